/*
 * Covers MainActivity's four tabs and the screens behind them. Helpers find the MagicIndicator
 * navigator and the ViewPager2, open a tab by clicking its title, and wait until that page's
 * fragment is resumed and its list has both data and laid-out rows. Tests check the tab titles,
 * colours and icons, switching by tap and by ARouterUtil.toMainActivity, each list's rows and the
 * detail screen a tap opens, pull-to-refresh keeping the row count, and back behaviour as task
 * root. resetSingletons runs after each test.
 */
package com.syrifen.template

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.syrifen.template.ui.MainActivity
import com.syrifen.template.ui.home.AnliDetailActivity
import com.syrifen.template.ui.home.LoanNewsDetailActivity
import com.syrifen.template.ui.home.ZhiShiDetailActivity
import com.template.user.utils.ARouterUtil
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = resetSingletons()

    /**
     * The navigator holds one child view per tab title, in tab order.
     */
    private val MainActivity.navigator get() = findViewById<MagicIndicator>(R.id.mMagicIndicator).navigator!!
    private val MainActivity.pager get() = findViewById<ViewPager2>(R.id.mViewPager2)

    private fun MainActivity.tab(index: Int) = navigator.getChildAt(index)

    private fun MainActivity.list(): RecyclerView {
        // Uses the page the pager currently shows, through mFragmentList.
        val page = mFragmentList[pager.currentItem].requireView()
        val list = page.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for adapter data and for laid-out children, since a row view is needed for clicks.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return list
    }

    private fun MainActivity.open(index: Int): RecyclerView {
        tab(index).performClick()
        // Waits for the fragment to resume before reading its list, because the page may not be
        // created until it is shown.
        waitUntil { mFragmentList[index].isResumed }
        return list()
    }

    private fun assertTab(activity: MainActivity, index: Int, selected: Boolean) {
        val tab = activity.tab(index)
        // Selected tabs use theme with the mTabSelect icon; others use theme_dark with mTabNormal.
        val colour = ContextCompat.getColor(activity, if (selected) R.color.theme else R.color.theme_dark)
        assertEquals(colour, tab.findViewById<TextView>(R.id.title_text).currentTextColor)
        val icon = if (selected) activity.mTabSelect[index] else activity.mTabNormal[index]
        // createdFromResId tells which drawable resource the icon was inflated from.
        assertEquals(icon, shadowOf(tab.findViewById<ImageView>(R.id.title_img).drawable).createdFromResId)
    }

    @Test
    fun opensOnFirstOfFourTabs() {
        val activity = launchMain().get()
        assertEquals(4, activity.navigator.childCount)
        // The titles are, in order, 赛程, 案例, 动态 and 我的, and tab 0 is selected on start.
        listOf("赛程", "案例", "动态", "我的").forEachIndexed { i, title -> assertTrue(activity.tab(i).shows(title)) }
        assertEquals(0, activity.pager.currentItem)
        (0..3).forEach { assertTab(activity, it, it == 0) }
    }

    @Test
    fun tappingATitleOrRoutingWithIndexShowsThatTab() {
        val controller = launchMain()
        val activity = controller.get()
        activity.tab(2).performClick()
        assertEquals(2, activity.pager.currentItem)
        (0..3).forEach { assertTab(activity, it, it == 2) }

        // toMainActivity(3) starts MainActivity; handing that intent to the running activity must
        // switch it to tab 3.
        ARouterUtil.toMainActivity(3)
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        controller.newIntent(intent)
        assertEquals(3, activity.pager.currentItem)
        assertTab(activity, 3, true)
    }

    @Test
    fun scheduleListsTheMatchesAndOpensOne() {
        val list = launchMain().get().list()
        // The first list shows seven matches.
        assertEquals(7, list.adapter!!.itemCount)
        val row = list.row(0)
        val texts = listOf(R.id.tvDay, R.id.tvYear, R.id.tvTime, R.id.tvA, R.id.tvB, R.id.tvAS, R.id.tvBS)
            .map { row.findViewById<TextView>(it).text.toString() }
        // The row splits the match time into day, year-month and clock, then shows both teams and
        // their separate scores.
        assertEquals(listOf("15", "24-06", "03:00", "德国", "苏格兰", "5", "1"), texts)
        // The team logo loads asynchronously, so this waits for its drawable.
        waitUntil { row.findViewById<ImageView>(R.id.aLogo).drawable != null }

        row.performClick()
        val detail = started<LoanNewsDetailActivity>()
        val titleBar = detail.findViewById<CommonTitleBar>(R.id.titleBar)
        // The detail title joins the same teams with VS.
        assertEquals("德国 VS 苏格兰", titleBar.centerTextView.text.toString())
        // The score line puts bf, here 5-1, between the teams.
        assertEquals("德国 5-1 苏格兰", detail.findViewById<TextView>(R.id.tvScore).text.toString())
        assertEquals("2024-06-15 03:00", detail.findViewById<TextView>(R.id.tvTime).text.toString())
        // lastLoadedUrl shows that the match's url was loaded into the WebView.
        assertEquals("https://www.uefa.com/euro2024/", shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        titleBar.leftImageButton.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun casesShowAGridAndOpenACase() {
        val list = launchMain().get().open(1)
        // The cases page is a two-column grid.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        list.row(1).performClick()
        val detail = started<AnliDetailActivity>()
        val titleBar = detail.findViewById<CommonTitleBar>(R.id.titleBar)
        assertEquals("亚马尔成为欧洲杯历史上最年轻的进球者", titleBar.centerTextView.text.toString())
        val images = listOf(R.id.ivPre1, R.id.ivPre2, R.id.ivPre3, R.id.ivPre4).map { detail.findViewById<ImageView>(it) }
        // All four preview images load asynchronously, so this waits for every drawable.
        waitUntil { images.all { it.drawable != null } }
        titleBar.leftImageButton.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun newsListsItemsAndOpensOne() {
        val list = launchMain().get().open(2)
        // A news row shows year-month as yy-MM.
        assertEquals("24-07", list.row(1).findViewById<TextView>(R.id.tvYear).text.toString())
        list.row(1).performClick()
        val detail = started<ZhiShiDetailActivity>()
        assertEquals("亚马尔破门，西班牙2比1逆转法国进决赛", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("2024-07-10", detail.findViewById<TextView>(R.id.tvTime).text.toString())
        // Only the start of the description is checked.
        assertTrue(detail.findViewById<TextView>(R.id.tvDesc).text.startsWith("半决赛在慕尼黑进行"))
        waitUntil { detail.findViewById<ImageView>(R.id.mImageView).drawable != null }
        detail.findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun pullToRefreshEndsAndKeepsEachList() {
        val activity = launchMain().get()
        for (index in 0..2) {
            val list = activity.open(index)
            val count = list.adapter!!.itemCount
            // Each list sits directly inside its SmartRefreshLayout.
            val refresh = list.parent as SmartRefreshLayout
            // autoRefresh returns true only when it could start a refresh.
            assertTrue(refresh.autoRefresh())
            waitUntil { refresh.state != RefreshState.None }
            // The first wait sees the refresh start and this one sees it end; the row count must
            // then match the count before.
            waitUntil { refresh.state == RefreshState.None }
            assertEquals(count, list.adapter!!.itemCount)
        }
    }

    @Test
    fun backOnTheTaskRootSendsTheTaskToTheBackground() {
        val activity = launchMain().get()
        // As task root, back leaves the activity unfinished.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        shadowOf(activity).setIsTaskRoot(false)
        // Once the activity is not the task root, back finishes it.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
