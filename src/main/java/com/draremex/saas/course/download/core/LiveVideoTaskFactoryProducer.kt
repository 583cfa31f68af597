/*
 * Supplies a new LiveVideoTaskFactory each time it is invoked.
 */
package com.draremex.saas.course.download.core

object LiveVideoTaskFactoryProducer : () -> AbsTaskFactory {
    override fun invoke(): AbsTaskFactory {
        return LiveVideoTaskFactory.Companion.factory
    }
}
