/*
 * Binds each Data2 item to a row of item_zhishi with its title, description, an image loaded
 * without a placeholder, and a day plus short year-month taken from its time string.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Data2
import com.template.common.utils.image.GlideImageLoader
import com.template.common.widget.RoundCornerImageView
import com.template.user.R

class ZhiShiAdapter(context: Context) :
    BaseRecyclerAdapter<Data2>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val zhishi = mDatas[position]
        val tvTitle = holder.getView(R.id.tvTitle) as TextView
        val tvDay = holder.getView(com.syrifen.template.R.id.tvDay) as TextView
        val tvYear = holder.getView(com.syrifen.template.R.id.tvYear) as TextView
        val tvDesc = holder.getView(R.id.tvDesc) as TextView
        val img = holder.getView(org.ozbeles.bsozb.R.id.mImageView) as RoundCornerImageView
        // The image load is requested before any text is set, so if time is malformed, binding
        // throws after the load has already started and the row keeps its previous texts.
        GlideImageLoader.create(img).loadImageNoPlaceholder(zhishi.url)

        tvTitle.text = zhishi.title
        // time must look like "yyyy-MM-dd", e.g. "...-05-07" shows day "07"; fewer than three
        // parts throws at date[2].
        val date = zhishi.time.split("-")
        tvDay.text = date[2]
        // Two-digit year and month of the item's own date.
        tvYear.text = "${date[0].takeLast(2)}-${date[1]}"
        tvDesc.text = zhishi.desc
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_zhishi
    }
}
