package com.bramevo.international.utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mentions: written "@(name:N,id:I)" in what is sent, shown "@N"; a picked name is written back with its id. */
@RunWith(RobolectricTestRunner.class)
public class RegExpUtilsTest {

    @Test
    public void mentionsShowAsNamesAndPickedNamesAreSentWithTheirIds() {
        assertEquals("hi @Ann and @Bo!", RegExpUtils.parseAtUserLink("hi @(name:Ann,id:12) and @(name:Bo,id:x7)!", false));
        assertEquals("hi @Ann", RegExpUtils.parseAtUserLink("hi @(name:Ann,id:12)", true, null, 0, "", 207).toString());

        Map<String, String> picked = new HashMap<>();
        picked.put("Ann", "12");
        assertEquals("hi @(name:Ann,id:12) and @Cy", RegExpUtils.replaceAtName("hi @Ann and @Cy", picked));
    }
}
