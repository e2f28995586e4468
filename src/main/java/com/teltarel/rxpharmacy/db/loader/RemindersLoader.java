/*
 * Returns the reminder list from FeedQueries on a background load, with no account lookup first.
 * notifyChanged posts on the same URI that getUri returns, and RxDataLoader.notifyChanged calls it
 * too, so a full data refresh also reloads reminders.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.FeedQueries;
import com.teltarel.rxpharmacy.model.Reminder;

import java.util.ArrayList;

public class RemindersLoader extends ContentLoader<ArrayList<Reminder>>
{
    private static final Uri remindersUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/reminders");

    public RemindersLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return remindersUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(remindersUri, null);
    }

    @Override
    public ArrayList<Reminder> loadInBackground()
    {
        return loadReminders();
    }

    public ArrayList<Reminder> loadReminders()
    {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        // The query result is returned directly, with no filtering or empty-list default added
        // here.
        return FeedQueries.getReminders(db);
    }
}
