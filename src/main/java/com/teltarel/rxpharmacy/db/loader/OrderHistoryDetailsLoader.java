/*
 * Looks up the details of a single order, whose id is fixed at construction, and returns whatever
 * OrderQueries.getOrderDetails yields for it. notifyChanged posts on the same URI that getUri
 * returns.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.OrderQueries;
import com.teltarel.rxpharmacy.model.OrderDetails;

public class OrderHistoryDetailsLoader extends ContentLoader<OrderDetails>
{
    private static final Uri orderHistoryDetailsUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/orderHistoryDetails");

    /**
     * This field is final, so one loader instance serves one order only, and showing another order
     * needs a new loader.
     */
    private final String orderId;

    public OrderHistoryDetailsLoader(Context context, String orderId)
    {
        super(context);

        this.orderId = orderId;
    }

    @Override
    protected Uri getUri()
    {
        return orderHistoryDetailsUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(orderHistoryDetailsUri, null);
    }

    @Override
    public OrderDetails loadInBackground()
    {
        return loadOrderDetails();
    }

    public OrderDetails loadOrderDetails()
    {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        // No null check is made here, so a null or unknown orderId is passed straight to the
        // query.
        return OrderQueries.getOrderDetails(db, orderId);
    }
}
