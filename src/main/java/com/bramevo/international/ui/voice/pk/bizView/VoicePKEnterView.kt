package com.bramevo.international.ui.voice.pk.bizView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bramevo.international.databinding.ItemVoicePkEnterViewBinding

/**
 * The voice room's PK entry: its mark shows while the room has a PK state (status above 0), and a
 * tip with an arrow points at it until the tip is closed.
 */
class VoicePKEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemVoicePkEnterViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var tipsView: View? = null
    private var arrowView: View? = null

    fun initView(fragment: Fragment, tipsView: View?, arrowView: View?) {
        this.tipsView = tipsView
        this.arrowView = arrowView
    }

    fun updateStatus(status: Int) {
        binding.imgPkMark.visibility = if (status > 0) View.VISIBLE else View.GONE
    }

    fun closeTips() {
        tipsView?.visibility = View.GONE
        arrowView?.visibility = View.GONE
    }

    fun onReleaseView() {
        tipsView = null
        arrowView = null
    }
}
