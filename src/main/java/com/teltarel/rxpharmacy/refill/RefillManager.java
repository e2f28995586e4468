/*
 * A process-wide singleton that holds the last confirmed refill and its summaries in memory only.
 * Both are null until setConfirmedRefill runs, and that method replaces them together. The
 * protected constructor lets GuestRefillManager make its own instance with its own pair.
 */
package com.teltarel.rxpharmacy.refill;

import com.teltarel.rxpharmacy.model.RefillConfirmation;
import com.teltarel.rxpharmacy.model.RefillSummary;

import java.util.ArrayList;

/**
 * Holds in memory the refill that was last confirmed for the signed-in patient.
 */
public class RefillManager
{
    private static final RefillManager instance = new RefillManager();

    private RefillConfirmation refillConfirmation;
    private ArrayList<RefillSummary> refillSummaries;

    protected RefillManager()
    {
    }

    public static RefillManager getInstance()
    {
        return instance;
    }

    public RefillConfirmation getRefillConfirmation()
    {
        return refillConfirmation;
    }

    public ArrayList<RefillSummary> getRefillSummaries()
    {
        return refillSummaries;
    }

    public void setConfirmedRefill(RefillConfirmation refillConfirmation, ArrayList<RefillSummary> refillSummaries)
    {
        this.refillConfirmation = refillConfirmation;
        this.refillSummaries = refillSummaries;
    }
}
