// Stand-in for com.appbox.baseutils.EnvHolder (a utility library no registry serves):
// the build environment's name.
package com.appbox.baseutils;

public class EnvHolder {
    public static String get() {
        return "release";
    }
}
