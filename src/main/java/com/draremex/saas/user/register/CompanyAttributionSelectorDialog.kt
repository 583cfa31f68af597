package com.draremex.saas.user.register

//单位归属
class CompanyAttributionSelectorDialog : ChooseDialog()
