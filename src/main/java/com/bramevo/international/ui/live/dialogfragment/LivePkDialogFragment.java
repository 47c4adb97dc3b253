/*
 * The static show methods build the arguments through create and set one of two listener kinds
 * before showing. onCreateView then binds the texts, shows the check box only for a non-zero type,
 * and wires both buttons. Each button calls whichever listeners are set, the button listener
 * before the dialog listener, and then closes the dialog. Listeners live only in fields, so after
 * the system recreates the dialog both are null and the buttons just close it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;

/**
 * The PK confirm dialog: a title, a text, two buttons and, for a type other than 0, a check box
 * with its own text. Each button tells the listener, then the dialog closes.
 */
public class LivePkDialogFragment extends BaseDialogFragment {

    /**
     * Low-level form: each button's view is passed on.
     */
    public interface OnClickButtonListener {
        void onClickLeftButtonListener(View v);

        void onClickRightButtonListener(View v);
    }

    /** Left is the negative button; the ok button also tells whether the check box is ticked. */
    public interface LivePkDialogListener {
        void onClickNegativeBtn();

        void onClickOkBtn(boolean isShow);
    }

    /**
     * Each show sets one of these two. Since both are public, both may be set and then both are
     * called.
     */
    public OnClickButtonListener buttonListener;
    public LivePkDialogListener dialogListener;

    public static LivePkDialogFragment show(FragmentManager manager, String title, String content, int type,
                                            String checkText, String leftText, String rightText,
                                            OnClickButtonListener listener) {
        LivePkDialogFragment dialog = create(title, content, type, checkText, leftText, rightText);
        dialog.buttonListener = listener;
        dialog.show(manager, LivePkDialogFragment.class.getSimpleName());
        return dialog;
    }

    public static LivePkDialogFragment show(FragmentManager manager, String title, String content, int type,
                                            String checkText, String leftText, String rightText,
                                            LivePkDialogListener listener) {
        LivePkDialogFragment dialog = create(title, content, type, checkText, leftText, rightText);
        dialog.dialogListener = listener;
        dialog.show(manager, LivePkDialogFragment.class.getSimpleName());
        return dialog;
    }

    /**
     * Puts all texts and the type into arguments, so they outlive recreation when the listeners do
     * not.
     */
    private static LivePkDialogFragment create(String title, String content, int type, String checkText,
                                               String leftText, String rightText) {
        LivePkDialogFragment dialog = new LivePkDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putInt("type", type);
        bundle.putString("check", checkText);
        bundle.putString("left", leftText);
        bundle.putString("right", rightText);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Plain dialog without a title bar. The layout supplies its own title view, hidden when it
        // has no text.
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_live_pk_confirm, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView title = root.findViewById(R.id.tv_title);
        TextView content = root.findViewById(R.id.tv_content);
        CheckBox checkBox = root.findViewById(R.id.check_box);
        TextView left = root.findViewById(R.id.tv_cancel);
        TextView right = root.findViewById(R.id.tv_ok);
        title.setText(args.getString("title"));
        // An empty or missing title hides the view.
        title.setVisibility(TextUtils.isEmpty(args.getString("title")) ? View.GONE : View.VISIBLE);
        content.setText(args.getString("content"));
        checkBox.setText(args.getString("check"));
        // Type 0 hides the check box. It stays unticked then, so onClickOkBtn receives false.
        checkBox.setVisibility(args.getInt("type") == 0 ? View.GONE : View.VISIBLE);
        left.setText(args.getString("left"));
        right.setText(args.getString("right"));
        // Negative path: left callback, then onClickNegativeBtn, then close.
        left.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.onClickLeftButtonListener(v);
            }
            if (dialogListener != null) {
                dialogListener.onClickNegativeBtn();
            }
            dismissAllowingStateLoss();
        });
        // Positive path: the dialog listener gets the check box state as it is at the moment of
        // the click.
        right.setOnClickListener(v -> {
            if (buttonListener != null) {
                buttonListener.onClickRightButtonListener(v);
            }
            if (dialogListener != null) {
                dialogListener.onClickOkBtn(checkBox.isChecked());
            }
            dismissAllowingStateLoss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null dialog or window keeps the default background.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }
}
