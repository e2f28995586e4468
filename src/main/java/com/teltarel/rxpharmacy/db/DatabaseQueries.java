/*
 * Reads the signed-in account and that patient's rows into model objects. getAccount reads the
 * account row; the other getters take that Account and, through queryAccountRows, select only the
 * rows whose patient_id equals its patient id. Every query goes through readList, which maps each
 * row and then closes the cursor, and the single-value getters use first, which turns an empty
 * result into null.
 */
package com.teltarel.rxpharmacy.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.Account;
import com.teltarel.rxpharmacy.model.Promotion;
import com.teltarel.rxpharmacy.model.RefillItem;
import com.teltarel.rxpharmacy.model.RefillSummary;
import com.teltarel.rxpharmacy.model.Store;

import java.util.ArrayList;
import java.util.function.Function;

public class DatabaseQueries
{
    /**
     * Returns the stored account, or null when none is stored.
     */
    public static Account getAccount(SQLiteDatabase db)
    {
        // The limit "1" keeps only the first account row when several are stored.
        Cursor cursor = db.query("account", new String[] {"store_id", "patient_id"}, null, null, null, null, null, "1");
        return first(readList(cursor, row -> new Account(row.getString(0), row.getString(1))));
    }

    /**
     * Returns the account's current store among its stores; null without an account.
     */
    public static Store getStore(SQLiteDatabase db, Account account)
    {
        // Walks the account's stores and returns the one whose id matches the account's store id;
        // for an account at s2 with stores s1 and s2 it returns s2, and with no match it returns
        // null.
        for(Store store : getStores(db, account))
        {
            if(store.getStoreId().equals(account.getStoreId()))
            {
                return store;
            }
        }
        return null;
    }

    /**
     * Returns the account's stores; an empty list without an account.
     */
    public static ArrayList<Store> getStores(SQLiteDatabase db, Account account)
    {
        if(account == null)
        {
            return new ArrayList<Store>();
        }
        return readList(queryAccountRows(db, "store", "store_id", account), row -> new Store(row.getString(0)));
    }

    /**
     * Returns the details of the account's coupon, or null when it has none.
     */
    public static String getCoupon(SQLiteDatabase db, Account account)
    {
        return first(readList(queryAccountRows(db, "coupon", "details", account), row -> row.getString(0)));
    }

    public static ArrayList<Promotion> getPromotions(SQLiteDatabase db, Account account)
    {
        return readList(queryAccountRows(db, "promotion", "title", account), row -> new Promotion(row.getString(0)));
    }

    public static ArrayList<RefillSummary> getRefillSummaries(SQLiteDatabase db, Account account)
    {
        return readList(queryAccountRows(db, "refill_summary", "rx_number", account), row -> new RefillSummary(row.getString(0)));
    }

    public static ArrayList<RefillItem> getRefills(SQLiteDatabase db, Account account)
    {
        return readList(queryAccountRows(db, "refill", "item_key", account), row -> new RefillItem(row.getString(0)));
    }

    private static Cursor queryAccountRows(SQLiteDatabase db, String table, String column, Account account)
    {
        // The patient id is bound as an argument, and the single selected column sits at index 0,
        // which every row mapper reads.
        return db.query(table, new String[] {column}, "patient_id = ?", new String[] {account.getPatientId()}, null, null, null);
    }

    /**
     * Reads every row of the cursor, then closes it.
     */
    static <T> ArrayList<T> readList(Cursor cursor, Function<Cursor, T> readRow)
    {
        ArrayList<T> list = new ArrayList<T>();
        // readRow must take what it needs from the row inside the call, because the cursor moves
        // on after it and is closed at the end.
        while(cursor.moveToNext())
        {
            list.add(readRow.apply(cursor));
        }
        cursor.close();
        return list;
    }

    static <T> T first(ArrayList<T> list)
    {
        return list.isEmpty() ? null : list.get(0);
    }
}
