/*
 * Keeps an overlay view on top of other apps, lets the user drag it inside a margin from the
 * screen edges, and then snaps it to the nearest side, top or bottom with a short animation. The
 * constructor builds the view through the callback, prepares the overlay layout params, and reads
 * the screen and status bar sizes. showFloatwindow and hideFloatWindow add and remove the view.
 * updatePosition first places it in a bottom corner and later re-snaps it to its stored anchor.
 * Positions are tracked in screen pixels, and layoutParams.y always holds that value minus
 * statusBarHeight. A short tap reports a click through the callback instead of snapping.
 */
package com.bramevo.international.customview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.base.ui.IFloatWindow;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;

public class FloatWindow implements IFloatWindow {

    /**
     * The window service is taken from this context in the constructor, and readStatusBarHeight
     * uses it to look up the status bar dimen.
     */
    public Context context;
    public int screenWidth;
    public int screenHeight;
    /**
     * Stays 0 until readStatusBarHeight finds the system dimen. It is subtracted whenever a screen
     * y becomes layoutParams.y.
     */
    public int statusBarHeight;
    /**
     * Margin kept between the window and each screen edge; at the top it is added to
     * statusBarHeight.
     */
    public int edgeOffset;
    /**
     * Extra space left below the window, used only by the first placement in updatePosition.
     */
    public int mBottomOffset;
    /**
     * Size of the floating content, used to keep its far edges inside the screen.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Current top-left corner in screen pixels while dragging, seeded from getLocationOnScreen on
     * ACTION_DOWN.
     */
    public float posX;
    public float posY;
    /**
     * Touch point at ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Screen position the window snaps to after a drag release or updatePosition.
     */
    public float anchorX = 0;
    public float anchorY = 0;
    /**
     * Raw point of the previous event, so each move applies only the change since that event.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * True while a snap animation runs; taps are not treated as clicks during that time.
     */
    public boolean animating = false;
    /**
     * Set by init and showFloatwindow, cleared by hideFloatWindow and by a click. Layout changes
     * reach the window manager only while both this and showing are true.
     */
    public boolean shouldShow = false;
    /**
     * True only between a successful addView and removeView.
     */
    public boolean showing = false;
    /**
     * showFloatwindow attaches the view only when this is true.
     */
    public boolean showWhenBackground = false;
    public View rootView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public IFloatWindowCallback callback;
    /**
     * Makes the first updatePosition call place the window in a bottom corner instead of
     * re-snapping from the anchor.
     */
    public boolean firstLayout = true;
    /**
     * Chooses the bottom-left or bottom-right corner for that first placement.
     */
    public boolean alignLeft;

    /**
     * The view comes from callback.createView, so callback must be non-null. The view is not
     * attached here; showFloatwindow does that.
     */
    public FloatWindow(Context context, int edgeOffset, int bottomOffset, int surfaceWidth, int surfaceHeight,
                       boolean alignLeft, IFloatWindowCallback callback) {
        this.context = context;
        this.edgeOffset = edgeOffset;
        this.mBottomOffset = bottomOffset;
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;
        this.callback = callback;
        this.alignLeft = alignLeft;
        rootView = callback.createView();
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));


        // From API 26 on, windows drawn over other apps must use TYPE_APPLICATION_OVERLAY; older
        // levels use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input stays with the window underneath and touches outside the
        // view pass through to windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗口至左上角
        // The view's own size decides the window size; the bounds math relies on surfaceWidth and
        // surfaceHeight instead.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Screen size must be known before any drag or placement clamps against it.
        updateScreenSize();

        setupTouchListener();
    }

    /**
     * Reads the default display size in pixels through the application context's window manager.
     * getSize gives the usable area, which can leave out system decorations.
     */
    public final void updateScreenSize() {
        Point point = new Point();
        WindowManager windowManager = (WindowManager) AppInfo.getAppContext().getSystemService(Context.WINDOW_SERVICE);

        Display display = windowManager.getDefaultDisplay();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
    }

    /**
     * Looks up the platform status_bar_height dimen by name. If context is null or the resource is
     * missing, statusBarHeight keeps its current value.
     */
    public final void readStatusBarHeight() {
        try {
            int resourceId = 0;
            if (context != null) {
                resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes the status bar height, then installs the drag and tap handling on the current
     * rootView. resetRootView calls it again so that a replacement view gets the same behaviour.
     */
    public final void setupTouchListener() {

        readStatusBarHeight();

        rootView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(final View v, MotionEvent event) {

                try {
                    // The whole action value is compared, so second-finger pointer events match no
                    // case and are ignored.
                    int action = event.getAction();

                    switch (action) {

                        case MotionEvent.ACTION_DOWN: {
                            try {
                                float x = event.getRawX();
                                float y = event.getRawY();
                                lastTouchX = x;
                                lastTouchY = y;
                                downRawX = x;
                                downRawY = y;
                                int[] points = new int[2];
                                // The view's real screen position seeds posX and posY, so the drag
                                // builds on where the window actually is.
                                rootView.getLocationOnScreen(points);
                                posX = points[0];
                                posY = points[1];
                            } catch (IllegalArgumentException e) {
                                // no pointer data for this event; skip it
                            }
                            break;
                        }

                        case MotionEvent.ACTION_MOVE: {
                            int[] points = new int[2];
                            rootView.getLocationOnScreen(points);

                            float x = event.getRawX();
                            float y = event.getRawY();
                            // Deltas are measured from the previous event, not from ACTION_DOWN,
                            // so posX and posY accumulate movement step by step.
                            float deltaX = x - lastTouchX;
                            float deltaY = y - lastTouchY;
                            lastTouchX = x;
                            lastTouchY = y;

                            // Left of the margin, only rightward moves apply, so the window can
                            // come back in but not go further out. In the middle band any move
                            // applies, and past the right limit only leftward moves apply. With
                            // screenWidth 1080, edgeOffset 20 and surfaceWidth 300, the band is 20
                            // to 760.
                            if (points[0] < edgeOffset) {
                                if (deltaX >= 0) {
                                    posX += deltaX;
                                }

                            } else if (points[0] >= edgeOffset && points[0] <= screenWidth - edgeOffset - surfaceWidth) {
                                posX += deltaX;
                            } else {
                                if (deltaX <= 0) {
                                    posX += deltaX;
                                }
                            }

                            // Same rule vertically, with the top limit pushed down by
                            // statusBarHeight.
                            if (points[1] < statusBarHeight + edgeOffset) {
                                if (deltaY >= 0) {
                                    posY += deltaY;
                                }

                            } else if (points[1] >= statusBarHeight + edgeOffset && points[1] <= screenHeight - edgeOffset - surfaceHeight) {
                                posY += deltaY;
                            } else {
                                if (deltaY <= 0) {
                                    posY += deltaY;
                                }
                            }

                            // Clamping keeps posX between edgeOffset and screenWidth - edgeOffset
                            // - surfaceWidth, which is 20 to 760 in the example above.
                            if (posX > screenWidth - edgeOffset - surfaceWidth) {
                                posX = screenWidth - edgeOffset - surfaceWidth;
                            }

                            if (posX < edgeOffset) {
                                posX = edgeOffset;
                            }

                            // The lower bound is applied last, so statusBarHeight + edgeOffset
                            // wins if the screen is too short to satisfy both bounds.
                            if (posY > screenHeight - edgeOffset - surfaceHeight) {
                                posY = screenHeight - edgeOffset - surfaceHeight;
                            }

                            if (posY < statusBarHeight + edgeOffset) {
                                posY = statusBarHeight + edgeOffset;
                            }

                            // Window y is counted from below the status bar, so its height is
                            // taken off the screen y.
                            layoutParams.x = (int) posX;
                            layoutParams.y = (int) (posY - statusBarHeight);

                            // The window manager is called only while the view is attached;
                            // otherwise only the params change.
                            if (shouldShow && showing) {
                                windowManager.updateViewLayout(v, layoutParams);
                            }

                        }
                        break;
                        case MotionEvent.ACTION_UP:
                            // A release within 20 px of the press on both axes counts as a tap. It
                            // is handled only while shouldShow is true and no snap is running; any
                            // other release falls through to snapping.
                            if (Math.abs(event.getRawX() - downRawX) < 20 && Math.abs(event.getRawY() - downRawY) < 20
                                    && shouldShow && !animating) {
                                // While that fragment reports loaded and the channel is floating,
                                // a tap only shows a toast, and the break leaves the switch
                                // without calling onClicked.
                                if (PlayingOnliveFragment.mIsLoaded) {
                                    if (ChannelManager.getIsFloat()) {
                                        try {
                                            ToastManager.showToast(R.string.msg_video_call_live, true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                                callback.onClicked();
                                // Clearing shouldShow stops layout updates and further taps until
                                // init or showFloatwindow sets it again.
                                shouldShow = false;

                            } else {
                                // Uses integer halves to find the centre. A centre within one
                                // surface height of the top snaps to the top margin, and one near
                                // the bottom snaps to the bottom margin, keeping x in both cases.
                                // Otherwise the window snaps to the margin on the nearer side,
                                // keeping y. For example, on a 1080x1920 screen with a 300x400
                                // surface, edgeOffset 20 and position 500,900, the centre is
                                // 650,1100: the middle band and right half, so anchorX becomes
                                // 760.
                                float centerX = posX + surfaceWidth / 2;
                                float centerY = posY + surfaceHeight / 2;
                                if (centerY <= surfaceHeight) {
                                    anchorX = posX;
                                    anchorY = edgeOffset + statusBarHeight;
                                } else if (centerY > surfaceHeight && centerY < screenHeight - surfaceHeight) {
                                    if (centerX <= screenWidth / 2) {
                                        anchorX = edgeOffset;
                                        anchorY = posY;
                                    } else {
                                        anchorX = screenWidth - edgeOffset - surfaceWidth;
                                        anchorY = posY;
                                    }
                                } else {
                                    anchorX = posX;
                                    anchorY = screenHeight - edgeOffset - surfaceHeight;
                                }
                                final int _xNew = (int) anchorX;
                                final int _yNew = (int) anchorY;

                                try {
                                    // Only one axis animates: x if it differs, otherwise y, while
                                    // the other axis is set straight to its target on each frame.
                                    // If both already match, nothing moves.
                                    if (posX != anchorX) {
                                        ValueAnimator animator = ValueAnimator.ofInt((int) posX, _xNew);
                                        animator.setDuration(300);
                                        animator.setInterpolator(new OvershootInterpolator());
                                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                Integer newValue = (Integer) animation.getAnimatedValue();

                                                layoutParams.x = newValue;
                                                layoutParams.y = _yNew - statusBarHeight;
                                                if (shouldShow && showing) {
                                                    windowManager.updateViewLayout(v, layoutParams);
                                                }
                                            }
                                        });

                                        animator.addListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                animating = true;
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                animating = false;
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        });
                                        animator.start();
                                    } else if (posY != anchorY) {
                                        ValueAnimator animator = ValueAnimator.ofInt((int) posY, _yNew);
                                        animator.setDuration(300);
                                        // Tension 1.0 gives a milder overshoot than the default
                                        // interpolator used for x.
                                        animator.setInterpolator(new OvershootInterpolator(1.0f));
                                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                Integer newValue = (Integer) animation.getAnimatedValue();
                                                layoutParams.x = _xNew;
                                                layoutParams.y = newValue - statusBarHeight;
                                                if (shouldShow && showing) {
                                                    windowManager.updateViewLayout(v, layoutParams);
                                                }
                                            }
                                        });
                                        animator.addListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                animating = true;
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                animating = false;
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {

                                            }
                                        });
                                        animator.start();
                                    }
                                } catch (Exception e) {
                                    layoutParams.x = _xNew;
                                    layoutParams.y = _yNew - statusBarHeight;
                                    if (shouldShow && showing) {
                                        windowManager.updateViewLayout(v, layoutParams);
                                    }
                                    animating = false;
                                    e.printStackTrace();
                                }

                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Returning false also lets the view's own onTouchEvent handle each event.
                return false;
            }
        });

    }

    /**
     * Only allows showing and layout updates; it does not attach the view.
     */
    public void init() {
        shouldShow = true;
    }

    public boolean getFloatShowingWhenBackground() {
        return showWhenBackground;
    }

    /**
     * Clears shouldShow first, then detaches the view if it is attached. It is synchronized with
     * showFloatwindow so the add and remove steps and the showing flag don't interleave.
     */
    public synchronized void hideFloatWindow() {
        shouldShow = false;
        try {
            if (showing) {
                windowManager.removeView(rootView);
                showing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFloatShowing() {
        return showing;
    }

    /**
     * Drops the view reference, so a later showFloatwindow has no view to add until resetRootView
     * supplies one.
     */
    public void release() {
        showWhenBackground = false;
        shouldShow = true;
        rootView = null;
    }

    /**
     * Here x is stored as the edge margin and y as the bottom offset for the first placement. The
     * new values apply on the next drag or updatePosition.
     */
    public void resetParams(int x, int y, int width, int height) {
        edgeOffset = x;
        mBottomOffset = y;
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void resetRootView(View rootView) {
        this.rootView = rootView;
        setupTouchListener();
    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and non-secure displays. Only the params
     * change here, so it takes effect on the next addView or updateViewLayout.
     */
    public void setBanCapture(boolean isBan) {
        if (isBan) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        } else {
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_SECURE;
        }

    }

    public void setFloatShowingWhenBackground(boolean showWhenBackground) {
        this.showWhenBackground = showWhenBackground;
    }

    /**
     * Marks shouldShow, then attaches the view only if it is not attached and showWhenBackground
     * is true. A failing addView is logged and leaves showing false.
     */
    public synchronized void showFloatwindow() {
        shouldShow = true;
        try {
            if (!showing && showWhenBackground) {
                windowManager.addView(rootView, layoutParams);
                showing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the size; the window moves on the next drag or updatePosition.
     */
    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void updatePosition() {
        updatePosition(0);
    }

    /**
     * The first call places the window in the bottom-left or bottom-right corner, shifted left by
     * bottomOffset and raised by mBottomOffset. For example, alignLeft false, 1080 wide,
     * edgeOffset 20, surface 300 and bottomOffset 0 give x 760. Later calls re-snap the stored
     * anchor with the same rules as a drag release, without animation.
     */
    public void updatePosition(int bottomOffset) {
        if (firstLayout) {
            if (alignLeft) {
                layoutParams.x = edgeOffset - bottomOffset;
            } else {
                layoutParams.x = screenWidth - edgeOffset - surfaceWidth - bottomOffset;

            }
            layoutParams.y = screenHeight - statusBarHeight - surfaceHeight - mBottomOffset;
            anchorX = layoutParams.x;
            // The anchor is kept in screen pixels, so the status bar height is added back.
            anchorY = layoutParams.y + statusBarHeight;
            firstLayout = false;
        } else {
            float centerX = anchorX + surfaceWidth / 2;
            float centerY = anchorY + surfaceHeight / 2;
            // The top and bottom cases change only anchorY; the middle case changes only anchorX.
            if (centerY <= surfaceHeight) {
                anchorY = edgeOffset + statusBarHeight;
            } else if (centerY > surfaceHeight && centerY < screenHeight - surfaceHeight) {
                if (centerX <= screenWidth / 2) {
                    anchorX = edgeOffset;
                } else {
                    anchorX = screenWidth - edgeOffset - surfaceWidth;
                }
            } else {
                anchorY = screenHeight - edgeOffset - surfaceHeight;
            }
            layoutParams.x = (int) anchorX;
            layoutParams.y = (int) (anchorY - statusBarHeight);
        }

        if (shouldShow && showing) {
            windowManager.updateViewLayout(rootView, layoutParams);
        }

    }

}
