package com.bramevo.international.ui.nearby.bizview.inflate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Inflates layouts off the main thread and hands the view to the listener on the main thread;
 * a layout that cannot be inflated off the main thread is inflated on it.
 */
public class AsyncLayoutInflatePlus {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final LayoutInflater inflater;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AsyncLayoutInflatePlus(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void inflate(@LayoutRes final int resId, @Nullable final ViewGroup parent,
                        final OnInflateFinishedListener listener) {
        EXECUTOR.execute(() -> {
            View view;
            try {
                view = inflater.inflate(resId, parent, false);
            } catch (RuntimeException e) {
                view = null;
            }
            final View inflated = view;
            handler.post(() -> {
                View result = inflated != null ? inflated : inflater.inflate(resId, parent, false);
                listener.onInflateFinished(result, resId, parent);
            });
        });
    }
}
