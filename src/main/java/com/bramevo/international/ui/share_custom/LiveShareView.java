/*
 * Builds the share menu as a plain Dialog holding a scrollable row of text buttons, one for each
 * entry in the LiveShareManager's shareList. Each tap is passed to the manager's share method with
 * the message manager and the shared listener, then closes the menu. At most one menu is held at a
 * time: showMenu closes any earlier one before building a new one. The dismiss callback clears the
 * menu field and tells OnDismissListener, but only for the menu that is current.
 */
package com.bramevo.international.ui.share_custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.ui.live.liveForMsg.controler.LiveMsgManager;
import com.bramevo.international.ui.live.manager.LiveShareManager;
import com.bramevo.international.ui.live.model.LiveShareModel;

/**
 * The live room's share menu: a bottom row of the ways LiveShareManager offers (poster, forward,
 * copy link and the share apps installed). A pick is shared through the manager, which hands the
 * poster and forward to the OnBluedSharedListener; closing the menu tells the OnDismissListener.
 */
public class LiveShareView {

    /** Told when the menu closes. */
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final LiveMsgManager msgManager;
    private final Fragment fragment;
    private final LiveShareManager shareManager;
    /**
     * The dialog currently shown, or null once it has been dismissed.
     */
    private Dialog menu;
    private OnDismissListener onDismissListener;
    private OnBluedSharedListener onBluedSharedListener;

    public LiveShareView(Context context, LiveMsgManager msgManager, Fragment fragment, String liveType) {
        this.context = context;
        this.msgManager = msgManager;
        this.fragment = fragment;
        // The manager is built here and supplies the list of share entries that showMenu reads.
        this.shareManager = new LiveShareManager(context, true);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnBluedSharedListener(OnBluedSharedListener onBluedSharedListener) {
        this.onBluedSharedListener = onBluedSharedListener;
    }

    /** Shows the menu (the room's current mode is not needed here); does nothing once its fragment has gone. */
    public void showMenu(String liveType) {
        // A null fragment does not block the menu; only a fragment that is set but no longer added
        // does.
        if (fragment != null && !fragment.isAdded()) {
            return;
        }
        // Closing the previous menu first keeps a single menu on screen.
        dismissMenu();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = UiUtils.dip2px(context, 16);
        row.setPadding(padding, padding, padding, padding);
        for (LiveShareModel model : shareManager.shareList) {
            TextView item = new TextView(context);
            // Each button takes the entry's id as its view id.
            item.setId(model.id);
            item.setText(model.nameRes);
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, model.iconRes, 0, 0);
            item.setPadding(padding / 2, 0, padding / 2, 0);
            item.setOnClickListener(v -> {
                // The listener is read when the button is tapped, so one set after showMenu is
                // still used.
                shareManager.share(context, model, msgManager, onBluedSharedListener);
                dismissMenu();
            });
            row.addView(item);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setBackgroundColor(0xFF1B1B1F);
        scroll.addView(row);

        menu = new Dialog(context);
        menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        menu.setContentView(scroll);
        menu.setOnDismissListener(dialog -> {
            // The dismiss callback can arrive after showMenu has already put a newer dialog in
            // menu. Without this check, closing the old menu would clear the new one and report a
            // dismissal that did not happen.
            if (menu != dialog) {
                return;
            }
            menu = null;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        Window window = menu.getWindow();
        if (window != null) {
            // A transparent window background leaves only the scroll view's dark fill visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is placed at the bottom and spans the full width, like a bottom sheet.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        menu.show();
    }

    public void dismissMenu() {
        // Does nothing when no menu exists or it is already hidden; the dismiss callback then
        // clears the field.
        if (menu != null && menu.isShowing()) {
            menu.dismiss();
        }
    }
}
