/*
 * Binds a detail screen's layout to a LiveFamilyDetailChildFragment using ButterKnife's runtime
 * helpers. The constructor looks up each required view by resource ID, casts it to the type of the
 * matching fragment field and stores it on the fragment. For each clickable view it installs a
 * debouncing listener that forwards to the fragment's onViewClick, and it also keeps that view in
 * one of this object's own fields. Those fields let unbind detach the listeners later. The
 * constructor must run first, on the UI thread, against the inflated root; unbind then runs once,
 * clearing the fragment's fields, the listeners and the held views.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * One instance exists per bound fragment view. It owns the click listeners it installs and the
 * references needed to remove them, while the fragment owns the view fields it receives.
 */
public class LiveFamilyDetailChildFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind checks it to reject a second call, so
     * nothing else should reset it.
     */
    public LiveFamilyDetailChildFragment target;
    /**
     * This and the following view fields hold every view that received a click listener, 24 in
     * all, so unbind can remove each listener. Four of them (viewFamilyOverall,
     * viewFamilyCrewMore, viewVotingText, viewVotingImage) have no matching fragment field, so
     * these fields are the only stored reference to those views.
     */
    public View viewEdit;
    public View viewUpLevel;
    public View viewManagerLayout;
    public View viewLeaderAvatar;
    public View viewCrewAvatar1;
    public View viewCrewAvatar2;
    public View viewCrewAvatar3;
    public View viewMsgGroup;
    public View viewMsgGroupLeft;
    public View viewMsgGroupGo;
    public View viewAnnouceMore;
    public View viewEditAnnouceMore;
    public View viewEditAnnouceMoreImage;
    public View viewStartCard;
    public View viewStartCardText;
    public View viewEndCard;
    public View viewEndCardText;
    public View viewPrivilegeUse;
    public View viewPrivilegeUseLayout;
    public View viewPrivilegeMore;
    public View viewFamilyOverall;
    public View viewFamilyCrewMore;
    public View viewVotingText;
    public View viewVotingImage;

    /**
     * Requires view to be the inflated root containing every listed ID. A missing ID makes
     * findRequiredView throw, and a view of the wrong class makes the cast throw. Because
     * assignments happen in order, fields set before the failing lookup stay set on the fragment.
     * target is stored first, so it is in place before any fragment field is touched.
     */
    @UiThread
    public LiveFamilyDetailChildFragment_ViewBinding(final LiveFamilyDetailChildFragment liveFamilyDetailChildFragment, View view) {
        this.target = liveFamilyDetailChildFragment;
        // findRequiredViewAsType combines the lookup and the cast. The quoted description is used
        // only to word the exception when the ID is absent or the type does not match.
        liveFamilyDetailChildFragment.mWeekIncomeBg = Utils.findRequiredViewAsType(view, R.id.iv_week_income_bg, "field 'mWeekIncomeBg'", ImageView.class);
        liveFamilyDetailChildFragment.mWeekIncomView = Utils.findRequiredViewAsType(view, R.id.tv_week_incom, "field 'mWeekIncomView'", TextView.class);
        liveFamilyDetailChildFragment.mWeekRankView = Utils.findRequiredViewAsType(view, R.id.tv_income_rank, "field 'mWeekRankView'", TextView.class);
        liveFamilyDetailChildFragment.mRecordView = Utils.findRequiredViewAsType(view, R.id.tv_record, "field 'mRecordView'", TextView.class);
        // Clickable views follow a two-step pattern: findRequiredView returns the plain View, then
        // castView narrows it with the same ID for the fragment field. The description names both
        // the field and the handler, so a lookup failure reports both uses.
        View editView = Utils.findRequiredView(view, R.id.iv_edit, "field 'mEditView' and method 'onViewClick'");
        // castView gets a field-only description, so a type mismatch is reported against the field
        // rather than the click handler.
        liveFamilyDetailChildFragment.mEditView = Utils.castView(editView, R.id.iv_edit, "field 'mEditView'", ImageView.class);
        // The uncast View is kept here rather than read back from mEditView, because unbind nulls
        // the fragment field before it clears the listener.
        this.viewEdit = editView;
        // DebouncingOnClickListener calls doClick only while it is enabled, and it re-enables
        // itself through a post to the main thread. A burst of taps before that post runs
        // therefore reaches the handler once rather than several times.
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same onViewClick with the
                // clicked view, so the fragment must branch on that view. For example, a tap on
                // iv_crew_avatar2 arrives as a view whose getId() equals R.id.iv_crew_avatar2. The
                // anonymous class captures the fragment parameter, so the listener keeps the
                // fragment reachable for as long as the view holds it.
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // The display-only lookups below do not depend on each other. Their order only decides
        // which missing ID is reported first when several are absent.
        liveFamilyDetailChildFragment.mRankTextView = Utils.findRequiredViewAsType(view, R.id.tv_rank, "field 'mRankTextView'", TextView.class);
        liveFamilyDetailChildFragment.mRankImageView = Utils.findRequiredViewAsType(view, R.id.iv_rank, "field 'mRankImageView'", ImageView.class);
        liveFamilyDetailChildFragment.mAvatarView = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mAvatarView'", ImageView.class);
        liveFamilyDetailChildFragment.mExaminingView = Utils.findRequiredViewAsType(view, R.id.iv_examining, "field 'mExaminingView'", ImageView.class);
        liveFamilyDetailChildFragment.mFamilyNameView = Utils.findRequiredViewAsType(view, R.id.tv_family_name, "field 'mFamilyNameView'", TextView.class);
        liveFamilyDetailChildFragment.mFamilyIdView = Utils.findRequiredViewAsType(view, R.id.tv_family_id, "field 'mFamilyIdView'", TextView.class);
        liveFamilyDetailChildFragment.mFamilyDeclarationView = Utils.findRequiredViewAsType(view, R.id.tv_family_declaration, "field 'mFamilyDeclarationView'", TextView.class);
        liveFamilyDetailChildFragment.mFamilyOverAllView = Utils.findRequiredViewAsType(view, R.id.tv_family_overall, "field 'mFamilyOverAllView'", TextView.class);
        liveFamilyDetailChildFragment.mFamilyLevelView = Utils.findRequiredViewAsType(view, R.id.tv_family_level, "field 'mFamilyLevelView'", TextView.class);
        liveFamilyDetailChildFragment.mFamilyNextLevelView = Utils.findRequiredViewAsType(view, R.id.tv_family_next_level, "field 'mFamilyNextLevelView'", TextView.class);
        // ProgressBar fields here and further down accept subclasses too, since the helper casts
        // to the class rather than comparing class names.
        liveFamilyDetailChildFragment.mLevelProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'mLevelProgressBar'", ProgressBar.class);
        liveFamilyDetailChildFragment.mTriangleView = Utils.findRequiredViewAsType(view, R.id.iv_triangle, "field 'mTriangleView'", ImageView.class);
        liveFamilyDetailChildFragment.mFamilyNextLevelValueView = Utils.findRequiredViewAsType(view, R.id.tv_next_level_value, "field 'mFamilyNextLevelValueView'", TextView.class);
        liveFamilyDetailChildFragment.mMemberCountView = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'mMemberCountView'", TextView.class);
        View upLevelView = Utils.findRequiredView(view, R.id.tv_up_level, "field 'mUpLevelView' and method 'onViewClick'");
        // mUpLevelView is narrowed to ShapeTextView, so the layout must declare tv_up_level as
        // that class or a subclass; a plain TextView there would make castView throw.
        liveFamilyDetailChildFragment.mUpLevelView = Utils.castView(upLevelView, R.id.tv_up_level, "field 'mUpLevelView'", ShapeTextView.class);
        this.viewUpLevel = upLevelView;
        upLevelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // mManagerGroup is a ConstraintLayout Group, whose visibility is applied to all the views
        // it references. The fragment can therefore show or hide that block of views with one
        // call.
        liveFamilyDetailChildFragment.mManagerGroup = Utils.findRequiredViewAsType(view, R.id.manager_group, "field 'mManagerGroup'", Group.class);
        View managerLayout = Utils.findRequiredView(view, R.id.layout_family_manager, "field 'mManagerLayout' and method 'onViewClick'");
        // mManagerLayout receives the found View without castView, so its field takes the plain
        // View and no type check happens for this ID.
        liveFamilyDetailChildFragment.mManagerLayout = managerLayout;
        this.viewManagerLayout = managerLayout;
        managerLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        liveFamilyDetailChildFragment.mFamilyCrewNumberView = Utils.findRequiredViewAsType(view, R.id.tv_family_crew_number, "field 'mFamilyCrewNumberView'", TextView.class);
        View leaderAvatarView = Utils.findRequiredView(view, R.id.iv_family_leader_avatar, "field 'mFamilyLeaderAvatarView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mFamilyLeaderAvatarView = Utils.castView(leaderAvatarView, R.id.iv_family_leader_avatar, "field 'mFamilyLeaderAvatarView'", ImageView.class);
        this.viewLeaderAvatar = leaderAvatarView;
        leaderAvatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // The three crew avatar slots are bound identically, each with its own listener. The
        // handler knows which slot was tapped only through the view argument.
        View crewAvatar1View = Utils.findRequiredView(view, R.id.iv_crew_avatar1, "field 'mCrewAvatar1View' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mCrewAvatar1View = Utils.castView(crewAvatar1View, R.id.iv_crew_avatar1, "field 'mCrewAvatar1View'", ImageView.class);
        this.viewCrewAvatar1 = crewAvatar1View;
        crewAvatar1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View crewAvatar2View = Utils.findRequiredView(view, R.id.iv_crew_avatar2, "field 'mCrewAvatar2View' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mCrewAvatar2View = Utils.castView(crewAvatar2View, R.id.iv_crew_avatar2, "field 'mCrewAvatar2View'", ImageView.class);
        this.viewCrewAvatar2 = crewAvatar2View;
        crewAvatar2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View crewAvatar3View = Utils.findRequiredView(view, R.id.iv_crew_avatar3, "field 'mCrewAvatar3View' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mCrewAvatar3View = Utils.castView(crewAvatar3View, R.id.iv_crew_avatar3, "field 'mCrewAvatar3View'", ImageView.class);
        this.viewCrewAvatar3 = crewAvatar3View;
        crewAvatar3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // The month-power views include a second ProgressBar and triangle marker, separate from
        // the level bar and triangle above.
        liveFamilyDetailChildFragment.mCrewPowerView = Utils.findRequiredViewAsType(view, R.id.tv_family_power_month, "field 'mCrewPowerView'", TextView.class);
        liveFamilyDetailChildFragment.mLeaderCommanderView = Utils.findRequiredViewAsType(view, R.id.iv_commander, "field 'mLeaderCommanderView'", ImageView.class);
        liveFamilyDetailChildFragment.mPowerProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar_power, "field 'mPowerProgressBar'", ProgressBar.class);
        liveFamilyDetailChildFragment.mPowerTriangleView = Utils.findRequiredViewAsType(view, R.id.iv_triangle_power_month, "field 'mPowerTriangleView'", ImageView.class);
        liveFamilyDetailChildFragment.mCrewNextLevelValueView = Utils.findRequiredViewAsType(view, R.id.tv_value_power_month, "field 'mCrewNextLevelValueView'", TextView.class);
        liveFamilyDetailChildFragment.mCrewPowerHintView = Utils.findRequiredViewAsType(view, R.id.tv_value_power_month_hint, "field 'mCrewPowerHintView'", TextView.class);
        // Three crew rank Groups, bound for visibility control only and given no listeners.
        liveFamilyDetailChildFragment.mCrewRank1 = Utils.findRequiredViewAsType(view, R.id.crew_rank1, "field 'mCrewRank1'", Group.class);
        liveFamilyDetailChildFragment.mCrewRank2 = Utils.findRequiredViewAsType(view, R.id.crew_rank2, "field 'mCrewRank2'", Group.class);
        liveFamilyDetailChildFragment.mCrewRank3 = Utils.findRequiredViewAsType(view, R.id.crew_rank3, "field 'mCrewRank3'", Group.class);
        // The message-group background, left icon and arrow each get a listener. A tap on any of
        // the three reaches onViewClick with a different view, so the handler has three IDs to
        // recognise here.
        View msgGroupView = Utils.findRequiredView(view, R.id.iv_msg_group_bg, "field 'mMsgGroupView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mMsgGroupView = Utils.castView(msgGroupView, R.id.iv_msg_group_bg, "field 'mMsgGroupView'", ImageView.class);
        this.viewMsgGroup = msgGroupView;
        msgGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View msgGroupLeftView = Utils.findRequiredView(view, R.id.iv_msg_group_left, "field 'mMsgGroupLeftView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mMsgGroupLeftView = Utils.castView(msgGroupLeftView, R.id.iv_msg_group_left, "field 'mMsgGroupLeftView'", ImageView.class);
        this.viewMsgGroupLeft = msgGroupLeftView;
        msgGroupLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View msgGroupGoView = Utils.findRequiredView(view, R.id.iv_msg_group_go, "field 'mMsgGroupGoView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mMsgGroupGoView = Utils.castView(msgGroupGoView, R.id.iv_msg_group_go, "field 'mMsgGroupGoView'", ImageView.class);
        this.viewMsgGroupGo = msgGroupGoView;
        msgGroupGoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // mAnnouceView is display-only; only the more-link and the two edit views that follow are
        // clickable.
        liveFamilyDetailChildFragment.mAnnouceView = Utils.findRequiredViewAsType(view, R.id.tv_annouce, "field 'mAnnouceView'", TextView.class);
        View annouceMoreView = Utils.findRequiredView(view, R.id.tv_annouce_more, "field 'mAnnouceMoreView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mAnnouceMoreView = Utils.castView(annouceMoreView, R.id.tv_annouce_more, "field 'mAnnouceMoreView'", TextView.class);
        this.viewAnnouceMore = annouceMoreView;
        annouceMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // mEditAnnouceMoreView is bound to tv_family_annouce_number, so the field name and the ID
        // differ; the lookup goes by ID, so renaming the field alone does not affect it.
        View editAnnouceMoreView = Utils.findRequiredView(view, R.id.tv_family_annouce_number, "field 'mEditAnnouceMoreView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mEditAnnouceMoreView = Utils.castView(editAnnouceMoreView, R.id.tv_family_annouce_number, "field 'mEditAnnouceMoreView'", TextView.class);
        this.viewEditAnnouceMore = editAnnouceMoreView;
        editAnnouceMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View editAnnouceMoreImageView = Utils.findRequiredView(view, R.id.iv_family_annouce_more, "field 'mEditAnnouceMoreImageView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mEditAnnouceMoreImageView = Utils.castView(editAnnouceMoreImageView, R.id.iv_family_annouce_more, "field 'mEditAnnouceMoreImageView'", ImageView.class);
        this.viewEditAnnouceMoreImage = editAnnouceMoreImageView;
        editAnnouceMoreImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // For both the start and end cards, the image and the name text are clickable, while the
        // triangle views beside them are looked up without listeners.
        View startCardView = Utils.findRequiredView(view, R.id.iv_start_card, "field 'mStartCard' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mStartCard = Utils.castView(startCardView, R.id.iv_start_card, "field 'mStartCard'", ImageView.class);
        this.viewStartCard = startCardView;
        startCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        liveFamilyDetailChildFragment.mStartCardTriangle = Utils.findRequiredViewAsType(view, R.id.iv_start_card_triangle, "field 'mStartCardTriangle'", ImageView.class);
        View startCardTextView = Utils.findRequiredView(view, R.id.tv_start_card_name, "field 'mStartCardText' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mStartCardText = Utils.castView(startCardTextView, R.id.tv_start_card_name, "field 'mStartCardText'", TextView.class);
        this.viewStartCardText = startCardTextView;
        startCardTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View endCardView = Utils.findRequiredView(view, R.id.iv_end_card, "field 'mEndCard' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mEndCard = Utils.castView(endCardView, R.id.iv_end_card, "field 'mEndCard'", ImageView.class);
        this.viewEndCard = endCardView;
        endCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View endCardTextView = Utils.findRequiredView(view, R.id.tv_end_card_name, "field 'mEndCardText' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mEndCardText = Utils.castView(endCardTextView, R.id.tv_end_card_name, "field 'mEndCardText'", TextView.class);
        this.viewEndCardText = endCardTextView;
        endCardTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        liveFamilyDetailChildFragment.mEndCardTriangle = Utils.findRequiredViewAsType(view, R.id.iv_end_card_triangle, "field 'mEndCardTriangle'", ImageView.class);
        liveFamilyDetailChildFragment.mPrivilegeTextView = Utils.findRequiredViewAsType(view, R.id.tv_privilege, "field 'mPrivilegeTextView'", TextView.class);
        liveFamilyDetailChildFragment.mPrivilegeHintTextView = Utils.findRequiredViewAsType(view, R.id.tv_hint, "field 'mPrivilegeHintTextView'", TextView.class);
        View privilegeUseView = Utils.findRequiredView(view, R.id.tv_use, "field 'mPrivilegeUseTextView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mPrivilegeUseTextView = Utils.castView(privilegeUseView, R.id.tv_use, "field 'mPrivilegeUseTextView'", TextView.class);
        this.viewPrivilegeUse = privilegeUseView;
        privilegeUseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // Like mManagerLayout, mPrivilegeUseLayout is stored as a plain View with no cast. Both it
        // and tv_use above get listeners, so the handler may receive either ID from this area.
        View privilegeUseLayout = Utils.findRequiredView(view, R.id.fl_start_btn, "field 'mPrivilegeUseLayout' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mPrivilegeUseLayout = privilegeUseLayout;
        this.viewPrivilegeUseLayout = privilegeUseLayout;
        privilegeUseLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View privilegeMoreView = Utils.findRequiredView(view, R.id.tv_privilege_more, "field 'mPrivilegeMoreView' and method 'onViewClick'");
        liveFamilyDetailChildFragment.mPrivilegeMoreView = Utils.castView(privilegeMoreView, R.id.tv_privilege_more, "field 'mPrivilegeMoreView'", TextView.class);
        this.viewPrivilegeMore = privilegeMoreView;
        privilegeMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // The monthly task views, the task list container and the voting Group are display-only
        // and get no listeners.
        liveFamilyDetailChildFragment.mTaskPowerMonth = Utils.findRequiredViewAsType(view, R.id.tv_task_power_month, "field 'mTaskPowerMonth'", TextView.class);
        liveFamilyDetailChildFragment.mTaskPowerMonthPercent = Utils.findRequiredViewAsType(view, R.id.tv_task_power_month_percent, "field 'mTaskPowerMonthPercent'", TextView.class);
        liveFamilyDetailChildFragment.mTaskListLayout = Utils.findRequiredViewAsType(view, R.id.task_list, "field 'mTaskListLayout'", LinearLayout.class);
        liveFamilyDetailChildFragment.mVotingGroup = Utils.findRequiredViewAsType(view, R.id.group_voting, "field 'mVotingGroup'", Group.class);
        // The last four views are bound for clicks only. The description omits a field, nothing is
        // assigned on the fragment, and the binding's own field is the sole stored reference used
        // later to detach the listener.
        View familyOverallView = Utils.findRequiredView(view, R.id.iv_family_overall, "method 'onViewClick'");
        this.viewFamilyOverall = familyOverallView;
        familyOverallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View familyCrewMoreView = Utils.findRequiredView(view, R.id.iv_family_crew_more, "method 'onViewClick'");
        this.viewFamilyCrewMore = familyCrewMoreView;
        familyCrewMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        // The voting text and icon both forward to onViewClick, as with the other paired
        // text-and-image controls in this binding.
        View votingTextView = Utils.findRequiredView(view, R.id.tv_voting, "method 'onViewClick'");
        this.viewVotingText = votingTextView;
        votingTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
        View votingImageView = Utils.findRequiredView(view, R.id.iv_voting, "method 'onViewClick'");
        this.viewVotingImage = votingImageView;
        votingImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                liveFamilyDetailChildFragment.onViewClick(v);
            }
        });
    }

    /**
     * Releases the binding; calling it a second time throws IllegalStateException because target
     * is already null. After it returns, every view field the constructor set on the fragment is
     * null, so fragment code must not read them.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fragment's fields be cleared after the binding's own reference
        // to it is gone.
        LiveFamilyDetailChildFragment liveFamilyDetailChildFragment = this.target;
        if (liveFamilyDetailChildFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other work, so even if a later line failed, a repeat call
        // would still be rejected instead of clearing again.
        this.target = null;
        // Fragment fields are cleared in the same order they were assigned, which makes it easy to
        // check that each assignment in the constructor has a matching null here. A field assigned
        // there without a line here would keep its view reachable from the fragment.
        liveFamilyDetailChildFragment.mWeekIncomeBg = null;
        liveFamilyDetailChildFragment.mWeekIncomView = null;
        liveFamilyDetailChildFragment.mWeekRankView = null;
        liveFamilyDetailChildFragment.mRecordView = null;
        liveFamilyDetailChildFragment.mEditView = null;
        liveFamilyDetailChildFragment.mRankTextView = null;
        liveFamilyDetailChildFragment.mRankImageView = null;
        liveFamilyDetailChildFragment.mAvatarView = null;
        liveFamilyDetailChildFragment.mExaminingView = null;
        liveFamilyDetailChildFragment.mFamilyNameView = null;
        liveFamilyDetailChildFragment.mFamilyIdView = null;
        liveFamilyDetailChildFragment.mFamilyDeclarationView = null;
        liveFamilyDetailChildFragment.mFamilyOverAllView = null;
        liveFamilyDetailChildFragment.mFamilyLevelView = null;
        liveFamilyDetailChildFragment.mFamilyNextLevelView = null;
        liveFamilyDetailChildFragment.mLevelProgressBar = null;
        liveFamilyDetailChildFragment.mTriangleView = null;
        liveFamilyDetailChildFragment.mFamilyNextLevelValueView = null;
        liveFamilyDetailChildFragment.mMemberCountView = null;
        liveFamilyDetailChildFragment.mUpLevelView = null;
        liveFamilyDetailChildFragment.mManagerGroup = null;
        liveFamilyDetailChildFragment.mManagerLayout = null;
        liveFamilyDetailChildFragment.mFamilyCrewNumberView = null;
        liveFamilyDetailChildFragment.mFamilyLeaderAvatarView = null;
        liveFamilyDetailChildFragment.mCrewAvatar1View = null;
        liveFamilyDetailChildFragment.mCrewAvatar2View = null;
        liveFamilyDetailChildFragment.mCrewAvatar3View = null;
        liveFamilyDetailChildFragment.mCrewPowerView = null;
        liveFamilyDetailChildFragment.mLeaderCommanderView = null;
        liveFamilyDetailChildFragment.mPowerProgressBar = null;
        liveFamilyDetailChildFragment.mPowerTriangleView = null;
        liveFamilyDetailChildFragment.mCrewNextLevelValueView = null;
        liveFamilyDetailChildFragment.mCrewPowerHintView = null;
        liveFamilyDetailChildFragment.mCrewRank1 = null;
        liveFamilyDetailChildFragment.mCrewRank2 = null;
        liveFamilyDetailChildFragment.mCrewRank3 = null;
        liveFamilyDetailChildFragment.mMsgGroupView = null;
        liveFamilyDetailChildFragment.mMsgGroupLeftView = null;
        liveFamilyDetailChildFragment.mMsgGroupGoView = null;
        liveFamilyDetailChildFragment.mAnnouceView = null;
        liveFamilyDetailChildFragment.mAnnouceMoreView = null;
        liveFamilyDetailChildFragment.mEditAnnouceMoreView = null;
        liveFamilyDetailChildFragment.mEditAnnouceMoreImageView = null;
        liveFamilyDetailChildFragment.mStartCard = null;
        liveFamilyDetailChildFragment.mStartCardTriangle = null;
        liveFamilyDetailChildFragment.mStartCardText = null;
        liveFamilyDetailChildFragment.mEndCard = null;
        liveFamilyDetailChildFragment.mEndCardText = null;
        liveFamilyDetailChildFragment.mEndCardTriangle = null;
        liveFamilyDetailChildFragment.mPrivilegeTextView = null;
        liveFamilyDetailChildFragment.mPrivilegeHintTextView = null;
        liveFamilyDetailChildFragment.mPrivilegeUseTextView = null;
        liveFamilyDetailChildFragment.mPrivilegeUseLayout = null;
        liveFamilyDetailChildFragment.mPrivilegeMoreView = null;
        liveFamilyDetailChildFragment.mTaskPowerMonth = null;
        liveFamilyDetailChildFragment.mTaskPowerMonthPercent = null;
        liveFamilyDetailChildFragment.mTaskListLayout = null;
        liveFamilyDetailChildFragment.mVotingGroup = null;
        // Each listener is detached before its view reference is dropped. The anonymous listener
        // holds the fragment, so a view that outlives this binding would otherwise keep the
        // fragment reachable and could still deliver clicks to it after unbind.
        this.viewEdit.setOnClickListener(null);
        this.viewEdit = null;
        this.viewUpLevel.setOnClickListener(null);
        this.viewUpLevel = null;
        this.viewManagerLayout.setOnClickListener(null);
        this.viewManagerLayout = null;
        this.viewLeaderAvatar.setOnClickListener(null);
        this.viewLeaderAvatar = null;
        this.viewCrewAvatar1.setOnClickListener(null);
        this.viewCrewAvatar1 = null;
        this.viewCrewAvatar2.setOnClickListener(null);
        this.viewCrewAvatar2 = null;
        this.viewCrewAvatar3.setOnClickListener(null);
        this.viewCrewAvatar3 = null;
        this.viewMsgGroup.setOnClickListener(null);
        this.viewMsgGroup = null;
        this.viewMsgGroupLeft.setOnClickListener(null);
        this.viewMsgGroupLeft = null;
        this.viewMsgGroupGo.setOnClickListener(null);
        this.viewMsgGroupGo = null;
        this.viewAnnouceMore.setOnClickListener(null);
        this.viewAnnouceMore = null;
        this.viewEditAnnouceMore.setOnClickListener(null);
        this.viewEditAnnouceMore = null;
        this.viewEditAnnouceMoreImage.setOnClickListener(null);
        this.viewEditAnnouceMoreImage = null;
        this.viewStartCard.setOnClickListener(null);
        this.viewStartCard = null;
        this.viewStartCardText.setOnClickListener(null);
        this.viewStartCardText = null;
        this.viewEndCard.setOnClickListener(null);
        this.viewEndCard = null;
        this.viewEndCardText.setOnClickListener(null);
        this.viewEndCardText = null;
        this.viewPrivilegeUse.setOnClickListener(null);
        this.viewPrivilegeUse = null;
        this.viewPrivilegeUseLayout.setOnClickListener(null);
        this.viewPrivilegeUseLayout = null;
        this.viewPrivilegeMore.setOnClickListener(null);
        this.viewPrivilegeMore = null;
        // These four click-only views are cleared the same way. Since the fragment never held
        // them, this is the only place their listeners are removed.
        this.viewFamilyOverall.setOnClickListener(null);
        this.viewFamilyOverall = null;
        this.viewFamilyCrewMore.setOnClickListener(null);
        this.viewFamilyCrewMore = null;
        this.viewVotingText.setOnClickListener(null);
        this.viewVotingText = null;
        // This is the final listener removal. Each of the 24 view fields has now been both
        // detached and nulled, leaving this object holding no views and no fragment.
        this.viewVotingImage.setOnClickListener(null);
        this.viewVotingImage = null;
    }
}
