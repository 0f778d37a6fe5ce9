/*
 * Opens WallPaperSaveActivity with a two-item figure in English. It checks the pager titles,
 * saving each page's picture into MediaStore, the photo-access prompt, and leaving in the middle
 * of a save. It also checks cursor closing in ImageUtil.deleteAlreadyExistFile, and the product
 * and reservation buttons. Saves end in a dialog that the tests wait for, and the pictures are
 * then found by display name through the content resolver.
 */
package com.Telrotro.Seongsu.ui.wallpaper

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.Telrotro.Seongsu.AppTestRunner
import com.Telrotro.Seongsu.Hosting
import com.Telrotro.Seongsu.R
import com.Telrotro.Seongsu.util.ImageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AppTestRunner::class)
class WallPaperSaveActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun start(): ActivityController<WallPaperSaveActivity> {
        Hosting.storeTable("en")
        // Takes the first item of each of the first two lists. They are wrapped in an ArrayList so
        // that putExtra takes the Serializable overload.
        val contents = ArrayList(WallPaperActivity.initialWallpaperContents.map { it[0] }.take(2))
        val intent = Intent(app, WallPaperSaveActivity::class.java)
            .putExtra(WallPaperActivity.KEY_WALLPAPER_CONTENT, contents)
        return Robolectric.buildActivity(WallPaperSaveActivity::class.java, intent).setup()
            .also { Hosting.idle(100) }
    }

    private fun open() = start().get()

    private fun text(screen: WallPaperSaveActivity, key: Int) = Hosting.text(screen.getString(key), "en", screen)

    /** The saved pictures of that name: their folders, and the first one read back. */
    private fun saved(name: String): Pair<List<String>, Uri?> {
        val uris = mutableListOf<Uri>()
        val folders = mutableListOf<String>()
        app.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH),
            MediaStore.MediaColumns.DISPLAY_NAME + " = ?", arrayOf(name), null
        )!!.use {
            while (it.moveToNext()) {
                // Appending each row's _ID to the collection URI gives a URI that can be opened
                // for reading.
                uris += Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString())
                folders += it.getString(1)
            }
        }
        return folders to uris.firstOrNull()
    }

    private fun saveAndWait(screen: WallPaperSaveActivity) {
        // Remembers the last dialog, so a second save waits for a new one instead of returning on
        // the earlier completion dialog.
        val before = ShadowDialog.getLatestDialog()
        screen.vb.tvSave.performClick()
        Hosting.waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
    }

    @Test
    fun titleFollowsThePage() {
        val screen = open()
        assertEquals("Wallpaper for Mobile", screen.vb.tvTitle.text.toString())
        screen.vb.vpWallpaper.currentItem = 1
        Hosting.idle(100)
        assertEquals("Wallpaper for Watch", screen.vb.tvTitle.text.toString())
    }

    @Test
    fun saveWritesThePagesPictureReplacingTheEarlierOneAndSaysDone() {
        // With READ_MEDIA_IMAGES granted the save goes ahead; without it, the screen asks first,
        // as the permission test below shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = open()
        saveAndWait(screen)
        // Saving twice must leave one row, because the later save replaces the earlier file of the
        // same name.
        saveAndWait(screen)
        val (folders, picture) = saved("fashion_house_big.png")
        // RELATIVE_PATH may come with or without a trailing slash. Trimming it and adding one
        // turns both forms into the same text.
        assertEquals(listOf("Pictures/FashionHouse/"), folders.map { it.trimEnd('/') + "/" })
        // Decoding a bitmap shows that real image bytes were written, not just a row.
        assertNotNull(BitmapFactory.decodeStream(app.contentResolver.openInputStream(picture!!)))
        ShadowDialog.getLatestDialog().run {
            assertEquals(text(screen, R.string.key_savecomplete_title), findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(text(screen, R.string.key_savecomplete_button), findViewById<TextView>(R.id.btn_apply).text.toString())
        }

        screen.vb.vpWallpaper.currentItem = 1
        Hosting.idle(100)
        saveAndWait(screen)
        // The second page saves under its own name, as a separate file.
        assertEquals(1, saved("fashion_house_small.png").first.size)
    }

    @Test
    fun leavingWhileSavingStopsTheSaveWithoutACrashOrDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Failures on other threads reach the default handler, so this list collects them. It is a
        // CopyOnWriteArrayList because those threads add to it.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val controller = start()
            controller.get().vb.tvSave.performClick()
            // One idle lets the save start before the screen is torn down.
            Hosting.idle()
            controller.pause().stop().destroy()
            // This allows about one second in all for the stopped save to end. A crash would land
            // in crashes, and no dialog may show.
            repeat(50) { Thread.sleep(20); Hosting.idle() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun replacingANameNotSavedYetClosesItsQuery() {
        val noRows = MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME))
        // "media" is MediaStore's authority, so every query made through the resolver gets the
        // empty cursor.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = noRows
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // With no matching row nothing is deleted, but the query's cursor must still be closed.
        ImageUtil.deleteAlreadyExistFile(app, "fashion_house_big.png")
        assertTrue(noRows.isClosed)
    }

    @Test
    fun withoutPhotoAccessSaveAsksAndOpensThisAppsSettings() {
        val screen = open()
        // Without the permission granted, the tap asks instead of saving. Apply opens this app's
        // settings page, and no file is written.
        screen.vb.tvSave.performClick()
        ShadowDialog.getLatestDialog().run {
            assertEquals(text(screen, R.string.key_saveauthority_notice), findViewById<TextView>(R.id.tv_title).text.toString())
            findViewById<TextView>(R.id.btn_apply).performClick()
        }
        val settings = Hosting.started(screen).single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.Telrotro.Seongsu", settings.dataString)
        assertEquals(0, saved("fashion_house_big.png").first.size)
    }

    @Test
    fun productOpensOutsideAndReservationReturnsToTheMaker() {
        val screen = open()
        screen.vb.tvSeeProduct.performClick()
        val product = Hosting.started(screen).single()
        assertEquals(Intent.ACTION_VIEW, product.action)
        // The product link goes to an outside app with ACTION_VIEW.
        assertEquals("https://www.fashion-house.example/ko_kr/fashion/riviera", product.dataString)

        screen.vb.tvMakeReservation.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // WallPaperActivityTest feeds a result like this one back into the maker to open the
        // reserve page.
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra(WallPaperSaveActivity.KEY_IS_MAKE_RESERVATION, false))
        assertTrue(screen.isFinishing)
    }
}
