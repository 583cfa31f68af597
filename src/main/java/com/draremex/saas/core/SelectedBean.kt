/*
 * Holds four nullable Center lists, one per category, all defaulting to null.
 */
package com.draremex.saas.core

data class SelectedBean(
    val commendCenter: List<Center>?=null,
    val examCenter: List<Center>?=null,
    val searchSourceCenter: List<Center>?=null,
    val studyCenter: List<Center>?=null)
