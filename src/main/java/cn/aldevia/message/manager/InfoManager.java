/*
 * Passes a message-state change to the home page and smart home page component services, each only
 * when it is registered. It then posts a RefreshMessageEvent to any EventBus subscriber. A single
 * instance is reached through getInstance.
 */
package cn.aldevia.message.manager;

import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.IHomePageFragmentService;
import cn.aldevia.component.base.ISmartHomePageFragmentService;
import cn.aldevia.message.events.RefreshMessageEvent;

import org.greenrobot.eventbus.EventBus;

public class InfoManager {


    private InfoManager() {
    }

    /**
     * The instance is built when getInstance first touches Holder, and class initialisation makes
     * that happen once even across threads.
     */
    private static class Holder {

        private static final InfoManager sInstance = new InfoManager();
    }

    public static InfoManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * 接收某种消息后调用此方法刷新主页消息通知及全局消息通知
     */
    public  void refreshMessageState(int type,String title){

                IHomePageFragmentService service = ComponentServiceFactory.getInstance().getComponentService(IHomePageFragmentService.class);
                if (service != null){
                    service.onMessageStateRefresh(type,title);
                }
                ISmartHomePageFragmentService service1 = ComponentServiceFactory.getInstance().getComponentService(ISmartHomePageFragmentService.class);
                if (service1 != null){
                    service1.onMessageStateRefresh(type,title);
                }
                EventBus.getDefault().post(new RefreshMessageEvent(type,title));


    }


}
