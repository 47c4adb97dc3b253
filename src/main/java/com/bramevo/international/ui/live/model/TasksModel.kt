/*
 * Carries one task's display text, code, status, finish counts and optional gift rewards as one
 * serializable record.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Only goods_list may be null; the three text fields default to empty strings.
 */
@NotProguard
data class TasksModel(
    var id: Int,
    var task_icon: String = "",
    var title: String = "",
    var desc: String = "",
    var task_code: Int,
    var status: Int,//0未开始1进行中2已完成
    var finish_total: Int, //完成总次数
    var finish_times: Int,//完成次数
    var goods_list: List<TaskGoodsModel>? //礼物列表
) : Serializable
