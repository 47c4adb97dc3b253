package com.bramevo.international.ui.vip.model

/** A tab of the VIP pay page: which tier it sells (1 SVIP, 2 VIP, ...) and its title. */
class VipTabEntity(val tabId: Int, val title: String)
