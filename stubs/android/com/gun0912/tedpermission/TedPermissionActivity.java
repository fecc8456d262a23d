// Stand-in for TedPermission 2.x's transparent asking screen (the library is not served here; a
// stand-in for running the app on this machine): asks for the permissions that are not granted,
// then tells the listener; on a denial it first shows the denied title and message, if set.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class TedPermissionActivity extends Activity {
    static TedPermission.Builder pending;
    private TedPermission.Builder request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = pending;
        pending = null;
        if (request == null) {
            finish();
            return;
        }
        ArrayList<String> missing = TedPermission.denied(this, request.permissions);
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ArrayList<String> denied = TedPermission.denied(this, request.permissions);
        if (denied.isEmpty()) {
            finish();
            request.listener.onPermissionGranted();
        } else if (request.deniedMessage == null) {
            finish();
            request.listener.onPermissionDenied(denied);
        } else {
            new AlertDialog.Builder(this).setTitle(request.deniedTitle).setMessage(request.deniedMessage)
                    .setCancelable(false).setPositiveButton("Close", (d, w) -> {
                        finish();
                        request.listener.onPermissionDenied(denied);
                    }).show();
        }
    }
}
