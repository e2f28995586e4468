/*
 * A mutable holder of coupon details text, which stays null until setCouponDetails is called.
 */
package com.teltarel.rxpharmacy.model;

public class Coupon
{
    private String couponDetails;

    public String getCouponDetails()
    {
        return couponDetails;
    }

    public void setCouponDetails(String couponDetails)
    {
        this.couponDetails = couponDetails;
    }
}
