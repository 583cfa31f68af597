package com.draremex.saas.user.login.activity

/**
 * Request code for the register result. Keep it distinct from other codes the same activity
 * handles.
 */
const val REGISTER_REQ_CODE = 291
