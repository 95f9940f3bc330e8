/*
 * Adds a vertical divider decoration to a RecyclerView, drawn with a given drawable resource.
 */
package com.syrifen.template.ext

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addDivider(context: Context, id: Int){
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).let {
        // The non-null assertion throws if no drawable comes back for the id.
        it.setDrawable(ContextCompat.getDrawable(context, id)!!)
        addItemDecoration(it)
    }
}
