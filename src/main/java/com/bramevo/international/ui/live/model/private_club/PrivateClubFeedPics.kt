package com.bramevo.international.ui.live.model.private_club

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Describes one feed media item, picture or video by is_video, with its URL, cover image and
 * display size.
 */
@NotProguard
data class PrivateClubFeedPics (
	// 0=图片，1=视频
	var is_video: Int = 0,
	// 原视频地址
	var url: String? = "",
	// 视频封面图
	var cover_img: String? = "",
	// 显示的宽度
	var width: Double = 0.0,
	// 显示的高度
	var height: Double = 0.0,
) : Serializable
