/*
 * Lets other components push user and house changes into the smart-home module and query it.
 * Incoming values are written to the DataSource cache and HomeCacheManager. They are then
 * announced on the default EventBus as ChangeHouseEvent or RefreshMessageEvent.
 * getLastSceneLogName wraps a callback-based scene log request in an RxJava Observable.
 * getFragment hands out the same HomeFragment as HomePageRouterImpl.
 */
package cn.aldevia.smarthome_v2_android.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.component.base.ISmartHomePageFragmentService;
import cn.aldevia.message.model.SHSceneLogDetail;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.event.ChangeHouseEvent;
import cn.aldevia.smarthome_v2_android.event.RefreshMessageEvent;
import cn.aldevia.smarthome_v2_android.ui.home.HomeFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SceneLogModel;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmartHomePageFragmentService implements ISmartHomePageFragmentService {

    @Override
    public Fragment getFragment(String s) {
        return HomeFragment.getInstance();
    }

    @Override
    public void onUpdateUserInfo(String projectId, String userId, String userName, String userIcon) {
        // userName and userIcon are applied only if the cache already holds a member with this id,
        // and are otherwise dropped. The current user id below is still set in both caches either
        // way.
        HomeUser homeUser = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeMember(userId);
        if (homeUser != null) {
            homeUser.setNickname(userName);
            homeUser.setAvatar(userIcon);

            HomeCacheManager.getInstance().getHomeCacheHelper().updateCurrentHomeMember(homeUser);
        }
        HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentUserId(userId);
        DataSource.getInstance().putCache("DATA_KEY_USER_ID", userId);
    }

    @Override
    public void onUpdateHouseInfo(String homeId, String homeName, boolean isLocalEnv, String projectConfigName) {
        // projectConfigName is stored twice, under DATA_KEY_PROJECT_ID and
        // DATA_KEY_PRODUCT_TARGET_FILTER, and homeName goes under DATA_KEY_HOME_ADDR. The cache is
        // filled before the event is posted, so a subscriber that reads it finds the new house.
        DataSource.getInstance()
                .putCache("DATA_KEY_PROJECT_ID", projectConfigName)
                .putCache("DATA_KEY_HOME_ID", homeId)
                .putCache("DATA_KEY_HOME_ADDR", homeName)
                .putCache("DATA_KEY_REQUEST_LOCAL_CONNECTION", isLocalEnv)
                .putCache("DATA_KEY_PRODUCT_TARGET_FILTER", projectConfigName);
        // The flag is false here and true in onUpdateHouseList, so subscribers can tell the two
        // calls apart.
        EventBus.getDefault().post(new ChangeHouseEvent(false));
        // Runs only after DATA_KEY_REQUEST_LOCAL_CONNECTION has been cached from isLocalEnv.
        DeviceUtil.initLocalConnectionEnvironment();
    }

    @Override
    public void onUpdateHouseList() {
        //update house list
        EventBus.getDefault().post(new ChangeHouseEvent(true));
    }

    @Override
    public Observable<String> getLastSceneLogName(final String homeId) {
        // Observable.create runs the body once per subscription, so each subscriber starts its own
        // scene log request.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Only the first element of the returned list, if there is one, is read.
                SceneLogModel.getInstance().getSceneLogList(homeId, 0, 1, new OnResponseCallback<List<SHSceneLogDetail>>() {
                    @Override
                    public void onSuccess(List<SHSceneLogDetail> result) {
                        if(!result.isEmpty()){
                            emitter.onNext(result.get(0).getName());
                        }else{
                            // An empty list emits an empty string rather than an error, so
                            // subscribers see "" when the home has no scene logs.
                            emitter.onNext("");
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        // errMsg and errCode are carried into the Error passed to onError.
                        emitter.onError(new cn.aldevia.api.model.common.Error(errMsg, errCode));
                    }
                });
            }
        });
    }

    @Override
    public String getDeviceNameOrDefaultMac(String deviceName, String macAddress, String primary) {
        return SmartHomeCommonUtil.getDeviceNameWithoutEllipsis(deviceName, macAddress, primary);
    }

    @Override
    public void onMessageStateRefresh(int action,String messageType) {
        EventBus.getDefault().post(new RefreshMessageEvent(action,messageType));
    }

    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public void newFragment(Activity activity, int containerViewId, FragmentManager fragmentManager, Bundle bundle, String tag) {

    }
}
