package com.bramevo.international.utils;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.http.CommonHttpUtils;
import com.bramevo.international.ui.nearby.fragment.HomeAndFeedAdImageFragment;
import com.bramevo.international.ui.nearby.model.HomeAndFeedNewsAdChildModel;

/**
 * The server's popup of a page ("rich media": a picture that opens a page), asked for by the page's
 * type ("2" the feed) and shown over the page while it is still there.
 */
public class PopupTools {

    public void getRichMediaData(final Fragment fragment, String type, IRequestHost requestHost) {
        CommonHttpUtils.getRichMediaData(new BluedUIHttpResponse<BluedEntityA<HomeAndFeedNewsAdChildModel>>(requestHost) {
            @Override
            public void onUIUpdate(BluedEntityA<HomeAndFeedNewsAdChildModel> entity) {
                HomeAndFeedNewsAdChildModel popup = entity == null ? null : entity.getSingleData();
                if (popup == null || popup.id == 0 || fragment.getActivity() == null || !fragment.isAdded()) {
                    return;
                }
                HomeAndFeedAdImageFragment.show(fragment.getActivity(), popup, null);
            }
        }, type, requestHost);
    }
}
