/*
 * Carries a chat message: its type, its text and an optional CustomData holding url and address.
 */
package com.belnono.app.models.chat;

public class Chat {

    /**
     * userId, name and timestamp have no setters, and the constructor leaves them null and 0, so
     * only field-level writes such as reflection fill them.
     */
    private String userId;

    private String name;

    private String message;

    private long timestamp;

    private CustomData customData;

    public String type;

    /**
     * A message to send; the server fills in the sender and the time.
     */
    public Chat(String type, String message, CustomData customData) {
        this.type = type;
        this.message = message;
        this.customData = customData;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public static class CustomData {
        public String url;
        public String address;
    }
}
