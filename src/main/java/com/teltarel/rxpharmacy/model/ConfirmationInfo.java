/*
 * An immutable wrapper around one confirmation id, which RefillModelLoader carries into each new
 * RefillConfirmation.
 */
package com.teltarel.rxpharmacy.model;

public class ConfirmationInfo
{
    private final String confirmationId;

    public ConfirmationInfo(String confirmationId)
    {
        this.confirmationId = confirmationId;
    }

    public String getConfirmationId()
    {
        return confirmationId;
    }
}
