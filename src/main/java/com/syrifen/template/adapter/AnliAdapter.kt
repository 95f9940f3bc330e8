/*
 * Binds each Anli item to a row of item_anli, showing its title and a preview image loaded without
 * a placeholder.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Anli
import com.template.common.utils.image.GlideImageLoader
import com.template.user.R

class AnliAdapter(context: Context) : BaseRecyclerAdapter<Anli>(context) {
    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val anli = mDatas[position]
        val tvTitle = holder.getView(R.id.tvTitle) as TextView
        val ivPre = holder.getView(com.syrifen.template.R.id.ivPre) as QMUIRadiusImageView
        tvTitle.text = anli.title
        // url may join several image addresses with "|"; only the first is shown. Without a "|",
        // urls[0] is the whole url.
        val urls = anli.url.split("|")
        // An empty url splits into one empty string, so urls[0] never throws here; the loader then
        // gets an empty address.
        GlideImageLoader.create(ivPre).loadImageNoPlaceholder(urls[0])
    }

    override fun getItemLayoutId(): Int {
        return com.syrifen.template.R.layout.item_anli
    }
}
