/*
 * Launches the main screen, waits until the first list has rows, then draws the whole window into
 * a bitmap and writes it as a PNG file.
 */
package com.syrifen.template

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the app as Android starts it, the first tab's list loaded, and a screenshot of the
 * screen in target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @After
    fun tearDown() = resetSingletons()

    @Test
    fun start() {
        val activity = launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The adapter may still be empty right after launch, so this waits for rows before
        // drawing.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val decor = activity.window.decorView
        // NATIVE graphics mode is what lets draw produce real pixels under Robolectric.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view captures the title bar, tabs and list together.
        decor.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This only checks that the file is non-empty, not what it shows.
        assertTrue(file.length() > 0)
    }
}
