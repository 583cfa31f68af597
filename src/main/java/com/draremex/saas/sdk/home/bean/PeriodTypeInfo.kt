/*
 * Pairs a nullable period type code with its description text.
 */
package com.draremex.saas.sdk.home.bean

data class PeriodTypeInfo(var periodType: Int?, var periodTypeDesc: String?)
