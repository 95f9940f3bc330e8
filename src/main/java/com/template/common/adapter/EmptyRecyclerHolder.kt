package com.template.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Description : 当加载没有数据的时候采用的Holder
 */
open class EmptyRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
