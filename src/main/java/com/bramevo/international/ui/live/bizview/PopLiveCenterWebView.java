/*
 * A full-screen overlay that inflates a layout holding a web view, slides and fades it in to show
 * a URL, and slides and fades it out on taps or back presses. The constructor inflates and
 * attaches the layout but leaves the view invisible. initData must run before showMenu, because
 * the fade-in's end handler loads the URL through bluedWebView, which is only created in
 * initWebView. Dismissal hides the inner root at once, then a delayed runnable hides the outer
 * frame and notifies the listener. showMenu cancels that runnable so a reopened overlay is not
 * closed by it.
 */
package com.bramevo.international.ui.live.bizview;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.web.BluedWebView;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.web.X5WebView;
import com.bramevo.international.R;
import com.bramevo.international.ui.web.SimpleWebCallBack;
import com.bramevo.international.utils.DialogUtils;

public class PopLiveCenterWebView extends FrameLayout implements View.OnClickListener {
    public OnDismissListener dismissListener;
    public LayoutInflater mInflater;
    public Context mContext;
    public View mRootView;
    public ShapeFrameLayout shapeLayout;
    public ImageView closeButton;
    public X5WebView x5WebView;
    public BluedWebView bluedWebView;
    public Fragment fragment;
    /**
     * Set to true by the web callback when a page finishes loading; nothing shown here resets it.
     */
    public boolean pageLoaded = false;
    public Dialog loadingDialog;
    /**
     * Posted 320 ms after dismissMenu, just past the 300 ms fade. showMenu removes it, so a quick
     * reopen is not hidden.
     */
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);

            if (dismissListener != null) {
                dismissListener.onDismissListener();
            }
        }
    };

    public PopLiveCenterWebView(@NonNull Context context) {
        this(context, null);
    }

    public PopLiveCenterWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopLiveCenterWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void dismissMenu() {
        // Returns when inflation failed, the overlay is hidden, or the root is already GONE.
        // Repeated taps during the 320 ms window therefore post no second runnable.
        if (mRootView == null || !isShowing() || mRootView.getVisibility() == GONE) {
            return;
        }
        // Hide the whole view and notify the listener once the hide animation has run
        AppInfo.getUIHandler().postDelayed(mHideRunnable, 320);

        startHideAnimation();
        // The outer frame stays VISIBLE until the runnable fires, so isShowing is still true
        // meanwhile; the GONE check above covers that window.
        mRootView.setVisibility(GONE);
    }


    /**
     * 显示隐藏动画
     */
    public final void startHideAnimation() {
        Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(300);
        // Fill-after keeps the shape layout at alpha 0; the next showMenu starts a new 0-to-1
        // fade.
        alphaAnimation.setFillAfter(true);
        shapeLayout.startAnimation(alphaAnimation);

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_center_out);
        mRootView.startAnimation(animation);
    }

    // 初始化
    public final void initView() {
        mInflater = LayoutInflater.from(mContext);
        setRootView();
        // setRootView leaves mRootView null after an InflateException. Nothing is attached then,
        // and showMenu, dismissMenu and initWebView return early.
        if (mRootView == null) {
            return ;
        }
        addView(mRootView);
        // INVISIBLE keeps the overlay hidden, and isShowing stays false until showMenu makes it
        // VISIBLE.
        setVisibility(View.INVISIBLE);

        shapeLayout = mRootView.findViewById(R.id.shape_layout);
        closeButton = mRootView.findViewById(R.id.live_pk_center_explain_close);

        // Taps on the root or the close button reach onClick below, which dismisses while showing.
        mRootView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        loadingDialog = DialogUtils.getLoadingDialog(mContext);

        // Taps on the outer frame outside the root dismiss the overlay as well.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    dismissMenu();
                }
            }
        });
    }

    public final void initWebView() {
        if (mRootView == null) {
            return ;
        }
        x5WebView = mRootView.findViewById(R.id.live_pk_center_explain_webview);
        // The callback closes the loading dialog that showMenu opens when the fade-in ends.
        bluedWebView = new BluedWebView(fragment, x5WebView, null, new SimpleWebCallBack() {
            @Override
            public void onLoadPageFinished(BluedWebView pageView, String title, boolean finished) {
                pageLoaded = true;
                DialogUtils.closeDialog(loadingDialog);
            }
        });
    }

    public void initData(Fragment fragment) {
        this.fragment = fragment;
        initWebView();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void onBackPressed() {
        dismissMenu();
    }

    @Override
    public void onClick(View view) {
        if (isShowing()) {
            dismissMenu();
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setRootView() {
        try {
            // With a null parent, the root layout's XML layout params are not applied; addView
            // then uses this frame's defaults.
            mRootView = mInflater.inflate(R.layout.pop_live_pk_center, null);
        } catch (InflateException e) {
            ToastManager.showToast("Please download 'Android System WebView' from App Store.");
        }
    }

    /**
     * Returning true keeps touches from reaching views beneath the overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consume all touch events
        return true;
    }

    public void showMenu(final String url) {
        if (mRootView == null) {
            return;
        }
        // Cancels a pending hide from an earlier dismissMenu, which would otherwise set this view
        // GONE after it reopens.
        AppInfo.getUIHandler().removeCallbacks(mHideRunnable);
        setVisibility(VISIBLE);
        mRootView.setVisibility(VISIBLE);

        // Stops any running push-out animation before the push-in starts.
        mRootView.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.push_center_in);
        mRootView.startAnimation(animation);

        Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        shapeLayout.startAnimation(alphaAnimation);

        // Load the page and show the loading dialog once the fade-in has finished
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The URL is loaded again on every show, whether or not pageLoaded is already
                // true.
                bluedWebView.loadUrl(url);
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public interface OnDismissListener {
        void onDismissListener();
    }
}
