package com.dalnora.pack.message;

/**
 * An EventBus event for HomeActivity: code 2 switches to the tab named by value, code 3 ends.
 */
public class MessageEvent {
    public int messageCode;
    public String value;

    public MessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }
}
