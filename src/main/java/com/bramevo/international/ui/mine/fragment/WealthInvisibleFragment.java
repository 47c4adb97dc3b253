/*
 * Drives a settings screen with seven on/off privilege toggles, keyed 1 to 7, and an alias text
 * field. The presenter reports its results through showDataToUI using method strings. List results
 * go through applyPrivilegeList and applyPrivilegeModel, and single results through
 * applyPrivilegeUpdate; both also write the state into LivePreferencesUtils. A pressed toggle
 * sends its key with 1 or 0 to the presenter, and the commit button sends the alias with key 0.
 * savedName is the shared state: it decides whether toggles accept touches and whether commit is
 * enabled.
 */
package com.bramevo.international.ui.mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.ui.mvp.MvpFragment;
import com.bramevo.android.framework.utils.TypeUtils;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.module.ui.view.watcher.CommonTextWatcher;
import com.bramevo.das.client.profile.PersonalProfileProtos;
import com.bramevo.international.R;
import com.bramevo.international.databinding.FragmentWealthInvisibleBinding;
import com.bramevo.international.log.protoTrack.ProtoProfileUtils;
import com.bramevo.international.ui.live.util.EmojiUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.mine.bizview.WealthInvisibleToggleButton;
import com.bramevo.international.ui.mine.constant.SystemSettingConsts;
import com.bramevo.international.ui.mine.model.WealthInvisibleExtra;
import com.bramevo.international.ui.mine.model.WealthInvisibleModel;
import com.bramevo.international.ui.mine.presenter.WealthInvisiblePresenter;
import com.jaeger.library.StatusBarUtil;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the toggle-touch gate, the commit button's click listener and the checked-change
 * listener for all seven toggles, so each handler has to branch on the view id.
 */
public class WealthInvisibleFragment extends MvpFragment<WealthInvisiblePresenter> implements
        WealthInvisibleToggleButton.OnToggleTouchListener, SystemSettingConsts.WEALTH_INVISIBLE_PRIVILEGE_KEY, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Passed to CommonTextWatcher along with the count label; updateCommitButton does not use this
     * limit and applies its own weighted length.
     */
    public static final int MAX_NICKNAME_COUNT = 20;
    /**
     * Obtained in onInitView only when getActivity() is non-null, which is why the scroll-view
     * touch handler checks it for null.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Alias last reported by the presenter, either loaded or accepted. Null or empty means no
     * alias yet: toggles refuse touches, and any text with a weighted length of 2 or more can be
     * committed.
     */
    public String savedName;
    /**
     * Set in onCreateView. Methods such as applyPrivilegeModel and showDataToUI use it without a
     * null check, so they assume the view already exists.
     */
    public FragmentWealthInvisibleBinding binding;

    /**
     * Called at the end of onInitView; the null guard makes it do nothing before inflation.
     */
    private void bindCommitListener() {
        if (binding == null) {
            return;
        }
        binding.tvCommit.setOnClickListener(this);
    }

    /**
     * Opens the screen in a TerminalActivity with no arguments, so the fragment reads no Bundle
     * state.
     */
    public static void show(Context context) {
        TerminalActivity.showFragment(context, WealthInvisibleFragment.class, null);
    }

    /**
     * Applies each model in list order, so a later model with the same key overwrites the earlier
     * one's preference and views.
     */
    public final void applyPrivilegeList(List<WealthInvisibleModel> wealthInvisibleModels) {
        for (int i = 0; i < wealthInvisibleModels.size(); i++) {
            applyPrivilegeModel(wealthInvisibleModels.get(i));
        }
    }

    /**
     * Stores the status before touching any view, so a key outside 1 to 7 is still saved in
     * preferences but changes no view. Each key maps to one label, toggle and lock trio; for
     * example, key 4 drives the live rank row.
     */
    public final void applyPrivilegeModel(WealthInvisibleModel wealthInvisibleModel) {
        LivePreferencesUtils.setInvisiblePrivilege(wealthInvisibleModel.key, wealthInvisibleModel.status);
        switch (wealthInvisibleModel.key) {
            case 1:
                updateToggleState(wealthInvisibleModel, binding.tvEnableSendGiftInvisible, binding.tbEnableSendGiftInvisible, binding.ivLockSendGiftInvisible);
                break;
            case 2:
                updateToggleState(wealthInvisibleModel, binding.tvEnableDanmuInvisible, binding.tbEnableDanmuInvisible, binding.ivLockDanmuInvisible);
                break;
            case 3:
                updateToggleState(wealthInvisibleModel, binding.tvEnableInteractionInvisible, binding.tbEnableInteractionInvisible, binding.ivLockInteractionInvisible);
                break;
            case 4:
                updateToggleState(wealthInvisibleModel, binding.tvEnableLiveRankInvisible, binding.tbEnableLiveRankInvisible, binding.ivLockLiveRankInvisible);
                break;
            case 5:
                updateToggleState(wealthInvisibleModel, binding.tvEnableWealthLevelIconInvisible, binding.tbEnableWealthLevelIconInvisible, binding.ivLockWealthLevelIconInvisible);
                break;
            case 6:
                updateToggleState(wealthInvisibleModel, binding.tvEnableLiveLocaltionInvisible, binding.tbEnableLiveLocaltionInvisible, binding.ivLockLiveLocaltionInvisible);
                break;
            case 7:
                updateToggleState(wealthInvisibleModel, binding.tvEnableEntranceEffectInvisible, binding.tbEnableEntranceEffectInvisible, binding.ivLockEntranceEffectInvisible);
                break;
        }
    }

    /**
     * Handles a single-privilege result map read from "privilege_type" and "privilege_status". If
     * either value is absent, nothing is stored or shown. Only the checked state changes here; the
     * qualification visibility set by updateToggleState stays as it was.
     */
    public final void applyPrivilegeUpdate(Map<String, Integer> data) {
        if (data != null) {
            Integer privilegeType = data.get("privilege_type");
            Integer privilegeStatus = data.get("privilege_status");
            if (privilegeType != null && privilegeStatus != null) {
                LivePreferencesUtils.setInvisiblePrivilege(privilegeType, privilegeStatus);
                switch (privilegeType) {
                    case 1:
                        // The toggle is set from code here and is not pressed, so onCheckedChanged
                        // returns early and no new request goes to the presenter.
                        binding.tbEnableSendGiftInvisible.setChecked(privilegeStatus == 1);
                        break;
                    case 2:
                        binding.tbEnableDanmuInvisible.setChecked(privilegeStatus == 1);
                        break;
                    case 3:
                        binding.tbEnableInteractionInvisible.setChecked(privilegeStatus == 1);
                        break;
                    case 4:
                        binding.tbEnableLiveRankInvisible.setChecked(privilegeStatus == 1);
                        break;
                    case 5:
                        binding.tbEnableWealthLevelIconInvisible.setChecked(privilegeStatus == 1);
                        break;
                    case 6:
                        binding.tbEnableLiveLocaltionInvisible.setChecked(privilegeStatus == 1);
                        break;
                    case 7:
                        binding.tbEnableEntranceEffectInvisible.setChecked(privilegeStatus == 1);
                        break;
                }
            }
        }
    }

    // ASCII characters count as 1, all others as 2
    public final int countNameLength(Editable editable) {
        // Null or empty input yields 0. Examples: "ab" gives 2, a single Chinese character also
        // gives 2, and "a" gives 1, which is below the commit threshold. A character outside the
        // Basic Multilingual Plane is two chars and so counts 4.
        if (TextUtils.isEmpty(editable)) {
            return 0;
        }
        int nameCount = 0;
        for (int i = 0; i < editable.length(); i++) {
            if (editable.charAt(i) < 128) {
                nameCount = nameCount + 1;
            } else {
                nameCount = nameCount + 2;
            }
        }
        return nameCount;
    }

    /**
     * Rejects a whole insertion when any part of it matches the emoji pattern: returning "" drops
     * the inserted source, while returning null keeps it unchanged. Pasting "hi" followed by one
     * emoji therefore inserts nothing at all.
     */
    public final InputFilter nameFilter = new InputFilter() {
        // edittext过滤表情字符
        private final Pattern emojiPattern = Pattern.compile(new EmojiUtils().getEmoji_Pattern());

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted source is scanned, not dest, so text already in the field is never
            // checked again.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * All seven toggles share this fragment as their listener, and onCheckedChanged tells them
     * apart by view id.
     */
    public final void bindToggleListeners() {
        if (binding == null) {
            return;
        }
        binding.tbEnableSendGiftInvisible.setOnCheckedChangeListener(this);
        binding.tbEnableDanmuInvisible.setOnCheckedChangeListener(this);
        binding.tbEnableInteractionInvisible.setOnCheckedChangeListener(this);
        binding.tbEnableLiveRankInvisible.setOnCheckedChangeListener(this);
        binding.tbEnableWealthLevelIconInvisible.setOnCheckedChangeListener(this);
        binding.tbEnableLiveLocaltionInvisible.setOnCheckedChangeListener(this);
        binding.tbEnableEntranceEffectInvisible.setOnCheckedChangeListener(this);
    }

    /**
     * Enables commit when the weighted length is at least 2 and either no alias is saved or the
     * text differs from savedName. With savedName "Ghost", the text "Ghost" leaves the button grey
     * and disabled, while "Ghost2" turns it white and clickable.
     */
    public final void updateCommitButton() {
        Editable editable = binding.etInvisibleName.getText();
        String text = editable.toString();
        boolean enable = false;
        if (countNameLength(editable) >= 2 && (TextUtils.isEmpty(savedName) || !savedName.equals(text))) {
            enable = true;
        }
        binding.tvCommit.setTextColor(getResources().getColor(enable ? R.color.white : R.color.color_8d8d8e));
        binding.tvCommit.setEnabled(enable);
        binding.tvCommit.setClickable(enable);
    }

    /**
     * Renders one privilege row inside runViewTask. When is_qualified is 1, the toggle shows, the
     * lock hides and the label is white; any other value hides the toggle, shows the lock and
     * greys the label. The checked state follows status == 1, and the model is stored as the
     * toggle's tag. A null view is skipped.
     */
    public final void updateToggleState(WealthInvisibleModel wealthInvisibleModel, TextView wealthInvisibleNameTextView, WealthInvisibleToggleButton toggleButton, ImageView lockImageView) {
        runViewTask(() -> {
            if (wealthInvisibleNameTextView != null) {
                wealthInvisibleNameTextView.setTextColor(getResources().getColor(wealthInvisibleModel.is_qualified == 1 ? R.color.white : R.color.color_8d8d8e));
            }
            if (toggleButton != null) {
                toggleButton.setVisibility(wealthInvisibleModel.is_qualified == 1 ? View.VISIBLE : View.GONE);
                toggleButton.setChecked(wealthInvisibleModel.status == 1);
                toggleButton.setTag(wealthInvisibleModel);
            }
            if (lockImageView != null) {
                lockImageView.setVisibility(wealthInvisibleModel.is_qualified == 1 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Calls to setChecked from applyPrivilegeModel and applyPrivilegeUpdate arrive with the
        // button not pressed. Returning here keeps those updates from being sent back to the
        // presenter.
        if (!buttonView.isPressed()) {
            return;
        }

        // Maps the toggle id to its tracking event and its key, using the same 1 to 7 numbering as
        // applyPrivilegeModel and the result map.
        PersonalProfileProtos.Event event = null;
        int key = 0;
        if (buttonView.getId() == R.id.tb_enable_send_gift_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_GIFT_CLICK;
            key = 1;
        } else if (buttonView.getId() == R.id.tb_enable_danmu_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_BARRAGE_CLICK;
            key = 2;
        } else if (buttonView.getId() == R.id.tb_enable_interaction_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_INTERACTIVE_CLICK;
            key = 3;
        } else if (buttonView.getId() == R.id.tb_enable_live_rank_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_LIST_CLICK;
            key = 4;
        } else if (buttonView.getId() == R.id.tb_enable_wealth_level_icon_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_LEVEL_CLICK;
            key = 5;
        } else if (buttonView.getId() == R.id.tb_enable_live_localtion_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_DISTANCE_CLICK;
            key = 6;
        } else if (buttonView.getId() == R.id.tb_enable_entrance_effect_invisible) {
            event = PersonalProfileProtos.Event.WEALTH_LEVEL_ENTRANCE_LIVE_CLICK;
            key = 7;
        }

        // Logs the click, then asks the presenter to set this key with an empty name, sending 1
        // for on and 0 for off. The result comes back as "wealth_invisible_set_privilege" or its
        // "_fail" variant.
        ProtoProfileUtils.pushClickWealthPrivilege(event, isChecked);
        getPresenter().setWealthInvisiblePrivilege("", key, isChecked ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        // Locks the alias field so it can't be edited while the name request is pending. The
        // success and failure branches of showDataToUI both unlock it.
        if (v.getId() == R.id.tv_commit) {
            String s = binding.etInvisibleName.getText().toString();
            binding.etInvisibleName.setFocusableInTouchMode(false);
            binding.etInvisibleName.setClickable(false);
            binding.etInvisibleName.setEnabled(false);
            binding.etInvisibleName.setFocusable(false);
            // The name is sent with key 0 and status 0, unlike toggle requests, which send an
            // empty name and a key from 1 to 7.
            getPresenter().setWealthInvisiblePrivilege(binding.etInvisibleName.getText().toString(), 0, 0);
        }
    }

    @Override
    public void onCreateConfigured() {
        // Applies the dark window and status bar after the base setup has run.
        super.onCreateConfigured();
        setBlackBackground();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, and the binding root becomes the fragment's
        // view.
        binding = FragmentWealthInvisibleBinding.inflate(inflater, container, false);
        if (p != null) {
            p.registerMvpView(getActivity(), this);
        }
        return binding.getRoot();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        binding.topTitle.setCenterText(R.string.live_mystery_settings_title);
        binding.topTitle.setTitleColor(com.bramevo.android.module.i1v1.R.color.color_151515);
        binding.topTitle.setLeftClickListener(v -> finish());

        // The watcher receives the field, its counter label, the limit of 20 and
        // updateCommitButton as its callback.
        CommonTextWatcher commonTextWatcher = new CommonTextWatcher(binding.etInvisibleName, binding.tvInvisibleNameCount, MAX_NICKNAME_COUNT,
                this::updateCommitButton);
        binding.etInvisibleName.addTextChangedListener(commonTextWatcher);

        // setFilters replaces the field's whole filter array, leaving the emoji filter as the only
        // one.
        binding.etInvisibleName.setFilters(new InputFilter[]{nameFilter});
        // Registers this fragment as each toggle's touch listener; its onToggleCanTouch answer
        // depends on savedName.
        binding.tbEnableSendGiftInvisible.setListener(this);
        binding.tbEnableDanmuInvisible.setListener(this);
        binding.tbEnableInteractionInvisible.setListener(this);
        binding.tbEnableLiveRankInvisible.setListener(this);
        binding.tbEnableWealthLevelIconInvisible.setListener(this);
        binding.tbEnableLiveLocaltionInvisible.setListener(this);
        binding.tbEnableEntranceEffectInvisible.setListener(this);
        Context context = getActivity();
        if (context != null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Hides the keyboard on any touch of the scroll view. Returning false leaves the event to
        // the scroll view, so scrolling still works.
        binding.scrollView.setOnTouchListener((v, event) -> {
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(binding.etInvisibleName.getWindowToken(), 0);
            }
            return false;
        });

        bindCommitListener();
        bindToggleListeners();
    }

    @Override
    public void onScroll() {
        // Shows the "alias first" toast and hint, turns the hint and the field border red, shows
        // the error view and scrolls back to the top.
        runViewTask(() -> {
            ToastManager.showToast(R.string.live_mystery_alias_first);
            binding.viewError.setVisibility(View.VISIBLE);
            binding.tvInvisibleNameHint.setText(R.string.live_mystery_alias_first);
            binding.tvInvisibleNameHint.setTextColor(getResources().getColor(R.color.color_f35c39));
            binding.etInvisibleName.setBackground(getResources().getDrawable(R.drawable.shape_common_edit_text_color_bg_red));
            binding.scrollView.scrollTo(0, 0);
        });
    }

    @Override
    public boolean onToggleCanTouch() {
        // Toggles accept touches only after an alias exists; a null or empty savedName returns
        // false.
        return !TextUtils.isEmpty(savedName);
    }

    // 更改背景
    public void setBlackBackground() {
        // The window background is set only when both an activity and its window exist. The status
        // bar colour is set afterwards using the same colour resource and 0 as the alpha argument.
        Activity activity = getActivity();
        if (activity != null) {
            if (activity.getWindow() != null) {
                activity.getWindow().setBackgroundDrawable(StatusBarHelper.getMainBackground(activity,
                        (com.bramevo.android.module.i1v1.R.color.color_151515), com.bramevo.android.module.i1v1.R.color.color_151515, !StatusBarHelper.isSupportTranslucentStatus()));
            }
        }
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(activity, com.bramevo.android.module.i1v1.R.color.color_151515), 0);
    }

    @Override
    public void showDataToUI(String method, List arrays) {
        // Dispatches on the presenter's method string, and an unknown string gets only the base
        // call. Each branch casts the raw list and reads element 0, so an empty list throws.
        super.showDataToUI(method, arrays);
        switch (method) {
            case "wealth_invisible_data": { // 获取炫富级别隐身设置状态成功
                    applyPrivilegeList(TypeUtils.cast(arrays));
                    break;
                }
            case "wealth_invisible_name": { // 获取炫富级别隐身昵称
                List<WealthInvisibleExtra> extraArrays = TypeUtils.cast(arrays);
                // savedName is assigned before setText, so any commit check triggered by the text
                // change already compares against the new alias. The explicit updateCommitButton
                // below then leaves commit disabled, because the text and the alias match.
                savedName = extraArrays.get(0).name;
                binding.etInvisibleName.setText(savedName);
                binding.viewError.setVisibility(View.GONE);
                binding.tvInvisibleNameHint.setText(R.string.live_mystery_alias_update_hint);
                binding.tvInvisibleNameHint.setTextColor(getResources().getColor(R.color.color_8d8d8e));
                // Clears any earlier error styling: grey hint, hidden error view and a plain field
                // background.
                binding.etInvisibleName.setBackgroundColor(getResources().getColor(R.color.color_0F0F0F));
                updateCommitButton();
                break;
            }
            case "wealth_invisible_set_name": { // 设置炫富级别隐身昵称成功
                List<String> extraArrays = TypeUtils.cast(arrays);
                ToastManager.showToast(R.string.live_mystery_alias_submitted);
                binding.tvInvisibleNameHint.setText("");
                binding.viewError.setVisibility(View.GONE);
                // The accepted alias is persisted and becomes savedName. This unlocks the toggles
                // through onToggleCanTouch and keeps commit disabled while the text still matches
                // it.
                LivePreferencesUtils.setInvisiblePrivilegeName(extraArrays.get(0));
                savedName = extraArrays.get(0);
                updateCommitButton();
                // Undoes the lock applied in onClick and gives focus back to the field.
                binding.etInvisibleName.setClickable(true);
                binding.etInvisibleName.setEnabled(true);
                binding.etInvisibleName.setFocusableInTouchMode(true);
                binding.etInvisibleName.setFocusable(true);
                binding.etInvisibleName.requestFocus();
                binding.etInvisibleName.findFocus();
                break;
            }
            case "wealth_invisible_set_name_fail": { // 设置炫富级别隐身昵称失败
                List<String> extraArrays = TypeUtils.cast(arrays);
                binding.viewError.setVisibility(View.VISIBLE);
                // The presenter's failure message becomes the red hint. savedName is unchanged, so
                // if no alias was saved the toggles stay locked.
                binding.tvInvisibleNameHint.setText(extraArrays.get(0));
                binding.tvInvisibleNameHint.setTextColor(getResources().getColor(R.color.color_f35c39));
                // Undoes the lock applied in onClick so the user can correct the alias.
                binding.etInvisibleName.setClickable(true);
                binding.etInvisibleName.setEnabled(true);
                binding.etInvisibleName.setFocusableInTouchMode(true);
                binding.etInvisibleName.setFocusable(true);
                binding.etInvisibleName.requestFocus();
                binding.etInvisibleName.findFocus();
                break;
            }
            case "wealth_invisible_set_privilege": { // 设置炫富级别隐身状态成功
                List<Map<String, Integer>> extraArrays = TypeUtils.cast(arrays);
                // Applies the reported type and status to both the preference and the matching
                // toggle.
                applyPrivilegeUpdate(extraArrays.get(0));
                break;
            }
            case "wealth_invisible_set_privilege_fail": { // 设置炫富级别隐身状态失败
                List<Map<String, Integer>> extraArrays = TypeUtils.cast(arrays);
                // On failure the preference and the toggle are restored to the reported type and status.
                applyPrivilegeUpdate(extraArrays.get(0));
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Only names the layout; onCreateView inflates the view through the binding.
        return R.layout.fragment_wealth_invisible;
    }
}
