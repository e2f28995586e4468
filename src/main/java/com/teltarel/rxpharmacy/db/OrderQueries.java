/*
 * Builds queries over order_history with one fixed column list; other readers take values by
 * position, so the order of historyColumns must not change.
 */
package com.teltarel.rxpharmacy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.OrderDetails;
import com.teltarel.rxpharmacy.model.OrderSummary;
import com.teltarel.rxpharmacy.model.RefillItem;

import java.util.ArrayList;

import static com.teltarel.rxpharmacy.db.DatabaseQueries.readList;

public class OrderQueries
{
    private static final String[] historyColumns = {"_id", "order_id", "item_key"};

    /**
     * Returns the order with its items, or null when no history entry has that order id.
     */
    public static OrderDetails getOrderDetails(SQLiteDatabase db, String orderId)
    {
        // Filters on the order id alone, across every summary.
        Cursor cursor = db.query("order_history", historyColumns, "order_id = ?", new String[] {orderId}, null, null, null);
        ArrayList<RefillItem> refillItems = readList(cursor, row -> new RefillItem(row.getString(2)));
        return refillItems.isEmpty() ? null : new OrderDetails(orderId, refillItems);
    }

    /**
     * Returns a cursor over the history entries of the summary, with the columns _id, order_id and
     * item_key; with no summary, an empty one.
     */
    public static Cursor getOrderHistoryCursor(SQLiteDatabase db, OrderSummary orderSummary)
    {
        if(orderSummary == null)
        {
            // The selection "0" is false for every row, so callers get an empty cursor with the
            // same columns instead of null and can iterate or count it as usual.
            return db.query("order_history", historyColumns, "0", null, null, null, null);
        }
        return db.query("order_history", historyColumns, "summary_id = ?", new String[] {orderSummary.getSummaryId()}, null, null, null);
    }
}
