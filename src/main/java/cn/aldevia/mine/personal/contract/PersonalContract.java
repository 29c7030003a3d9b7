/*
 * Defines the two sides of the profile-editing screen. The view exposes the editable fields
 * (nickname, birthday, gender, avatar) as getters and setters and can show loaded user info. The
 * presenter loads and saves the profile, runs the avatar pick, capture and crop steps, and opens
 * the date and gender pickers.
 */
package cn.aldevia.mine.personal.contract;

import android.content.Intent;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.user.UserInfo;

public interface PersonalContract {
    interface PersonalView extends BaseContract.BaseView {
        String getNickname();

        void setNickname(String nickname);

        String getBirthday();

        void setBirthday(String birthday, int year, int month, int day);

        int getGender();

        void setGender(String gender);

        String getAvatarUrl();

        void setAvatar(String avatar);

        void showUserInfo(UserInfo userInfo);
    }

    interface PersonalPresenter extends BaseContract.BasePresenter {
        void getUserInfo();

        void uploadAvatar();

        void updateUserInfo();

        void selectPicture();

        void dealCapture();

        void dealPick(Intent intent);

        void dealCrop();

        void selectDate();

        void selectGender();
    }
}
