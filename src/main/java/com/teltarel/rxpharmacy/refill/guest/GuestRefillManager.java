/*
 * Its own static instance and getInstance hide those of RefillManager, so the guest pair and the
 * patient pair are stored separately.
 */
package com.teltarel.rxpharmacy.refill.guest;

import com.teltarel.rxpharmacy.refill.RefillManager;

/**
 * Holds in memory the refill that a guest confirmed last, apart from the signed-in patient's.
 */
public class GuestRefillManager extends RefillManager
{
    private static final GuestRefillManager instance = new GuestRefillManager();

    public static GuestRefillManager getInstance()
    {
        return instance;
    }
}
