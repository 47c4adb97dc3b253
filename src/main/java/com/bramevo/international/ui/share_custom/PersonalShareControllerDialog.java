/*
 * Builds and shows a bottom-anchored share dialog with two horizontal rows. The top row holds
 * share targets and the bottom row holds control actions such as copy, block, report and privacy
 * toggles. show() packs a SharedItemFilter and a card flag into fragment arguments. onCreateView
 * reads them back, inflates once and calls initViews, which fills both lists through
 * buildShareItems and binds each list to its own ShareQuickAdapter. A tap reports the row type and
 * the item's SharedItemType to the registered OnItemClickListener, then dismisses the dialog;
 * onStart restyles the window each time the fragment starts.
 */
package com.bramevo.international.ui.share_custom;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.ui.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils;
import com.bramevo.international.ui.profile.adapter.ShareQuickAdapter;
import com.bramevo.international.ui.profile.model.SharedEntity;
import com.bramevo.international.ui.profile.model.SharedItemFilter;
import com.bramevo.international.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A DialogFragment whose view is inflated once per instance and kept in rootView for reuse.
 */
public class PersonalShareControllerDialog extends DialogFragment {
    /**
     * Argument key under which show() stores the serialized filter and onCreateView reads it back.
     */
    public static final String ITEM_FILTER_STATUS = "item_filter_status";
    /**
     * Copied from the "is_show_personal_card" argument; the card item is added only when this and
     * filter.isCardCreated are both true.
     */
    public boolean showPersonalCard;
    /**
     * Set to the host activity in onCreateView if nothing assigned it earlier; used for inflation,
     * layout managers and installed-app checks.
     */
    public Context context;
    public View rootView;
    /**
     * Decides which items buildShareItems adds and to which row; it is read from arguments and
     * must be non-null by the time buildShareItems runs.
     */
    public SharedItemFilter filter;
    /**
     * Backs the top row; adapter positions index straight into this list, so its order is the
     * on-screen order.
     */
    public List<SharedEntity> shareItems;
    /**
     * Backs the bottom row and is indexed by controlAdapter positions, like shareItems.
     */
    public List<SharedEntity> groupShareItems; // 操作
    public OnItemClickListener itemClickListener;

    /**
     * Convenience overload that never offers the personal card item.
     */
    public static void show(Activity activity, SharedItemFilter filter, PersonalShareControllerDialog.OnItemClickListener listener) {
        PersonalShareControllerDialog.show(activity, filter, false, listener);
    }

    public static void show(Activity activity, SharedItemFilter filter, boolean showPersonalCard, PersonalShareControllerDialog.OnItemClickListener listener) {
        // A null filter shows nothing and gives the caller no signal.
        if (filter == null) {
            return;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        // Any dialog already shown under the same tag is removed in the same transaction, so at
        // most one copy is on screen.
        Fragment fragment = activity.getFragmentManager().findFragmentByTag("PersonalShareControllerDialog");
        if (fragment != null) {
            ft.remove(fragment);
        }
        // Adds the transaction to the back stack, so Back pops this dialog's transaction.
        ft.addToBackStack(null);

        Bundle bundle = new Bundle();
        bundle.putSerializable(ITEM_FILTER_STATUS, filter);
        bundle.putBoolean("is_show_personal_card", showPersonalCard);
        PersonalShareControllerDialog dialog = new PersonalShareControllerDialog();
        dialog.setArguments(bundle);
        // The listener is set directly on the instance and is not stored in the arguments, so a
        // recreated fragment starts with no listener.
        dialog.setOnItemClickListener(listener);
        dialog.show(ft, "PersonalShareControllerDialog");
    }

    /**
     * Must run after the dialog and its window exist, which is why it is called from onStart
     * rather than at construction.
     */
    public final void applyWindowStyle() {
        Window window = getDialog().getWindow();
        if (window == null) return;

        // Colour value 0 is fully transparent, so only the inflated layout is visible. The decor
        // padding is zeroed next so the layout can span the full width.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height, pinned to the screen bottom, gives a bottom-sheet look.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.anim_common_dialog;
        window.setAttributes(params);
    }

    /**
     * Only appends to the lists and never clears them, so calling it twice would duplicate items.
     * onCreateView calls it only on the first inflate.
     */
    public final void buildShareItems() {
        if (shareItems == null) {
            shareItems = new ArrayList<>();
        }
        if (groupShareItems == null) {
            groupShareItems = new ArrayList<>();
        }

        // Example with isWebShared true, isGroupShared false, no checked app installed, no card
        // and a non-AR system: shareItems ends as [Post, app name] and groupShareItems as [Copy,
        // Web, Refresh]. Block, report and privacy items are skipped because isWebShared is set.
        if (filter.isWebShared) {
            SharedEntity shareItem = new SharedEntity();
            shareItem.setTitle("Post");
            shareItem.setResId(com.bramevo.international.R.drawable.skin_share_post);
            shareItem.setSharedItemType(SharedItemType.Item_TimeLine);
            shareItems.add(shareItem);
        }

        // Added unconditionally, so the top row is never empty and holds at least this item.
        SharedEntity shareItem = new SharedEntity();
        shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.app_name_main));
        shareItem.setResId(com.bramevo.international.R.drawable.icon_shared_blued);
        shareItem.setSharedItemType(SharedItemType.Item_Blued);
        shareItems.add(shareItem);

        // Each third-party item below appears only if its package is installed. In group mode
        // these items go to the bottom row instead of the top one.
        if (AppUtils.isAppInstalledWithPackageName(context, "com.whatsapp")) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.ssdk_whatsapp));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_whatsapp);
            shareItem.setSharedItemType(SharedItemType.Item_WhatsApp);
            if (filter.isGroupShared) {
                groupShareItems.add(shareItem);
            } else {
                shareItems.add(shareItem);
            }
        }

        // Added only when the running app's package name equals this literal, not when the target
        // app is installed.
        if ("com.bramevo.international".equals(AppInfo.packageName)) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.ssdk_facebook));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_facebook);
            shareItem.setSharedItemType(SharedItemType.Item_Facebook);
            if (filter.isGroupShared) {
                groupShareItems.add(shareItem);
            } else {
                shareItems.add(shareItem);
            }
        }

        if (AppUtils.isAppInstalledWithPackageName(context, "com.twitter.android")) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.ssdk_twitter));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_twitter);
            shareItem.setSharedItemType(SharedItemType.Item_Twitter);
            if (filter.isGroupShared) {
                groupShareItems.add(shareItem);
            } else {
                shareItems.add(shareItem);
            }
        }

        if (AppUtils.isAppInstalledWithPackageName(context, "com.kakao.talk")) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.ssdk_kakao));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_kakao);
            shareItem.setSharedItemType(SharedItemType.Item_Kakao);
            if (filter.isGroupShared) {
                groupShareItems.add(shareItem);
            } else {
                shareItems.add(shareItem);
            }
        }

        if (AppUtils.isAppInstalledWithPackageName(context, "jp.naver.line.android")) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.ssdk_line));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_line);
            shareItem.setSharedItemType(SharedItemType.Item_Line);
            if (filter.isGroupShared) {
                groupShareItems.add(shareItem);
            } else {
                shareItems.add(shareItem);
            }
        }

        if (AppUtils.isAppInstalledWithPackageName(context, "com.facebook.orca")) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.ssdk_messenger));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_messager);
            shareItem.setSharedItemType(SharedItemType.Item_Messenger);
            if (filter.isGroupShared) {
                groupShareItems.add(shareItem);
            } else {
                shareItems.add(shareItem);
            }
        }

        // The red dot follows the stored create-reminder preference. This item always goes to the
        // bottom row, whatever isGroupShared says.
        if(filter.isCardCreated && showPersonalCard) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.personal_card));
            shareItem.setResId(com.bramevo.international.R.drawable.skin_common_share_card);
            shareItem.setSharedItemType(SharedItemType.Item_Card);
            shareItem.setShowRedDot(NearbyPreferencesUtils.isShowCardCreateRemindDot());
            groupShareItems.add(shareItem);
        }

        // In group mode Copy is inserted at index 0, so it leads the bottom row ahead of the
        // third-party items already appended there. Otherwise it is appended after them and after
        // the card.
        if (!AppUtils.isARLanguageSys()) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.web_share_copy_url));
            shareItem.setResId(com.bramevo.international.R.drawable.share_skin_copy);
            shareItem.setSharedItemType(SharedItemType.Item_Copy);
            if (filter.isGroupShared) {
                groupShareItems.add(0, shareItem);
            } else {
                groupShareItems.add(shareItem);
            }
        }

        // Block is offered only for a profile that is not web content, not the user's own and not
        // a group share, and only when blackForbid is false. isBlacked flips the title and icon
        // between unblock and block while keeping the same type.
        if (!filter.blackForbid && !filter.isWebShared && !filter.isSelf && !filter.isGroupShared) {
            shareItem = new SharedEntity();
            if (filter.isBlacked) {
                shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.remove_from_black));
                shareItem.setResId(com.bramevo.international.R.drawable.share_skin_unblock);
            } else {
                shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.add_to_black));
                shareItem.setResId(com.bramevo.international.R.drawable.share_skin_block);
            }
            shareItem.setSharedItemType(SharedItemType.Item_Block);
            groupShareItems.add(shareItem);
        }

        // Report follows the same rules as block but ignores blackForbid.
        if (!filter.isWebShared && !filter.isSelf && !filter.isGroupShared) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.report));
            shareItem.setResId(com.bramevo.international.R.drawable.skin_profile_share_report);
            shareItem.setSharedItemType(SharedItemType.Item_Report);
            groupShareItems.add(shareItem);
        }

        // Web and Refresh are only for web shares outside group mode and are appended in that
        // order.
        if (filter.isWebShared && !filter.isGroupShared) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.web_share_browser));
            shareItem.setResId(com.bramevo.international.R.drawable.skin_common_share_browser);
            shareItem.setSharedItemType(SharedItemType.Item_Web);
            groupShareItems.add(shareItem);
        }

        if (filter.isWebShared && !filter.isGroupShared) {
            shareItem = new SharedEntity();
            shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.web_share_refresh));
            shareItem.setResId(com.bramevo.international.R.drawable.skin_common_share_refresh);
            shareItem.setSharedItemType(SharedItemType.Item_Refresh);
            groupShareItems.add(shareItem);
        }

        if (!filter.isWebShared && !filter.isSelf) {
            // A privacy_status of 0 adds nothing, 2 picks the lock strings and icon, and any other
            // value picks the unlock ones. Both variants share the type Item_PrivatePhoto.
            if (filter.privacy_status != 0) {
                shareItem = new SharedEntity();
                shareItem.setSharedItemType(SharedItemType.Item_PrivatePhoto);
                if (filter.privacy_status == 2) {
                    shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.bd_private_album_unlock_mine_lock));
                    shareItem.setResId(com.bramevo.international.R.drawable.skin_common_share_lock_privacy);
                    groupShareItems.add(shareItem);
                } else {
                    shareItem.setTitle(getResources().getString(com.bramevo.international.R.string.bd_private_album_unlock_mine));
                    shareItem.setResId(com.bramevo.international.R.drawable.skin_common_share_unlock_privacy);
                    groupShareItems.add(shareItem);
                }
            }
        }

    }

    /**
     * Requires rootView to be inflated and the filter loaded, so it runs only from onCreateView
     * after both are done.
     */
    public final void initViews() {
        buildShareItems();

        final PersonalShareControllerDialog dialog = PersonalShareControllerDialog.this;
        CommonDialogTitleView titleView = (CommonDialogTitleView) rootView.findViewById(com.bramevo.international.R.id.title_view);
        // The close button uses dismissAllowingStateLoss, so closing after the state is saved does
        // not throw.
        titleView.setTitleCloseClick(v -> dialog.dismissAllowingStateLoss());

        // On an AR-language system the top row and its divider are hidden. The adapter is still
        // attached below, so the lists are still built.
        if (AppUtils.isARLanguageSys()) {
            rootView.findViewById(com.bramevo.international.R.id.rv_share).setVisibility(View.GONE);
            rootView.findViewById(com.bramevo.international.R.id.rv_share_line).setVisibility(View.GONE);
        }

        RecyclerView rv_share = (RecyclerView) rootView.findViewById(com.bramevo.international.R.id.rv_share);
        RecyclerView rv_control = (RecyclerView) rootView.findViewById(com.bramevo.international.R.id.rv_control);
        // Each adapter gets its list, so the click position maps to the matching SharedEntity in
        // that list.
        ShareQuickAdapter shareAdapter = new ShareQuickAdapter(shareItems);
        ShareQuickAdapter controlAdapter = new ShareQuickAdapter(groupShareItems);

        rv_share.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_control.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        rv_share.setAdapter(shareAdapter);
        rv_control.setAdapter(controlAdapter);

        // Top-row taps report TYPE_SHARED. The listener is notified before dismiss(), so the
        // callback runs while the fragment is still attached.
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (dialog.itemClickListener != null) {
                dialog.itemClickListener.onItemClick(OnItemClickListener.TYPE_SHARED,
                        dialog.shareItems.get(position).getSharedItemType());
            }
            dismiss();
        });

        // Bottom-row taps report TYPE_CONTROL with the tapped control's type.
        controlAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (dialog.itemClickListener != null) {
                dialog.itemClickListener.onItemClick(OnItemClickListener.TYPE_CONTROL,
                        dialog.groupShareItems.get(position).getSharedItemType());
            }
            dismiss();
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity is used as the context only when no context was assigned earlier.
        if (context == null) {
            context = getActivity();
        }
        // First call: inflate, load arguments and build the views. Later calls reuse the same view
        // tree, so list contents and adapters persist.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(com.bramevo.international.R.layout.fragment_dlg_personal_share, container, false);
            // The title feature has to be requested before the dialog's content is attached, which
            // happens after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

            Bundle bundle = getArguments();
            if (bundle != null) {
                filter = (SharedItemFilter) bundle.getSerializable(ITEM_FILTER_STATUS);
                showPersonalCard = bundle.getBoolean("is_show_personal_card");
            }
            initViews();
        } else {
            // A view can have only one parent, so the cached view is detached from its old
            // container before being returned again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start, so the window keeps its bottom layout after returning from the
        // background.
        applyWindowStyle();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Identifies which entry was tapped; listeners receive these values and no list positions.
     */
    public enum SharedItemType {
        Item_Blued,
        Item_Forward,
        Item_TimeLine,
        Item_Facebook,
        Item_Twitter,
        Item_Kakao,
        Item_Line,
        Item_WhatsApp,
        Item_Messenger,
        Item_Zalo,

        Item_Card, // 名片
        Item_PrivatePhoto, // 私照
        Item_Remark,// 备注
        Item_QRCode, // 二维码

        Item_Copy, // 复制URL
        Item_UnFollow, // 取消关注
        Item_Block, // 加入黑名单
        Item_Report, // 举报用户
        Item_Web,
        Item_Refresh,
        Item_WeChat;

        /**
         * Returns a fresh array with every constant in declaration order, so callers may change it
         * without touching any other caller's copy.
         */
        public static SharedItemType[] getAllTypes() {
            return new SharedItemType[]{
                    Item_Blued,
                    Item_Forward,
                    Item_TimeLine,
                    Item_Facebook,
                    Item_Twitter,
                    Item_Kakao,
                    Item_Line,
                    Item_WhatsApp,
                    Item_Messenger,
                    Item_Zalo,

                    Item_Card, // 名片
                    Item_PrivatePhoto, // 私照
                    Item_Remark,// 备注
                    Item_QRCode, // 二维码

                    Item_Copy, // 复制URL
                    Item_UnFollow, // 取消关注
                    Item_Block, // 加入黑名单
                    Item_Report, // 举报用户
                    Item_Web,
                    Item_Refresh,
                    Item_WeChat,
            };
        }
    }

    /**
     * Callback for taps. The type argument is TYPE_SHARED for the top row and TYPE_CONTROL for the
     * bottom row.
     */
    public interface OnItemClickListener {
        int TYPE_SHARED = 0;
        int TYPE_CONTROL = 1;

        void onItemClick(int type, SharedItemType sharedItemType);
    }
}
