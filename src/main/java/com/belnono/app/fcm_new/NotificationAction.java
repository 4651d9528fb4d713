/*
 * Holds the action strings that notification intents put in their "action" extra when they open
 * the splash screen.
 */
package com.belnono.app.fcm_new;

public enum NotificationAction {
    /**
     * Each value is the literal text written into the "action" extra, so changing one changes what
     * the receiver gets.
     */
    TRACK("track"), PAY("pay"), DELIVERED("delivered"), CHAT("chat");

    private String value;

    NotificationAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
