/*
 * Base RecyclerView adapter that shows either a list of items or a single empty-state row, chosen
 * by one mode flag. Subclasses supply the item layout and bind each row in onBindView, while this
 * class inflates the views, wires row clicks to one listener and owns the data list. updateData
 * and setData replace the list and switch the mode, but only updateData notifies the view. addAll
 * appends items and notifies just the inserted range, leaving the mode unchanged.
 */
package com.template.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.template.common.common.R

/**
 * description: RecyclerView Adapter的基类
 */
abstract class BaseRecyclerAdapter<T>(private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One click listener shared by all data rows; until seOnItemClickListener is called it is null
     * and clicks do nothing.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Holds TYPE_EMPTY or TYPE_HAS_DATA and decides the row count, the view type and which layout
     * is inflated.
     */
    private var mType = TYPE_HAS_DATA
    protected val mDatas: ArrayList<T> = ArrayList()


    /**
     * viewType comes from getItemViewType, so every row is built from the current mType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mType) {
            TYPE_EMPTY -> {
                EmptyRecyclerHolder(
                    LayoutInflater.from(context).inflate(
                        getEmptyLayoutId(),
                        parent,
                        false
                    )
                )
            }

            TYPE_HAS_DATA -> {
                BaseRecyclerHolder(
                    LayoutInflater.from(context).inflate(
                        getItemLayoutId(),
                        parent,
                        false
                    )
                )
            }

            else -> BaseRecyclerHolder(
                LayoutInflater.from(context).inflate(
                    getItemLayoutId(),
                    parent,
                    false
                )
            )
        }
    }

    open fun getEmptyLayoutId(): Int {
        return R.layout.item_empty
    }

    override fun getItemCount(): Int {
        return when (mType) {
            // Empty mode always shows exactly one row, the empty layout, whatever mDatas holds.
            TYPE_EMPTY -> 1
            else -> mDatas.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same type, so a mode change swaps the layout for the whole list at
        // once.
        return mType
    }

    /**
     *
     * 数据的绑定
     * @param position int
     */
    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    /**
     *item的布局id
     * @return Int
     */
    abstract fun getItemLayoutId(): Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The empty row uses EmptyRecyclerHolder, which is not a BaseRecyclerHolder, so it gets no
        // click handler and onBindView never runs for it.
        if (holder is BaseRecyclerHolder) {
            holder.itemView.setOnClickListener {
                listener?.onItemClick(it, position)
            }
            onBindView(holder, position)
        }
    }

    fun seOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        /**
         * 点击
         * @param view
         * @param position
         */
        fun onItemClick(view: View, position: Int)

    }

    /**
     * 有数据的 方式
     */
    fun addAll(datas: List<T>) {
        // With 3 items held and 2 added, originSize is 3 and the notified range starts at 3 with a
        // count of 2; an empty list makes addAll return false, so nothing is notified.
        val originSize = mDatas.size
        if (this.mDatas.addAll(datas)) {
            notifyItemRangeInserted(originSize, mDatas.size - originSize)
        }
    }


    /**
     * 重新刷新 数据 包括空的时候的处理
     * @param datas List<T>
     */
    fun updateData(datas: List<T>) {
        mDatas.clear()
        if (datas.isEmpty()) {
            mType = TYPE_EMPTY
        } else {
            mType = TYPE_HAS_DATA
            mDatas.addAll(datas)
        }
        // A full refresh is needed because the mode may have changed, which changes both the row
        // count and the view type.
        notifyDataSetChanged()
    }

    /**
     * 更新数据，不通知刷新
     * @param datas List<T>
     */
    fun setData(datas: List<T>) {
        // Does the same as updateData without notifying, so the caller has to trigger a refresh
        // for the change to show.
        mDatas.clear()
        if (datas.isEmpty()) {
            mType = TYPE_EMPTY
        } else {
            mType = TYPE_HAS_DATA
            mDatas.addAll(datas)
        }
    }

    /**
     * Returns the live backing list itself, typed read-only, not a copy.
     */
    val datas: List<T>
        get() {
            return mDatas
        }


    companion object {
        /**
         * 空
         */
        const val TYPE_EMPTY = 1

        /**
         * 有数据
         */
        const val TYPE_HAS_DATA = 2

    }


}
