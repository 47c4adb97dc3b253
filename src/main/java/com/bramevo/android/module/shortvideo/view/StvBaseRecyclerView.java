/*
 * A RecyclerView that adds a StvItemDecoration built from the same XML attributes and pauses the
 * image loading engine while the list is dragged or flinging. It resumes the engine once scrolling
 * stops, so images for rows that pass by quickly are not loaded mid-scroll.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.imagecache.ImageLoadEngine;
import com.bramevo.android.module.shortvideo.widget.StvItemDecoration;

/**
 * 自定义RecyclerView
 *
 */

public class StvBaseRecyclerView extends RecyclerView {

    public StvBaseRecyclerView(Context context) {
        // Code-created instances pass null attributes, so the decoration also receives null.
        this(context, null);
    }

    public StvBaseRecyclerView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        StvItemDecoration itemDecoration = new StvItemDecoration(context , attrs);
        addItemDecoration(itemDecoration);
        // setOnScrollListener keeps one listener; a later call to it replaces this one and the
        // pause and resume calls stop, while addOnScrollListener adds alongside it.
        setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging and settling both pause and only idle resumes, so a fling that follows
                // a drag keeps loading paused until the list comes to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 空闲状态
                        ImageLoadEngine.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 正在被外部拖拽,一般为用户正在用手指滚动
                        ImageLoadEngine.pause();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 自动滚动开始
                        ImageLoadEngine.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scroll offsets are not used; only state changes drive the engine.
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
