package com.Telrotro.Seongsu.model

import java.io.Serializable

/**
 * value is a JSON string that holds the array of Language rows.
 */
data class Locale(
    val value: String
) : Serializable
