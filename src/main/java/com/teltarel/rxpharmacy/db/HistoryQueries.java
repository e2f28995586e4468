/*
 * Reads the stored order summary and that summary's history entries in three shapes: a flat item
 * list, items grouped by order id, and one OrderDetails per order. All three read the cursor from
 * OrderQueries.getOrderHistoryCursor, whose columns are _id, order_id and item_key, so index 1 is
 * the order id and index 2 is the item key.
 */
package com.teltarel.rxpharmacy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.OrderDetails;
import com.teltarel.rxpharmacy.model.OrderSummary;
import com.teltarel.rxpharmacy.model.RefillItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.teltarel.rxpharmacy.db.DatabaseQueries.first;
import static com.teltarel.rxpharmacy.db.DatabaseQueries.readList;

public class HistoryQueries
{
    /**
     * Returns the stored order summary, or null when none is stored.
     */
    public static OrderSummary getOrderSummary(SQLiteDatabase db)
    {
        // The limit "1" means only the first summary row is read.
        Cursor cursor = db.query("order_summary", new String[] {"summary_id"}, null, null, null, null, null, "1");
        return first(readList(cursor, row -> new OrderSummary(row.getString(0))));
    }

    public static ArrayList<RefillItem> getOrderHistory(SQLiteDatabase db, OrderSummary orderSummary)
    {
        return readList(OrderQueries.getOrderHistoryCursor(db, orderSummary), row -> new RefillItem(row.getString(2)));
    }

    /**
     * Returns the summary's history entries grouped by order id, in the order they were stored.
     */
    public static HashMap<String, ArrayList<RefillItem>> getRefillItemsByKey(SQLiteDatabase db, OrderSummary orderSummary)
    {
        HashMap<String, ArrayList<RefillItem>> refillItemsByKey = new LinkedHashMap<String, ArrayList<RefillItem>>();
        Cursor cursor = OrderQueries.getOrderHistoryCursor(db, orderSummary);
        while(cursor.moveToNext())
        {
            // The LinkedHashMap keeps keys in the order each order id first appears; rows o1/A,
            // o2/B, o1/C give o1 with A and C, then o2 with B.
            refillItemsByKey.computeIfAbsent(cursor.getString(1), orderId -> new ArrayList<RefillItem>()).add(new RefillItem(cursor.getString(2)));
        }
        cursor.close();
        return refillItemsByKey;
    }

    public static ArrayList<OrderDetails> getOrderDetailsList(SQLiteDatabase db, OrderSummary orderSummary)
    {
        ArrayList<OrderDetails> orderDetailsList = new ArrayList<OrderDetails>();
        // Builds one OrderDetails per map entry in the map's order, so orders come out as they
        // first appeared.
        for(Map.Entry<String, ArrayList<RefillItem>> order : getRefillItemsByKey(db, orderSummary).entrySet())
        {
            orderDetailsList.add(new OrderDetails(order.getKey(), order.getValue()));
        }
        return orderDetailsList;
    }
}
