package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The all services page: its live services row opens the live services page. */
@RunWith(RobolectricTestRunner.class)
public class AllServicesFragmentTest {

    @Test
    public void liveServicesRowOpensTheLiveServicesPage() {
        Application app = RuntimeEnvironment.getApplication();
        AllServicesFragment.show(app);
        Intent page = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, page).setup().get();

        ViewGroup rows = activity.findViewById(R.id.ll_all_services);
        TextView live = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (row.getText().toString().equals(activity.getString(R.string.all_services_live))) {
                live = row;
            }
        }
        assertNotNull(live);
        live.performClick();

        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LiveServicesFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
    }
}
