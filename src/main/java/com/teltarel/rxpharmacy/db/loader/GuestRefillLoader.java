/*
 * Assembles a GuestRefill on a background load. The stored account, the store and store list for
 * that account, and its refill summaries come from the database, while the current refill
 * confirmation is taken from GuestRefillManager. notifyChanged signals this loader's URI and then
 * GuestRefillConfirmationLoader's, and RxDataLoader.notifyChanged calls it in turn.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.DatabaseQueries;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.GuestRefill;
import com.teltarel.rxpharmacy.model.RefillConfirmation;
import com.teltarel.rxpharmacy.refill.guest.GuestRefillManager;

public class GuestRefillLoader extends ContentLoader<GuestRefill>
{
    private static final Uri guestRefillUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/guest_refill");

    public GuestRefillLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return guestRefillUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(guestRefillUri, null);
        // This is chained so that one call refreshes both the guest refill data and its
        // confirmation loader.
        GuestRefillConfirmationLoader.notifyChanged(context);
    }

    @Override
    public GuestRefill loadInBackground()
    {
        return loadGuestRefill();
    }

    public GuestRefill loadGuestRefill()
    {
        // When no account is stored, this object is returned empty, so callers never receive null.
        GuestRefill guestRefill = new GuestRefill();

        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Account account = DatabaseQueries.getAccount(db);
        if(account == null)
        {
            return guestRefill;
        }

        guestRefill.setAccount(account);

        // The confirmation is taken from the manager singleton, not from the database handle used
        // for the other fields.
        RefillConfirmation refillConfirmation = GuestRefillManager.getInstance().getRefillConfirmation();
        guestRefill.setRefillConfirmation(refillConfirmation);

        guestRefill.setStore(DatabaseQueries.getStore(db, account));
        guestRefill.setStores(DatabaseQueries.getStores(db, account));

        guestRefill.setRefillSummaries(DatabaseQueries.getRefillSummaries(db, account));

        return guestRefill;
    }
}
