/*
 * Stacks wallpaper item images over a mannequin inside the inflated cl_root layout. The add and
 * remove methods pair list index i of currentWallpaperContents with child i + 1 of cl_root, then
 * request a layout. Each layout pass reports through onProperItemSelectedListener whether a top
 * and a bottom are both present.
 */
package com.Telrotro.Seongsu.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperContent
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperKind
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class WallPaperObjectView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val currentWallpaperContents = mutableListOf<WallpaperContent>()
    /**
     * Called on every layout pass, not only on change, so the same value may repeat.
     */
    var onProperItemSelectedListener : (Boolean) -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wallpaper_object_view, this, true)
        Glide.with(context)
            .load(R.drawable.ic_figure)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(findViewById(R.id.iv_mannequin))
    }

    // 상의와 하의가 모두 선택되었는지 전달
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // True only if some content has TOP and some, possibly the same one, has BOTTOM; no top
        // skips the bottom check.
        val hasTop = currentWallpaperContents.any { it.kindList.contains(WallpaperKind.TOP) }
        val hasBottom = if (hasTop) {
            currentWallpaperContents.any { it.kindList.contains(WallpaperKind.BOTTOM) }
        } else {
            false
        }
        onProperItemSelectedListener(hasBottom)
    }

    fun  addWallpaperContent(newContent: WallpaperContent) {
        // In a list sorted by zIndex this inserts after equal values: with [1, 3, 3, 5] and new 3,
        // i is 3 and its view becomes child 4.
        val i = currentWallpaperContents.count { it.zIndex <= newContent.zIndex }
        currentWallpaperContents.add(i, newContent)
        makeViewAndAddView(newContent, i )
        requestLayout()
    }

    fun getCurrentWallpaperContents(): List<WallpaperContent>{
        // Returns the live list, so later changes show through it.
        return currentWallpaperContents
    }

    fun addWallpaperContents(newContents: List<WallpaperContent>){
        newContents.forEach { content ->
            currentWallpaperContents.add(content)
            makeViewAndAddView(content)
        }
        requestLayout()
    }

    private fun makeViewAndAddView(content: WallpaperContent, idx: Int? = null) {
        val newItem = ImageView(context).apply {
            // ConstraintSet addresses views by id, so one is generated.
            id = View.generateViewId()
        }
        val root = findViewById<ConstraintLayout>(R.id.cl_root)
        // 첫 번째 자식(마네킹) 다음 위치에 추가
        if(idx != null){
            root.addView(newItem, idx + 1)
        }else{
            root.addView(newItem)
        }
        ConstraintSet().apply {
            // Cloning keeps the other children's constraints when applied. MATCH_CONSTRAINT plus 9:16
            // fills the parent at that ratio.
            clone(root)
            constrainWidth(newItem.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(newItem.id, ConstraintSet.MATCH_CONSTRAINT)
            connect(newItem.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(newItem.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(newItem.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(newItem.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            setDimensionRatio(newItem.id, "9:16")
            applyTo(root)
        }
        Glide.with(newItem.context)
            .load(content.categoryImageRes)
            .into(newItem)

    }

    fun removeWallpaperContent(targetContent: WallpaperContent){
        // Matches by equals and removes only the first match; an absent item changes nothing.
        val idx = currentWallpaperContents.indexOf(targetContent)
        if(idx != -1 ) {
            currentWallpaperContents.removeAt(idx)
            val root = findViewById<ConstraintLayout>(R.id.cl_root)
            // Removes the paired child only if that index exists.
            if(idx + 1 < root.childCount){
                root.removeViewAt(idx + 1)
            }
            // The relayout reruns onLayout, so the listener sees the removal.
            root.requestLayout()
        }
    }
}
