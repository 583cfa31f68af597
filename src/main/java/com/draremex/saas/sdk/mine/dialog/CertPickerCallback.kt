/*
 * CertBottomDialog reports its outcome through this callback: confirm passes the chosen name,
 * dates, template and attribute, and cancel passes the dialog itself.
 */
package com.draremex.saas.sdk.mine.dialog

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.draremex.saas.sdk.mine.bean.CertTemplate
import com.draremex.saas.sdk.mine.bean.TemplateAttribute

interface CertPickerCallback {
    fun confirmed(
        result: String?,
        startDate: DateEntity?,
        endDate: DateEntity?,
        template: CertTemplate?,
        attribute: TemplateAttribute?
    )

    fun cancel(certBottomDialog: CertBottomDialog)
}
