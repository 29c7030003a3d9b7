/*
 * Supplies the meteorology screen with its status: getMeteorologyStatus reads the value from
 * MeteorologyModel's static method and pushes it to the bound MeteorologyFragment, only while
 * isViewValid returns true; otherwise the call does nothing.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.presenter;

import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.MeteorologyContract;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.MeteorologyFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.MeteorologyModel;

public class MeteorologyPresenter extends BasePresenter<MeteorologyFragment> implements MeteorologyContract.Presenter {

    @Override
    public void getMeteorologyStatus() {
        if (isViewValid())
            getView().setMeteorologyStatus(MeteorologyModel.getMeteorologyStatus());
    }
}
