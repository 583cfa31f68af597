/*
 * Declares the request code used to identify the company-registration result.
 */
package com.draremex.saas.user.register

const val REQ_CODE_REGISTER_COMPANY_RESULT = 0x1234
