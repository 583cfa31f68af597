/*
 * Declares the study room's suspend Retrofit endpoints. Each one POSTs a caller-built JsonObject
 * body to one router path, with the remote method named in the query string through VERSION. Each
 * returns the payload wrapped in BaseJson. The shared instance is built lazily from
 * RetrofitService, so callers such as exitRoom and reportCameraStatus go through
 * StudyRoomApi.instance rather than creating their own client.
 */
package com.draremex.saas.sdk.studyroom

import com.google.gson.JsonObject
import com.draremex.foundation.network.RetrofitService
import com.draremex.foundation.network.base.BaseJson
import com.draremex.saas.core.base.utils.storage.CommonDataStore
import com.draremex.saas.sdk.studyroom.bean.CharacterImagesVo
import com.draremex.saas.sdk.studyroom.bean.MemberIdsVo
import com.draremex.saas.sdk.studyroom.bean.MemberInfoVo
import com.draremex.saas.sdk.studyroom.bean.RoomDetailVo
import com.draremex.saas.sdk.studyroom.bean.StudyRoomEnterVo
import com.draremex.saas.sdk.studyroom.bean.StudyRoomEntranceVo
import retrofit2.http.Body
import retrofit2.http.POST

interface StudyRoomApi {

    // 获取自习室列表入口
    @POST(VERSION + "zhiyong.study.customer.studio.indexEntrance")
    suspend fun getHomeEntrance(@Body body: JsonObject): BaseJson<StudyRoomEntranceVo>

    /**
     * Fetches the character images that can be chosen as a user's figure, returned as a list.
     */
    @POST(VERSION + "zhiyong.study.customer.studio.characterImages")
    suspend fun getCharacterImages(@Body body: JsonObject): BaseJson<List<CharacterImagesVo>>

    // 获取自习室详情
    @POST(VERSION + "zhiyong.study.customer.studio.detail")
    suspend fun getStudioDetail(@Body body: JsonObject): BaseJson<RoomDetailVo>

    // 进入自习室
    @POST(VERSION + "zhiyong.study.customer.studio.member.enter")
    suspend fun enterStudyRoom(@Body body: JsonObject): BaseJson<StudyRoomEnterVo>

    // 离开自习室
    @POST(VERSION + "zhiyong.study.customer.studio.member.leave")
    suspend fun leaveStudyRoom(@Body body: JsonObject): BaseJson<StudyRoomEnterVo>

    // 获取自习室在线ID
    @POST(VERSION + "zhiyong.study.customer.studio.monitor.members")
    suspend fun getStudyRoomMemberIds(@Body body: JsonObject): BaseJson<MemberIdsVo>

    // 通过ID获取详情
    @POST(VERSION + "zhiyong.study.customer.studio.monitor.member.detail")
    suspend fun getStudyRoomMemberDetails(@Body body: JsonObject): BaseJson<List<MemberInfoVo>>

    // 鼓励同学
    @POST(VERSION + "zhiyong.study.customer.studio.member.encourage")
    suspend fun encourage(@Body body: JsonObject): BaseJson<Unit>

    // 上报摄像头状态
    @POST(VERSION + "zhiyong.study.customer.studio.camera.report")
    suspend fun reportCameraStatus(@Body body: JsonObject): BaseJson<Boolean>

    // 设置人物形象
    @POST(VERSION + "zhiyong.study.customer.studio.characterSetting")
    suspend fun setUserCharacter(@Body body: JsonObject): BaseJson<Boolean>

    companion object {
        // Lazy creation means CommonDataStore.domainUrl is read only once, on first access to
        // instance. A later change to domainUrl has no effect on the cached client.
        val instance: StudyRoomApi by lazy {
            RetrofitService.get().createCoroutineRetrofit(CommonDataStore.domainUrl, StudyRoomApi::class.java)
        }
    }

}
