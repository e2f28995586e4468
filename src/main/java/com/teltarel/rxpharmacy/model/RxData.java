/*
 * A mutable aggregate with a field for each database read: account, stores, coupon, refills, order
 * history in three shapes, and reminders. Construction sets nothing, so each getter returns null
 * until its setter runs, and no setter copies or checks what it stores.
 */
package com.teltarel.rxpharmacy.model;

import java.util.ArrayList;
import java.util.HashMap;

public class RxData
{
    private Account account;
    /**
     * The current store, held apart from stores; DatabaseQueries.getStore gives null when no
     * account is stored.
     */
    private Store store;
    private ArrayList<Store> stores;
    /**
     * Only the coupon's details text, as DatabaseQueries.getCoupon returns it, not a Coupon
     * object.
     */
    private String coupon;
    private ArrayList<RefillSummary> refillSummaries;
    private ArrayList<RefillItem> refills;
    /**
     * The three order fields below have the types HistoryQueries returns for one summary: a flat
     * item list, items grouped by order id, and one OrderDetails per order.
     */
    private OrderSummary orderSummary;
    private ArrayList<RefillItem> orderHistory;
    /**
     * Typed as HashMap; its keys keep an order only if the stored map is a LinkedHashMap, as
     * HistoryQueries.getRefillItemsByKey builds it.
     */
    private HashMap<String, ArrayList<RefillItem>> refillItemsByKey;
    private ArrayList<OrderDetails> orderDetailsList;
    private ArrayList<Reminder> reminders;

    public Account getAccount()
    {
        return account;
    }

    public void setAccount(Account account)
    {
        this.account = account;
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

    public String getCoupon()
    {
        return coupon;
    }

    public void setCoupon(String coupon)
    {
        this.coupon = coupon;
    }

    public ArrayList<RefillSummary> getRefillSummaries()
    {
        return refillSummaries;
    }

    public void setRefillSummaries(ArrayList<RefillSummary> refillSummaries)
    {
        this.refillSummaries = refillSummaries;
    }

    public ArrayList<RefillItem> getRefills()
    {
        return refills;
    }

    public void setRefills(ArrayList<RefillItem> refills)
    {
        this.refills = refills;
    }

    public OrderSummary getOrderSummary()
    {
        return orderSummary;
    }

    public void setOrderSummary(OrderSummary orderSummary)
    {
        this.orderSummary = orderSummary;
    }

    public ArrayList<RefillItem> getOrderHistory()
    {
        return orderHistory;
    }

    public void setOrderHistory(ArrayList<RefillItem> orderHistory)
    {
        this.orderHistory = orderHistory;
    }

    public HashMap<String, ArrayList<RefillItem>> getRefillItemsByKey()
    {
        return refillItemsByKey;
    }

    public void setRefillItemsByKey(HashMap<String, ArrayList<RefillItem>> refillItemsByKey)
    {
        this.refillItemsByKey = refillItemsByKey;
    }

    public ArrayList<OrderDetails> getOrderDetailsList()
    {
        return orderDetailsList;
    }

    public void setOrderDetailsList(ArrayList<OrderDetails> orderDetailsList)
    {
        this.orderDetailsList = orderDetailsList;
    }

    public ArrayList<Reminder> getReminders()
    {
        return reminders;
    }

    public void setReminders(ArrayList<Reminder> reminders)
    {
        this.reminders = reminders;
    }
}
