/*
 * Loads the family's crew list, shows each member's name in a list alert, and passes the tapped
 * member to the listener. The alert is built before the request answers, so the list starts empty
 * and fills when the response arrives. Two parallel lists, members and names, share indices so a
 * tapped row maps back to its member.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.FamilyCollectionExtra;
import com.bramevo.international.ui.live.model.FamilyCrewModel;
import com.bramevo.international.ui.live.model.FamilyUserInfo;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of the family ("family_id"), from its crew list, to pick the one the leader vote
 * names; picking one hands the member to the listener and closes the list.
 */
public class LiveFamilyPickLeaderDialogFragment extends BaseDialogFragment {

    public interface OnPickLeaderListener {
        void onPickLeader(FamilyUserInfo info);
    }

    private final OnPickLeaderListener listener;
    /**
     * Holds members in the same order as the adapter's rows, so a row index picks the matching
     * member.
     */
    private final List<FamilyUserInfo> members = new ArrayList<>();
    private ArrayAdapter<String> names;

    public LiveFamilyPickLeaderDialogFragment() {
        this(null);
    }

    public LiveFamilyPickLeaderDialogFragment(OnPickLeaderListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        names = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        // With no arguments the family id is 0, and the request is still sent.
        long familyId = getArguments() == null ? 0 : getArguments().getLong("family_id");
        // Fills the list asynchronously; ArrayAdapter.add notifies the list of each change by
        // default, so names appear as they are added.
        LiveHttpUtils.getMyFamilyCollection(new BluedUIHttpResponse<BluedEntity<FamilyCrewModel, FamilyCollectionExtra>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<FamilyCrewModel, FamilyCollectionExtra> result) {
                if (result.data == null) {
                    return;
                }
                // Entries without user_info are skipped in both lists, keeping indices aligned:
                // crew [A, one without user, B] gives members [A, B] and rows "A", "B", so tapping
                // row 1 picks B.
                for (FamilyCrewModel crew : result.data) {
                    if (crew != null && crew.user_info != null) {
                        members.add(crew.user_info);
                        // A null name shows as an empty row but still counts as a row, so indices
                        // stay aligned.
                        names.add(crew.user_info.name == null ? "" : crew.user_info.name);
                    }
                }
            }
        }, getFragmentActive(), familyId, 5, 1);
        // An item set through setAdapter closes the alert when tapped, after the click handler
        // runs.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bd_live_family_vote_reason1)
                .setAdapter(names, (d, which) -> {
                    if (listener != null) {
                        listener.onPickLeader(members.get(which));
                    }
                })
                .setNegativeButton(R.string.bd_group_family_cancel, null)
                .create();
    }
}
