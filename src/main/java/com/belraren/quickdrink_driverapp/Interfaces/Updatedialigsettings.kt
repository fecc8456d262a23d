package com.belraren.quickdrink_driverapp.Interfaces

interface Updatedialigsettings {
    /**
     * Asks the implementer to refresh dialog settings.
     */
    fun updatedialog()
}
