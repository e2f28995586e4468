/*
 * Builds a RefillConfirmation on a background thread from three subclass steps: loadRefillModel
 * gives the base confirmation, filterItems picks its items and loadRefillSummaries gives the
 * summaries. A null base model ends the load with null, and then neither of the other steps runs.
 */
package com.teltarel.rxpharmacy.db.loader;

import android.content.Context;

import com.teltarel.rxpharmacy.model.RefillConfirmation;
import com.teltarel.rxpharmacy.model.RefillItem;
import com.teltarel.rxpharmacy.model.RefillSummary;

import java.util.ArrayList;

/**
 * Delivers the confirmed refill with the items that filterItems picks and the summaries of
 * loadRefillSummaries.
 */
public abstract class RefillModelLoader extends ContentLoader<RefillConfirmation>
{
    public RefillModelLoader(Context context)
    {
        super(context);
    }

    protected abstract RefillConfirmation loadRefillModel();

    protected abstract ArrayList<RefillSummary> loadRefillSummaries();

    protected abstract ArrayList<RefillItem> filterItems(RefillConfirmation model);

    @Override
    public RefillConfirmation loadInBackground()
    {
        // This runs first because filterItems needs the model it returns.
        RefillConfirmation model = loadRefillModel();
        if(model == null)
        {
            return null;
        }

        // A new confirmation, so the model keeps its own items for the next load.
        return new RefillConfirmation(model.getConfirmationInfo(), filterItems(model), loadRefillSummaries());
    }
}
