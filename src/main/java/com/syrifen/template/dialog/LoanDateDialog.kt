/*
 * Centered date picker popup that opens on today and, when limitDate is given, blocks earlier
 * dates. OK reports the picked date as a zero-padded yyyy-MM-dd string through onItemSelected and
 * closes the popup.
 */
package com.syrifen.template.dialog

import android.content.Context
import com.syrifen.template.R
import com.lxj.xpopup.core.CenterPopupView
import com.template.common.utils.DateUtils
import kotlinx.android.synthetic.main.layout_dialog_loan_date.view.*
import java.util.Calendar

class LoanDateDialog(context: Context, private val limitDate: String?) : CenterPopupView(context) {

    var onItemSelected: (String) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_loan_date
    }

    override fun onCreate() {
        super.onCreate()

        if (!limitDate.isNullOrEmpty()) {
            // DatePicker.minDate takes epoch milliseconds, so DateUtils.parseDate must return them
            // for limitDate's format.
            datePicker.minDate = DateUtils.parseDate(limitDate)
        }

        val calendar = Calendar.getInstance()
        datePicker.init(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE],
            null
        )
        btnCancel.setOnClickListener { dismiss() }
        btnOk.setOnClickListener {
            // DatePicker months run from 0 to 11, so one is added; e.g. May 7 gives month 4 + 1 =
            // "05" and day "07".
            val month =
                if (datePicker.month + 1 < 10) "0${datePicker.month + 1}" else "${datePicker.month + 1}"
            val day =
                if (datePicker.dayOfMonth < 10) "0${datePicker.dayOfMonth}" else "${datePicker.dayOfMonth}"
            onItemSelected("${datePicker.year}-$month-$day")
            dismiss()
        }
    }
}
