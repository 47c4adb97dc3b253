/*
 * Lets the host pick the fans-only mode of the live from a bottom sheet with two radio buttons and
 * a confirm view. onCreateView preselects from "choose_mode", disables the ticket option and
 * starts loadTicket(). paidGoodsId is the state shared between loading and choosing. Every check
 * change and the ticket answer go through updateConfirm(), which decides what can be confirmed.
 * choose() posts the pick on the event bus and leaves closing to the receiver.
 */
package com.bramevo.international.ui.live.dialogfragment.fans;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.PayOnlyFansExtra;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The host switches the live to fans only: free for the fan club, or with a ticket (the paid
 * only-fans goods, /goods/pay-onlyfans). The choice goes to the room on
 * "KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE" (empty for free, else the ticket's goods id); the room
 * closes this dialog once the switch went through. "choose_mode" preselects a mode (0 free,
 * 1 with a ticket, -1 none).
 */
public class LiveOnlyFansChooseModeDialogFragment extends BaseDialogFragment {
    /**
     * Values of the "choose_mode" argument.
     */
    public static final int MODE_FREE = 0;
    public static final int MODE_PAID = 1;

    public RadioGroup modeGroup;
    public RadioButton freeButton;
    public RadioButton paidButton;
    public View confirmView;
    /** The goods id of the ticket; null until it is loaded. */
    public String paidGoodsId;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title bar is removed here, before the dialog gets its content.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Docks the sheet at the bottom at full width, with its own height.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_only_fans_choose_mode, container, false);
        modeGroup = view.findViewById(R.id.rg_only_fans_mode);
        freeButton = view.findViewById(R.id.rb_only_fans_free);
        paidButton = view.findViewById(R.id.rb_only_fans_paid);
        confirmView = view.findViewById(R.id.tv_only_fans_mode_confirm);
        // No arguments or no key gives -1, so neither button is checked.
        int mode = getArguments() == null ? -1 : getArguments().getInt("choose_mode", -1);
        if (mode == MODE_FREE) {
            freeButton.setChecked(true);
        } else if (mode == MODE_PAID) {
            paidButton.setChecked(true);
        }
        // The ticket option stays off until loadTicket() yields a goods id; a preselected ticket
        // mode stays checked but cannot be confirmed yet.
        paidButton.setEnabled(false);
        modeGroup.setOnCheckedChangeListener((group, checkedId) -> updateConfirm());
        confirmView.setOnClickListener(v -> choose());
        // Sets the initial state. With free preselected, confirm is enabled; with nothing checked,
        // it is disabled at half opacity.
        updateConfirm();
        loadTicket();
        return view;
    }

    public void loadTicket() {
        // The answer is tied to fragmentActive and only fills paidGoodsId.
        LiveHttpUtils.getPayOnlyFansGoods(new BluedUIHttpResponse<BluedEntity<Object, PayOnlyFansExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, PayOnlyFansExtra> entity) {
                // Any missing piece leaves paidGoodsId null, but updateConfirm still runs.
                if (entity != null && entity.extra != null && entity.extra.getPay_onlyfans_goods_info() != null) {
                    paidGoodsId = entity.extra.getPay_onlyfans_goods_info().getGoods_id();
                }
                updateConfirm();
            }
        });
    }

    /** The ticket mode needs the ticket's goods; confirming needs a mode that can be taken. */
    public void updateConfirm() {
        // An empty or null goods id counts as no ticket.
        boolean paidAvailable = !TextUtils.isEmpty(paidGoodsId);
        paidButton.setEnabled(paidAvailable);
        int checked = modeGroup.getCheckedRadioButtonId();
        // For example, the ticket option checked while the id is null gives false, as does nothing
        // checked (id -1).
        boolean enabled = checked == R.id.rb_only_fans_free || (checked == R.id.rb_only_fans_paid && paidAvailable);
        confirmView.setEnabled(enabled);
        // The dimmed look mirrors the enabled state.
        confirmView.setAlpha(enabled ? 1f : 0.5f);
    }

    public void choose() {
        // Nothing is posted when no button is checked, or when the ticket option is checked but
        // the id is not loaded.
        int checked = modeGroup.getCheckedRadioButtonId();
        if (checked == R.id.rb_only_fans_free) {
            // The empty string stands for free mode at the receiver.
            LiveEventBus.get("KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE", String.class).post("");
        } else if (checked == R.id.rb_only_fans_paid && !TextUtils.isEmpty(paidGoodsId)) {
            LiveEventBus.get("KEY_EVENT_LIVE_CHOOSE_ONLYFANS_MODE", String.class).post(paidGoodsId);
        }
    }
}
