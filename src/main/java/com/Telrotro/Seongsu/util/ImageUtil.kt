/*
 * Saves bitmaps as PNG files under Pictures/<folder> in shared storage, and deletes an existing
 * MediaStore image that has a given display name. On Android Q and later it inserts a MediaStore
 * row with a relative path and writes through the returned Uri. On older versions it writes the
 * file directly and broadcasts a media scan so the gallery indexes it. The pre-Q path deletes a
 * same-named file on its own, while the Q path relies on deleteAlreadyExistFile for that.
 */
package com.Telrotro.Seongsu.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.gun0912.tedpermission.provider.TedPermissionProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageUtil {
    fun deleteAlreadyExistFile(context: Context, fullFileName: String) {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI // 이미지 main table
        // Matches rows by both display name and PNG MIME type; if the query returns no cursor, the
        // method returns without deleting anything.
        val cursor = context.contentResolver.query(
            uri,
            null,
            MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " + MediaStore.MediaColumns.MIME_TYPE + " = ?",
            arrayOf(fullFileName, "image/png"),
            null
        ) ?: return

        if (cursor.count > 0) {
            var fileUri: Uri? = null

            // Each match overwrites fileUri, so only the last matching row is deleted even when
            // several share the name.
            while (cursor.moveToNext()) {
                var idx = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)

                if (idx > -1) {
                    val displayName = cursor.getString(idx)
                    if (displayName == fullFileName) {
                        idx = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
                        if (idx > -1) {
                            fileUri = ContentUris.withAppendedId(uri, cursor.getLong(idx))
                        }
                    }
                }
            }
            context.contentResolver.delete(fileUri!!, null, null)
        }
        cursor.close()
    }

    fun saveImage(bitmap: Bitmap, context: Context, folderName: String, fullFileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = contentValues(fullFileName)
            // RELATIVE_PATH exists from Android Q on and places the image under Pictures/<folder>
            // without needing a file path.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${folderName}")
            val contentUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            // If insert returns null, no row exists to write into and nothing is saved.
            if(contentUri != null) {
                val out = context.contentResolver.openOutputStream(contentUri)
                saveImageToStream(bitmap, out)
            }
        } else {
            // 이미지를 저장할 디렉토리 가져옴
            val directoryPath = File(Environment.getExternalStorageDirectory().toString() + "/Pictures/${folderName}")

            // 해당 디렉토리가 없을 경우 디렉토리를 만듬
            if (!directoryPath.exists()) {
                directoryPath.mkdirs()
            }

            val file = File(directoryPath, fullFileName)

            // Deleting first means the new bitmap replaces the old file instead of being written
            // next to it.
            if (file.exists()) {
                file.delete()
            }

            val values = contentValues(fullFileName)
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            saveImageToStream(bitmap, FileOutputStream(file))

            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            // The scan broadcast registers the new file with the media database, since the file
            // was written directly rather than through MediaStore.
            TedPermissionProvider.context.sendBroadcast(intent)
        }
    }

    /**
     * Both storage paths share these values so every saved image is labelled image/png with the
     * caller's file name.
     */
    private fun contentValues(fullFileName: String): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fullFileName)
        return values
    }

    private fun saveImageToStream(bitmap: Bitmap, outputStream: OutputStream?) {
        if (outputStream != null) {
            try {
                // use closes the stream even when compress fails; for PNG the quality argument of
                // 100 is ignored because the format is lossless.
                outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: Exception) {
                // Errors are only printed, so callers get no signal that the save failed.
                e.printStackTrace()
            }
        }
    }
}
