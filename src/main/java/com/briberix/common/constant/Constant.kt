package com.briberix.common.constant

/**
 * The device's last location fix, kept for the screens that send it with their requests.
 */
object Constant {
    var isLocation: Boolean = false
    var longitude: String = ""
    var latitude: String = ""
}
