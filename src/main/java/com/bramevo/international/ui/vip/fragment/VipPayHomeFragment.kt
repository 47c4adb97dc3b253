/*
 * Hosts the VIP purchase screen as a tabbed pager inside a transparent activity, picking which
 * tabs exist and which one opens first from the launch arguments and VipConfigManager state. Setup
 * runs in two steps: initData reads from_code and vipPayParams, fills tabTitles and tabEntities
 * and subscribes to the close event, then initView builds the adapter from those lists and selects
 * the starting page by vipType. Closing always goes through exitPage, from the back key or a
 * vip_pay_window_close event; with fromCode 74 the view animates itself in and out, otherwise the
 * host activity is finished with a transition.
 */
package com.bramevo.international.ui.vip.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.Interpolator.CommonAlphaInterpolator
import com.bramevo.android.module.ui.view.Interpolator.CommonScaleInterpolator
import com.bramevo.android.module.ui.view.Interpolator.CommonTranslateOutInterpolator
import com.bramevo.android.module.ui.view.layout.tablayout.listener.OnTabSelectListener
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPayHomeBinding
import com.bramevo.international.ui.vip.adapter.VipPayHomeFragmentAdapter
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.model.VipTabEntity
import com.bramevo.international.ui.vip.presenter.VipPayHomePresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus

//支付管理
class VipPayHomeFragment constructor() :
    MvpFragment<VipPayHomePresenter, FragmentVipPayHomeBinding>() {

    /**
     * Doubles as the page index opened first (0 to 2); taken from vipPayParams and in several
     * initData branches forced back to 0.
     */
    var vipType = 0
    /**
     * Read from the from_code argument and -1 when absent; the value 74 switches both entry and
     * exit to the in-view animations, and 65 keeps a non-zero vipType in one initData branch.
     */
    var fromCode = 0
    var vipPayParams: VipPayParams? = null
    /**
     * Assigned only in initView, and only when the binding exists; onReleaseView calls into it, so
     * it must be set before the view is released.
     */
    lateinit var adapter: VipPayHomeFragmentAdapter
    /**
     * Must stay in the same order as tabEntities, because the tab strip gets the titles while the
     * pager adapter gets the entities, and tab position N has to match page N.
     */
    private val tabTitles: ArrayList<String> = ArrayList()
    private val tabEntities: ArrayList<VipTabEntity> = ArrayList()

    override fun onReleaseView() {
        super.onReleaseView()
        adapter.onReleaseView()
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, bundle: Bundle) {
            // The same bundle is handed to TerminalActivity.addWithoutFituiArgs and then becomes
            // this fragment's arguments, so from_code and vipPayParams put in by the caller are
            // what initData later reads.
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(
                context,
                VipPayHomeFragment::class.java, bundle
            )
        }
    }

    /**
     * With fromCode 74 the fragment finishes itself at the end of startOutAnimation; in every
     * other case the host activity is finished at once and given the down-out transition.
     */
    fun exitPage() {
        if(fromCode == 74){
            mViewBinding?.let {
                startOutAnimation(mViewBinding!!.root)
            }
        }else{
            val hostActivity: Activity? = lifecycleActivity
            hostActivity?.let {
                hostActivity.finish()
                ActivityChangeAnimationUtils.startActivityDownOut(hostActivity)
            }
        }
    }

    /**
     * Must run before initView, since the adapter and tab strip are built from the lists filled
     * here.
     */
    fun initData() {
        arguments?.let { data ->
            fromCode = data.getInt("from_code", -1)
            vipPayParams = data.getSerializable("vipPayParams") as VipPayParams?
            vipType = vipPayParams?.vipType ?: 0
        }
        // With fromCode 74 no activity transition is played here; onResume runs startInAnimation
        // instead.
        if(fromCode != 74)
            ActivityChangeAnimationUtils.startActivityDownIn(lifecycleActivity)

        // The tab with id 0 is always first; every branch below only appends tabs with ids 1 and 2
        // or changes vipType.
        tabTitles.add(getString(R.string.blued_x))
        tabEntities.add(VipTabEntity(0, getString(R.string.blued_x)))

        // Example: in channel, isVip() true and fromCode 65 gives tabs [id 0, id 1] with vipType
        // kept from vipPayParams; with any other fromCode the same branch resets vipType to 0 so
        // page 0 opens.
        if (AppUtils.isInChannel()) {
            if(VipConfigManager.isPlusOrPro()) {
                tabTitles.add(getString(R.string.vip_name))
                tabTitles.add(getString(R.string.pro_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
                tabEntities.add(VipTabEntity(2, getString(R.string.pro_name)))
            }else if (VipConfigManager.isVip()) {
                tabTitles.add(getString(R.string.vip_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
                if(fromCode != 65){
                    vipType = 0
                }
            } else if (VipConfigManager.isBluedX()) {
                vipType = 0
            }else  if(VipConfigManager.get().isPlusOrProOn){
                tabTitles.add(getString(R.string.vip_name))
                tabTitles.add(getString(R.string.pro_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
                tabEntities.add(VipTabEntity(2, getString(R.string.pro_name)))
            } else{
                tabTitles.add(getString(R.string.vip_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
            }
        } else {
            // Example: outside the channel with isPlusOrPro() true, the tabs are [id 0, id 1] and
            // vipType becomes 0; if isBluedX() is true, only the first tab exists.
            if(VipConfigManager.isPlusOrPro()){
                tabTitles.add(getString(R.string.vip_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
                vipType = 0
            }else if (VipConfigManager.isVip()) {
                vipType = 0
            }else if (VipConfigManager.isBluedX()) {}
            else if(VipConfigManager.get().isPlusOrProOn){
                tabTitles.add(getString(R.string.vip_name))
                tabTitles.add(getString(R.string.pro_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
                tabEntities.add(VipTabEntity(2, getString(R.string.pro_name)))
            } else  {
                tabTitles.add(getString(R.string.vip_name))
                tabEntities.add(VipTabEntity(1, getString(R.string.vip_name)))
            }
        }

        // Observed with this fragment as lifecycle owner, so the subscription ends with it; the
        // posted value is ignored and any event closes the page.
        LiveEventBus.get("vip_pay_window_close", Boolean::class.java)
            .observe(this) { exitPage() }

    }

    fun initView() {
        mViewBinding?.let { binding ->
            adapter = VipPayHomeFragmentAdapter(childFragmentManager, this, tabEntities, arguments)
            binding.viewPager.adapter = adapter
            binding.viewPager.setInterceptRange(0, UiUtils.getScreenHeight(requireContext()))
            binding.vipTabView.setViewPager(binding.viewPager, tabTitles.toTypedArray())
            binding.vipTabView.setIndicatorColor(
                ContextCompat.getColor(requireContext(), R.color.color_3776FF),
                ContextCompat.getColor(requireContext(), R.color.color_78b4ff)
            )
            binding.vipTabView.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                }

                override fun onTabReselect(position: Int) {
                }

            })

            // A vipType outside 0 to 2 matches no case and leaves the pager on its default page;
            // passing false switches without a scroll animation.
            when (vipType) {
                0 -> {
                    binding.viewPager.setCurrentItem(0, false)
                }
                1 -> {
                    binding.viewPager.setCurrentItem(1, false)
                }
                2 -> {
                    binding.viewPager.setCurrentItem(2, false)
                }
            }
        }


    }

    /**
     * Returning true consumes the back press, so closing always takes exitPage's animation or
     * transition path.
     */
    override fun onBackPressed(): Boolean {
        exitPage()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Plays on every resume in this mode, not only the first, so returning to the page replays
        // the entry animation.
        if(fromCode == 74)
            if(null != mViewBinding) {
                startInAnimation(mViewBinding!!.root);
            }
    }


    /**
     * Drops the view in from one portrait screen height above while growing it from 0.7 to full
     * scale; scale and slide take 300 ms and the fade from 0.7 to 1 alpha takes 200 ms, all
     * starting together.
     */
    fun startInAnimation(root: View?) {
        val animatorSet: AnimatorSet = AnimatorSet()
        val translateYAnimator = ObjectAnimator.ofFloat(root, "ScaleX", 0.7f, 1f);
        val translateYAnimator2 = ObjectAnimator.ofFloat(root, "ScaleY", 0.7f, 1f);
        translateYAnimator.interpolator = CommonScaleInterpolator()
        translateYAnimator.duration = 300
        translateYAnimator2.interpolator = CommonScaleInterpolator()
        translateYAnimator2.duration = 300
        val alphaAni = ObjectAnimator.ofFloat(root, "alpha", 0.7f, 1f);
        alphaAni.duration = 200
        alphaAni.interpolator = CommonAlphaInterpolator()
        val translateDownAni = ObjectAnimator.ofFloat(
            root,
            "translationY",
            -AppInfo.screenHeightForPortrait.toFloat(),
            0f
        );
        translateDownAni.duration = 300
        translateDownAni.interpolator = CommonTranslateOutInterpolator()
        animatorSet.play(translateYAnimator).with(translateYAnimator2).with(alphaAni)
            .with(translateDownAni)
        animatorSet.start()

    }

    /**
     * Mirror of startInAnimation: the view shrinks to 0.7, fades to 0.7 alpha and slides up by a
     * portrait screen height, then the fragment finishes when the set ends.
     */
    fun startOutAnimation(root: View?) {
        val animatorSet: AnimatorSet = AnimatorSet()
        val translateYAnimator = ObjectAnimator.ofFloat(root, "ScaleX", 1f, 0.7f);
        val translateYAnimator2 = ObjectAnimator.ofFloat(root, "ScaleY", 1f, 0.7f);
        translateYAnimator.interpolator = CommonScaleInterpolator()
        translateYAnimator.duration = 300
        translateYAnimator2.interpolator = CommonScaleInterpolator()
        translateYAnimator2.duration = 300
        val alphaAni = ObjectAnimator.ofFloat(root, "alpha", 1f, 0.7f);
        alphaAni.duration = 200
        // 100 ms delay plus 200 ms duration makes the fade end at 300 ms, together with the scale
        // and slide.
        alphaAni.startDelay = 100
        alphaAni.interpolator = CommonAlphaInterpolator()
        val translateDownAni = ObjectAnimator.ofFloat(
            root,
            "translationY",
            0f,
            -AppInfo.screenHeightForPortrait.toFloat()
        );
        translateDownAni.duration = 300
        translateDownAni.interpolator = CommonTranslateOutInterpolator()
        animatorSet.play(translateYAnimator).with(translateYAnimator2).with(alphaAni)
            .with(translateDownAni)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

        })
        // Posted before the set starts, so listeners hear of the close about 300 ms before
        // finish() runs.
        LiveEventBus.get("key_event_vip_dialog_finished")
            .post(true);
        animatorSet.start()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Tab lists and vipType are ready once this returns, which initView relies on.
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }
}
