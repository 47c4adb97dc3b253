/*
 * Draws a crop-frame overlay: a translucent mask over everything outside a rectangular window,
 * then a stroked border around that window. The window is inset by four padding fields. The
 * horizontal ones come only from the setters. The vertical ones are either supplied by the caller
 * or recomputed on each draw, so that the window becomes a square of side clipWidth centred
 * vertically.
 */
package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipImageBorderView extends View {

    // 水平方向与View的边距 宽度
    public int leftPadding;
    public int rightPadding;
    /**
     * Recomputed on every draw as the view width minus both horizontal paddings, so readers see
     * the value from the last draw.
     */
    public int clipWidth;

    // 垂直方向与View的边距 高度
    public int topPadding;
    public int bottomPadding;

    /**
     * Set only by setViewPadding and never cleared here, so automatic vertical centring stops for
     * good once it is used.
     */
    public boolean customPaddingSet = false;

    // 垂直边距是否由onDraw自动计算
    private boolean autoVerticalPadding = false;

    // 边框颜色
    public int borderColor = Color.parseColor("#FFFFFF");

    // 边框宽度
    public int borderWidth = 1;
    public Paint paint;

    // 四周的背景阴影
    public int maskColor;

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs, int defStyle) {
        // The 1 dp default border is converted to pixels once here, e.g. 3 px at density 3; later
        // writes to borderWidth are used as pixels as they are.
        super(context, attrs, defStyle);
        /** 转换dp */
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth,
                 getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);

        maskColor = Color.parseColor("#aa000000");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With width 1080 and 40 px side paddings this gives 1000; in the automatic branch a
        // height of 1920 then yields top and bottom paddings of (1920 - 1000) / 2 = 460, a centred
        // 1000 px square.
        clipWidth = getWidth() - leftPadding - rightPadding;
        // 计算距离屏幕垂直边界 边距
        if(customPaddingSet || (!autoVerticalPadding && (topPadding != 0 || bottomPadding != 0))){
            //使用自定义padding值,警告框的大小将由外部指定
        }else {
            //垂直边距平分剩余垂直空间
            //TODO 这里只能计算正方形高度
            topPadding = (getHeight() - clipWidth) / 2;
            bottomPadding = topPadding;
            // Marking the padding as automatic keeps later draws recomputing it even though
            // topPadding is now non-zero, so a size change re-centres the window.
            autoVerticalPadding = true;
        }

        paint.setColor(maskColor);
        paint.setStyle(Paint.Style.FILL);
        // 左边的阴影
        canvas.drawRect(0, 0, leftPadding, getHeight(), paint);
        // 右边的阴影
        canvas.drawRect(getWidth() - rightPadding, 0, getWidth(), getHeight(), paint);
        // 上边的阴影
        canvas.drawRect(leftPadding, 0, getWidth() - rightPadding, topPadding, paint);
        // 下边的阴影
        canvas.drawRect(leftPadding, getHeight() - bottomPadding, getWidth() - rightPadding, getHeight(), paint);

        // 画筛选框的边框
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawRect(leftPadding, topPadding, getWidth() - rightPadding, getHeight() - bottomPadding, paint);
    }

    public void setHorizontalPadding(int dx) {
        leftPadding = dx;
        rightPadding = dx;
    }

    /**
     * Leaves automatic mode so dy is kept, but a dy of 0 still falls back to automatic centring in
     * onDraw; no redraw is requested.
     */
    public void setVerticalPadding(int dy) {
        autoVerticalPadding = false;
        topPadding = dy;
        bottomPadding = dy;
    }

    /**
     * 自定义设定四个方向的space值，单位px
     */
    public void setViewPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom){
        // Takes precedence over setVerticalPadding and automatic centring for all later draws.
        customPaddingSet = true;
        leftPadding = paddingLeft;
        topPadding = paddingTop;
        rightPadding = paddingRight;
        bottomPadding = paddingBottom;
        postInvalidate();
    }

}
