// Stand-in for the titlebar library's CommonTitleBar (no registry serves it): a bar with a back
// button on the left (shown when the layout sets app:leftType="imageButton"), a centred title and a
// text action on the right.
package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.syrifen.template.R

class CommonTitleBar(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    val leftImageButton = ImageButton(context)
    val centerTextView = TextView(context)
    val rightTextView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        // Only leftType is read, and any value but 0 shows the back button. The library instead
        // draws a text, an image button or a custom view depending on the type.
        leftImageButton.visibility = if (a.getInt(R.styleable.CommonTitleBar_leftType, 0) == 0) View.GONE else View.VISIBLE
        a.recycle()
        leftImageButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        leftImageButton.setBackgroundColor(0)
        centerTextView.textSize = 18f
        rightTextView.gravity = Gravity.CENTER_VERTICAL
        rightTextView.setPadding(24, 0, 24, 0)
        addView(leftImageButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(ALIGN_PARENT_END) })
    }
}
