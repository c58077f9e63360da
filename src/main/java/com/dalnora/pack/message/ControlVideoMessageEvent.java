package com.dalnora.pack.message;

/**
 * An EventBus event for the quiz video: code 1 plays it on, code 2 pauses it.
 */
public class ControlVideoMessageEvent {
    public int messageCode;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
