// Stand-in for com.appbox.baseutils.ToastUtils (a utility library no registry serves):
// a plain Android toast.
package com.appbox.baseutils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
