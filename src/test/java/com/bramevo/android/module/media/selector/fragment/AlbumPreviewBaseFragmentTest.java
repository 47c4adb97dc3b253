package com.bramevo.android.module.media.selector.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.media.selector.model.AlbumSelectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening the album preview page. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPreviewBaseFragmentTest {

    public static class Preview extends AlbumPreviewBaseFragment {
        @Override
        public boolean nextOperate(AlbumSelectInfo albumSelectInfo) {
            return false;
        }
    }

    @Test
    public void showOpensThePreview() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        AlbumPreviewBaseFragment.show(caller, Preview.class, null, 0, 1);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        assertTrue(page.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Preview);
    }
}
