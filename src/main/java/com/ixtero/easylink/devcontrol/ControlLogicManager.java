/*
 * Keeps a process-wide singleton that maps device type codes to ControlLogic instances. On first
 * use of a type, it copies that type's libcontrol.so from the app assets into internal storage.
 * Each public call looks up the logic for a type, Base64-encodes the device ID and delegates to
 * the matching ControlLogic method. Most of them return null on missing input, a missing library
 * or a non-SUCCESS code. getInstance must run first, because it sets the Context and the two
 * devres paths that the static helpers use.
 */
package com.ixtero.easylink.devcontrol;

import android.content.Context;
import android.util.Log;

import com.ixtero.easylink.CoreUtil;
import com.ixtero.easylink.FileUtil;

import java.io.File;
import java.util.HashMap;

public class ControlLogicManager {
    private static final String TAG = "ControlLogicManager";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ControlLogicManager mControlManager;

    //H5 packaged devres directory name
    private static final String DEVRES_NAME = "devres";
    //Get decompressed devres directory
    private static String LIB_INTERNAL_DES_DEVRES;
    /**
     * Read only by isExistExternalSo.
     */
    private static String LIB_EXTERNAL_SRC_DEVRES ;
    //so map
    private HashMap<String, ControlLogic> typeLogicMap = new HashMap<>();
    private static Context mContext;

    private ControlLogicManager() {
    }

    public static ControlLogicManager getInstance(Context context) {
        if (mControlManager == null) {
            synchronized (ControlLogicManager.class) {
                if (mControlManager == null) {
                    // Both paths are computed only on the first call; later calls with another
                    // Context leave them unchanged.
                    mContext = context.getApplicationContext();
                    LIB_INTERNAL_DES_DEVRES = mContext.getFilesDir().getAbsolutePath()+"/"+DEVRES_NAME;
                    LIB_EXTERNAL_SRC_DEVRES = mContext.getExternalFilesDir(null).getAbsolutePath()+"/"+DEVRES_NAME;
                    mControlManager = new ControlLogicManager();
                }
            }
        }
        return mControlManager;
    }

    public int[] statusParse(String deviceId, String typeCode, String rawState) {
        if (rawState == null) {
            return null;
        }
        ControlLogic controlLogic = getControl(typeCode);
        if (controlLogic == null) {
            Log.e(TAG, "statusParse lib null:" + typeCode);
            return null;
        }
        //base64 encoding for deviceId
        String devId = CoreUtil.encodeBase64(deviceId);
        Log.i(TAG, "statusParse lib:" + typeCode);
        ControlLogicResult mLogicResult = controlLogic.parseState(rawState, devId);
        // Only the state array is returned, and only on SUCCESS.
        if (mLogicResult.getResultCode() == ControlLogic.SUCCESS) {
            return mLogicResult.state;
        } else {
            return null;
        }
    }

    public ControlLogicResult buildCommand(String deviceId, String typeCode, int[] rawState, int[] formerStatus, String sn) {
        // typeCode is not checked here; getControl receives it as given.
        if (deviceId == null || rawState == null) {
            return null;
        }
        ControlLogic controlLogic = getControl(typeCode);
        if (controlLogic == null) {
            Log.e(TAG, "buildCommand error deviceId:" + deviceId + ";typeCode" + typeCode);
            return null;
        }

        //base64 encoding for deviceId
        String devId = sn == null ? CoreUtil.encodeBase64(deviceId) : sn;
        // A non-null sn is used as the device ID without encoding, otherwise deviceId is
        // Base64-encoded; the whole result is returned, error codes included, instead of being
        // unwrapped.
        return controlLogic.buildCommand(rawState, formerStatus, devId);

    }

    public String stateQueryCommand(String deviceId, String typeCode) {
        if (typeCode == null) {
            return null;
        }
        ControlLogic controlLogic = getControl(typeCode);
        if (controlLogic == null) {
            return null;
        }
        //base64 encoding for deviceId
        String devId = CoreUtil.encodeBase64(deviceId);
        // The encoded ID is passed as stateQueryCommand's method argument; on SUCCESS, str holds
        // the Base64 query command.
        ControlLogicResult mLogicResult = controlLogic.stateQueryCommand(devId);
        if (mLogicResult.getResultCode() == ControlLogic.SUCCESS) {
            return mLogicResult.str;
        } else {
            return null;
        }
    }

    public String getVersion(String deviceId, String typeCode) {
        if (typeCode == null) {
            return null;
        }
        ControlLogic controlLogic = getControl(typeCode);
        if (controlLogic == null) {
            return null;
        }

        //base64 编码deviceId
        String devId = CoreUtil.encodeBase64(deviceId);
        // ControlLogic.getVersion ignores the ID, so the version string depends only on the
        // library.
        ControlLogicResult mLogicResult = controlLogic.getVersion(devId);
        if (mLogicResult.getResultCode() == ControlLogic.SUCCESS) {
            return mLogicResult.str;
        } else {
            return null;
        }
    }

    /**
     *
     * @param typeCode   设备类型
     * @return
     */
    public ControlLogic getControl(String typeCode) {
        ControlLogic controlLogic;
        if (typeLogicMap.containsKey(typeCode)) {
            Log.i(TAG, "getControl ok typeCode: " + typeCode);
            controlLogic = typeLogicMap.get(typeCode);
        } else {
            //init logic
            controlLogic = initLogic(typeCode);
            // Stored even when initLogic returned null.
            typeLogicMap.put(typeCode, controlLogic);
            Log.i(TAG, "getControl do init typeCode:" + typeCode);
        }
        Log.i(TAG, "getControl typeCode:" + typeCode + ";logic: " + controlLogic);
        return controlLogic;
    }


    /**
     * 初始化lib
     *
     * @param typeCode 设备类型
     * @return
     */
    private ControlLogic initLogic(String typeCode) {
        //从assets目录下复制
        String extSrcLib = DEVRES_NAME + "/" + typeCode + "/libcontrol.so";
        //从内部目录中获取
        String inDesLib = LIB_INTERNAL_DES_DEVRES + "/" + typeCode + "/libcontrol.so";
        Log.i(TAG, "initLogic extSrcLib no exists:");
        // For type t1, assets devres/t1/libcontrol.so is copied to the internal path
        // devres/t1/libcontrol.so under the files directory, but only if that file is missing; an
        // existing copy is reused until clearInternalLib deletes it.
        if (!new File(inDesLib).exists()) {
            FileUtil.copyAssertFile(mContext, extSrcLib, inDesLib);
        }

        // Checked again because the copy may not have produced the file; even when it exists,
        // constructDevLib can still return null.
        if (new File(inDesLib).exists()) {
            Log.i(TAG, "initLogic typeCode exists typeCode：" + typeCode);
            return ControlLogic.constructDevLib(inDesLib,typeCode);
        } else {
            Log.e(TAG, "initLogic no so typeCode :" + typeCode);
            return null;
        }
    }

    public String refactorUrl(String typeCode,String url){
        if (typeCode == null || url == null) {
            return null;
        }
        // This type code gets the URL back unchanged.
        if("00e".equals(typeCode)){
            return url;
        }
        Log.d(TAG, "refactorUrl H5_DEBUG_EXTERNAL_SRC_DEVRES: ");
        String typeCode2 = "/"+typeCode+"/";
        // For typeCode t1 and a URL ending in /www/t1/page.html, the index points at "/t1/",
        // substring(index+1) gives t1/page.html, and the result is the asset prefix plus
        // devres/t1/page.html.
        int index=url.indexOf(typeCode2);
        if(index>=0){
            String finalUrl = "file:///android_asset/"+ DEVRES_NAME+"/"+url.substring(index+1);
            Log.d(TAG, "refactorPath 2: "+finalUrl);
            return finalUrl;
        }
        Log.e(TAG, "refactorPath  error url: "+url);
        return null;
    }

    public static void clearInternalLib() {
        // Deletes the whole internal devres directory; ControlLogic objects already in the map are
        // not removed.
        Log.w(TAG, "clearInternalLib ="+FileUtil.deleteDir(new File(LIB_INTERNAL_DES_DEVRES)));
    }

    public static boolean isExistExternalSo(String typeCode){
        // Only checks that the file exists in the external devres directory.
        String filePath = LIB_EXTERNAL_SRC_DEVRES + "/" + typeCode + "/libcontrol.so";
        File file = new File(filePath);
        return file.exists();
    }
}
