/*
 * Stores a corner radius converted to pixels and, on every draw, clips the canvas to a rounded
 * rectangle of the current size before the image draws. Without the clip it draws like a plain
 * ImageView.
 */
package com.template.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose corners are rounded by the radius given in dp; 0 keeps them square.
 */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * In pixels; 0 skips the clip entirely.
     */
    private var radius = 0f
    private val path = Path()

    fun setRadius(radius: Float) {
        // dp to px: radius 8 at density 2 stores 16, and invalidate redraws with the new clip.
        this.radius = radius * resources.displayMetrics.density
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) {
            // The path is rebuilt on each draw so the clip follows the view's current width and
            // height.
            path.reset()
            path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
            // Clipping before super.onDraw keeps the image inside the rounded rectangle, leaving
            // the corners transparent.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
