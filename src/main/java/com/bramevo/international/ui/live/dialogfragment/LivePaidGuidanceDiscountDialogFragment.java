package com.bramevo.international.ui.live.dialogfragment;

import androidx.fragment.app.FragmentManager;

import com.bramevo.international.R;
import com.bramevo.international.ui.beans.model.BeansPayPrice;

import java.util.List;

/**
 * The pay guide of type 4: the tips guide's offer shown as a discount, with the beans given on
 * top of the pack. Its price list is handed in through its own {@link #pay} before show.
 */
public class LivePaidGuidanceDiscountDialogFragment extends LivePaidGuidanceTipsDialogFragment {

    public static List<BeansPayPrice> pay;

    public static LivePaidGuidanceDiscountDialogFragment show(FragmentManager fragmentManager, String id, long sessionId, String targetUid) {
        return show(new LivePaidGuidanceDiscountDialogFragment(), fragmentManager, id, sessionId, targetUid);
    }

    @Override
    protected List<BeansPayPrice> takePrices() {
        return pay;
    }

    @Override
    protected int getTitleRes() {
        return R.string.live_paid_guidance_discount_title;
    }

    @Override
    protected boolean showExtraBeans() {
        return true;
    }
}
