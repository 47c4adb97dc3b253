package com.bramevo.international.ui.live.dialogfragment;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.pay.PayUtils;

/**
 * Pays for creating a family (argument "model", the family config): ok pays with beans (the family
 * operation on family 0, as creating one checks its names) and hands the credential the server
 * answers to the listener; with too few beans the beans recharge opens.
 */
public class LiveFamilyCreatePayDialogFragment extends LiveFamilySimpleDialogFragment {

    public interface OnPaySuccessListener {
        void onPaySuccess(long credentId);
    }

    private final OnPaySuccessListener listener;

    public LiveFamilyCreatePayDialogFragment() {
        this(null);
    }

    public LiveFamilyCreatePayDialogFragment(OnPaySuccessListener listener) {
        this.listener = listener;
    }

    @Override
    protected CharSequence getTitleText() {
        return "";
    }

    @Override
    protected CharSequence getContentText() {
        return getString(R.string.bd_live_family_create_pay);
    }

    @Override
    protected CharSequence getCancelText() {
        return getString(R.string.common_cancel);
    }

    @Override
    protected void onOk() {
        final FragmentActivity activity = requireActivity();
        LiveHttpUtils.familyOperatePayOrUpdateName(new BluedUIHttpResponse<BluedEntityA<FamilyCreateConfigModel>>() {
            @Override
            public void onUIUpdate(BluedEntityA<FamilyCreateConfigModel> entity) {
                FamilyCreateConfigModel paid = entity.getSingleData();
                if (paid != null && listener != null) {
                    listener.onPaySuccess(paid.credent_id);
                }
            }

            @Override
            public boolean onUIFailure(int code, String message) {
                // too few beans (4221040) or diamonds (4032007)
                if (code == 4221040 || code == 4032007) {
                    PayUtils.toRechargeWithDialog(activity, "not_enough", 2);
                    return true;
                }
                return super.onUIFailure(code, message);
            }
        }, null, 0, 0, null, 1);
    }
}
