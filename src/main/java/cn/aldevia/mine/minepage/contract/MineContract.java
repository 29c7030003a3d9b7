/*
 * Defines the two sides of the mine page in a view/presenter split. The presenter methods each
 * start one load or check. The view methods receive the outcome of those loads: user profile,
 * identity, house certification lists and owner house addresses. Failures reach the view through
 * the base view's tip method.
 */
package cn.aldevia.mine.minepage.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.house.HouseBean;
import cn.aldevia.mine.house.model.HouseIdentify;
import cn.aldevia.mine.identity.model.Identity;
import cn.aldevia.user.UserInfo;

import java.util.List;

public interface MineContract {
    interface MineView extends BaseContract.BaseView{
        void showUserInfo(UserInfo userInfo);
        void showIdentity(Identity identity);
        void showHouseIdentify(List<HouseIdentify> list);
        void showHouseIdentifyState(List<HouseBean> houseList);
        /**
         * Receives both success and failure as a Result, unlike the other show methods, which only
         * see success.
         */
        void getOwnerNewHouseListResult(Result<List<String>> result);
    }

    interface MinePresenter extends BaseContract.BasePresenter {
        void getUserInfo();
        void getIdentity();
        void getHouseIdentify();
        void getOwnerHouseList();
        void getOwnerNewHouseList();
        /**
         * Has a side effect: the implementation records the current user, so it answers true only
         * once per user.
         */
        boolean isFirstTimeLogin();
    }
}
