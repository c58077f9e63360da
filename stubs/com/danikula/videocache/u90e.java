// Stand-in for an obfuscated class of the video cache library whose purpose is unknown: it keeps
// the flag it is given.
package com.danikula.videocache;

public class u90e {
    private static final u90e INSTANCE = new u90e();
    private boolean flag;

    public static u90e 㮔() {
        return INSTANCE;
    }

    public void 㮔(boolean flag) {
        this.flag = flag;
    }
}
