package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * A banner line that shows the texts given to it one after another, each for SHOW_TIME ms, and
 * tells its listener when the last one has gone.
 */
public class TipView extends TextView {
    public static final long SHOW_TIME = 4000L;

    public interface TipViewListener {
        void onFinish();
    }

    private final LinkedList<CharSequence> texts = new LinkedList<>();
    private TipViewListener tipViewListener;
    private boolean showing = false;

    private final Runnable next = this::showNext;

    public TipView(Context context) {
        super(context);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTipViewListener(TipViewListener listener) {
        this.tipViewListener = listener;
    }

    /** Queues a text; it shows at once when nothing else is showing. */
    public void addText(CharSequence text) {
        texts.add(text == null ? "" : text);
        if (!showing) {
            showNext();
        }
    }

    private void showNext() {
        removeCallbacks(next);
        CharSequence text = texts.poll();
        if (text == null) {
            showing = false;
            setText("");
            if (tipViewListener != null) {
                tipViewListener.onFinish();
            }
            return;
        }
        showing = true;
        setText(text);
        setSelected(true);
        postDelayed(next, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
        texts.clear();
        showing = false;
    }
}
