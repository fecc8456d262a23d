// Stand-in for the Places SDK's autocomplete screen (Places is a Google service that can't run on
// this machine): a text field and a button; the typed address is looked up with the platform
// Geocoder, and where that finds nothing its coordinates are derived from the text (the same text
// always gives the same point). Answers RESULT_OK with the place's asked-for fields; back cancels.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
    public EditText query;
    public Button search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        query = new EditText(this);
        query.setHint("Search for an address");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setText(getIntent().getStringExtra(Autocomplete.QUERY));
        query.setOnEditorActionListener((v, action, event) -> answer(query.getText().toString()));
        search = new Button(this);
        search.setText("Use this address");
        search.setOnClickListener(v -> answer(query.getText().toString()));
        root.addView(query);
        root.addView(search);
        setContentView(root);
    }

    /** Answers the place for the text; blank text is not a place. */
    public boolean answer(String text) {
        String name = text.trim().replaceAll("\\s+", " ");
        if (name.isEmpty()) {
            query.setError("Type an address");
            return false;
        }
        String address = name;
        double lat, lng;
        byte[] hash = sha256(name.toLowerCase(Locale.ROOT));
        Address found = geocode(name);
        if (found != null) {
            lat = found.getLatitude();
            lng = found.getLongitude();
            if (found.getMaxAddressLineIndex() >= 0) address = found.getAddressLine(0);
        } else {
            ByteBuffer b = ByteBuffer.wrap(hash);
            lat = Math.round((-55 + 125 * ((b.getInt() & 0xffffffffL) / 4294967296.0)) * 1e6) / 1e6;
            lng = Math.round((-180 + 360 * ((b.getInt() & 0xffffffffL) / 4294967296.0)) * 1e6) / 1e6;
        }
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.FIELDS);
        StringBuilder id = new StringBuilder("standin_");
        for (int i = 8; i < 16; i++) id.append(String.format("%02x", hash[i]));
        Intent data = new Intent().putExtra(Autocomplete.ID, fields == null || fields.contains("ID") ? id.toString() : null);
        if (fields == null || fields.contains("NAME")) data.putExtra(Autocomplete.NAME, name);
        if (fields == null || fields.contains("ADDRESS")) data.putExtra(Autocomplete.ADDRESS, address);
        if (fields == null || fields.contains("LAT_LNG")) data.putExtra(Autocomplete.LAT, lat).putExtra(Autocomplete.LNG, lng);
        setResult(RESULT_OK, data);
        finish();
        return true;
    }

    private Address geocode(String name) {
        try {
            if (!Geocoder.isPresent()) return null;
            List<Address> list = new Geocoder(this, Locale.ENGLISH).getFromLocationName(name, 1);
            return list != null && !list.isEmpty() && list.get(0).hasLatitude() && list.get(0).hasLongitude() ? list.get(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
