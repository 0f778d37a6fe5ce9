/*
 * Pairs a KEY with its ko and en strings, Serializable.
 */
package com.Telrotro.Seongsu.model

import java.io.Serializable

data class Language(
    val KEY: String,
    val ko: String,
    val en: String
) : Serializable
