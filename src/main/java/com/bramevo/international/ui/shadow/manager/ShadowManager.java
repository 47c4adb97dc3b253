/*
 * Keeps one shared copy of the last fetched shadow status and uses it to decide which shadow page
 * to open. getShadowStatus requests the status and overwrites shadowCache when the response
 * carries data. openShadow reuses the cache when it is present; otherwise it fetches first and
 * then goes through showShadowPage. That method shows the status page when order_status is 1 and
 * the purchase page otherwise.
 */
package com.bramevo.international.ui.shadow.manager;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.shadow.fragment.ShadowFragment;
import com.bramevo.international.ui.shadow.fragment.ShadowPayFragment;
import com.bramevo.international.ui.shadow.model.ShadowModel;
import com.bramevo.international.ui.shadow.util.ShadowHttpUtils;

public class ShadowManager {

    /**
     * Double-checked locking singleton; volatile makes the published instance visible to other
     * threads.
     */
    public volatile static ShadowManager instance = null;
    /**
     * Stays null until a response with data arrives; a later empty response leaves the previous
     * value in place.
     */
    public ShadowModel shadowCache;

    public static ShadowManager get() {
        if (instance == null) {
            synchronized (ShadowManager.class) {
                if (instance == null)
                    instance = new ShadowManager();
            }
        }
        return instance;
    }

    public final void showShadowPage(Activity activity) {
        if (activity == null)
            return;
        if (shadowCache == null)
            return;
        // Any order_status other than 1, including 0, opens the purchase page.
        if (shadowCache.order_status == 1) {
            ShadowFragment.show(activity, shadowCache);
        } else {
            ShadowPayFragment.show(activity, 10);
        }
    }

    public @Nullable
    ShadowModel getShadowCache() {
        return shadowCache;
    }

    public void getShadowStatus(OnShadowListener listener, IRequestHost host) {
        BluedUIHttpResponse response = new BluedUIHttpResponse<BluedEntityA<ShadowModel>>(host) {
            @Override
            public void onUIUpdate(BluedEntityA<ShadowModel> entity) {
                if (entity != null && entity.hasData()) {
                    // Only the first element of the data list is kept.
                    shadowCache = entity.data.get(0);
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // The listener gets the cache, which may be an older value or null if this
                // response stored no data.
                if (listener != null)
                    listener.onFinish(shadowCache);
            }
        };
        ShadowHttpUtils.getShadowData(response, host);
    }

    public void openShadow(Activity activity) {
        if (activity == null)
            return;
        if (shadowCache == null) {
            // Passes a null host. If the fetch yields nothing, showShadowPage returns early on the
            // null cache.
            getShadowStatus(model -> onShadowLoaded(activity, model), null);
            return;
        }

        showShadowPage(activity);
    }

    /**
     * The model argument is ignored; showShadowPage reads shadowCache, which onUIUpdate has
     * already set.
     */
    private void onShadowLoaded(Activity activity, ShadowModel model) {
        showShadowPage(activity);
    }
}
