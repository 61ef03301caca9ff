/*
 * Inflates every row from one layout, wires its tap handler once when the holder is created, and
 * on bind hands convert the item, which is null for a placeholder not yet loaded.
 */
package com.briberix.common.base.paging

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.briberix.common.listener.OnItemClickPageListener

/**
 * A paged list whose rows are [layoutResId], each filled by [convert]; a tap on a row goes to the
 * listener set with [setOnItemClickListener].
 */
abstract class BasePageListAdapter<T : Any, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int) :
    PagedListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
        /**
         * With equals used for both checks, an edited item reads as a new item, so its row is
         * removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {

    protected var mContext: Context? = null
    private var onItemClickListener: OnItemClickPageListener? = null

    fun setOnItemClickListener(listener: OnItemClickPageListener?) {
        onItemClickListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // mContext stays null until the first holder is created.
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = BaseViewHolder(view) as VH
        view.setOnClickListener {
            // The position is read at tap time, not captured at creation, because the holder is
            // rebound to other rows; NO_POSITION means it is being removed or not laid out.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, it, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, getItem(position))
    }

    abstract fun convert(helper: VH, item: T?)
}
