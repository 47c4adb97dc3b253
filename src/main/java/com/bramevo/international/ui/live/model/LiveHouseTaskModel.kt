/*
 * Describes one live house task and its goods list; numeric fields default to zero, while text and
 * goods may be null, and the whole object is Java-serializable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class LiveHouseTaskModel (var task_id: Int =0, var icon: String?, var description: String?, var goods: List<LiveHouseTaskGoodsModel>?, var exps: Long =0L, var min_count: Long =0L, var count: Long =0L, var status: Int =0, var rate: Long =0L) : Serializable
