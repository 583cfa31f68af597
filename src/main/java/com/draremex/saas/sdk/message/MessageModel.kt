/*
 * Wraps MessageApi calls in Flows. Each method builds its request body, as a string map or a JSON
 * object, and passes the suspend call as a lambda to toFlow, or to toFlowAllowNull where the
 * payload may be null.
 */
package com.draremex.saas.sdk.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.draremex.foundation.network.toFlow
import com.draremex.foundation.network.toFlowAllowNull
import com.draremex.saas.sdk.message.bean.MessageEntity
import com.draremex.saas.sdk.message.bean.MessageResponse
import com.draremex.saas.sdk.message.bean.VerifySource
import kotlinx.coroutines.flow.Flow

internal class MessageModel {

    /**
     * Every MessageModel shares the one lazily built MessageApi singleton.
     */
    private val api = MessageApi.instance

    /**
     * 注册极光推送
     */
    fun registration(): Flow<Any> {
        val map = LinkedHashMap<String, String>()
        map["platform"] = "android"
        return toFlow { api.registration(map) }
    }


    /**
     * 查询新消息
     */
    fun unreadMessage(): Flow<Boolean> {
        return toFlow { api.unreadMessage() }
    }


    /**
     * 查询消息列表
     */
    fun queryMessages(
        currentPage: Int? = null,
        pageSize: Int? = null,
        messageId: Long? = null
    ): Flow<MessageResponse> {
        val map = LinkedHashMap<String, String>()
        // messageId takes precedence over paging. queryMessages(messageId = 42) sends only
        // {"messageId":"42"}, while queryMessages() sends pageSize "10" and currentPage "1".
        if (messageId == null) {
            map["pageSize"] = (pageSize ?: 10).toString()
            map["currentPage"] = (currentPage ?: 1).toString()
        } else {
            map["messageId"] = messageId.toString()
        }
        return toFlow { api.queryMessages(map) }
    }

    /**
     * 阅读信息
     *
     * @param messageId
     */
    fun readMessage(messageId: Long? = null): Flow<Any?> {
        val map = LinkedHashMap<String, String>()
        // A null messageId sends an empty map as the body.
        messageId?.let {
            map["messageId"] = it.toString()
        }
        // toFlowAllowNull matches the endpoint's BaseJson<Any?>, whose payload can be null.
        return toFlowAllowNull { api.readMessage(map) }
    }

    /**
     * 检查推送来源
     */
    fun verifySource(sourceId: Long, sourceType: Int): Flow<VerifySource> {
        val map = LinkedHashMap<String, String>()
        map["sourceId"] = sourceId.toString()
        map["sourceType"] = sourceType.toString()
        return toFlow { api.verifySource(map) }
    }

    /**
     * 查询最近消息
     */
    suspend fun queryRecentlyMsg(): Flow<ArrayList<MessageEntity>> {
        // Queries the V2 endpoint with platform "APP".
        return toFlow { api.queryRecentlyMsgNew("APP") }
    }


    /**
     *  阅读最近的消息
     */
    suspend fun readRecentlyMsg(messageIds: List<Long>? = null): Flow<Any> {
        val body = JsonObject()
        val msgIdList = JsonArray()
        // A null or empty list still sends {"msgIdList":[]}.
        messageIds?.forEach {
            msgIdList.add(it)
        }
        body.add("msgIdList", msgIdList)
        return toFlow { api.readRecentlyMsg(body) }
    }

}
