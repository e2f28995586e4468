/*
 * An immutable carrier of one reminder message read from the reminder table.
 */
package com.teltarel.rxpharmacy.model;

public class Reminder
{
    private final String message;

    public Reminder(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
}
