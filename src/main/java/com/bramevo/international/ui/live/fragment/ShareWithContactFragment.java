/*
 * Builds a multiple-choice list from chat sessions delivered by a session listener that is
 * registered only between onStart and onStop. Rows and the sessions list share indexes, so a row's
 * check state maps to the session at the same position. Initial checks come from the CHECKED
 * argument. Later reloads keep whatever the user has checked, and done reads the checks back into
 * the result.
 */
package com.bramevo.international.ui.live.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.StableSessionListListener;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks chats to share to: the user's private chats (session type 2) and groups (3), at most
 * maxChoose of them. Done returns the picked ids and their session types as the string arrays
 * CHOOSED_UID and CHOOSED_TYPE.
 */
public class ShareWithContactFragment extends BaseFragment {
    /**
     * Argument keys read by onCreateView and showSessions.
     */
    public static final String MAX_CHOOSE = "max_choose";
    public static final String TITLE = "title";
    public static final String CHECKED = "checked";

    /**
     * Holds only the kept sessions, in row order.
     */
    private final List<SessionModel> sessions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private int maxChoose;

    private final StableSessionListListener sessionListener = new StableSessionListListener() {
        @Override
        public void onUISessionDataChanged(List<SessionModel> sessionModels) {
            showSessions(sessionModels);
        }
    };

    public static void showForResult(Fragment fragment, int requestCode, int maxChoose, String title, ArrayList<String> checkedIds) {
        Bundle bundle = new Bundle();
        bundle.putInt(MAX_CHOOSE, maxChoose);
        bundle.putString(TITLE, title);
        bundle.putStringArrayList(CHECKED, checkedIds);
        TerminalActivity.showFragmentForResult(fragment, ShareWithContactFragment.class, bundle, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_with_contact, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // A value of 0, which is also what an absent argument gives, means no limit.
        maxChoose = args.getInt(MAX_CHOOSE, 0);
        ((TextView) root.findViewById(R.id.share_contact_title)).setText(args.getString(TITLE, ""));
        listView = root.findViewById(R.id.share_contact_list);
        adapter = new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Runs after the tapped row has toggled, so the count already includes it. With
            // maxChoose 3, checking a fourth row gives a count of 4, and that row is unchecked
            // again with a toast.
            if (maxChoose > 0 && listView.getCheckedItemCount() > maxChoose) {
                listView.setItemChecked(position, false);
                ToastManager.showToast(getString(R.string.share_contact_max, maxChoose));
            }
        });
        root.findViewById(R.id.share_contact_done).setOnClickListener(v -> done());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistered in onStop, so sessions reach the list only while the page is started.
        ChatManager.getInstance().registerSessionListener(sessionListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        ChatManager.getInstance().unregisterSessionListener(sessionListener);
    }

    void showSessions(List<SessionModel> sessionModels) {
        List<String> checked = getArguments() == null ? null : getArguments().getStringArrayList(CHECKED);
        // Once a list is on screen and the adapter still matches it, the user's current checks
        // replace the CHECKED argument, so a reload does not undo their choices.
        if (!sessions.isEmpty() && adapter.getCount() == sessions.size()) {
            checked = new ArrayList<>();
            for (int i = 0; i < sessions.size(); i++) {
                if (listView.isItemChecked(i)) {
                    checked.add(String.valueOf(sessions.get(i).sessionId));
                }
            }
        }
        sessions.clear();
        List<String> names = new ArrayList<>();
        if (sessionModels != null) {
            for (SessionModel session : sessionModels) {
                // Only session types 2 and 3 are kept; a session with no nickname is shown by its
                // id.
                if (session.sessionType == 2 || session.sessionType == 3) {
                    sessions.add(session);
                    names.add(TextUtils.isEmpty(session.nickName) ? String.valueOf(session.sessionId) : session.nickName);
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        // Old checks are cleared because a reload can move sessions to other rows; they are
        // reapplied by session id.
        listView.clearChoices();
        for (int i = 0; i < sessions.size(); i++) {
            // Ids are compared as strings, the form that both the argument and the result use.
            if (checked != null && checked.contains(String.valueOf(sessions.get(i).sessionId))) {
                listView.setItemChecked(i, true);
            }
        }
    }

    void done() {
        List<String> uids = new ArrayList<>();
        List<String> types = new ArrayList<>();
        for (int i = 0; i < sessions.size(); i++) {
            if (listView.isItemChecked(i)) {
                uids.add(String.valueOf(sessions.get(i).sessionId));
                types.add(String.valueOf(sessions.get(i).sessionType));
            }
        }
        // With no activity, nothing is returned or finished.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // With nothing checked, the page finishes without setting a result, so no picks are
        // returned to the caller.
        if (!uids.isEmpty()) {
            Intent data = new Intent();
            // The two arrays are parallel: the type at each index belongs to the id at the same
            // index.
            data.putExtra("CHOOSED_UID", uids.toArray(new String[0]));
            data.putExtra("CHOOSED_TYPE", types.toArray(new String[0]));
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }
}
