/*
 * Gives typed access to the thirty-two child views of the fragment_live_more_function_dialog
 * layout and to its ShapeFrameLayout root. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each child by ID in alphabetical order of the IDs, and only after
 * all succeed does it cast the root and call the constructor. The first lookup that returns null
 * stops bind, and the resource name of that ID goes into a NullPointerException, so a caller of
 * bind or inflate never receives a binding with a view missing.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class FragmentLiveMoreFunctionDialogBinding implements ViewBinding {
    /**
     * Root view. It is not looked up by ID but cast from the view that bind receives, so it must
     * be a ShapeFrameLayout, the same class as pointInvisible.
     */
    @NonNull
    public final ShapeFrameLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout entranceSettingView;

    /**
     * Flow is a ConstraintLayout helper that lays out the views it references. It is still a View
     * with its own ID, so it is found and stored like any other child.
     */
    @NonNull
    public final Flow flowFunTools;

    @NonNull
    public final Flow flowRoomTools;

    @NonNull
    public final ConstraintLayout funToolsContentLayout;

    @NonNull
    public final RecyclerView gameRecyclerView;

    @NonNull
    public final ImageView imInvisibleRich;

    @NonNull
    public final ImageView imgEntranceSettingView;

    @NonNull
    public final ImageView imgRallyCallView;

    @NonNull
    public final ImageView imgReduceView;

    @NonNull
    public final ImageView imgShareView;

    @NonNull
    public final ImageView imgTaskView;

    @NonNull
    public final ConstraintLayout invisibleView;

    @NonNull
    public final ImageView ivInvisible;

    @NonNull
    public final ShapeFrameLayout pointInvisible;

    @NonNull
    public final LinearLayout rallyCallView;

    @NonNull
    public final LinearLayout reduceView;

    @NonNull
    public final ConstraintLayout roomToolsContentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout shareView;

    @NonNull
    public final ConstraintLayout taskView;

    /**
     * Some text fields are typed AppCompatTextView and others TextView. The declared type must be
     * the inflated view's class or a supertype of it, because a mismatch shows up in bind as a
     * ClassCastException, not as a null.
     */
    @NonNull
    public final AppCompatTextView tvEntranceSettingView;

    @NonNull
    public final TextView tvFunToolsTitle;

    @NonNull
    public final AppCompatTextView tvInvisible;

    @NonNull
    public final TextView tvRallyCallView;

    @NonNull
    public final TextView tvReduceView;

    @NonNull
    public final TextView tvRoomGameTitle;

    @NonNull
    public final TextView tvRoomToolsTitle;

    @NonNull
    public final TextView tvShareView;

    @NonNull
    public final AppCompatTextView tvTaskView;

    /**
     * Both dot fields are typed as text views, so callers get TextView methods on them without a
     * cast. Their IDs are the last two that bind checks.
     */
    @NonNull
    public final AppCompatTextView viewFunctionEntranceSettingDot;

    @NonNull
    public final AppCompatTextView viewFunctionTaskDot;

    /**
     * Parameter order follows field order, which follows bind's lookup order. With many parameters
     * of repeated types, swapping two ConstraintLayout, ImageView or TextView arguments compiles
     * and silently mislabels views. Any added or removed view must change the field list, this
     * signature, the assignments, one lookup in bind and the constructor call there, all in step.
     */
    public FragmentLiveMoreFunctionDialogBinding(@NonNull ShapeFrameLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout entranceSettingView, @NonNull Flow flowFunTools,
            @NonNull Flow flowRoomTools, @NonNull ConstraintLayout funToolsContentLayout,
            @NonNull RecyclerView gameRecyclerView, @NonNull ImageView imInvisibleRich,
            @NonNull ImageView imgEntranceSettingView, @NonNull ImageView imgRallyCallView,
            @NonNull ImageView imgReduceView, @NonNull ImageView imgShareView,
            @NonNull ImageView imgTaskView, @NonNull ConstraintLayout invisibleView,
            @NonNull ImageView ivInvisible, @NonNull ShapeFrameLayout pointInvisible,
            @NonNull LinearLayout rallyCallView, @NonNull LinearLayout reduceView,
            @NonNull ConstraintLayout roomToolsContentLayout, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout shareView, @NonNull ConstraintLayout taskView,
            @NonNull AppCompatTextView tvEntranceSettingView, @NonNull TextView tvFunToolsTitle,
            @NonNull AppCompatTextView tvInvisible, @NonNull TextView tvRallyCallView,
            @NonNull TextView tvReduceView, @NonNull TextView tvRoomGameTitle,
            @NonNull TextView tvRoomToolsTitle, @NonNull TextView tvShareView,
            @NonNull AppCompatTextView tvTaskView,
            @NonNull AppCompatTextView viewFunctionEntranceSettingDot,
            @NonNull AppCompatTextView viewFunctionTaskDot) {
        // Plain assignments with no null checks. The @NonNull marks are not enforced at run time,
        // so only bind guarantees that every field is set.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.entranceSettingView = entranceSettingView;
        this.flowFunTools = flowFunTools;
        this.flowRoomTools = flowRoomTools;
        this.funToolsContentLayout = funToolsContentLayout;
        this.gameRecyclerView = gameRecyclerView;
        this.imInvisibleRich = imInvisibleRich;
        this.imgEntranceSettingView = imgEntranceSettingView;
        this.imgRallyCallView = imgRallyCallView;
        this.imgReduceView = imgReduceView;
        this.imgShareView = imgShareView;
        this.imgTaskView = imgTaskView;
        this.invisibleView = invisibleView;
        this.ivInvisible = ivInvisible;
        this.pointInvisible = pointInvisible;
        this.rallyCallView = rallyCallView;
        this.reduceView = reduceView;
        this.roomToolsContentLayout = roomToolsContentLayout;
        this.scrollView = scrollView;
        this.shareView = shareView;
        this.taskView = taskView;
        this.tvEntranceSettingView = tvEntranceSettingView;
        this.tvFunToolsTitle = tvFunToolsTitle;
        this.tvInvisible = tvInvisible;
        this.tvRallyCallView = tvRallyCallView;
        this.tvReduceView = tvReduceView;
        this.tvRoomGameTitle = tvRoomGameTitle;
        this.tvRoomToolsTitle = tvRoomToolsTitle;
        this.tvShareView = tvShareView;
        this.tvTaskView = tvTaskView;
        this.viewFunctionEntranceSettingDot = viewFunctionEntranceSettingDot;
        this.viewFunctionTaskDot = viewFunctionTaskDot;
    }

    @Override
    @NonNull
    public ShapeFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveMoreFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without parent layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveMoreFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root that bind expects.
        // Passing true would return the parent instead, and the root cast in bind would then fail.
        View root = inflater.inflate(R.layout.fragment_live_more_function_dialog, parent, false);
        if (attachToParent) {
            // Precondition: a null parent with attachToParent true throws a NullPointerException
            // here, before any view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveMoreFunctionDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the error can name the first missing view.
        int id;
        // Every check below either falls through to the next lookup or breaks out of this labeled
        // block. The code after the block therefore runs only on failure, and it reads the id that
        // the failing check left behind.
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches the root's descendants but not the root itself, and it
            // returns null for a root that is not a ViewGroup. In that case this first lookup
            // already fails, and the error names content_layout.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.entrance_setting_view;
            ConstraintLayout entranceSettingView = ViewBindings.findChildViewById(rootView, id);
            if (entranceSettingView == null) {
                break missingId;
            }

            id = R.id.flow_fun_tools;
            // The generic lookup is assigned to a Flow local, so a view of another class under
            // this ID fails with a ClassCastException on this assignment.
            Flow flowFunTools = ViewBindings.findChildViewById(rootView, id);
            if (flowFunTools == null) {
                break missingId;
            }

            id = R.id.flow_room_tools;
            Flow flowRoomTools = ViewBindings.findChildViewById(rootView, id);
            if (flowRoomTools == null) {
                break missingId;
            }

            id = R.id.fun_tools_content_layout;
            ConstraintLayout funToolsContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (funToolsContentLayout == null) {
                break missingId;
            }

            id = R.id.game_recycler_view;
            // If the six earlier lookups pass but game_recycler_view is absent, id now holds
            // game_recycler_view, and the six references already found are dropped along with the
            // locals.
            RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gameRecyclerView == null) {
                break missingId;
            }

            id = R.id.im_invisible_rich;
            ImageView imInvisibleRich = ViewBindings.findChildViewById(rootView, id);
            if (imInvisibleRich == null) {
                break missingId;
            }

            id = R.id.img_entrance_setting_view;
            ImageView imgEntranceSettingView = ViewBindings.findChildViewById(rootView, id);
            if (imgEntranceSettingView == null) {
                break missingId;
            }

            id = R.id.img_rally_call_view;
            ImageView imgRallyCallView = ViewBindings.findChildViewById(rootView, id);
            if (imgRallyCallView == null) {
                break missingId;
            }

            id = R.id.img_reduce_view;
            ImageView imgReduceView = ViewBindings.findChildViewById(rootView, id);
            if (imgReduceView == null) {
                break missingId;
            }

            id = R.id.img_share_view;
            ImageView imgShareView = ViewBindings.findChildViewById(rootView, id);
            if (imgShareView == null) {
                break missingId;
            }

            id = R.id.img_task_view;
            ImageView imgTaskView = ViewBindings.findChildViewById(rootView, id);
            if (imgTaskView == null) {
                break missingId;
            }

            id = R.id.invisible_view;
            ConstraintLayout invisibleView = ViewBindings.findChildViewById(rootView, id);
            if (invisibleView == null) {
                break missingId;
            }

            id = R.id.iv_invisible;
            ImageView ivInvisible = ViewBindings.findChildViewById(rootView, id);
            if (ivInvisible == null) {
                break missingId;
            }

            id = R.id.point_invisible;
            // pointInvisible has the same class as the root but is a separate child found by its
            // own ID. The root is never returned by these lookups.
            ShapeFrameLayout pointInvisible = ViewBindings.findChildViewById(rootView, id);
            if (pointInvisible == null) {
                break missingId;
            }

            id = R.id.rally_call_view;
            LinearLayout rallyCallView = ViewBindings.findChildViewById(rootView, id);
            if (rallyCallView == null) {
                break missingId;
            }

            id = R.id.reduce_view;
            LinearLayout reduceView = ViewBindings.findChildViewById(rootView, id);
            if (reduceView == null) {
                break missingId;
            }

            id = R.id.room_tools_content_layout;
            ConstraintLayout roomToolsContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomToolsContentLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_view;
            LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.task_view;
            ConstraintLayout taskView = ViewBindings.findChildViewById(rootView, id);
            if (taskView == null) {
                break missingId;
            }

            id = R.id.tv_entrance_setting_view;
            // The assignment checks the found view against AppCompatTextView, so a plain view of
            // another class with this ID throws rather than being stored.
            AppCompatTextView tvEntranceSettingView = ViewBindings.findChildViewById(rootView, id);
            if (tvEntranceSettingView == null) {
                break missingId;
            }

            id = R.id.tv_fun_tools_title;
            TextView tvFunToolsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFunToolsTitle == null) {
                break missingId;
            }

            id = R.id.tv_invisible;
            AppCompatTextView tvInvisible = ViewBindings.findChildViewById(rootView, id);
            if (tvInvisible == null) {
                break missingId;
            }

            id = R.id.tv_rally_call_view;
            TextView tvRallyCallView = ViewBindings.findChildViewById(rootView, id);
            if (tvRallyCallView == null) {
                break missingId;
            }

            id = R.id.tv_reduce_view;
            TextView tvReduceView = ViewBindings.findChildViewById(rootView, id);
            if (tvReduceView == null) {
                break missingId;
            }

            id = R.id.tv_room_game_title;
            TextView tvRoomGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_room_tools_title;
            TextView tvRoomToolsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomToolsTitle == null) {
                break missingId;
            }

            id = R.id.tv_share_view;
            TextView tvShareView = ViewBindings.findChildViewById(rootView, id);
            if (tvShareView == null) {
                break missingId;
            }

            id = R.id.tv_task_view;
            AppCompatTextView tvTaskView = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskView == null) {
                break missingId;
            }

            id = R.id.view_function_entrance_setting_dot;
            // The last two checks. A binding exists only if both dot views are found as well.
            AppCompatTextView viewFunctionEntranceSettingDot = ViewBindings.findChildViewById(rootView, id);
            if (viewFunctionEntranceSettingDot == null) {
                break missingId;
            }

            id = R.id.view_function_task_dot;
            AppCompatTextView viewFunctionTaskDot = ViewBindings.findChildViewById(rootView, id);
            if (viewFunctionTaskDot == null) {
                break missingId;
            }

            // Reached only after all thirty-two lookups succeed. The root cast comes last, so a
            // root of another class throws ClassCastException only after every child was found.
            return new FragmentLiveMoreFunctionDialogBinding((ShapeFrameLayout) rootView,
                    contentLayout, entranceSettingView, flowFunTools, flowRoomTools,
                    funToolsContentLayout, gameRecyclerView, imInvisibleRich, imgEntranceSettingView,
                    imgRallyCallView, imgReduceView, imgShareView, imgTaskView, invisibleView,
                    ivInvisible, pointInvisible, rallyCallView, reduceView, roomToolsContentLayout,
                    scrollView, shareView, taskView, tvEntranceSettingView, tvFunToolsTitle,
                    tvInvisible, tvRallyCallView, tvReduceView, tvRoomGameTitle, tvRoomToolsTitle,
                    tvShareView, tvTaskView, viewFunctionEntranceSettingDot, viewFunctionTaskDot);
        }
        // Uses id as the failing check left it. For example, with only view_function_task_dot
        // missing, the name ends in id/view_function_task_dot, because that is the last ID tried.
        // getResourceName throws Resources.NotFoundException for an ID these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException from bind, and so from both
        // inflate overloads, carrying the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
