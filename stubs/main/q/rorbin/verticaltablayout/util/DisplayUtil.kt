// Stand-in for VerticalTabLayout's DisplayUtil (no registry serves it).
package q.rorbin.verticaltablayout.util

import android.content.Context

object DisplayUtil {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
