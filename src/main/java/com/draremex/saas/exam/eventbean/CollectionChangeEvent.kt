/*
 * Carries one mutable, non-null Boolean flag, isCollection, with no default.
 */
package com.draremex.saas.exam.eventbean

class CollectionChangeEvent(var isCollection:Boolean)
