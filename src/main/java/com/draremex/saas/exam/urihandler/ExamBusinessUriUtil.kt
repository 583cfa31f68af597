/*
 * Turns a comma-separated list of paper ids into either a Gson JsonArray of strings or a
 * LongArray. Null or empty input yields nothing or an empty array.
 */
package com.draremex.saas.exam.urihandler

import com.google.gson.JsonArray

object ExamBusinessUriUtil {

    /**
     * Each item is trimmed but kept as a string, so "12, 34" gives ["12","34"]. The callback runs
     * only when at least one item was added.
     */
    fun String?.parsePaperIds(nonNull: (JsonArray) -> Unit) {
        if (this.isNullOrEmpty()) return
        val paperIds: JsonArray = JsonArray()
        try {
            val split = this.split(",")
            for (item in split) {
                paperIds.add(item.trim())
            }
        } catch (ignore: Exception) { //ignore
        }
        if (paperIds.size() > 0) nonNull(paperIds)
    }

    fun String?.parsePaperIds(): LongArray {
        if (this.isNullOrEmpty()) return longArrayOf()
        var paperIds: LongArray = longArrayOf()
        try {
            val split = this.split(",")
            // The array is sized before parsing, so when one item fails to parse, that slot and
            // all later slots stay 0. For example, "5,x,7" returns [5,0,0].
            paperIds = LongArray(split.size)
            split.forEachIndexed { index, item ->
                paperIds[index] = item.trim().toLong()
            }
        } catch (ignore: Exception) { //ignore
        }
        return paperIds
    }
}
