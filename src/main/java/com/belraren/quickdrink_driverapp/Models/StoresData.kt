/*
 * Wraps the "store_list" array and keeps the empty-list default when the key is absent.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoresData {
        @SerializedName("store_list")
        @Expose
        var storeList: List<Storeslist> = emptyList()

    }
