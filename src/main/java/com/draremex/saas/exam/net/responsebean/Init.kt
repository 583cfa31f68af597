/*
 * A CategoryNetState subclass that passes its context to the superclass constructor.
 */
package com.draremex.saas.exam.net.responsebean

class Init(override val context: CategoryNetContext) :CategoryNetState(context)
