/*
 * Creates the app's SQLite schema at version 1 and hands out one shared helper, so every caller
 * opens the same database file.
 */
package com.teltarel.rxpharmacy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one database. Rows of the signed-in patient carry the account's patient id; order
 * history entries carry the id of the order summary they belong to.
 */
public class DatabaseHelper extends SQLiteOpenHelper
{
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context)
    {
        super(context, "rxpharmacy.db", null, 1);
    }

    /**
     * Synchronized so that two threads cannot each build a helper; the application context is kept
     * because the helper outlives whoever asked for it first.
     */
    public static synchronized DatabaseHelper getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Apart from order_history, no table has a key or a constraint, so duplicate rows are kept
        // exactly as inserted.
        db.execSQL("CREATE TABLE account (store_id TEXT, patient_id TEXT)");
        db.execSQL("CREATE TABLE store (patient_id TEXT, store_id TEXT)");
        db.execSQL("CREATE TABLE coupon (patient_id TEXT, details TEXT)");
        db.execSQL("CREATE TABLE promotion (patient_id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE refill_summary (patient_id TEXT, rx_number TEXT)");
        db.execSQL("CREATE TABLE refill (patient_id TEXT, item_key TEXT)");
        db.execSQL("CREATE TABLE order_summary (summary_id TEXT)");
        // _id is an INTEGER PRIMARY KEY, so SQLite fills it in when an insert leaves it out, as
        // the tests' inserts do.
        db.execSQL("CREATE TABLE order_history (_id INTEGER PRIMARY KEY, summary_id TEXT, order_id TEXT, item_key TEXT)");
        db.execSQL("CREATE TABLE news_item (feed_id TEXT, title TEXT)");
        db.execSQL("CREATE TABLE feed_source (feed_id TEXT)");
        db.execSQL("CREATE TABLE reminder (message TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Version 1 is the only schema so far.
    }
}
