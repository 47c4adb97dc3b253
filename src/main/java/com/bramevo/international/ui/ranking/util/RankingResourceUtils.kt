/*
 * Maps an integer ranking id to the color and image resource ids used to style a ranking screen.
 * getRankingColors and getRankingImages switch on the same ids, 0 to 4, and every other value,
 * including negatives, falls into one shared fallback style in both, so the two functions pick
 * matching styles for the same id. Each call builds a new RankingColors or RankingImages with
 * apply, and nothing is cached between calls. Every color branch sets the same six fields and
 * every image branch sets the same five fields.
 */
package com.bramevo.international.ui.ranking.util

import com.bramevo.international.R
import com.bramevo.international.ui.ranking.model.RankingColors
import com.bramevo.international.ui.ranking.model.RankingImages

object RankingResourceUtils {

    /**
     * 排行榜颜色资源
     */
    fun getRankingColors(rankingId: Int): RankingColors {
        // The color sets are numbered one higher than the id: id 0 uses the resources ending in 1,
        // and id 4 uses those ending in 5. Any other id, for example 5 or -1, uses the set ending
        // in 6. No branch throws, so an unknown id never fails and gets the fallback colors.
        return when (rankingId) {
            // 直播礼物送出
            0 -> {
                // Each branch sets all six fields. A field added to RankingColors must therefore
                // be set in every branch, including else, or it keeps its constructor default for
                // some ids.
                RankingColors().apply {
                    tabSelectedTextRes = R.color.ranking_tab_text1
                    indicatorStartRes = R.color.ranking_indicator_start1
                    indicatorEndRes = R.color.ranking_indicator_end1
                    nameTextRes = R.color.ranking_name_text1
                    bottomStartRes = R.color.ranking_bottom_start1
                    bottomEndRes = R.color.ranking_bottom_end1
                }
            }

            // 直播礼物收到
            1 -> {
                RankingColors().apply {
                    tabSelectedTextRes = R.color.ranking_tab_text2
                    indicatorStartRes = R.color.ranking_indicator_start2
                    indicatorEndRes = R.color.ranking_indicator_end2
                    nameTextRes = R.color.ranking_name_text2
                    bottomStartRes = R.color.ranking_bottom_start2
                    bottomEndRes = R.color.ranking_bottom_end2
                }
            }

            // 语聊礼物送出
            2 -> {
                RankingColors().apply {
                    tabSelectedTextRes = R.color.ranking_tab_text3
                    indicatorStartRes = R.color.ranking_indicator_start3
                    indicatorEndRes = R.color.ranking_indicator_end3
                    nameTextRes = R.color.ranking_name_text3
                    bottomStartRes = R.color.ranking_bottom_start3
                    bottomEndRes = R.color.ranking_bottom_end3
                }
            }

            // 语聊礼物收到
            3 -> {
                RankingColors().apply {
                    tabSelectedTextRes = R.color.ranking_tab_text4
                    indicatorStartRes = R.color.ranking_indicator_start4
                    indicatorEndRes = R.color.ranking_indicator_end4
                    nameTextRes = R.color.ranking_name_text4
                    bottomStartRes = R.color.ranking_bottom_start4
                    bottomEndRes = R.color.ranking_bottom_end4
                }
            }

            // 语聊房魅力值
            4 -> {
                RankingColors().apply {
                    tabSelectedTextRes = R.color.ranking_tab_text5
                    indicatorStartRes = R.color.ranking_indicator_start5
                    indicatorEndRes = R.color.ranking_indicator_end5
                    nameTextRes = R.color.ranking_name_text5
                    bottomStartRes = R.color.ranking_bottom_start5
                    bottomEndRes = R.color.ranking_bottom_end5
                }
            }

            else -> {
                // This fallback is shared by every id outside 0 to 4 and matches the else branch
                // of getRankingImages.
                RankingColors().apply {
                    tabSelectedTextRes = R.color.ranking_tab_text6
                    indicatorStartRes = R.color.ranking_indicator_start6
                    indicatorEndRes = R.color.ranking_indicator_end6
                    nameTextRes = R.color.ranking_name_text6
                    bottomStartRes = R.color.ranking_bottom_start6
                    bottomEndRes = R.color.ranking_bottom_end6
                }
            }
        }
    }

    /**
     * 排行榜图片资源
     */
    fun getRankingImages(rankingId: Int): RankingImages {
        // The ids are the same as in getRankingColors, but the drawables are named by ranking kind
        // instead of by number. The top background and the three podium images differ for each id,
        // while the mark drawable is shared by several ids.
        return when (rankingId) {
            // 直播礼物送出
            0 -> {
                RankingImages().apply {
                    topBgRes = R.drawable.skin_ranking_live_gift_send_top_bg
                    podiumRes1 = R.drawable.skin_ranking_live_gift_send_1
                    podiumRes2 = R.drawable.skin_ranking_live_gift_send_2
                    podiumRes3 = R.drawable.skin_ranking_live_gift_send_3
                    // Ids 0 and 2 use the coin mark.
                    rankingMarkRes = R.drawable.skin_ranking_coin_mark
                }
            }

            // 直播礼物收到
            1 -> {
                RankingImages().apply {
                    topBgRes = R.drawable.skin_ranking_live_gift_received_top_bg
                    podiumRes1 = R.drawable.skin_ranking_live_gift_received_1
                    podiumRes2 = R.drawable.skin_ranking_live_gift_received_2
                    podiumRes3 = R.drawable.skin_ranking_live_gift_received_3
                    // Ids 1, 3 and 4 use the charm mark.
                    rankingMarkRes = R.drawable.skin_ranking_charm_mark
                }
            }

            // 语聊礼物送出
            2 -> {
                RankingImages().apply {
                    topBgRes = R.drawable.skin_ranking_voice_gift_send_top_bg
                    podiumRes1 = R.drawable.skin_ranking_voice_gift_send_1
                    podiumRes2 = R.drawable.skin_ranking_voice_gift_send_2
                    podiumRes3 = R.drawable.skin_ranking_voice_gift_send_3
                    rankingMarkRes = R.drawable.skin_ranking_coin_mark
                }
            }

            // 语聊礼物收到
            3 -> {
                RankingImages().apply {
                    topBgRes = R.drawable.skin_ranking_voice_gift_received_top_bg
                    podiumRes1 = R.drawable.skin_ranking_voice_gift_received_1
                    podiumRes2 = R.drawable.skin_ranking_voice_gift_received_2
                    podiumRes3 = R.drawable.skin_ranking_voice_gift_received_3
                    rankingMarkRes = R.drawable.skin_ranking_charm_mark
                }
            }

            // 语聊房魅力值
            4 -> {
                RankingImages().apply {
                    topBgRes = R.drawable.skin_ranking_voice_room_ranking_top_bg
                    podiumRes1 = R.drawable.skin_ranking_voice_room_ranking_1
                    podiumRes2 = R.drawable.skin_ranking_voice_room_ranking_2
                    podiumRes3 = R.drawable.skin_ranking_voice_room_ranking_3
                    rankingMarkRes = R.drawable.skin_ranking_charm_mark
                }
            }

            else -> {
                // Any id other than 0 to 4 gets the family_ranking drawables, which go with the
                // sixth color set chosen by getRankingColors for the same id.
                RankingImages().apply {
                    topBgRes = R.drawable.skin_ranking_family_ranking_top_bg
                    podiumRes1 = R.drawable.skin_ranking_family_ranking_1
                    podiumRes2 = R.drawable.skin_ranking_family_ranking_2
                    podiumRes3 = R.drawable.skin_ranking_family_ranking_3
                    // Only this fallback uses the power mark, so it is the only style whose mark
                    // differs from the coin and charm marks.
                    rankingMarkRes = R.drawable.skin_ranking_power_mark
                }
            }
        }
    }
}
