/*
 * An immutable carrier of one item key, read from the item_key column of refill and order_history
 * rows.
 */
package com.teltarel.rxpharmacy.model;

/**
 * A prescription item of a refill or of an order, known by its item key.
 */
public class RefillItem
{
    private final String itemKey;

    public RefillItem(String itemKey)
    {
        this.itemKey = itemKey;
    }

    public String getItemKey()
    {
        return itemKey;
    }
}
