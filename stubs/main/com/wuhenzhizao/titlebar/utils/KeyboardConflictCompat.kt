// Stand-in for the titlebar library's KeyboardConflictCompat (no registry serves it): lets the
// window resize so that the soft keyboard does not cover the content.
package com.wuhenzhizao.titlebar.utils

import android.view.Window
import android.view.WindowManager

object KeyboardConflictCompat {
    fun assistWindow(window: Window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
