package com.draremex.saas.user.register

/**
 * Picks the user category (dictionary group 1, the list RegisterViewModel keeps as userCats).
 */
class ChooseIsSupervisionDialog : ChooseDialog() {
    override var type: Int = 1
}
