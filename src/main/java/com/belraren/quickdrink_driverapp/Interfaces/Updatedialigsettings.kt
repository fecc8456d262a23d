package com.belraren.quickdrink_driverapp.Interfaces

interface Updatedialigsettings {
    /**
     * Tells the implementer that a dialog it opened is done: Permissions_msgdialog when closed,
     * Dateofbirth_dialog after the order is delivered.
     */
    fun updatedialog()
}
