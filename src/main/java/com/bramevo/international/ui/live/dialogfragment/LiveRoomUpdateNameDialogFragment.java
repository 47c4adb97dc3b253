/*
 * Shows a full-screen dialog in which the host renames their live room. show() adds the fragment
 * under its class-name tag, which closeDialog uses to find it again. onCreateView inflates the
 * layout once and calls initViews, which fills the input with the saved title or a default built
 * from the logged-in user's name. A TextWatcher sends every edit to refreshState, which updates
 * the counter, the hint and the commit button. Tapping commit runs submitName, which sends the
 * name through LiveHttpUtils and, on code 200, saves it as the title and dismisses; both dismiss
 * paths hide the keyboard first.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.user.UserInfo;

@SuppressLint("ValidFragment")
public class LiveRoomUpdateNameDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Cached across onCreateView calls, so the views are looked up and the listeners attached only
     * on the first call.
     */
    public View rootView;

    public Dialog dialog;

    public ImageView commitButton;

    public TextView countText;
    public EditText nameInput;
    public TextView hintView;

    public TextView titleView;

    /**
     * Title the dialog opened with; refreshState compares each edit against it to decide whether
     * commit is enabled.
     */
    public String liveTitle;

    /**
     * Looks the dialog up by the same tag show() uses and dismisses it allowing state loss, so it
     * can run after the host has saved its state; any exception is only logged.
     */
    public static void closeDialog(FragmentManager fragmentManager) {
        Fragment liveDialogFragment = fragmentManager.findFragmentByTag(LiveRoomUpdateNameDialogFragment.class.getName());
        if (liveDialogFragment != null) {
            try {
                ((LiveRoomUpdateNameDialogFragment) liveDialogFragment).dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void notifyTextChanged(LiveRoomUpdateNameDialogFragment fragment, String text) {
        fragment.refreshState(text);
    }

    private void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tv_title);
        countText = rootView.findViewById(R.id.tv_num);
        commitButton = rootView.findViewById(R.id.iv_commit);
        hintView = rootView.findViewById(R.id.tv_hint);
        nameInput = rootView.findViewById(R.id.et_name_update);

        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(nameInput, 0);
        }

        // When no title has been saved, this falls back to the user's name plus "’s Live".
        liveTitle = LivePreferencesUtils.getPublicLiveTitle();
        if (StringUtils.isEmpty(liveTitle)) {
            liveTitle = UserInfo.getInstance().getLoginUserInfo().getName() + "’s Live";
        }

        // The counter shows the current length out of 30, so "Ann’s Live" gives "(10/30)".
        countText.setText("(" + liveTitle.length() + "/30)");

        nameInput.setText(liveTitle);
        // Puts the cursor after the prefilled title; an out-of-range index is caught and logged.
        try {
            nameInput.setSelection(nameInput.getText().length());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        nameInput.setFocusable(true);
        nameInput.setFocusableInTouchMode(true);
        nameInput.requestFocus();

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke goes through refreshState, so the button and counter always
                // match the current text.
                LiveRoomUpdateNameDialogFragment.notifyTextChanged(LiveRoomUpdateNameDialogFragment.this, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Runs once before any edit; the text still equals liveTitle here, so commit starts
        // disabled.
        refreshState(nameInput.getText().toString());

        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Reads the arguments but uses nothing from them, since show() passes an empty Bundle.
     */
    private void initData() {
        Bundle bundle = getArguments();
    }

    public static LiveRoomUpdateNameDialogFragment show(FragmentManager fragmentManager) {
        LiveRoomUpdateNameDialogFragment liveRoomUpdateNameDialogFragment = new LiveRoomUpdateNameDialogFragment();
        Bundle bundle = new Bundle();
        liveRoomUpdateNameDialogFragment.setArguments(bundle);
        liveRoomUpdateNameDialogFragment.show(fragmentManager, LiveRoomUpdateNameDialogFragment.class.getName());
        return liveRoomUpdateNameDialogFragment;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before dismissing so it does not stay up over the host screen.
        KeyboardUtils.hideSoftInput(nameInput);
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        KeyboardUtils.hideSoftInput(nameInput);
        super.dismissAllowingStateLoss();
    }

    /**
     * Commit is enabled only for non-empty text that differs from liveTitle. With liveTitle "Ann’s
     * Live", the same text disables it, "Ann" enables it, and "" disables it and shows the hint.
     * The click listener is removed while commit is disabled, so taps on it do nothing.
     */
    public final void refreshState(String text) {
        if (StringUtils.isEmpty(liveTitle)) {
            liveTitle = "";
        }

        boolean isTitleChange = text.length() > 0 && !liveTitle.equals(text);
        countText.setText("(" + text.length() + "/30)");

        commitButton.setClickable(isTitleChange);
        commitButton.setOnClickListener(isTitleChange ? this : null);
        hintView.setVisibility(text.length() > 0 ? View.GONE : View.VISIBLE);
        commitButton.setImageResource(isTitleChange ?
                R.drawable.icon_live_room_update_name_checked : R.drawable.icon_live_room_update_name_checke_none);
    }

    /**
     * Empty input returns before any request. The name is captured once, so the title saved on
     * success is the one that was sent, even if the field changes while the request runs.
     */
    public final void submitName() {
        final String name = nameInput.getText().toString();

        if (StringUtils.isEmpty(name)) {
            return;
        }

        LiveHttpUtils.updateRoomName(new BluedUIHttpResponse<BluedEntityA>(getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntityA result) {
                // Only code 200 counts as success; any other code leaves the dialog open with no
                // message.
                if (result.code == 200) {
                    ToastManager.showToast(LiveRoomUpdateNameDialogFragment.this.getString(R.string.live_room_changed));
                    LivePreferencesUtils.setPublicLiveTitle(name);
                    LiveRoomUpdateNameDialogFragment.this.dismissAllowingStateLoss();
                }
            }
        }, name, getFragmentActive());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button is always wired to this listener, but the commit button is wired only
        // while refreshState enables it.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_commit) {
            submitName();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a dialog with no title, filling the screen over a translucent background, that a
        // touch outside does not close.
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_80000000)));
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_room_update_name, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(-1, -1));
        Window localWindow = dialog.getWindow();
        WindowManager.LayoutParams params = localWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        localWindow.setBackgroundDrawableResource(R.color.color_80000000);
        localWindow.setAttributes(params);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates the layout and sets it up; later calls reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_room_update_name, container, false);
            initData();
            initViews(rootView);
        } else {
            // A view that still has a parent cannot be added again, so it is detached from its old
            // container first.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }
}
