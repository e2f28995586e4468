/*
 * An immutable carrier of one rx number read from the refill_summary table.
 */
package com.teltarel.rxpharmacy.model;

public class RefillSummary
{
    private final String rxNumber;

    public RefillSummary(String rxNumber)
    {
        this.rxNumber = rxNumber;
    }

    public String getRxNumber()
    {
        return rxNumber;
    }
}
