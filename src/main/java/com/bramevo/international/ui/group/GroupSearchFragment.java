/*
 * show puts the caller's code in the arguments and opens this page in TerminalActivity. The page
 * shows a title bar whose back button closes the activity, and a search box. Its editor listener
 * passes the trimmed text to GroupSearchListFragment.show.
 */
package com.bramevo.international.ui.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;

/**
 * Searching groups by name: the typed words, sent from the keyboard's search key, open the
 * results (GroupSearchListFragment). "from_code" names the page it was opened from.
 */
public class GroupSearchFragment extends BaseFragment {

    public static void show(Context context, int fromCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_code", fromCode);
        TerminalActivity.showFragment(context, GroupSearchFragment.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_group_search, container, false);
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.groups);
        title.setLeftClickListener(v -> getLifecycleActivity().finish());
        EditText search = rootView.findViewById(R.id.search_edt);
        // Any editor action other than search, and text that is empty after trimming (for example
        // "   "), returns false and leaves the action to the keyboard's default handling. Only a
        // search with words opens the results and consumes the event.
        search.setOnEditorActionListener((v, actionId, event) -> {
            String keywords = search.getText().toString().trim();
            if (actionId != EditorInfo.IME_ACTION_SEARCH || StringUtils.isEmpty(keywords)) {
                return false;
            }
            GroupSearchListFragment.show(getContext(), keywords);
            return true;
        });
        return rootView;
    }
}
