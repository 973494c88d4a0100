package com.pritafen.oniki.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object FileUtils {
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    private fun isLocal(url: String?): Boolean {
        return url != null && !url.startsWith("http://") && !url.startsWith("https://")
    }

    private fun getPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(
                context,
                uri
            )
        ) {
            if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                )
                // The document id must be numeric; otherwise null is returned.
                return getDataColumn(context, contentUri, null, null)
            } else if (isMediaDocument(uri)) {
                // Media document ids have the form "<type>:<id>"
                val docId = DocumentsContract.getDocumentId(uri)
                // For an id like image:42, split[0] is image and split[1] is 42, which becomes the
                // _id filter value below.
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]
                val contentUri: Uri = when (type) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> {
                        // Any other media type has no MediaStore table here, so it gives null.
                        return null
                    }
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Google Photos Uris return their last path segment directly instead of querying the
            // provider.
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        } else {
            return DocumentsContract.getDocumentId(uri)
        }
        // Reached only by document Uris from authorities other than downloads and media.
        return null
    }

    fun getFile(context: Context, uri: Uri?): File? {
        if (uri != null) {
            val path: String = getPath(context, uri) ?: return null
            if (isLocal(path)) return File(path)
        }
        return null
    }

    private fun getDataColumn(
        context: Context, uri: Uri,
        selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )
        try {
            cursor = context.contentResolver.query(
                uri, projection, selection, selectionArgs,
                null
            )
            // Only the first row is read. A null cursor or an empty result gives null, and
            // getColumnIndexOrThrow throws if the _data column is absent.
            return if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                cursor.getString(index)
            } else null
        } finally {
            // Runs even when the query or the read throws, so the cursor is closed on every path.
            cursor?.close()
        }
    }

    fun bitmapToFile(bitmap: Bitmap, i: Int, context: Context): File? {
        val timeInMillisForFile = System.currentTimeMillis()
        // The file is named by the current time in milliseconds, so two calls within one
        // millisecond write the same file, and the later call overwrites the earlier.
        val f = File(context.filesDir, "$timeInMillisForFile.jpeg")
        val outStream: OutputStream

        outStream = FileOutputStream(f)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outStream)
        outStream.flush()
        outStream.close()
        return f
    }
}
