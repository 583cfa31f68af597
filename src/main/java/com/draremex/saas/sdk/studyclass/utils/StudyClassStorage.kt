/*
 * Persists two id-to-flag maps as Gson JSON text in the STUDY_CLASS storage, one keyed by module
 * id strings and one by numeric stage ids. Each setter removes every false entry from the caller's
 * own map, then saves what is left, so only true flags survive a round trip. Each getter parses
 * the saved text back, or returns a new empty map when nothing has been saved.
 */
package com.draremex.saas.sdk.studyclass.utils

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.draremex.foundation.Foundation
import com.draremex.foundation.util.BaseStorage

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

private const val STUDY_CLASS = "STUDY_CLASS"

@SuppressLint("StaticFieldLeak")
object StudyClassStorage : BaseStorage(Foundation.appContext, STUDY_CLASS) {

    private var myPlanLastStageIdsJson by autoSave("")
    private var myPlanLastModuleIdsJson by autoSave("")

    //上次进的模块id
    fun getMyPlanLastModuleId(): HashMap<String, Boolean> {
        // An empty string is the autoSave default, meaning no map was ever saved, so there is
        // nothing to parse.
        if (myPlanLastModuleIdsJson.isEmpty()) {
            return hashMapOf()
        }
        val type = object : TypeToken<HashMap<String, Boolean>>() {}.type
        return Gson().fromJson(myPlanLastModuleIdsJson, type)
    }

    fun getMyPlanLastStageId(): HashMap<Long, Boolean> {
        if (myPlanLastStageIdsJson.isEmpty()) {
            return hashMapOf()
        }
        // Gson writes map keys as JSON strings, and the Long key type in this token turns them
        // back into numbers.
        val type = object : TypeToken<HashMap<Long, Boolean>>() {}.type
        return Gson().fromJson(myPlanLastStageIdsJson, type)
    }

    //上次进的模块id
    fun setMyPlanLastModuleId(value: HashMap<String, Boolean>) {
        try {
            // False keys are collected first and removed afterwards, because removing from value
            // while iterating over it would throw ConcurrentModificationException. For example,
            // {a=true, b=false} becomes {a=true} before it is saved.
            val working = LinkedHashMap<String, Boolean>()
            for (mutableEntry in value) {
                if (!mutableEntry.value) {
                    working[mutableEntry.key] = mutableEntry.value
                }
            }
            val keys = ArrayList<String>(working.size)
            for (mutableEntry in working) {
                keys.add(mutableEntry.key)
            }
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                value.remove(iterator.next())
            }
        } catch (exception: Exception) {
        }

        myPlanLastModuleIdsJson = Gson().toJson(value)
    }

    fun setMyPlanLastStageId(value: HashMap<Long, Boolean>) {
        try {
            // Same pruning as the module map. Any exception during pruning is ignored, and the map
            // is saved in whatever state it reached.
            val working = LinkedHashMap<Long, Boolean>()
            for (mutableEntry in value) {
                if (!mutableEntry.value) {
                    working[mutableEntry.key] = mutableEntry.value
                }
            }
            val keys = ArrayList<Long>(working.size)
            for (mutableEntry in working) {
                keys.add(mutableEntry.key)
            }
            val iterator = keys.iterator()
            while (iterator.hasNext()) {
                value.remove(iterator.next())
            }
        } catch (exception: Exception) {
        }
        myPlanLastStageIdsJson = Gson().toJson(value)
    }
}
