/*
 * Posts graphic-code image bytes to viewModel.graphicCodeLiveData, callable off the main thread.
 */
package com.draremex.saas.user.register

class RegisterViewModelImgCode(private val viewModel: RegisterViewModel) {
    suspend fun invoke(bs: ByteArray) {
        viewModel.graphicCodeLiveData.postValue(bs)
    }

}
