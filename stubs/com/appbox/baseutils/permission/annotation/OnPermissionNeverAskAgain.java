// Stand-in for com.appbox.baseutils.permission.annotation.OnPermissionNeverAskAgain
// (a permission library no registry serves): marks the public method PermissionHelper calls
// when a permission was refused for good.
package com.appbox.baseutils.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnPermissionNeverAskAgain {
    int requestCode();
}
