/*
 * Pairs an order id with its items; the list is stored as passed, not copied, so later changes to
 * it show through getRefillItems.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

/**
 * An order of the order history with its items.
 */
public class OrderDetails
{
    private final String orderId;
    private final ArrayList<RefillItem> refillItems;

    public OrderDetails(String orderId, ArrayList<RefillItem> refillItems)
    {
        this.orderId = orderId;
        this.refillItems = refillItems;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public ArrayList<RefillItem> getRefillItems()
    {
        return refillItems;
    }
}
