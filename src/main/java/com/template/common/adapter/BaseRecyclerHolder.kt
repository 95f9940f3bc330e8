/*
 * View holder that caches child views by id and offers chained setters for common row updates.
 * getView looks a child up with findViewById once and stores it in a SparseArrayCompat, so later
 * setters reuse the cached view. Every setter returns the holder, so calls can be chained.
 */
package com.template.common.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Description : [RecyclerView.ViewHolder]的基类
 */
open class BaseRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mViews: SparseArrayCompat<View> = SparseArrayCompat()
    /**
     * 通过控件的Id获取对应的控件
     * @param viewId The id of the view to find.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        // A stored null looks the same as an id never looked up, so an id with no matching view is
        // searched again on every call.
        var view = mViews[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        // The cast is unchecked, so the type argument the caller gives must match the real view
        // class.
        return view as T
    }

    fun setText(viewId: Int, charSequence: CharSequence): BaseRecyclerHolder {
        val tv = getView<TextView>(viewId)
        tv.text = charSequence
        return this
    }

    fun setImageResource(viewId: Int, imageResId: Int): BaseRecyclerHolder {
        val imageView = getView<ImageView>(viewId)
        imageView.setImageResource(imageResId)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: Drawable): BaseRecyclerHolder {
        val imageView = getView<ImageView>(viewId)
        imageView.setImageDrawable(drawable)
        return this
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): BaseRecyclerHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }

    fun setOnClickListener(view: View, listener: View.OnClickListener): BaseRecyclerHolder {
        view.setOnClickListener(listener)
        return this
    }

    /**
     * When visible is false the view becomes GONE and takes no space in the layout, unlike
     * setVisible, which uses INVISIBLE and keeps the space.
     */
    fun setGone(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

}
