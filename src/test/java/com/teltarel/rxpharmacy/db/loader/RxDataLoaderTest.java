/*
 * Tests that RxDataLoader fills every part of RxData from database rows and writes the loaded
 * patient and store ids into AppSettings. It loads once with no account, to show that nothing is
 * filled or overwritten. It then loads again after seeding the account, refills, order summary,
 * order history and reminders.
 */
package com.teltarel.rxpharmacy.db.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teltarel.rxpharmacy.common.AppSettings;
import com.teltarel.rxpharmacy.model.RxData;

import java.util.List;

import org.junit.Test;

public class RxDataLoaderTest extends LoaderTestCase
{
    @Test
    public void rxDataLoaderReadsEveryPartFromTheDatabase() throws Exception
    {
        AppSettings.getInstance().setPatientId("old");
        // With no account stored, the account is null and the "old" patient id in AppSettings
        // stays as it was.
        assertNull(load(new RxDataLoader(context)).getAccount());
        assertEquals("old", AppSettings.getInstance().getPatientId());

        storeAccount();
        insert("refill", "patient_id", "p1", "item_key", "K");
        insert("order_summary", "summary_id", "h1");
        // This row is under summary h0, not the loaded summary h1, so "Z" is left out of the order
        // history.
        insert("order_history", "summary_id", "h0", "order_id", "o0", "item_key", "Z");
        insert("order_history", "summary_id", "h1", "order_id", "o1", "item_key", "A");
        insert("order_history", "summary_id", "h1", "order_id", "o2", "item_key", "B");
        insert("order_history", "summary_id", "h1", "order_id", "o1", "item_key", "C");
        insert("reminder", "message", "Take Rx 1");

        RxData rxData = load(new RxDataLoader(context));
        assertEquals("p1", rxData.getAccount().getPatientId());
        assertEquals("s2", rxData.getStore().getStoreId());
        assertEquals(2, rxData.getStores().size());
        assertEquals("10% off", rxData.getCoupon());
        assertEquals("rx1", rxData.getRefillSummaries().get(0).getRxNumber());
        assertEquals(List.of("K"), keys(rxData.getRefills()));
        assertEquals("h1", rxData.getOrderSummary().getSummaryId());
        // The history keeps the h1 rows in insertion order.
        assertEquals(List.of("A", "B", "C"), keys(rxData.getOrderHistory()));
        // Grouping by order id puts A and C under o1, in the order they were inserted.
        assertEquals(List.of("A", "C"), keys(rxData.getRefillItemsByKey().get("o1")));
        assertEquals("o2", rxData.getOrderDetailsList().get(1).getOrderId());
        assertEquals("Take Rx 1", rxData.getReminders().get(0).getMessage());
        // Loading replaces the earlier "old" setting with the stored account's ids.
        assertEquals("s2", AppSettings.getInstance().getStoreId());
        assertEquals("p1", AppSettings.getInstance().getPatientId());
    }
}
