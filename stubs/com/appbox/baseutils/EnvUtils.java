// Stand-in for com.appbox.baseutils.EnvUtils (a utility library no registry serves):
// an environment name resolves to itself, an empty one to "release".
package com.appbox.baseutils;

import android.text.TextUtils;

public class EnvUtils {
    public static String resolve(String env) {
        return TextUtils.isEmpty(env) ? "release" : env;
    }
}
