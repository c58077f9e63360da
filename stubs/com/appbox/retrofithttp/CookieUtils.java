// Stand-in for the appbox HTTP library's cookie setup: keeps the server's cookies and sends them
// back on later requests.
package com.appbox.retrofithttp;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

public class CookieUtils {
    public static void init() {
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
        }
    }
}
