/*
 * Supplies the signed-in variant of RefillModelLoader. The confirmation model and refill summaries
 * come from the RefillManager singleton. filterItems swaps the model's items for the order-history
 * items stored under the confirmation id. notifyChanged posts on this loader's URI and is also
 * called by RxDataLoader.notifyChanged.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.teltarel.rxpharmacy.common.CollectionUtils;
import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.db.HistoryQueries;
import com.teltarel.rxpharmacy.model.ConfirmationInfo;
import com.teltarel.rxpharmacy.model.OrderSummary;
import com.teltarel.rxpharmacy.model.RefillConfirmation;
import com.teltarel.rxpharmacy.model.RefillItem;
import com.teltarel.rxpharmacy.model.RefillSummary;
import com.teltarel.rxpharmacy.refill.RefillManager;

import java.util.ArrayList;
import java.util.HashMap;

public class RefillConfirmationLoader extends RefillModelLoader
{
    private static final Uri refillConfirmationUri = Uri.parse("content://com.rxwikiplus.a2708851524.loader/refill_confirmation");

    public RefillConfirmationLoader(Context context)
    {
        super(context);
    }

    @Override
    protected Uri getUri()
    {
        return refillConfirmationUri;
    }

    @Override
    protected RefillConfirmation loadRefillModel()
    {
        return RefillManager.getInstance().getRefillConfirmation();
    }

    @Override
    protected ArrayList<RefillSummary> loadRefillSummaries()
    {
        return RefillManager.getInstance().getRefillSummaries();
    }

    public static void notifyChanged(Context context)
    {
        context.getContentResolver().notifyChange(refillConfirmationUri, null);
    }

    @Override
    protected ArrayList<RefillItem> filterItems(RefillConfirmation model)
    {
        // Replaces the confirmed items with the matching order history entries of this confirmation
        ArrayList<RefillItem> refillItems = model.getRefillItems();
        // Each guard below returns null rather than an empty list. The cases are: no confirmed
        // items, no confirmation info, an empty confirmation id, or no history items for that id.
        if(CollectionUtils.isEmpty(refillItems))
        {
            return null;
        }

        ConfirmationInfo confirmationInfo = model.getConfirmationInfo();
        if(confirmationInfo == null)
        {
            return null;
        }

        // The confirmation id serves as the key into the history map built below.
        String orderId = confirmationInfo.getConfirmationId();
        if(TextUtils.isEmpty(orderId))
        {
            return null;
        }

        SQLiteDatabase db = DatabaseHelper.getInstance(getContext().getApplicationContext()).getReadableDatabase();

        OrderSummary orderSummary = HistoryQueries.getOrderSummary(db);

        // The map is keyed by string, and only the entry stored under this confirmation's id is
        // used. A null map is treated the same as a missing entry.
        HashMap<String, ArrayList<RefillItem>> refillMap = HistoryQueries.getRefillItemsByKey(db, orderSummary);
        ArrayList<RefillItem> refillMapItems = (refillMap != null)? refillMap.get(orderId) : null;

        if(CollectionUtils.isEmpty(refillMapItems))
        {
            return null;
        }

        ArrayList<RefillItem> filledRefillItems = new ArrayList<RefillItem>();

        // For each confirmed item in turn, every history item with an equal item key is added. For
        // example, confirmed keys [A, B] against history items [B, A, A] give [A, A, B]. A
        // confirmed key with no match adds nothing, and if no key matches the result is an empty
        // list, not null.
        for(RefillItem refillItem : refillItems)
        {
            String itemKey = refillItem.getItemKey();

            for(RefillItem refillMapItem : refillMapItems)
            {
                if(itemKey.equals(refillMapItem.getItemKey()))
                {
                    filledRefillItems.add(refillMapItem);
                }
            }
        }

        return filledRefillItems;
    }
}
