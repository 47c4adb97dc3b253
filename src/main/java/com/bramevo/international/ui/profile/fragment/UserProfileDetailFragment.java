/*
 * Shows a user's profile detail rows (identity, body shape, relationship, ethnicity, languages,
 * current city and what they are looking for), and each row is shown or hidden depending on
 * whether the entity has a value for it. onCreateView inflates the layout once and reuses it
 * afterwards. It then calls initView to look up the rows, and initData to pick the uid and
 * subscribe to profile detail events. A matching BasicUserInfoEntity goes through refreshDetail
 * into bindUserInfo, which fills the rows. The row fields must be set before any event arrives,
 * because bindUserInfo dereferences them without checks.
 */
package com.bramevo.international.ui.profile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramevo.android.core.BlueAppLocal;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.international.R;
import com.bramevo.international.constant.EventBusConstant;
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

@SuppressLint("ValidFragment")
public class UserProfileDetailFragment extends BaseFragment {
    public View rootView;
    public Context context;
    /**
     * An empty string means no uid is known yet; in that state the detail observer accepts an
     * entity for any user.
     */
    public String userId = "";

    //                             我的身份
    public View myIdentityRoot;
    public TextView myIdentityText;

    //                             体型
    public View shapeRoot;
    public TextView shapeText;

    //                             感情状况
    public View relationStatusRoot;
    public TextView relationStatusText;
    //                             种族
    public View ethnicityRoot;
    public TextView ethnicityText;
    //                             語言
    public View languagesRoot;
    public TextView languagesText;
    //                             現居
    public View nowLiveRoot;
    public TextView nowLiveText;
    //                             我正在找...
    public View lookingRoot;
    public TextView lookingText;

    /**
     * Empty values are ignored, so an empty uid event cannot erase a uid that is already set.
     */
    private void setUserId(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        this.userId = userId;

    }

    /**
     * Takes the uid from the "uid" argument, defaulting to "". If it is still empty, the uid is
     * taken from the later KEY_EVENT_UPDATE_USER_FEED_UID event. Both observers are tied to this
     * fragment's lifecycle.
     */
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("uid", "");
        }
        if (StringUtils.isEmpty(userId)) {
            LiveEventBus.get(EventBusConstant.KEY_EVENT_UPDATE_USER_FEED_UID, String.class).observe(this, s -> setUserId(s));
        }

        // An entity is bound when its uid equals this fragment's uid or when this fragment has no
        // uid; with userId "" every entity passes the check.
        LiveEventBus.get("profile_update_detail_info", BasicUserInfoEntity.class).observe(this, entity -> {
            if (entity != null && (getUid(UserProfileDetailFragment.this).equals(entity.uid) || StringUtils.isEmpty(getUid(UserProfileDetailFragment.this)))) {
                refreshDetail(UserProfileDetailFragment.this, entity);
            }

        });

    }

    /**
     * Fills the row fields that bindUserInfo writes to, so it must run before initData registers
     * observers that can call bindUserInfo.
     */
    public final void initView() {
        myIdentityRoot = rootView.findViewById(R.id.root_my_identity);
        myIdentityText = (TextView) rootView.findViewById(R.id.tv_my_identity);

        shapeRoot = rootView.findViewById(R.id.root_shape);
        shapeText = (TextView) rootView.findViewById(R.id.tv_shape);

        relationStatusRoot = rootView.findViewById(R.id.root_relation_status);
        relationStatusText = (TextView) rootView.findViewById(R.id.tv_relation_status);

        ethnicityRoot = rootView.findViewById(R.id.root_ethnicity);
        ethnicityText = (TextView) rootView.findViewById(R.id.tv_ethnicity);

        languagesRoot = rootView.findViewById(R.id.root_languages);
        languagesText = (TextView) rootView.findViewById(R.id.tv_languages);

        nowLiveRoot = rootView.findViewById(R.id.root_now_live);
        nowLiveText = (TextView) rootView.findViewById(R.id.tv_now_live);

        lookingRoot = rootView.findViewById(R.id.root_looking);
        lookingText = (TextView) rootView.findViewById(R.id.tv_looking);

    }

    /**
     * Static accessor that the observer lambda uses to read the fragment's current uid at the
     * moment each event arrives.
     */
    public static String getUid(UserProfileDetailFragment fragment) {
        return fragment.userId;
    }

    public static void refreshDetail(UserProfileDetailFragment fragment, BasicUserInfoEntity entity) {
        fragment.bindUserInfo(entity);
    }

    /**
     * Every row is set explicitly to VISIBLE or GONE, so binding a later entity with fewer values
     * hides rows that an earlier entity showed. The identity row is always hidden.
     */
    public final void bindUserInfo(BasicUserInfoEntity userInfo) {

        myIdentityRoot.setVisibility(View.GONE);

        //                             体型
        if (StringUtils.isEmpty(userInfo.shape) || "0".equals(userInfo.shape)) {
            shapeRoot.setVisibility(View.GONE);
        } else {
            shapeRoot.setVisibility(View.VISIBLE);
            shapeText.setText(ResourceUtils.getShapeString(userInfo.shape));
        }

        // When mate is empty the relation row is hidden.
        if (!StringUtils.isEmpty(userInfo.mate)) {
            // s stays 0 when mate is not numeric; for example "abc" throws, the exception is only
            // logged, and the lookup uses 0. The row is hidden if that lookup yields an empty
            // text.
            int s = 0;
            try {
                if (!TextUtils.isEmpty(userInfo.mate)) {
                    s = Integer.parseInt(userInfo.mate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String relation = ResourceUtils.getRelationText(context, BlueAppLocal.getDefault(), s);
            if (!StringUtils.isEmpty(relation)) {
                relationStatusRoot.setVisibility(View.VISIBLE);
                relationStatusText.setText(relation);
            } else {
                relationStatusRoot.setVisibility(View.GONE);
            }
        } else {
            relationStatusRoot.setVisibility(View.GONE);
        }

        // "-1" is treated as no ethnicity, like an empty value.
        if (TextUtils.isEmpty(userInfo.ethnicity) || "-1".equals(userInfo.ethnicity)) {
            ethnicityRoot.setVisibility(View.GONE);
        } else {
            String ethnicityString = ResourceUtils.getPositionRace(StringUtils.StringToInteger(userInfo.ethnicity, -1));
            ethnicityRoot.setVisibility(View.VISIBLE);
            ethnicityText.setText(ethnicityString);
        }

        // Joins the language names with " / ", for example {"English","French"} becomes "English /
        // French"; an empty or null array leaves the string empty and hides the row.
        String languageStr = "";
        if (userInfo.languages_text != null && userInfo.languages_text.length > 0) {
            for (String lan : userInfo.languages_text) {
                languageStr += TextUtils.isEmpty(languageStr) ? "" : " / ";
                languageStr += lan;
            }
        }
        if (!TextUtils.isEmpty(languageStr)) {
            languagesRoot.setVisibility(View.VISIBLE);
            languagesText.setText(languageStr);
        } else {
            languagesRoot.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userInfo.city_settled)) {
            nowLiveText.setText(AreaUtils.getTWAreaTxt(userInfo.city_settled, false));
            nowLiveRoot.setVisibility(View.VISIBLE);
        } else {
            nowLiveRoot.setVisibility(View.GONE);
        }
        // Joins the looking_for names with " / " in array order, the same way as the languages; if
        // tags_oversea is null, the row is hidden.
        String looking = "";
        if (userInfo.tags_oversea != null) {
            for (int i = 0; i < userInfo.tags_oversea.looking_for.length; i++) {
                looking += StringUtils.isEmpty(looking) ? "" : " / ";
                looking += userInfo.tags_oversea.looking_for[i].name;
            }
        }
        if (!TextUtils.isEmpty(looking)) {
            lookingRoot.setVisibility(View.VISIBLE);
            lookingText.setText(looking);
        } else {
            lookingRoot.setVisibility(View.GONE);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is refreshed on every onCreateView call, including when the cached view is
        // reused.
        context = getLifecycleActivity();
        // The view is inflated only once per fragment instance. On later calls, the cached view is
        // detached from its old parent, because a View that still has a parent cannot be added to
        // another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_profile_detail, null);
            // initView must precede initData; see initView.
            initView();
            initData();
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

}
