/*
 * Shows one released order and lets the user grab it, quote on it, or accept or reject it.
 * initView assigns mPresenter, requests the details by the release id and starts location updates
 * that fill the start of mapBean. initListener attaches the button handlers and observes three
 * presenter results. Details fill the text views and choose which action buttons show, a grab
 * result opens a status dialog, and an accept result opens the success screen. The map button
 * builds a route from the current position to the customer address.
 */
package com.jallalor.dealer.ui.activity.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallalor.dealer.R
import com.jallalor.dealer.adapter.DisplayImageChildAdapter
import com.jallalor.dealer.base.BaseActivity
import com.jallalor.dealer.bean.MapBean
import com.jallalor.dealer.bean.home.order.GrabOrderDetailsBean
import com.jallalor.dealer.databinding.ActivityGrabOrderDetailBinding
import com.jallalor.dealer.presenter.home.order.GrabOrderDetailPresenter
import com.jallalor.dealer.ui.activity.home.PlatformGetOrderSuccessActivity
import com.jallalor.dealer.ui.activity.home.QuotedPriceActivity
import com.jallalor.dealer.ui.activity.mine.ImagePreviewActivity
import com.jallalor.dealer.ui.dialog.order.GrabOrderStatusDialog
import com.jallalor.dealer.utils.LocationUtils
import com.jallalor.dealer.utils.ToolbarUtil
import com.jallalor.dealer.utils.ktx.phoneBlurry
import com.briberix.common.listener.OnItemClickQuickListener
import com.briberix.common.listener.OnSafeClickListener

/**
 * @description: 抢单详情页面
 */
class GrabOrderDetailActivity : BaseActivity<GrabOrderDetailPresenter>() {

	private val binding: ActivityGrabOrderDetailBinding by lazy { ActivityGrabOrderDetailBinding.bind(contentView) }
	/**
	 * The two-argument start puts only KEY_ID, so in that case orderTeamAssignmentId reads as null
	 * and type falls back to 0.
	 */
	private val orderReleaseId by lazy { intent.getStringExtra(KEY_ID) }
	private val orderTeamAssignmentId by lazy { intent.getStringExtra(KEY_TEAM_ID) }
	private val type by lazy { intent.getIntExtra(TYPE, 0) }
	/**
	 * Filled in two stages: the location listener sets the start fields and initMap sets the
	 * destination fields, then the whole bean goes to the route screen.
	 */
	private val mapBean = MapBean()
	private val mBrandAdapter by lazy { DisplayImageChildAdapter() }
	private val grabDialog by lazy { GrabOrderStatusDialog() }

	/**
	 * Null until the first detail result arrives. Click handlers and the accept observer read it
	 * through safe calls, so they do nothing before then, because a null releaseMode matches no
	 * when branch.
	 */
	private var orderBean: GrabOrderDetailsBean? = null

	override fun getResLayout(): Int = R.layout.activity_grab_order_detail

	override fun initView() {
		super.initView()
		// The presenter must be attached before details is called so the result has a view to
		// return to.
		mPresenter = ViewModelProvider(this)[GrabOrderDetailPresenter::class.java]
		mPresenter.attachView(this)
		mPresenter.details(orderReleaseId)
		LocationUtils.getInstance().initLocation(this)
		ToolbarUtil.setTitleAndNavClick(
			findViewById<Toolbar>(R.id.toolbar),
			R.string.detail
		) { onBackPressed() }
		// Each new fix overwrites the start fields. initMap treats an empty address or a 0.0
		// coordinate as not ready yet.
		LocationUtils.getInstance().setGetAddressListener { latitude, longitude, address ->
			mapBean.startAddress = address
			mapBean.startLatitude = latitude
			mapBean.startLongitude = longitude
		}
		initBrandImage()
	}

	override fun initListener() {
		super.initListener()
		binding.tvQuotedPrice.setOnClickListener(mOnSafeClickListener)
		binding.tvGetOrder.setOnClickListener(mOnSafeClickListener)
		binding.ivToMap.setOnClickListener(mOnSafeClickListener)
		binding.tvRejectOrder.setOnClickListener(mOnSafeClickListener)
		mPresenter.bean.observe(this) {
			this.orderBean = it
			binding.tvOrderNumber.text = String.format(getString(R.string.order_number), it.orderId)
			if (it.reserveDate.isNullOrEmpty()) {
				binding.tvOrderTime.visibility = View.GONE
			} else {
				binding.tvOrderTime.text = String.format(getString(R.string.settlement_time), it.reserveDate)
			}
			binding.tvOrderBrand.text = String.format(getString(R.string.service_type), it.serviceTypeName)
			binding.tvOrderPrice.text = String.format(
				getString(R.string.order_fee),
				if (it.orderPrice.isNullOrEmpty()) "面议" else "¥" + it.orderPrice
			)
			binding.tvDownOrderTime.text = String.format(getString(R.string.down_order_time), it.releaseTime)
			binding.tvClientComment.text = String.format(getString(R.string.client_comment), it.customerRemarks)
			binding.tvBrandName.text = String.format("品牌名称：%s", it.brandName + "+" + it.industryName)
			binding.tvClientName.text = String.format(getString(R.string.client_name), it.ownerName)
			binding.tvClientPhone.text = String.format(getString(R.string.client_phone), phoneBlurry(it.ownerPhone))
			// Masks the tail of the address: the last 6 characters are dropped and 7 asterisks are
			// appended. For example, "Road 12 Building 5" (18 chars) becomes "Road 12
			// Buil*******". A string of 6 or fewer characters is kept whole with "***" added, so
			// "Lane 9" becomes "Lane 9***".
			if (it.ownerAddress.length > 6) {
				binding.tvClientAddress.text = String.format(
					getString(R.string.client_address),
					StringBuilder().append(it.ownerAddress.substring(0, it.ownerAddress.length - 6)).append("*******")
						.toString()
				)
			} else {
				binding.tvClientAddress.text =
					String.format(getString(R.string.client_address), it.ownerAddress + "***")
			}
			binding.tvDealerName.text = String.format(getString(R.string.dealer_name), it.dealerName)
			binding.tvDealerPhone.text =
				String.format(getString(R.string.dealer_phone), phoneBlurry(it.dealerPhone))
			binding.tvDealerCredit.text =
				String.format(getString(R.string.credit_score), it.dealerCreditFraction.toString())
			binding.tvOrderTotalPrice.text =
				if (it.orderPrice.isNullOrEmpty()) "面议" else "¥" + it.orderPrice
			// Empty or null image URLs are skipped so the strip shows no blank cells.
			for (item in it.orderImgUrlList) {
				if (!item.isNullOrEmpty()) {
					mBrandAdapter.addData(item)
				}
			}
			// 0: grab now, 1: quote, 3 and 4: accept or reject (instead of the grab/quote button)
			when (it.releaseMode) {
				3 -> {
					binding.tvQuotedPrice.visibility = View.GONE
					binding.tvRejectOrder.visibility = View.VISIBLE
					binding.tvGetOrder.visibility = View.VISIBLE
				}
				// Quote mode hides both price fields. Once joinStatus is true the button shows the
				// quoted label and stops taking clicks.
				1 -> {
					binding.tvOrderprice.visibility = View.INVISIBLE
					binding.tvOrderTotalPrice.visibility = View.INVISIBLE
					binding.tvQuotedPrice.text = if (it.joinStatus) "已报价" else "立即报价"
					if (it.joinStatus) {
						binding.tvQuotedPrice.isClickable = false
					}
				}
				0 -> {
					// A grab that was already joined hides the whole cl5 action area. Release
					// modes not listed keep the layout's default buttons.
					if (it.joinStatus) {
						binding.cl5.visibility = View.GONE
					} else {
						binding.tvQuotedPrice.text = "立即抢单"
					}
				}
				4 -> {
					binding.tvQuotedPrice.visibility = View.GONE
					binding.tvRejectOrder.visibility = View.VISIBLE
					binding.tvGetOrder.visibility = View.VISIBLE
				}
			}
		}
		// After a grab the result is shown in the dialog and the action area is hidden so the
		// order cannot be grabbed twice from this screen.
		mPresenter.grabBean.observe(this) {
			this.grabDialog.show(supportFragmentManager, it)
			binding.cl5.visibility = View.GONE
		}
		mPresenter.agreeBean.observe(this) {
			// The confirm id and detail id come from the loaded order, not from the accept result.
			orderBean?.apply {
				PlatformGetOrderSuccessActivity.start(
					this@GrabOrderDetailActivity,
					orderConfirm.orderConfirmId,
					orderDetailId
				)
			}
		}
	}

	private fun initBrandImage() {
		binding.rvGrabOrderDetail.apply {
			layoutManager = LinearLayoutManager(this@GrabOrderDetailActivity, LinearLayoutManager.HORIZONTAL, false)
			adapter = mBrandAdapter
			// A tap passes the tapped position and the adapter's full URL list, so the preview can
			// page through every image.
			mBrandAdapter.setOnItemClickListener(object : OnItemClickQuickListener() {
				override fun onSafeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
					ImagePreviewActivity.start(this@GrabOrderDetailActivity, position, mBrandAdapter.data)
				}
			})
		}
	}

	/**
	 * @describe 跳转到路线页面
	 *
	 */
	private fun initMap() {
		// Two guards run in order: location services must be on, and a first fix must already have
		// filled mapBean's start fields.
		if (!LocationUtils.isOPen(this)) {
			showToast("请打开定位服务")
			return
		}
		if (TextUtils.isEmpty(mapBean.startAddress) || mapBean.startLatitude == 0.0 || mapBean.startLongitude == 0.0) {
			showToast("定位初始化中请等待...")
			return
		}
		// The destination lookup starts from the customer address. Its callback ignores its three
		// arguments and takes the destination coordinates from orderBean instead.
		LocationUtils.getInstance().initDestination(orderBean?.ownerAddress, "330110", this)
		LocationUtils.getInstance().setDestinationCallBack { _, _, _ ->
			orderBean?.let {
				mapBean.destinationAddress = it.ownerAddress
				mapBean.destinationLatitude = it.latitude
				mapBean.destinationLongitude = it.longitude
				CustomAmapRouteActivity.go(this@GrabOrderDetailActivity, mapBean)
			}
		}
	}

	private val mOnSafeClickListener = object : OnSafeClickListener() {
		override fun onSafeClick(v: View) {
			when (v.id) {
				R.id.tv_quoted_price -> {
					// For mode 0 the button grabs through the presenter, and for mode 1 it opens
					// the quote screen. Any other mode does nothing.
					when (orderBean?.releaseMode) {
						0 -> mPresenter.grab(orderReleaseId)
						1 -> QuotedPriceActivity.start(v.context, orderReleaseId)
					}
				}
				// type 1636 acts on the team assignment id instead of the release id
				R.id.tv_reject_order ->
					mPresenter.refuse(if (type == 1636) orderTeamAssignmentId else orderReleaseId, type)
				R.id.tv_get_order ->
					mPresenter.agree(if (type == 1636) orderTeamAssignmentId else orderReleaseId, type)
				R.id.iv_to_map -> initMap()
			}
		}
	}

	companion object {
		const val TYPE = "kin"
		const val KEY_ID = "id"
		const val KEY_TEAM_ID = "teamId"

		/**
		 * Used when the order came from a team assignment; type picks which id reject and accept
		 * send.
		 */
		fun start(context: Context, id: String, orderTeamAssignmentId: String, type: Int) {
			val intent = Intent(context, GrabOrderDetailActivity::class.java)
			intent.putExtra(KEY_ID, id)
			intent.putExtra(KEY_TEAM_ID, orderTeamAssignmentId)
			intent.putExtra(TYPE, type)
			context.startActivity(intent)
		}

		fun start(context: Context, id: String) {
			val intent = Intent(context, GrabOrderDetailActivity::class.java)
			intent.putExtra(KEY_ID, id)
			context.startActivity(intent)
		}
	}
}
