/*
 * Gson-based helpers that turn JSON strings into objects or lists, plus cleanText, which restores
 * escaped line breaks and quotes.
 */
package com.Telrotro.Seongsu.extension

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

object StringExtension {
    fun String.cleanText(): String {
        // The patterns are literal text, not regex. The four characters backslash, r, backslash, n
        // become one newline, and backslash-apostrophe becomes an apostrophe.
        return replace("\\r\\n", "\n").replace("\\'", "'")
    }

    inline fun <reified T> String.parse(clazz: Class<T>): T {
        val jsonParser = JsonParser()
        val gson = Gson()
        val jsonElement: JsonElement = jsonParser.parse(this)
        return gson.fromJson(jsonElement, clazz)
    }

    /**
     * Gson reads the JSON array into Array<T>, which is then copied into a mutable ArrayList. For
     * example, "[1,2]" with Array<Int>::class.java gives [1, 2].
     */
    inline fun <reified T> String.parseList(clazz: Class<Array<T>>): ArrayList<T> {
        val jsonParser = JsonParser()
        val gson = Gson()
        val jsonElement: JsonElement = jsonParser.parse(this)
        val array = gson.fromJson(jsonElement, clazz)
        return ArrayList(array.asList())
    }
}
