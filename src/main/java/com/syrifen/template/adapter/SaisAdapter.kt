/*
 * Binds each Data1 entry to a row of item_sais: the two sides' names and logos, their scores split
 * from bf, and time and date parts split from time. Every split result is indexed directly, so a
 * malformed string throws during binding instead of showing a partial row.
 */
package com.syrifen.template.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.syrifen.template.R
import com.template.common.adapter.BaseRecyclerAdapter
import com.template.common.adapter.BaseRecyclerHolder
import com.template.common.data.json.Data1
import com.template.common.utils.image.GlideImageLoader

class SaisAdapter(context: Context) : BaseRecyclerAdapter<Data1>(context) {


    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val tvDay = holder.getView(R.id.tvDay) as TextView
        val tvYear = holder.getView(R.id.tvYear) as TextView
        val tvTime = holder.getView(org.ozbeles.bsozb.R.id.tvTime) as TextView
        val tvA = holder.getView(org.ozbeles.bsozb.R.id.tvA) as TextView
        val tvB = holder.getView(org.ozbeles.bsozb.R.id.tvB) as TextView
        val aLogo = holder.getView(org.ozbeles.bsozb.R.id.aLogo) as ImageView
        val bLogo = holder.getView(org.ozbeles.bsozb.R.id.bLogo) as ImageView
        val tvAS = holder.getView(R.id.tvAS) as TextView
        val tvBS = holder.getView(R.id.tvBS) as TextView

        // bf must look like "x-y", e.g. "2-1" shows 2 and 1; a value without "-" throws at
        // score[1].
        val score = data.bf.split("-")
        tvAS.text = score[0]
        tvBS.text = score[1]

        // time must be a date and a time joined by a space, e.g. "2024-06-15 19:30" gives tvTime
        // "19:30" and dateTime[0] "2024-06-15"; a value without a space throws at dateTime[1].
        val dateTime = data.time.split(" ")
        tvTime.text = dateTime[1]
        // The date part is split again on "-", and date[2] is the day, so "2024-06-15" shows "15".
        val date = dateTime[0].split("-")
        tvDay.text = date[2]
        // Two-digit year and month of the match's date, e.g. "2024-06-15" shows "24-06".
        tvYear.text = "${date[0].takeLast(2)}-${date[1]}"

        tvA.text = data.a
        tvB.text = data.b

        // Each logo loads through loadImage, unlike the no-placeholder calls the other adapters
        // use.
        GlideImageLoader.create(aLogo).loadImage(data.aLogo)
        GlideImageLoader.create(bLogo).loadImage(data.bLogo)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_sais
    }
}
