/*
 * Defines what the JavaScript bridge may ask of the page: set the title, reach the hosting
 * activity and its DWebView, and close the page.
 */
package cn.aldevia.tools.contract;

import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.contract.BaseContract;

import wendu.dsbridge.DWebView;

/**
 * The H5 page as seen by the JavaScript bridge (DsBridgeManager).
 */
public interface H5Contract {

    interface View extends BaseContract.BaseView {
        /** Sets the title bar text. */
        void setTitle(String title);

        FragmentActivity getActivity();

        DWebView getWebView();

        void finishActivity();
    }
}
