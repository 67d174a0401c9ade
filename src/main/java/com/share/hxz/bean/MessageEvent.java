package com.share.hxz.bean;

/**
 * EventBus event: a message text (the task kind "pic", "link" or "video") and an optional object
 * that goes with it.
 */
public class MessageEvent {

    private String message;
    private Object data;

    public MessageEvent(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }
}
