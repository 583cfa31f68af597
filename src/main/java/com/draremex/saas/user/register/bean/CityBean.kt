/*
 * Holds one city record with its parent id; every field is optional.
 */
package com.draremex.saas.user.register.bean

data class CityBean(var cityName: String? = null, var cityId: Int? = null, var parentCityId: Int? = null, var cityType: Int? = null)
