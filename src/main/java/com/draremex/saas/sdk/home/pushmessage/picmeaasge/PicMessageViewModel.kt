/*
 * Holds no state or logic. It only gives the fragment's base class its type.
 */
package com.draremex.saas.sdk.home.pushmessage.picmeaasge

import com.draremex.foundation.base.BaseViewModel

class PicMessageViewModel : BaseViewModel() {

}
