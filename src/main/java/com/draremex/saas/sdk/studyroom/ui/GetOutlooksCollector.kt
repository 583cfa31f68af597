/*
 * Forwards each emitted list of character images to the view model's outlooksLiveData, and
 * postValue lets emit run off the main thread.
 */
package com.draremex.saas.sdk.studyroom.ui

import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo
import kotlinx.coroutines.flow.FlowCollector

internal class GetOutlooksCollector constructor(private val viewModel: StudyRoomViewModel) :
    FlowCollector<List<CharacterImagesVo>> {
    override suspend fun emit(value: List<CharacterImagesVo>) {
        viewModel.outlooksLiveData.postValue(value)
    }
}
