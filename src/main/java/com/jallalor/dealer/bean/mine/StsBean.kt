/*
 * Holds an access key pair, a security token and their expiration as text.
 */
package com.jallalor.dealer.bean.mine

data class StsBean(
        val accessKeyId: String,
        val accessKeySecret: String,
        val expiration: String,
        val securityToken: String
)
