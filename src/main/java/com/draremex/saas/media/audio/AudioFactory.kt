/*
 * Creates AudioPlayer instances, so callers need not name a concrete player.
 */
package com.draremex.saas.media.audio

interface AudioFactory {

   fun create(): AudioPlayer
}
