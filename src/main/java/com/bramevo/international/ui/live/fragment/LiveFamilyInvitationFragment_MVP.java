/*
 * Routes presenter results to the invitation fragment, using only the first element of the list.
 * For the cancel-invite action, that element reaches `cancelInvite` only when it is a Long; every
 * other action is ignored here.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.framework.ui.mvp.MvpDispatcher;
import com.bramevo.android.framework.ui.mvp.MvpFragment;

import java.util.List;

public final class LiveFamilyInvitationFragment_MVP implements MvpDispatcher {
    @Override
    public void dispatchDataToUI(MvpFragment mvpFragment, String dispatchAction, List data) {
        LiveFamilyInvitationFragment liveFamilyInvitationFragment = (LiveFamilyInvitationFragment) mvpFragment;
        // A null or empty list, or a null first element, ends dispatch before the action string is
        // read. The action must be non-null, since `equals` is called on it.
        if (data == null || data.size() <= 0 || data.get(0) == null) {
            return;
        }
        Object itemData = data.get(0);
        if (dispatchAction.equals("DATA_LIVE_FAMILY_MANAGER_CANCEL_INVITE")) {
            if (!Long.class.isInstance(itemData)) {
                return;
            }
            liveFamilyInvitationFragment.cancelInvite((Long) itemData);
        }
    }
}
