/*
 * An immutable carrier of the feed id whose news items are requested.
 */
package com.teltarel.rxpharmacy.model;

public class NewsFeedRequest
{
    private final String feedId;

    public NewsFeedRequest(String feedId)
    {
        this.feedId = feedId;
    }

    public String getFeedId()
    {
        return feedId;
    }
}
