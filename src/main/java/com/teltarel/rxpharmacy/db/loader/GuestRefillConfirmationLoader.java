/*
 * Supplies the guest-flow variant of RefillModelLoader. The confirmation model and refill
 * summaries come from the GuestRefillManager singleton rather than from the database. Its
 * notifyChanged is also called from GuestRefillLoader.notifyChanged, so a guest refill change
 * refreshes this loader as well.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.net.Uri;

import com.teltarel.rxpharmacy.model.RefillConfirmation;
import com.teltarel.rxpharmacy.model.RefillItem;
import com.teltarel.rxpharmacy.model.RefillSummary;
import com.teltarel.rxpharmacy.refill.guest.GuestRefillManager;

import java.util.ArrayList;

public class GuestRefillConfirmationLoader extends RefillModelLoader
{
    private static final Uri guestRefillConfirmationUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/guest_refill_confirmation");

    public GuestRefillConfirmationLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return guestRefillConfirmationUri;
    }

    @Override
    protected RefillConfirmation loadRefillModel()
    {
        return GuestRefillManager.getInstance().getRefillConfirmation();
    }

    @Override
    protected ArrayList<RefillSummary> loadRefillSummaries()
    {
        return GuestRefillManager.getInstance().getRefillSummaries();
    }

    @Override
    protected ArrayList<RefillItem> filterItems(RefillConfirmation model)
    {
        // Unlike RefillConfirmationLoader, no order-history lookup is made here. The model's own
        // item list is returned as it stands.
        return model.getRefillItems();
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(guestRefillConfirmationUri, null);
    }
}
