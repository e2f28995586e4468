/*
 * An AsyncTaskLoader that loads again whenever its URI is notified while it is started; subclasses
 * supply only the URI and loadInBackground.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.net.Uri;

/**
 * Base of every loader. A started loader listens to its URI and loads again when that URI is
 * notified; each start loads afresh, so a loader listens only while it is started.
 */
public abstract class ContentLoader<T> extends AsyncTaskLoader<T>
{
    private final ForceLoadContentObserver observer = new ForceLoadContentObserver();

    public ContentLoader(Context context)
    {
        super(context);
    }

    protected abstract Uri getUri();

    @Override
    protected void onStartLoading()
    {
        // With false, only notifications on this exact URI reach the observer; URIs below it do
        // not.
        getContext().getContentResolver().registerContentObserver(getUri(), false, observer);
        forceLoad();
    }

    @Override
    protected void onStopLoading()
    {
        // Cancels any load in flight before dropping the observer, so a stopped loader neither
        // delivers the running load nor hears new changes.
        cancelLoad();
        getContext().getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    protected void onReset()
    {
        onStopLoading();
    }
}
