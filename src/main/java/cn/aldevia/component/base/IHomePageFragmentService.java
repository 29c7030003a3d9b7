/*
 * Callbacks that a home page fragment component accepts; Communication forwards house refresh and
 * house identification events here, passing its message argument as the house id.
 */
package cn.aldevia.component.base;

public interface IHomePageFragmentService extends IFragmentService {
    void onRefreshHouseList(int refreshType);

    void onIdentifyNewHouse(String houseId);

    void onMessageStateRefresh(int unReadCount, String count);

    void onUpdateUserInfo(String phone,String nickname);

    /**
     * 退出房屋认证
     */
    void onExitHouseIdentify(String reason);

    //刷新sip服务状态
    void onRefreshPjSipServiceListenState(boolean refreshPjSipServiceListenState);
}
