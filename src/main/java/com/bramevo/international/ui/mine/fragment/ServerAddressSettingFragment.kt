package com.bramevo.international.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.R
import com.bramevo.international.customview.CommonTopTitleNoTrans
import com.bramevo.international.http.BluedHttpUrl

/**
 * The server address setting, opened from the sign-in pages' server entry: it shows the API host
 * and saves the address typed in as the API host (BluedHttpUrl), then closes.
 */
class ServerAddressSettingFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_server_address_setting, container, false)
        val title = root.requireViewById<CommonTopTitleNoTrans>(R.id.title)
        title.setCenterText(R.string.server_address_setting_title)
        title.setLeftClickListener { activity?.finish() }
        val address = root.requireViewById<EditText>(R.id.et_server_address)
        address.setText(BluedHttpUrl.getHttpHost())
        root.requireViewById<View>(R.id.tv_server_address_save).setOnClickListener {
            BluedHttpUrl.setHttpHost(address.text.toString().trim())
            activity?.finish()
        }
        return root
    }
}
