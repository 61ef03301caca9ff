package com.jallalor.dealer.utils

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.HomeItemBean
import com.luck.picture.lib.tools.SPUtils

object DataUtil {

    /**
     * Shared list that all, three and one refill in place, so anyone holding this reference sees
     * the new entries without reassignment.
     */
    var itemBeanHome: MutableList<HomeItemBean> = ArrayList()


    /**
     * Each builder clears the list first, so repeat calls never duplicate entries. The first three
     * titles keep a %s placeholder for a count.
     */
    fun all() {
        itemBeanHome.clear()
        itemBeanHome.add(HomeItemBean("立即抢单(%s)", R.drawable.immediately_grab_single, 0))
        itemBeanHome.add(HomeItemBean("立即报价(%s)", R.drawable.offer_immediately, 1))
        itemBeanHome.add(HomeItemBean("指派订单(%s)", R.drawable.appointed_order, 2))
        itemBeanHome.add(HomeItemBean("附近工人", R.drawable.near_the_workers, 3))
        itemBeanHome.add(HomeItemBean("材料商家", R.drawable.material_merchants, 4))
        // The toggle state comes from stored "isRest" only when the list is built, and is not kept
        // in sync afterwards.
        itemBeanHome.add(
            HomeItemBean(
                "是否接单",
                R.drawable.whether_to_order_yes,
                5,
                SPUtils.getInstance().getBoolean("isRest")
            )
        )
    }

    fun three() {
        itemBeanHome.clear()
        itemBeanHome.add(HomeItemBean("公司指派订单", R.drawable.appointed_order, 9))
        itemBeanHome.add(HomeItemBean("附近工人", R.drawable.near_the_workers, 3))
        itemBeanHome.add(HomeItemBean("材料商家", R.drawable.material_merchants, 4))
    }

    fun one() {
        itemBeanHome.clear()
        itemBeanHome.add(HomeItemBean("是否接单",R.drawable.whether_to_order_yes, 5,SPUtils.getInstance().getBoolean("isRest")))
    }
}
