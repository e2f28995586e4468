/*
 * An immutable bundle of confirmation info, items and refill summaries. The fields are final, but
 * both lists are stored as passed, so their contents can still change through another holder;
 * RefillModelLoader builds a new bundle for each load.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class RefillConfirmation
{
    private final ConfirmationInfo confirmationInfo;
    private final ArrayList<RefillItem> refillItems;
    private final ArrayList<RefillSummary> refillSummaries;

    public RefillConfirmation(ConfirmationInfo confirmationInfo, ArrayList<RefillItem> refillItems, ArrayList<RefillSummary> refillSummaries)
    {
        this.confirmationInfo = confirmationInfo;
        this.refillItems = refillItems;
        this.refillSummaries = refillSummaries;
    }

    public ConfirmationInfo getConfirmationInfo()
    {
        return confirmationInfo;
    }

    public ArrayList<RefillItem> getRefillItems()
    {
        return refillItems;
    }

    public ArrayList<RefillSummary> getRefillSummaries()
    {
        return refillSummaries;
    }
}
