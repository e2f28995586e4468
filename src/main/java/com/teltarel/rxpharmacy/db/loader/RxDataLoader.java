/*
 * Assembles the full RxData model in one background load. It reads the account, store, store list,
 * coupon, refill summaries, refills, order summary, order history, history items by key, order
 * details and reminders. Like ColorLoader, it also copies the account's store and patient IDs into
 * AppSettings. notifyChanged fans out to the guest refill, refill confirmation, color, reminders
 * and coupon loaders, so one call refreshes all of them.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.common.AppSettings;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.DatabaseQueries;
import com.teltarel.rxpharmacy.db.FeedQueries;
import com.teltarel.rxpharmacy.db.HistoryQueries;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.OrderSummary;
import com.teltarel.rxpharmacy.model.RefillItem;
import com.teltarel.rxpharmacy.model.RxData;
import com.teltarel.rxpharmacy.model.Store;

import java.util.ArrayList;
import java.util.HashMap;

public class RxDataLoader extends ContentLoader<RxData>
{
    private static final Uri rxDataUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/rxdata");

    public RxDataLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return rxDataUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(rxDataUri, null);

        // GuestRefillLoader.notifyChanged in turn notifies GuestRefillConfirmationLoader, so both
        // guest loaders refresh from this one call.
        GuestRefillLoader.notifyChanged(context);
        RefillConfirmationLoader.notifyChanged(context);

        ColorLoader.notifyChanged(context);
        RemindersLoader.notifyChanged(context);
        CouponLoader.notifyChanged(context);
    }

    @Override
    public RxData loadInBackground()
    {
        return loadRxData();
    }

    public RxData loadRxData()
    {
        RxData rxData = new RxData();

        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        Account account = DatabaseQueries.getAccount(db);
        if(account == null)
        {
            // With no account, the model is returned empty, and the AppSettings update and every
            // later query are skipped.
            return rxData;
        }

        AppSettings.getInstance().setStoreId(account.getStoreId());
        AppSettings.getInstance().setPatientId(account.getPatientId());

        Store store = DatabaseQueries.getStore(db, account);
        rxData.setAccount(account);
        rxData.setStore(store);
        rxData.setStores(DatabaseQueries.getStores(db, account));

        rxData.setCoupon(DatabaseQueries.getCoupon(db, account));

        rxData.setRefillSummaries(DatabaseQueries.getRefillSummaries(db, account));
        rxData.setRefills(DatabaseQueries.getRefills(db, account));

        // The order summary is read once and passed to the three history queries below, so they
        // all work from the same summary.
        OrderSummary orderSummary = HistoryQueries.getOrderSummary(db);
        rxData.setOrderSummary(orderSummary);

        rxData.setOrderHistory(HistoryQueries.getOrderHistory(db, orderSummary));

        HashMap<String, ArrayList<RefillItem>> refillItemMap = HistoryQueries.getRefillItemsByKey(db, orderSummary);
        rxData.setRefillItemsByKey(refillItemMap);

        rxData.setOrderDetailsList(HistoryQueries.getOrderDetailsList(db, orderSummary));

        // Reminders are read without the account, through the same query that RemindersLoader
        // uses.
        rxData.setReminders(FeedQueries.getReminders(db));

        return rxData;
    }
}
