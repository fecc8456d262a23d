package com.belraren.quickdrink_driverapp.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import com.belraren.quickdrink_driverapp.Interfaces.AlertCameraGalleryCallback
import com.belraren.quickdrink_driverapp.R
import java.io.File
import java.io.FileOutputStream

object FileUtil {
    /** Asks Camera or Gallery and reports the choice; Cancel reports nothing. */
    fun alertMediaPicker(context: Context, callback: AlertCameraGalleryCallback) {
        AlertDialog.Builder(context)
            .setTitle(R.string.choose_image)
            .setItems(arrayOf(context.getString(R.string.camera), context.getString(R.string.gallery))) { _, which ->
                if (which == 0) callback.onCameraSelected() else callback.onGallerySelected()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Writes the bitmap as a PNG into the app's pictures folder on external storage (its files
     * folder where there is none) and returns the file; its string form is the path.
     */
    fun saveBitmapIntoSDCardImage(context: Context?, bitmap: Bitmap): File {
        val dir = context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        val file = File(dir, "image_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
