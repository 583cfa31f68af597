/*
 * Holds one mutable description string, empty unless set at construction.
 */
package com.draremex.saas.sdk.studyclass.bean

class Ext(
    var description: String = ""
)
