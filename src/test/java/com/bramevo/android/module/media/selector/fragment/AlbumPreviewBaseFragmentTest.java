/*
 * Opens AlbumPreviewBaseFragment through its static show from a fragment hosted in a plain
 * activity. The test catches the TerminalActivity that show started and builds it. The first test
 * checks that the page hosts the preview subclass. The second checks that a back event still
 * finishes the page after the fragment's view has been torn down and built again.
 */
package com.bramevo.android.module.media.selector.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.media.selector.model.AlbumDataManager;
import com.bramevo.android.module.media.selector.model.AlbumSelectInfo;
import com.bramevo.android.module.player.media.model.MediaInfo;
import com.bramevo.android.module.player.media.observer.EventCallbackObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening the album preview page. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPreviewBaseFragmentTest {

    /**
     * A concrete subclass for show to open; its nextOperate always returns false.
     */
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
        // The caller is attached to the host with commitNow, so show runs from a fragment that is
        // already added to its activity.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        AlbumPreviewBaseFragment.show(caller, Preview.class, null, 0, 1);
        // The intent that show started is read from the host's shadow and built into a running
        // page.
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // The preview must be the fragment in the page's content container, and of the subclass
        // that was passed to show.
        assertTrue(page.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof Preview);
    }

    @Test
    public void backStillClosesThePageAfterItsViewIsRecreated() {
        MediaInfo photo = new MediaInfo();
        photo.path = "/sdcard/a.jpg";
        photo.media_type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        // The album list is static, so it is cleared before the single image is added, leaving the
        // preview exactly one item.
        AlbumDataManager.getAlbumList().clear();
        AlbumDataManager.getAlbumList().add(photo);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        AlbumPreviewBaseFragment.show(caller, Preview.class, null, 0, 1);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment preview = page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // A precondition: the page must not be finishing before the back event is sent.
        assertFalse(page.isFinishing());

        // Detaching and then attaching the fragment destroys its view and makes a new one, while
        // keeping the same fragment instance.
        page.getSupportFragmentManager().beginTransaction().detach(preview).commitNow();
        page.getSupportFragmentManager().beginTransaction().attach(preview).commitNow();
        // The back event goes through the EventCallbackObserver singleton rather than through the
        // activity's own back press.
        EventCallbackObserver.getInstance().onBackPressed();

        assertTrue(page.isFinishing());
    }
}
