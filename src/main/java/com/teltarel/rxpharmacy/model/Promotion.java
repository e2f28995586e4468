/*
 * An immutable carrier of one promotion title read from the promotion table.
 */
package com.teltarel.rxpharmacy.model;

public class Promotion
{
    private final String title;

    public Promotion(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }
}
