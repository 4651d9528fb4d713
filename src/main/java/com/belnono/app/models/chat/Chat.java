package com.belnono.app.models.chat;

public class Chat {

    private String userId;

    private String name;

    private String message;

    private long timestamp;

    private CustomData customData;

    public String type;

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
