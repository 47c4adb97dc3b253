/*
 * Shows a user's avatar, name and verification time, all taken from string arguments. show() packs
 * the four strings into a Bundle and opens the page in a TerminalActivity; onCreateView reads them
 * back by the same keys.
 */
package com.bramevo.international.ui.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ResourceUtils;

/**
 * The page of a verified user: avatar, name and when the verification was approved.
 */
public class ShowVerifyFragment extends BaseFragment {
    /**
     * These argument keys are shared by show and onCreateView.
     */
    public static final String ARG_NAME = "name";
    public static final String ARG_AVATAR = "avatar";
    public static final String ARG_VERIFIED_TIME = "verified_time";
    public static final String ARG_UID = "uid";

    public static void show(Context context, String name, String avatar, String verifiedTime, String uid) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, name);
        args.putString(ARG_AVATAR, avatar);
        args.putString(ARG_VERIFIED_TIME, verifiedTime);
        args.putString(ARG_UID, uid);
        TerminalActivity.showFragment(context, ShowVerifyFragment.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_show_verify, container, false);
        // A missing Bundle is replaced by an empty one, so each getString below returns null
        // instead of failing on a null Bundle, and a null name shows as empty text.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setCenterText(R.string.personal_identification);
        title.setLeftClickListener(v -> getActivity().finish());
        // The avatar is loaded against the fragment's active state, cropped to a circle, with the
        // round placeholder drawable showing in its place until it loads.
        ImageLoader.url(getFragmentActive(), args.getString(ARG_AVATAR))
                .placeholder(R.drawable.user_bg_round)
                .circle()
                .into((ImageView) rootView.findViewById(R.id.header_view));
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(args.getString(ARG_NAME));
        // A null or empty time leaves the time line blank. Otherwise the string is turned into a
        // long by DateUtils.toDateLong and shown as relative time after the verified label.
        String time = args.getString(ARG_VERIFIED_TIME);
        ((TextView) rootView.findViewById(R.id.tv_time)).setText(TextUtils.isEmpty(time) ? ""
                : getString(R.string.done_verified) + " " + ResourceUtils.getNowStrForFeeds(getActivity(), DateUtils.toDateLong(time)));
        return rootView;
    }
}
