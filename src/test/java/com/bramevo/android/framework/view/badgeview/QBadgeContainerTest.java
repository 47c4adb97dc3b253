/*
 * Builds QBadgeContainer in a Robolectric activity, once from a built AttributeSet and once
 * plainly. The first test checks that the badge_num attribute becomes the badge's number and text
 * after a target is bound. The second checks that binding leaves the target findable by its own id
 * in its LinearLayout parent.
 */
package com.bramevo.android.framework.view.badgeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bramevo.android.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** QBadgeContainer read from layout attributes. */
@RunWith(RobolectricTestRunner.class)
public class QBadgeContainerTest {

    @Test
    public void layoutNumberReachesTheBadgeOnBind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QBadgeContainer container = new QBadgeContainer(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.badge_num, "5").build());
        container.bindTargetView(new View(activity));
        assertEquals(5, container.getBadgeNumber());
        assertEquals("5", container.getBadgeText());
    }

    @Test
    public void boundTargetIsFoundByItsIdInALinearLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        View target = new View(activity);
        target.setId(View.generateViewId());
        layout.addView(target);
        new QBadgeContainer(activity).bindTarget(target);
        // assertSame passes only if the lookup by the target's generated id still returns the
        // target itself and not some other view.
        assertSame(target, layout.findViewById(target.getId()));
    }
}
