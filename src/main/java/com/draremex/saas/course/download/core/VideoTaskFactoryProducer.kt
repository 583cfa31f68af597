/*
 * Supplies a new VideoTaskFactory each time it is invoked.
 */
package com.draremex.saas.course.download.core

object VideoTaskFactoryProducer : () -> AbsTaskFactory {
    override fun invoke(): AbsTaskFactory {
        return VideoTaskFactory.Companion.factory
    }
}
