/*
 * Only a success message starts collecting the image auth code flow into an ImgCodeResultHandler;
 * any other code is ignored.
 */
package com.draremex.saas.user.register

import com.draremex.saas.user.login.api.ResponseCode
import com.draremex.saas.user.login.repository.LoginRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class GetImgCodeCollector(private val viewModel: RegisterViewModel): FlowCollector<LoginRepository.Message> {

    override suspend fun emit(value: LoginRepository.Message) {
        (value).takeIf {
            it.code == ResponseCode.CODE_SUCCESS
        }?.let {
            // collectLatest cancels work on an older value when a newer one arrives, and emit
            // returns only when this inner flow ends.
            viewModel.model.imgAuthCode().collectLatest(ImgCodeResultHandler(viewModel))
        }
    }
}
