// Stand-in for com.appbox.baseutils.permission.PermissionRecorder (a permission library
// no registry serves): keeps, in memory, which permissions were refused and whether for good.
package com.appbox.baseutils.permission;

import java.util.HashMap;
import java.util.Map;

public class PermissionRecorder {
    private static final Map<String, Boolean> RECORDS = new HashMap<>();

    public static void record(boolean neverAsk, String[] permissions) {
        for (String permission : permissions) {
            RECORDS.put(permission, neverAsk);
        }
    }
}
