/*
 * Builds in code a page with a title bar, a multi-line text box and an optional character counter,
 * all configured from the fragment's arguments. Done sends the typed text back through the hosting
 * activity's result, and back closes the activity without setting a result. finish is the only
 * exit path for both buttons.
 */
package com.bramevo.international.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.utils.EditTextUtils;

/**
 * A page to write one text: its title (STRING_CENTER), the text to start from (STRING_EDIT), a
 * hint (STRING_EDIT_HINT) and the most characters it may have (MAX_COUNT, a number as text).
 * Done hands the text back to the page that opened it under STRING_EDIT with RESULT_OK; back
 * leaves without an answer.
 */
public class CommonWriteTextFragment extends BaseFragment {

    public static final String STRING_CENTER = "string_center";
    public static final String STRING_EDIT = "string_edit";
    public static final String STRING_EDIT_HINT = "string_edit_hint";
    public static final String MAX_COUNT = "max_count";

    private EditText editText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments are treated as an empty Bundle, so every read below falls back to its
        // default.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // A result of 0 means there is no limit, and no counter is wired up.
        int maxCount = parseCount(args.getString(MAX_COUNT));

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        CommonTopTitleNoTrans title = new CommonTopTitleNoTrans(inflater.getContext());
        title.setCenterText(args.getString(STRING_CENTER, ""));
        title.setLeftClickListener(v -> finish(null));
        title.setRightText(R.string.done);
        title.showRightText();
        // editText is read when the button is clicked, and by then the assignment below has
        // already run.
        title.setRightClickListener(v -> finish(editText.getText().toString()));
        root.addView(title);

        int padding = UiUtils.dip2px(inflater.getContext(), 16);
        editText = new EditText(inflater.getContext());
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(5);
        editText.setHint(args.getString(STRING_EDIT_HINT, ""));
        editText.setPadding(padding, padding, padding, padding);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView countView = new TextView(inflater.getContext());
        countView.setGravity(Gravity.END);
        countView.setPadding(padding, 0, padding, 0);
        root.addView(countView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Without a positive limit, countView stays empty.
        if (maxCount > 0) {
            // The callback shows the count against the limit, for example "12/140".
            EditTextUtils.editTextInputListener(editText, maxCount, num -> countView.setText(num + "/" + maxCount),
                    EditTextUtils.LENGTH_CHARS, true);
        }
        String text = args.getString(STRING_EDIT);
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            // Moves the cursor to the end of the starting text.
            editText.setSelection(editText.getText().length());
        }
        return root;
    }

    private static int parseCount(String count) {
        try {
            // " 200 " gives 200, while a null, empty or non-numeric value such as "abc" gives 0.
            return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Closes the page; a text goes back to the opener. */
    private void finish(String text) {
        Activity activity = getActivity();
        // Once the fragment is detached there is no activity to close, so the click does nothing.
        if (activity == null) {
            return;
        }
        // null comes only from the back button. An empty string is still sent as a result.
        if (text != null) {
            Intent data = new Intent();
            data.putExtra(STRING_EDIT, text);
            // On back no result is set, so the opener receives the activity's default,
            // RESULT_CANCELED, with no data.
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }
}
