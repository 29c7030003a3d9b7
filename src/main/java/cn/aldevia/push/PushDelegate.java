/*
 * Sets up cloud push from an app delegate. initPushConfig first initialises the push SDK and
 * registers the device. On success, the callback stores the device id in UserInfoModel and calls
 * registerPush. It then registers the Mi and Huawei channels.
 */
package cn.aldevia.push;

import android.util.Log;

import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.user.UserInfoModel;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;

public class PushDelegate extends BaseAppDelegate{
    public PushDelegate(BaseAppConfig config) {
        super(config);
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        super.initModuleApp(baseApp);
    }

    public void initPushConfig() {
        // initPushService must run first, because PushServiceFactory.init has to precede any
        // getCloudPushService call.
        initPushService();
        // Runs as soon as register returns; it does not wait for the success or failure callback.
        initThirdPush();
    }

    private void initPushService() {
        PushServiceFactory.init(getApplicationContext());
        PushServiceFactory.getCloudPushService().register(getApplicationContext(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                CloudPushService pushService = PushServiceFactory.getCloudPushService();
                // The device id is stored before registerPush is invoked.
                UserInfoModel.getInstance().setRegisterPushDeviceId(pushService.getDeviceId());
                UserInfoModel.getInstance().registerPush();

                Log.d("init pushchannel", "init pushchannel success, deviceId: " + pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Failure is only logged: nothing retries, and UserInfoModel is left unchanged.
                Log.e("init cloudchannel", "init cloudchannel failed -- errorcode: " + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    private void initThirdPush() {
        MiPushRegister.register(getApplicationContext(), "YOUR_MIPUSH_APP_ID",
                "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(getApplicationContext());
    }
}
