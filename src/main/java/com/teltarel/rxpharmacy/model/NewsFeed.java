/*
 * A mutable holder whose two lists are null until set; FeedQueries.getNewsFeed and getFeedSources
 * return lists of these types, so the items follow a feed filter while the sources never do.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

/**
 * The titles of a feed's news items and the ids of all feed sources.
 */
public class NewsFeed
{
    private ArrayList<String> newsItems;
    private ArrayList<String> feedSources;

    public ArrayList<String> getNewsItems()
    {
        return newsItems;
    }

    public void setNewsItems(ArrayList<String> newsItems)
    {
        this.newsItems = newsItems;
    }

    public ArrayList<String> getFeedSources()
    {
        return feedSources;
    }

    public void setFeedSources(ArrayList<String> feedSources)
    {
        this.feedSources = feedSources;
    }
}
