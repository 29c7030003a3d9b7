/*
 * Maps string keys to Android resource ids for the owner's "mine" screens. Layout keys are checked
 * first, then drawable keys. A key that matches neither gives 0. Because every case returns at
 * once, the order of the two switches only affects which block a key is found in. A key cannot
 * reach both blocks.
 */
package cn.aldevia.mine.adapter;

import cn.aldevia.mine.R;

public class OwnerMineAdapter implements MineAdapterContract {
    @Override
    public int getResourceId(String str) {

        //布局
        switch (str){
            case "LAYOUT_PAGE_MINE":
                return R.layout.fragment_mine;
            case "LAYOUT_PAGE_PERSONAL":
                return R.layout.activity_personal;
            case "LAYOUT_PAGE_SETTING":
                return R.layout.fragment_setting;
            case "LAYOUT_PAGE_ABOUT":
                return R.layout.fragment_about;
            case "LAYOUT_PAGE_CHANGE_PASSWORD":
                return R.layout.fragment_change_pwd;
            case "LAYOUT_PAGE_EDIT_NICKNAME":
                return R.layout.activity_edit_nickname;
            case "LAYOUT_PAGE_SELECT_HOUSE":
                return R.layout.fragment_select_house;

            case "LAYOUT_ITEM_SETTING":
                return R.layout.item_setting;
            case "LAYOUT_ITEM_MINE":
                return R.layout.item_mine;
            case "LAYOUT_ITEM_HOUSE_IDENTIFY":
                return R.layout.item_house_identify;
            case "LAYOUT_PAGE_HOUSE_IDENTIFY_LIST":
                return R.layout.activity_house_identify_list;
        }

        //图片
        switch (str){
            case "RES_ICON_MINE_HOME":
                return R.drawable.icon_me_home;
            case "RES_ICON_MINE_SETTING":
                return R.drawable.icon_me_setting;
            case "RES_ICON_RIGHT_ARROW":
                return R.drawable.icon_right_normal;
            case "RES_DRAWABLE_BG_COMMON_BUTTOM":
                return R.drawable.selector_btn_common;
        }

        // 0 is not a valid Android resource id, so callers can test for it to detect an unknown
        // key.
        return 0;
    }
}
