/*
 * Holds what each ControlLogic call returns: a result code, an optional state array and an
 * optional string that carries either a version or a Base64 command. While Debug is on, the
 * constructor logs the code and the state length.
 */
package com.ixtero.easylink.devcontrol;

import android.util.Log;

public class ControlLogicResult {

    private static final String TAG = "smart-ControlLogicResult";

    /**
     * A public mutable static, so one change affects logging for all later instances.
     */
    public static boolean Debug = true;

    /**
     * 结果码
     */
    public int resultCode;

    /**
     * 成功状态字
     */
    public int[] state;

    /**
     * 如果调用的是getVersion, 返回版本字符串; 如果调用的是buildCommand, 返回下发命令字符串(Base64编码)
     */
    public String str;

    public ControlLogicResult() {
    }

    public ControlLogicResult(int resultCode, int[] state, String str) {
        this.resultCode = resultCode;
        this.state = state;
        this.str = str;
        if (Debug) {
            if (state != null) {
                Log.i(TAG, "Result resultCode:" + resultCode +",length:" + state.length);
            } else {
                Log.i(TAG, "Result resultCode:" + resultCode);
            }
        }
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        // For code 0 and state {1,2} this gives "0,2:  1,2,", keeping the trailing comma.
        int len = state != null ? state.length : 0;
        String str = resultCode + "," + len + ":  ";
        for (int i = 0; i < len; i++) {
            str += state[i] + ",";
        }
        return str;
    }

}
