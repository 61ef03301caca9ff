/*
 * Serves ViewPager2 pages from a caller-supplied, prebuilt fragment list. Each fragment is tagged
 * with its index, and addData appends to the list and notifies the pager.
 */
package com.briberix.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

open class FragmentPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val mFragments: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        val fragment = mFragments[position]
        // A bundle is created when missing so the index can be stored under "POSITION".
        if (null == fragment.arguments) {
            fragment.arguments = Bundle()
        }
        fragment.arguments?.putInt("POSITION", position)
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    fun addData(newData: Collection<Fragment>) {
        mFragments.addAll(newData)
        // The inserted range starts at the old size. With 2 fragments and 3 added, it starts at 2
        // with a count of 3.
        notifyItemRangeInserted(mFragments.size - newData.size, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }


    fun addData(data: Fragment) {
        mFragments.add(data)
        notifyItemInserted(mFragments.size - 1)
        compatibilityDataSizeChanged(1)
    }

    private fun compatibilityDataSizeChanged(size: Int) {
        // The sizes are equal only when the list was empty before the add, and then a full refresh
        // is sent as well.
        if (mFragments.size == size) {
            notifyDataSetChanged()
        }
    }
}
