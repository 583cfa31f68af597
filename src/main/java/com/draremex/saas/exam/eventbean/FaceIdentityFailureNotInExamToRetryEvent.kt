/*
 * An empty marker type; instances carry nothing beyond their type.
 */
package com.draremex.saas.exam.eventbean

class FaceIdentityFailureNotInExamToRetryEvent
