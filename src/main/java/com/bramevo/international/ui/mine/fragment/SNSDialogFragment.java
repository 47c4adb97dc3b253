/*
 * Shows one row in a dialog for each bound account among three known networks, and lets the user
 * pick which of them the profile shows. show copies the given accounts into the fragment before
 * the dialog is added. onCreateView hides all three rows, then reveals each row that matches a
 * bound account and checks its box from is_show. "Show up" writes each box back to its model and
 * sends the list to the server; every call to onClick then closes the dialog.
 */
package com.bramevo.international.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.model.SNSAccountModle;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * After an account is linked: which linked accounts (Facebook, Instagram, Twitter) the profile
 * shows. A row per bound account with its nickname and a box (checked when shown); "show up" saves
 * the boxes, "maybe later" closes.
 */
public class SNSDialogFragment extends BaseDialogFragment {

    public LinearLayout llFacebookContent;
    public LinearLayout llInsContent;
    public LinearLayout llTwitterContent;
    public ImageView ivFacebookIcon;
    public ImageView ivInsIcon;
    public ImageView ivTwitterIcon;
    public TextView tvFacebookName;
    public TextView tvInsName;
    public TextView tvTwitterName;
    public CheckBox cbFacebook;
    public CheckBox cbIns;
    public CheckBox cbTwitter;
    public ShapeTextView tvSnsShowUp;

    /**
     * Kept only in this instance and not in the arguments. A fragment recreated from saved state
     * starts with this list empty, and onCreateView closes it.
     */
    private final List<SNSAccountModle> accounts = new ArrayList<>();
    private Unbinder unbinder;

    public static SNSDialogFragment show(FragmentActivity activity, List<SNSAccountModle> accounts) {
        SNSDialogFragment dialog = new SNSDialogFragment();
        // A null list is treated as empty, and the dialog opens with every row hidden.
        if (accounts != null) {
            dialog.accounts.addAll(accounts);
        }
        dialog.show(activity.getSupportFragmentManager(), "SNSDialogFragment");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sns_account_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        llFacebookContent.setVisibility(View.GONE);
        llInsContent.setVisibility(View.GONE);
        llTwitterContent.setVisibility(View.GONE);
        for (SNSAccountModle account : accounts) {
            // Only is_bind == 1 counts; any other value keeps the row hidden.
            if (account.is_bind != 1) {
                continue;
            }
            // Names must match exactly, and the constant comes first so a null rd_name falls
            // through. With two accounts of the same name, the later one's nickname and box state
            // win.
            if ("Facebook".equals(account.rd_name)) {
                showRow(llFacebookContent, tvFacebookName, cbFacebook, account);
            } else if ("Instagram".equals(account.rd_name)) {
                showRow(llInsContent, tvInsName, cbIns, account);
            } else if ("Twitter".equals(account.rd_name)) {
                showRow(llTwitterContent, tvTwitterName, cbTwitter, account);
            }
        }
        return view;
    }

    private void showRow(LinearLayout row, TextView name, CheckBox box, SNSAccountModle account) {
        row.setVisibility(View.VISIBLE);
        name.setText(account.rd_nickname);
        box.setChecked(account.is_show == 1);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_sns_show_up) {
            saveShown();
        }
        // Only "show up" saves first; the dialog closes either way.
        dismissAllowingStateLoss();
    }

    private void saveShown() {
        List<Map<String, Object>> rdList = new ArrayList<>();
        for (SNSAccountModle account : accounts) {
            CheckBox box = "Facebook".equals(account.rd_name) ? cbFacebook
                    : "Instagram".equals(account.rd_name) ? cbIns
                    : "Twitter".equals(account.rd_name) ? cbTwitter : null;
            // Skipped accounts are left out of the request, so the server only gets bound accounts
            // of the three known networks.
            if (box == null || account.is_bind != 1) {
                continue;
            }
            // show copied references, not objects, so this also updates the caller's account
            // models.
            account.is_show = box.isChecked() ? 1 : 0;
            Map<String, Object> item = new HashMap<>();
            // Each entry is keyed by account.name, not rd_name.
            item.put("name", account.name);
            item.put("is_show", account.is_show);
            rdList.add(item);
        }
        ProfileHttpUtils.setRelationShipShow(new BluedUIHttpResponse<BluedEntityA<Object>>(null) {
        }, rdList, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
