package com.bramevo.international.ui.live.group_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment;
import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListFragment;
import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListParentFragment;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.stubs.server.ApiServer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The host's guest lists of a group live, as the seat views open them. */
@RunWith(RobolectricTestRunner.class)
public class RecordingInviteListParentFragmentTest {

    @Test
    public void aListWhoseViewIsMadeAgainKeepsOneSpacing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordingInviteListParentFragment lists = RecordingInviteListParentFragment.show(activity.getSupportFragmentManager(),
                RecordingInviteListParentFragment.MODE_INVITE);
        ShadowLooper.idleMainLooper();
        RecordingInviteListFragment first = (RecordingInviteListFragment) lists.pages.get(0);
        // the third tab and back: the first list's view is destroyed and made again
        lists.vp_list.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        lists.vp_list.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.recyclerView.getItemDecorationCount());
    }

    /** Rejected, the first applicant's row goes, though the list was scrolled to its end before the answer came. */
    @Test
    public void aRejectedApplicantLeavesTheListThoughItScrolledMeanwhile() throws Exception {
        answerAfterScrolling(R.id.im_disagree, R.string.bd_live_party_toast_apply_reject);
    }

    /** Let in, the first applicant's row goes, though the list was scrolled to its end before the answer came. */
    @Test
    public void anAgreedApplicantLeavesTheListThoughItScrolledMeanwhile() throws Exception {
        answerAfterScrolling(R.id.im_agree, R.string.bd_live_party_toast_apply_agree);
    }

    /**
     * Taps the button on the first of ten applicants' rows, scrolls the list to its end (the row's holder is
     * used again for a later applicant) before the answer is handled, and checks, once the answer's toast
     * shows, that the first applicant's row, and only it, is gone.
     */
    private static void answerAfterScrolling(int button, int answered) throws Exception {
        ApiServer api = ApiServer.start(0).useAsAppHosts();
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = page.get();
        RecordingGroupLiveViewManager live = RecordingGroupLiveViewManager.getInstance();
        try {
            live.mContext = new RecordingOnliveFragment();
            live.mContext.mSessionId = 7;
            live.groupLiveCoverRoot = new FrameLayout(activity);
            live.liveVideoView = new TXCloudVideoView(activity);
            live.transcodingConfig = new TRTCCloudDef.TRTCTranscodingConfig();
            StringBuilder users = new StringBuilder();
            for (int i = 1; i <= 10; i++) {
                users.append(i == 1 ? "" : ",").append("{\"uid\":\"").append(i).append("\",\"name\":\"User ").append(i)
                        .append("\",\"apply_id\":\"").append(i).append("\"}");
            }
            api.setEntity("/live/overseas/multi-live/7/apply-list", 200,
                    "{\"code\":200,\"message\":\"\",\"data\":[" + users + "],\"extra\":{\"empty_count\":2}}");
            api.setEntity("/live/overseas/multi-live/apply", 200, "{\"code\":200,\"message\":\"\",\"data\":[]}");
            RecordingInviteListFragment list = new RecordingInviteListFragment(RecordingInviteListFragment.TYPE_APPLY_LIST);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            PageTests.waitFor(() -> list.dataList.size() == 10);
            PageTests.layOut(activity.getWindow().getDecorView());
            GroupLiveUserModel first = list.dataList.get(0);

            list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
            list.recyclerView.scrollToPosition(9);
            PageTests.layOut(activity.getWindow().getDecorView());
            PageTests.waitFor(() -> activity.getString(answered).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(9, list.dataList.size());
            assertFalse(list.dataList.contains(first));
        } finally {
            page.pause().stop().destroy();
            RecordingGroupLiveViewManager.instance = null;
            api.stop();
        }
    }
}
