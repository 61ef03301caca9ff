/*
 * A plain holder that only wraps the inflated row view.
 */
package com.briberix.common.base.paging

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
