/*
 * Loads each banner image with Glide and hands each successful result back to the caller. The
 * banner library builds a view through createImageView, with rounded or square corners set once
 * there, and then calls displayImage with the item's path. When Glide has the drawable, the
 * listener turns it into a bitmap and passes it, together with the original path, to callback.
 */
package com.syrifen.template.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.template.common.widget.RoundCornerImageView
import com.youth.banner.loader.ImageLoader

/**
 * Description : Banner的，图片加载方式
 * @param callback 返回加载完成的图片，和图片对于的资源
 *
 */
class HomeBannerImageLoader(val isCorner: Boolean = true, val callback: (Any, Bitmap?) -> Unit = { _, _ -> }) : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context).load(path).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // A failed load is never reported to callback; returning false leaves the failure
                // handling to Glide.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // resource may be null, and then callback receives null in place of a bitmap.
                callback(path, resource?.toBitmap())
                // Returning false tells Glide the listener did not consume the result, so Glide
                // still sets the image on imageView.
                return false
            }
        }).into(imageView)
    }

    override fun createImageView(context: Context): ImageView {
        val roundCornerImageView = RoundCornerImageView(context)
        roundCornerImageView.setRadius(if (isCorner) 8f else 0f)
        return roundCornerImageView
    }
}
