/*
 * Holds a type string alongside separate ios and aos strings, Serializable.
 */
package com.Telrotro.Seongsu.model

import java.io.Serializable

data class OsType(
    val type: String,
    val ios: String,
    val aos: String
) : Serializable
