package com.share.hxz.bean;

/**
 * EventBus event: a message text (the task kind "pic", "link" or "video").
 */
public class MessageEvent {

    private String message;

    public MessageEvent(String message, Object data) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
