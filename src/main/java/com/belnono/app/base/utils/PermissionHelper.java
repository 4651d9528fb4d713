/*
 * Static permission checks built on Activity.checkSelfPermission, which exists from API 23 on. The
 * check methods return true at once when the permission is granted. Otherwise they start a runtime
 * request through the framework Fragment and return false, so the caller must carry on in
 * onRequestPermissionsResult.
 */
package com.belnono.app.base.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * Location and camera permission checks. The check methods request a missing permission from the
 * fragment, whose onRequestPermissionsResult gets the request code (5005 location, 5004 camera).
 */
public class PermissionHelper {

    public static boolean hasLocationPermission(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Fragment fragment) {
        // getActivity() is null for a detached fragment, so call this only while the fragment is
        // attached.
        return hasLocationPermission(fragment.getActivity());
    }

    public static boolean checkLocationPermission(Fragment fragment) {
        return check(fragment, Manifest.permission.ACCESS_FINE_LOCATION, 5005);
    }

    public static boolean checkCameraPermission(Fragment fragment) {
        return check(fragment, Manifest.permission.CAMERA, 5004);
    }

    private static boolean check(Fragment fragment, String permission, int requestCode) {
        if (fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            return true;
        // The request runs asynchronously and may show a system dialog. A false result means not
        // granted yet, not denied.
        fragment.requestPermissions(new String[]{permission}, requestCode);
        return false;
    }
}
