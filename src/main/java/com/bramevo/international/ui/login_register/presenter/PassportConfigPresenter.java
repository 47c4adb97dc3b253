/*
 * Loads the passport configuration from the server and hands it to one listener. Both request
 * methods reuse the `passportConfigResponse` callback built when the presenter is created. On a
 * response with data, that callback preloads the login image and slogan, saves the config to
 * preferences, and then passes it on. `initPassportConfig` sets the listener before it requests,
 * while `getPassportConfig` only notifies a listener that was set earlier. `initArgs` keeps the
 * activity as `context`.
 */
package com.bramevo.international.ui.login_register.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.framework.ui.mvp.MvpPresenter;
import com.bramevo.international.ui.login_register.model.PassportConfig;
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;

public class PassportConfigPresenter extends MvpPresenter {
    /**
     * Set to the activity in initArgs, so it stays null until the framework calls that method.
     */
    public Context context;

    public interface OnPassportConfigListener {
        void onUIFinish();

        void onUIStart();

        void onUIFailure();

        void onUIUpdate(PassportConfig passportConfig);
    }

    /**
     * May be null, and every callback checks it before use, so a request made with no listener
     * still caches the config.
     */
    public OnPassportConfigListener listener;

    public PassportConfigPresenter() {
    }

    @Override
    public void initArgs(FragmentActivity activity, Bundle savedInstanceState, Bundle intentBundle) {
        super.initArgs(activity, savedInstanceState, intentBundle);
        this.context = activity;
    }

    /**
     * Left empty because results go to OnPassportConfigListener and not to IFetchDataListener.
     */
    @Override
    public void attachDataListener(IFetchDataListener dataListener) {

    }

    @Override
    public void detachDataListener(IFetchDataListener dataListener) {

    }

    /**
     * Built when the presenter is created, using getRequestHost(), and shared by both request
     * methods.
     */
    public BluedUIHttpResponse passportConfigResponse = new BluedUIHttpResponse<BluedEntityA<PassportConfig>>(getRequestHost()) {
        @Override
        public void onUIUpdate(BluedEntityA<PassportConfig> bluedEntityA) {
            // A null entity or one with no data is reported to the listener as a failure, the same
            // as an HTTP error.
            if (bluedEntityA != null && bluedEntityA.hasData()) {
                PassportConfig passportConfig = bluedEntityA.getSingleData();
                //预先加载图片用
                ImageFileLoader.with(PassportConfigPresenter.this.getRequestHost()).fromNetwork(passportConfig.login_img).load();
                ImageFileLoader.with(PassportConfigPresenter.this.getRequestHost()).fromNetwork(passportConfig.login_slogan).load();

                // The config is saved before the listener hears about it, so the listener can
                // already read it from preferences.
                LoginRegisterPreferencesUtils.setPassportConfig(passportConfig);
                if(listener != null){
                    listener.onUIUpdate(passportConfig);
                }
            }else{
                if(listener != null){
                    listener.onUIFailure();
                }
            }
        }

        @Override
        public boolean onUIFailure(int errorCode, String msg) {
            if(listener != null){
                listener.onUIFailure();
            }
            // The listener is told first, then the base handler's return value is passed back
            // unchanged.
            return super.onUIFailure(errorCode, msg);
        }

        @Override
        public void onUIFinish() {
            if(listener != null){
                listener.onUIFinish();
            }
            super.onUIFinish();
        }

        @Override
        public void onUIStart() {
            super.onUIStart();
            // On start the base class runs before the listener, but onUIFinish above runs the
            // listener before the base class.
            if(listener != null){
                listener.onUIStart();
            }
        }
    };

    public void getPassportConfig() {
        LoginRegisterHttpUtils.getPassportConfig(passportConfigResponse);
    }

    public void initPassportConfig(OnPassportConfigListener listener) {
        this.listener = listener;
        LoginRegisterHttpUtils.getPassportConfig(passportConfigResponse);
    }
}
