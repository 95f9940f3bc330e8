// Stand-in for MagicIndicator's CommonNavigator (no registry serves it): a row of the adapter's title
// views, of equal widths in adjust mode; the selected page's title is told so, the others are not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : LinearLayout(context) {

    var isAdjustMode = false
    var adapter: CommonNavigatorAdapter? = null

    private val titleViews = ArrayList<IPagerTitleView>()

    fun onAttachToMagicIndicator() {
        removeAllViews()
        titleViews.clear()
        // getIndicator is never called, so no indicator is drawn, while the library places the
        // adapter's indicator under the titles.
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val titleView = adapter.getTitleView(context, i)
            titleViews.add(titleView)
            val params = if (isAdjustMode) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            addView(titleView as View, params)
        }
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        titleViews.forEachIndexed { i, titleView ->
            if (i == position) titleView.onSelected(i, titleViews.size)
            else titleView.onDeselected(i, titleViews.size)
        }
    }
}
