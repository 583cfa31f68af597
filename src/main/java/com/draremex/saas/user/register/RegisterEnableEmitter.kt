/*
 * Emits whether the register action is enabled, judged from the form values given at construction.
 */
package com.draremex.saas.user.register

import androidx.lifecycle.LiveDataScope
import com.draremex.saas.user.register.bean.DictionaryBean

class RegisterEnableEmitter(
    private val phone: String?,
    private val imgCode: String?,
    private val smsCode: String?,
    private val name: String?,
    private val attribution: DictionaryBean,
    private val job: Pair<DictionaryBean?, DictionaryBean?>?,
    private val level: Int?
) {

    suspend fun invoke(scope: LiveDataScope<Boolean>) {
        // The phone length must be exactly 11, so a 10-character phone fails.
        val commonState = !phone.isNullOrEmpty() && phone.length == 11 && !imgCode.isNullOrEmpty() && !smsCode.isNullOrEmpty() && !name.isNullOrEmpty()
        // Government attribution skips the job check; otherwise the second job entry must be set.
        val belongState = (attribution.dictionaryCode == "GOVERNMENT") || (job?.second != null)
        scope.emit(commonState && belongState && level != null)
    }
}
