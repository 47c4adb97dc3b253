package com.bramevo.international.ui.live.bizview.expose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells once of each view with an id inside a scroll view's content when it first scrolls into
 * sight (and once the layout is done, of those in sight from the start). put(view, false) lets a
 * view be told of again.
 */
public class ExposeScrollChangeListener implements View.OnScrollChangeListener {

    public interface OnExposeListener {
        void onExpose(int viewId);
    }

    private final NestedScrollView scrollView;
    private final OnExposeListener listener;
    private final Map<View, Boolean> exposed = new HashMap<>();

    public ExposeScrollChangeListener(NestedScrollView scrollView, OnExposeListener listener) {
        this.scrollView = scrollView;
        this.listener = listener;
        scrollView.setOnScrollChangeListener(this);
        scrollView.post(this::check);
    }

    public void put(View view, boolean isExposed) {
        exposed.put(view, isExposed);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        check();
    }

    private void check() {
        if (scrollView.getChildCount() > 0 && scrollView.getChildAt(0) instanceof ViewGroup) {
            ViewGroup content = (ViewGroup) scrollView.getChildAt(0);
            for (int i = 0; i < content.getChildCount(); i++) {
                check(content.getChildAt(i));
            }
        }
    }

    private void check(View view) {
        if (view.getId() == View.NO_ID || Boolean.TRUE.equals(exposed.get(view))) {
            return;
        }
        Rect rect = new Rect();
        if (view.isShown() && view.getLocalVisibleRect(rect)) {
            exposed.put(view, true);
            listener.onExpose(view.getId());
        }
    }
}
