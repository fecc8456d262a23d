// Stand-in for the Android Image Cropper's crop screen (the library is not served here; a stand-in
// for running the app on this machine): shows the source image; Crop cuts its centred square,
// writes it as a JPEG in the cache dir and answers RESULT_OK with its file Uri; an image that
// can't be read answers CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error; back cancels.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    public ImageView preview;
    public Button crop;
    private Uri source;
    private Bitmap image;
    private Exception error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(CropImage.SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = BitmapFactory.decodeStream(in);
            if (image == null) throw new IOException("Not an image: " + source);
        } catch (Exception e) {
            error = e;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new ImageView(this);
        preview.setAdjustViewBounds(true);
        if (image != null) preview.setImageBitmap(image);
        crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(crop);
        setContentView(root);
    }

    public void crop() {
        Intent data = new Intent().putExtra(CropImage.SOURCE, source);
        try {
            if (error != null) throw error;
            int side = Math.min(image.getWidth(), image.getHeight());
            Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, data.putExtra(CropImage.RESULT_URI, Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data.putExtra(CropImage.RESULT_ERROR, e));
        }
        finish();
    }
}
