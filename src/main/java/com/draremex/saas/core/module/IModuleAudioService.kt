/*
 * Contract for opening the audio of a plan and stopping any other audio.
 */
package com.draremex.saas.core.module

interface IModuleAudioService {

    fun openAudio(planId: Long)

    fun stopOtherAudio()
}
