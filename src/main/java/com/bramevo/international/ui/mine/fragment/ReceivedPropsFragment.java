/*
 * Shows the props the user received as one card per category, each card with its own inner goods
 * list. onCreateView builds the list, then creates ReceivedProsPresenter with this fragment as its
 * view and asks it for data. The presenter answers through the contract callbacks: loading dialog,
 * fresh data and errors. Before the cards are shown, each category's title, description and help
 * lines are filled in locally from its type. Taps on goods come back through OnEffectClick and
 * OnGetGiftClick, which toggle an effect through the presenter, open a web page, or post an event
 * to the bag page.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentReceivedPropsBinding;
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager;
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonRulesListDialog;
import com.bramevo.international.ui.mine.adapter.ReceivedPropsAdapter;
import com.bramevo.international.ui.mine.adapter.ReceivedPropsGoodsAdapter;
import com.bramevo.international.ui.mine.constant.ReceivedPropsConsts;
import com.bramevo.international.ui.mine.contract.ReceivedPropsContract;
import com.bramevo.international.ui.mine.model.PackGoodsModel;
import com.bramevo.international.ui.mine.model.ReceivedProsExtra;
import com.bramevo.international.ui.mine.model.ReceivedProsModel;
import com.bramevo.international.ui.mine.presenter.ReceivedProsPresenter;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.utils.DialogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The prop bag's first tab: the props the user received, one card per category, loaded through
 * ReceivedProsPresenter.
 */
public class ReceivedPropsFragment extends BaseFragment implements ReceivedPropsContract.View, ReceivedPropsAdapter.OnEffectClickListener {
    public FragmentReceivedPropsBinding binding;
    public ReceivedPropsContract.Presenter presenter;
    public ReceivedPropsAdapter adapter;
    /**
     * Created once per view and reused by show and dismiss, so only one loading dialog exists at a
     * time.
     */
    public Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReceivedPropsBinding.inflate(inflater, container, false);
        loadingDialog = DialogUtils.getLoadingDialog(getContext());
        binding.recyclerView.setLayoutManager(new FeedLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ReceivedPropsAdapter(getContext(), new ArrayList<>(), this, this);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            // Only the help icon is handled; the dialog gets the category's title, an empty second
            // text and the help lines set by fillCategory.
            if (view.getId() == R.id.iv_helper) {
                ReceivedProsModel model = adapter.getData().get(position);
                CommonRulesListDialog.show(getParentFragmentManager(), model.title, "", model.helper);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The presenter is created after the adapter is attached, so any data it delivers finds a
        // list ready to take it.
        presenter = new ReceivedProsPresenter(this);
        presenter.getReceivedProps();
        return binding.getRoot();
    }

    @Override
    public void showLoadingDialog() {
        DialogUtils.showDialog(loadingDialog);
    }

    @Override
    public void dismissLoadingDialog() {
        DialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void onFreshData(List<ReceivedProsModel> list) {
        // Texts are filled before setNewData so each card binds with its title. A category whose
        // type matches none of the five constants keeps its fields as received, including its
        // helper list.
        for (ReceivedProsModel model : list) {
            fillCategory(model);
        }
        adapter.setNewData(list);
    }

    /** The server sends each category's goods; its title, description and help lines are local. */
    private void fillCategory(ReceivedProsModel model) {
        // The constant comes first in equals, so a null type falls through without throwing.
        if (ReceivedPropsConsts.BATTLE.equals(model.type)) {
            setTexts(model, R.string.received_props_pk_title, R.string.received_props_pk_des,
                    R.string.received_props_pk_dailog_hint1, R.string.received_props_pk_dailog_hint2,
                    R.string.received_props_pk_dailog_hint3, R.string.received_props_pk_dailog_hint4,
                    R.string.received_props_pk_dailog_hint5);
        } else if (ReceivedPropsConsts.TREASURE.equals(model.type)) {
            // Categories differ in how many help lines they carry: treasure and fan have six,
            // battle five, kit and effect four.
            setTexts(model, R.string.received_props_box_title, R.string.received_props_box_des,
                    R.string.received_props_box_dialog_hint1, R.string.received_props_box_dialog_hint2,
                    R.string.received_props_box_dialog_hint3, R.string.received_props_box_dialog_hint4,
                    R.string.received_props_box_dialog_hint5, R.string.received_props_box_dialog_hint6);
        } else if (ReceivedPropsConsts.KIT.equals(model.type)) {
            setTexts(model, R.string.received_props_buff_card_title, R.string.received_props_buff_card_des,
                    R.string.received_props_buff_card_dialog_hint1, R.string.received_props_buff_card_dialog_hint2,
                    R.string.received_props_buff_card_dialog_hint3, R.string.received_props_buff_card_dialog_hint4);
        } else if (ReceivedPropsConsts.FAN.equals(model.type)) {
            setTexts(model, R.string.received_props_fan_title, R.string.received_props_fan_des,
                    R.string.received_props_fan_dialog_hint1, R.string.received_props_fan_dialog_hint2,
                    R.string.received_props_fan_dialog_hint3, R.string.received_props_fan_dialog_hint4,
                    R.string.received_props_fan_dialog_hint5, R.string.received_props_fan_dialog_hint6);
        } else if (ReceivedPropsConsts.EFFECT.equals(model.type)) {
            setTexts(model, R.string.bd_live_bag_accessories_entrance, R.string.bd_live_bag_accessories_entrance_desc,
                    R.string.bd_live_bag_entrance_tips01, R.string.bd_live_bag_entrance_tips02,
                    R.string.bd_live_bag_entrance_tips03, R.string.bd_live_bag_entrance_tips04);
        }
    }

    private void setTexts(ReceivedProsModel model, int title, int desc, int... helpers) {
        model.title = getString(title);
        model.desc = getString(desc);
        // A fresh list, so calling this twice on the same model does not double its help lines.
        model.helper = new ArrayList<>();
        for (int id : helpers) {
            model.helper.add(getString(id));
        }
    }

    @Override
    public void onExtraData(ReceivedProsExtra data) {
    }

    @Override
    public void setEffectToggleButton(ReceivedPropsGoodsAdapter adapter) {
        // Redraws only the goods list passed in, so its toggle states are bound again.
        adapter.notifyDataSetChanged();
    }

    @Override
    public IRequestHost getRequestHost() {
        return getFragmentActive();
    }

    @Override
    public void onUIError(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastManager.showToast(message);
        }
    }

    @Override
    public void OnEffectClick(PackGoodsModel goods, ReceivedPropsGoodsAdapter goodsAdapter) {
        // pack_type 1 is the entrance effect, 3 the avatar widget.
        if (goods.pack_type == 1) {
            // Each toggle passes the goods' own inner adapter, so the presenter can have just that
            // list redrawn through setEffectToggleButton; any other pack_type does nothing.
            presenter.toggleEntranceEffect(goods, goodsAdapter);
        } else if (goods.pack_type == 3) {
            presenter.toggleWidgets(goods, goodsAdapter);
        }
    }

    @Override
    public void OnGetGiftClick(PackGoodsModel goods) {
        // Status 0 stops here; for any other status a link is used before the task route.
        if (goods.status == 0) {
            return;
        }
        if (!TextUtils.isEmpty(goods.link_url)) {
            WebViewShowInfoFragment.show(getContext(), goods.link_url);
            return;
        }
        // Without a link the goods are earned by a daily task: MyPropBagFragment turns to that tab.
        Map<String, Object> map = new HashMap<>();
        map.put("task_link_place", goods.task_link_place);
        // Posted on the RECEIVEDPROPS channel typed as Map, so the receiver must observe that same
        // key and type; task_link_place goes in as is, even when null.
        LiveEventBus.get(MyPropBagFragment.RECEIVEDPROPS, Map.class).post(map);
    }
}
