/*
 * Shows a grid of group categories and turns the tapped cell into a server type code. The caller's
 * arguments give the group id, the entry mode and the join-direct flag, and they are read once
 * when the view is first built. In create mode, the chosen code and the flag are passed on to
 * GroupCreateFragment. In modify mode and no-set-type mode, modifyGroupType sends the code to the
 * server and, once the update arrives, finishes the host with RESULT_OK. No-set-type mode also
 * writes code 0 as soon as the screen opens, without closing it, and getTypeStringID maps a stored
 * code back to a label from the same table.
 */
package com.bramevo.international.ui.group.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.group.adapter.GroupTypesAdapter;
import com.bramevo.international.ui.group.model.BluedGroupFilter;
import com.bramevo.international.ui.group.model.GroupTypeCustomEntity;
import com.bramevo.international.ui.group.util.GroupHttpUtils;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupTypeSelectFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Argument key whose value picks the mode; if it holds any value other than the three below,
     * or is absent, grid taps do nothing.
     */
    public static final String GROUP_FROM_TAG = "group_from_tag";
    public static final String GROUP_FROM_TAG_CREATE = "group_from_tag_create";
    public static final String GROUP_FROM_TAG_MODIFY = "group_from_tag_modify";
    public static final String GROUP_FROM_TAG_NO_SET_TYPE = "group_from_tag_no_set_type";
    /**
     * Argument keys for the chosen server code, the group being edited and the join-direct flag
     * that is forwarded to group creation.
     */
    public static final String GROUP_TYPE2 = "group_type2";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_JOIN_DIRECT = "groups_join_direct";

    // 类别图标，最后一项为占位，不可点击
    public static final int[] groupTypeImgArray = {
            R.drawable.gt_social_dating,
            R.drawable.gt_gym_sports,
            R.drawable.gt_food_drink,
            R.drawable.gt_fashion_beauty,
            R.drawable.gt_game_hobbies,
            R.drawable.gt_movie_music,
            R.drawable.gt_career_business,
            R.drawable.gt_others,
            R.drawable.gt_others
    };
    // 类别文案，最后一项为占位
    public static final int[] groupTypeTextArray = {
            R.string.group_type_social_meetup,
            R.string.group_type_gym_sports,
            R.string.group_type_food_drink,
            R.string.group_type_fashion_beauty,
            R.string.group_type_game_hobbies,
            R.string.group_type_film_music,
            R.string.group_type_career_industry,
            R.string.group_type_others,
            R.string.group_type_others
    };
    /**
     * Both are read from the arguments in initData; without arguments they stay null, so taps do
     * nothing and filter.groupID would be null.
     */
    private String groupId;
    private String fromTag;
    // 是否能直接加入群组标识，默认deny
    private String joinDirect = "deny";

    /**
     * View state is kept across onCreateView calls, so the grid, adapter and dialog are built once
     * per fragment instance.
     */
    private Activity activity;
    private View rootView;
    private GridView gridView;
    private GroupTypesAdapter adapter;
    /**
     * Created in initView and shown only while a modifyGroupType request is running.
     */
    private Dialog loadingDialog;

    public static void show(Context context, Bundle args) {
        TerminalActivity.showFragment(context, GroupTypeSelectFragment.class, args);
    }

    /**
     * Use this when the caller needs the outcome: modifyGroupType sets RESULT_OK before finishing,
     * while the title's back button finishes without setting any result.
     */
    public static void showForResult(Fragment context, Bundle args, int requestCode) {
        TerminalActivity.showFragmentForResult(context, GroupTypeSelectFragment.class, args, requestCode);
    }

    @Override
    public void onClick(View v) {
        // Only the title's left button is given this listener (see initTitle), and it closes the
        // host activity.
        switch (v.getId()) {
            case R.id.ctt_left:
                getLifecycleActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached; on a later call it is first removed from its former parent,
        // because Android will not add a view that already has a parent.
        if (rootView == null) {
            // activity must be set before initView and initData, which use it for the loading
            // dialog and the adapter.
            activity = getLifecycleActivity();
            rootView = inflater.inflate(R.layout.group_type_select_layout, null);
            StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.common_black), 0);
            initTitle();
            // initView must run before initData, because initData sets the adapter on gridView and
            // may call modifyGroupType, which needs loadingDialog.
            initView();
            initData();
        } else {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeView(rootView);
            }
        }
        return rootView;
    }

    public final void initTitle() {
        CommonTopTitleNoTrans title = rootView.findViewById(R.id.title);
        title.setLeftClickListener(this);
        title.setTitleColor(R.color.common_black);
        title.setCenterText(R.string.group_type_title);
    }

    public final void initView() {
        loadingDialog = DialogUtils.getLoadingDialog(activity);

        gridView = rootView.findViewById(R.id.group_gv_types);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 最后一项为占位
                if (position == 8) {
                    return;
                }
                // Cells 0 to 6 map to codes 1 to 7; for example, tapping position 2 (food & drink)
                // sends 3, and getTypeStringID(3) reads index 2 back.
                int type2 = position + 1;
                // Others（其它）类比较特殊，对应服务器的0
                if (position == 7) {
                    type2 = 0;
                }
                if (GROUP_FROM_TAG_CREATE.equals(fromTag)) {
                    // 创建群，类型选好之后进入创建群编辑界面
                    Bundle bundle = new Bundle();
                    bundle.putInt(GROUP_TYPE2, type2);
                    bundle.putString(GROUP_JOIN_DIRECT, joinDirect);
                    // Create mode sends no request from here; the code and the join-direct flag
                    // travel only in the bundle.
                    GroupCreateFragment.show(activity, bundle);
                } else if (GROUP_FROM_TAG_MODIFY.equals(fromTag) || GROUP_FROM_TAG_NO_SET_TYPE.equals(fromTag)) {
                    // 修改类别之后调服务其更新
                    modifyGroupType(type2, true);
                }
            }
        });
    }

    public final void initData() {
        if (getArguments() != null) {
            groupId = getArguments().getString(GROUP_ID);
            fromTag = getArguments().getString(GROUP_FROM_TAG);
            // A missing flag falls back to "deny"; with no arguments at all, the field keeps its
            // initial "deny".
            joinDirect = getArguments().getString(GROUP_JOIN_DIRECT, "deny");
        }
        List<GroupTypeCustomEntity> list = new ArrayList<>();
        // One entity is built per icon, the placeholder included, so grid positions equal array
        // indices 0 to 8; the text array must keep the same length.
        for (int i = 0; i < groupTypeImgArray.length; i++) {
            GroupTypeCustomEntity entity = new GroupTypeCustomEntity();
            entity.imgID = groupTypeImgArray[i];
            entity.textID = groupTypeTextArray[i];
            list.add(entity);
        }
        adapter = new GroupTypesAdapter(activity, list);
        gridView.setAdapter(adapter);

        // 没有设置类别的群，先设为0（Others）
        if (GROUP_FROM_TAG_NO_SET_TYPE.equals(fromTag)) {
            // Passing false keeps the screen open so the user can still pick a real category; a
            // later tap sends a second update, this time with finishing enabled.
            modifyGroupType(0, false);
        }
    }

    /**
     * Sends groupType as the type_2 string for groupId (0 becomes "0"). The loading dialog opens
     * when the request starts and closes when it finishes. Only onUIUpdate with
     * needFinishAfterUIUpdate set returns RESULT_OK and closes the host.
     */
    public final void modifyGroupType(int groupType, boolean needFinishAfterUIUpdate) {
        BluedGroupFilter filter = new BluedGroupFilter();
        filter.groupID = groupId;
        filter.type_2 = groupType + "";
        GroupHttpUtils.modifyGroupInfo(getLifecycleActivity(), new BluedUIHttpResponse<BluedEntityA<Object>>
                (getFragmentActive()) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onFailure(Throwable error, int errorCode, String msg) {
                super.onFailure(error, errorCode, msg);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Object> entity) {
                if (needFinishAfterUIUpdate) {
                    getLifecycleActivity().setResult(Activity.RESULT_OK);
                    getLifecycleActivity().finish();
                }
            }
        }, filter, getFragmentActive());
    }

    /**
     * Maps a server code to a label. Any code of 0 or below, such as -1 (the initial groups_type_2
     * in BluedCreatedGroupInfo) or 0, gives the last text entry, the Others label. Codes 1 to 9
     * give index code-1, so 7 gives the career label and 8 gives Others.
     */
    public static int getTypeStringID(int type) {
        int resT;
        if (type < -1) {
            resT = groupTypeTextArray[groupTypeTextArray.length - 1];
        } else {
            if (type == -1 || type == 0) {
                resT = groupTypeTextArray[groupTypeTextArray.length - 1];
            } else {
                resT = groupTypeTextArray[type - 1];
            }
        }
        return resT;
    }
}
