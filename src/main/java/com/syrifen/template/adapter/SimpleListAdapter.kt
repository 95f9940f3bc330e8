/*
 * Shows a plain list of strings, one per item_simple_text row, with each row's tvContent set to
 * the string at that position.
 */
package com.syrifen.template.adapter

import android.content.Context
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder

class SimpleListAdapter(private val context: Context) : BaseRecyclerAdapter<String>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        holder.setText(R.id.tvContent, mDatas[position])
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_simple_text
    }
}
