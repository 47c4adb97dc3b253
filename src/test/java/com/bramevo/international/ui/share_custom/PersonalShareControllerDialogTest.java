/*
 * Shows PersonalShareControllerDialog on a plain Activity at 360x640dp xhdpi and finds it through
 * the platform fragment manager by its tag. It checks that the control list has laid-out rows and
 * that the first row's title equals groupShareItems' first entry. It then taps that row and checks
 * that the callback got that entry's type exactly once.
 */
package com.bramevo.international.ui.share_custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.model.SharedItemFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The profile's more menu: the dialog opens with its share and control rows laid out, and a tap hands the item on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalShareControllerDialogTest {

    @Test
    public void moreMenuOpensWithItsRowsAndHandsATapOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PersonalShareControllerDialog.SharedItemType> tapped = new ArrayList<>();
        // Only the type is recorded; the position argument is ignored.
        PersonalShareControllerDialog.show(activity, new SharedItemFilter(), false,
                (position, type) -> tapped.add(type));
        // Lets the show transaction commit and the dialog lay out before it is looked up.
        ShadowLooper.idleMainLooper();

        // The host is a plain Activity, so the dialog lives in the platform fragment manager, not
        // the support one.
        PersonalShareControllerDialog dialog = (PersonalShareControllerDialog) activity.getFragmentManager()
                .findFragmentByTag("PersonalShareControllerDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        View root = dialog.rootView;
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());

        RecyclerView controls = root.findViewById(R.id.rv_control);
        assertTrue(controls.getAdapter().getItemCount() > 0);
        // A positive height and child count show that rows were actually laid out, not only that
        // the adapter has data.
        assertTrue(controls.getHeight() > 0 && controls.getChildCount() > 0);
        View row = controls.getChildAt(0);
        TextView title = row.findViewById(R.id.tv_share_quick_title);
        // The first row is bound from groupShareItems index 0, and the same entry's type is
        // expected from the tap.
        assertEquals(dialog.groupShareItems.get(0).getTitle(), title.getText().toString());
        assertTrue(title.getWidth() > 0);

        row.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tapped.size());
        assertEquals(dialog.groupShareItems.get(0).getSharedItemType(), tapped.get(0));
    }
}
