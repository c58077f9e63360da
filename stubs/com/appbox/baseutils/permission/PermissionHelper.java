// Stand-in for com.appbox.baseutils.permission.PermissionHelper (a permission library no
// registry serves): asks the platform for permissions and calls the target's method annotated for
// the request code with the outcome.
package com.appbox.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appbox.baseutils.permission.annotation.OnPermissionDenied;
import com.appbox.baseutils.permission.annotation.OnPermissionGranted;
import com.appbox.baseutils.permission.annotation.OnPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    public static void requestPermissions(Activity activity, int requestCode,
            String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            invoke(activity, OnPermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(Object target, int requestCode,
            String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        boolean neverAsk = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (target instanceof Activity
                        && !ActivityCompat.shouldShowRequestPermissionRationale(
                                (Activity) target, permissions[i])) {
                    neverAsk = true;
                }
            }
        }
        if (granted) {
            invoke(target, OnPermissionGranted.class, requestCode);
        } else if (neverAsk) {
            invoke(target, OnPermissionNeverAskAgain.class, requestCode);
        } else {
            invoke(target, OnPermissionDenied.class, requestCode);
        }
    }

    private static void invoke(Object target, Class<? extends Annotation> type,
            int requestCode) {
        try {
            for (Method method : target.getClass().getMethods()) {
                Annotation annotation = method.getAnnotation(type);
                if (annotation != null
                        && (int) type.getMethod("requestCode").invoke(annotation) == requestCode) {
                    method.invoke(target);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
