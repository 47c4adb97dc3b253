package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.databinding.LivePayOnlyFansLayoutBinding;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.PayOnlyFansExtra;
import com.bramevo.international.ui.live.util.LiveHttpUtils;

/**
 * The cover over a paid only-fans live (live_pay_only_fans_layout). setData loads the goods that
 * open the room and shows the cover; getCurrentState asks whether the viewer holds a ticket for
 * this live and takes the cover away once one is held.
 */
public class LivePayOnlyFansCoverView extends FrameLayout {
    public final LivePayOnlyFansLayoutBinding binding;
    public PlayingOnliveFragment fragment;
    public PayOnlyFansExtra goodsExtra;

    public LivePayOnlyFansCoverView(Context context) {
        this(context, null);
    }

    public LivePayOnlyFansCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LivePayOnlyFansLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFragment(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    public void initView() {
        binding.closeBtnOf.setOnClickListener(v -> {
            if (fragment != null && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        });
    }

    public void setData() {
        if (fragment == null) {
            return;
        }
        LiveHttpUtils.getPayOnlyFansGoods(new BluedUIHttpResponse<BluedEntity<Object, PayOnlyFansExtra>>(fragment.getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, PayOnlyFansExtra> entity) {
                goodsExtra = entity.extra;
                setVisibility(VISIBLE);
            }
        });
    }

    /** A ticket check that answers with data means the viewer may watch: the cover goes. */
    public void getCurrentState() {
        if (fragment == null) {
            return;
        }
        LiveHttpUtils.checkPayOnlyFansTicket(new BluedUIHttpResponse<BluedEntity<Object, Object>>(fragment.getFragmentActive()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, Object> entity) {
                setVisibility(entity.hasData() ? GONE : VISIBLE);
            }
        });
    }
}
