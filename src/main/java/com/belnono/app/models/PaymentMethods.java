/*
 * An immutable in-memory description of a payment option that pairs a type key and a title with an
 * int drawable supplied by the caller; it is neither parsed from JSON nor stored in Realm.
 */
package com.belnono.app.models;

public class PaymentMethods {

    private String type;

    private String title;

    private int drawable;

    public PaymentMethods(String type, String title, int drawable) {
        this.type = type;
        this.title = title;
        this.drawable = drawable;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }
}
