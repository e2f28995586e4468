package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

/**
 * A mutable pair of a store list and the current store, both null until set; nothing links the
 * store to the list.
 */
public class LocationList
{
    private ArrayList<Store> stores;
    private Store store;

    public ArrayList<Store> getStores()
    {
        return stores;
    }

    public void setStores(ArrayList<Store> stores)
    {
        this.stores = stores;
    }

    public Store getStore()
    {
        return store;
    }

    public void setStore(Store store)
    {
        this.store = store;
    }
}
