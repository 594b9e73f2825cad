/*
 * Application subclass that, when the process starts, stores itself in a static field, starts the
 * trade SDK asynchronously, configures the analytics SDK, and caches a device identifier for later
 * reads.
 */
package com.bralavik.youhuiquan.base;

import android.app.Application;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.bralavik.youhuiquan.utils.DeviceInfoUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class AliSdkApplication extends Application {

    /**
     * Set only in onCreate, so reads before onCreate runs return null.
     */
    public static   AliSdkApplication application;
    public boolean isFenLeiFragmentExit=false;
    @Override
    public void onCreate() {
        super.onCreate();
        application=this;
        // Initialization runs asynchronously, and onCreate returns without waiting for either
        // callback.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onFailure(int i, String s) {

            }
        });


        //初始化SDK
        /**
         * appkey 和 channel 置为 null 时使用 AndroidManifest.xml 中配置的值
         */
        UMConfigure.init(this,null, null, UMConfigure.DEVICE_TYPE_PHONE,"");
        //设置页面收集模式
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Runs the lookup once and keeps the result in a static field, so later reads need no
        // Context.
        DeviceInfoUtils.IMEI= DeviceInfoUtils.getDeviceIMEI(this);
    }
}
