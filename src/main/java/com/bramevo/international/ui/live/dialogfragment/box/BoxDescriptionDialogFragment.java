/*
 * Shows a full-screen, bottom-anchored dialog that explains a treasure box, built from a
 * TreasureBoxDescModel and a status passed in the fragment arguments. onCreateView reads those
 * arguments and builds a recycler list whose sections and header depend on the model's
 * treasureVersion. It then requests the goods for the model's session and hands the result to the
 * adapter. For "version_one" boxes the header shows key and map progress through setProgress; any
 * other version shows a single cat-count progress. The root view is cached, so setup and the
 * request run only on the first view creation.
 */
package com.bramevo.international.ui.live.dialogfragment.box;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.TreasureBoxInstructionsAdapter;
import com.bramevo.international.ui.live.model.GoodsInfoExtra;
import com.bramevo.international.ui.live.model.GoodsInfoMode;
import com.bramevo.international.ui.live.model.TreasureBoxDescModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class BoxDescriptionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * A non-null rootView means initData, initViews and, when a model exists, loadDescription have
     * already run.
     */
    public View rootView;// 缓存Fragment
    /**
     * These six header views exist only for version_one boxes; initViews assigns them before it
     * calls setProgress, which reads them.
     */
    public TextView tvCountKey,tvCountMap;
    public ImageView ivKeyGreenMark,ivMapGreenMark;
    public ProgressBar progressKeys,progressMaps;
    /**
     * The adapter is created in initViews only when a model is present; loadDescription relies on
     * this by running only with a non-null model.
     */
    public TreasureBoxInstructionsAdapter adapter;
    //宝箱数据，1为正在开启
    public int status;
    public TreasureBoxDescModel model;

    /**
     * Packs the model and status into the fragment arguments, which survive fragment recreation,
     * then shows the dialog.
     */
    public static BoxDescriptionDialogFragment show(FragmentManager fragmentManager, String tag, TreasureBoxDescModel model, int status) {
        BoxDescriptionDialogFragment fragment = new BoxDescriptionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", model);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, tag);
        return fragment;
    }

    public final void loadDescription() {
        // The response is tied to getFragmentActive(). onUIUpdate ignores a null entity or null
        // data, leaving the adapter as it was.
        BluedUIHttpResponse response = new BluedUIHttpResponse<BluedEntity<GoodsInfoMode, GoodsInfoExtra>>(getFragmentActive()) {

            @Override
            public void onUIUpdate(BluedEntity<GoodsInfoMode, GoodsInfoExtra> entity) {
                if (entity!=null && entity.data!=null ){
                    List<GoodsInfoMode> goods = entity.data;
                    GoodsInfoExtra goodsInfoExtra = entity.extra;
                    // Advanced goods come from the extra block; when that block is absent, the
                    // adapter receives null for them.
                    List<GoodsInfoMode> goodsAdvance = goodsInfoExtra!=null?goodsInfoExtra.advance_treasure_goods:null;
                    adapter.setImages(goods, goodsAdvance);
                }
            }
        };
        LiveHttpUtils.getPlayingDesTreasure(response, String.valueOf(model.sessionid));
    }

    /**
     * Status 1 picks the playing title; any other value, including 0 when no arguments were set,
     * picks the recording title.
     */
    public final void updateTitle(View headerView) {
        TextView tv = headerView.findViewById(R.id.tv_hint);
        if(status == 1){
            tv.setText(getResources().getString(R.string.box_des_playing_title));
        }
        else {
            tv.setText(getResources().getString(R.string.box_des_recoding_title));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(View rootView) {
        FrameLayout layout = rootView.findViewById(R.id.layout);
        // Giving the content layout a click listener makes it consume taps; onClick acts only on
        // iv_close, so taps here do nothing.
        layout.setOnClickListener(this);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        View ivBackground = rootView.findViewById(R.id.iv_background);
        RelativeLayout rlTitleLayout = rootView.findViewById(R.id.rl_title_layout);
        ImageView ivTitle = rootView.findViewById(R.id.iv_title);
        ImageLoader.res(getFragmentActive(),R.drawable.icon_treasure_box_instructions_title).into(ivTitle);


        //设置距离顶部的
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivBackground.getLayoutParams();
        FrameLayout.LayoutParams lpTitle = (FrameLayout.LayoutParams) rlTitleLayout.getLayoutParams();
        // Both the background and the title block get a 252dp top margin, converted to pixels for
        // the current density, and sit at the bottom of their FrameLayout.
        lp.topMargin = UiUtils.dip2px(getContext(), 252f);
        lpTitle.topMargin = UiUtils.dip2px(getContext(), 252f);
        lp.gravity = Gravity.BOTTOM;
        lpTitle.gravity = Gravity.BOTTOM;

        //recycler
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> mList = new ArrayList<>();

        // Without a model the method stops here, leaving the list unset and adapter null;
        // onCreateView then skips loadDescription too.
        if(model == null){
            return;
        }
        // Section order: a version_one box yields [version_one], with version_two added after it
        // when advance_status is 1; any other version yields [version_two, version_one].
        if(model.treasureVersion.equals("version_one")){
            mList.add("version_one");
            if(model.advance_status == 1){
                mList.add("version_two");
            }
        }
        else{
            mList.add("version_two");
            mList.add("version_one");
        }

        // The adapter gets the section list with status and the max map, key and cat counts it
        // needs to render those sections.
        adapter = new TreasureBoxInstructionsAdapter(getFragmentActive(), mList, status, model.maxMapsCount, model.maxKeysCount, model.maxCatCount);
        recyclerView.setAdapter(adapter);

        if(model.treasureVersion.equals("version_one")){
            //普通宝箱头部
            @SuppressLint("InflateParams")View headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_treasure_box_instructions_head, null);
            ImageView ivProgressBg = headerView.findViewById(R.id.iv_progress_bg);
            ImageLoader.res(getFragmentActive(),R.drawable.icon_treasure_box_header_progress_bg).into(ivProgressBg);
            progressKeys = headerView.findViewById(R.id.progress_keys);
            ivKeyGreenMark = headerView.findViewById(R.id.iv_key_green_mark);
            tvCountKey = headerView.findViewById(R.id.tv_count_key);
            ivMapGreenMark = headerView.findViewById(R.id.iv_map_green_mark);
            progressMaps = headerView.findViewById(R.id.progress_maps);
            tvCountMap = headerView.findViewById(R.id.tv_count_map);

            updateTitle(headerView);

            adapter.addHeaderView(headerView);
            // setProgress must run after the header views above are assigned, since it writes to
            // them directly.
            setProgress();
        }
        else{
            @SuppressLint("InflateParams")View headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_treasure_box_instructions_head_v2, null);
            ImageView ivProgressBg = headerView.findViewById(R.id.iv_progress_bg);
            TextView tvCountCat = headerView.findViewById(R.id.tv_count_cat);
            // Written as current/max, e.g. 2 of 5 cats reads "2/5".
            tvCountCat.setText(model.currentCatCount + "/" + model.maxCatCount);
            ImageLoader.res(getFragmentActive(),R.drawable.icon_treasure_box_header_progress_bg).into(ivProgressBg);
            ProgressBar progressCats = headerView.findViewById(R.id.progress_cat);
            progressCats.setMax(100);
            // seniorProgress is applied as-is against the maximum of 100 set just above.
            progressCats.setProgress(model.seniorProgress);
            ImageView ivKeyGreen = headerView.findViewById(R.id.iv_key_green_mark);
            // The mark shows only when the cat target is non-zero and reached: 5/5 shows it, while
            // 3/5 and 0/0 hide it.
            ivKeyGreen.setVisibility((model.maxCatCount != 0 && model.currentCatCount == model.maxCatCount) ? View.VISIBLE : View.GONE);
            updateTitle(headerView);
            adapter.addHeaderView(headerView);

        }
    }

    public final void initData() {
        // With no arguments at all, status stays 0 and model stays null; with arguments but no
        // status key, status defaults to 1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 1);
            model = (TreasureBoxDescModel) bundle.getSerializable("model");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon dismisses; clicks on the layout registered in initViews also arrive
        // here and are ignored.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog has no title bar, a transparent background, fills the screen anchored at the
        // bottom, and cancels on an outside touch; the edited window attributes take effect only
        // once setAttributes runs below.
        Dialog dialog = new Dialog(getLifecycleActivity(), R.style.transparentFrameWindowStyleLive);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.fragment_treasure_box_instructions, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams ll = window.getAttributes();
        ll.gravity = Gravity.BOTTOM;
        ll.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ll.height = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setBackgroundDrawableResource(R.color.transparent_white);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setAttributes(ll);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window background is set to transparent_white again on every view creation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_white)));
        // The first creation inflates and initialises the view. Later calls reuse the cached view
        // and detach it from its old parent first, since a view can have only one parent and
        // re-adding it would throw.
        if (rootView == null) {
            rootView=inflater.inflate(R.layout.fragment_treasure_box_instructions,container,false);
            initData();
            initViews(rootView);
            if (model != null) {
                loadDescription();
            }
        } else {
            if (rootView.getParent() != null) {
                ViewGroup group = (ViewGroup) rootView.getParent();
                group.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * Fills the version_one header: each count is shown as current/max, and each bar is measured
     * out of 100. A full count sets the bar to 100 and shows the green mark, e.g. keys 3/3.
     * Otherwise the bar takes keyProgress or mapProgress and the mark is hidden, e.g. 1/3. When a
     * max is 0, that bar's progress and mark are left unchanged.
     */
    public void setProgress() {
        if(model == null){
            return;
        }
        tvCountKey.setText(model.currentKeysCount + "/" + model.maxKeysCount);
        tvCountMap.setText(model.currentMapsCount + "/" + model.maxMapsCount);
        progressKeys.setMax(100);
        if (model.maxKeysCount != 0) {
            if(model.currentKeysCount == model.maxKeysCount){
                progressKeys.setProgress(100);
                ivKeyGreenMark.setVisibility(View.VISIBLE);
            }
            else{
                progressKeys.setProgress(model.keyProgress);
                ivKeyGreenMark.setVisibility(View.GONE);
            }
        }
        progressMaps.setMax(100);
        if (model.maxMapsCount != 0){
            if(model.currentMapsCount == model.maxMapsCount){
                progressMaps.setProgress(100);
                ivMapGreenMark.setVisibility(View.VISIBLE);
            }
            else{
                progressMaps.setProgress(model.mapProgress);
                ivMapGreenMark.setVisibility(View.GONE);
            }
        }
    }
}
