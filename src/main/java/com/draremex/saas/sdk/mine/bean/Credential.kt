/*
 * Three credential kinds with type codes; only ID supplies front.
 */
package com.draremex.saas.sdk.mine.bean

enum class Credential(type: Int, front: Int? = null) {
    ID(0, 0), EC(1), AVATAR(2)
}
