package com.draremex.saas.course

import android.media.AudioManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager

/**
 * AudioManager as a device has it: setParameters takes "key=value" pairs with or without the closing
 * ';' (the player sends "bgm_state=true"); Robolectric's shadow only takes them with it.
 */
@Implements(AudioManager::class)
class DeviceAudioManager : ShadowAudioManager() {
    @Implementation
    override fun setParameters(keyValuePairs: String) {
        super.setParameters(if (keyValuePairs.endsWith(";")) keyValuePairs else "$keyValuePairs;")
    }
}
