/*
 * A mutable bag holding an account, a refill confirmation, a current store, a store list and
 * refill summaries; construction fills in nothing, so every getter returns null until its setter
 * runs.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;

public class GuestRefill
{
    private Account account;
    private RefillConfirmation refillConfirmation;
    /**
     * Set separately from stores; nothing here checks that this store is one of them.
     */
    private Store store;
    /**
     * The list passed in is stored as it is, not copied, so later changes to it show through
     * getStores.
     */
    private ArrayList<Store> stores;
    private ArrayList<RefillSummary> refillSummaries;

    public Account getAccount()
    {
        return account;
    }

    public void setAccount(Account account)
    {
        this.account = account;
    }

    public RefillConfirmation getRefillConfirmation()
    {
        return refillConfirmation;
    }

    public void setRefillConfirmation(RefillConfirmation refillConfirmation)
    {
        this.refillConfirmation = refillConfirmation;
    }

    public Store getStore()
    {
        return store;
    }

    public void setStore(Store store)
    {
        this.store = store;
    }

    public ArrayList<Store> getStores()
    {
        return stores;
    }

    public void setStores(ArrayList<Store> stores)
    {
        this.stores = stores;
    }

    public ArrayList<RefillSummary> getRefillSummaries()
    {
        return refillSummaries;
    }

    public void setRefillSummaries(ArrayList<RefillSummary> refillSummaries)
    {
        this.refillSummaries = refillSummaries;
    }
}
