/*
 * Builds a composite picture from items chosen per category: a row of category tabs picks which
 * item list is shown, and tapping an item toggles it on a composite view that draws the chosen
 * contents. Selection state lives in wallPaperItems, one list per tab in menuList order. Each
 * click rewrites those flags, adds or removes content on the composite view, and re-sends the
 * current tab's list to the item adapter. The composite view's contents and the open tab go into
 * the instance state and are restored in onCreate. Save passes the contents to
 * WallPaperSaveActivity; if that screen returns asking for a reservation, this screen closes and
 * opens a web page.
 */
package com.Telrotro.Seongsu.ui.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.databinding.ActivityWallpaperBinding
import com.Telrotro.Seongsu.model.ui.WallpaperItem
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperContent
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperKind
import com.Telrotro.Seongsu.ui.adapter.TabAdapter
import com.Telrotro.Seongsu.ui.adapter.WallpaperAdapter
import com.Telrotro.Seongsu.ui.base.BaseActivity
import com.Telrotro.Seongsu.ui.webview.WebViewActivity
import com.Telrotro.Seongsu.util.FirebaseLoggingUtil
import com.bumptech.glide.Glide

/**
 * Selection state is held as mutable WallpaperItem flags, isSelected and isAbleToSelect, inside
 * wallPaperItems. Two maps keyed by content id set the cross-item rules. An owner in the block map
 * makes its targets unselectable while it is selected. An owner in the release map deselects its
 * targets when it is tapped, and loses its own selection when one of its targets is selected.
 */
class WallPaperActivity :
    BaseActivity<ActivityWallpaperBinding>(ActivityWallpaperBinding::inflate) {
    /**
     * Both adapters are created in initView, so anything that touches them, including the position
     * restore in onCreate, must run after it.
     */
    private lateinit var tabAdapter: TabAdapter
    private lateinit var wallPaperAdapter: WallpaperAdapter

    companion object {
        /**
         * A tab position indexes this list for logging and indexes wallPaperItems and
         * initialWallpaperContents for item lists, so all three must keep the same order and
         * length.
         */
        private val menuList = listOf(
            "Top",
            "Bottom",
            "Bag",
            "Shoes",
            "Accessory"
        )

        /**
         * Holds one inner list per tab in menuList order: Top 4 items, Bottom 4, Bag 4, Shoes 4,
         * Accessory 3. Ids must stay unique because the block and release maps work by id.
         * item_top_4 is the only entry with two kinds, TOP and BOTTOM, and it pairs with its
         * release-map entry that clears the Bottom items.
         */
        val initialWallpaperContents = listOf(
            listOf(
                WallpaperContent(
                    id = "item_top_1",
                    zIndex = 2,
                    kindList = listOf(WallpaperKind.TOP),
                    itemImageRes = R.drawable.ic_item_number_1,
                    categoryImageRes = R.drawable.ic_top_number_1
                ),
                WallpaperContent(
                    id = "item_top_2",
                    zIndex = 4,
                    kindList = listOf(WallpaperKind.TOP),
                    itemImageRes = R.drawable.ic_item_number_2,
                    categoryImageRes = R.drawable.ic_top_number_2
                ),
                WallpaperContent(
                    id = "item_top_3",
                    zIndex = 4,
                    kindList = listOf(WallpaperKind.TOP),
                    itemImageRes = R.drawable.ic_item_number_3,
                    categoryImageRes = R.drawable.ic_top_number_3
                ),
                WallpaperContent(
                    id = "item_top_4",
                    zIndex = 5,
                    kindList = listOf(WallpaperKind.TOP, WallpaperKind.BOTTOM),
                    itemImageRes = R.drawable.ic_item_number_4,
                    categoryImageRes = R.drawable.ic_top_number_4
                )
            ),
            listOf(
                WallpaperContent(
                    id = "item_bottom_1",
                    zIndex = 3,
                    kindList = listOf(WallpaperKind.BOTTOM),
                    itemImageRes = R.drawable.ic_item_number_5,
                    categoryImageRes = R.drawable.ic_bottom_number_5
                ),
                WallpaperContent(
                    id = "item_bottom_2",
                    zIndex = 3,
                    kindList = listOf(WallpaperKind.BOTTOM),
                    itemImageRes = R.drawable.ic_item_number_6,
                    categoryImageRes = R.drawable.ic_bottom_number_6
                ),
                WallpaperContent(
                    id = "item_bottom_3",
                    zIndex = 3,
                    kindList = listOf(WallpaperKind.BOTTOM),
                    itemImageRes = R.drawable.ic_item_number_7,
                    categoryImageRes = R.drawable.ic_bottom_number_7
                ),
                WallpaperContent(
                    id = "item_bottom_4",
                    zIndex = 3,
                    kindList = listOf(WallpaperKind.BOTTOM),
                    itemImageRes = R.drawable.ic_item_number_19,
                    categoryImageRes = R.drawable.ic_bottom_number_19
                )
            ),
            listOf(
                WallpaperContent(
                    id = "item_bag_1",
                    zIndex = 7,
                    kindList = listOf(WallpaperKind.BAG),
                    itemImageRes = R.drawable.ic_item_number_12,
                    categoryImageRes = R.drawable.ic_bag_number_12
                ),
                WallpaperContent(
                    id = "item_bag_2",
                    zIndex = 7,
                    kindList = listOf(WallpaperKind.BAG),
                    itemImageRes = R.drawable.ic_item_number_13,
                    categoryImageRes = R.drawable.ic_bag_number_13
                ),
                WallpaperContent(
                    id = "item_bag_3",
                    zIndex = 7,
                    kindList = listOf(WallpaperKind.BAG),
                    itemImageRes = R.drawable.ic_item_number_14,
                    categoryImageRes = R.drawable.ic_bag_number_14
                ),
                WallpaperContent(
                    id = "item_bag_4",
                    zIndex = 7,
                    kindList = listOf(WallpaperKind.BAG),
                    itemImageRes = R.drawable.ic_item_number_15,
                    categoryImageRes = R.drawable.ic_bag_number_15
                )
            ),
            listOf(
                WallpaperContent(
                    id = "item_shoes_1",
                    zIndex = 6,
                    kindList = listOf(WallpaperKind.SHOES),
                    itemImageRes = R.drawable.ic_item_number_8,
                    categoryImageRes = R.drawable.ic_shoes_number_8
                ),
                WallpaperContent(
                    id = "item_shoes_2",
                    zIndex = 6,
                    kindList = listOf(WallpaperKind.SHOES),
                    itemImageRes = R.drawable.ic_item_number_9,
                    categoryImageRes = R.drawable.ic_shoes_number_9
                ),
                WallpaperContent(
                    id = "item_shoes_3",
                    zIndex = 6,
                    kindList = listOf(WallpaperKind.SHOES),
                    itemImageRes = R.drawable.ic_item_number_10,
                    categoryImageRes = R.drawable.ic_shoes_number_10
                ),
                WallpaperContent(
                    id = "item_shoes_4",
                    zIndex = 6,
                    kindList = listOf(WallpaperKind.SHOES),
                    itemImageRes = R.drawable.ic_item_number_11,
                    categoryImageRes = R.drawable.ic_shoes_number_11
                )
            ),
            listOf(
                WallpaperContent(
                    id = "item_accessory_1",
                    zIndex = 1,
                    kindList = listOf(WallpaperKind.ACCESSORY),
                    itemImageRes = R.drawable.ic_item_number_16,
                    categoryImageRes = R.drawable.ic_acc_number_16
                ),
                WallpaperContent(
                    id = "item_accessory_2",
                    zIndex = 1,
                    kindList = listOf(WallpaperKind.ACCESSORY),
                    itemImageRes = R.drawable.ic_item_number_17,
                    categoryImageRes = R.drawable.ic_acc_number_17
                ),
                WallpaperContent(
                    id = "item_accessory_3",
                    zIndex = 1,
                    kindList = listOf(WallpaperKind.ACCESSORY),
                    itemImageRes = R.drawable.ic_item_number_18,
                    categoryImageRes = R.drawable.ic_acc_number_18
                ),
            )
        )

        /**
         * This key is used both for the instance-state bundle and for the intent extra sent to
         * WallPaperSaveActivity.
         */
        const val KEY_WALLPAPER_CONTENT = "KEY_WALLPAPER_CONTENT"
        const val KEY_SELECTED_POSITION = "KEY_SELECTED_POSITION"
    }

    // 각각의 아이템이 선택 되었을 때 차단되어야 하는 아이템이 선택되었던 아이템의 id 값
    private val blockSelectionTargetContentId: Map<String, List<String>> = emptyMap()

    // 각각의 아이템을 선택 했을 때 해제되어야 하는 아이템이 선택되었던 아이템의 id 값
    private val releaseSelectionTargetContentId: Map<String, List<String>> = mapOf(
        "item_top_4" to listOf("item_bottom_1", "item_bottom_2", "item_bottom_3", "item_bottom_4")
    )

    // 현재 화면 상에 표시되는 wallpaperItem 들
    private var wallPaperItems: List<List<WallpaperItem>> = initialWallpaperContents.map { list ->
        list.map { WallpaperItem(content = it, isSelected = false, isAbleToSelect = true) }
    }

    override fun finish() {
        super.finish()

        // Called after super.finish so this exit uses the slide-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_finish_in, R.anim.slide_finish_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation, the saved contents go back on the composite view. Each item in any tab
        // whose content equals one of them is marked selected again, matched by equality rather
        // than by position. isAbleToSelect is not restored and keeps its initial true.
        if (savedInstanceState != null) {
            // The as? cast yields null if the key is missing or holds another type, and then
            // nothing is restored.
            val restoredContents = savedInstanceState
                .getSerializable(KEY_WALLPAPER_CONTENT) as? ArrayList<WallpaperItem.WallpaperContent>
            restoredContents?.let { contents ->
                vb.wallpaperObjectView.addWallpaperContents(contents)
                contents.forEach { content ->
                    wallPaperItems.forEach { list ->
                        list.find { it.content == content }?.isSelected = true
                    }
                }
            }
        }

        // The composite view reports whether its current selection is acceptable. Save is enabled
        // and shown in black only then; otherwise it is disabled and given the save_not_enabled
        // color.
        vb.wallpaperObjectView.onProperItemSelectedListener = { isProperItemSelected ->
            vb.tvSave.isEnabled = isProperItemSelected
            vb.tvSave.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isProperItemSelected) R.color.black else R.color.save_not_enabled
                )
            )
        }

        setStatusPadding(vb.root)

        // Runs after the selection flags are restored, so the first changeItems call in initView
        // already shows restored items as selected.
        initView()

        // This needs tabAdapter from initView. getInt returns 0 when the key is absent, which is
        // the first tab.
        if (savedInstanceState != null) {
            val selectedPosition = savedInstanceState.getInt(KEY_SELECTED_POSITION)
            tabAdapter.selectedPosition = selectedPosition
            // Replaces the first tab's list, shown by initView, with the restored tab's items.
            wallPaperAdapter.changeItems(wallPaperItems[tabAdapter.selectedPosition])
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Wrapped in an ArrayList because putSerializable needs a Serializable value; onCreate
        // reads it back with the matching ArrayList cast.
        outState.putSerializable(
            KEY_WALLPAPER_CONTENT,
            ArrayList(vb.wallpaperObjectView.getCurrentWallpaperContents())
        )
        outState.putInt(KEY_SELECTED_POSITION, tabAdapter.selectedPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the save screen is handled. A missing intent or extra
        // counts as false, and the activity stays open.
        if (requestCode == WallPaperSaveActivity.REQUEST_WALLPAPER_SAVE_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val isMakeReservation = data?.getBooleanExtra(WallPaperSaveActivity.KEY_IS_MAKE_RESERVATION, false) ?: false
            if (isMakeReservation) {
                // This screen finishes before the web page starts, so it is not kept in the back
                // stack behind that page.
                finish()
                startIntent(this, Intent(this, WebViewActivity::class.java).apply {
                    // The URL is App.webViewUrl followed by the pages/reserve path, with
                    // currentLanguage as the lang query parameter.
                    putExtra(
                        INTENT_URL,
                        App.webViewUrl + "pages/reserve?lang=" + currentLanguage
                    )
                })
            }
        }
    }

    private fun initView() {
        tabAdapter = TabAdapter().apply {
            // A tab tap logs the category name, swaps in that tab's item list, scrolls to the top,
            // and then records the position. onWallpaperItemClick reads selectedPosition to know
            // which list it is editing.
            onClickItemListener = { position ->
                FirebaseLoggingUtil.logClickContentCategory(
                    context = this@WallPaperActivity,
                    categoryName = menuList[position]
                )

                wallPaperAdapter.changeItems(wallPaperItems[position])
                vb.rvWallpaper.scrollToPosition(0)
                selectedPosition = position
            }
        }

        wallPaperAdapter = WallpaperAdapter().apply {
            // The listener receives a position within the current tab's list, not a global index.
            onClickItemListener = ::onWallpaperItemClick
        }

        tabAdapter.submitList(menuList)
        // Starts on the first tab; onCreate later replaces this when a saved position exists.
        wallPaperAdapter.changeItems(wallPaperItems[0])

        vb.rvCategory.adapter = tabAdapter
        vb.rvWallpaper.adapter = wallPaperAdapter
        // Adds horizontal spacing between items; see RecyclerViewDecoration.
        vb.rvWallpaper.addItemDecoration(RecyclerViewDecoration())

        vb.ivHamburger.setOnClickListener {
            FirebaseLoggingUtil.logClickContentLeftMenu(context = this)
            // The menu icon only closes this screen, using the slide-out animation from finish.
            finish()
        }

        vb.tvSave.setOnClickListener {
            FirebaseLoggingUtil.logClickContentSave(context = this)
            FirebaseLoggingUtil.logClickContentItemKind(
                context = this,
                contents = vb.wallpaperObjectView.getCurrentWallpaperContents(),
                initialWallpaperContent = initialWallpaperContents
            )
            val intent = Intent(this, WallPaperSaveActivity::class.java)
            // The contents are copied into an ArrayList so they can travel as a Serializable
            // extra.
            intent.putExtra(KEY_WALLPAPER_CONTENT, ArrayList(vb.wallpaperObjectView.getCurrentWallpaperContents()))
            // The result comes back in onActivityResult under this same request code.
            startActivityForResult(intent, WallPaperSaveActivity.REQUEST_WALLPAPER_SAVE_ACTIVITY)
            // Called right after starting the activity so the slide-in animation is used for the
            // transition.
            overridePendingTransition(R.anim.slide_start_in, R.anim.slide_start_out)
        }

        Glide.with(this)
            .load(R.drawable.ic_wallpaper_background)
            .into(vb.ivBackground)
    }

    /**
     * Toggles the tapped item of the current tab and then applies the cross-item rules. It clears
     * the whole tab, sets the tapped item, applies block rules in both directions, applies release
     * rules in both directions, and refreshes the adapter. Example: on the Top tab, tapping
     * position 3 (item_top_4) while it is unselected makes isSelect true. item_top_1 to 3 are
     * cleared and item_top_4 is added, then its release entry deselects and removes item_bottom_1
     * to 4.
     */
    private fun onWallpaperItemClick(position: Int) {
        // 아이템 클릭 이벤트 처리
        FirebaseLoggingUtil.logClickContentItem(
            context = this,
            categoryName = menuList[tabAdapter.selectedPosition],
            itemIdx = position + 1
        )

        // Read before the loop below clears every flag in the tab, so the toggle reflects the
        // state at tap time. Tapping the selected item deselects it; tapping any other item
        // selects that one.
        val isSelect =
            wallPaperItems[tabAdapter.selectedPosition][position].isSelected.not()
        val content = wallPaperItems[tabAdapter.selectedPosition][position].content

        // Clearing the whole tab leaves at most one selected item per category after each click.
        // Every item's content in the tab is passed to removeWallpaperContent, whether selected or
        // not.
        wallPaperItems[tabAdapter.selectedPosition].forEach {
            it.isSelected = false

            // A cleared item that owns block targets no longer imposes its block, so it and all
            // its targets are made selectable again.
            if (blockSelectionTargetContentId.keys.contains(it.content.id)) {
                // 이전에 선택되었던 아이템이 차단 되었던 아이템들에 대한 기록을 가지고 있던 경우네는, 차단 해제
                blockSelectionTargetContentId[it.content.id]?.let { releaseTargetIds ->
                    blockOrEnableSelect(
                        listOfTargetContentId = listOf(it.content.id),
                        isAbleToSelect = true
                    )
                    blockOrEnableSelect(
                        listOfTargetContentId = releaseTargetIds,
                        isAbleToSelect = true
                    )
                }
            }

            // After this loop the tab has no selected items, and the next step sets only the
            // tapped one.
            vb.wallpaperObjectView.removeWallpaperContent(it.content)
        }

        wallPaperItems[tabAdapter.selectedPosition][position].isSelected = isSelect
        if (isSelect) {
            vb.wallpaperObjectView.addWallpaperContent(content)
        } else {
            vb.wallpaperObjectView.removeWallpaperContent(content)
        }

        // 현재 선택된 아이템이 차단 대상을 가지고 있는 경우
        blockSelectionTargetContentId[content.id]?.let {
            // When the tapped item owns a block list, selecting it blocks the targets, which also
            // deselects them and removes them from the view. Deselecting it lifts the block.
            blockOrEnableSelect(
                listOfTargetContentId = it,
                isAbleToSelect = isSelect.not() // 현재 선택했던 것이 선택이 되었다면 target 은 차단, 선택 취소 되었다면 target 은 차단 해제
            )
        }

        // When the tapped item is a target of some owner, selecting it blocks that owner.
        // Deselecting it unblocks the owner only if no other target of the same owner is still
        // selected in any tab.
        blockSelectionTargetContentId.forEach { (contentId, targetIds) ->
            if (targetIds.contains(content.id)) {
                // 현재 선택 취소/해제 시도하는 것이 target 일 때
                // 선택 상태인 클러스터가 다른 게 없을 때만 클러스터의 시조를 변경할 수 있음
                val isAbleToSelect =
                    if (isSelect)
                        false
                    else
                        wallPaperItems
                            .flatten()
                            .none { it.content.id in targetIds && it.isSelected }

                blockOrEnableSelect(
                    listOfTargetContentId = listOf(contentId),
                    isAbleToSelect = isAbleToSelect
                )
            }
        }

        // 현재 선택된 아이템이 선택 해제 대상을 가지고 있는 경우
        releaseSelectionTargetContentId[content.id]?.let {
            // The tapped item's release targets are deselected and removed whether the tap
            // selected it or deselected it.
            releaseSelect(
                listOfTargetContentId = it
            )
        }

        // Works in the reverse direction: selecting an item listed as a release target deselects
        // its owner. For example, choosing item_bottom_2 while item_top_4 is shown removes
        // item_top_4, so the two never stay selected together.
        releaseSelectionTargetContentId.forEach { (contentId, targetIds) ->
            if (targetIds.contains(content.id) && isSelect) {
                releaseSelect(listOf(contentId))
            }
        }

        // Only the current tab goes to the adapter. Flags changed in other tabs show up when that
        // tab is opened, because the tab listener re-sends its list.
        wallPaperAdapter.changeItems(wallPaperItems[tabAdapter.selectedPosition])
    }

    /**
     * Sets isAbleToSelect on every item in any tab whose id is listed. Blocking also deselects the
     * item and removes it from the composite view; enabling leaves its selection unchanged.
     */
    private fun blockOrEnableSelect(
        listOfTargetContentId: List<String>,
        isAbleToSelect: Boolean
    ) {
        wallPaperItems.forEach { list ->
            list.forEach {
                if (it.content.id in listOfTargetContentId) {
                    // 차단 대상인 경우
                    it.isAbleToSelect = isAbleToSelect

                    if (isAbleToSelect.not()) {
                        it.isSelected = false
                        vb.wallpaperObjectView.removeWallpaperContent(it.content)
                    }
                }
            }
        }
    }

    /**
     * Deselects and removes every listed item in any tab without touching isAbleToSelect, so
     * released items can be picked again.
     */
    private fun releaseSelect(listOfTargetContentId: List<String>) {
        wallPaperItems.forEach { list ->
            list.forEach {
                if (it.content.id in listOfTargetContentId) {
                    // 해제 대상인 경우
                    it.isSelected = false
                    vb.wallpaperObjectView.removeWallpaperContent(it.content)
                }
            }
        }
    }

    /**
     * Puts wallpaper_item_space on the left of every item except adapter position 0, so space
     * appears only between items and not before the first. A view with no adapter position reports
     * -1, falls to the else branch, and also gets the gap.
     */
    inner class RecyclerViewDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // The base implementation sets all four offsets to zero, so only the left offset set
            // below is non-zero.
            super.getItemOffsets(outRect, view, parent, state)
            when (parent.getChildAdapterPosition(view)) {
                0 -> Unit
                else -> {
                    outRect.left =
                        resources.getDimensionPixelSize(R.dimen.wallpaper_item_space)
                }
            }
        }
    }
}
