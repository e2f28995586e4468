/*
 * Loads the promotion list for the stored account. The account is read first because the promotion
 * query takes it as an argument. notifyChanged posts on the same URI that getUri returns.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.DatabaseQueries;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Promotion;

import java.util.ArrayList;

public class PromotionListLoader extends ContentLoader<ArrayList<Promotion>>
{
    private static final Uri promotionListUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/promotion_list");

    public PromotionListLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return promotionListUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(promotionListUri, null);
    }

    @Override
    public ArrayList<Promotion> loadInBackground()
    {
        return loadPromotions();
    }

    public ArrayList<Promotion> loadPromotions()
    {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        Account account = DatabaseQueries.getAccount(db);
        // CouponLoader and RxDataLoader return an empty model when no account is stored. This
        // loader returns null instead, so callers must handle a null list.
        if(account == null)
        {
            return null;
        }

        return DatabaseQueries.getPromotions(db, account);
    }
}
