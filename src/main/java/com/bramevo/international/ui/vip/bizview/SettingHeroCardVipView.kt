package com.bramevo.international.ui.vip.bizview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.model.VipHomeConfigModel
import com.bramevo.international.ui.vip.util.VipConfigManager

/**
 * The VIP card of the "mine" page: the banner that GET /users/{uid}/vip/me gives (picture, title,
 * text). A tap opens the VIP center for members and the pay page for everyone else.
 */
class SettingHeroCardVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private val bannerImage = ImageView(context)
    private val titleView = TextView(context)
    private val descView = TextView(context)
    private var fragment: Fragment? = null
    private var requestHost: IRequestHost? = null
    private var data: VipHomeConfigModel? = null

    init {
        orientation = VERTICAL
        bannerImage.adjustViewBounds = true
        addView(bannerImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView)
        addView(descView)
    }

    fun initView(fragment: Fragment) {
        this.fragment = fragment
        setOnClickListener(this)
        updateVipConfig()
    }

    fun setConfig(requestHost: IRequestHost?) {
        this.requestHost = requestHost
    }

    fun setNewData(model: VipHomeConfigModel) {
        data = model
        updateVipConfig()
    }

    /** Redraws the card from the last banner; with none yet, the card stays hidden. */
    fun updateVipConfig() {
        val model = data
        if (model == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        titleView.text = model.title
        descView.text = model.description
        if (!TextUtils.isEmpty(model.image) && requestHost != null) {
            ImageLoader.url(requestHost, model.image).into(bannerImage)
        }
    }

    override fun onClick(view: View) {
        if (ClickUtils.isFastDoubleClick(view.id)) {
            return
        }
        val context = fragment?.context ?: context
        if (VipConfigManager.isVIPOrSVIP()) {
            VipConfigManager.show(context)
        } else {
            // The same pay page option as the page's VIP mark: 1 in the lower-price area, else 2.
            VipPayMainFragment.show(context, if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) 1 else 2,
                "mine_my_vip", true, "", 69)
        }
    }

    fun onReleaseView() {
        fragment = null
        requestHost = null
    }
}
