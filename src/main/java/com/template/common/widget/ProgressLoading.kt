/*
 * A Dialog whose content is a single ProgressBar. showLoading and hideLoading map straight onto
 * show and dismiss.
 */
package com.template.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A loading spinner over the screen, which the user cannot cancel.
 */
class ProgressLoading(context: Context) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        // Back presses and outside taps cannot close it, so hideLoading has to be called to remove
        // it.
        setCancelable(false)
        // The transparent window background leaves only the spinner visible, with no dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showLoading() {
        show()
    }

    fun hideLoading() {
        dismiss()
    }
}
