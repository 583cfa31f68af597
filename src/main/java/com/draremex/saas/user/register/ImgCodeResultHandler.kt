package com.draremex.saas.user.register

/**
 * Receives the image code's bytes: they are shown (RegisterViewModelImgCode); a fetch that gave no
 * bytes keeps the image already shown.
 */
class ImgCodeResultHandler(private val viewModel: RegisterViewModel) : suspend (ByteArray?) -> Unit {
    override suspend fun invoke(bytes: ByteArray?) {
        if (bytes != null && bytes.isNotEmpty()) RegisterViewModelImgCode(viewModel).invoke(bytes)
    }
}
