/*
 * A process-wide holder for the current store id and patient id; its one instance is built when
 * the class loads, and both ids stay null until their setters run.
 */
package com.teltarel.rxpharmacy.common;

/**
 * The ids of the signed-in patient and the store that serves them, held for the whole app.
 */
public class AppSettings
{
    /**
     * Built eagerly, so getInstance never returns null.
     */
    private static final AppSettings instance = new AppSettings();

    private String storeId;
    private String patientId;

    public static AppSettings getInstance()
    {
        return instance;
    }

    public String getStoreId()
    {
        return storeId;
    }

    public void setStoreId(String storeId)
    {
        this.storeId = storeId;
    }

    public String getPatientId()
    {
        return patientId;
    }

    public void setPatientId(String patientId)
    {
        this.patientId = patientId;
    }
}
