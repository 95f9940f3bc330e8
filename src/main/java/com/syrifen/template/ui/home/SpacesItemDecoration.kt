/*
 * Adds fixed gaps around RecyclerView items.
 */
package com.syrifen.template.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space above and to the right of every item; with the list's left padding of the same size the
 * grid's gaps are even.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Left and bottom stay 0. With space 10, every item gets 10px above it and 10px to its
        // right, so the list's own left padding has to supply the first column's left edge.
        outRect.set(0, space, space, 0)
    }
}
