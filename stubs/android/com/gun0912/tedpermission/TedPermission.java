// Stand-in for TedPermission 2.x (the library is not served here; a stand-in for running the app
// on this machine): checks the permissions with ContextCompat.checkSelfPermission; when all are
// granted it tells the listener at once, else TedPermissionActivity asks for the missing ones and
// tells the listener (granted, or denied with the list after the denied message, if any).
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class TedPermission {
    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    static ArrayList<String> denied(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        return denied;
    }

    public static final class Builder {
        final Context context;
        PermissionListener listener;
        String[] permissions;
        CharSequence deniedTitle, deniedMessage;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) { this.listener = listener; return this; }
        public Builder setPermissions(String... permissions) { this.permissions = permissions; return this; }
        public Builder setDeniedTitle(CharSequence title) { deniedTitle = title; return this; }
        public Builder setDeniedMessage(CharSequence message) { deniedMessage = message; return this; }

        public void check() {
            if (listener == null) throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
            if (permissions == null || permissions.length == 0) throw new IllegalArgumentException("You must setPermissions() on TedPermission");
            if (denied(context, permissions).isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.pending = this;
            Intent intent = new Intent(context, TedPermissionActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
