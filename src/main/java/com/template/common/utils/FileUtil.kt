/*
 * Reports and clears Glide's image cache. getCacheSize sums file lengths under the cache directory
 * recursively and formats the total. clearImageAllCache empties the memory cache, then the disk
 * cache, and signals the end on LiveDataBus so a screen can show the new size.
 */
package com.template.common.utils

import android.content.Context
import android.text.format.Formatter
import com.bumptech.glide.Glide
import java.io.File

object FileUtil {

    /** Readable size of Glide's image disk cache. */
    fun getCacheSize(context: Context): String =
        Formatter.formatFileSize(context, folderSize(Glide.getPhotoCacheDir(context)))

    /**
     * Clears Glide's memory cache here (main thread) and its disk cache on a worker thread, then posts
     * true under key_clear_cache_success.
     */
    fun clearImageAllCache(context: Context) {
        // Glide's memory clear must run on the main thread and the disk clear off it, hence the
        // split below.
        val glide = Glide.get(context)
        glide.clearMemory()
        Thread {
            glide.clearDiskCache()
            // postValue, not setValue, because this runs on the worker; observers get true only
            // after the disk clear has finished.
            LiveDataBus.get().with("key_clear_cache_success", Boolean::class.java).postValue(true)
        }.start()
    }

    /**
     * A null directory, or a listFiles that fails, counts as 0. For example, files of 2048 and
     * 1024 bytes, one of them in a subfolder, sum to 3072.
     */
    private fun folderSize(file: File?): Long =
        file?.listFiles()?.sumOf { if (it.isDirectory) folderSize(it) else it.length() } ?: 0L
}
