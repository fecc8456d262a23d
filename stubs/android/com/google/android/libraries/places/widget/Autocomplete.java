// Stand-in for the Places SDK's Autocomplete (Places is a Google service that can't run on this
// machine): builds the intent of the stand-in AutocompleteActivity and reads the place it answers.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String MODE = "places_mode", FIELDS = "places_fields", QUERY = "places_query";
    static final String ID = "place_id", NAME = "place_name", ADDRESS = "place_address", LAT = "place_lat", LNG = "place_lng";

    private Autocomplete() {
    }

    /** The place in an AutocompleteActivity answer; the fields not asked for are null. */
    public static Place getPlaceFromIntent(Intent data) {
        if (data == null || !data.hasExtra(ID)) throw new IllegalArgumentException("Intent holds no place");
        LatLng latLng = data.hasExtra(LAT) ? new LatLng(data.getDoubleExtra(LAT, 0), data.getDoubleExtra(LNG, 0)) : null;
        return new Place(data.getStringExtra(ID), data.getStringExtra(NAME), data.getStringExtra(ADDRESS), latLng);
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String initialQuery;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setInitialQuery(String query) {
            initialQuery = query;
            return this;
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) throw new IllegalStateException("Places must be initialized first.");
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(context, AutocompleteActivity.class).putExtra(MODE, mode.name())
                    .putStringArrayListExtra(FIELDS, names).putExtra(QUERY, initialQuery);
        }
    }
}
