/*
 * Defines the view and presenter interfaces for the house certification screen. The presenter
 * takes form data, picture selection steps, verification-code requests and uploads, and reports
 * each outcome back through the matching view callback.
 */
package cn.aldevia.mine.house.contract;

import android.content.Intent;
import android.util.Pair;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.mine.identity.model.Identity;

import java.util.List;

public interface HouseIdentifyContract {

    interface HouseIdentifyView extends BaseContract.BaseView {
        void identitySuccess(String identityId);
        void showSelectedPicture(String uri);
        void showVerifyCode(String verifyCode);
        BaseActivity getActivity();
        /**
         * A null serverUrl marks a failed upload; position ties the result back to the picture
         * slot that started it.
         */
        void showUploadUrl(int position, String localUrl,Pair<String, String> serverUrl);
        void showIdentity(Identity identity);
    }

    interface HouseIdentifyPresenter extends BaseContract.BasePresenter {
        void submitHouseIdentify(boolean isOwner, String name, List<String> owner, List<String> familyMembers,
                                 int authorizedDay, String cityCode, String address, int areaType,
                                 int houseType, String building_code, String identity);

        void selectPicture();
        /**
         * dealCapture, dealPick and dealCrop run after the camera or gallery returns, and each
         * ends by calling showSelectedPicture.
         */
        void dealCapture();
        void dealPick(Intent data);
        void dealCrop();
        void getIdentityVerify(String phone, String countryCode);
        void uploadFile(int position, String url);
    }
}
