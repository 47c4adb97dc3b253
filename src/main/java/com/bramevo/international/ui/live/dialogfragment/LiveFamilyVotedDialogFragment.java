/*
 * Shows a full-screen, dimmed result dialog for a family vote. The title text is picked from the
 * vote type, and three bars with percentage labels show the yes, no and not-voted shares of the
 * counts. Arguments are read once, when the view is first built, from the key "extra" as a
 * serialized MyFamilyExtra. bindViews then fills the layout from that object and calls setProgress
 * once per bar with a shared total. Back key, back press and outside touches are all consumed, so
 * within this class only the OK button closes it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.live.model.FamilyProcess;

import java.math.BigDecimal;

/**
 * 投票结果
 */

public class LiveFamilyVotedDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /*data*/
    public MyFamilyExtra familyExtra;

    /*view*/
    public View rootView;

    /**
     * Wires the OK button, then fills the title and the three bars from familyExtra. Must run
     * after initData: while familyExtra is still null, only the click listener is set and the
     * layout keeps its defaults.
     */
    private void bindViews(View view) {
        view.findViewById(R.id.tv_ok).setOnClickListener(this);

        TextView titleTxt = view.findViewById(R.id.tv_title);

        if (familyExtra != null) {
            MyFamilyExtra.FamilyVoteInfo familyVoteInfo = familyExtra.vote_info;
            if (familyVoteInfo != null) {
                int type = familyVoteInfo.type;
                // Vote types other than 1, 2 and 3 leave content empty, so the title is set to an
                // empty string.
                String content = "";

                switch (type) {
                    case 1:
                        content = getString(R.string.bd_live_family_vote_reason2);
                        break;
                    case 2:
                        content = getString(R.string.bd_live_family_vote_reason1);
                        break;
                    case 3:
                        content = getString(R.string.bd_live_family_vote_reason3);
                        break;
                }

                titleTxt.setText(content);
            }
        }


        ShapeFrameLayout progressYesFl = view.findViewById(R.id.progress_yes);
        ShapeFrameLayout progressNoFl = view.findViewById(R.id.progress_no);
        ShapeFrameLayout progressNotFl = view.findViewById(R.id.progress_not);

        TextView progressYesTxt = view.findViewById(R.id.tv_yes_progress);
        TextView progressNoTxt = view.findViewById(R.id.tv_no_progress);
        TextView progressNotTxt = view.findViewById(R.id.tv_not_progress);

        if (familyExtra != null) {
            FamilyProcess progressInfo = familyExtra.vote_info.process;
            if (progressInfo == null) return;

            // The denominator is the sum of all three counts, so the three percentages add up to
            // about 100; if every count is zero, no percentages are shown.
            int total = progressInfo.not_voted + progressInfo.no + progressInfo.yes;
            if (total == 0) return;

            // yes
            int yesNum = progressInfo.yes;
            setProgress(yesNum, total, progressYesTxt, progressYesFl);

            // no
            int noNum = progressInfo.no;
            setProgress(noNum, total, progressNoTxt, progressNoFl);

            // not
            int notNum = progressInfo.not_voted;
            setProgress(notNum, total, progressNotTxt, progressNotFl);
        }
    }


    /**
     * With no arguments, familyExtra stays null and the dialog shows only the layout's default
     * texts and widths.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            familyExtra = (MyFamilyExtra) args.getSerializable("extra");
        }
    }


    /**
     * 设置进度占比
     */
    public final void setProgress(int num, int total, TextView progressTxt, FrameLayout progressFl) {
        // progress txt
        BigDecimal bigDecimal = new BigDecimal(num);
        // num/total is rounded half-even to three decimals, then multiplied by 100. For example, 1
        // of 3 gives 0.333, then 33.300, and setScale(1) gives 33.3, shown as "33.3%". setScale(1)
        // needs no rounding mode because a three-decimal fraction times 100 has at most one
        // nonzero decimal. total must be nonzero, which bindViews checks before calling.
        bigDecimal = bigDecimal.divide(new BigDecimal(total), 3, BigDecimal.ROUND_HALF_EVEN);
        bigDecimal = bigDecimal.multiply(new BigDecimal(100));
        bigDecimal = bigDecimal.setScale(1);
        progressTxt.setText(bigDecimal.toString() + "%");

        // progress 宽度
        ConstraintLayout.LayoutParams progressLp = (ConstraintLayout.LayoutParams) progressFl.getLayoutParams();

        // Fallback of 20 raw pixels, not dp, used only when the fragment has no context.
        int width = 20;
        Context context = getContext();
        if (context != null) {
            // 1.8 dp per percentage point, so 100% is 180 dp and 33.3% is about 59.9 dp. Anything
            // under 10 dp is raised to 10 dp, so a zero share still shows a short bar.
            width = UiUtils.dip2px(context, (float) (1.8f * bigDecimal.doubleValue()));
            int minWidth = UiUtils.dip2px(context, 10);
            if (width < minWidth) {
                width = minWidth;
            }
        }
        progressLp.width = width;
        progressFl.setLayoutParams(progressLp);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that the click helper reports as fast repeats on the same view id are ignored, so a
        // double tap does not dismiss twice.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_ok:
                dismissAllowingStateLoss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window has no title, a translucent black backdrop and full-screen size, centered.
        // Touches outside do not cancel it.
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        Window window = dialog.getWindow();
        if (window != null) {

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_b3000000)));
            dialog.setCanceledOnTouchOutside(false);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_family_voted, null);

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(view, lp);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;

            window.setBackgroundDrawableResource(R.color.color_b3000000);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused if the view is created again; data is
        // read and bound only on the first inflate.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_family_voted, container, false);
            initData();
            bindViews(rootView);
        } else {
            // A view can have only one parent, so a reused rootView is detached from its old
            // container before it is returned.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }


    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so it does not close the dialog.
        return true;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The back key is swallowed here too; every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKey(dialog, keyCode, event);
    }
}
