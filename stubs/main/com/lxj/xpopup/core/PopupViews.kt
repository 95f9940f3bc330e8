// Stand-in for XPopup's CenterPopupView and BottomPopupView (no registry serves XPopup): the popup is
// a dimmed layer over the activity's content that holds the layout of getImplLayoutId().
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context, private val gravity: Int) : FrameLayout(context) {

    protected abstract fun getImplLayoutId(): Int

    protected open fun onCreate() {}

    /** Inflates the popup's layout into itself, lays it over the current activity, then calls onCreate. */
    fun show(): BasePopupView {
        setBackgroundColor(Color.parseColor("#80000000"))
        isClickable = true
        val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
        addView(content, LayoutParams(content.layoutParams).apply { gravity = this@BasePopupView.gravity })
        (context as Activity).findViewById<ViewGroup>(android.R.id.content)
            .addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        onCreate()
        return this
    }

    /**
     * Removes the popup at once, with no dismiss animation, whereas XPopup animates the popup out
     * before it removes it.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }
}

abstract class CenterPopupView(context: Context) : BasePopupView(context, Gravity.CENTER)

abstract class BottomPopupView(context: Context) : BasePopupView(context, Gravity.BOTTOM)
