/*
 * Reads the stored account on a background load and copies its store and patient IDs into the
 * shared AppSettings instance. It builds no data of its own, so the result type is Void. The
 * static notifyChanged posts a change on the same URI that getUri returns, and
 * RxDataLoader.notifyChanged also calls it.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.common.AppSettings;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.DatabaseQueries;
import com.teltarel.rxpharmacy.model.Account;

public class ColorLoader extends ContentLoader<Void>
{
    private static final Uri colorUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/color");

    public ColorLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return colorUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(colorUri, null);
    }

    @Override
    public Void loadInBackground()
    {
        return applyColorSettings();
    }

    public Void applyColorSettings()
    {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();
        Account account = DatabaseQueries.getAccount(db);
        // With no stored account, AppSettings is left untouched and null is returned, which is the
        // same result as the success path.
        if(account == null)
        {
            return null;
        }

        AppSettings.getInstance().setStoreId(account.getStoreId());
        AppSettings.getInstance().setPatientId(account.getPatientId());

        return null;
    }
}
