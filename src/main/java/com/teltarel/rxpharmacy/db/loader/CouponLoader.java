/*
 * Builds a Coupon on a background load by reading the stored account and then the coupon details
 * tied to it. The static notifyChanged posts on the same URI that getUri returns, and
 * RxDataLoader.notifyChanged also calls it.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.DatabaseQueries;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Coupon;

public class CouponLoader extends ContentLoader<Coupon>
{
    private static final Uri couponUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/coupon");

    public CouponLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return couponUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(couponUri, null);
    }

    @Override
    public Coupon loadInBackground()
    {
        return loadCoupon();
    }

    public Coupon loadCoupon()
    {
        // The Coupon is created before any lookup, so callers get a non-null object even when no
        // account exists. In that case its details are simply never set.
        Coupon coupon = new Coupon();

        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        Account account = DatabaseQueries.getAccount(db);
        if(account == null)
        {
            return coupon;
        }

        coupon.setCouponDetails(DatabaseQueries.getCoupon(db, account));
        return coupon;
    }

}
