/*
 * An immutable carrier of one summary id, which OrderQueries matches against the summary_id column
 * of order_history.
 */
package com.teltarel.rxpharmacy.model;

/**
 * The stored order history's head; every history entry carries its summary id.
 */
public class OrderSummary
{
    private final String summaryId;

    public OrderSummary(String summaryId)
    {
        this.summaryId = summaryId;
    }

    public String getSummaryId()
    {
        return summaryId;
    }
}
