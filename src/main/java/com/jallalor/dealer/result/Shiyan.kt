/*
 * Prints two summed lengths and a fixed line to standard output; the main that takes arguments
 * only calls the one that takes none.
 */
package com.jallalor.dealer.result

fun main(args: Array<String>) {
    main()
}

fun main() {
    //定位长度判断
    val addressSize = 6+5
    val addressDetailSize = 7+8

    val msg = "addressSize:$addressSize,addressDetailSize:$addressDetailSize"
    println(msg)

    println(" 嗝嗝嗝")
}
