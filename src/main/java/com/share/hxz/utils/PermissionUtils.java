/*
 * Checks Android runtime permissions for an activity and folds several checks into one verdict.
 * checkPermission maps one permission to GRANTED, DENIED or DENIED_TOO, and checkPermissionList
 * calls it for each permission in turn. checkPermissionResult reads the int array the system
 * returns after a permission request.
 */
package com.share.hxz.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 动态权限管理工具类
 */

public class PermissionUtils {

    /**
     * 动态权限验证类型
     */
    public enum PermissionType {
        GRANTED,
        DENIED,
        DENIED_TOO
    }

    /**
     * 检查权限
     *
     * @param activity   activity
     * @return PermissionType
     */
    public static PermissionType checkPermission(Activity activity, String permission) {
        // Below Android 6.0 (API 23), permissions are granted at install time, so every permission
        // is reported as GRANTED.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return PermissionType.GRANTED;
        }
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionType.GRANTED;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // DENIED_TOO marks a permission for which the system asks for a rationale, meaning it
            // was refused before. DENIED covers the rest, such as a permission never requested.
            return PermissionType.DENIED_TOO;
        } else {
            return PermissionType.DENIED;
        }
    }

    /**
     * 检查权限集合
     *
     * @param activity       activity
     * @param permissionList 所有的权限
     * @return PermissionType
     */
    public static PermissionType checkPermissionList(Activity activity, String[] permissionList) {
        // DENIED_TOO outranks DENIED. The loop returns at the first DENIED_TOO, but only records
        // DENIED and keeps scanning. {GRANTED, DENIED, DENIED_TOO} gives DENIED_TOO, and an empty
        // array gives GRANTED.
        PermissionType permissionType = PermissionType.GRANTED;
        for (String permission : permissionList) {
            switch (checkPermission(activity, permission)) {
                case GRANTED:
                    break;
                case DENIED:
                    permissionType = PermissionType.DENIED;
                    break;
                case DENIED_TOO:
                    return PermissionType.DENIED_TOO;
            }
        }
        return permissionType;
    }

    public static boolean checkPermissionResult(int[] grantResults) {

        // Returns true only if every entry equals PERMISSION_GRANTED, so an empty array yields
        // true.
        for (int index : grantResults) {
            if (index != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
