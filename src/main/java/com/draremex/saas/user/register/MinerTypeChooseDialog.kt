/*
 * Declares a dialog that takes all of its behaviour from ChooseDialog unchanged.
 */
package com.draremex.saas.user.register

class MinerTypeChooseDialog : ChooseDialog()
