/*
 * Callbacks and queries that a smart home page fragment component exposes. Communication calls
 * onUpdateHouseList only when no home page service is registered. getLastSceneLogName delivers its
 * answer as an Observable.
 */
package cn.aldevia.component.base;

import io.reactivex.Observable;

public interface ISmartHomePageFragmentService extends IFragmentService {
    void onUpdateHouseList();
    void onUpdateHouseInfo(String houseId, String houseName, boolean isOwner, String ownerId);
    void onUpdateUserInfo(String userId, String headPhoto, String nickname, String phone);
    void onMessageStateRefresh(int unReadCount, String msg);
    String getDeviceNameOrDefaultMac(String deviceName, String suid, String productId);

    Observable<String> getLastSceneLogName(String sceneId);
}
