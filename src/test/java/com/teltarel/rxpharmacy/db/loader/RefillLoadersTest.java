/*
 * Tests that the refill confirmation loaders build their result from the confirmation held by
 * RefillManager or GuestRefillManager, and that GuestRefillLoader joins a stored account with the
 * guest confirmation. Each test first sets state through insert, storeAccount and the managers'
 * setConfirmedRefill, then calls load. The managers are singletons, so their confirmation carries
 * over between tests. A test that needs the account-side confirmation empty clears it itself.
 */
package com.teltarel.rxpharmacy.db.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.teltarel.rxpharmacy.model.ConfirmationInfo;
import com.teltarel.rxpharmacy.model.GuestRefill;
import com.teltarel.rxpharmacy.model.RefillConfirmation;
import com.teltarel.rxpharmacy.model.RefillSummary;
import com.teltarel.rxpharmacy.refill.RefillManager;
import com.teltarel.rxpharmacy.refill.guest.GuestRefillManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RefillLoadersTest extends LoaderTestCase
{
    /**
     * One summary with rx number "rx1". The assertSame checks show the loaders return this same
     * list instance.
     */
    private final ArrayList<RefillSummary> summaries = new ArrayList<RefillSummary>(List.of(new RefillSummary("rx1")));

    @Test
    public void refillConfirmationLoaderGivesTheHistoryEntriesInConfirmedOrder() throws Exception
    {
        insert("order_summary", "summary_id", "h1");
        // This row belongs to order c0, so its "A" must not appear in the c1 result.
        insert("order_history", "summary_id", "h1", "order_id", "c0", "item_key", "A");
        for(String itemKey : List.of("B", "A", "A"))
        {
            insert("order_history", "summary_id", "h1", "order_id", "c1", "item_key", itemKey);
        }
        // The confirmation lists A then B, while the c1 history rows are B, A, A. The expected A,
        // A, B shows that the items come from the c1 history rows, sorted into the confirmed
        // order, with the duplicate kept.
        RefillManager.getInstance().setConfirmedRefill(new RefillConfirmation(new ConfirmationInfo("c1"), items("A", "B"), null), summaries);

        RefillConfirmation confirmation = load(new RefillConfirmationLoader(context));
        assertEquals(List.of("A", "A", "B"), keys(confirmation.getRefillItems()));
        assertSame(summaries, confirmation.getRefillSummaries());
        // A second load gives the same order, so the first load did not change the confirmation
        // held by the manager.
        assertEquals(List.of("A", "A", "B"), keys(load(new RefillConfirmationLoader(context)).getRefillItems()));
    }

    @Test
    public void refillConfirmationLoaderGivesNullInEachEarlyReturnCase() throws Exception
    {
        insert("order_summary", "summary_id", "h1");
        insert("order_history", "summary_id", "h1", "order_id", "c1", "item_key", "A");
        RefillConfirmationLoader loader = new RefillConfirmationLoader(context);

        // filterItems returns null in four cases: no items, a null ConfirmationInfo, an empty
        // confirmation id, and an id ("c2") with no history rows.
        assertNull(loader.filterItems(new RefillConfirmation(new ConfirmationInfo("c1"), items(), null)));
        assertNull(loader.filterItems(new RefillConfirmation(null, items("A"), null)));
        assertNull(loader.filterItems(new RefillConfirmation(new ConfirmationInfo(""), items("A"), null)));
        assertNull(loader.filterItems(new RefillConfirmation(new ConfirmationInfo("c2"), items("A"), null)));

        // With no confirmation held by the manager, load itself returns null.
        RefillManager.getInstance().setConfirmedRefill(null, null);
        assertNull(load(loader));
    }

    @Test
    public void guestRefillConfirmationLoaderKeepsTheConfirmedItems() throws Exception
    {
        // This clears the account-side confirmation, so only the guest manager's state can feed
        // the loader.
        RefillManager.getInstance().setConfirmedRefill(null, null);
        GuestRefillManager.getInstance().setConfirmedRefill(new RefillConfirmation(new ConfirmationInfo("c1"), items("B", "A"), null), summaries);

        RefillConfirmation confirmation = load(new GuestRefillConfirmationLoader(context));
        // Unlike the account loader, the guest loader keeps the items as given, B before A, with
        // no history lookup.
        assertEquals(List.of("B", "A"), keys(confirmation.getRefillItems()));
        assertEquals("c1", confirmation.getConfirmationInfo().getConfirmationId());
        assertSame(summaries, confirmation.getRefillSummaries());
    }

    @Test
    public void guestRefillLoaderJoinsTheAccountAndTheGuestConfirmation() throws Exception
    {
        RefillConfirmation confirmation = new RefillConfirmation(new ConfirmationInfo("c1"), items("A"), null);
        GuestRefillManager.getInstance().setConfirmedRefill(confirmation, summaries);
        // No account is stored yet, so the confirmation is null even though the guest manager
        // holds one.
        assertNull(load(new GuestRefillLoader(context)).getRefillConfirmation());

        storeAccount();
        GuestRefill guestRefill = load(new GuestRefillLoader(context));
        assertEquals("p1", guestRefill.getAccount().getPatientId());
        // The loader passes the manager's confirmation object through unchanged.
        assertSame(confirmation, guestRefill.getRefillConfirmation());
        assertEquals("s2", guestRefill.getStore().getStoreId());
        assertEquals(2, guestRefill.getStores().size());
        assertEquals("rx1", guestRefill.getRefillSummaries().get(0).getRxNumber());
    }
}
