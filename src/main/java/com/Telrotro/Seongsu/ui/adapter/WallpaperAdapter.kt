/*
 * Lists wallpaper thumbnails in a RecyclerView, loads each image with Glide and dims items that
 * cannot be selected. changeItems replaces the whole list and redraws every row. Selection and
 * availability come from each WallpaperItem and the adapter never changes them itself. Taps on
 * selectable items go to onClickItemListener.
 */
package com.Telrotro.Seongsu.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.ItemWallpaperBinding
import com.Telrotro.Seongsu.model.ui.WallpaperItem
import com.bumptech.glide.Glide

class WallpaperAdapter : RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {
    private var items = listOf<WallpaperItem>()
    var onClickItemListener: ((position: Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceType")
        fun bind(item: WallpaperItem, position: Int) {
            with(binding) {
                clContainer.setOnClickListener {
                    // Reports the position the row had when it was bound, and ignores taps on
                    // dimmed, unselectable items.
                    if (item.isAbleToSelect) onClickItemListener?.invoke(position)
                }

                Glide.with(binding.root.context)
                    .load(item.content.itemImageRes)
                    .into(ivObjectContent)

                if (item.isAbleToSelect) vDim.visibility = View.GONE
                else vDim.visibility = View.VISIBLE

                // The frame only reflects item.isSelected, so a new selection appears after
                // changeItems supplies updated items.
                if (item.isSelected) {
                    ivObjectContent.setBackgroundResource(R.drawable.bg_wallpaper_item_selected)
                } else {
                    ivObjectContent.setBackgroundResource(R.drawable.bg_wallpaper_item_unselected)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWallpaperBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions at or past the end of the list are skipped, so the row keeps what it showed
        // when last bound.
        if (position < items.size) {
            holder.bind(items[position], position)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun changeItems(newItems: List<WallpaperItem>) {
        items = newItems
        notifyDataSetChanged()
    }
}
