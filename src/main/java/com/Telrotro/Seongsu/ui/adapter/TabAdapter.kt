/*
 * Shows a row of text tabs in a RecyclerView, each with a selected label, an unselected label and
 * an optional indicator. selectedPosition decides which tab is highlighted at bind time, and
 * setting it rebinds every row. A tap instead restyles the cached bindings directly and reports
 * the tapped position through onClickItemListener, leaving selectedPosition unchanged.
 */
package com.Telrotro.Seongsu.ui.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Telrotro.Seongsu.databinding.ItemTabBinding

class TabAdapter(private val isIndicatorNeeded: Boolean = true) :
    ListAdapter<String, TabAdapter.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {
    // Bindings keyed by the position they were last bound at. Every bind adds an entry and none is
    // ever removed, so a recycled binding can sit under several keys.
    private val categoryViews = SparseArray<ItemTabBinding>()
    var onClickItemListener: ((position: Int) -> Unit)? = null
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemTabBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            categoryViews.put(position, this)
            clContainer.setOnClickListener {
                // Every cached binding is cleared first, so the tapped row is the only one styled
                // as selected among them.
                repeat(categoryViews.size()) { idx ->
                    setUpTvCategoryAndIndicator(categoryViews.valueAt(idx), false)
                }
                setUpTvCategoryAndIndicator(this, true)
                // The row's position in the current layout, which follows moves made since it was
                // bound.
                onClickItemListener?.invoke(holder.layoutPosition)
            }
            tvCategoryUnselected.text = getItem(position)
            tvCategorySelected.text = getItem(position)

            // A later rebind follows selectedPosition, so a tap's highlight survives rebinding
            // only if selectedPosition is set to the same position.
            setUpTvCategoryAndIndicator(this, position == selectedPosition)
            if (!isIndicatorNeeded) vIndicator.visibility = View.GONE
        }
    }

    /**
     * @param binding 작업할 항목의 binding.
     * @param isSelected [binding]에 해당하는 View가 선택된 상태인지
     */
    private fun setUpTvCategoryAndIndicator(binding: ItemTabBinding, isSelected: Boolean) {
        with(binding) {
            if (isSelected) {
                tvCategorySelected.visibility = View.VISIBLE
                tvCategoryUnselected.visibility = View.INVISIBLE
                vIndicator.visibility = if (isIndicatorNeeded) View.VISIBLE else View.GONE
            } else {
                tvCategorySelected.visibility = View.INVISIBLE
                tvCategoryUnselected.visibility = View.VISIBLE
                vIndicator.visibility = View.GONE
            }
        }
    }
}
