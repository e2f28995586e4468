/*
 * An immutable pair of store id and patient id; DatabaseQueries reads it from the account table
 * and filters the patient's rows by its patient id.
 */
package com.teltarel.rxpharmacy.model;

/**
 * The signed-in patient's account, as stored on the device.
 */
public class Account
{
    private final String storeId;
    private final String patientId;

    public Account(String storeId, String patientId)
    {
        this.storeId = storeId;
        this.patientId = patientId;
    }

    public String getStoreId()
    {
        return storeId;
    }

    public String getPatientId()
    {
        return patientId;
    }
}
