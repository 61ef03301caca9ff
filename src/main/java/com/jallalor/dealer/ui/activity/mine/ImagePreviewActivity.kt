/*
 * Shows the image addresses of the "list" extra in a ViewPager through BannerAdapter, starting on
 * the one at the "position" extra. A row of dots in llDotsLoop, one per image, follows the pager:
 * onPageSelected maps the pager page to an image index by taking it modulo the list size, and
 * showDot selects the dot at that index. start is the way in, and packs both extras into the
 * intent.
 */
package com.jallalor.dealer.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.mine.BannerAdapter
import com.jallalor.dealer.databinding.ActivityImagePreviewBinding
import com.briberix.common.base.BaseActivity
import com.briberix.common.util.ktx.getDp

/**
 * 图片预览: an order's images full screen, opened on the tapped one and swiped round; one dot per
 * image marks the one shown, and a tap on the image closes the preview.
 */
class ImagePreviewActivity : BaseActivity() {

    private val binding by lazy { ActivityImagePreviewBinding.bind(contentView) }

    /**
     * An empty list when the extra is missing, and then no dots are added.
     */
    private val list by lazy { intent.getStringArrayListExtra(KEY_LIST) ?: arrayListOf() }

    private val position by lazy { intent.getIntExtra(KEY_POSITION, 0) }

    override fun getResLayout(): Int = R.layout.activity_image_preview

    override fun initView() {
        super.initView()
        val adapter = BannerAdapter(list, layoutInflater, this)
        adapter.setListener(object : BannerAdapter.OnBannerListener {
            override fun onBannerClick(position: Int) {
                finish()
            }

            override fun onBannerLongClick(position: Int, view: View) {}
        })
        binding.viewPager.adapter = adapter

        // A single image gets no dots.
        if (list.size > 1) {
            list.forEach { _ ->
                val dot = ImageView(this)
                dot.setImageResource(R.drawable.sel_preview_dot)
                val params = LinearLayout.LayoutParams(getDp(8), getDp(8))
                params.setMargins(getDp(4), getDp(16), getDp(4), getDp(16))
                binding.llDotsLoop.addView(dot, params)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page p gets the dot p % list.size, and the start page is built to match. With a
                // count of 1000, 3 images and position 2: 1000 / 2 / 3 * 3 = 498, then 498 + 2 =
                // 500, and 500 % 3 = 2.
                showDot(position % list.size)
            }
        })
        // The pager of several images is endless: start in its middle, on the tapped image.
        binding.viewPager.currentItem =
            if (list.size > 1) adapter.count / 2 / list.size * list.size + position else 0
        // Marks the tapped image's dot at once, since the start page maps back to index position
        // itself.
        showDot(position)
    }

    private fun showDot(index: Int) {
        for (i in 0 until binding.llDotsLoop.childCount) {
            // Exactly one dot is selected when index lies within the dots; an index past them, or
            // any index when no dots were added, selects none.
            binding.llDotsLoop.getChildAt(i).isSelected = i == index
        }
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_LIST = "list"

        /**
         * The list is copied into an ArrayList because putStringArrayListExtra takes that type.
         */
        fun start(context: Context, position: Int, list: List<String>) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            intent.putStringArrayListExtra(KEY_LIST, ArrayList(list))
            context.startActivity(intent)
        }
    }
}
