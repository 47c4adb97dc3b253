/*
 * Lets the user pick which "looking for" tags apply, from a list loaded from the server, and
 * returns the picked ids and names to the caller. show() opens it for a result with the current
 * ids. onCreateView builds the view once, copies those ids into initialChosen as a baseline, then
 * fetches the tags, and initAdapter checks the matching rows. Each row tap toggles a tag's checked
 * flag and re-runs checkChosenChanged to enable or disable the right title button. Saving goes
 * through finishWithResult, and leaving with unsaved changes goes through exitPage's confirm
 * dialog.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleNoTrans;
import com.bramevo.international.ui.mine.adapter.UserLookingForOverseaAdapter;
import com.bramevo.international.ui.profile.model.UserTag;
import com.bramevo.international.ui.profile.model.UserTagsOverseaAll;
import com.bramevo.international.ui.profile.util.ProfileHttpUtils;
import com.bramevo.international.utils.DialogUtils;
import com.jaeger.library.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ModifyUserLookForFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = ModifyUserLookForFragment.class.getSimpleName();

    public View rootView;
    public Activity activity;
    public CommonTopTitleNoTrans titleBar;
    public Dialog loadingDialog;
    public ListView listView;
    public UserLookingForOverseaAdapter adapter;
    /**
     * Display names of the checked tags joined with ", ", filled only by getChosen(true) just
     * before the result is returned.
     */
    public String chosenNames = "";
    /**
     * Starts as the ids passed in, then every getChosen call rebuilds it from the checked tags; it
     * is null when no list was passed.
     */
    public ArrayList<String> chosenIds = new ArrayList<>();
    /**
     * Snapshot of the incoming ids, compared against chosenIds to detect unsaved changes;
     * checkChosenChanged sorts it in place.
     */
    public ArrayList<String> initialChosen = new ArrayList<>();
    public List<UserTag> userTags = new ArrayList<>();
    /**
     * Read from an argument that show() does not put; when true, back posts a finish event instead
     * of leaving the page.
     */
    public boolean isFromCombination = false;
    public static final String IS_TITLE_SHOW = "is_title_show";

    /**
     * The ids travel under "CHOSEN_LIST", the same key onCreateView reads and finishWithResult
     * writes back.
     */
    public static void show(BaseFragment baseFragment, ArrayList<String> letChosenList, int requestCode, boolean isTitleShow) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("CHOSEN_LIST", letChosenList);
        bundle.putBoolean(IS_TITLE_SHOW, isTitleShow);
        TerminalActivity.showFragmentForResult(baseFragment, ModifyUserLookForFragment.class, bundle, requestCode);
    }

    /**
     * Compares the checked tags against the baseline as order-free sets of ids. Sorting puts an
     * empty string first, so removing only index 0 drops the "nothing chosen" marker. Example:
     * baseline ["3","1"] with tags 1 and 3 checked gives ["1","3"] on both sides, so false;
     * unchecking everything gives [""], then [], and size 0 against 2 gives true.
     */
    public boolean checkChosenChanged() {
        getChosen(false);

        if (chosenIds == null) {
            return false;
        }

        Collections.sort(initialChosen);
        Collections.sort(chosenIds);

        if (initialChosen.size() > 0 && StringUtils.isEmpty(initialChosen.get(0))) {
            initialChosen.remove(0);
        }

        if (chosenIds.size() > 0 && StringUtils.isEmpty(chosenIds.get(0))) {
            chosenIds.remove(0);
        }

        // Different sizes mean a change without comparing elements; equal sizes fall through to
        // element-by-element list equality.
        if (initialChosen.size() == chosenIds.size()) {

            return !initialChosen.equals(chosenIds);
        }

        return true;
    }

    /**
     * Rebuilds chosenIds from userTags in list order, keeping only tags whose checked is 1. With
     * isNeedNames it also appends each checked name to chosenNames, putting ", " before every name
     * after the first.
     */
    public void getChosen(boolean isNeedNames) {
        if (chosenIds == null) {
            chosenIds = new ArrayList<String>();
        } else {
            chosenIds.clear();
        }
        for (int i = 0; i < userTags.size(); i++) {
            if (userTags.get(i).checked == 1) {
                chosenIds.add(userTags.get(i).id);

                if (isNeedNames) {
                    this.chosenNames = this.chosenNames + (StringUtils.isEmpty(chosenNames) ? "" : ", ") + userTags.get(i).name;
                }
            }
        }
        // a single empty entry stands for "nothing chosen"
        if (chosenIds.size() == 0) {
            chosenIds.add("");
        }
    }

    public ArrayList<String> getChosenList() {
        return chosenIds;
    }

    /**
     * Fetches all tags and shows the loading dialog while the request runs. Only the looking_for
     * array of the first data element is used: it replaces userTags as a fixed-size list, and
     * initAdapter then applies the chosen ids. A response without data leaves the list as it was.
     */
    public void getLookingFor() {
        ProfileHttpUtils.getUserTagsAll(new BluedUIHttpResponse<BluedEntityA<UserTagsOverseaAll>>(getFragmentActive()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }
            @Override
            public void onUIFinish() {
                DialogUtils.closeDialog(loadingDialog);
            }
            @Override
            public void onUIUpdate(BluedEntityA<UserTagsOverseaAll> entity) {
                if (entity.hasData()) {
                    userTags = Arrays.asList(entity.data.get(0).looking_for);
                    initAdapter();
                }
            }
        }, getFragmentActive());
    }

    public final void initData() {
        getLookingFor();
    }

    /**
     * Shows the title bar only when IS_TITLE_SHOW is true. The right text button starts disabled
     * with the grey shape because nothing has changed yet; the item click listener switches it
     * later. Its text view gets wrap-content height and a 16dp end margin.
     */
    public void initTitle() {

        boolean isTitleShow = getArguments().getBoolean(IS_TITLE_SHOW, false);

        if (isTitleShow) {
            titleBar.setTitleColor(R.color.transparent);
            titleBar.setCenterText(R.string.user_profile_looking_for);
            titleBar.setRightTextSize(12);
            titleBar.setRightClickListener(this);
            titleBar.setLeftClickListener(this);
            TextView tvRString = titleBar.getRightTextView();
            if (tvRString != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvRString.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.setMarginEnd(DensityUtils.dip2px(getContext(), 16));
                tvRString.setLayoutParams(layoutParams);
            }
            titleBar.setRightTextShapeModel(createDisabledShapeModel());
            titleBar.setRightTextColor(R.color.color_EDFFFFFF);
            titleBar.setTitleColor(R.color.color_0F0F0F);
            titleBar.setRightTextClickable(false);
        } else {
            titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before initTitle and initAdapter, which use the titleBar and listView it assigns.
     */
    public void initView() {
        titleBar = (CommonTopTitleNoTrans) rootView.findViewById(R.id.top_title);
        loadingDialog = DialogUtils.getLoadingDialog(getLifecycleActivity());

        listView = (ListView) rootView.findViewById(R.id.lv_looking_for);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped tag between 1 and 0 and redraws the list, then enables the
                // save button only if the selection now differs from the baseline. Toggling the
                // same tag twice brings back the disabled state.
                if (userTags.get(position).checked == 1) {
                    userTags.get(position).checked = 0;
                } else {
                    userTags.get(position).checked = 1;
                }
                adapter.notifyDataSetChanged();
                if (checkChosenChanged()) {
                    titleBar.setRightTextShapeModel(createEnabledShapeModel());
                    titleBar.setRightTextClickable(true);
                } else {
                    titleBar.setRightTextShapeModel(createDisabledShapeModel());
                    titleBar.setRightTextClickable(false);
                }
            }
        });
    }

    /**
     * Always consumes back. In the combination flow it only posts on the
     * "key_event_modify_user_combination_finish" channel and leaves the closing to its listeners;
     * otherwise it runs the same unsaved-change check as the left button.
     */
    @Override
    public boolean onBackPressed() {
        if (isFromCombination) {
            LiveEventBus.get("key_event_modify_user_combination_finish").post(true);
        } else {
            exitPage();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctt_right:
                finishWithResult();
                break;
            case R.id.ctt_left:
                exitPage();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getLifecycleActivity();
        // The view and its state are built only once; a later call returns the cached rootView
        // without re-reading the arguments or fetching again.
        if (rootView == null) {
            StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.color_0F0F0F), 0);
            rootView = inflater.inflate(R.layout.fragment_modify_userinfo_looking_for_layout, null);
            if (getArguments() != null) {
                chosenIds = getArguments().getStringArrayList("CHOSEN_LIST");
                isFromCombination = getArguments().getBoolean("is_in_modify_user_combination", false);
                if (chosenIds != null) {
                    // A copy, not the same list, because getChosen later clears and refills
                    // chosenIds and the baseline must survive that.
                    initialChosen.addAll(chosenIds);
                }
            }
            // initView comes first because it assigns titleBar and listView. initData starts the
            // async fetch last, so listView already exists when initAdapter runs.
            initView();
            initTitle();
            initData();
        }
        return rootView;
    }

    /**
     * Grey fill for the inactive save button; it differs from createEnabledShapeModel only in the
     * fill colours, and both use 14dp corners.
     */
    public final ShapeModel createDisabledShapeModel() {
        ShapeModel shapeModel = new ShapeModel();
        shapeModel.startColor = getResources().getColor(R.color.color_33ffffff);
        shapeModel.endColor = getResources().getColor(R.color.color_33ffffff);
        shapeModel.cornerRadius = UiUtils.dip2px(getContext(), 14);
        shapeModel.textColor = getResources().getColor(R.color.color_EDFFFFFF);
        return shapeModel;
    }

    /**
     * Sets checked to 1 on every tag whose id is in tagIds and to 0 on the rest; ids that match no
     * tag are ignored. A null or empty tagIds leaves the flags exactly as the server sent them.
     * The "nothing chosen" list [""] is not empty, so it clears all flags unless some tag has an
     * empty id.
     */
    public void setChosenTags(ArrayList<String> tagIds, List<UserTag> tagList) {
        if (tagIds != null && tagIds.size() > 0) {
            for (int i = 0; i < tagList.size(); i++) {
                tagList.get(i).checked = 0;
            }
            for (int i = 0; i < tagIds.size(); i++) {
                String tag = tagIds.get(i);
                for (int j = 0; j < tagList.size(); j++) {
                    if (tagList.get(j).id.equals(tag)) {
                        tagList.get(j).checked = 1;
                    }
                }
            }
        }
    }

    public final ShapeModel createEnabledShapeModel() {
        ShapeModel shapeModel = new ShapeModel();
        shapeModel.startColor = getResources().getColor(R.color.color_4966FF);
        shapeModel.endColor = getResources().getColor(R.color.color_4966FF);
        shapeModel.cornerRadius = UiUtils.dip2px(getContext(), 14);
        shapeModel.textColor = getResources().getColor(R.color.color_EDFFFFFF);
        return shapeModel;
    }

    /**
     * Finishes the activity directly when nothing changed. Otherwise it asks first: one listener
     * saves through finishWithResult, the other finishes without setting a result. Nothing is
     * shown or finished if the activity is already gone.
     */
    public final void exitPage() {
        final Activity activity = getLifecycleActivity();
        if (checkChosenChanged()) {
            if (activity != null) {
                CommonAlertDialog.showDialogWithTwo(
                        activity,
                        getResources().getString(R.string.modify_userinfo_change_mag),
                        getResources().getString(R.string.discard_str),
                        getResources().getString(R.string.save_str),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finishWithResult();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Activity lActivity = activity;
                                if (lActivity != null) {
                                    lActivity.finish();
                                }
                            }
                        }, new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {

                            }
                        }, false
                );
            }
        } else if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Rebuilds the ids and names from the current checks and returns them with RESULT_OK. When
     * nothing is checked, "CHOSEN_LIST" holds the single empty entry and "CHOSEN_STRING" is empty.
     */
    public final void finishWithResult() {
        getChosen(true);
        Intent intent = new Intent();
        intent.putExtra("CHOSEN_LIST", chosenIds);
        intent.putExtra("CHOSEN_STRING", chosenNames);
        getLifecycleActivity().setResult(Activity.RESULT_OK, intent);
        getLifecycleActivity().finish();
    }

    /**
     * Must run after userTags holds the fetched list, so the incoming ids mark the rows before the
     * adapter first draws them.
     */
    public final void initAdapter() {
        setChosenTags(chosenIds, userTags);
        adapter = new UserLookingForOverseaAdapter(getLifecycleActivity(), userTags);
        listView.setAdapter(adapter);
    }
}
