package com.briberix.common.bean

/**
 * One page of a list: the total count and this page's records.
 */
data class ListBean<T>(val count: Int, val records: List<T>?)
