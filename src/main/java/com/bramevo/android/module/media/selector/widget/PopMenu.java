/*
 * Shows a content view as a drop-down panel below an anchor view, over a dimming mask, inside a
 * full-screen PopupWindow. The constructor stacks a black mask and the content in a FrameLayout.
 * showMenu opens the window and, 50 ms later, fades the mask to half opacity and slides the
 * content in. dismissMenu plays the reverse animations and closes the window 320 ms later. Calls
 * to the window's dismiss are routed through dismissMenu so the exit animation plays, and
 * showHintTopIn reuses the same panel as a short-lived hint that ignores touches.
 */
package com.bramevo.android.module.media.selector.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.DensityUtils;
import com.bramevo.android.module.media.selector.R;

import java.util.Timer;
import java.util.TimerTask;

public class PopMenu {
    public ViewGroup container;
    public MyPopupWindow popupWindow;
    public View menuView;
    public View mask;
    public Context context;

    /**
     * Overrides dismiss so that back presses, outside touches and other callers of dismiss get the
     * animated close.
     */
    public class MyPopupWindow extends PopupWindow {

        public MyPopupWindow(View contentView, int width, int height, boolean focusable) {
            super(contentView, width, height, focusable);
        }

        @Override
        public void dismiss() {
            // If the animated path throws, the window is still closed at once.
            try {
                dismissMenu();
            } catch (Exception e) {
                dismissNow();
            }
        }

        /**
         * Closes without animation. dismissMenu must end with this rather than dismiss, because
         * dismiss would call dismissMenu again and the window would never close.
         */
        public void dismissNow() {
            super.dismiss();
        }
    }

    public PopMenu(Context context, View menuView) {
        this.context = context;
        container = new FrameLayout(context);
        mask = new View(context);
        // The mask is opaque black, but showMenu fades it only up to 0.5 alpha, so it appears as a
        // half-dark overlay.
        mask.setBackgroundColor(0xFF000000);

        // Tapping the mask around the content closes the menu with animation.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMenu();
            }
        });
        this.menuView = menuView;
        this.menuView.setBackgroundColor(this.context
                .getResources().getColor(R.color.window_bg_color));
        // The content starts hidden; showMenu makes it visible only once its enter animation
        // starts.
        this.menuView.setVisibility(View.GONE);
        container.addView(mask, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(this.menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // The window covers the whole screen so the mask can catch taps anywhere, while the
        // content sits at the top with its own height.
        popupWindow = new MyPopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(
                android.R.color.transparent));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.update();
    }

    /**
     * Replaces the mask colour with the white resource; the mask still fades to 0.5 alpha on show.
     */
    public void setBackgroudColor() {
        mask.setBackgroundColor(this.context
                .getResources().getColor(R.color.white));
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * 在 parent 下方弹出菜单
     */
    public void showMenu(View parent) {
        mask.clearAnimation();
        menuView.clearAnimation();

        // A window that is already showing is closed without animation so it can be reopened at
        // the new anchor.
        if (popupWindow.isShowing()) {
            popupWindow.dismissNow();
        }

        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(parent);
        } else {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            // y is the anchor's bottom edge in screen coordinates; on API 24 and later the window
            // is placed there with showAtLocation instead of showAsDropDown.
            int y = location[1] + parent.getHeight();

            if (Build.VERSION.SDK_INT >= 25) {
                WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int heightPixels = mWindowManager.getDefaultDisplay().getHeight();
                // Limits the window to the space below the anchor: a 1920px display with the
                // anchor ending at y = 300 gives a height of 1620.
                popupWindow.setHeight(heightPixels - y); //设置自定义PopWindow的高度
            }

            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, y);
        }

        // Both views are hidden before the delayed runnable, so nothing shows during the 50 ms
        // wait and the animations start from hidden.
        menuView.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,
                        0.5f);
                alphaAnimation.setDuration(200);
                // fillAfter keeps the mask at 0.5 after the animation ends instead of snapping
                // back to full opacity.
                alphaAnimation.setFillAfter(true);
                mask.startAnimation(alphaAnimation);
                mask.setVisibility(View.VISIBLE);
                menuView.startAnimation(AnimationUtils.loadAnimation(
                        context, R.anim.push_top_in2));
                menuView.setVisibility(View.VISIBLE);
            }
        }, 50);
    }

    public void dismissMenu() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f,
                0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        mask.startAnimation(alphaAnimation);
        menuView.startAnimation(AnimationUtils.loadAnimation(
                context, R.anim.push_top_out2));
        // The content is set to GONE right after its exit animation starts; the animation still
        // plays on the view.
        menuView.setVisibility(View.GONE);

        // Waits 320 ms, longer than the 200 ms fade, before removing the window so the exit
        // animations can finish.
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismissNow();
            }
        }, 320);
    }

    /**
     * Because the flag is static, at most one hint shows at a time across all PopMenu instances.
     * It clears only when the hint's dismiss message is handled.
     */
    public static boolean hintShown = false;
    public static void showHintTopIn(Context context, String hint, View parent) {
        if (!hintShown) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.fragment_hint_topin, null);
            TextView tv = view.findViewById(R.id.tv_hint);
            tv.setText(hint);
            final PopMenu popMenu = new PopMenu(context, view);
            // In the hint variant the mask does not dim, the content has its own background, and
            // the window ignores touches so the screen below stays usable.
            popMenu.mask.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            popMenu.menuView.setBackgroundColor(context.getResources().getColor(R.color.three_transparent));
            popMenu.popupWindow.setTouchable(false);
            popMenu.popupWindow.setOutsideTouchable(false);

            // The cast holds because the constructor added menuView to a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popMenu.menuView.getLayoutParams();
            layoutParams.height = DensityUtils.dip2px(context, 30);
            popMenu.menuView.setLayoutParams(layoutParams);
            popMenu.showMenu(parent);
            hintShown = true;

            // The no-argument Handler binds to the calling thread's Looper, so dismissMenu and the
            // flag reset run on that thread and not on the timer thread.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    popMenu.dismissMenu();
                    hintShown = false;
                    super.handleMessage(msg);
                }
            };
            // A daemon Timer fires once after 1500 ms and cancels itself from inside its task,
            // which ends its thread.
            Timer timer = new Timer(true);
            timer.schedule(new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    timer.cancel();
                }
            }, 1500);
        }
    }
}
