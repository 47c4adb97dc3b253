/*
 * An image view that, when drag is enabled, turns a nearly still finger held for over 500 ms into
 * a drag reported through OnTriggerDragListener. The drag start is checked on move events and
 * vibrates once, after which moves go to onDrag and lifting a finger to onDragFinish. It also
 * loads images by URI or by its stored token through ImageLoader, using a URL load for strings
 * starting with "http" and a file load otherwise, with rounded corners when a radius is set. Image
 * change and rejection calls are passed on to an OnImageChangedListener.
 */
package com.bramevo.android.module.ui.view.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.image.ImageWrapper;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.ui.R;
import com.bramevo.android.module.ui.util.UiUtils;
import com.bramevo.android.module.ui.view.listener.OnImageChangedListener;
import com.bramevo.android.module.ui.view.listener.OnTriggerDragListener;
import com.bramevo.android.module.ui.view.listener.TriggerDraggable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Description：可拖拽的ImageView
 */
public class DraggableImageView extends AppCompatImageView implements TriggerDraggable {
    public float lastX;
    public float lastY;
    /**
     * When false, onTouchEvent defers entirely to the superclass.
     */
    public boolean dragEnabled;//是否拖拽
    public boolean canReplaced;//是否可交换
    public final float touchSlop;//滑动多小算作移动
    /**
     * Set only when the drag start is reported to a listener, and cleared on finger up.
     */
    public boolean dragging = false;
    public OnTriggerDragListener dragListener;//拖拽监听
    public final Vibrator vibrator;//震动

    /**
     * Held in dp: a corner_radius attribute is converted from pixels in the constructor.
     */
    public float cornerRadius;

    public OnImageChangedListener imageChangedListener;

    public DraggableImageView(Context context) {
        this(context, null);
    }

    public DraggableImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A positive corner_radius attribute is converted from px to dp; an absent or zero one
        // leaves the radius at 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DraggableImageView);
        if (ta != null) {
            float dimension = ta.getDimension(R.styleable.DraggableImageView_corner_radius,0f);
            if (dimension > 0f){
                this.cornerRadius = UiUtils.px2dip(getContext(),dimension);
            }
            ta.recycle();
        }
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public String getImageToken() {
        return imageToken;
    }

    /**
     * Source for loadImage(IRequestHost); while null, that method loads nothing.
     */
    public String imageToken;

    /**
     * 设置可拖动(此处手动调用，而非setOnTouchListener)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the previous event, because lastX and lastY advance
                // on every move.
                float dX = Math.abs(x - lastX);
                float dY = Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // Starting a drag needs a gesture older than 500 ms and a step within the slop on
                // both axes: with slop 8, a 2 px step after 600 ms starts it, but a 20 px step
                // does not.
                if (Math.abs(event.getEventTime() - event.getDownTime()) > 500) {//如果辣么久还没滑动过，停下
                    if (dX <= touchSlop && dY <= touchSlop && !dragging) {//在可滑动范围内
                        // Without a listener, dragging stays false and the move falls through to
                        // normal handling.
                        if (null != dragListener) {//开始监听滑动
                            dragListener.onDragStart(this, event);
                            dragging = true;

                            if (vibrator != null) {
                                vibrator.vibrate(200);
                            }
                            // This first drag move is consumed without reaching the superclass.
                            return true;
                        }
                    }
                }
                if (dragging) {//拖拽中移动
                    if (null != dragListener) {
                        dragListener.onDrag(event);
                    }
                }
                // Every other move also reaches the superclass and is consumed.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_UP:
            // Masked actions mean lifting any secondary finger also ends the drag.
            case MotionEvent.ACTION_POINTER_UP:
                if (dragging) {//拖拽中停止
                    if (null != dragListener) {
                        dragListener.onDragFinish(event);
                        // dragging is cleared only when a listener exists.
                        dragging = false;
                    }
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        super.onTouchEvent(event);
        return true;
    }

    public void setCanReplaced(boolean enabled) {//设置是否可遮盖(交换)
        this.canReplaced = enabled;
    }

    public boolean getCanReplaced() {
        return this.canReplaced;
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setDragEnable(Boolean enabled) {//是否可拖动
        this.dragEnabled = enabled;
    }

    public void setImageToken(String token){//设置Token值
        this.imageToken = token;
    }

    public boolean getDragEnable() {
        return this.dragEnabled;
    }

    /**
     * 设置拖拽监听
     */
    @Override
    public void setOnTriggerDragListener(OnTriggerDragListener listener) {
        this.dragListener = listener;
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
    }

    public float getCornerRadius(){
        return this.cornerRadius;
    }

    public void loadImage(String uri,IRequestHost host){
        String formatUri = uri;
        // A null URI is replaced so buildImageWrapper can call startsWith on it.
        if (formatUri == null){
            formatUri = "";
        }
        if (getCornerRadius() > 0f){
            buildImageWrapper(formatUri,host).roundCorner(getCornerRadius()).into(this);
        }else {
            buildImageWrapper(formatUri,host).into(this);
        }
    }

    public void loadImage(IRequestHost host) {
        if (imageToken == null)return;
        // The request is sized to the current width and height, which are 0 before layout, and
        // always uses roundCorner, even at radius 0.
        buildImageWrapper(imageToken,host)
                .size(getWidth(),getHeight())
                .roundCorner(getCornerRadius()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The result is applied only if a token is still set when it arrives.
                if (tokenOf(DraggableImageView.this) != null) {
                    setImageDrawable(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public static String tokenOf(DraggableImageView img){
        return img.imageToken;
    }

    public final ImageWrapper buildImageWrapper(String url,IRequestHost host) {
        // The "http" prefix also matches "https"; url must not be null.
        if (url.startsWith("http")) {
            return ImageLoader.url(host, url);
        } else {
            return ImageLoader.file(host, url);
        }

    }

    /**
     * Passes the two tokens on to the change listener, if one is set.
     */
    public void setImageChanged(String fromToken,String nextToken){
        if (imageChangedListener != null){
            imageChangedListener.onChanged(fromToken,nextToken);
        }
    }

    /**
     * Passes the rejected and uploading tokens on to the change listener, if one is set.
     */
    public void setOnRejected(String draggedToken,String uploadingToken){
        if (imageChangedListener != null) {
            imageChangedListener.onReject(draggedToken,uploadingToken);
        }
    }

    public void setOnImageChangedListener(OnImageChangedListener changedListener){
        this.imageChangedListener = changedListener;
    }


}
