// Stand-in for the Places SDK's AutocompleteActivityMode (Places is a Google service that can't run
// on this machine).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
