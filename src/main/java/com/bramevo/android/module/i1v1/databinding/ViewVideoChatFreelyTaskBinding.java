/*
 * Binds the view_video_chat_freely_task layout to a holder with a ConstraintLayout root and five
 * required children, among them a BluedRecyclerView and a ShapeConstraintLayout. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by ID in a fixed
 * order and builds the holder only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.bramevo.android.module.i1v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.i1v1.R;
import com.bramevo.android.module.ui.view.BluedRecyclerView;

/**
 * 畅聊卡任务
 */

public final class ViewVideoChatFreelyTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as BluedRecyclerView, so the view at this ID must be that class or a subclass, or the
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final BluedRecyclerView taskRecyclerView;

    @NonNull
    public final ShapeTextView tvChatFreelyTask;

    @NonNull
    public final ImageView tvFreelyTaskClose;

    @NonNull
    public final TextView tvFreelyTaskTitle;

    @NonNull
    public final ShapeConstraintLayout viewChatFreelyTask;

    /**
     * Stores the references as given and checks nothing; bind is the path that guarantees each one
     * is non-null.
     */
    public ViewVideoChatFreelyTaskBinding(@NonNull ConstraintLayout rootView,
        @NonNull BluedRecyclerView taskRecyclerView, @NonNull ShapeTextView tvChatFreelyTask,
        @NonNull ImageView tvFreelyTaskClose, @NonNull TextView tvFreelyTaskTitle,
        @NonNull ShapeConstraintLayout viewChatFreelyTask) {
        this.rootView = rootView;
        this.taskRecyclerView = taskRecyclerView;
        this.tvChatFreelyTask = tvChatFreelyTask;
        this.tvFreelyTaskClose = tvFreelyTaskClose;
        this.tvFreelyTaskTitle = tvFreelyTaskTitle;
        this.viewChatFreelyTask = viewChatFreelyTask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoChatFreelyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoChatFreelyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout params and the returned
        // view is the layout root; attaching happens in the step below.
        View root = inflater.inflate(R.layout.view_video_chat_freely_task, parent, false);
        // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoChatFreelyTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource ID is task_recycler_View with a capital V, and the lookup needs that
            // exact name; each step sets id first so a break leaves it naming the missing view.
            id = R.id.task_recycler_View;
            BluedRecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (taskRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_chat_freely_task;
            ShapeTextView tvChatFreelyTask = ViewBindings.findChildViewById(rootView, id);
            if (tvChatFreelyTask == null) {
                break missingId;
            }

            id = R.id.tv_freely_task_close;
            ImageView tvFreelyTaskClose = ViewBindings.findChildViewById(rootView, id);
            if (tvFreelyTaskClose == null) {
                break missingId;
            }

            id = R.id.tv_freely_task_title;
            TextView tvFreelyTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFreelyTaskTitle == null) {
                break missingId;
            }

            id = R.id.view_chat_freely_task;
            // The last required lookup; if it returns null, id still holds this view's ID when
            // control reaches the error path.
            ShapeConstraintLayout viewChatFreelyTask = ViewBindings.findChildViewById(rootView, id);
            if (viewChatFreelyTask == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ViewVideoChatFreelyTaskBinding((ConstraintLayout) rootView, taskRecyclerView,
                tvChatFreelyTask, tvFreelyTaskClose, tvFreelyTaskTitle, viewChatFreelyTask);
        }
        // Converts the failed ID into its resource name for the message, for example a string
        // ending in id/tv_freely_task_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
