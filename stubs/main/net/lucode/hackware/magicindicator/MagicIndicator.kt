// Stand-in for MagicIndicator's MagicIndicator (no registry serves it): hosts a navigator and hands
// it the selected page.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MagicIndicator(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var navigator: CommonNavigator? = null
        set(value) {
            // The old navigator is dropped without a call to onDetachFromMagicIndicator, which the
            // library makes.
            removeAllViews()
            field = value
            value?.let {
                addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                it.onAttachToMagicIndicator()
            }
        }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }
}
