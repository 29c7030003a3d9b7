/*
 * Pairs a presenter that fetches weather phenomena with a view that receives them as a list. The
 * presenter call comes first and the view setter gets the result.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.contract;

import java.util.List;

import cn.aldevia.smarthome_v2_android.ui.scene.model.Meteorology;

/**
 * Contract of the weather phenomenon picker and its presenter.
 */
public interface MeteorologyContract {

    interface Presenter {

        void getMeteorologyStatus();
    }

    interface View {

        void setMeteorologyStatus(List<Meteorology> meteorologyStatus);
    }
}
