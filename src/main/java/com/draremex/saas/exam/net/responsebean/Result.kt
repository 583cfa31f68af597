/*
 * Mutable score and seq default to 0, standardId to -1.
 */
package com.draremex.saas.exam.net.responsebean

data class Result(
        var score: Int = 0,
        var seq: Int = 0,
        var standardId: Long = -1
)
