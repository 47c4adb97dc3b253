/*
 * Checks that the label of a feed item made hot through conversionType reads as recommended. It
 * logs in, wraps a new photo view in an AttentionHelper, sets the type and reads the helper's type
 * label.
 */
package com.bramevo.international.ui.feed.bizview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttentionHelperTest {

    @Test
    public void aHotItemIsLabelledRecommended() {
        // The helper's label is set while a user is logged in, here as uid 1001.
        PageTests.logIn("1001");
        Context context = RuntimeEnvironment.getApplication();
        AttentionHelper helper = new AttentionHelper(new AttentionPicsView(context));

        // The type made from these arguments, together with "2002", is expected to produce the
        // recommend label.
        helper.setType(AttentionHelper.conversionType(0, "1", "0", null, false), "2002");

        assertEquals(context.getString(R.string.feed_item_type_recommend),
                helper.attentionLayout.getTv_type().getText().toString());
    }
}
