/*
 * Wraps one ImageView so callers can load image addresses into it through Glide, with or without a
 * placeholder.
 */
package com.template.common.utils.image

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image address into one ImageView with Glide.
 */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    /** Shows a plain grey placeholder until the image arrives. */
    fun loadImage(url: String) {
        // Glide.with(imageView) ties the request to the view's host lifecycle, and into replaces
        // any earlier request on this view.
        Glide.with(imageView).load(url).placeholder(ColorDrawable(Color.LTGRAY)).into(imageView)
    }

    fun loadImageNoPlaceholder(url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    companion object {
        /**
         * The constructor is private, so create is the only way to get a loader.
         */
        fun create(imageView: ImageView) = GlideImageLoader(imageView)
    }
}
