/*
 * Mutable holder for one special-subject stage and its child materials; every field starts null.
 */
package com.draremex.saas.core.commonBean

class SpecialSubjectStageListBean {
    var seq: Long? = null
    var specialSubjectStageId: Long? = null
    var specialSubjectStageName: String? = null
    var specialSubjectStageType: Int? = null
    var childMaterialList: List<Material>? = null
}
