/*
 * Declares the string key named for the registration phone value.
 */
package com.draremex.saas.user.register

const val REGISTER_PHONE_KEY = "register_phone_key"
