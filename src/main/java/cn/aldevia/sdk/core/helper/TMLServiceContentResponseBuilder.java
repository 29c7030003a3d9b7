/*
 * Parses a thing-model response JSON string once in the constructor, keeping the version "v", the
 * "code" and the whole object. The "output" object and its entries are served on demand. getOutput
 * caches the output object on first use and falls back to an empty one, so the output accessors
 * always have a JSONObject to read.
 */
package cn.aldevia.sdk.core.helper;

import cn.aldevia.sdk.common.json.JSONException;
import cn.aldevia.sdk.common.json.JSONObject;

/**
 * 物模型内容响应的构建工具类<br/><br/>
 *
 * 解决代码复用问题，方便从json内容中解析所需的输入参数或者数据内容
 * <br/><br/>
 *
 */
public class TMLServiceContentResponseBuilder {
    private String tmlVersion;
    private JSONObject responseJson;//服务所生成的内容
    private String code;
    private JSONObject output;

    /**
     *
     * @param responseContent 可以为""空的字符串
     */
    public TMLServiceContentResponseBuilder(String responseContent) {
        // A JSONException, for example from unparsable text, leaves responseJson, tmlVersion and
        // code null, and toString then returns "{}".
        try {
            responseJson = new JSONObject(responseContent);
            tmlVersion = responseJson.optString("v");
            code = responseJson.optString("code");
        } catch (JSONException e) {
        }
    }

    /**
     * 目前仅是初始化后的基本的判断
     */
    public boolean isValidContent() {
        // output is filled by getOutput on first use, so the result does not depend on call order.
        return (tmlVersion != null) && (code != null) && (getOutput() != null);
    }

    /**
     * 获取json的tml版本字段
     *
     * @return json的tml版本
     */
    public String getTMLVersion() {
        return tmlVersion;
    }

    public String getCode() {
        return code;
    }

    /**
     * 获取属性或服务响应的输出参数
     *
     * @param outputName 将要获取输出参数的标识符
     * @return 输出参数的值
     */
    public Object getOutputParam(String outputName) {
        return getOutput().get(outputName);
    }

    /**
     * 获取属性或服务响应的输出参数
     */
    public <T> T getOutputParamAsTargetType(String outputName) {
        // Unchecked cast: a wrong T surfaces as a ClassCastException where the caller assigns the
        // result.
        return (T) getOutputParam(outputName);
    }

    /**
     * 获取输出参数的json
     */
    public JSONObject getOutput() {
        if(output == null){
            output = responseJson != null ? responseJson.optJSONObject("output") : null;
            if(output == null){
                output = new JSONObject();
            }
        }
        return output;
    }

    /**
     * 获取整个json的内容
     */
    @Override
    public String toString(){
        return responseJson != null ? responseJson.toString() : "{}";
    }
}
