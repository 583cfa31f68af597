/*
 * Holds a company name and credit code, both optional and null by default.
 */
package com.draremex.saas.user.register.bean

data class CompanyRegisterInfo(var companyName: String? = null, var creditCode: String? = null)
