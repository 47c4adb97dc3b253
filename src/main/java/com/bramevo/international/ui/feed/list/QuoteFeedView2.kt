/*
 * Renders a quoted feed item as an author header (avatar, name, VIP badge, online or last-active
 * text, height and weight) followed by one content block chosen by the feed's item type. Callers
 * hand over the host fragment, avatar load options and feed through setBaseMsg, which stores them
 * and runs bindHeader. bindHeader fills the header, then calls bindClickListeners, then
 * bindContent, which empties the contentAttention container and hands off to showVideo,
 * showSingleImage, showMultiImages or showShareLink. Every builder reads the shared feedData and
 * comeCode fields, and comeCode is passed on to each screen the view opens. The fragment passed to
 * setBaseMsg must be non-null, because setTime and bindHeader dereference it with !!. Sensitive
 * images and videos load a suffixed URL unless MinePreferencesUtils.getSensitiveContent() is true,
 * and an InvisibleCoverView is stacked over them.
 */
package com.bramevo.international.ui.feed.list

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.shuzilm.core.DUHelper
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.imagecache.LoadOptions
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.player.media.model.VideoPlayConfig
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.cardview.RadiusCardView
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewFeedCommonHeaderQuoteLayout2Binding
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.adapter.ShareLinkPhotoAdapter
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2
import com.bramevo.international.ui.feed.detail.bizview.InvisibleCoverView
import com.bramevo.international.ui.feed.detail.helper.FeedUtils
import com.bramevo.international.ui.feed.model.BluedFeedImage
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.photo_style.fragment.ShowFeedPhotoFragment
import com.bramevo.international.ui.photo_style.fragment.ShowFeedVideoFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.util.ProfileShowUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.DateUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.RegExpUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.utils.UserRelationshipUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class QuoteFeedView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Every size below is in dp and is turned into pixels with UiUtils.dip2px before use.
     */
    companion object {
        /**
         * Width-to-height threshold: media at or below this ratio (as tall as 9:16 or taller) is
         * sized from a fixed height, and anything wider is sized from the available width.
         */
        const val DEFAULT_RULE = 9f / 16f // 9 : 16
        /**
         * Fixed row height of the horizontal multi-image list; each item's width is scaled to
         * match this height.
         */
        const val DEFAULT_LIST_HEIGHT = 230
        /**
         * Lower clamp for a multi-image item's width, so very narrow pictures are still tappable.
         */
        const val DEFAULT_LIST_MIN_WIDTH = 108
        /**
         * Height given to a single tall image or video.
         */
        const val DEFAULT_SINGLE_HEIGHT = 367
        /**
         * Subtracted from the portrait screen width to get the width of wide single media and of
         * the share-link image; it also sets the base for the list item's maximum width.
         */
        const val DEFAULT_SINGLE_WIDTH_PADDING = 112
    }

    /**
     * Inflated once and attached to this view; the builders mostly use ?. on it, but bindHeader
     * uses !! inside its run block.
     */
    private var binding: ViewFeedCommonHeaderQuoteLayout2Binding? = null
    private var fragment: BaseFragment? = null
    private var feedData: BluedIngSelfFeed? = null
    private var headerOptions: LoadOptions? = null
    /**
     * Forwarded unchanged to the profile, details, photo, video and share-link screens this view
     * opens.
     */
    private var comeCode: Int = 206

    /**
     * Kept across rebinds so showMultiImages reuses one RecyclerView; removeAllViews on the
     * container must run first, because addView throws if the view still has a parent.
     */
    private var recyclerView: RecyclerView? = null

    init {
        initView()
    }

    fun initView() {
        // The guard keeps a second call from inflating a duplicate layout into this FrameLayout.
        if (binding == null) {
            binding = ViewFeedCommonHeaderQuoteLayout2Binding.inflate(
                LayoutInflater.from(context), this, true
            )
        }
    }

    /**
     * Every call replaces all stored state and rebuilds the header and content from scratch, so it
     * is the only way to rebind the view to another feed.
     */
    fun setBaseMsg(
        f: BaseFragment?,
        headerOptions: LoadOptions?,
        feedData: BluedIngSelfFeed?,
        comeCode: Int = 206
    ) {
        fragment = f
        this.headerOptions = headerOptions
        this.feedData = feedData
        this.comeCode = comeCode
        bindHeader()
    }

    fun onReleaseView() {}

    /**
     * An empty timestamp gives blank text. A value that DateUtils.toDateLong parses to a positive
     * number gives relative text from ResourceUtils. Zero or below shows the raw string.
     * bindHeader afterwards replaces this text unless is_hide_last_operate is 1.
     */
    private fun setTime(timeView: TextView?) {
        if (!TextUtils.isEmpty(feedData?.feed_timestamp)) {
            val time = DateUtils.toDateLong(feedData?.feed_timestamp)
            if (time > 0) {
                timeView?.text = ResourceUtils.getNowStrForFeedFollow(fragment!!.context, time)
            } else {
                timeView?.text = feedData?.feed_timestamp
            }
        } else {
            timeView?.text = ""
        }
    }

    private fun showVideo() {
        if (feedData == null || feedData?.feed_videos == null) {
            return
        }
        // Only the first video is shown; a null first entry returns and leaves the container
        // empty.
        val video = feedData!!.feed_videos[0] ?: return
        // remove insert videoView
        val count = binding?.contentAttention?.childCount ?: 0
        if (count > 0) {
            binding?.contentAttention?.removeAllViews()
        }

        val videoView = PLTextureVideoViewINT(context)
        // 设置播放配置
        val config = VideoPlayConfig().apply {
            isOnlyWifiPlay = true
            isVisibleProgress = true
        }
        videoView.setConfigInfo(config)

        videoView.setVoiceVisible(true)
        videoView.setScreenIconVisible(true)
        // The fixed id lets the player be found later by R.id.videoview.
        videoView.id = R.id.videoview
        videoView.initMediaController(true)
        videoView.setManageAudioFocus(true)

        // The card rounds all four corners by 8 and drops its elevation so it lies flat in the
        // feed.
        val cardView = RadiusCardView(context).apply {
            changeRadius(8f, 8f, 8f, 8f)
            elevation = 0f
        }
        binding?.contentAttention?.addView(cardView)
        cardView.addView(videoView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        // It is added after the video so it draws on top of it at the same size.
        val invisibleCoverView = InvisibleCoverView(context)
        cardView.addView(invisibleCoverView, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )

        // Worked example: a 720x1280 video has ratio 0.5625, equal to DEFAULT_RULE, so h is 367 dp
        // and w is about 206 dp. A 1920x1080 video has ratio 1.78; on a 360 dp wide screen w is
        // 248 dp and h is about 139 dp.
        val ratio = video.width / video.height.toFloat()
        val h: Int
        var w: Int
        if (ratio <= DEFAULT_RULE) {
            h = UiUtils.dip2px(context, DEFAULT_SINGLE_HEIGHT.toFloat())
            w = (h * ratio).toInt()
        } else {
            w = AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, DEFAULT_SINGLE_WIDTH_PADDING.toFloat())
            h = (w / ratio).toInt()
        }

        // The cast holds only while contentAttention is a LinearLayout, since addView without
        // params gave the card that container's default params.
        val lp = cardView.getLayoutParams() as LinearLayout.LayoutParams
        lp.width = w
        lp.height = h
        lp.leftMargin = UiUtils.dip2px(context, 16f)
        cardView.layoutParams = lp

        val videoPlayConfig = VideoPlayConfig()
        videoPlayConfig.videoUrl = video.url
        videoPlayConfig.viewWidth = w
        videoPlayConfig.viewHeight = h
        // The video size is set to the view box computed above, not to the source size.
        videoPlayConfig.setVideoWidth(w)
        videoPlayConfig.setVideoHeight(h)
        // Tapping opens ShowFeedVideoFragment with the whole feed; isFastDoubleClick filters
        // repeated taps on the same id.
        videoPlayConfig.onClickListener = View.OnClickListener {
            if (ClickUtils.isFastDoubleClick(it.id)) {
                return@OnClickListener
            }
            ShowFeedVideoFragment.show(context, feedData)
        }
        // This is called on the class, not on videoPlayConfig.
        VideoPlayConfig.setVideoType(1)
        videoPlayConfig.coverImageUrl = video.cover
        // When sensitive content is hidden, the config passed has a blurred cover URL and no
        // video URL, so the blurred cover shows and the video does not load here. The cover view
        // below still reflects is_sensitive.
        if (video.is_sensitive == 1 && !MinePreferencesUtils.getSensitiveContent()) {
            videoPlayConfig.coverImageUrl = video.cover + "!o.png?imageMogr2/blur/80x80"
            videoPlayConfig.videoUrl = null
        } else {
            videoPlayConfig.coverImageUrl = video.cover
        }
        videoView.loadVideo(videoPlayConfig)

        FeedUtils.dealInvisibleCoverShow(invisibleCoverView, video.is_sensitive)
    }

    /**
     * Reads feed_images[0] without a check; bindContent calls this only when the list holds
     * exactly one image.
     */
    private fun showSingleImage() {
        if (feedData == null) {
            return
        }

        // remove insert imageView
        val count = binding?.contentAttention?.childCount ?: 0
        if (count > 0) {
            binding?.contentAttention?.removeAllViews()
        }

        // The frame holds the image and its cover. It starts as MATCH_PARENT with 16 dp side
        // margins, and later only its width and height are replaced, so the margins stay.
        val frameLayout = FrameLayout(context)

        val lp = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        lp.marginStart = UiUtils.dip2px(context, 16f)
        lp.marginEnd = UiUtils.dip2px(context, 16f)
        binding?.contentAttention?.addView(frameLayout, lp)

        val appContext = AppInfo.getAppContext()
        // The ImageView is built with the application context, while the cover view uses this
        // view's context.
        val imageView = ImageView(appContext)
        imageView.adjustViewBounds = true
        // With adjustViewBounds and CENTER_CROP the picture fills the computed box and its
        // overflow is cropped.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val lp1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        frameLayout.addView(imageView, lp1)

        val invisibleCoverView = InvisibleCoverView(this.context)
        frameLayout.addView(invisibleCoverView, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )

        val image = feedData!!.feed_images[0]

        // The same sizing rule and example as in showVideo apply here.
        val ratio = image.width / image.height.toFloat()
        val h: Int
        var w: Int
        if (ratio <= DEFAULT_RULE) {
            h = UiUtils.dip2px(context, DEFAULT_SINGLE_HEIGHT.toFloat())
            w = (h * ratio).toInt()
        } else {
            w = AppInfo.screenWidthForPortrait - UiUtils.dip2px(context, DEFAULT_SINGLE_WIDTH_PADDING.toFloat())
            h = (w / ratio).toInt()
        }

        // 超敏图片，不能显示原图
        val url =
            if (image.is_sensitive == 1 && !MinePreferencesUtils.getSensitiveContent()) image.url + "!o.png?imageMogr2/blur/80x80" else image.url
        // The URL above gets the same suffix as a sensitive video cover. The skin drawable sits
        // behind the image, which is loaded with 8-unit rounded corners.
        imageView.background = BluedSkinUtils.getSkinDrawable(this.context, R.drawable.skin_feed_image_default_shape)
        ImageLoader.url2(imageView, url).roundCorner(8f).into(imageView)
        // Taps are ignored when UserRelationshipUtils.isBlackTarget matches the relationship.
        // Otherwise an album is built from every feed image (URL and sensitivity) and the viewer
        // opens at index 0.
        imageView.setOnClickListener {
            if (UserRelationshipUtils.isBlackTarget(feedData?.relationship)) {
                return@setOnClickListener
            }
            val albumList = ArrayList<BluedAlbum>()
            if (feedData != null && feedData?.feed_images != null) {
                for (image in feedData!!.feed_images) {
                    val album = BluedAlbum()
                    album.url = image.url
                    album.is_sensitive = image.is_sensitive
                    albumList.add(album)
                }
            }
            ShowFeedPhotoFragment.showFeed(context, albumList, feedData, 0, comeCode)
        }

        // These are the LinearLayout params created above, now given the computed width and
        // height.
        val layoutParams = frameLayout.layoutParams
        layoutParams.width = w
        layoutParams.height = h
        frameLayout.layoutParams = layoutParams

        FeedUtils.dealInvisibleCoverShow(invisibleCoverView, image.is_sensitive)
    }

    /**
     * Used only with more than one image. A fresh PhotoAdapter is made on each call, while the
     * RecyclerView is reused.
     */
    private fun showMultiImages() {
        if (feedData == null) {
            return
        }
        // remove insert imageView
        val count = binding?.contentAttention?.childCount ?: 0
        if (count > 0) {
            binding?.contentAttention?.removeAllViews()
        }
        if (recyclerView == null) {
            recyclerView = RecyclerView(AppInfo.getAppContext())
        }
        recyclerView!!.clipToPadding = false
        // With clipToPadding off, items scroll through the 16 dp start and 8 dp end padding
        // instead of being cut off at it.
        recyclerView!!.setPadding(UiUtils.dip2px(context, 16f), 0, UiUtils.dip2px(context, 8f), 0)
        recyclerView!!.layoutManager = LinearLayoutManager(
            AppInfo.getAppContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height taken from the items.
        val lp = LinearLayout.LayoutParams(-1, -2)
        binding?.contentAttention?.addView(recyclerView, lp)

        val adapter = PhotoAdapter()
        recyclerView!!.adapter = adapter
        adapter.setNewData(feedData?.feed_images)
    }


    /**
     * Unlike the other builders, this one does not clear the container and relies on bindContent
     * having done it. The inflate has no parent, so the layout params are set by hand.
     */
    private fun showShareLink() {
        val shareLink = LayoutInflater.from(context).inflate(R.layout.view_attention_share_link, null) as FrameLayout
        val shareLinkLp = LinearLayout.LayoutParams(-1, -2).apply {
            marginStart = UiUtils.dip2px(context, 16f)
            marginEnd = UiUtils.dip2px(context, 16f)
        }
        shareLink.layoutParams = shareLinkLp
        binding?.contentAttention?.addView(shareLink)

        // findViewById searches this view's whole tree, so these lookups find the share-link
        // children as long as no other child of this layout uses the same ids.
        var ivShareLink = findViewById<ImageView>(R.id.iv_share_link_img)
        var tvShareLinkDescription = findViewById<TextView>(R.id.tv_share_link_description)
        var tvShareLinkDomain = findViewById<TextView>(R.id.tv_share_link_domain)
        var recyclerView = findViewById<RecyclerView>(R.id.recycler_view)

        val amount : Int = feedData?.feed_images?.size ?: 0

        // With images, the list shows the first thumbnail (or null if there is none) followed by
        // all feed images, so n images make n + 1 items.
        if (amount > 0) {
            recyclerView.toVisible()
            ivShareLink.toGone()

            recyclerView.clipToPadding = false
            val linearLayoutManager = LinearLayoutManager(AppInfo.getAppContext(), LinearLayout.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager

            val shareLinkPhotoAdapter = ShareLinkPhotoAdapter(fragment?.fragmentActive, feedData, comeCode)
            recyclerView.adapter = shareLinkPhotoAdapter

            val listInfo: MutableList<BluedFeedImage> = mutableListOf()
            listInfo.add(BluedFeedImage(feedData?.feed_extras?.thumb?.getOrNull(0), 0))
            feedData?.feed_images?.let {
                listInfo.addAll(it)
            }
            shareLinkPhotoAdapter.setNewData(listInfo)

            // Tapping any list item runs the card's own click handler, which opens the link page.
            shareLinkPhotoAdapter.setOnItemClickListener { adapter, view, position ->
                shareLink.performClick()
            }
        } else {
            // Without images, one link image is shown at (screen width − 112 dp) × 9/16 high; for
            // example, on a 360 dp screen that is 248 × 0.5625 ≈ 139 dp.
            ivShareLink.toVisible()
            recyclerView.toGone()

            var lp = ivShareLink.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                lp.height = ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(
                    context, DEFAULT_SINGLE_WIDTH_PADDING.toFloat()
                )) * DEFAULT_RULE).toInt()
            }
            ivShareLink.layoutParams = lp

            // A thumb list that is present but empty loads an empty URL, leaving only the skin
            // background.
            if (feedData?.feed_extras?.thumb != null) {
                ivShareLink.background = BluedSkinUtils.getSkinDrawable(this.context, R.drawable.skin_feed_share_link_default_shape)
                ImageLoader.url2(ivShareLink, if (feedData!!.feed_extras.thumb.size > 0) feedData!!.feed_extras.thumb[0] else "").roundCorner(8f).into(ivShareLink)
            }
        }

        // Description and domain are set in both branches, and the domain is underlined.
        tvShareLinkDescription.text = feedData?.feed_extras?.description
        tvShareLinkDomain.text = feedData?.feed_extras?.domain

        tvShareLinkDomain.addUnderLine()

        // Opens feed_extras.url in the web view screen.
        shareLink.setOnClickListener {
            WebViewShowInfoFragment.show(context, feedData!!.feed_extras.url)
        }
    }

    /**
     * Item types 3, 1 and 2 choose the content block. Any other type leaves the container empty
     * after the clear below.
     */
    private fun bindContent() {
        // remove insert view
        val count = binding?.contentAttention?.childCount ?: 0
        if (count > 0) {
            binding?.contentAttention?.removeAllViews()
        }

        val itemType = feedData?.itemType
        // With type 3 and no images, no content block is added.
        if (itemType != null && itemType == 3) { // 图片+文字
            val imagesCount = feedData?.feed_images?.size ?: 0
            if (imagesCount == 1) { // 单图
                showSingleImage()
            } else if (feedData?.feed_images?.isNotEmpty() == true && feedData?.feed_images?.size ?: 0 > 1) { // 多图
                showMultiImages()
            }
        } else if (itemType != null && itemType == 1) { // 视频+文字
            showVideo()
        } else if (itemType != null && itemType == 2) { // 分享链接+文字
            showShareLink()
        }
    }

    private fun bindHeader() {
        // The avatar is loaded as a circle. Its placeholder comes from AvatarUtils, keyed by the
        // current time as a string.
        ImageLoader.url2(
            binding?.headerView, ImageUtils.getHeaderUrl(0, feedData?.user_avatar)
        ).placeholder(
            AvatarUtils.getUserDefaultAvatar(System.currentTimeMillis().toInt().toString(), true)
        ).circle().into(binding?.headerView)

        val nameView = binding?.nameView
        nameView?.let {
            // A non-empty note is shown in place of user_name, and the name is capped at 100 dp
            // wide.
            val tNickname = if (TextUtils.isEmpty(feedData?.note)) feedData?.user_name else feedData?.note
            nameView.text = tNickname
        }

        nameView?.maxWidth = UiUtils.dip2px(fragment!!.context, 100f)

        // Renders the feed text from FeedUtils.getContent through RegExpUtils, which handles
        // emotions and links.
        RegExpUtils.setTextForEmotionAndLink(
            binding?.contentView, FeedUtils.getContent(feedData), R.color.skin_normal_main, 1
        )

        setTime(binding?.timeView)

        binding?.run {
            NearbyUtils.setVipStatus(
                imgVerify, (feedData?.vip_grade ?: 0), feedData?.vip_exp_lvl, (feedData?.is_hide_vip_look
                    ?: 0), feedData?.pay_year_badge
            )
            // Both views are hidden first so that, on a rebind, they stay hidden unless the checks
            // below show them again.
            binding!!.timeView.toGone()
            binding!!.userProfileInfo.toGone()
            // If is_hide_last_operate is 1 the time view stays hidden and keeps setTime's text.
            // Otherwise it shows the online-now string when online_state is 1, or
            // ProfileShowUtils.getOnline for last_operate.
            if (feedData?.is_hide_last_operate == 1) {
                binding!!.timeView.toGone()
            } else {
                binding!!.timeView.toVisible()
                if (feedData?.online_state == 1) {
                    binding!!.timeView.text = DUHelper.mContext?.resources?.getString(R.string.user_info_online_now)
                } else {
                    binding!!.timeView.text = ProfileShowUtils.getOnline(
                        DUHelper.mContext, feedData?.last_operate.toString(), feedData?.is_hide_last_operate ?: 0
                    )
                }
            }
            // This needs both values above zero. Strings A and B give "A / B", a single non-empty
            // string stands alone, and two empty strings keep the view hidden.
            if ((feedData?.height ?: 0) > 0 && (feedData?.weight ?: 0) > 0) {
                var userProfileInfo = ""
                val height: String? = ResourceUtils.getHeightString(
                    feedData?.height.toString(), LocaleUtils.getAppInnerLocale(), true
                )
                if (height?.isNotEmpty() == true) {
                    userProfileInfo = height
                }
                val weight: String? = ResourceUtils.getWeightString(
                    feedData?.weight.toString(), LocaleUtils.getAppInnerLocale(), true
                )
                if (weight != null && weight.isNotEmpty()) {
                    if (userProfileInfo.isNotEmpty()) {
                        userProfileInfo += " / "
                    }
                    userProfileInfo += weight
                }

                binding!!.userProfileInfo.text = userProfileInfo
                if (TextUtils.isEmpty(userProfileInfo)) {
                    binding!!.userProfileInfo.toGone()
                } else {
                    binding!!.userProfileInfo.toVisible()
                }
            }
        }
        FeedUtils.showPublicVIfNeed(
            fragment?.fragmentActive, binding?.imgVerifyStar, feedData?.vbadge, feedData?.avatar_badge
        )

        // Content is bound last, after the header and the listeners.
        bindClickListeners()
        bindContent()
    }

    /**
     * Avatar and name taps open the profile only when a fragment, a feed and a non-empty feed_uid
     * exist. A tap anywhere else on the root opens the feed details.
     */
    private fun bindClickListeners() {
        binding?.headerView?.setOnClickListener {
            if (fragment != null && feedData != null && !TextUtils.isEmpty(
                    feedData?.feed_uid
                )
            ) {
                ProfileFragment.showFromUid(fragment!!.requireContext(), feedData!!.feed_uid, comeCode)
            }
        }
        binding?.nameView?.setOnClickListener {
            if (fragment != null && feedData != null && !TextUtils.isEmpty(
                    feedData?.feed_uid
                )
            ) {
                ProfileFragment.showFromUid(fragment!!.requireContext(), feedData!!.feed_uid, comeCode)
            }
        }

        binding?.rootView?.setOnClickListener {
            FeedDetailsFragment_v2.show(fragment?.context, feedData, comeCode)
        }
    }

    /**
     * As an inner class it reads the outer feedData and comeCode directly when a photo is tapped.
     */
    inner class PhotoAdapter : BaseQuickAdapter<BluedFeedImage, BaseViewHolder>(
        R.layout.fragment_feed_pic_list_item, null
    ) {
        /**
         * Worked example: on a 360 dp screen this is 0.7 × 248 ≈ 173 dp.
         */
        private val maxItemWidth: Int = ((AppInfo.screenWidthForPortrait - UiUtils.dip2px(
            this@QuoteFeedView2.context, DEFAULT_SINGLE_WIDTH_PADDING.toFloat()
        )) * 0.7).toInt()

        private val minItemWidth: Int = UiUtils.dip2px(this@QuoteFeedView2.context, DEFAULT_LIST_MIN_WIDTH.toFloat())

        override fun convert(helper: BaseViewHolder, item: BluedFeedImage) {
            val photoView = helper.getView<ImageView>(R.id.photo_view)
            val imRoot = helper.getView<View>(R.id.im_root)
            val coverView = helper.getView<InvisibleCoverView?>(R.id.cover_view)

            // 超敏图片，不能显示原图
            val url =
                if ((item.is_sensitive == 1 && !MinePreferencesUtils.getSensitiveContent())) item.url + "!o.png?imageMogr2/blur/80x80" else item.url
            photoView.background = BluedSkinUtils.getSkinDrawable(
                this@QuoteFeedView2.context,
                R.drawable.skin_feed_image_default_shape
            )

            ImageLoader.url2(photoView, url).roundCorner(8f).into(photoView)

            // The width is the image scaled to the 230 dp row height. A 1000x2000 image gives 115
            // dp and is kept; a 400x2000 image gives 46 dp and is raised to 108 dp; a 3000x1000
            // image gives 690 dp and is cut to the maximum.
            var itemWidth = (item.width / (item.height / UiUtils.dip2px(
                this@QuoteFeedView2.context, DEFAULT_LIST_HEIGHT.toFloat()
            ).toFloat())).toInt()
            if (itemWidth < maxItemWidth) {
                if (itemWidth <= minItemWidth) {
                    itemWidth = minItemWidth
                }
            } else {
                itemWidth = maxItemWidth
            }

            val layoutParams = imRoot.layoutParams
            layoutParams.width = itemWidth
            // Every item gets the same fixed height, so the row stays even while widths vary.
            layoutParams.height = UiUtils.dip2px(this@QuoteFeedView2.context, DEFAULT_LIST_HEIGHT.toFloat())
            imRoot.layoutParams = layoutParams

            // A tap opens the photo viewer on the album of all feed images, starting at this
            // holder's layout position; taps are ignored for matched relationships, as in the
            // single-image case.
            photoView.setOnClickListener {
                if (UserRelationshipUtils.isBlackTarget(feedData?.relationship)) {
                    return@setOnClickListener
                }
                val albumList = ArrayList<BluedAlbum>()
                if (feedData != null && feedData?.feed_images != null) {
                    for (image in feedData!!.feed_images) {
                        val album = BluedAlbum()
                        album.url = image.url
                        album.is_sensitive = image.is_sensitive
                        albumList.add(album)
                    }
                }
                ShowFeedPhotoFragment.showFeed(
                    this@QuoteFeedView2.context, albumList, feedData, helper.getLayoutPosition(), comeCode
                )
            }
            // The !! assumes every item layout holds a cover_view.
            FeedUtils.dealInvisibleCoverShow(coverView!!, item.is_sensitive)
        }
    }

}
