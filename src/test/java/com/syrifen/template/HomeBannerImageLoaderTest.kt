/*
 * Creates a banner page with HomeBannerImageLoader, lays it out at 100x100 in the main screen,
 * loads a bundled asset into it and reads back the drawn top-left pixel. Rounded pages must clear
 * that pixel, and square pages must keep it opaque.
 */
package com.syrifen.template

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.syrifen.template.util.HomeBannerImageLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The banner that calls this loader is not part of the app: the test plays it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeBannerImageLoaderTest {

    @After
    fun tearDown() = resetSingletons()

    /** Loads the picture through a banner page made by the loader; gives the drawn page's corner colour. */
    private fun cornerOfPage(isCorner: Boolean): Int {
        val activity = launchMain().get()
        // An asset URL, so the load reads from the APK with no network.
        val path = "file:///android_asset/images/photo.png"
        var loaded: Pair<Any, Bitmap?>? = null
        // The callback receives the path and the decoded bitmap, and the test keeps both.
        val loader = HomeBannerImageLoader(isCorner) { p, bitmap -> loaded = p to bitmap }
        // CENTER_CROP fills the whole 100x100 page, so the corner pixel is picture unless the page
        // is rounded.
        val page = loader.createImageView(activity).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        activity.findViewById<ViewGroup>(android.R.id.content).addView(page, 100, 100)
        loader.displayImage(activity, path, page)
        // Waits for the callback, the drawable and layout, since loading and measuring finish
        // later than displayImage returns.
        waitUntil { loaded != null && page.drawable != null && page.width > 0 }
        assertEquals(path, loaded!!.first)
        assertNotNull(loaded!!.second)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        page.draw(Canvas(bitmap))
        // Pixel (0,0) lies outside any rounded corner: transparent when clipped, opaque otherwise.
        return bitmap.getPixel(0, 0)
    }

    @Test
    fun roundedPageHidesItsCorners() {
        assertEquals(Color.TRANSPARENT, cornerOfPage(true))
    }

    @Test
    fun squarePageKeepsItsCorners() {
        // Only alpha is checked, because the picture's own colour at that spot is not fixed.
        assertEquals(255, Color.alpha(cornerOfPage(false)))
    }
}
