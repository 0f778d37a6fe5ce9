package com.Telrotro.Seongsu.extension

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

object StringExtension {
    fun String.cleanText(): String {
        // Converts literal escape text, not real control characters. The two characters \r plus \n
        // become a newline, and \' becomes '.
        return replace("\\r\\n", "\n").replace("\\'", "'")
    }

    inline fun <reified T> String.parse(clazz: Class<T>): T {
        val mJson = JsonParser()
        val gson = Gson()
        val mJsonArray: JsonElement = mJson.parse(this)
        return gson.fromJson(mJsonArray, clazz)
    }

    /**
     * Expects a JSON array at the top level; the parsed array is copied into a mutable ArrayList.
     */
    inline fun <reified T> String.parseList(clazz: Class<Array<T>>): ArrayList<T> {
        val mJson = JsonParser()
        val gson = Gson()
        val mJsonArray: JsonElement = mJson.parse(this)
        val nonTempData = gson.fromJson(mJsonArray, clazz)
        return ArrayList(nonTempData.asList())
    }
}
