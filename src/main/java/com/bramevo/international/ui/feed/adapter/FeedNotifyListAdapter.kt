/*
 * Fills the feed notification list. Each row gets a highlight background, the first listed user's
 * avatar, name and online dot, a relative time, a description chosen by notification type, and a
 * preview of the post as either its first picture or its text. The companion functions handle the
 * three tap targets: avatar, whole row and reply area. They receive the adapter so they can reach
 * its mContext, and they check locked accounts and deleted posts or comments before opening a
 * profile or the post detail. numReadNo, set at construction, picks how unread rows are marked.
 */
package com.bramevo.international.ui.feed.adapter

import android.text.TextUtils
import android.view.View
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.feed.FeedProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFeedNotifyListBinding
import com.bramevo.international.log.protoTrack.ProtoFeedUtils
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.model.FeedNotifyModel
import com.bramevo.international.ui.feed.model.FeedNotifyUserModel
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.RegExpUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FeedNotifyListAdapter(val fragmentActive: IRequestHost, val numReadNo: Int? = 0) :
    BaseQuickAdapter<FeedNotifyModel, BaseViewHolder>(R.layout.item_feed_notify_list, null) {

    companion object {
        val TAG: String = FeedNotifyListAdapter::class.java.simpleName

        /**
         * A null model skips the locked check and opens a profile with an empty uid; a locked
         * account only shows a toast.
         */
        fun openUserProfile(model: FeedNotifyUserModel?, adapter: FeedNotifyListAdapter, view: View) {
            if (model?.is_locked() == 1) {
                ToastManager.showToast(R.string.bd_post_notification_toast_account_issue)
            } else {
                ProfileFragment.showFromUid(adapter.mContext, model?.uid ?: "", 207)
            }
        }

        /**
         * The timestamp is seconds, turned into milliseconds by appending three zeros, so
         * 1700000000 becomes 1700000000000.
         */
        fun openFeedDetail(adapter: FeedNotifyListAdapter, model: FeedNotifyModel, view: View) {
            ResourceUtils.getNowStrForFeedNotify(adapter.mContext, StringUtils.StringToLong("${model.timestamp ?: 0}000", 0L))


            // A deleted post and a deleted comment give the same toast, and the post check runs
            // first. The detail screen receives a feed holding only feed_id.
            if (model.feed_is_deleted == 1) {
                ToastManager.showToast(R.string.bd_post_notification_toast_post_issue)
            } else {
                if (model.comment_is_deleted == 1) {
                    ToastManager.showToast(R.string.bd_post_notification_toast_post_issue)
                } else {
                    val feed = BluedIngSelfFeed()
                    feed.feed_id = model.feed_id

                    // Types 0, 2 and 5 always pass the notification model with false. Type 4
                    // passes it only when is_comment_at returns 1. Every other type uses the
                    // overload without the model.
                    when(model.type) {
                        0, 2, 5 -> {
                                FeedDetailsFragment_v2.show(adapter.mContext, feed, model, false, 207)
                        }
                        4 -> {
                            if (model.is_comment_at() == 1) {
                                FeedDetailsFragment_v2.show(adapter.mContext, feed, model, false, 207)
                            } else {
                                FeedDetailsFragment_v2.show(adapter.mContext, feed, 207)
                            }
                        }
                        else -> {
                            FeedDetailsFragment_v2.show(adapter.mContext, feed, 207)
                        }
                    }
                }
            }
        }

        /**
         * Only a type 0 comment whose is_comment_reply returns 0 opens the detail with true and
         * records the reply-click event. This is the row state in which convert shows replyLayout,
         * so other cases do nothing.
         */
        fun openReply(model: FeedNotifyModel, adapter: FeedNotifyListAdapter, view: View) {
            if (model.feed_is_deleted == 1) {
                ToastManager.showToast(R.string.bd_post_notification_toast_post_issue)
            } else {
                if (model.comment_is_deleted == 1) {
                    ToastManager.showToast(R.string.bd_post_notification_toast_post_issue)
                } else {
                    if ((model.type == 0) && (model.is_comment_reply()==0)) {
                        val feed = BluedIngSelfFeed()
                        feed.feed_id = model.feed_id

                        FeedDetailsFragment_v2.show(adapter.mContext, feed, model, true, 207)

                        ProtoFeedUtils.pushFeedReplyEvent(FeedProtos.Event.FEED_NOTICE_PAGE_REPLY_CLICK, model.feed_id)
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: FeedNotifyModel?) {
        val binding = ItemFeedNotifyListBinding.bind(helper.itemView)
        // The common background is set first. If numReadNo is null, the run block below is skipped
        // and this background stays.
        binding.root.setBackgroundColor(BluedSkinUtils.getSkinColor(mContext, R.color.skin_bg_common))
        // A positive numReadNo highlights the first that many positions: with 3, positions 0, 1
        // and 2 get skin_bg_msg and the rest get the common color.
        numReadNo?.run {
            if (this>0) {
                if (helper.layoutPosition < this) {
                    helper.itemView.setBackgroundColor(
                        BluedSkinUtils.getSkinColor(mContext,R.color.skin_bg_msg))
                } else {
                    helper.itemView.setBackgroundColor(
                        BluedSkinUtils.getSkinColor(mContext,R.color.skin_bg_common))
                }
            } else {
                // With numReadNo zero or less, a row is highlighted only when its millisecond time
                // is later than the stored feedNotifyShowTime. A stored value of 0 or less
                // highlights nothing.
                if (FeedPreferencesUtils.feedNotifyShowTime>0L) {
                    if (StringUtils.StringToLong(("${item?.timestamp}000"), 0L) > FeedPreferencesUtils.feedNotifyShowTime) {
                        helper.itemView.setBackgroundColor(
                            BluedSkinUtils.getSkinColor(mContext,R.color.skin_bg_msg))
                    } else {
                        helper.itemView.setBackgroundColor(
                            BluedSkinUtils.getSkinColor(mContext,R.color.skin_bg_common))
                    }
                } else {
                    helper.itemView.setBackgroundColor(
                        BluedSkinUtils.getSkinColor(mContext,R.color.skin_bg_common))
                }
            }
        }

        if (item != null) {

            val users = item.users
            // Only the first user in the list is shown; getOrNull gives null for an empty or
            // missing list, and the fallbacks below handle that.
            val firstUser = users?.getOrNull(0)


            ImageLoader.url(fragmentActive, firstUser?.avatar ?: "")
                .circle()
                .placeholder(AvatarUtils.getUserDefaultAvatar(firstUser?.uid?:"", true))
                .into(binding.ivAvatar0)

            binding.tvName.text = firstUser?.name ?: ""

            val time = StringUtils.StringToLong("${item.timestamp}000", 0L)
            val dateFormat = ResourceUtils.getNowStrForFeedNotify(mContext, time)
            binding.tvTime.text = dateFormat


            // The online dot is set on every bind, so a recycled row never keeps another user's
            // dot.
            if (firstUser != null && firstUser.online_state == 1) {
                binding.ivOnline.toVisible()
            } else {
                binding.ivOnline.toGone()
            }

            // Both reply-related views are hidden before the type switch, so only the type 0
            // branch can show them again on a recycled row.
            binding.replyLayout.toGone()
            binding.tvComment.toGone()

            // Type 2 is a like, type 0 a comment, type 4 a mention, and types 5 and 6 reposts;
            // each has its own label.
            when(item.type) {
                2 -> { //点赞
                    binding.tvDesc.setText(R.string.bd_post_posting_notification_one_like)
                }
                0 -> { //评论
                    if (item.is_comment_reply() == 1) {
                        binding.tvDesc.setText(R.string.bd_post_notification_comment_replied)
                        binding.replyLayout.toGone()
                    } else {
                        binding.tvDesc.setText(R.string.bd_post_posting_notification_one_reply)
                        binding.replyLayout.toVisible()
                    }
                    binding.tvComment.toVisible()
                    // The comment text is parsed for user links with the same source value 207
                    // that the click handlers use.
                    binding.tvComment.text = RegExpUtils.parseAtUserLink(item.content, true, null, R.color.skin_normal_main, "", 207)
                }
                4 -> {
                    binding.tvDesc.setText(R.string.bd_post_posting_notification_one_mention)
                }
                5, 6 -> {
                    //转发
                    if (item.count > 1) {
                        binding.tvDesc.text = String.format(
                            mContext.getString(R.string.bd_post_posting_notification_multi_repost),
                            ((item.count) - 1).toString()
                        )
                    } else {
                        binding.tvDesc.setText(R.string.bd_post_posting_notification_one_repost)
                    }
                }
            }


            // Both preview views are hidden first. A picture takes priority over text, and a post
            // with no pictures and empty content shows neither.
            binding.ivFeedImg.toGone()
            binding.tvFeedText.toGone()
            if ((item.feed_pics?.size?:0) > 0) {
                ImageLoader.url(fragmentActive, item.feed_pics?.get(0)?:"")
                    .roundCorner(6f).into(binding.ivFeedImg)
                binding.ivFeedImg.toVisible()
                binding.tvFeedText.toGone()
            } else {
                if (!TextUtils.isEmpty(item.feed_content)) {
                    binding.ivFeedImg.toGone()

                    binding.tvFeedText.toVisible()

                    binding.tvFeedText.text = RegExpUtils.parseAtUserLink(item.feed_content, false)
                }
            }

            // The three listeners are set again on each bind with the current item. Here `this` is
            // the adapter, which the companion functions need for mContext.
            binding.ivAvatar0.setOnClickedListener {
                openUserProfile(firstUser, this, it)
            }

            binding.root.setOnClickedListener {
                openFeedDetail(this, item, it)
            }

            binding.replyLayout.setOnClickedListener {
                openReply(item, this, it)
            }
        }
    }

    /**
     * Clears the context that convert and the companion handlers read, so no row may be bound or
     * tapped afterwards.
     */
    fun onDestroy() {
        mContext = null
    }
}
