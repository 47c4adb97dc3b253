/*
 * Drives the received-props screen through ReceivedPropsContract.View. getReceivedProps loads the
 * list with a loading dialog shown from start to finish, then forwards the data or an error, plus
 * the extra, to the view. The two toggle methods send a goods id to the server, write the
 * resulting checked state onto the given PackGoodsModel, and then ask the view to refresh through
 * the adapter. The view must be supplied in the constructor, because every callback uses it.
 */
package com.bramevo.international.ui.mine.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.international.ui.live.model.LiveEffectsModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.mine.adapter.ReceivedPropsGoodsAdapter;
import com.bramevo.international.ui.mine.contract.ReceivedPropsContract;
import com.bramevo.international.ui.mine.model.PackGoodsModel;
import com.bramevo.international.ui.mine.model.ReceivedProsExtra;
import com.bramevo.international.ui.mine.model.ReceivedProsModel;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;

public class ReceivedProsPresenter implements ReceivedPropsContract.Presenter {

    public ReceivedPropsContract.View view;

    public ReceivedProsPresenter(ReceivedPropsContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void getReceivedProps() {
        // The view's request host is passed both to the response constructor and as the request's
        // second argument.
        MineHttpUtils.getReceivedProps(new BluedUIHttpResponse<BluedEntity<ReceivedProsModel, ReceivedProsExtra>>(view.getRequestHost()) {

            @Override
            public boolean onUIFailure(int statusCode, String error) {
                // Leaves failures to the default handling in BluedUIHttpResponse.
                return super.onUIFailure(statusCode, error);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                view.showLoadingDialog();
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                view.dismissLoadingDialog();
            }

            @Override
            public void onUIUpdate(BluedEntity<ReceivedProsModel, ReceivedProsExtra> bluedEntity) {
                // If there is no data, the view is given an empty error message. onExtraData is
                // then called whenever an entity arrived.
                if (bluedEntity != null && bluedEntity.hasData()) {
                    view.onFreshData(bluedEntity.data);
                } else {
                    view.onUIError("");
                }
                // This runs whenever an entity arrived, so the view receives extra
                // whether or not data arrived.
                if (bluedEntity != null) {
                    view.onExtraData(bluedEntity.extra);
                }
            }
        }, view.getRequestHost());
    }

    @Override
    public void toggleEntranceEffect(PackGoodsModel packGoodsModel, ReceivedPropsGoodsAdapter adapter) {
        // goods_id is turned into a string by concatenation with "".
        LiveHttpUtils.setEffects(packGoodsModel.goods_id + "", new BluedUIHttpResponse<BluedEntityA<LiveEffectsModel>>() {
            // Starts as true and is cleared only when an update arrives. If onUIFinish runs
            // without a prior onUIUpdate, the model ends up with isChecked true; otherwise it ends
            // up false.
            public boolean checked = true;

            @Override
            public void onUIUpdate(BluedEntityA<LiveEffectsModel> liveEffectsModel) {
                checked = false;
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                // Runs after the request completes, so the model holds the outcome before the view
                // redraws.
                packGoodsModel.isChecked = checked;
                view.setEffectToggleButton(adapter);
            }
        });
    }

    @Override
    public void toggleWidgets(PackGoodsModel packGoodsModel, ReceivedPropsGoodsAdapter adapter) {
        // This follows the same flow as toggleEntranceEffect, but uses the avatar pendant request;
        // the result still goes to setEffectToggleButton.
        LiveHttpUtils.setAvatarPendant(packGoodsModel.goods_id + "", new BluedUIHttpResponse<BluedEntityA<LiveEffectsModel>>() {
            // As in toggleEntranceEffect, isChecked stays true unless an update arrives before
            // onUIFinish.
            public boolean checked = true;

            @Override
            public void onUIUpdate(BluedEntityA<LiveEffectsModel> liveEffectsModel) {
                checked = false;
            }

            @Override
            public void onUIFinish() {
                super.onUIFinish();
                packGoodsModel.isChecked = checked;
                view.setEffectToggleButton(adapter);
            }
        });
    }
}
