/*
 * Horizontal strip of video frame thumbnails. initV builds a horizontal RecyclerView with a
 * VideoCoverAdapter sized by frameCount, then asks the VideoFrameModel singleton for frames with
 * this view as the callback. Each frame arrives through addFrameData and is appended to the
 * adapter through the UI handler. initV must run before addOnScrollListener, which otherwise
 * dereferences a null recyclerView.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.module.shortvideo.adapter.VideoCoverAdapter;
import com.bramevo.android.module.shortvideo.contract.IGetFrameCallback;
import com.bramevo.android.module.shortvideo.model.VideoFrameInfo;
import com.bramevo.android.module.shortvideo.model.VideoFrameModel;
import com.bramevo.android.module.shortvideo.widget.SpacesItemDecoration;

public class VideoFrameView extends RelativeLayout implements IGetFrameCallback {
    public RecyclerView recyclerView;
    public VideoCoverAdapter coverAdapter;

    public VideoFrameView(Context context) {
        this(context, null);
    }

    public VideoFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call creates and adds a new list and adapter. space sets the gap between items and is
     * also passed to the frame request, while height is given as the decoration's first and third
     * border values.
     */
    public void initV(String videoPath,long duration,int frameCount,int width,int height,int space) {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        coverAdapter = new VideoCoverAdapter(getContext(), frameCount);

        recyclerView.setAdapter(coverAdapter);

        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, space);
        decoration.setGridBorderSpace(height, 0, height, 0);
        decoration.setHorizontalListSpaceConfig(true, true);
        recyclerView.addItemDecoration(decoration);

        // The request is made after the adapter exists, so frames delivered through addFrameData
        // have somewhere to go.
        VideoFrameModel.getInstance().getVideoFrame(videoPath, 0L, duration, space, frameCount, width, this);
        addView(recyclerView);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public void onDestroy() {
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
    }

    public void onBackPressed() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onReady() {
    }

    @Override
    public void addFrameData(final VideoFrameInfo frameInfo) {
        // Posting moves the adapter change onto the handler's thread, whichever thread delivers
        // the frame.
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (coverAdapter != null) {
                    coverAdapter.addItemVideoInfo(frameInfo);
                }
            }
        });
    }
}
