/*
 * Lets the Robolectric tests drive the app the way a device would: pumping the main looper until
 * an asynchronous result arrives, starting activities from the intents Android would use, and
 * finding rows and texts in the view tree. resetSingletons is called from each test's @After.
 */
package com.syrifen.template

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.syrifen.template.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until cond holds: Glide, RxJava and worker threads post their results to it. */
fun waitUntil(cond: () -> Boolean) {
    // After ten seconds of wall time, check throws IllegalStateException with "timed out".
    val deadline = System.currentTimeMillis() + 10_000
    while (!cond()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // The sleep gives worker threads time to run; idleFor then moves the paused main looper's
        // clock 20 ms on and runs whatever they posted.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** MainActivity started by the launcher intent, as Android starts the app. */
fun launchMain(): ActivityController<MainActivity> = Robolectric.buildActivity(
    MainActivity::class.java,
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)
).setup()

/** The activity that the app last asked Android to start, started from that intent. */
inline fun <reified T : Activity> started(): T {
    // nextStartedActivity removes the intent it returns, so each call consumes one start; if
    // nothing was started, intent is null and the next line throws.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The view of the list's row at position. */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/**
 * True when this view or a descendant shows text; the match is on contained text and ignores case.
 */
fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

/** ARouter and Glide keep the first test's Application in static state; each test's app starts them afresh. */
fun resetSingletons() {
    // ARouter only allows destroy in debug mode, so openDebug has to come first.
    ARouter.openDebug()
    ARouter.getInstance().destroy()
    Glide.tearDown()
}
