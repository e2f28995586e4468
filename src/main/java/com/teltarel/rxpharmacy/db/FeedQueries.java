/*
 * Reads news titles, feed source ids and reminders into lists, each through readList, so every
 * cursor is closed before its list returns.
 */
package com.teltarel.rxpharmacy.db;

import android.database.sqlite.SQLiteDatabase;

import com.teltarel.rxpharmacy.model.Reminder;

import java.util.ArrayList;

import static com.teltarel.rxpharmacy.db.DatabaseQueries.readList;

public class FeedQueries
{
    /**
     * Returns the titles of the feed's news items; a null feed id names no feed, so it selects
     * the items of every feed.
     */
    public static ArrayList<String> getNewsFeed(SQLiteDatabase db, String feedId)
    {
        // The selection and its arguments are chosen by the same test, so a placeholder never
        // appears without its argument.
        String selection = (feedId == null) ? null : "feed_id = ?";
        String[] selectionArgs = (feedId == null) ? null : new String[] {feedId};
        return readList(db.query("news_item", new String[] {"title"}, selection, selectionArgs, null, null, null), row -> row.getString(0));
    }

    public static ArrayList<String> getFeedSources(SQLiteDatabase db)
    {
        // There is no filter, so every feed source id comes back, duplicates included.
        return readList(db.query("feed_source", new String[] {"feed_id"}, null, null, null, null, null), row -> row.getString(0));
    }

    public static ArrayList<Reminder> getReminders(SQLiteDatabase db)
    {
        return readList(db.query("reminder", new String[] {"message"}, null, null, null, null, null), row -> new Reminder(row.getString(0)));
    }
}
