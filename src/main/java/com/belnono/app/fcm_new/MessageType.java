/*
 * Maps push message kinds to the strings that the messaging service matches against the incoming
 * "type" field and puts into notification intents.
 */
package com.belnono.app.fcm_new;

public enum MessageType {
    ORDER_DISPATCH("Dispatch Order"), MESSAGE("Message"), DISPATCH("dispatch"),
    DELIVERED("delivered"), CHAT("chat_customer");

    /**
     * Text compared case-insensitively with a message's "type" entry; MESSAGE's "Message" is never
     * checked by the service, so such messages raise no notification.
     */
    private String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
