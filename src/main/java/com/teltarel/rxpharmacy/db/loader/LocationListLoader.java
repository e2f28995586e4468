/*
 * Loads the stored account's store list and its selected store into one LocationList on a
 * background load. notifyChanged posts a change on the same URI that getUri returns.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.DatabaseQueries;
import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.LocationList;
import com.teltarel.rxpharmacy.model.Store;

import java.util.ArrayList;

public class LocationListLoader extends ContentLoader<LocationList>
{
    private static final Uri locationListUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/location_list");

    public LocationListLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return locationListUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(locationListUri, null);
    }

    @Override
    public LocationList loadInBackground()
    {
        return loadLocationList();
    }

    public LocationList loadLocationList()
    {
        // The LocationList is always returned, even when both queries yield nothing.
        LocationList locationList = new LocationList();

        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        // Unlike the other account-based loaders here, there is no early return when no account is
        // stored. The account, null or not, is passed straight to both store queries.
        Account account = DatabaseQueries.getAccount(db);
        ArrayList<Store> stores = DatabaseQueries.getStores(db, account);
        Store store = DatabaseQueries.getStore(db, account);

        locationList.setStores(stores);
        locationList.setStore(store);

        return locationList;
    }
}
