// Stand-in for the Android Image Cropper's CropImage (the library is not served here; a stand-in
// for running the app on this machine): starts the stand-in CropImageActivity for an image and
// reads the cropped image's Uri from its answer.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String SOURCE = "crop_source", RESULT_URI = "crop_uri", RESULT_ERROR = "crop_error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The answer of CropImageActivity in the caller's onActivityResult, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult(data.getParcelableExtra(SOURCE), data.getParcelableExtra(RESULT_URI),
                (Exception) data.getSerializableExtra(RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public Intent getIntent(Context context) {
            return new Intent(context, CropImageActivity.class).putExtra(SOURCE, source);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri originalUri, uri;
        private final Exception error;

        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() { return originalUri; }
        public Uri getUri() { return uri; }
        public Exception getError() { return error; }
        public boolean isSuccessful() { return error == null; }
    }
}
