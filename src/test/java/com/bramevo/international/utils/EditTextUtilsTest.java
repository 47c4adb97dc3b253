/*
 * Checks the input limit that EditTextUtils attaches to an EditText: text appended past the limit
 * is cut, and a given listener hears the length as it changes.
 */
package com.bramevo.international.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTextUtilsTest {

    @Test
    public void weightedLimitCutsTextTypedPastItAndReportsTheLength() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        List<Integer> reported = new ArrayList<>();
        // Limit 5 with weighted length: ASCII counts 1 and each CJK character 2, so "ab" is 2,
        // "ab中" is 4 and "ab中文" would be 6, which is why the cut keeps "ab中"; the two appends give
        // three reports, 0, 2 and 4.
        EditTextUtils.editTextInputListener(editText, 5, reported::add, EditTextUtils.LENGTH_WEIGHTED, true);

        editText.append("ab");
        editText.append("\u4e2d\u6587\u5b57");

        assertEquals("ab\u4e2d", editText.getText().toString());
        assertEquals(List.of(0, 2, 4), reported);
    }

    @Test
    public void anEmojiTypedPastTheLimitIsCutWhole() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Counting chars with limit 3, "ab" plus the emoji's two-char surrogate pair would be 4;
        // the whole emoji is dropped rather than half of the pair.
        EditTextUtils.editTextInputListener(editText, 3, null, EditTextUtils.LENGTH_CHARS, false);

        editText.append("ab");
        editText.append("\ud83d\ude00");

        assertEquals("ab", editText.getText().toString());
    }
}
