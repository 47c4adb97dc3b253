package com.bramevo.international.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.international.R;

import java.util.List;

/**
 * Asks for one line of text (a nickname) of at most maxLength characters, shown after its title
 * with the text it starts from (setBeforeEditString). When the server finds the name taken, the
 * dialog shows why and the names it offers instead (setDupNickErrorData); tapping one puts it in
 * the field.
 */
public class CommonEditInputDialog extends Dialog {

    public interface CommonEditInputDialogOnClickListener {
        void onClickOK(String editString);

        void onClickCancel();
    }

    private final EditText editText;
    private final TextView errorView;
    private final LinearLayout suggestionsView;

    public CommonEditInputDialog(Context context, String title, int maxLength, String hint,
                                 final CommonEditInputDialogOnClickListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(hint);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        root.addView(editText);
        errorView = new TextView(context);
        root.addView(errorView);
        suggestionsView = new LinearLayout(context);
        suggestionsView.setOrientation(LinearLayout.VERTICAL);
        root.addView(suggestionsView);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClickCancel();
            }
        });
        TextView ok = new TextView(context);
        ok.setText(R.string.common_ok);
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickOK(editText.getText().toString().trim());
            }
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        setContentView(root);
        setRootDupNickErrorGone();
    }

    /** The text the field starts from, with the cursor at its end. */
    public void setBeforeEditString(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    /** The name is taken: why (desc), and the names offered instead. */
    public void setDupNickErrorData(List<String> nickNames, String desc) {
        errorView.setText(desc);
        errorView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        suggestionsView.removeAllViews();
        if (nickNames != null) {
            for (final String name : nickNames) {
                TextView item = new TextView(getContext());
                item.setText(name);
                item.setOnClickListener(v -> setBeforeEditString(name));
                suggestionsView.addView(item);
            }
        }
        suggestionsView.setVisibility(suggestionsView.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Hides the taken-name notice and the offered names. */
    public void setRootDupNickErrorGone() {
        errorView.setVisibility(View.GONE);
        suggestionsView.removeAllViews();
        suggestionsView.setVisibility(View.GONE);
    }
}
