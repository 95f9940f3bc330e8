/*
 * Fixes behaviour that other code relies on: the list adapter's empty row and its change events,
 * the relative-time and date extensions, URL prefixing, shared-preference key names, the getMapYC
 * lookup and the privacy asset page. Each test runs under Robolectric with the real Application,
 * and resetSingletons clears ARouter and Glide afterwards.
 */
package com.syrifen.template

import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.adapter.SimpleListAdapter
import com.syrifen.template.ext.dateFormat
import com.syrifen.template.ext.http
import com.syrifen.template.ext.httpLogo
import com.syrifen.template.ext.timeFormat
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.utils.DateUtils
import com.template.user.utils.PrivacyUtils
import com.template.user.utils.SPKeys
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @After
    fun tearDown() = resetSingletons()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun adapterSwitchesToTheEmptyRowAndNotifiesAsDocumented() {
        val adapter = SimpleListAdapter(context)
        val events = ArrayList<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { events.add("changed") }
            override fun onItemRangeInserted(start: Int, count: Int) { events.add("inserted $start $count") }
        })
        // An empty list still gives itemCount 1, a single TYPE_EMPTY row.
        adapter.updateData(emptyList())
        assertEquals(1, adapter.itemCount)
        assertEquals(BaseRecyclerAdapter.TYPE_EMPTY, adapter.getItemViewType(0))
        adapter.setData(listOf("a", "b", "c"))
        assertEquals(3, adapter.itemCount)
        assertEquals(BaseRecyclerAdapter.TYPE_HAS_DATA, adapter.getItemViewType(0))
        adapter.addAll(listOf("d", "e"))
        // Adding nothing sends no event, which the events check below proves.
        adapter.addAll(emptyList())
        assertEquals(listOf("a", "b", "c", "d", "e"), adapter.datas)
        // updateData and setData together raise only one onChanged. addAll of d and e inserts at
        // position 3, the old size, with count 2.
        assertEquals(listOf("changed", "inserted 3 2"), events)
    }

    @Test
    fun timeFormatGivesMinutesHoursOrTheDate() {
        val now = System.currentTimeMillis() / 1000
        val date = { t: Long -> SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(t * 1000) }
        // Times are in seconds; now itself reads 刚刚.
        assertEquals("刚刚", now.timeFormat())
        assertEquals("5分钟前", (now - 300).timeFormat())
        // 3600 seconds still reads in minutes, as 60分钟前; 7200 seconds switches to hours.
        assertEquals("60分钟前", (now - 3600).timeFormat())
        assertEquals("2小时前", (now - 7200).timeFormat())
        // Three days back, and times in the future, both fall through to the MM-dd HH:mm date.
        assertEquals(date(now - 3 * 86400), (now - 3 * 86400).timeFormat())
        assertEquals(date(now + 600), (now + 600).timeFormat())
    }

    @Test
    fun helpersKeepTheirFormats() {
        assertEquals("http://files.example/a.png", "a.png".http())
        assertEquals("https://x.example/a.png", "https://x.example/a.png".http())
        assertEquals("http://logo.example/a.png", "a.png".httpLogo())
        assertEquals("http://x.example/a.png", "http://x.example/a.png".httpLogo())
        // parseDate gives milliseconds and dateFormat takes seconds, hence the division by 1000.
        val day = DateUtils.parseDate("2024-06-15") / 1000
        assertEquals("2024-06-15 星期六", day.dateFormat())
        assertEquals("06/15", day.dateFormat("MM/dd"))
    }

    @Test
    fun keysLogosAndPrivacyPage() {
        assertEquals("com.syrifen.template_loginUserInfo", SPKeys.getUserInfoKey(context))
        assertEquals("com.syrifen.template_privacy_key", SPKeys.getPrivacyKey(context))
        assertEquals("com.syrifen.template_permission_key", SPKeys.getPermissionKey(context))
        assertTrue(SPKeys.getMapYC()["阿森纳"]!!.startsWith("https://"))
        // The lookup is exact: a trailing space finds nothing.
        assertNull(SPKeys.getMapYC()["阿森纳 "])
        // Removing the asset URL prefix leaves the path that assets.open needs.
        val page = PrivacyUtils.getUrl(context).removePrefix("file:///android_asset/")
        assertTrue(context.assets.open(page).bufferedReader().readText().contains("隐私政策"))
    }
}
