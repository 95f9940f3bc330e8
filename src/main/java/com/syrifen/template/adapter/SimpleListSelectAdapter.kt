/*
 * Shows strings in item_simple_text rows and marks one selected row by coloring its text with the
 * theme color, while every other row uses the 333333 text color.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

class SimpleListSelectAdapter(private val context: Context) :
    BaseRecyclerAdapter<String>(context) {

    private var mSelectIndex = 0

    /**
     * The index is stored before the data is replaced, so rows bound after updateData use the new
     * index; an index outside the list highlights no row.
     */
    fun setData(selectIndex: Int, data: List<String>) {
        mSelectIndex = selectIndex
        updateData(data)
    }

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val tvContent = holder.getView(R.id.tvContent) as TextView
        tvContent.text = mDatas[position]
        if (mSelectIndex == holder.adapterPosition) {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.theme))
        } else {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.text_color_333333))
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_simple_text
    }
}
