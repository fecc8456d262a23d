package com.belraren.quickdrink_driverapp.Interfaces

/**
 * The choice made in FileUtil.alertMediaPicker.
 */
interface AlertCameraGalleryCallback {
    /**
     * Exactly one of the two is called, matching the option chosen.
     */
    fun onCameraSelected()

    fun onGallerySelected()
}
