/*
 * Shows a PK box's progress and the gifts it holds, docked at the bottom of the screen. show() is
 * the way in. It drops fast repeated taps and creates the dialog only when none is showing. It
 * passes current, total and height as arguments and keeps the dialog in the static instance, which
 * close() and the dismiss override use and clear. onCreateView fills the progress text and
 * requests the gift list for the room's current live, with a spinner shown until the request ends.
 * onStart fits the window to the height argument.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager;
import com.bramevo.international.ui.live.model.TreasureGiftModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * PK宝箱详情Dialog: the box's progress (current of total) and the gifts it holds, loaded for the
 * room's live. It sits at the bottom of the screen, as high as the PK view gives (0: its own size).
 */
public class PkBoxDetailsDialog extends BaseDialogFragment {

    /** The dialog opened by show(), until it is dismissed; close() dismisses it from anywhere. */
    public static PkBoxDetailsDialog instance;
    /**
     * The root view inflated in onCreateView.
     */
    public View contentView;

    public static void show(Context context, FragmentManager fragmentManager, int current, int total, int height) {
        // A second call right after the first is ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // While a dialog is showing, a new call changes nothing, so new current and total values
        // are not shown until it is reopened.
        if (instance == null || instance.getDialog() == null || !instance.getDialog().isShowing()) {
            instance = new PkBoxDetailsDialog();
            Bundle args = new Bundle();
            args.putInt("current", current);
            args.putInt("total", total);
            args.putInt("height", height);
            instance.setArguments(args);
            // A failing show() is printed and swallowed. instance then holds a dialog with no
            // Dialog, so the next show() replaces it.
            try {
                instance.show(fragmentManager, PkBoxDetailsDialog.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void close() {
        if (instance != null) {
            try {
                // Goes through the dismiss override below, which clears instance.
                instance.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the static reference. Closing paths that do not call this method leave instance set,
     * which is why show() also checks isShowing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        instance = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments become an empty Bundle, so the ints read below are 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        contentView = inflater.inflate(R.layout.dialog_live_pk_box, container, false);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.live_pk_box_details_title);
        ((TextView) contentView.findViewById(R.id.tv_desc)).setText(getString(R.string.live_pk_box_details_progress,
                args.getInt("current"), args.getInt("total")));
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        // A vertical list of gift rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter takes this dialog so its image loads use the dialog's fragmentActive.
        GiftAdapter adapter = new GiftAdapter(this);
        recyclerView.setAdapter(adapter);
        ProgressBar loading = contentView.findViewById(R.id.pb_loading_progress);
        loading.setVisibility(View.VISIBLE);
        // The request is for the live id held by LiveRoomInfoManager, not for an argument.
        LiveHttpUtils.getPkBoxDetails(new BluedUIHttpResponse<BluedEntityA<TreasureGiftModel>>(getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntityA<TreasureGiftModel> entity) {
                // Without data, the list stays empty.
                if (entity != null && entity.hasData()) {
                    adapter.setNewData(entity.data);
                }
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                loading.setVisibility(View.GONE);
            }
        }, getFragmentActive(), LiveRoomInfoManager.getInstance().getLid());
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A positive height is used in pixels, e.g. 600 gives 600 px; 0 or a missing argument
            // gives WRAP_CONTENT.
            int height = getArguments() == null ? 0 : getArguments().getInt("height");
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /** A gift of a PK box: its picture and count. */
    public static class GiftAdapter extends BaseQuickAdapter<TreasureGiftModel, BaseViewHolder> {
        /**
         * The fragment whose request host the image loads use.
         */
        private final BaseDialogFragment dialog;

        public GiftAdapter(BaseDialogFragment dialog) {
            super(R.layout.item_live_pk_box_gift, new ArrayList<>());
            this.dialog = dialog;
        }

        @Override
        public void convert(BaseViewHolder holder, TreasureGiftModel model) {
            // The count is shown with an "x" in front, e.g. count 3 gives "x3".
            ImageLoader.url(dialog.getFragmentActive(), model.icon).into((ImageView) holder.getView(R.id.iv_icon));
            ((TextView) holder.getView(R.id.tv_count)).setText("x" + model.count);
        }
    }
}
