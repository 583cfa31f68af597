/*
 * Groups a tenant id, last industry and coal-mine-type ids, and a city with its parent's name and
 * id; all fields start null.
 */
package com.draremex.saas.user.register.bean

data class RegisteredCompanyBean(var tenantId: Long? = null,
                                 var lastIndustryId: Long? = null,
                                 var lastCoalMineTypeId: Long? = null,
                                 var cityParentName: String? = null,
                                 var cityParentId: Int? = null,
                                 var cityName: String? = null,
                                 var cityId: Int? = null)
