/*
 * Opens the 我的 page of MainActivity and exercises each entry. It checks the version and cache size
 * shown, the update check's loading then result tips, leaving during that check, clearing a seeded
 * Glide cache, the about screen, and the feedback screen's refusal of blank text and its mail
 * intent. Tips are read from the newest dialog.
 */
package com.syrifen.template

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.syrifen.template.ui.MainActivity
import com.template.user.activity.AboutUsActivity
import com.template.user.activity.FeedbackActivity
import com.template.user.fragment.MineFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @After
    fun tearDown() = resetSingletons()

    private fun openMine(main: ActivityController<MainActivity> = launchMain()): MineFragment {
        val activity = main.get()
        // Sets the pager's page directly, with no tab click, then waits for MineFragment to
        // resume.
        activity.findViewById<ViewPager2>(R.id.mViewPager2).currentItem = 3
        val mine = activity.mFragmentList[3] as MineFragment
        waitUntil { mine.isResumed }
        return mine
    }

    /**
     * True only when the newest dialog is showing and its window contains the text.
     */
    private fun tipShows(text: String) = ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.shows(text) } == true

    @Test
    fun showsVersionAndCacheSize() {
        val view = openMine().requireView()
        assertEquals("1.0.0", view.findViewById<TextView>(R.id.tvVersionName).text.toString())
        // The cache size reads like 0 B or 2.05 kB.
        assertTrue(view.findViewById<TextView>(R.id.tvCache).text.matches(Regex("[\\d.]+ k?B")))
    }

    @Test
    fun checkUpdateShowsLoadingThenUpToDate() {
        // ll3 starts the update check.
        openMine().requireView().findViewById<android.view.View>(R.id.ll3).performClick()
        // The loading tip shows at once, and the result tip replaces it later.
        assertTrue(tipShows("正在加载"))
        waitUntil { tipShows("已是最新版本") }
    }

    @Test
    fun leavingDuringTheUpdateCheckEndsIt() {
        val main = launchMain()
        openMine(main).requireView().findViewById<android.view.View>(R.id.ll3).performClick()
        // Destroys the activity while the check is still running.
        main.pause().stop().destroy()
        // Runs three seconds of main-looper time; the test passes if no late callback throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun clearCacheEmptiesGlidesCacheAndRefreshesTheSize() {
        val mine = openMine()
        val cacheDir = Glide.getPhotoCacheDir(mine.requireContext())!!
        // Seeds 2048 bytes, so the refreshed size reads in kB.
        File(cacheDir, "image.0").writeBytes(ByteArray(2048))
        val size = mine.requireView().findViewById<TextView>(R.id.tvCache)
        // loadData re-reads the size, so the seeded file shows up.
        mine.loadData()
        assertTrue(size.text.endsWith("kB"))

        // ll2 clears the cache.
        mine.requireView().findViewById<android.view.View>(R.id.ll2).performClick()
        waitUntil { tipShows("清理成功") }
        // After 清理成功 the size reads 0 B and the cache folder is empty.
        assertEquals("0 B", size.text.toString())
        assertTrue(cacheDir.listFiles().isNullOrEmpty())
    }

    @Test
    fun aboutUsShowsNameAndVersion() {
        // ll4 opens the about screen.
        openMine().requireView().findViewById<android.view.View>(R.id.ll4).performClick()
        val about = started<AboutUsActivity>()
        // The app label and V plus the version name.
        assertEquals("欧洲杯", about.findViewById<TextView>(R.id.tvAppName).text.toString())
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tvVersionName).text.toString())
    }

    @Test
    fun feedbackRefusesEmptyTextAndMailsText() {
        val mine = openMine()
        mine.requireView().findViewById<android.view.View>(R.id.ll1).performClick()
        val feedback = started<FeedbackActivity>()
        val submit = feedback.findViewById<Button>(R.id.btnSubmit)
        // Two spaces trim to empty: a toast shows and no activity starts.
        feedback.findViewById<EditText>(R.id.etContent).setText("  ")
        submit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(mine.requireActivity().application).nextStartedActivity)

        feedback.findViewById<EditText>(R.id.etContent).setText("赛程很清楚")
        submit.performClick()
        // Real text starts a mail intent with ACTION_SENDTO, mailto: and the text as EXTRA_TEXT,
        // and the feedback screen finishes.
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("赛程很清楚", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }
}
