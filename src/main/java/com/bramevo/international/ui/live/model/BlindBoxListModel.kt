/*
 * Holds one blind-box gift pack, with its price in beans, crit fields and the props and gifts
 * lists it contains.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Because isSelected is a constructor property, it counts in equals, hashCode and copy, yet Java
 * serialization skips it.
 */
@NotProguard
data class BlindBoxListModel(
  var giftpack_id: Long,
  var giftpack_name: String,
  var giftpack_icon: String,
  var giftpack_beans: Long,
  var top_sort: Int,
  var is_crit: Int,  //幸运值
  var crit_limit: Long,//幸运值上限
  var crit_value: Long,//幸运值
  var multiple: Float,
  var countdown: Long,
  var proos_list: MutableList<BlindBoxProosModel>,
  var gift_list: MutableList<BlindBoxGiftsModel>,
  @Transient
  var isSelected: Boolean = false,
) : Serializable
