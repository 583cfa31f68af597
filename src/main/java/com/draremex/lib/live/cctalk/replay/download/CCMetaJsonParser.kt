/*
 * Splits a replay package's meta.json into separate JSON files written into the same directory.
 * startParse reads the whole file through readLocalMetas, parses it with org.json, and writes
 * template.json, liveinfo.json, room.json and whichever meta arrays are present through
 * writeString. Each section sits in its own try block, so a failing section does not stop the ones
 * after it. The outcome comes back as a ParseResult whose reason holds the message of the last
 * failure.
 */
package com.draremex.lib.live.cctalk.replay.download

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo
import com.google.gson.Gson

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * 往期回播meta.json解析类
 */
object CCMetaJsonParser {
    const val TAG = "CCMetaJsonParser"

    /**
     * Joins the lines of dir/meta.json, read as UTF-8, without their line breaks. Any exception,
     * such as a missing file, is printed and swallowed, so the caller may get partial or empty
     * text. JSONObject then rejects that text inside startParse.
     */
    @Throws(IOException::class)
    private fun readLocalMetas(dir: String): String {
        val stringBuilder = StringBuilder()
        val file = File("$dir/meta.json")
        try {
            var inputStream: InputStream ?= null
            var inputStreamReader: InputStreamReader ?= null
            var reader: BufferedReader ?= null
            try {
                inputStream = FileInputStream(file)
                inputStreamReader = InputStreamReader(inputStream, "UTF-8")
                // The buffer holds 5 * 1024 * 1024 = 5,242,880 chars and is allocated on every
                // call, whatever the file size.
                reader = BufferedReader(inputStreamReader, 5 * 1024 * 1024)
                var line: String?
                line = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
            } finally {
                // Each close is null-guarded because an earlier constructor may have thrown before
                // later streams existed.
                reader?.close()
                inputStreamReader?.close()
                inputStream?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * success is true only when no exception occurs in any section. For example, a missing "room"
     * object leaves success false with reason "room fail ...", even if every meta array was
     * written.
     */
    @JvmStatic
    fun startParse(unzipDir: String): ParseResult {
        var result = "success"
        var success = false
        try {
            val localMetas = readLocalMetas(unzipDir)
            val objsObj = JSONObject(localMetas)
            try {
                // The flag's value is discarded. If it is missing or not a boolean, the error is
                // only printed and has no effect on the result.
                objsObj.getBoolean("success")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // If "datas" is missing, the outer catch takes over: no files are written, the reason
            // starts with " fail" and success stays false.
            val datasObj = objsObj.getJSONObject("datas")
            // only reported as success once the meta block is parsed as well
            var parsed = false
            try {
                val roomInfoStr = datasObj.getJSONObject("template").toString()
                writeString(roomInfoStr, "$unzipDir/template.json")
                parsed = true
            } catch (e: JSONException) {
                e.printStackTrace()
                result = "template fail ${e.message}"
                parsed = false
            }

            try {
                // Only startTime and endTime are copied, and only when the key is present. Gson
                // then serializes this object into liveinfo.json.
                val liveInfo = ReplayLiveInfo()
                if (datasObj.has("startTime")) {
                    liveInfo.startTime = datasObj.getString("startTime")
                }
                if (datasObj.has("endTime")) {
                    liveInfo.endTime = datasObj.getString("endTime")
                }
                val liveInfoJson = Gson().toJson(liveInfo)
                writeString(liveInfoJson, "$unzipDir/liveinfo.json")
            } catch (e: JSONException) {
                e.printStackTrace()
                result = "liveinfo fail ${e.message}"
                parsed = false
            }

            try {
                val roomInfoStr = datasObj.getJSONObject("room").toString()
                writeString(roomInfoStr, "$unzipDir/room.json")
            } catch (jsonException: JSONException) {
                jsonException.printStackTrace()
                result = "room fail ${jsonException.message}"
                parsed = false
            }
            try {
                // A missing "meta" object, or a key here whose value is not an array, skips the
                // remaining arrays. It also leaves success false.
                val metasObj = datasObj.getJSONObject("meta")
                if (metasObj.has("pageChange")) {
                    val pageChangeArr = metasObj.getJSONArray("pageChange")
                    val pageChangeStr = pageChangeArr.toString()
                    writeString(pageChangeStr, "$unzipDir/pageChange.json")
                }
                if (metasObj.has("draw")) {
                    val drawArr = metasObj.getJSONArray("draw")
                    val drawStr = drawArr.toString()
                    writeString(drawStr, "$unzipDir/draw.json")
                }
                if (metasObj.has("question")) {
                    val questionArr = metasObj.getJSONArray("question")
                    val questionStr = questionArr.toString()
                    writeString(questionStr, "$unzipDir/question.json")
                }
                if (metasObj.has("answer")) {
                    val answerArr = metasObj.getJSONArray("answer")
                    val answerStr = answerArr.toString()
                    writeString(answerStr, "$unzipDir/answer.json")
                }
                if (metasObj.has("chatLog")) {
                    val chatLogArr = metasObj.getJSONArray("chatLog")
                    val chatLogStr = chatLogArr.toString()
                    writeString(chatLogStr, "$unzipDir/chatLog.json")
                }
                if (metasObj.has("broadcast")) {
                    val broadcastArr = metasObj.getJSONArray("broadcast")
                    val broadcastStr = broadcastArr.toString()
                    writeString(broadcastStr, "$unzipDir/broadcast.json")
                }
                // This line is reached only if every meta write succeeded, so success ends up true
                // only when the template, liveinfo and room sections also cleared parsed.
                success = parsed
            } catch (jsonException: JSONException) {
                result = "metas fail ${jsonException.message}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // IOExceptions thrown by writeString in any section also land here, which overrides
            // any earlier section message.
            result = " fail ${e.message}"
        }
        return ParseResult(success, result)
    }

    /**
     * Its fields are mutable, so a caller can change success or reason after startParse returns.
     */
    class ParseResult(var success: Boolean, var reason: String?)


    @Throws(IOException::class)
    fun writeString(content: String, file: String) {
        val fw : FileWriter = FileWriter(File(file))
        try {
            fw.write(content)
            fw.flush()
        } finally {
            fw.close()
        }
    }

}
