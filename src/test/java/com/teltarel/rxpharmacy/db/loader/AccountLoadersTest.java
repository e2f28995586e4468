/*
 * Checks the account-based loaders with and without a stored account, using the rows of
 * storeAccount for patient p1 at store s2.
 */
package com.teltarel.rxpharmacy.db.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teltarel.rxpharmacy.common.AppSettings;
import com.teltarel.rxpharmacy.model.LocationList;

import java.util.List;

import org.junit.Test;

public class AccountLoadersTest extends LoaderTestCase
{
    @Test
    public void colorLoaderCopiesTheAccountIdsIntoAppSettings() throws Exception
    {
        // A preset value shows that, with no account stored, the loader leaves AppSettings as it
        // was.
        AppSettings.getInstance().setStoreId("old");
        assertNull(load(new ColorLoader(context)));
        assertEquals("old", AppSettings.getInstance().getStoreId());

        storeAccount();
        assertNull(load(new ColorLoader(context)));
        assertEquals("s2", AppSettings.getInstance().getStoreId());
        assertEquals("p1", AppSettings.getInstance().getPatientId());
    }

    @Test
    public void couponLoaderGivesTheAccountsCoupon() throws Exception
    {
        // Without an account the loader still delivers a Coupon, but its details are null.
        assertNull(load(new CouponLoader(context)).getCouponDetails());

        storeAccount();
        assertEquals("10% off", load(new CouponLoader(context)).getCouponDetails());
    }

    @Test
    public void locationListLoaderGivesTheAccountsStores() throws Exception
    {
        LocationList empty = load(new LocationListLoader(context));
        assertEquals(0, empty.getStores().size());
        assertNull(empty.getStore());

        storeAccount();
        LocationList locationList = load(new LocationListLoader(context));
        // Store s3 of p9 is left out; s1 and s2 come back in insertion order, and s2 is the
        // current store.
        assertEquals(List.of("s1", "s2"), locationList.getStores().stream().map(store -> store.getStoreId()).toList());
        assertEquals("s2", locationList.getStore().getStoreId());
    }

    @Test
    public void promotionListLoaderGivesTheAccountsPromotions() throws Exception
    {
        // Without an account this loader delivers null rather than an empty list.
        assertNull(load(new PromotionListLoader(context)));

        storeAccount();
        // The promotion of p9 was inserted first, so finding Flu shots at index 0 shows that the
        // patient filter works.
        assertEquals("Flu shots", load(new PromotionListLoader(context)).get(0).getTitle());
    }
}
