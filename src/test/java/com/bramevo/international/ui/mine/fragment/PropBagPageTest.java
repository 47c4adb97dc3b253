/*
 * Robolectric test of the prop bag dialog opened from the live services page. The server answers
 * /users/props/received with one group of two props. The test taps the prop bag row, finds the
 * dialog fragment by its class name tag, then polls until both prop names appear in a laid-out
 * list.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The live services' prop bag lists the received props that the server sends, laid out on 720x1280. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PropBagPageTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // The props request runs as the logged-in uid 7 with token "t".
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.name = "Me";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The texts of the views with the id, shown with a size inside a list laid out in view. */
    private static void texts(View view, int id, boolean inList, List<String> out) {
        // inList turns true at the first RecyclerView with a height, and because it is passed by
        // value, it stays true only for that list's subtree and not for its siblings.
        inList |= view instanceof RecyclerView && view.getHeight() > 0;
        // The cast assumes every view with this id is a TextView.
        if (view.getId() == id && inList && view.isShown() && view.getHeight() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                texts(((ViewGroup) view).getChildAt(c), id, inList, out);
            }
        }
    }

    @Test
    public void thePropBagListsTheReceivedProps() throws Exception {
        api.setData("/users/props/received", "[{\"type\":\"driver\",\"title\":\"Drivers\",\"desc\":\"Ride in\","
                + "\"list\":[{\"goods_id\":1,\"goods_name\":\"Rocket\",\"count\":1,\"status\":1,\"expire\":3},"
                + "{\"goods_id\":2,\"goods_name\":\"Comet\",\"count\":2,\"status\":1,\"expire\":3}]}]");
        Application app = RuntimeEnvironment.getApplication();
        LiveServicesFragment.Companion.show(app);
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The tap commits the dialog fragment, and idling the main looper lets that commit run
        // before the lookup.
        page.findViewById(R.id.ll_prop_bag).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment bag = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(MyPropBagFragment.class.getName());
        assertNotNull(bag);

        List<String> props = new ArrayList<>();
        View root = bag.getDialog().getWindow().getDecorView();
        // Each round sleeps 20 ms, advances the main looper by 50 ms, lays the dialog out again
        // and collects the names from scratch, for at most 3000 rounds; clearing first keeps names
        // from earlier rounds from counting.
        for (int i = 0; i < 3000 && props.size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            PageTests.layOut(root);
            props.clear();
            texts(root, R.id.tv_name, false, props);
        }
        // The props were requested from the server at least once.
        assertFalse(api.getRequests("/users/props/received").isEmpty());
        // On failure the message lists the names that were found.
        assertTrue(String.valueOf(props), props.contains("Rocket") && props.contains("Comet"));
        PageTests.assertUsable(root);
    }
}
