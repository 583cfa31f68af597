/*
 * checkOldMobile's result; success defaults to false when the response omits it.
 */
package com.draremex.saas.user.login.bean

import com.draremex.foundation.network.base.BaseInfo

class ModifyResultVO : BaseInfo() {
        /**
         * 修改结果
         * true：修改成功，false：修改失败
         */
        var success: Boolean = false
}
