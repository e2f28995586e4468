/*
 * Loads the news items for one feed, plus the list of feed sources, into a NewsFeed. The feed id
 * is fixed when the loader is built from the request, so showing a different feed needs a new
 * loader instance.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.FeedQueries;
import com.teltarel.rxpharmacy.model.NewsFeedRequest;
import com.teltarel.rxpharmacy.model.NewsFeed;

public class NewsFeedLoader extends ContentLoader<NewsFeed>
{
    private static final Uri newsFeedUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/news_feed");

    /**
     * This stays null when the constructor is given a null request, and that null is passed
     * unchanged to FeedQueries.getNewsFeed.
     */
    private String feedId;

    public NewsFeedLoader(Context context, NewsFeedRequest request)
    {
        super(context);

        feedId = (request == null) ? null : request.getFeedId();
    }

    @Override
    protected Uri getUri()
    {
        return newsFeedUri;
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(newsFeedUri, null);
    }

    @Override
    public NewsFeed loadInBackground()
    {
        return loadNewsFeed();
    }

    public NewsFeed loadNewsFeed()
    {
        NewsFeed newsFeed = new NewsFeed();

        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        newsFeed.setNewsItems(FeedQueries.getNewsFeed(db, feedId));
        // Feed sources are queried without the feed id, so this list does not depend on feedId.
        newsFeed.setFeedSources(FeedQueries.getFeedSources(db));

        return newsFeed;
    }
}
