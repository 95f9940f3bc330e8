/*
 * Shows each dialog over the launched main screen, acts on it like a user would, and checks the
 * value given to onItemSelected and that the dialog closes itself. It covers the date dialog with
 * and without a given date, the use dialog, plain and highlighted lists, a long list's height cap
 * and an empty list's placeholder row.
 */
package com.syrifen.template

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrifen.template.dialog.LoanDateDialog
import com.syrifen.template.dialog.LoanUseDialog
import com.syrifen.template.dialog.SimpleListDialog
import com.syrifen.template.dialog.SimpleListSelectDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's code shows none of its dialogs itself: these tests play their caller. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * lazy, so each test launches the main screen on first use; resetSingletons clears shared
     * state afterwards.
     */
    private val activity by lazy { launchMain().get() }

    @After
    fun tearDown() = resetSingletons()

    /**
     * Rows appear only after layout, so this waits until the list has children.
     */
    private fun View.rows(): RecyclerView {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount > 0 }
        return list
    }

    @Test
    fun dateDialogOpensOnTodayAndGivesThePickedDate() {
        val picked = ArrayList<String>()
        val dialog = LoanDateDialog(activity, null).apply { onItemSelected = { picked.add(it) } }
        dialog.show()
        dialog.findViewById<View>(R.id.btnOk).performClick()
        // OK with no change returns today's date in yyyy-MM-dd, exactly once.
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())), picked)
        // A null parent shows the dialog removed itself after the choice.
        assertNull(dialog.parent)

        val cancelled = LoanDateDialog(activity, null).apply { onItemSelected = { picked.add(it) } }
        cancelled.show()
        cancelled.findViewById<View>(R.id.btnCancel).performClick()
        assertNull(cancelled.parent)
        // Cancel calls nothing, so the list still holds only the first dialog's date.
        assertEquals(1, picked.size)
    }

    @Test
    fun dateDialogKeepsToItsLimitAndPadsMonthAndDay() {
        var picked = ""
        // Given 2099-03-05, the picker starts in 2099, and OK must return the same string with
        // month and day zero-padded.
        val dialog = LoanDateDialog(activity, "2099-03-05").apply { onItemSelected = { picked = it } }
        dialog.show()
        assertEquals(2099, dialog.findViewById<DatePicker>(R.id.datePicker).year)
        dialog.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("2099-03-05", picked)
    }

    @Test
    fun useDialogGivesTheTappedLabel() {
        var picked = ""
        val dialog = LoanUseDialog(activity).apply { onItemSelected = { picked = it } }
        dialog.show()
        dialog.findViewById<View>(R.id.tvLvYou).performClick()
        // Tapping tvLvYou gives its label, 旅游.
        assertEquals("旅游", picked)
        assertNull(dialog.parent)
    }

    @Test
    fun listDialogGivesTheTappedRowAndCapsItsHeight() {
        var picked: Pair<Int, String>? = null
        val dialog = SimpleListDialog(activity, listOf("a", "b", "c")).apply { onItemSelected = { i, v -> picked = i to v } }
        dialog.show()
        val list = dialog.rows()
        // With three rows the list wraps its content.
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, list.layoutParams.height)
        // Row 1 gives index 1 and its value, b.
        list.row(1).performClick()
        assertEquals(1 to "b", picked)
        assertNull(dialog.parent)

        val long = SimpleListDialog(activity, (1..7).map { "$it" }).apply { show() }
        // With seven rows the height is capped at 300 pixels, so the list scrolls instead of
        // growing.
        assertEquals(300, long.findViewById<View>(R.id.recyclerView).layoutParams.height)
        // Cancel also closes the dialog, without a selection.
        long.findViewById<View>(R.id.btnCancel).performClick()
        assertNull(long.parent)
    }

    @Test
    fun listWithoutDataShowsTheEmptyRow() {
        val dialog = SimpleListDialog(activity, emptyList()).apply { show() }
        // An empty list still shows one row carrying the 暂无数据 text.
        assertTrue(dialog.rows().getChildAt(0).shows("暂无数据"))
    }

    @Test
    fun selectDialogHighlightsTheGivenRowAndGivesTheTappedOne() {
        var picked: Pair<Int, String>? = null
        val dialog = SimpleListSelectDialog(activity, listOf("a", "b", "c"), 1).apply { onItemSelected = { i, v -> picked = i to v } }
        dialog.show()
        val list = dialog.rows()
        // Reads each row's text colour to find the highlighted one.
        val colours = (0..2).map { (list.row(it) as TextView).currentTextColor }
        val theme = ContextCompat.getColor(activity, R.color.theme)
        val normal = ContextCompat.getColor(activity, R.color.text_color_333333)
        // Only row 1, the index passed in, takes the theme colour; the others use
        // text_color_333333.
        assertEquals(listOf(normal, theme, normal), colours)
        list.row(2).performClick()
        // Tapping another row gives that row, index 2 and c, not the highlighted one.
        assertEquals(2 to "c", picked)
        assertNull(dialog.parent)
    }
}
