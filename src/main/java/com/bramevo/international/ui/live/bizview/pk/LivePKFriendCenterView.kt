/*
 * Shows PK friend pages in a bottom panel that slides up, with a ViewPager and a tab strip on top.
 * initData must run first: it inflates the layout and stores the LiveConnectionView, which
 * supplies pkMode, fragmentActive and the dismiss callback. show(refresh, model, fromCode) chooses
 * one of three page layouts and rebuilds the pages when the layout changes. It then forwards show
 * to each page and slides the content in. dismiss slides the content out, hides the view when the
 * animation ends and tells the connection view right away. All touches that reach this view are
 * consumed.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLivePkFriendCenterBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.adapter.pk.LivePKFriendCenterPagerAdapter
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.OnPkViewListener
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LivePreferencesUtils

class LivePKFriendCenterView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr), OnPkViewListener {

    private var connectionView: LiveConnectionView? = null
    private var pagerAdapter: LivePKFriendCenterPagerAdapter? = null
    /**
     * Starts at 0, which matches no layout, so the first setupPages call always builds pages.
     */
    private var pkType = 0 // 1:1v1  2:参战列表  3:一起1v1+参战列表
    private var binding: ViewLivePkFriendCenterBinding? = null
    private var stateListener: ILiveConnectionStateListener? = null
    /**
     * Page views and their tab titles for the current layout; setupPages clears both and refills
     * them together on each rebuild.
     */
    private val views = ArrayList<View>()
    private val titles = ArrayList<String>()

    /**
     * initView only registers listeners here; those listeners read connectionView later, after
     * this method has stored it.
     */
    override fun initData(connectionView: LiveConnectionView) {
        initView()
        this.connectionView = connectionView
        this.stateListener = connectionView
    }

    override fun show() {
        // No fromCode is passed, so setupPages picks the layout from pkMode and the multiple-PK
        // preference alone.
        show(true, 4)
    }

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        // Returns early when the layout was never inflated or the panel is already hidden, so a
        // second dismiss does not restart the slide-out or notify again.
        if (binding == null || visibility == View.GONE) return
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out)
        binding?.contentLayout?.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Visibility becomes GONE only here, so isShowing stays true while the panel
                // slides out.
                this@LivePKFriendCenterView.toGone()
                animListener?.onAnimationEnd()
            }
        })

        // The connection view is told at once, before the slide-out animation has finished.
        stateListener?.onConnectionDismiss()
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun initView() {
        if (binding == null) {
            // Inflated once and attached to this view, so later calls reuse the same binding.
            binding = ViewLivePkFriendCenterBinding.inflate(LayoutInflater.from(mContext), this, true)
        }
        binding?.let {
            // Tapping the outer layer only dismisses, while the back arrow also calls
            // hidePKCenterView once the slide-out ends.
            it.livePkFriendListLayer.setOnClickedListener {
                dismiss()
            }
            it.imgTitleBack.setOnClickListener {
                dismiss(object : ILiveConnectionAnimListener {
                    override fun onAnimationEnd() {
                        hidePKCenterView()
                    }
                })
            }

            it.pkViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Tab index 0 is the 1v1 page except in layout type 2, where the only page is the
                // participant list and is reported as "more_pk".
                override fun onPageSelected(position: Int) {
                    // Nothing is tracked when there is no live room data. The third event argument
                    // is "strength_pk" when pkMode is 1 and "popular_pk" otherwise.
                    val liveData = LiveRoomInfoManager.getLiveRoomData() ?: return
                    if (position == 0 && pkType != 2) {
                        if (connectionView?.pkMode == 1) {
                            ProtoLiveUtils.pushMessage(
                                LiveProtos.Event.LIVE_FRIEND_PK_TAB_SWITCH_CLICK,
                                liveData.lid,
                                "strength_pk",
                                "1v1_pk"
                            )
                        } else {
                            ProtoLiveUtils.pushMessage(
                                LiveProtos.Event.LIVE_FRIEND_PK_TAB_SWITCH_CLICK,
                                liveData.lid,
                                "popular_pk",
                                "1v1_pk"
                            )
                        }

                    } else if (position == 1 || pkType == 2) {

                        if (connectionView?.pkMode == 1) {
                            ProtoLiveUtils.pushMessage(
                                LiveProtos.Event.LIVE_FRIEND_PK_TAB_SWITCH_CLICK,
                                liveData.lid,
                                "strength_pk",
                                "more_pk"
                            )

                        } else {
                            ProtoLiveUtils.pushMessage(
                                LiveProtos.Event.LIVE_FRIEND_PK_TAB_SWITCH_CLICK,
                                liveData.lid,
                                "popular_pk",
                                "more_pk"
                            )
                        }

                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**
     * Picks the layout: fromCode 160 gives 2; otherwise pkMode 2 or the multiple-PK preference
     * switched off gives 1; anything else gives 3. For example, fromCode null, pkMode 1 and the
     * preference on give 3, which builds two pages, 1v1 and the participant list.
     */
    private fun setupPages(fromCode: Int?) {
        val type = if (fromCode != null && fromCode == 160) {
            2
        } else if (connectionView?.pkMode == 2 || !LivePreferencesUtils.isLiveMultiplePK()) {
            1
        } else {
            3
        }
        // Same layout as before: the existing pages are kept without being built or initialised
        // again, and only the first tab is selected.
        if (pkType == type) {
            binding?.pkViewPager?.currentItem = 0
            return
        }

        // pkType is recorded even when binding is null, so a later call with the same type stops
        // at the check above.
        pkType = type
        if (binding == null) {
            return
        }

        views.clear()
        titles.clear()

        when (pkType) {
            1 -> {
                /****1v1*****/
                val pkFriend1v1View = LivePKFriend1v1View(context).apply {
                    setPkCenter(this@LivePKFriendCenterView)
                    initView()
                }


                views.add(pkFriend1v1View)

                pagerAdapter = LivePKFriendCenterPagerAdapter(views).also {
                    binding?.pkViewPager?.adapter = it
                }
                titles.add(context.getString(R.string.bd_live_Multi_PK_type_title1))
                binding?.pkTabView?.setIndicatorStyle(3)
                binding?.pkTabView?.setViewPager(binding?.pkViewPager, titles.toTypedArray())
            }

            2 -> {
                /*****参战列表****/
                // 参战列表View
                val pkMultiView = LivePKMultiplePeopleListView(context)
                pkMultiView.setPkCenter(this)
                pkMultiView.initView()
                views.add(pkMultiView)

                pagerAdapter = LivePKFriendCenterPagerAdapter(views).also {
                    binding?.pkViewPager?.adapter = it
                }
                titles.add(context.getString(R.string.bd_live_Multi_PK_type_title2))
                binding?.pkTabView?.setIndicatorStyle(3)
                binding?.pkTabView?.setViewPager(binding?.pkViewPager, titles.toTypedArray())
            }

            else -> {
                /****1v1*****/
                val pkFriend1v1View = LivePKFriend1v1View(context).apply {
                    setPkCenter(this@LivePKFriendCenterView)
                    initView()
                }
                views.add(pkFriend1v1View)

                /*****参战列表****/
                // 参战列表View
                val pkMultiView = LivePKMultiplePeopleListView(context).apply {
                    setPkCenter(this@LivePKFriendCenterView)
                    initView()
                }
                views.add(pkMultiView)

                pagerAdapter = LivePKFriendCenterPagerAdapter(views).also {
                    binding?.pkViewPager?.adapter = it
                }
                titles.add(context.getString(R.string.bd_live_Multi_PK_type_title1))
                titles.add(context.getString(R.string.bd_live_Multi_PK_type_title2))
                binding?.pkTabView?.setIndicatorStyle(0)
                binding?.pkTabView?.setViewPager(binding?.pkViewPager, titles.toTypedArray())
                binding?.pkViewPager?.currentItem = 0
            }
        }


        // Each page gets the connection view and its fragmentActive as request host. The !!
        // assumes initData was called on this view before show.
        views.forEach {

            if (it is LivePKFriend1v1View) {
                it.initData(connectionView!!)
                it.setRequestHost(connectionView?.fragmentActive)
            }
            if (it is LivePKMultiplePeopleListView) {
                it.initData(connectionView!!)
                it.setRequestHost(connectionView?.fragmentActive)
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    public override fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    public override fun onBackPressed() {
        dismiss()
    }

    /**
     * Only 1v1 pages are released. With binding null, a later dismiss returns early and show no
     * longer touches the layout.
     */
    fun onReleaseView() {
        if (binding != null) {
            views.forEach {
                if (it is LivePKFriend1v1View) {
                    it.onReleaseView()
                }
            }
        }
        binding = null
    }

    /**
     * Returns the duration from the 1v1 page now selected. It returns 1 when binding is null or
     * the selected page is the participant list, for example in layout 2 or on the second tab of
     * layout 3.
     */
    fun getPkDuration(): Int {
        var pkDuration = 1
        binding?.let {
            val currentPosition = it.pkViewPager.currentItem
            val curView = pagerAdapter?.mViews?.get(currentPosition)
            if (curView is LivePKFriend1v1View) {
                pkDuration = curView.pkDuration
            }
        }
        return pkDuration
    }


    /**
     * Asks the connection view to hide the PK center. Only the back arrow calls this, after its
     * slide-out ends.
     */
    private fun hidePKCenterView() {
        if (connectionView != null) {
            connectionView!!.showPKCenterView(false)
        }
    }

    /**
     * setupPages must run before the pages are shown, because it may replace the views list that
     * the loop below iterates.
     */
    fun show(refresh: Boolean, model: Int, fromCode: Int? = null) {
        setupPages(fromCode)

        toVisible()
        binding?.let {
            views.forEach { view ->
                if (view is LivePKFriend1v1View) {
                    view.show(refresh, model)
                }
                if (view is LivePKMultiplePeopleListView) {
                    view.show(refresh, model)
                }
            }

            // The listener is removed before clearAnimation. Clearing a running slide-out can fire
            // its end callback, which would hide the panel again just after it was shown.
            it.contentLayout.animation?.setAnimationListener(null)
            it.contentLayout.clearAnimation()

            val animation = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in)
            it.contentLayout.startAnimation(animation)
        }
    }
}
