// Stand-in for the commonutil library's AppApplicationMgr (no registry serves it).
package com.jingewenku.abrahamcaijin.commonutil

import android.content.Context

object AppApplicationMgr {
    fun getPackageName(context: Context): String = context.packageName
}
