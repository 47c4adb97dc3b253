/*
 * Shows a full-screen dialog in which the user confirms a location code for creating a live
 * family. bindViews seeds locationCode from the logged-in user's country, and shows the commit
 * button only if that country resolves. The update button opens ChooseCountryFragment with request
 * code 1000. onActivityResult then takes the picked area code, normalises it and shows commit.
 * Pressing commit hands locationCode to the OnLocationListener and dismisses; back presses and
 * outside taps are swallowed, so within this class commit is the only way to close it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.fragment.ChooseCountryFragment;
import com.bramevo.international.ui.profile.model.Country;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;

public class LiveFamilyCreateLocationDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Cached by onCreateView, so a re-created view hierarchy reuses the same inflated views along
     * with the hint text and commit visibility already set on them.
     */
    public View rootView;

    public TextView ipHintView;
    public TextView updateView;
    public View commitView;

    /**
     * Stays null until bindViews resolves a country or a choice arrives in onActivityResult.
     */
    public String locationCode;
    /**
     * Set only through the second constructor; a fragment re-created by the system through the
     * no-argument constructor has none, and commit then just dismisses.
     */
    public OnLocationListener listener;

    public LiveFamilyCreateLocationDialogFragment() {
    }

    public LiveFamilyCreateLocationDialogFragment(OnLocationListener listener) {
        this.listener = listener;
    }

    public final void initData() {
    }

    public final void bindViews(View view) {
        commitView = view.findViewById(R.id.tv_commit);
        commitView.setOnClickListener(this);
        updateView = view.findViewById(R.id.tv_update);
        updateView.setOnClickListener(this);

        ipHintView = view.findViewById(R.id.tv_origin_beans);

        // A null country hides commit until a country is chosen through the update button.
        Country country = AreaUtils.getCountry(UserInfo.getInstance().getLoginUserInfo().getCountry_code());
        if (country != null) {
            ipHintView.setText(String.format(getString(R.string.bd_live_family_create_ip_available), country.nation));
            // For example continent "AS" and nation_code "CN" give "AS_CN_000000", the same
            // six-zero form that onActivityResult normalises chosen codes to.
            locationCode = country.continent + "_" + country.nation_code + "_000000";
            commitView.setVisibility(View.VISIBLE);
        } else {
            ipHintView.setText(R.string.bd_live_family_create_ip_unavailable);
            commitView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the hint, the code and the commit visibility as they
        // were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1000 is the request code passed to ChooseCountryFragment.show in onClick; the two values
        // must stay equal.
        if (requestCode == 1000) {
            String codeLive = data.getStringExtra(ChooseCountryFragment.AREACODE);
            // Picking the code already held is ignored. The comparison uses the raw code before
            // normalisation, so a code differing only in its six digits still passes.
            if (codeLive != null && !TextUtils.isEmpty(codeLive) && !codeLive.equals(locationCode)) {

                StringBuilder sb = new StringBuilder();
                sb.append("codeLive").append("     ");
                sb.append(codeLive).append("   ");

                // The hint shows the name for the raw chosen code, while locationCode receives the
                // normalised form below.
                ipHintView.setText(String.format(getString(R.string.bd_live_family_create_ipChoose), AreaUtils.getCountryName(codeLive)));
                commitView.setVisibility(View.VISIBLE);

                // Each underscore followed by six digits becomes "_000000", e.g. "AS_CN_123456"
                // becomes "AS_CN_000000"; in a longer digit run only the first six digits are
                // replaced.
                locationCode = codeLive.replaceAll("_[0-9]{6}", "_000000");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps on the same view id are dropped, so commit cannot report twice.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_commit:
                if (listener != null) {
                    listener.onLocationListener(locationCode);
                }
                // State-loss-tolerant dismissal lets the tap close the dialog even after the host
                // has saved its state.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_update:
                // The picker opens only when the parent is a BaseFragment; otherwise the tap does
                // nothing.
                if (getParentFragment() instanceof BaseFragment) {
                    ChooseCountryFragment.show((BaseFragment) getParentFragment(), 1000);
                }
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);

        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the title, dims the area behind with color_b3000000 and stretches the window
            // to the full screen, centred.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_b3000000)));
            dialog.setCanceledOnTouchOutside(false);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_family_create_location, null);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates and binds only once. Later calls detach the cached view from its old parent
        // first, because a view that still has a parent cannot be added to another.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_live_family_create_location, container, false);

            initData();
            bindViews(rootView);
        } else {
            if (rootView.getParent() != null) {
                ViewGroup vp = (ViewGroup) rootView.getParent();
                vp.removeView(rootView);
            }
        }
        return rootView;
    }


    @Override
    public boolean onBackPressed() {
        // Returning true consumes back presses, so the dialog stays open.
        return true;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back key events on the dialog window are consumed; other keys fall through to the base
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }

    /**
     * The value passed is the whole locationCode, not only a continent.
     */
    public interface OnLocationListener {
        void onLocationListener(String continent);
    }
}
