/*
 * A bottom popup that lists strings and reports the tapped one. In onCreate it builds a vertical
 * divided list from data and selectedIndex, and hands both to the adapter. Tapping a row passes
 * that row's position and text to onItemSelected, then closes the popup; Cancel only closes it.
 * Both properties are read only in onCreate, so later changes to them do not reach a list already
 * built.
 */
package com.syrifen.template.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syrifen.template.R
import com.syrifen.template.adapter.SimpleListSelectAdapter
import com.syrifen.template.ext.addDivider
import com.lxj.xpopup.core.BottomPopupView
import com.template.common.adapter.BaseRecyclerAdapter
import kotlinx.android.synthetic.main.layout_select_dialog.view.*

class SimpleListSelectDialog(
    context: Context,
    var data: List<String>,
    var selectedIndex: Int,
) : BottomPopupView(context) {

    private val adapter by lazy {
        SimpleListSelectAdapter(context)
    }

    // Does nothing by default, so a caller must assign it before a row is tapped to get the
    // choice; it gets the position and the adapter's string at that position.
    var onItemSelected: (index: Int, value: String) -> Unit = { _, _ -> }

    override fun onCreate() {
        super.onCreate()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addDivider(context, R.drawable.shape_divider_1dp)
        recyclerView.adapter = adapter
        adapter.setData(selectedIndex, data)
        adapter.seOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The value is read from the adapter's copy of the list rather than from data, so
                // it matches the row the user actually saw.
                onItemSelected.invoke(position, adapter.datas[position])
                dismiss()
            }
        })
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.layout_select_dialog

}
