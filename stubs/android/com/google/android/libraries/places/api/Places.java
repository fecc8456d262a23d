// Stand-in for the Places SDK's entry point (Places is a Google service that can't run on this
// machine): remembers that the app initialised it, which the stand-in Autocomplete requires.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void deinitialize() {
        apiKey = null;
    }
}
