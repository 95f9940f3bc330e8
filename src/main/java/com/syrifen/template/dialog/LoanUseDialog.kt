/*
 * Centered popup offering fixed choices as text views; tapping one passes its displayed text to
 * onItemSelected and then closes the popup.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.syrifen.template.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.layout_dialog_loan_use.view.*

class LoanUseDialog(context: Context) : CenterPopupView(context), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_loan_use
    }

    var onItemSelected: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()

        tvGouWu.setOnClickListener(this)
        tvLvYou.setOnClickListener(this)
        tvYiLiao.setOnClickListener(this)
        tvJiaoYu.setOnClickListener(this)
        tvMaiFang.setOnClickListener(this)
        tvHunLi.setOnClickListener(this)
        tvChuangYe.setOnClickListener(this)
        tvQiTa.setOnClickListener(this)
    }

    // Registered only on the eight views in onCreate, each of which must be a TextView for this
    // cast; the callback gets the label exactly as shown.
    override fun onClick(v: View?) {
        (v as TextView).run {
            onItemSelected(text.toString())
            dismiss()
        }
    }
}
