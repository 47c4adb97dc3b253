/*
 * Shows that an MvpFragment with a presenter and a view binding passes the presenter's fetched
 * data into showDataToUI once the fragment is added. FrameBinding supplies a bare FrameLayout as
 * the page's root. NamesPresenter reports start, one "names" list and end in order, all
 * synchronously. NamesFragment records every call it receives, so the test can check exactly what
 * reached the page.
 */
package com.bramevo.android.module.ui.mvp;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MvpFragmentTest {

    /**
     * Has the static inflate(LayoutInflater, ViewGroup, boolean) shape of generated bindings but
     * ignores parent and attach, returning a fresh FrameLayout each time.
     */
    public static class FrameBinding implements ViewBinding {
        private final FrameLayout root;

        private FrameBinding(FrameLayout root) {
            this.root = root;
        }

        public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
            return new FrameBinding(new FrameLayout(inflater.getContext()));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class NamesPresenter extends MvpPresenter {
        @Override
        public void onFetchData(IFetchDataListener listener) {
            // The listener is called in a fixed order: start, one data batch, then end with true.
            listener.onStartFetch();
            listener.onDataFetch("names", Collections.singletonList("Ada"));
            listener.onEndFetch(true);
        }
    }

    public static class NamesFragment extends MvpFragment<NamesPresenter, FrameBinding> {
        final List<Object> shown = new ArrayList<>();

        @Override
        public void showDataToUI(String type, List<?> dataList) {
            // super runs first, so the base class still handles the data before this records it.
            super.showDataToUI(type, dataList);
            shown.add(type + "=" + dataList);
        }
    }

    @Test
    public void presenterDataReachesThePageOnceItShows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NamesFragment fragment = new NamesFragment();

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper lets any work the fragment posted while showing run before the
        // checks.
        ShadowLooper.idleMainLooper();

        // Exactly one entry is expected, so the data must reach the page once and not again.
        assertEquals(Collections.singletonList("names=[Ada]"), fragment.shown);
        // The page's view is the FrameLayout from FrameBinding, so the binding supplied the root
        // view.
        assertEquals(FrameLayout.class, fragment.getView().getClass());
    }
}
