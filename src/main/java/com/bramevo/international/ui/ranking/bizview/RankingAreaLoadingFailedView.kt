/*
 * Shows the ranking's load-failure state. initView stores the owning RankingFragment and a
 * full-screen flag, then inflates the layout. The refresh text is wired to the fragment's
 * refreshUIData, and the title bar's left button is wired to its finish. onReleaseView drops the
 * binding and the fragment. After that, both taps do nothing because the handlers go through the
 * nullable fragment.
 */
package com.bramevo.international.ui.ranking.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.ItemRankingAreaLoadingFailedViewBinding
import com.bramevo.international.ui.ranking.fragment.RankingFragment

/**
 * description:loading失败布局类
 */
class RankingAreaLoadingFailedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr){

    private var binding: ItemRankingAreaLoadingFailedViewBinding? = null
    private var fragment: RankingFragment? = null
    private var fullScreen: Boolean = false


    /**
     * Runs its body only while binding is null, so repeated initView calls keep the first layout
     * and its first corner choice.
     */
    private fun inflateBinding() {
        if (binding == null) {
            binding = ItemRankingAreaLoadingFailedViewBinding.inflate(
                LayoutInflater.from(context), this, true
            )

            binding?.apply {
                tvRefresh.setOnClickedListener {
                    fragment?.refreshUIData()
                }
                titleBar.setLeftClickListener {
                    fragment?.finish()
                }
                if (!fullScreen) {
                    // 非全屏时顶部两角使用圆角
                    root.setShapeModel(root.shapeModel.apply {
                        topLeftRadius = 16.dp2px(context).toFloat()
                        topRightRadius = 16.dp2px(context).toFloat()
                    })

                }
            }
        }

    }

    /**
     * 初始化数据
     */
    fun initView(fg: RankingFragment, isFullScreen: Boolean = false) {
        fragment = fg
        // Must be assigned before inflateBinding, which reads it once to decide the corners.
        fullScreen = isFullScreen
        inflateBinding()
    }

    /**
     * 释放View
     */
    fun onReleaseView() {
        binding = null
        fragment = null
    }
}
