package com.dalnora.pack.message;

/**
 * EventBus event carrying one barrage text for the quiz page. Code 1 asks it to show the content.
 */
public class BarrageMessageEvent {
    public int code;
    public String content;

    public BarrageMessageEvent(int code, String content) {
        this.code = code;
        this.content = content;
    }
}
