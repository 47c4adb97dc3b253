/*
 * Checks that the crew page header shows the family leader's name and level. It logs in as a plain
 * member, stubs the member list with leader_info in its extra, opens the page for family 7, and
 * waits for the level text before checking the name.
 */
package com.bramevo.international.ui.family;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.fragment.FamilyCrewFragment;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crew page's header shows the leader's name and level side by side. */
@RunWith(RobolectricTestRunner.class)
public class FamilyCrewPageTest {

    /**
     * A stub server started before the test and stopped after it.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void headerShowsTheLeadersNameAndLevel() throws Exception {
        // Uid 5 is not the leader (uid 1), so the header is filled from the server's leader_info
        // rather than from the signed-in user.
        PageTests.logIn("5");
        // Role 2 in extra is the viewer's role; leader_info's anchor_level 12 is what the header
        // shows as "LV.12".
        api.setEntity("/live/overseas/family-v2/7/list-collection", 200, "{\"code\":200,\"message\":\"\","
                + "\"extra\":{\"role\":2,\"leader_info\":{\"uid\":\"1\",\"name\":\"Lead\",\"anchor_level\":12}},"
                + "\"data\":[{\"role\":1,\"user_info\":{\"uid\":\"1\",\"name\":\"Lead\"}}]}");
        MyFamilyModel family = new MyFamilyModel();
        family.family_id = 7;
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", family);
        // The model goes in under "model", the key the presenter test also uses for it.
        FamilyCrewFragment.show(RuntimeEnvironment.getApplication(), bundle);
        TerminalActivity page = PageTests.startedPage();
        // Waits for the view to exist as well, because the page inflates after start, so the first
        // polls can find no level view.
        PageTests.waitFor(() -> page.findViewById(R.id.tv_leader_level) != null
                && "LV.12".contentEquals(((TextView) page.findViewById(R.id.tv_leader_level)).getText()));

        assertEquals("Lead", ((TextView) page.findViewById(R.id.tv_leader_name)).getText().toString());
    }
}
