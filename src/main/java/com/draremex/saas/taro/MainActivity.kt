package com.draremex.saas.taro

import com.facebook.react.ReactActivity

/**
 * RN Activity
 */
class MainActivity : ReactActivity() {
  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  public override fun getMainComponentName(): String {
    // Must equal the component name the JavaScript bundle registers, or nothing renders.
    return "scanCode"
  }
}
