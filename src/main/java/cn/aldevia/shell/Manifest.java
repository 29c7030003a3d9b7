/*
 * Holds two permission name strings as constants in the nested permission class.
 */
package cn.aldevia.shell;

public final class Manifest {

    public final static class permission {
        public static final String C2D_MESSAGE = "com.lansavik.smarthome.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.lansavik.smarthome.permission.MIPUSH_RECEIVE";
    }
}
