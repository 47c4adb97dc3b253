package com.bramevo.international.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.international.R;

/**
 * A text that shows its first lines only, ending in a "more" link when it is longer; the link
 * opens the whole text (telling the more-click listener), which then ends in a "less" link that
 * closes it again.
 */
public class ShowMoreTextView extends TextView {

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /** Lines shown while closed. */
    public static final int SHOW_LINES = 3;
    private static final String ELLIPSIS = "... ";

    /** Characters kept free on the last shown line for the "more" link. */
    public int MAGIC_NUMBER = 4;

    private String originText = "";
    private boolean expanded;
    private boolean enableLongPress = true;
    private int showMoreColor = Color.GRAY;
    private int showLessTextColor = Color.GRAY;
    private OnMoreClickListener onMoreClickListener;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public String getOriginText() {
        return originText;
    }

    /** The whole text; it is shown closed. */
    public void setOriginText(String text) {
        this.originText = text == null ? "" : text;
        this.expanded = false;
        render();
    }

    public void setShowMoreColor(int color) {
        this.showMoreColor = color;
        render();
    }

    public void setShowLessTextColor(int color) {
        this.showLessTextColor = color;
        render();
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    /** With false a long press on the text does nothing (while the page is being dragged). */
    public void setEnableLongPress(boolean enable) {
        this.enableLongPress = enable;
    }

    @Override
    public boolean performLongClick() {
        return enableLongPress && super.performLongClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // a text given by setText (no origin text) stays as it is
        if (w != oldw && !originText.isEmpty()) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(originText);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(originText, 0, originText.length(), paint, width).build();
        if (layout.getLineCount() <= SHOW_LINES) {
            setText(originText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (expanded) {
            builder.append(originText).append(' ');
            appendLink(builder, getContext().getString(R.string.show_more_text_less), showLessTextColor, false);
        } else {
            int end = layout.getLineEnd(SHOW_LINES - 1);
            // room for the ellipsis and the link on the last shown line
            end = Math.max(layout.getLineStart(SHOW_LINES - 1), end - MAGIC_NUMBER - ELLIPSIS.length());
            String shown = originText.substring(0, end);
            while (shown.endsWith("\n")) {
                shown = shown.substring(0, shown.length() - 1);
            }
            builder.append(shown).append(ELLIPSIS);
            appendLink(builder, getContext().getString(R.string.more), showMoreColor, true);
        }
        setText(builder);
    }

    private void appendLink(SpannableStringBuilder builder, String label, final int color, final boolean opens) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = opens;
                render();
                if (opens && onMoreClickListener != null) {
                    onMoreClickListener.onMoreClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
