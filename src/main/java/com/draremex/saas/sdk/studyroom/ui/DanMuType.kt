/*
 * A closed set of three DanMuType kinds, each with a name. SomebodyPraiseU also carries a comment.
 */
package com.draremex.saas.sdk.studyroom.ui

sealed class DanMuType(val name: String) {
    class NewMemberJoin(name: String): DanMuType(name)
    class SomebodyPraiseU(name: String, val comment: String): DanMuType(name)
    class Achievement(name: String): DanMuType(name)
}
