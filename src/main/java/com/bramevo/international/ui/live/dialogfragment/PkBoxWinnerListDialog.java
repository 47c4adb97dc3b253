/*
 * Shows a small centred dialog that lists the winners of the PK box for one pk id. It uses an
 * undimmed window with a transparent background. The static show() creates and shows a new dialog
 * only when no current one is showing. The static instance field lets close() dismiss that dialog
 * from anywhere. onCreateView inflates the view once, reads the id from the arguments, sets up the
 * window and views, and requests the winner list. The response shows either the winner list or the
 * no-winner layout. Each row shows an avatar, a name, a goods line and a relationship icon, and
 * tapping the icon toggles follow and redraws the list.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.PkBoxWinnerModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * PK宝箱列表Dialog
 */
public class PkBoxWinnerListDialog extends BaseDialogFragment {

    /**
     * Holds the dialog opened by show() so close() can dismiss it from anywhere; dismiss() and
     * onDismiss() (back key, tap outside) set it back to null, so it only refers to a dialog that
     * has not yet been dismissed.
     */
    public static PkBoxWinnerListDialog instance;
    /**
     * Set by the constructor and read again from the arguments in onCreateView, then sent with the
     * winner-list request.
     */
    public String pkId;
    /**
     * Kept across onCreateView calls, so each fragment object inflates its view and sends its
     * request only once.
     */
    public View contentView;
    public ProgressBar loadingProgress;
    public RecyclerView recyclerView;
    public MyAdapter adapter;
    /**
     * Made visible only by onUIUpdate when the response has data; the shown code never hides it
     * again.
     */
    public View winnerLayout;
    public View noWinnerLayout;

    /**
     * Fragments need a public no-argument constructor to be recreated, and pkId then comes from
     * the arguments.
     */
    public PkBoxWinnerListDialog() {
        super();
    }

    /**
     * The pk id is kept in the arguments as well, so a fragment the system recreates has it.
     */
    public PkBoxWinnerListDialog(String pkId) {
        super();
        this.pkId = pkId;
        Bundle args = new Bundle();
        args.putString("pk_id", pkId);
        setArguments(args);
    }

    /**
     * Does nothing when no dialog is current, and any exception thrown by dismiss() is printed and
     * swallowed.
     */
    public static void close() {
        if (instance != null) {
            try {
                instance.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A fast double click is ignored. A second call while a dialog is still showing does nothing,
     * even if it passes a different pkId.
     */
    public static void show(Context context, FragmentManager fragmentManager, String pkId) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // A new dialog is built when none is recorded, when the recorded one has no Dialog yet, or
        // when its Dialog is not showing.
        if (instance == null || instance.getDialog() == null || !instance.getDialog().isShowing()) {
            instance = new PkBoxWinnerListDialog(pkId);
            try {
                // instance is assigned before show(), so it points at the new object even if
                // show() throws.
                instance.show(fragmentManager, PkBoxWinnerListDialog.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        instance = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dialog closed by the back key or a tap outside never passes through dismiss().
        super.onDismiss(dialog);
        // The identity check keeps an older dialog's late dismissal from clearing a newer
        // instance.
        if (instance == this) {
            instance = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            if (getArguments() != null) {
                pkId = getArguments().getString("pk_id");
            }
            // Inflated with no parent, so the root's layout params are ignored, and initWindow
            // sets the window size to wrap content instead.
            contentView = inflater.inflate(R.layout.dialog_live_pk_box_winner_list, null);
            // initWindow must run here, before the dialog's content is set, because
            // requestWindowFeature is only allowed before that.
            initWindow();
            initView();
            // Runs after initView because the request uses loadingProgress, and its callbacks use
            // adapter and both layouts.
            getPkWinnerList();
        } else {
            // The reused view must be detached from its old parent before it is returned, or
            // adding it again would fail.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
        }
        return contentView;
    }

    private void initWindow() {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setDimAmount(0.0f);//0.0f完全不暗，1f全暗
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        StatusBarHelper.setTranslucentStatus(getActivity(), AppInfo.getIsStatusBarDarkIcon());
    }

    private void initView() {
        contentView.findViewById(R.id.tv_goto).setOnClickListener(v -> {
            // 打开宝箱描述弹框
            LiveEventBus.get("DATA_LIVE_OPEN_PK_BOX_DESC").post(true);
        });

        loadingProgress = contentView.findViewById(R.id.pb_loading_progress);
        winnerLayout = contentView.findViewById(R.id.winner_layout);
        noWinnerLayout = contentView.findViewById(R.id.no_winner_layout);

        // Calls the static close(), which dismisses whichever dialog is current in instance.
        contentView.findViewById(R.id.close_view).setOnClickListener(v -> close());
        recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the progress bar and requests the winners for pkId, tied to the fragment's active
     * state. hasData() picks which of the two layouts becomes visible.
     */
    public void getPkWinnerList() {
        loadingProgress.setVisibility(View.VISIBLE);
        LiveHttpUtils.getPkWinnerList(new BluedUIHttpResponse<BluedEntityA<PkBoxWinnerModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<PkBoxWinnerModel> bluedEntityA) {
                if (bluedEntityA.hasData()) {
                    winnerLayout.setVisibility(View.VISIBLE);
                    adapter.setNewData(bluedEntityA.data);
                } else {
                    noWinnerLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // The progress bar is hidden in onUIFinish, apart from onUIUpdate, which only
                // handles the returned data.
                loadingProgress.setVisibility(View.GONE);
            }
        }, pkId, getFragmentActive());
    }

    /**
     * Starts with an empty list, and setNewData replaces it with the winners once the response
     * arrives.
     */
    public class MyAdapter extends BaseQuickAdapter<PkBoxWinnerModel, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_live_pk_box_winner, new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder holder, PkBoxWinnerModel model) {
            ImageView iconView = holder.getView(R.id.icon_view);
            // The avatar is drawn as a circle with a 1-unit border in the given colour, and the
            // placeholder shows until the image loads.
            ImageLoader.url(getFragmentActive(), model.avatar)
                    .circleWithBorder(1, 0xFF6AC6EC)
                    .placeholder(R.drawable.user_bg_round_black)
                    .into(iconView);

            TextView nameView = holder.getView(R.id.name_view);
            nameView.setText(model.name);

            TextView goodsNameView = holder.getView(R.id.goods_name_view);
            // A goods_show_field of 0 puts a duration after the name, filled into the x_days
            // string with goods_expire. Any other value puts goods_count there. For example, a
            // count of 2 gives the name followed by " x 2".
            if (model.goods_show_field == 0) {
                goodsNameView.setText(model.goods_name + " x " + String.format(PkBoxWinnerListDialog.this.getContext().getString(R.string.x_days), model.goods_expire));
            } else {
                goodsNameView.setText(model.goods_name + " x " + model.goods_count);
            }


            // "1" selects the followed icon and "3" the friend icon. Anything else, including
            // null, selects the none icon, since TextUtils.equals accepts null.
            if (TextUtils.equals(model.relationship, "1")) {
                ((ImageView) holder.getView(R.id.iv_relationship)).setImageResource(R.drawable.icon_live_pk_box_relationship_followed_him);
            } else if (TextUtils.equals(model.relationship, "3")) {
                ((ImageView) holder.getView(R.id.iv_relationship)).setImageResource(R.drawable.icon_live_pk_box_relationship_friend);
            } else {
                ((ImageView) holder.getView(R.id.iv_relationship)).setImageResource(R.drawable.icon_live_pk_box_relationship_none);
            }

            holder.getView(R.id.relationship_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's current relationship is passed in. Both done callbacks store the
                    // new value in the model and redraw every row, so the icon matches.
                    UserRelationshipUtils.addOrRemoveAttention(PkBoxWinnerListDialog.this.getContext(), new UserRelationshipUtils.IAddOrRemoveAttentionDone() {
                        @Override
                        public void addAttentionDone(String relationship) {
                            model.relationship = relationship;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void removeAttentionDone(String relationship) {
                            model.relationship = relationship;
                            notifyDataSetChanged();
                        }

                        @Override
                        public void beginAttentionOperate() {

                        }

                        @Override
                        public void endAttentionOperate() {

                        }
                    }, model.uid, model.relationship, null, getFragmentActive(), true);
                }
            });

        }
    }
}
