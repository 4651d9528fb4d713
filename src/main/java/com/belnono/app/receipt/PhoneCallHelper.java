/*
 * Places a phone call through ACTION_CALL when CALL_PHONE is granted. Otherwise it asks for the
 * permission through EasyPermissions, showing the call rationale string.
 */
package com.belnono.app.receipt;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.belnono.app.deliveryzone.R;

import pub.devrel.easypermissions.EasyPermissions;

public class PhoneCallHelper {
    /**
     * The request code passed to EasyPermissions, so a results handler can recognise this request.
     */
    public static int callPermissionRequestCode = 5001;

    public static void callNumber(String phoneNumber, Activity activity) {
        // When the permission is missing, only the request is made and no call follows. The caller
        // has to call callNumber again after the permission is granted.
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            try {
                // The number is appended to "tel:" unchanged; for example, "12345" gives
                // "tel:12345".
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                activity.startActivity(callIntent);
            } catch (ActivityNotFoundException e) {
                // no app can place the call
            }
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.desc_permissions_call),
                    callPermissionRequestCode, Manifest.permission.CALL_PHONE);
        }
    }
}
