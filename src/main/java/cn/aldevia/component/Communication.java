/*
 * Forwards house-related events to whichever home page component services have been registered in
 * ComponentServiceFactory. Both services are looked up once, when the singleton is first created,
 * so a service registered after that point is never seen.
 */
package cn.aldevia.component;

import cn.aldevia.component.base.IHomePageFragmentService;
import cn.aldevia.component.base.ISmartHomePageFragmentService;

public class Communication {
    private ISmartHomePageFragmentService smartHomePageFragmentService = ComponentServiceFactory.getInstance().getComponentService(ISmartHomePageFragmentService.class);
    private IHomePageFragmentService homePageFragmentService = ComponentServiceFactory.getInstance().getComponentService(IHomePageFragmentService.class);

    private Communication() {
    }

    public static Communication getInstance() {
        return Holder.sInstance;
    }

    public void onIdentifyNewHouse(String message) {
        if (homePageFragmentService != null) {
            homePageFragmentService.onIdentifyNewHouse(message);
        }
    }

    /**
     * The home page service takes precedence when present; the smart home page service is called
     * only as a fallback and does not receive the refresh type.
     */
    public void onRefreshHouseList(int type) {
        if (homePageFragmentService != null) {
            homePageFragmentService.onRefreshHouseList(type);
        } else if (smartHomePageFragmentService != null) {
            smartHomePageFragmentService.onUpdateHouseList();
        }
    }


    private static class Holder {
        private static final Communication sInstance = new Communication();
    }
}
