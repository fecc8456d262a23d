package com.belraren.quickdrink_driverapp.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belraren.quickdrink_driverapp.Interfaces.Getloc;
import com.belraren.quickdrink_driverapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's position from the LocationManager's GPS and network providers. On creation it takes
 * the newest last known fix and asks both providers for updates on the main thread; the last known
 * fix and each new one go to getloc and become getLatitude/getLongitude (0.0 before any fix).
 * Updates stop with stopUsingGPS, when the owning activity is destroyed, or when a newer tracker is
 * made for the same getloc.
 */
public class GpsTracker implements LocationListener {
    private static final Map<Getloc, GpsTracker> active = new HashMap<>();
    private final Context mContext;
    private final Getloc getloc;
    private final LocationManager locationManager;
    private Location location;

    public GpsTracker(Context context, Getloc getloc) {
        mContext = context;
        this.getloc = getloc;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        GpsTracker old = active.put(getloc, this);
        if (old != null) old.stopUsingGPS();
        Activity activity = activity();
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) stopUsingGPS();
            });
        }
        if (!hasPermission()) return;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!locationManager.isProviderEnabled(provider)) continue;
                locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
            } catch (SecurityException | IllegalArgumentException e) {
                // only coarse location allowed, or the provider is missing
            }
        }
        if (location != null) getloc.getuser_loc(location);
    }

    private Activity activity() {
        Context c = mContext;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the app may use location and the GPS or network provider is on. */
    public boolean canGetLocation() {
        return hasPermission() && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0.0;
    }

    public void stopUsingGPS() {
        locationManager.removeUpdates(this);
        if (active.get(getloc) == this) active.remove(getloc);
    }

    /**
     * Without the location permission, asks for it (from an activity); otherwise offers the
     * settings: the location settings, or the app's page where the permission is still missing.
     */
    public void showSettingsAlert() {
        Activity activity = activity();
        if (!hasPermission() && activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.location_needed)
                .setMessage(R.string.turn_on_location)
                .setPositiveButton(R.string.settings, (dialog, which) -> mContext.startActivity((hasPermission()
                        ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.getPackageName(), null)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        getloc.getuser_loc(location);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
