/*
 * Opens the room's PK box for the viewer and shows what it gave. The caller builds a
 * GetGiftAdapter from a weak reference to its fragment, a request host and a listener, then calls
 * show() with the live id. onCreateView asks the adapter to open the box. The answer goes both to
 * the listener (as a status type) and back to the dialog, which shows the gifts or a "none" text.
 * The commit button forwards to the listener's backpack route and closes. As in
 * PkBoxDetailsDialog, show() drops fast taps, keeps one dialog in the static instance, and close()
 * and dismiss() clear it.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.TreasureGiftModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * PK宝箱领取Dialog: opens the room's PK box for the viewer and shows what it gave. Gifts go to
 * the backpack; the button leads there.
 */
public class PkBoxGetGiftDialog extends BaseDialogFragment {

    /** The dialog opened by show(), until it is dismissed; close() dismisses it from anywhere. */
    public static PkBoxGetGiftDialog instance;
    /**
     * Set only by show() and not stored in arguments or saved state, so a re-created dialog has
     * lid and adapter null.
     */
    public String lid;
    public GetGiftAdapter adapter;

    /** Told of the box's result and of the way to the backpack. */
    public interface onBoxListener {
        void goToGiftCard();

        /**
         * type 0: gifts were got (redDot: some went to the backpack), 1: the box was empty,
         * 2: the box could not be opened.
         */
        void onGiftStatusChange(int type, boolean redDot);
    }

    /** Opens the box for a live on behalf of the live fragment and hands the result on. */
    public static class GetGiftAdapter {
        /**
         * A weak reference, so holding the adapter does not keep the fragment alive; isAlive()
         * checks it before each listener call.
         */
        public final WeakReference<? extends Fragment> fragment;
        /**
         * Binds the box request to the caller's lifecycle.
         */
        public final IRequestHost host;
        public final onBoxListener listener;

        public GetGiftAdapter(WeakReference<? extends Fragment> fragment, IRequestHost host, onBoxListener listener) {
            this.fragment = fragment;
            this.host = host;
            this.listener = listener;
        }

        public interface OnGifts {
            void onGifts(List<TreasureGiftModel> gifts);

            void onFinish();
        }

        /**
         * Sends the request for the given live. The listener hears the status, while onGifts is
         * called whether or not the fragment is still added.
         */
        public void getGift(String lid, OnGifts onGifts) {
            LiveHttpUtils.getPkBoxGift(new BluedUIHttpResponse<BluedEntityA<TreasureGiftModel>>(host) {
                @Override
                public void onUIUpdate(BluedEntityA<TreasureGiftModel> entity) {
                    // Any data counts as got. With data, the listener gets type 0 and redDot true;
                    // without data, type 1 and false.
                    boolean got = entity != null && entity.hasData();
                    if (isAlive() && listener != null) {
                        listener.onGiftStatusChange(got ? 0 : 1, got);
                    }
                    // Passes null when nothing came, which the dialog shows as the "none" text.
                    onGifts.onGifts(got ? entity.data : null);
                }

                @Override
                public boolean onUIFailure(int errorCode, String errorMessage) {
                    if (isAlive() && listener != null) {
                        // Any failure is reported as type 2, and the base handling still runs
                        // through the returned super result.
                        listener.onGiftStatusChange(2, false);
                    }
                    return super.onUIFailure(errorCode, errorMessage);
                }

                @Override
                public void onUIFinish() {
                    super.onUIFinish();
                    // Runs after success or failure, so the dialog's spinner is always hidden.
                    onGifts.onFinish();
                }
            }, lid, host);
        }

        public void goToGiftCard() {
            if (isAlive() && listener != null) {
                listener.goToGiftCard();
            }
        }

        private boolean isAlive() {
            // Alive only while the fragment is still referenced and added to its host.
            Fragment f = fragment == null ? null : fragment.get();
            return f != null && f.isAdded();
        }
    }

    public static void show(Context context, FragmentManager fragmentManager, String lid, GetGiftAdapter adapter) {
        // A second call right after the first is ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // While a dialog is showing, a new call is ignored, including its lid and adapter.
        if (instance == null || instance.getDialog() == null || !instance.getDialog().isShowing()) {
            instance = new PkBoxGetGiftDialog();
            instance.lid = lid;
            instance.adapter = adapter;
            try {
                // A failing show() is printed and swallowed; instance keeps the unshown dialog
                // until the next show() replaces it.
                instance.show(fragmentManager, PkBoxGetGiftDialog.class.getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void close() {
        if (instance != null) {
            try {
                // Goes through the dismiss override, which clears instance.
                instance.dismiss();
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_live_pk_box, container, false);
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText(R.string.live_pk_box_get_gift_title);
        TextView desc = contentView.findViewById(R.id.tv_desc);
        TextView commit = contentView.findViewById(R.id.tv_commit);
        commit.setText(R.string.live_pk_box_get_gift_go);
        // Hands the user on to the backpack, then closes the dialog through close().
        commit.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.goToGiftCard();
            }
            close();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Reuses the detail dialog's gift rows, with icons loaded under this dialog's
        // fragmentActive.
        PkBoxDetailsDialog.GiftAdapter giftAdapter = new PkBoxDetailsDialog.GiftAdapter(this);
        recyclerView.setAdapter(giftAdapter);
        ProgressBar loading = contentView.findViewById(R.id.pb_loading_progress);
        // Without an adapter, as after re-creation, nothing is requested and the list stays empty.
        if (adapter != null) {
            loading.setVisibility(View.VISIBLE);
            adapter.getGift(lid, new GetGiftAdapter.OnGifts() {
                @Override
                public void onGifts(List<TreasureGiftModel> gifts) {
                    // Null means the box gave nothing; the list stays empty and the commit button
                    // is left as laid out.
                    if (gifts == null) {
                        desc.setText(R.string.live_pk_box_get_gift_none);
                    } else {
                        giftAdapter.setNewData(gifts);
                        // The button to the backpack is made visible only when gifts arrived.
                        commit.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFinish() {
                    loading.setVisibility(View.GONE);
                }
            });
        }
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Only the background is changed; the window keeps its default size and position.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
