/*
 * Immutable holder for a store identifier, fixed once by the constructor.
 */
package com.teltarel.rxpharmacy.model;

public class Store
{
    private final String storeId;

    public Store(String storeId)
    {
        this.storeId = storeId;
    }

    public String getStoreId()
    {
        return storeId;
    }
}
