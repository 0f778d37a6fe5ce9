/*
 * Pairs a Serializable WallpaperContent with two mutable selection flags, though WallpaperItem
 * itself does not implement Serializable.
 */
package com.Telrotro.Seongsu.model.ui

import java.io.Serializable

data class WallpaperItem(
    val content: WallpaperContent,
    var isSelected: Boolean,
    var isAbleToSelect: Boolean
) {

    enum class WallpaperKind {
        TOP, BOTTOM, BAG, SHOES, ACCESSORY
    }

    data class WallpaperContent(
        val id: String,
        val zIndex: Int,
        val kindList: List<WallpaperKind>,
        val itemImageRes: Int,
        val categoryImageRes: Int,
    ) : Serializable
}
