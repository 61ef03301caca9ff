/*
 * Keeps one shared, mutable list of home-screen entries and rebuilds it from one of three fixed
 * sets. Each of all(), three() and one() clears the list before adding, so whichever ran last
 * decides what itemBeanHome holds, and readers should read it only after that call.
 */
package com.jallalor.dealer.utils

import com.jallalor.dealer.R
import com.jallalor.dealer.bean.HomeItemBean
import com.jallalor.dealer.constant.Constant
import com.luck.picture.lib.tools.SPUtils

object DataUtil {

    var itemBeanHome: MutableList<HomeItemBean> = ArrayList()


    fun all() {
        itemBeanHome.clear()
        // Labels containing %s are format templates, so they must be filled in before display.
        itemBeanHome.add(HomeItemBean("立即抢单(%s)", R.drawable.immediately_grab_single, Constant.HomeItem.GRAB_ORDER))
        itemBeanHome.add(HomeItemBean("立即报价(%s)", R.drawable.offer_immediately, Constant.HomeItem.QUOTE_PRICE))
        itemBeanHome.add(HomeItemBean("指派订单(%s)", R.drawable.appointed_order, Constant.HomeItem.ASSIGN_ORDERS))
        itemBeanHome.add(HomeItemBean("附近工人", R.drawable.near_the_workers, Constant.HomeItem.NEARBY_WORKERS))
        itemBeanHome.add(HomeItemBean("材料商家", R.drawable.material_merchants, Constant.HomeItem.MATERIAL_MERCHANT))
        // The fourth argument is read from SPUtils under "isRest" when this list is built, so it
        // reflects the stored value only as of this call.
        itemBeanHome.add(
            HomeItemBean(
                "是否接单",
                R.drawable.whether_to_order_yes,
                Constant.HomeItem.WHETHER_ORDERS,
                SPUtils.getInstance().getBoolean("isRest")
            )
        )
    }

    fun three() {
        itemBeanHome.clear()
        itemBeanHome.add(HomeItemBean("公司指派订单", R.drawable.appointed_order, Constant.HomeItem.COMPANY_ASSIGN_ORDERS))
        itemBeanHome.add(HomeItemBean("附近工人", R.drawable.near_the_workers, Constant.HomeItem.NEARBY_WORKERS))
        itemBeanHome.add(HomeItemBean("材料商家", R.drawable.material_merchants, Constant.HomeItem.MATERIAL_MERCHANT))
    }

    fun one() {
        itemBeanHome.clear()
        itemBeanHome.add(HomeItemBean("是否接单",R.drawable.whether_to_order_yes, Constant.HomeItem.WHETHER_ORDERS,SPUtils.getInstance().getBoolean("isRest")))
    }
}
