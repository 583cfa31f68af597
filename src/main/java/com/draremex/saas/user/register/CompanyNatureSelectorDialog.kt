/*
 * A company-nature picker that reuses ChooseDialog unchanged.
 */
package com.draremex.saas.user.register

class CompanyNatureSelectorDialog: ChooseDialog()
