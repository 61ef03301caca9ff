/*
 * Reads a MapBean from the "map" extra, falling back to an empty MapBean, and fills the route
 * screen's text views with each end's address and coordinates. The distance comes from
 * Location.distanceBetween, which writes metres into the first slot of the given array. It is
 * shown in whole metres below 1000 and in kilometres with one decimal from there on. go is the way
 * in and attaches the bean to the intent.
 */
package com.jallalor.dealer.ui.activity.order

import android.content.Context
import android.content.Intent
import android.location.Location
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jallalor.dealer.R
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.MapBean
import com.jallalor.dealer.utils.ToolbarUtil
import com.briberix.common.base.BasePresenter
import kotlin.math.roundToInt

/**
 * 路线: the route from the device's position to the customer. A map renderer can't run here, so
 * the screen shows the route's two ends and the straight-line distance between them.
 */
class CustomAmapRouteActivity : BaseActivity<BasePresenter<*>>() {

    private val mapBean by lazy { intent.getParcelableExtra<MapBean>(KEY_MAP) ?: MapBean() }

    override fun getResLayout(): Int = R.layout.activity_custom_amap_route

    override fun initView() {
        super.initView()
        ToolbarUtil.setTitleAndNavClick(findViewById<Toolbar>(R.id.toolbar), R.string.route) { onBackPressed() }
        mapBean.run {
            // A null address shows as an empty string inside the formatted text.
            findViewById<TextView>(R.id.tv_start_address).text = getString(R.string.route_start, startAddress.orEmpty())
            findViewById<TextView>(R.id.tv_start_position).text =
                getString(R.string.route_position, startLongitude.toString(), startLatitude.toString())
            findViewById<TextView>(R.id.tv_destination_address).text =
                getString(R.string.route_destination, destinationAddress.orEmpty())
            findViewById<TextView>(R.id.tv_destination_position).text =
                getString(R.string.route_position, destinationLongitude.toString(), destinationLatitude.toString())
            val distance = FloatArray(1)
            // distanceBetween takes latitude before longitude, unlike the position texts above,
            // which print longitude first.
            Location.distanceBetween(startLatitude, startLongitude, destinationLatitude, destinationLongitude, distance)
            // For example, 850.6 shows as "851m" and 12345 as "12.3km".
            findViewById<TextView>(R.id.tv_route_distance).text = getString(
                R.string.route_distance,
                if (distance[0] < 1000) "${distance[0].roundToInt()}m" else String.format("%.1fkm", distance[0] / 1000)
            )
        }
    }

    companion object {
        const val KEY_MAP = "map"

        fun go(context: Context, mapBean: MapBean) {
            context.startActivity(Intent(context, CustomAmapRouteActivity::class.java).putExtra(KEY_MAP, mapBean))
        }
    }
}
