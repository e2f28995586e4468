/*
 * Checks that a started loader keeps its content observer and delivers again after each
 * notification.
 */
package com.teltarel.rxpharmacy.db.loader;

import static org.junit.Assert.assertEquals;

import com.teltarel.rxpharmacy.model.Reminder;

import java.util.ArrayList;

import org.junit.Test;

public class ContentLoaderTest extends LoaderTestCase
{
    @Test
    public void startedRemindersLoaderDeliversAgainWhenNotified() throws Exception
    {
        // Started but never reset, so its observer stays registered across all three deliveries.
        RemindersLoader loader = new RemindersLoader(context);
        ArrayList<ArrayList<Reminder>> results = start(loader);
        await(results, 1);
        // The first load runs on an empty reminder table.
        assertEquals(0, results.get(0).size());

        insert("reminder", "message", "Take Rx 1");
        RemindersLoader.notifyChanged(context);
        await(results, 2);
        assertEquals("Take Rx 1", results.get(1).get(0).getMessage());

        // RxDataLoader reaches the reminders URI too.
        insert("reminder", "message", "Take Rx 2");
        RxDataLoader.notifyChanged(context);
        await(results, 3);
        // This third load reads both inserted reminders.
        assertEquals(2, results.get(2).size());
    }
}
