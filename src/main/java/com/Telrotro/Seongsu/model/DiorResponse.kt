/*
 * Groups qa, live and dev OsType values with a Locale, all Serializable.
 */
package com.Telrotro.Seongsu.model

import java.io.Serializable

data class DiorResponse(
    val qa: OsType,
    val live: OsType,
    val dev: OsType,
    val locale: Locale
) : Serializable
