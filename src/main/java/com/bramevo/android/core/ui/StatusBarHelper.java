package com.bramevo.android.core.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status and navigation bars of a window: transparent bars with the page drawn under them,
 * dark or light icons, bar colours, and padding for pages that draw under the status bar.
 */
public class StatusBarHelper {

    /** Status bars became see-through at API 19; every supported level has them. */
    public static boolean isSupportTranslucentStatus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A transparent status bar over the page, its icons light. */
    public static void setTranslucentStatus(Activity activity) {
        setTranslucentStatus(activity, false);
    }

    /** A transparent status bar over the page, with dark icons when darkIcon is set. */
    public static void setTranslucentStatus(Activity activity, boolean darkIcon) {
        if (activity == null) {
            return;
        }
        setTranslucentStatus(activity.getWindow());
        setStatusBarIconDark(activity.getWindow(), darkIcon);
    }

    /** A transparent status bar over the window's content. */
    public static void setTranslucentStatus(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark (or light) status bar icons; translucent also makes the bar transparent over the page. */
    public static void setStatusbarToDark(Activity activity, boolean darkIcon, boolean translucent) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            setTranslucentStatus(activity.getWindow());
        }
        setStatusBarIconDark(activity.getWindow(), darkIcon);
    }

    public static void setNavbarColor(Activity activity, int color) {
        if (activity != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    /** Dark navigation bar buttons for a light bar when light is set. */
    public static void setLightNavigationBar(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Pads the view by the status bar's height, for a page drawn under a transparent status bar. */
    public static void adjustViewFitsSystemWindowsBySelf(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * From Android 15 a window is drawn under the status bar whatever colour it asks for: the
     * content is moved below the bar and the bar's colour painted behind it.
     */
    public static void fit15StatusBarColor(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < 35) {
            return;
        }
        Window window = activity.getWindow();
        View content = window.findViewById(android.R.id.content);
        if (content != null && content.getPaddingTop() == 0) {
            content.setPadding(content.getPaddingLeft(), getStatusBarHeight(activity), content.getPaddingRight(), content.getPaddingBottom());
        }
        window.getDecorView().setBackgroundColor(window.getStatusBarColor());
    }

    /** From Android 15, pads the view by the status bar that now lies over it. */
    public static void deal15StatusBarPadding(View view) {
        if (view == null || Build.VERSION.SDK_INT < 35) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * A window background: the status bar area in statusColorRes over a page in pageColorRes.
     * plain gives the page colour alone, for a window whose status bar is not see-through.
     */
    public static Drawable getMainBackground(Activity activity, int statusColorRes, int pageColorRes, boolean plain) {
        ColorDrawable page = new ColorDrawable(activity.getColor(pageColorRes));
        if (plain) {
            return page;
        }
        LayerDrawable layers = new LayerDrawable(new Drawable[]{page, new ColorDrawable(activity.getColor(statusColorRes))});
        layers.setLayerHeight(1, getStatusBarHeight(activity));
        return layers;
    }

    private static void setStatusBarIconDark(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
