// Stand-in for Banner 1.x's ImageLoader (no registry serves it): the banner makes each page's view
// with createImageView and fills it with displayImage.
package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

abstract class ImageLoader {
    abstract fun displayImage(context: Context, path: Any, imageView: ImageView)

    open fun createImageView(context: Context): ImageView = ImageView(context)
}
