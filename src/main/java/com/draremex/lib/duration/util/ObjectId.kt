package com.draremex.lib.duration.util

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger

/**
 * A new id for a record: 24 hex digits of seconds since 1970, a per-process random part and a
 * counter, so ids made later sort later and two made at once still differ. No '_' in it.
 */
class ObjectId {

    private val id: String = String.format(
        "%08x%010x%06x",
        System.currentTimeMillis() / 1000,
        processPart,
        counter.getAndIncrement() and 0xFFFFFF
    )

    override fun toString(): String = id

    private companion object {
        val processPart: Long = SecureRandom().nextLong() and 0xFFFFFFFFFFL
        val counter = AtomicInteger(SecureRandom().nextInt())
    }
}
