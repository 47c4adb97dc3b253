/*
 * Shows a full-screen dialog where the user takes a break, either for the current live or for the
 * whole day. Each time its view is created it fetches the two options and their used and remaining
 * counts. It renders the counts as colored text, shows the option icons, and disables both options
 * when the current live has no breaks left. Tapping an option stores it in selectedModel and
 * enables the commit button. Committing posts that option's id and, on success, notifies the
 * registered listener and dismisses; a response without data closes the dialog once loading
 * finishes.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeExtra;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeModel;
import com.bramevo.international.ui.live.model.TemporarilyPartTimeResultModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself, so bindViews registers this one instance on the two option
 * icons, the close and help icons and the commit button, and onClick tells them apart by view id.
 */
@SuppressLint("ValidFragment")
public class LiveTemporarilyPartDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * View references filled by bindViews from the inflated layout; they stay null until
     * onCreateView has run once.
     */
    public FrameLayout rootLayout;
    public FrameLayout progressLayout;
    public TextView titleView;
    public TextView fieldView;
    public TextView dayView;
    public ImageView fieldIcon;
    public ImageView dayIcon;
    public ShapeTextView commitButton;
    public TextView notCommitHint;

    /**
     * Cached inflated layout, kept across onCreateView calls so a rebuilt view reuses it instead
     * of being inflated and bound again.
     */
    public View contentView;
    public Dialog dialog;
    /**
     * Last response that had data. Its data list is expected to hold exactly two options, index 0
     * for the current live and index 1 for today; onClick casts them back to
     * TemporarilyPartTimeModel because this field is a raw type.
     */
    public BluedEntity timeData;
    /**
     * Option chosen by the last tap on an icon; it stays null until then, and
     * commitTemporarilyPart does nothing while it is null.
     */
    public TemporarilyPartTimeModel selectedModel;
    /**
     * Help dialog from the last tap on the help icon, checked so a second tap does not open
     * another one while it is showing.
     */
    public CommonRulesListDialog rulesDialog;
    /**
     * Optional callback told about a successful commit; when null, nobody is notified.
     */
    public OnTemporarilyPartTimeState timeStateListener;

    /**
     * Shows a new instance with empty arguments and the class-name tag. When fragmentManager is
     * null, the instance is returned without being shown.
     */
    public static LiveTemporarilyPartDialogFragment show(FragmentManager fragmentManager) {
        LiveTemporarilyPartDialogFragment dialog = new LiveTemporarilyPartDialogFragment();
        // Arguments are an empty Bundle; initData reads them but nothing in this class uses any
        // value from them.
        dialog.setArguments(new Bundle());
        if (null != fragmentManager) {
            dialog.show(fragmentManager, LiveTemporarilyPartDialogFragment.class.getName());
        }

        return dialog;
    }

    /**
     * Dismisses the instance added under the class-name tag that show uses. Unlike show,
     * fragmentManager must not be null here. The cast sits inside the try, so a different fragment
     * under the same tag only prints a ClassCastException.
     */
    public static void closeDialog(FragmentManager fragmentManager) {
        Fragment prev = fragmentManager.findFragmentByTag(LiveTemporarilyPartDialogFragment.class.getName());
        if (prev != null) {
            try {
                LiveTemporarilyPartDialogFragment d = (LiveTemporarilyPartDialogFragment) prev;
                d.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initData() {
        getArguments();
    }


    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.fl_root);
        progressLayout = view.findViewById(R.id.fl_progress);
        titleView = view.findViewById(R.id.tv_title);
        fieldView = view.findViewById(R.id.tv_field);
        dayView = view.findViewById(R.id.tv_day);
        fieldIcon = view.findViewById(R.id.iv_field);
        dayIcon = view.findViewById(R.id.iv_day);
        commitButton = view.findViewById(R.id.tv_commit);
        notCommitHint = view.findViewById(R.id.tv_not_commit_hint);

        fieldIcon.setOnClickListener(this);
        dayIcon.setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.iv_helper).setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Title-less dialog over a semi-transparent backdrop; touches outside the content do not
        // cancel it.
        dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_80000000)));
        dialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_temporarily_part, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Window attributes are set to MATCH_PARENT both ways after setContentView, so the window
        // fills the screen whatever size the theme would give it.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setBackgroundDrawableResource(R.color.color_80000000);
        dialogWindow.setAttributes(lp);

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates, binds and wires the views. Later calls reuse the cached view,
        // which must be detached from its old parent first, because a View that already has a
        // parent cannot be added to another ViewGroup.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_live_temporarily_part, container, false);
            initData();
            bindViews(contentView);
        } else {
            if (contentView.getParent() != null) {
                ViewGroup parent = (ViewGroup) contentView.getParent();
                parent.removeView(contentView);
            }
        }

        // Runs on every view creation, including reuse, so the counts and icons are fetched again
        // each time the view is built.
        loadTemporarilyPartTime();

        return contentView;
    }

    public final void loadTemporarilyPartTime() {
        // onUIUpdate either fills the views or sets noData; onUIFinish hides the loading overlay
        // and closes the dialog when noData is set.
        LiveHttpUtils.getTemporarilypartTime(new BluedUIHttpResponse<BluedEntity<TemporarilyPartTimeModel, TemporarilyPartTimeExtra>>(getFragmentActive()) {

            // Written in onUIUpdate and read in onUIFinish, so an empty response closes the dialog
            // only after the overlay is hidden.
            public boolean noData = false;

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                progressLayout.setVisibility(View.GONE);
                if (noData) {
                    dismiss();
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntity<TemporarilyPartTimeModel, TemporarilyPartTimeExtra> bluedEntity) {
                if (bluedEntity.hasData()) {

                    // Stored so onClick can read the two options later.
                    timeData = bluedEntity;

                    // extra.live holds the counts for the current live and extra.today those for
                    // the day; each line gets its own highlight color for the remaining count.
                    fieldView.setText(buildUsageSpan(bluedEntity.extra.live.used, bluedEntity.extra.live.rest, R.color.color_E90B99));
                    dayView.setText(buildUsageSpan(bluedEntity.extra.today.used, bluedEntity.extra.today.rest, R.color.color_00A2CA));

                    // Icons, click states and the hint are set only when exactly two options
                    // arrived; any other size leaves them as they were.
                    if (bluedEntity.data.size() == 2) {
                        try {
                            TemporarilyPartTimeModel fieldModel = bluedEntity.data.get(0);
                            TemporarilyPartTimeModel dayModel = bluedEntity.data.get(1);

                            ImageLoader.url(getFragmentActive(), fieldModel.un_select_icon).into(fieldIcon);
                            ImageLoader.url(getFragmentActive(), dayModel.un_select_icon).into(dayIcon);

                            // 本场没有剩余休息次数时，两个选项都不可点击
                            fieldIcon.setClickable(bluedEntity.extra.live.rest != 0);
                            dayIcon.setClickable(bluedEntity.extra.live.rest != 0);

                            // The hint shows when either limit is used up. When both are zero, the
                            // today message is written last and is the one shown.
                            int commitGrayButton = (bluedEntity.extra.live.rest == 0
                                    || bluedEntity.extra.today.rest == 0) ? View.VISIBLE : View.GONE;
                            notCommitHint.setVisibility(commitGrayButton);
                            if (bluedEntity.extra.live.rest == 0) {
                                notCommitHint.setText(getString(R.string.live_take_a_break_current_live_dialog_hint));
                            }

                            if (bluedEntity.extra.today.rest == 0) {
                                notCommitHint.setText(getString(R.string.live_take_a_break_today_live_dialog_hint));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    noData = true;
                }
            }
        }, getFragmentActive());
    }

    /**
     * 拼接已使用和剩余次数的文字，并将剩余次数标成指定颜色
     */
    public final SpannableString buildUsageSpan(int used, int left, int colorId) {
        // Both format strings take one number each; the used and left parts are joined with no
        // separator.
        String USED = getString(R.string.live_take_a_break_used);
        String LEFT = getString(R.string.live_take_a_break_left);

        String leftCount = left + "";
        String usedText = String.format(USED, used);
        String leftText = String.format(LEFT, left);
        String result = usedText + leftText;
        // Offset of the remaining count in the joined text: the length of the used part plus the
        // first position of those digits in the left part. For example, if usedText is 8
        // characters and leftText starts with the digits "2", index is 8 + 0 = 8 and the highlight
        // covers [8, 9).
        int index = usedText.length() + leftText.indexOf(leftCount);
        SpannableString spannableString = new SpannableString(result);
        // The whole text gets the base color first; the second span over the count is added later
        // and overrides that color for those characters.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_9390ff)), 0, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), index, index + leftCount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_helper) {
            // Opens the rules only when none is showing. This dialog is dismissed first, so the
            // rules dialog takes its place on screen.
            if (rulesDialog == null || !rulesDialog.isShowing()) {
                dismiss();
                List<String> ruleList = new ArrayList<>();
                ruleList.add(getString(R.string.live_take_a_break_dialog_hint1));
                ruleList.add(getString(R.string.live_take_a_break_dialog_hint2));
                ruleList.add(getString(R.string.live_take_a_break_dialog_hint3));
                ruleList.add(getString(R.string.live_take_a_break_dialog_hint4));
                rulesDialog = CommonRulesListDialog.show(getFragmentManager(), getString(R.string.live_room_changed_dialog_title),
                        getClass().getSimpleName(), ruleList);
            }
        } else if (id == R.id.iv_field) {//点击本场休息
            // Without a usable two-option response, the commit button is styled with the dim
            // gradient and gray text and made unclickable; selectedModel keeps any earlier value.
            if (timeData == null || !timeData.hasData() || timeData.data.size() != 2) {
                commitButton.setClickable(false);
                ShapeModel shape = commitButton.getShapeModel();
                shape.startColorResId = R.color.color_4A2385;
                shape.startColor = getResources().getColor(R.color.color_4A2385);
                shape.endColorResId = R.color.color_4B166C;
                shape.endColor = getResources().getColor(R.color.color_4B166C);
                commitButton.setShapeModel(shape);
                ShapeHelper.setTextColor(commitButton, R.color.color_9C73B7);
                commitButton.setClickable(false);
                return;
            }
            try {
                // Index 0 is the current-live option. Selecting it shows its selected icon, resets
                // the other icon to unselected, and gives the commit button the bright gradient
                // with white text.
                TemporarilyPartTimeModel fieldModel = (TemporarilyPartTimeModel) timeData.data.get(0);
                TemporarilyPartTimeModel dayModel = (TemporarilyPartTimeModel) timeData.data.get(1);
                selectedModel = fieldModel;

                ImageLoader.url(getFragmentActive(), fieldModel.select_icon).into(fieldIcon);
                ImageLoader.url(getFragmentActive(), dayModel.un_select_icon).into(dayIcon);
                ShapeModel shape = commitButton.getShapeModel();
                shape.startColorResId = R.color.color_6E38C2;
                shape.startColor = getResources().getColor(R.color.color_6E38C2);
                shape.endColorResId = R.color.color_7830A6;
                shape.endColor = getResources().getColor(R.color.color_7830A6);
                commitButton.setShapeModel(shape);
                ShapeHelper.setTextColor(commitButton, R.color.white);
                commitButton.setClickable(true);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_day) {//点击今日休息
            // Same dim, unclickable commit button as in the live branch when the response is
            // unusable.
            if (timeData == null || !timeData.hasData() || timeData.data.size() != 2) {
                ShapeModel shape = commitButton.getShapeModel();
                shape.startColorResId = R.color.color_4A2385;
                shape.startColor = getResources().getColor(R.color.color_4A2385);
                shape.endColorResId = R.color.color_4B166C;
                shape.endColor = getResources().getColor(R.color.color_4B166C);
                commitButton.setShapeModel(shape);
                ShapeHelper.setTextColor(commitButton, R.color.color_9C73B7);
                commitButton.setClickable(false);
                return;
            }
            try {
                // Mirror of the live branch with index 1, the today option, as the selection.
                TemporarilyPartTimeModel fieldModel = (TemporarilyPartTimeModel) timeData.data.get(0);
                TemporarilyPartTimeModel dayModel = (TemporarilyPartTimeModel) timeData.data.get(1);
                selectedModel = dayModel;

                ImageLoader.url(getFragmentActive(), fieldModel.un_select_icon).into(fieldIcon);
                ImageLoader.url(getFragmentActive(), dayModel.select_icon).into(dayIcon);
                ShapeModel shape = commitButton.getShapeModel();
                shape.startColorResId = R.color.color_6E38C2;
                shape.startColor = getResources().getColor(R.color.color_6E38C2);
                shape.endColorResId = R.color.color_7830A6;
                shape.endColor = getResources().getColor(R.color.color_7830A6);
                commitButton.setShapeModel(shape);
                ShapeHelper.setTextColor(commitButton, R.color.white);
                commitButton.setClickable(true);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_commit) {
            commitTemporarilyPart();
        }
    }

    public final void commitTemporarilyPart() {
        // Drops rapid repeated taps and taps made before any option was chosen, so a double tap
        // does not send two requests.
        if (ClickUtils.isFastDoubleClick() || selectedModel == null) {
            return;
        }

        // Sends the selected option's id as a string.
        LiveHttpUtils.temporarilypart(new BluedUIHttpResponse<BluedEntity<TemporarilyPartTimeResultModel, TemporarilyPartTimeExtra>>(getFragmentActive()) {

            public boolean noData = false;

            @Override
            public void onUIFinish() {
                super.onUIFinish();

                progressLayout.setVisibility(View.GONE);
                if (noData) {
                    dismiss();
                }
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
            }

            @Override
            public void onUIUpdate(BluedEntity<TemporarilyPartTimeResultModel, TemporarilyPartTimeExtra> bluedEntity) {
                if (bluedEntity.hasData()) {
                    TemporarilyPartTimeResultModel resultModel = bluedEntity.getSingleData();
                    // Only result 1 counts as success: toast, listener callback, then dismissal.
                    // Any other result keeps the dialog open with no message.
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws when
                    // the response arrives after the host has saved its state.
                    if (resultModel.result == 1) {
                        ToastManager.showToast(getString(R.string.Live_SendPresent_setPasswordSuccess));
                        if (timeStateListener != null) {
                            timeStateListener.onTemporarilyPartTime(resultModel);
                        }

                        dismissAllowingStateLoss();
                    }
                } else {
                    // Empty response: onUIFinish closes the dialog.
                    noData = true;
                }
            }
        }, selectedModel.id + "", getFragmentActive());
    }

    /**
     * Replaces any earlier listener; it must be set before a commit succeeds to receive that
     * result.
     */
    public void setOnTemporarilyPartTimeState(OnTemporarilyPartTimeState state) {
        timeStateListener = state;
    }

    /**
     * Callback for a successful break request, receiving the result model returned by the server.
     */
    public interface OnTemporarilyPartTimeState {
        void onTemporarilyPartTime(TemporarilyPartTimeResultModel resultModel);
    }

    /**
     * Marks the dialog as shown via reflection on the superclass state fields,
     * then adds the fragment with the given tag and commits allowing state loss.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // The framework's "shown" flags are set by reflection so the fragment counts as shown by
        // this call, and the transaction below can then use commitAllowingStateLoss. The fields
        // are looked up on DialogFragment, which declares them. If they are missing, the
        // exception is printed and the fragment is still added.
        try {
            Class<?> clazz = DialogFragment.class;
            Field dismissed = clazz.getDeclaredField("mDismissed");
            Field shown     = clazz.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            dismissed.setBoolean(this, false);
            shown.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
