/*
 * Keeps a registry that maps a service interface class to the provider registered for it, with
 * typed put and get methods.
 */
package cn.aldevia.component;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;

public class ComponentServiceFactory {

    private static final HashMap<Class, IProvider> mComponentServiceMap = new HashMap<>();

    private ComponentServiceFactory() {
    }

    public static ComponentServiceFactory getInstance() {
        return Holder.sInstance;
    }

    public <T extends IProvider> T getComponentService(Class<T> tClass) {
        // Returns null for a class that was never registered; the unchecked cast relies on
        // setComponentService having stored a matching instance. Registering the same class again
        // replaces the earlier provider.
        return (T) mComponentServiceMap.get(tClass);
    }

    public <T extends IProvider> void setComponentService(Class<T> tClass, T t){
        mComponentServiceMap.put(tClass, t);
    }

    private static class Holder {
        private static ComponentServiceFactory sInstance = new ComponentServiceFactory();
    }

}
