/*
 * Drives WallPaperActivity through its two RecyclerViews: rvCategory picks a tab, rvWallpaper taps
 * an item, and the chosen items show on wallpaperObjectView. The tests check the rules for
 * replacing and removing items, their layer order, and when Save is enabled. They also check the
 * hand-off to WallPaperSaveActivity and back, and that choices survive recreation. Item ids are
 * 1-based, so item 1 of tab 0 is item_top_2.
 */
package com.Telrotro.Seongsu.ui.wallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Telrotro.Seongsu.App
import com.Telrotro.Seongsu.AppTestRunner
import com.Telrotro.Seongsu.Hosting
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.model.ui.WallpaperItem.WallpaperContent
import com.Telrotro.Seongsu.ui.adapter.TabAdapter
import com.Telrotro.Seongsu.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class WallPaperActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly set-up activity.
     */
    private val controller: ActivityController<WallPaperActivity> =
        Robolectric.buildActivity(WallPaperActivity::class.java).setup()
    /**
     * This is a getter, not a stored value, so after recreate() it returns the new activity.
     */
    private val maker get() = controller.get()

    private fun RecyclerView.tap(position: Int) {
        // The first idle lets the list lay out so the holder exists; without it, !! throws. The
        // second idle runs what the click posts.
        Hosting.idle(100)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Hosting.idle(100)
    }

    /** Taps a tab (0 Top, 1 Bottom, 2 Bag, 3 Shoes, 4 Accessory), then an item in it. */
    private fun choose(tab: Int, item: Int) {
        maker.vb.rvCategory.tap(tab)
        maker.vb.rvWallpaper.tap(item)
    }

    private fun onFigure() = maker.vb.wallpaperObjectView.getCurrentWallpaperContents().map { it.id }

    @Test
    fun saveIsEnabledOnlyWithATopAndABottom() {
        assertFalse(maker.vb.tvSave.isEnabled)
        choose(0, 0)
        assertFalse(maker.vb.tvSave.isEnabled)
        choose(1, 0)
        assertTrue(maker.vb.tvSave.isEnabled)
        // Tapping the chosen bottom again removes it, so Save turns off.
        choose(1, 0)
        assertFalse(maker.vb.tvSave.isEnabled)
    }

    @Test
    fun selectionRulesAndLayers() {
        choose(0, 0)
        // A second top replaces the first.
        choose(0, 1)
        assertEquals(listOf("item_top_2"), onFigure())

        choose(1, 2)
        // item_top_4 shows alone, dropping item_bottom_3, and it still enables Save. Choosing a
        // bottom below then removes it in turn.
        choose(0, 3)
        assertEquals(listOf("item_top_4"), onFigure())
        assertTrue(maker.vb.tvSave.isEnabled)
        choose(1, 1)
        assertEquals(listOf("item_bottom_2"), onFigure())

        choose(3, 0)
        choose(4, 0)
        choose(0, 0)
        choose(2, 0)
        val figure = maker.vb.wallpaperObjectView.getCurrentWallpaperContents()
        // The items were chosen as shoes, accessory, top and bag, yet the figure lists them by
        // zIndex: accessory, top, bottom, shoes, bag.
        assertEquals(listOf("item_accessory_1", "item_top_1", "item_bottom_2", "item_shoes_1", "item_bag_1"), figure.map { it.id })
        assertEquals(figure.sortedBy { it.zIndex }, figure)
        // cl_root holds one view per item plus one more.
        assertEquals(1 + figure.size, maker.vb.wallpaperObjectView.findViewById<android.view.ViewGroup>(R.id.cl_root).childCount)
    }

    @Test
    fun tabTapShowsThatTabsItems() {
        maker.vb.rvCategory.tap(4)
        assertEquals(4, (maker.vb.rvCategory.adapter as TabAdapter).selectedPosition)
        // The accessory tab has three items, and tapping item 2 chooses item_accessory_3.
        assertEquals(3, maker.vb.rvWallpaper.adapter!!.itemCount)
        maker.vb.rvWallpaper.tap(2)
        assertEquals(listOf("item_accessory_3"), onFigure())
    }

    @Test
    fun tabListWithoutIndicatorKeepsItHiddenOnTap() {
        // The swapped-in adapter has no indicator: a tap shows the selected text but leaves the
        // indicator gone.
        maker.vb.rvCategory.adapter = TabAdapter(isIndicatorNeeded = false).apply { submitList(listOf("Top", "Bottom")) }
        maker.vb.rvCategory.tap(1)
        val row = maker.vb.rvCategory.findViewHolderForAdapterPosition(1) as TabAdapter.ViewHolder
        assertEquals(View.VISIBLE, row.binding.tvCategorySelected.visibility)
        assertEquals(View.GONE, row.binding.vIndicator.visibility)
    }

    @Test
    fun saveOpensTheSaveScreenAndAReservationResultOpensTheReservePage() {
        choose(0, 0)
        choose(1, 0)
        maker.vb.tvSave.performClick()
        val save = Hosting.started(maker).single()
        assertEquals(WallPaperSaveActivity::class.java.name, save.component?.className)
        @Suppress("UNCHECKED_CAST")
        val sent = save.getSerializableExtra(WallPaperActivity.KEY_WALLPAPER_CONTENT) as ArrayList<WallpaperContent>
        // The extra carries the figure in order, top then bottom, as an ArrayList that is read
        // back as Serializable.
        assertEquals(listOf("item_top_1", "item_bottom_1"), sent.map { it.id })

        // Feeds back the result the save screen gives for a reservation; the maker then opens the
        // reserve page and finishes.
        shadowOf(maker).receiveResult(save, Activity.RESULT_OK, Intent().putExtra("isMakeReservation", true))
        val page = Hosting.started(maker).single()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals(App.webViewUrl + "pages/reserve?lang=" + maker.currentLanguage, page.getStringExtra("URL"))
        assertTrue(maker.isFinishing)
    }

    @Test
    fun choicesAndTabSurviveRecreation() {
        choose(0, 2)
        choose(3, 1)
        controller.recreate()
        Hosting.idle(100)
        assertEquals(listOf("item_top_3", "item_shoes_2"), onFigure())
        assertEquals(3, (maker.vb.rvCategory.adapter as TabAdapter).selectedPosition)
        // Tab 3 is still shown after recreation: tapping item 1 hits the already chosen
        // item_shoes_2 and removes it.
        maker.vb.rvWallpaper.tap(1)
        assertEquals(listOf("item_top_3"), onFigure())
    }
}
