/*
 * Returns a raw Cursor over the order history rather than model objects. The load runs in two
 * steps: it first reads the OrderSummary from HistoryQueries, then passes that summary to
 * OrderQueries to open the cursor. notifyChanged posts on the same URI that getUri returns.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.HistoryQueries;
import com.teltarel.rxpharmacy.db.OrderQueries;
import com.teltarel.rxpharmacy.model.OrderSummary;

public class OrderHistoryLoader extends ContentLoader<Cursor>
{
    private static final Uri orderHistoryUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/orderHistory");

    public OrderHistoryLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return orderHistoryUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(orderHistoryUri, null);
    }

    @Override
    public Cursor loadInBackground()
    {
        return loadOrderHistory();
    }

    public Cursor loadOrderHistory()
    {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        OrderSummary orderSummary = HistoryQueries.getOrderSummary(db);

        // The cursor is handed back without being closed here, so closing it is left to whoever
        // receives the load result.
        return OrderQueries.getOrderHistoryCursor(db, orderSummary);
    }

}
