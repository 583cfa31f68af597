/*
 * Persists session state (cookies, user and tenant ids, login and privacy flags) through
 * BaseStorage's autoSave delegates under the LOGIN name. The companion holds one shared instance,
 * and init must run before get.
 */
package com.draremex.saas.user

import android.content.Context
import com.draremex.foundation.util.BaseStorage
import kotlin.properties.Delegates

private const val LOGIN = "LOGIN"

class LoginStorage(context: Context) : BaseStorage(context, LOGIN) {

  var cookieSession by autoSave("")
  var cookieRtu by autoSave("")
  var cookieUid by autoSave("")
  var cookieTenant by autoSave("")

  var uid by autoSave(0L)
  var tenantId by autoSave(0L)
  var tenantName by autoSave("")
  var isLogin by autoSave(false)
  var userRealName by autoSave("")

  var mobile by autoSave("")
  var isPrivacyShow by autoSave(false)
  var uuid by autoSave("")
  /**
   * Only clears the login flag; cookies, ids and names stay stored.
   */
  fun immediatelyOutLogin() {
    isLogin = false
  }

  companion object {
    /**
     * The notNull delegate makes get throw IllegalStateException before init, and a second init
     * call replaces the instance.
     */
    private var instance by Delegates.notNull<LoginStorage>()
    fun init(context: Context) {
      instance = LoginStorage(context)
    }

    fun get(): LoginStorage {
      return instance
    }
  }
}
