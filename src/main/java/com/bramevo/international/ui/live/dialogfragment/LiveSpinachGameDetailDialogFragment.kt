/*
 * Shows a centred dialog with the details of one finished spinach round: two sides (the model's
 * red side on the start block, blue on the end block), their cards and point totals, mystery
 * cards, top member avatars, the viewer's reward and the top winner. showDialog puts the history
 * detail and config models into the arguments. onCreate reads them through initData, onCreateView
 * inflates the binding and runs initView to fill the views, and onStart sizes the window. Colours
 * come from the config model's colour lists and are parsed in setGameBlockColor and
 * setIntegralColor. Tapping the confirm button captures the root view as a bitmap and writes it on
 * a worker thread, then posts a toast and a dismiss to the UI thread.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.pool.ThreadManager
import com.bramevo.android.framework.qrcode.ImageReader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.GalleryUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.framework.view.shape.ShapeFrameLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toInVisible
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveSpinachGameDetailBinding
import com.bramevo.international.ui.live.bizview.TriangleBorderView
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.util.LiveSpinachConfigUtils
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.ImageUtils
import java.io.File

/**
 * Spinach Game Detail Page Dialogfragment
 */
class LiveSpinachGameDetailDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Filled by initData from the arguments in onCreate. initView, onClick and the colour setters
     * read these fields and treat null as missing data rather than failing.
     */
    var detailModel: SpinachHistoryDetailModel? = null
    var configModel: SpinachInfoModel? = null
    var avatar: String? = null

    /**
     * Set in onCreateView and cleared in onDestroy. initView and the confirm click go through
     * binding?, so they do nothing while it is null.
     */
    private var binding: DialogLiveSpinachGameDetailBinding? = null

    companion object {
        /**
         * Argument keys shared by showDialog, which writes them, and initData, which reads them
         * back. A key renamed on only one side leaves the matching field null.
         */
        const val MODEL = "detail_model"
        const val CONFIG_MODEL = "config_model"
        const val AVATAR = "avatar"
        /**
         * Runs on the worker thread started by saveViewBitmap. On Android Q and later without
         * legacy external storage, the image goes through ImageUtils into a folder under DCIM.
         * Otherwise GalleryUtils saves it and the returned path is handed to
         * ImageReader.writeIgnoreFilePath. Both branches name the file after the current time in
         * milliseconds. If the fragment has no context, nothing is written, but the toast and
         * dismiss are still posted.
         */
        private fun saveBitmap(fragment: LiveSpinachGameDetailDialogFragment, bitmap: Bitmap?) {
            val context = fragment.context
            if (context != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    val folderPath: String =
                        Environment.DIRECTORY_DCIM + File.separator + "blued"
                    ImageUtils.compressBmpToFileAndroidQ(
                        bitmap,
                        System.currentTimeMillis().toString() + ".jpg",
                        folderPath,
                        100,
                        false
                    )
                } else {
                    val filePath =
                        GalleryUtils.saveBmp2Gallery(context, bitmap, System.currentTimeMillis().toString())
                    ImageReader().writeIgnoreFilePath(filePath)
                }
            }
            // Toasting and dismissing touch the UI, so they are posted to the main-thread handler
            // instead of running on the worker thread.
            AppInfo.getUIHandler().post { showSaveToast(fragment) }
        }

        private fun showSaveToast(fragment: LiveSpinachGameDetailDialogFragment) {
            ToastManager.showToast(R.string.bd_live_gamble_history_detail_pop_save_toast)
            // Dismisses with state loss allowed, because the posted call can arrive after the host
            // has saved its state.
            fragment.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun showDialog(
            fragmentManager: FragmentManager,
            detailModel: SpinachHistoryDetailModel?,
            configModel: SpinachInfoModel?
        ) {
            // Added to the back stack, so the dialog takes part in back navigation. The models
            // travel as Serializable arguments, which the framework keeps if the fragment is
            // recreated. The show call goes through the override below, which catches
            // IllegalStateException.
            val beginTransaction = fragmentManager.beginTransaction()
            beginTransaction.addToBackStack(null)
            val bundle = Bundle()
            bundle.putSerializable(MODEL, detailModel)
            bundle.putSerializable(CONFIG_MODEL, configModel)
            val fragment = LiveSpinachGameDetailDialogFragment()
            fragment.arguments = bundle
            fragment.show(beginTransaction, "LiveSpinachBuyPackageDialogFragment")
        }
    }

    /**
     * Called from onStart, once the dialog and its window exist. Clears the window background and
     * decor padding so only the layout's own shape shows. Fixes the width at 327dp, keeps the
     * height wrapping its content, and centres the window with the shared dialog animation. The
     * dialog closes with back but not by a touch outside it.
     */
    private fun init() {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.decorView.setPaddingRelative(0, 0, 0, 0)
                val lp = window.attributes
                if (lp != null) {
                    lp.width = UiUtils.dip2px(window.context, 327f)
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.CENTER
                    lp.windowAnimations = com.bramevo.android.module.ui.R.style.anim_common_dialog
                }
                // The attributes are assigned back because editing the returned LayoutParams alone
                // does not update the window.
                window.attributes = lp
            }
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Runs in onCreate, before onCreateView, so initView already sees the models. Missing
     * arguments or keys leave the fields null, and the nullable casts accept that.
     */
    private fun initData() {
        arguments?.let {
            detailModel = it.getSerializable(MODEL) as SpinachHistoryDetailModel?
            configModel = it.getSerializable(CONFIG_MODEL) as SpinachInfoModel?
            avatar = it.getString(AVATAR)
        }
    }

    /**
     * Wires the three click targets, applies the config colours and loads the fixed images. Then,
     * only when a detail model exists, it fills in the round, and views tied to the model keep
     * their layout defaults otherwise. The model's red side always feeds the start-side views and
     * blue feeds the end-side views.
     */
    private fun initView() {
        binding?.run {
            ivClose.setOnClickListener(this@LiveSpinachGameDetailDialogFragment)
            tvId.setOnClickListener(this@LiveSpinachGameDetailDialogFragment)
            ivOk.setOnClickListener(this@LiveSpinachGameDetailDialogFragment)

            //background color
            LiveSpinachConfigUtils.apply {
                // Inside this apply block the receiver is LiveSpinachConfigUtils, so the two
                // setIntegralColor calls name the fragment explicitly to reach its own method.
                configButton1(configModel?.config, fragmentActive, ivOk)
                configModuleColor(configModel?.config, root)
                setGoodsStrokeColor(configModel?.config, topFive)
                configText1Color(configModel?.config, tvTopFive)
                configMainColor(configModel?.config, topFiveBg, null)
                this@LiveSpinachGameDetailDialogFragment.setIntegralColor(integralStartLayout)
                this@LiveSpinachGameDetailDialogFragment.setIntegralColor(integralEndLayout)
            }

            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_game_group_start)
                .placeholder(R.drawable.icon_live_spinach_group)
                .into(ivStartGameGroup)
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_game_group_end)
                .placeholder(R.drawable.icon_live_spinach_group)
                .into(ivEndGameGroup)
            // The elvis gives an empty string rather than null when the config has no picture. The
            // same card URL then goes into all six regular card slots, with the card placeholder
            // shown until each loads.
            val cardUrl: String? = configModel?.config?.picture?.ordinary ?: ""
            ImageLoader.url(fragmentActive, cardUrl)
                .placeholder(R.drawable.icon_live_spinach_card)
                .into(ivStartCard1)
            ImageLoader.url(fragmentActive, cardUrl)
                .placeholder(R.drawable.icon_live_spinach_card)
                .into(ivStartCard2)
            ImageLoader.url(fragmentActive, cardUrl)
                .placeholder(R.drawable.icon_live_spinach_card)
                .into(ivStartCard3)
            ImageLoader.url(fragmentActive, cardUrl)
                .placeholder(R.drawable.icon_live_spinach_card)
                .into(ivEndCard1)
            ImageLoader.url(fragmentActive, cardUrl)
                .placeholder(R.drawable.icon_live_spinach_card)
                .into(ivEndCard2)
            ImageLoader.url(fragmentActive, cardUrl)
                .placeholder(R.drawable.icon_live_spinach_card)
                .into(ivEndCard3)
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_card_mystical)
                .into(ivStartCardMystical)
            ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_card_mystical)
                .into(ivEndCardMystical)
            val detailModelTmp = detailModel
            // A bet_ranks of 1 marks the start side as the one bet on, and 2 marks the end side.
            // Any other value, or no model, leaves both blocks in their unchosen style.
            val isStartWinTmp = detailModelTmp?.bet_ranks == 1
            val isEndWinTmp = detailModelTmp?.bet_ranks == 2
            setGameBlockColor(gameStartLayout, gameStartLayoutStroke, isStartWinTmp, true)
            setGameBlockColor(gameEndLayout, gameEndLayoutStroke, isEndWinTmp, false)

            detailModelTmp?.let { model->
                //common
                tvId.text = "ID: " + model.id
                // Type 0 hides both decrypted views. Type 1 loads the ticket icon and type 2 the
                // mystical icon, while any other non-zero type keeps the views visible with
                // resource 0.
                tvCardDecrypted.visibility =
                    if (model.type == 0) View.GONE else View.VISIBLE
                ivCardDecrypted.visibility =
                    if (model.type == 0) View.GONE else View.VISIBLE
                ImageLoader.res(fragmentActive,
                    when (model.type) {
                        1 -> R.drawable.icon_live_spinach_game_ticket
                        2 -> R.drawable.icon_live_spinach_game_detail_mystical
                        else -> 0
                    }
                ).into(ivCardDecrypted)

                // A win of 0 is a draw and puts the draw icon on both sides. 1 marks the start
                // side as winner and 2 the end side. Other values leave both result images
                // untouched.
                val winTmp = model.win
                when (winTmp) {
                    0 -> {
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_draw)
                            .into(ivStartGameResult)
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_draw)
                            .into(ivEndGameResult)
                    }

                    1 -> {
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_win)
                            .into(ivStartGameResult)
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_least)
                            .into(ivEndGameResult)
                    }

                    2 -> {
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_least)
                            .into(ivStartGameResult)
                        ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_win)
                            .into(ivEndGameResult)
                    }
                }

                //Reward information
                ImageLoader.url(
                    fragmentActive,
                    model.avatar ?: ""
                ).circleWithBorder(
                    1f, Color.WHITE
                ).placeholder(R.drawable.user_bg_round_black)
                    .into(ivRewardAvatar)
                tvRewardName.text = model.name
                // The rank label caps at "50+" for ranks above 50 and zero-pads ranks below 10, so
                // 7 gives "Top\n07" and 12 gives "Top\n12"; a null rank takes the padded branch
                // and shows "Top\n00".
                tvTopFive.text = "Top\n" + (if ((model.ranked
                        ?: 0L) > 50L
                ) "50+" else {
                    if ((model.ranked
                            ?: 0L) < 10L
                    ) "0" + (model.ranked ?: 0L) else model.ranked.toString()
                })
                // A draw clears the rank label just built, whatever the rank.
                if (winTmp == 0) {
                    tvTopFive.text = ""
                }
                tvOption.text = "+"
                // On a draw the reward row shows the ticket icon with the bet count. Otherwise it
                // shows the beans icon with the beans string.
                if (winTmp == 0) {
                    ImageLoader.res(
                        fragmentActive,
                        R.drawable.icon_live_spinach_game_ticket
                    ).into(ivBeans)
                    tvBeans.text = model.bet_count?.toString()
                } else {
                    ImageLoader.res(fragmentActive, R.drawable.icon_live_spinach_beans)
                        .into(ivBeans)
                    tvBeans.text = model.beans
                }

                //Game avatar
                flStartChooseAvatarBg.visibility = View.GONE
                flEndChooseAvatarBg.visibility = View.GONE
                // The chosen-group label appears only on the side matching bet_ranks, the same
                // rule that picked the block style in setGameBlockColor.
                tvStartChooseGroup.visibility =
                    if (model.bet_ranks == 1) View.VISIBLE else View.GONE
                tvEndChooseGroup.visibility = if (model.bet_ranks == 2) View.VISIBLE else View.GONE

                //Turn over your own card
                var startPoints = 0
                // Each side's total is the sum of its opened card values, since setCardText
                // returns 0 for an unopened or missing card. Red cards [3, 5, -1] give 8 before
                // the mystery value is added.
                var endPoints = 0
                val red = model.red
                startPoints += setCardText(red?.card, 0, tvStartCard1)
                startPoints += setCardText(red?.card, 1, tvStartCard2)
                startPoints += setCardText(red?.card, 2, tvStartCard3)
                // The first mystery value is added to the side's total only once opened, so an
                // unopened mystery of -1 adds nothing, as setCardText does for the three regular
                // cards.
                startPoints += red?.openedMysteryPoints() ?: 0
                //Mystery card reveal
                val startMystery = red?.mystery?.getOrNull(0) ?: -1
                // A missing or negative first mystery value makes the decrypted label transparent.
                // The mystery_avatar check further down sets these same alphas again, so its
                // result is the one that stays.
                val startAlpha = if (startMystery < 0) 0f else 1f
                tvDecryptedStart.alpha = startAlpha
                tbvDecryptedStart.alpha = startAlpha
                ImageLoader.res(
                    fragmentActive,
                    getMysticalCardResource(red?.mystery)
                )
                    .into(ivStartCardMysticalText)
                //points
                tvStartIntegral.text =
                    getString(R.string.bd_live_gamble_history_detail_pop_points) +
                            String.format(
                                getString(R.string.bd_live_gamble_history_detail_pop_no),
                                startPoints.toString()
                            )
                // The blue side repeats the red side's steps against the end-block views.
                val blue = model.blue
                endPoints += setCardText(blue?.card, 0, tvEndCard1)
                endPoints += setCardText(blue?.card, 1, tvEndCard2)
                endPoints += setCardText(blue?.card, 2, tvEndCard3)
                endPoints += blue?.openedMysteryPoints() ?: 0
                //Mystery card reveal
                val endMystery = blue?.mystery?.getOrNull(0) ?: -1
                val endAlpha = if (endMystery < 0) 0f else 1f
                tvDecryptedEnd.alpha = endAlpha
                tbvDecryptedEnd.alpha = endAlpha
                ImageLoader.res(
                    fragmentActive,
                    getMysticalCardResource(blue?.mystery)
                )
                    .into(ivEndCardMysticalText)
                //points
                tvEndIntegral.text =
                    getString(R.string.bd_live_gamble_history_detail_pop_points) +
                            String.format(
                                getString(R.string.bd_live_gamble_history_detail_pop_no),
                                endPoints.toString()
                            )

                tvStartGroupCount.text = model.red?.count.toString()
                tvEndGroupCount.text = model.blue?.count.toString()

                // Indexes 2, 1 and 0 of the rank list go into Top1, Top2 and Top3 in that order.
                // See loadGroupMemberAvatar for how null and short lists behave.
                val startGroupUrl = model.red?.rank
                loadGroupMemberAvatar(startGroupUrl, 2, ivStartTop1)
                loadGroupMemberAvatar(startGroupUrl, 1, ivStartTop2)
                loadGroupMemberAvatar(startGroupUrl, 0, ivStartTop3)
                val endGroupUrl = model.blue?.rank
                loadGroupMemberAvatar(endGroupUrl, 2, ivEndTop1)
                loadGroupMemberAvatar(endGroupUrl, 1, ivEndTop2)
                loadGroupMemberAvatar(endGroupUrl, 0, ivEndTop3)

                // A non-empty mystery_avatar shows that avatar as a circle along with its
                // background and line, and forces the decrypted label opaque. A null or empty
                // value hides them, clears the image and forces the label transparent. Either way
                // this overrides the alpha set from the mystery value above.
                val startMysticalUrl = model.red?.mystery_avatar
                if (startMysticalUrl != null) {
                    if (startMysticalUrl.isNotEmpty()) {
                        ivStartMysticalBg.toVisible()
                        ImageLoader.url(
                            fragmentActive,
                            startMysticalUrl
                        )
                            .placeholder(R.drawable.user_bg_round_black)
                            .circle()
                            .into(ivStartMystical)
                        lineStart.toVisible()
                        tbvDecryptedStart.alpha = 1f
                        tvDecryptedStart.alpha = 1f
                    } else {
                        ivStartMysticalBg.toGone()
                        ivStartMystical.setImageResource(0)
                        lineStart.toGone()
                        tbvDecryptedStart.alpha = 0f
                        tvDecryptedStart.alpha = 0f
                    }
                } else {
                    ivStartMysticalBg.toGone()
                    ivStartMystical.setImageResource(0)
                    lineStart.toGone()
                    tbvDecryptedStart.alpha = 0f
                    tvDecryptedStart.alpha = 0f
                }
                val endMysticalUrl = model.blue?.mystery_avatar
                if (endMysticalUrl != null) {
                    if (endMysticalUrl.isNotEmpty()) {
                        ivEndMysticalBg.toVisible()
                        ImageLoader.url(fragmentActive, endMysticalUrl)
                            .placeholder(R.drawable.user_bg_round_black).circle()
                            .into(ivEndMystical)
                        lineEnd.toVisible()
                        tbvDecryptedEnd.alpha = 1f
                        tvDecryptedEnd.alpha = 1f
                    } else {
                        ivEndMysticalBg.toGone()
                        ivEndMystical.setImageResource(0)
                        lineEnd.toGone()
                        tbvDecryptedEnd.alpha = 0f
                        tvDecryptedEnd.alpha = 0f
                    }
                } else {
                    ivEndMysticalBg.toGone()
                    ivEndMystical.setImageResource(0)
                    lineEnd.toGone()
                    tbvDecryptedEnd.alpha = 0f
                    tvDecryptedEnd.alpha = 0f
                }

                // Only the first entry of european_emperor is shown. When it exists, its avatar
                // and beans are set and the return leaves initView, skipping the lines below. A
                // null or empty list reaches those lines, which make the six winner views
                // invisible.
                val winGroupList = model.european_emperor
                if (winGroupList != null) {
                    winGroupList.getOrNull(0)?.let {
                        ImageLoader.url(
                            fragmentActive,
                            it.avatar ?: ""
                        )
                            .circleWithBorder(
                                1.5f, resources.getColor(R.color.color_FFCF54)
                            ).placeholder(R.drawable.user_bg_round_black)
                            .into(ivWinAvatar)
                        tvWinBeans.text = it.beans
                        return
                    }
                }
                flWin.toInVisible()
                tvWinBeans.toInVisible()
                tvWinHit.toInVisible()
                ivWin.toInVisible()
                ivWinAvatar.toInVisible()
                ivWinBeans.toInVisible()
            }
        }
    }

    /**
     * Turns on the drawing cache, builds it and takes a bitmap from it with Bitmap.createBitmap
     * before destroying the cache. onClick calls it on the UI thread with the dialog's root view,
     * so the saved image is the whole dialog as currently drawn.
     */
    fun captureView(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val btmTmp = Bitmap.createBitmap(view.drawingCache)
        view.destroyDrawingCache()
        return btmTmp
    }

    /**
     * Maps the first mystery value to its digit image, with 0 to 9 each having their own drawable.
     * A value of -1, any other value, an empty list (read as -2) and a null list all give the
     * not-opened image. For example, [7] gives the seven image and [12] the not-opened one.
     */
    private fun getMysticalCardResource(mystery: List<Int>?): Int {
        return if (mystery != null) when (if (mystery.size > 0) mystery[0] else -2) {
            -1 -> R.drawable.icon_live_spinach_card_mystical_not_open
            0 -> R.drawable.icon_live_spinach_card_mystical_zero
            1 -> R.drawable.icon_live_spinach_card_mystical_one
            2 -> R.drawable.icon_live_spinach_card_mystical_two
            3 -> R.drawable.icon_live_spinach_card_mystical_three
            4 -> R.drawable.icon_live_spinach_card_mystical_frou
            5 -> R.drawable.icon_live_spinach_card_mystical_five
            6 -> R.drawable.icon_live_spinach_card_mystical_six
            7 -> R.drawable.icon_live_spinach_card_mystical_seven
            8 -> R.drawable.icon_live_spinach_card_mystical_eight
            9 -> R.drawable.icon_live_spinach_card_mystical_nine
            else -> R.drawable.icon_live_spinach_card_mystical_not_open
        } else R.drawable.icon_live_spinach_card_mystical_not_open
    }

    /**
     * Writes the card at index into view and returns its value for the side's total. An index
     * outside the list, a negative value or a null list shows ? and returns 0. For card [4, -1],
     * index 0 shows 4 and returns 4, while index 1 and index 3 both show ? and return 0.
     */
    private fun setCardText(card: List<Int>?, index: Int, view: TextView): Int {
        return if (card != null) {
            val point = if (index in 0 until card.size) card[index] else -1
            if (point >= 0) {
                view.text = card[index].toString()
                card[index]
            } else {
                view.text = "?"
                0
            }
        } else {
            view.text = "?"
            0
        }
    }

    /**
     * Loads the URL at position as a white-bordered circle. A list with no entry at position
     * clears the view to no image. A null list leaves the view as it was.
     */
    fun loadGroupMemberAvatar(rank: List<String>?, position: Int, avatarView: ImageView) {
        if (rank != null) {
            val avatarUrl = rank.getOrNull(position)
            if (avatarUrl != null) {
                ImageLoader.url(fragmentActive, avatarUrl)
                    .placeholder(R.drawable.user_bg_round_black)
                    .circle()
                    .circleWithBorder(1f, Color.WHITE)
                    .into(avatarView)
            } else {
                avatarView.setImageResource(0)
            }
        }
    }

    /**
     * DialogFragment.show commits the transaction, which throws IllegalStateException once the
     * host has saved its state. That case is logged and reported as -1 instead of crashing.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }

    override fun onClick(v: View?) {
        // A null view, or a repeat tap on the same id inside ClickUtils' fast-click check, is
        // ignored, so a double tap does not copy or save twice.
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) return
        when (v.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }

            R.id.tv_id -> {
                // Copies the round id from the detail model, which may be null, then confirms with
                // a toast.
                AppUtils.copyContent(context, detailModel?.id)
                ToastManager.showToast(R.string.bd_live_gamble_history_detail_pop_id_copied)
            }

            R.id.iv_ok -> {
                // The capture runs here on the UI thread; only the file writing moves to the
                // worker, and the dialog dismisses itself after the save toast.
                binding?.let { saveViewBitmap(captureView(it.root)) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate. initData also runs here, so the models are ready for onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the window size set in init decides the dialog's width.
        binding = DialogLiveSpinachGameDetailBinding.inflate(inflater, null, false)
        initView()
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the views. Later calls through binding? become no-ops.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // init runs here because the dialog's window is available by onStart.
        init()
    }

    /**
     * Hands the bitmap to a single background thread from ThreadManager, which calls the
     * companion's saveBitmap with this fragment. The fragment reference lets saveBitmap get a
     * context and dismiss the dialog afterwards.
     */
    fun saveViewBitmap(bitmap: Bitmap?) {
        ThreadManager.getInstance().startInSingleThread(object : ThreadExecutor("save spinach detail") {
            override fun execute() = saveBitmap(this@LiveSpinachGameDetailDialogFragment, bitmap)
        })
    }

    /**
     * Set the background of the game block
     */
    fun setGameBlockColor(
        contentView: TriangleBorderView?,
        strokeView: TriangleBorderView?,
        choose: Boolean, startBlock: Boolean
    ) {
        // Skipped unless the fragment is added, since the dip2px calls use its context. Each
        // colour list is read at indexes 0 and 1 as a two-colour gradient. If a list is too short
        // or parseColor rejects a string, the exception is logged and the rest of this call's
        // styling is skipped.
        if (isAdded) {
            configModel?.config?.colour?.let { colourModel ->
                try {
                    //background
                    contentView?.apply {
                        contentColors = 
                            intArrayOf(
                                Color.parseColor(colourModel.main[0]),
                                Color.parseColor(colourModel.main[1])
                            )
                        
                        invalidate()
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        // The inner block gets a 5dp margin on every side when chosen and 1dp
                        // otherwise.
                        val padding = UiUtils.dip2px(
                            this@LiveSpinachGameDetailDialogFragment.context,
                            if (choose) 5f else 1f
                        )
                        params.apply {
                            setMargins(padding, padding, padding, padding)
                        }
                        // Assigning layoutParams back makes the view lay out again with the
                        // changed margins.
                        layoutParams = params
                    }
                    strokeView?.apply {
                        //background
                        contentColors = 
                            intArrayOf(
                                Color.parseColor(colourModel.main_stroke[0]),
                                Color.parseColor(colourModel.main_stroke[1])
                            )
                        
                        //border
                        broderColors = 
                            intArrayOf(
                                Color.parseColor(colourModel.ranks[0]),
                                Color.parseColor(colourModel.ranks[1])
                            )
                        
                        // Only the chosen block gets a visible border, 4dp wide; the unchosen
                        // block uses width 0.
                        broderWidth = (
                            UiUtils.dip2px(
                                this@LiveSpinachGameDetailDialogFragment.context,
                                if (choose) 4f else 0f
                            )
                        ).toFloat()
                        invalidate()
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        // When chosen, the top margin is 148dp and the height 188dp, so the block
                        // reaches 336dp. When unchosen, they are 152dp and 180dp, reaching 332dp.
                        // The chosen block therefore grows 4dp upward and 4dp downward.
                        params.topMargin = UiUtils.dip2px(
                            this@LiveSpinachGameDetailDialogFragment.context,
                            if (choose) 148f else 152f
                        )
                        params.height =
                            UiUtils.dip2px(
                                this@LiveSpinachGameDetailDialogFragment.context,
                                if (choose) 188f else 180f
                            )
                        val padding2 = UiUtils.dip2px(
                            this@LiveSpinachGameDetailDialogFragment.context,
                            if (choose) 8f else 12f
                        )
                        val padding = UiUtils.dip2px(
                            this@LiveSpinachGameDetailDialogFragment.context,
                            if (choose) 0f else 4f
                        )
                        // The side margins are mirrored between blocks: the start block puts
                        // padding2 at its start and padding at its end, and the end block does the
                        // reverse. A chosen block gets 8dp and 0dp, an unchosen one 12dp and 4dp,
                        // so a chosen block is 8dp wider.
                        if (startBlock) {
                            params.apply {
                                marginStart = padding2
                                marginEnd = padding
                            }
                        } else {
                            params.apply {
                                marginStart = padding
                                marginEnd = padding2
                            }
                        }
                        layoutParams = params
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Set integral color
     */
    fun setIntegralColor(contentView: ShapeFrameLayout?) {
        // Uses the config's two point colours as the gradient's start and end, and does nothing
        // without a colour model. A parse failure or a list shorter than two is logged, and the
        // model is then not assigned back.
        configModel?.config?.colour?.let { colourModel ->
            try {
                contentView?.apply {
                    shapeModel.apply {
                        startColor = Color.parseColor(colourModel.point[0])
                        endColor = Color.parseColor(colourModel.point[1])
                        // The edited model is assigned back through the view's shapeModel
                        // property, so its setter receives the new colours.
                        shapeModel = this
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
