/*
 * Defines app-wide values a host app supplies and bundles a fixed-value fallback that
 * ProviderHolder returns while no host provider is set.
 */
package com.bramevo.android.framework.provider;

public interface IAppInfoProvider {

    /**
     * 获取当前App的色值
     */
    String getAppColor();

    /**
     * 获取当前App的标识号
     */
    String getAppNo();


    /**
     * 获取用户在线按钮状态
     */
    int getOnline();

    /**
     * Interface fields are implicitly static and final, so this one fallback instance is shared by
     * every caller.
     */
    EmptyImpl emptyImpl = new EmptyImpl();

    class EmptyImpl implements IAppInfoProvider {

        @Override
        public String getAppColor() {
            return "";
        }

        @Override
        public String getAppNo() {
            return "0";
        }

        @Override
        public int getOnline() {
            return 0;
        }
    }
}
