/*
 * Lets Room keep the Info object in one text column by converting it to and from JSON with a
 * shared Gson.
 */
package com.zalveTor.app.data.storage.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalveTor.app.data.model.vodInfo.Info

class Converters {
    @TypeConverter
    fun getVodInfoFromString(json: String?): Info? {
        val infoType = object : TypeToken<Info?>() {}.type
        return gson.fromJson(json, infoType)
    }

    @TypeConverter
    fun setVodInfoAsString(info: Info?): String {
        // A null Info is stored as the text null, which reads back as null.
        return gson.toJson(info)
    }

    companion object {
        var gson = Gson()
    }
}
