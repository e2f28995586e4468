/*
 * Checks the news feed, order history and order details loaders against rows inserted by hand.
 * Each check loads once through LoaderTestCase.load, so every result comes from a loader that was
 * started and then reset.
 */
package com.teltarel.rxpharmacy.db.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.teltarel.rxpharmacy.model.NewsFeed;
import com.teltarel.rxpharmacy.model.NewsFeedRequest;
import com.teltarel.rxpharmacy.model.OrderDetails;

import java.util.List;

import org.junit.Test;

public class FeedAndOrderLoadersTest extends LoaderTestCase
{
    @Test
    public void newsFeedLoaderGivesTheRequestedFeedsItems() throws Exception
    {
        insert("news_item", "feed_id", "f1", "title", "Recall");
        insert("news_item", "feed_id", "f2", "title", "Flu season");
        insert("feed_source", "feed_id", "f1");
        insert("feed_source", "feed_id", "f2");

        // Request f2 narrows the news items to that feed, while the feed sources are always all of
        // them.
        NewsFeed newsFeed = load(new NewsFeedLoader(context, new NewsFeedRequest("f2")));
        assertEquals(List.of("Flu season"), newsFeed.getNewsItems());
        assertEquals(List.of("f1", "f2"), newsFeed.getFeedSources());

        // A null request gives the items of every feed, in the order they were inserted.
        assertEquals(List.of("Recall", "Flu season"), load(new NewsFeedLoader(context, null)).getNewsItems());
    }

    @Test
    public void orderHistoryLoaderGivesTheStoredSummarysHistory() throws Exception
    {
        // With no summary stored, the loader still delivers a cursor, empty rather than null.
        assertEquals(0, load(new OrderHistoryLoader(context)).getCount());

        insert("order_summary", "summary_id", "h1");
        // This row belongs to summary h0, not the stored h1, so a count of 1 shows that the
        // summary filter works.
        insert("order_history", "summary_id", "h0", "order_id", "o0", "item_key", "Z");
        insert("order_history", "summary_id", "h1", "order_id", "o1", "item_key", "A");
        Cursor cursor = load(new OrderHistoryLoader(context));
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The column is looked up by name, not by position.
        assertEquals("A", cursor.getString(cursor.getColumnIndexOrThrow("item_key")));
    }

    @Test
    public void orderHistoryDetailsLoaderGivesTheOrderOfItsId() throws Exception
    {
        insert("order_history", "summary_id", "h1", "order_id", "o1", "item_key", "A");
        insert("order_history", "summary_id", "h1", "order_id", "o2", "item_key", "B");
        insert("order_history", "summary_id", "h1", "order_id", "o2", "item_key", "C");

        // Both o2 rows come back in insertion order; the o1 row shares their summary but not their
        // order id.
        OrderDetails orderDetails = load(new OrderHistoryDetailsLoader(context, "o2"));
        assertEquals("o2", orderDetails.getOrderId());
        assertEquals(List.of("B", "C"), keys(orderDetails.getRefillItems()));

        assertNull(load(new OrderHistoryDetailsLoader(context, "o3")));
    }
}
