package com.bramevo.international.ui.nearby.model

/** Asks the nearby list of the given type (its "from_where") to scroll to a user. */
data class ScrolledEntity(val userId: String?, val userType: String?)
