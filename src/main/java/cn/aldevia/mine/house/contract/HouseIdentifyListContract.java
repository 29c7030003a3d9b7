/*
 * Each presenter request is answered through the view. A cancellation is answered through
 * showCancelHouseIdentifyResult and leaving a house through showExitHouseIdentifyResult, while
 * onFail carries an error code and message.
 */
package cn.aldevia.mine.house.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.mine.house.model.HouseIdentify;

import java.util.List;

/**
 * The user's house certifications: listing, cancelling an application, leaving a house.
 */
public interface HouseIdentifyListContract {

    interface View extends BaseContract.BaseView {
        void showUnIdentifyHouse();

        /**
         * @param sortList auditing, withdrawn and unqualified certifications, in that order
         */
        void showHouseIdentifySortList(List<HouseIdentify> sourceList, List<List<HouseIdentify>> sortList);

        void showCancelHouseIdentifyResult(Result<Boolean> result);

        void showExitHouseIdentifyResult(Result<Boolean> result);

        void onFail(int code, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void getHouseIdentifyList();

        /**
         * Takes the id of the certification application itself, such as the value of
         * HouseIdentify.getId.
         */
        void cancelHouseIdentify(String certificationId);

        void exitHouseIdentify(String houseId, String identifyId);
    }
}
