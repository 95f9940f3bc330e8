/*
 * Bottom popup showing data as a divided single-column list whose height is capped for long lists.
 * Tapping a row reports its index and text through onItemSelected and closes the popup, while the
 * cancel button only closes it.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrifen.template.R
import com.syrifen.template.adapter.SimpleListAdapter
import com.syrifen.template.ext.addDivider
import com.lxj.xpopup.core.BottomPopupView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.ext.getSp
import kotlinx.android.synthetic.main.layout_select_dialog.view.*

class SimpleListDialog(context: Context, var data: List<String>) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_select_dialog
    }

    // Built on first use in onCreate, with the popup's context.
    private val adapter by lazy { SimpleListAdapter(context) }
    var onItemSelected: (Int, String) -> Unit = { _, _ -> }


    override fun onCreate() {
        super.onCreate()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addDivider(context,R.drawable.shape_divider_1dp)
        recyclerView.adapter = adapter

        val layoutParam = recyclerView.layoutParams
        // More than six items fix the height at 300f.getSp() so the popup stays bounded and the
        // list scrolls; e.g. seven items get the fixed height, six wrap their content.
        if (data.size > 6) {
            layoutParam.height = 300f.getSp().toInt()
        } else {
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The changed params are set back on the view so the new height is applied.
        recyclerView.layoutParams = layoutParam
        adapter.updateData(data)
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes adapter.datas, filled from data above; the dialog closes
                // only after the callback returns.
                onItemSelected(position, adapter.datas[position])
                dismiss()
            }
        })
        btnCancel.setOnClickListener { dismiss() }
    }

}
