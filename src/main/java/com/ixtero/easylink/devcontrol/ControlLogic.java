/*
 * Wraps a native device-control library loaded once per class, with one object per library path.
 * Callers build it through constructDevLib, which calls init with the path. Each later call passes
 * this object and the stored path to a static native method under a shared lock. The result code
 * is then packed with the devState, devCmd or version field into a ControlLogicResult, and command
 * bytes are returned Base64 encoded. A reference count starting at 1 tells the holder when the
 * last user has released it, and finalize calls uinit if init ran.
 */
package com.ixtero.easylink.devcontrol;

import android.util.Base64;
import android.util.Log;

/**
 * 设备控制逻辑库
 */
public class ControlLogic implements ILogic {
    private static final String TAG = "ControlLogic";
    /**
     * Passed to System.loadLibrary, so the platform looks up its own mapped file name for it, on
     * Android libdev_control_logic.so.
     */
    static final String dest = "dev_control_logic";
    static final String assertsPath = "dev_control_logic";
    //标志当前对象是否初始化
    private boolean isInit = false;
    //当前库路径
    private String lib;
    //设备类型
    private String typeCode;
    /**
     * Only stored and returned through setParamType and getParamType; nothing else in this class
     * reads it.
     */
    private int paraType;
    //引用计数
    private int count = 1;
    private String version;
    /**
     * devState, devCmd, version and mask are only read by the Java side after a native call
     * returns, and each native method receives this object; apart from the empty devCmd fallback
     * no Java code here assigns them.
     */
    private int[] devState;
    private byte[] devCmd;
    private String mask;
    private static boolean isCopyed;

    /**
     * Serializes the native calls that read these shared fields, so another thread cannot change
     * devState or devCmd between a call and the read that follows it.
     */
    Object lock = new Object();

    static {
        Log.d(TAG, "Load device control library");
        // Runs once, when the class is initialized and before any native method can be called; if
        // loading fails, class initialization throws and no instance can be created.
        System.loadLibrary(ControlLogic.dest);
    }


    /**
     * 构造控制逻辑库对象
     *
     * @param lib      控制逻辑库地址
     * @param typeCode 设备类型
     */
    public static ControlLogic constructDevLib(String lib, String typeCode) {

        ControlLogic obj = new ControlLogic();
        // Init gets null data; on any non-SUCCESS code the object is dropped and null is returned,
        // so callers must check; typeCode is set only on success.
        int ret = obj.init(lib, null);
        if (ret == ILogic.SUCCESS) {
            obj.typeCode = typeCode;
            Log.d(TAG, "ControlLogic ok: " + lib);
            return obj;
        } else {
            Log.e(TAG, "ControlLogic fail: " + lib);
        }
        return null;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getPath() {
        return lib;
    }

    /**
     * 引用计数增减
     *
     * @param flag true:增加
     *             false:减少
     */
    public boolean addCount(boolean flag) {
        // Incrementing always returns false. Decrementing returns true once the count reaches
        // zero: count 1, addCount(false) gives 0 and true; further decrements stay at 0 and keep
        // returning true.
        if (flag) {
            count++;
        } else {
            if (count > 0) {
                count--;
            }

            if (count == 0) { //引用计数减为0
                return true;
            }

        }

        return false;
    }

    public void setParamType(int paraType) {
        this.paraType = paraType;
    }

    public int getParamType() {
        return paraType;
    }

    @Override
    public int init(String lib, byte[] data) {
        Log.i(TAG, "Init Control logic module:" + lib);

        // The path is stored before the native call because every later native method is passed
        // this.lib.
        this.lib = lib;
        int ret = native_init(this, lib, data);
        isInit = true;
        Log.i(TAG, "Result of init() is:" + ret);
        return ret;
    }

    @Override
    public int uinit() {
        Log.d(TAG, "Uinint Control logic module");
        // An empty path skips native_uninit and reports SUCCESS, leaving isInit unchanged.
        if (lib.length() == 0) {
            Log.d(TAG, "LibPath is null, do nothing");
            return ILogic.SUCCESS;
        }

        int ret = native_uninit(this, lib);
        isInit = false;
        Log.d(TAG, "Result of uninit() is:" + ret);
        return ret;
    }

    @Override
    public ControlLogicResult parseState(String rawState, String devId) {
        Log.i(TAG, "parseState:" + devId + "," + rawState);
        synchronized (lock) {
            // The result carries whatever devState holds after the call, even when ret is an error
            // code.
            int ret = native_parseState(this, rawState, devId, this.lib);
            return new ControlLogicResult(ret, getDevState(), null);
        }
    }

    @Override
    public ControlLogicResult buildCommand(int[] buf, int[] orignal, String devId) {
        Log.d(TAG, "BuildCommand()");
        Log.d(TAG, "Length of cmdbuf is:" + buf.length);
        for (int i = 0; i < buf.length; i++) {
            Log.d(TAG, "cmdbuf" + i + ": " + buf[i]);
        }

        synchronized (lock) {
            // orignal goes to the native origStat parameter; the result carries both the state
            // array and the Base64 command string.
            int ret = native_buildCommand(this, buf, orignal, devId, this.lib);
            return new ControlLogicResult(ret, getDevState(), getDevCmd());
        }
    }

    @Override
    public ControlLogicResult getVersion(String devId) {
        Log.d(TAG, "getVersion");
        synchronized (lock) {
            // devId is not passed on; the string in the result comes from the version field.
            int ret = native_getVersion(this, this.lib);
            return new ControlLogicResult(ret, null, version());
        }
    }

    public String getGwStateMask() {
        Log.d(TAG, "getMask");
        synchronized (lock) {
            // The native return code is dropped; mask is read after the lock has been released.
            native_getGwStateMask(this, this.lib);
        }
        Log.d(TAG, "GetMask return:" + mask);
        return mask;
    }

    @Override
    public ControlLogicResult setDemo(String json) {
        Log.d(TAG, "setDemo");
        synchronized (lock) {
            int ret = native_setDemo(this, json, this.lib);
            return new ControlLogicResult(ret, getDevState(), null);
        }
    }

    @Override
    public ControlLogicResult stateQueryCommand(String method) {
        Log.d(TAG, "stateQueryCommand");
        synchronized (lock) {
            int ret = native_gQueryCommand(this, method, this.lib);
            // The command string is attached only on SUCCESS, and the method argument is passed as
            // the native devSession.
            return ret == ILogic.SUCCESS
                    ? new ControlLogicResult(ret, null, getDevCmd())
                    : new ControlLogicResult(ret, null, null);
        }
    }

    /**
     * 冰箱查询状态
     */
    public int getFrgCmdCkState() {
        Log.d(TAG, "Get command for checking fridger state");
        // Unlike the other native calls, this one runs outside the lock.
        int ret = native_frg_cmd_ck_state(this, this.lib);
        Log.d(TAG, "ret:" + ret);
        return ret;
    }

    private int[] getDevState() {
        return devState;
    }

    private String getDevCmd() {
        // A null devCmd is replaced by an empty array that stays in the field, so encoding yields
        // an empty string.
        if (devCmd == null) {
            Log.d(TAG, "byte[] devCmd is null !");
            devCmd = new byte[0];
        }
        // NO_WRAP keeps the encoded command on one line, with no line breaks or trailing newline.
        return Base64.encodeToString(devCmd, Base64.NO_WRAP);
    }

    private String version() {
        return version;
    }

    @Override
    public void finalize() {
        // Native resources are released here only if init ran and no uinit call has cleared isInit
        // since.
        if (isInit) {
            Log.d(TAG, "finalize when garbadge collector invoked");
            uinit();
        } else {
            Log.d(TAG, "Has been uninitialized already");
        }
    }


    private static native int native_init(Object obj, String sDestPath, byte[] buffer);

    private static native int native_uninit(Object obj, String sDestPath);

    private static native int native_parseState(Object obj, String devRawStat, String devSession, String destPath);

    private static native int native_buildCommand(Object obj, int[] buf, int[] origStat, String devSession, String destPath);

    private static native int native_getVersion(Object obj, String destPath);

    private static native int native_gQueryCommand(Object obj, String devSession, String destPath);

    private static native int native_frg_cmd_ck_state(Object obj, String destPath);

    private static native int native_getGwStateMask(Object obj, String destPath);

    private static native int native_setDemo(Object obj, String rawStat, String destPath);

}
