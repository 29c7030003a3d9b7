/*
 * Collects thing-model input parameters and a version string and renders them as JSON, with the
 * version under "v" and the inputs under "input". addInput and setTMLVersion return this for
 * chaining. toJsonObj or toJsonString can be called at any point and reflect the state so far.
 */
package cn.aldevia.sdk.core.helper;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 物模型的请求内容的构建类 <br/><br/>
 *
 * 用于构建标准的物模型内容，目前内部用于构建云端和本地的物模型请求调用。<br/>
 *
 */
public class TMLServiceContentRequestBuilder {
    // 构建json的版本号
    private String mTMLVersion = "2";

    /**
     * 输入
     * input: {key:value}
     */
    private Map<String, Object> mInputs = new HashMap<>();

    /**
     * 设备输入参数
     */
    public TMLServiceContentRequestBuilder addInput(String key, Object value) {
        // Map semantics: adding the same key again replaces the earlier value.
        mInputs.put(key, value);
        return this;
    }

    /**
     * 设置tml 版本
     * @param tmlVersion 为空字符串、null空时不设置版本号，保留默认版本号
     */
    public TMLServiceContentRequestBuilder setTMLVersion(String tmlVersion) {
        if(!StringUtil.isEmpty(tmlVersion)){
            mTMLVersion = tmlVersion;
        }
        return this;
    }

    public JSONObject toJsonObj(){
        return new JsonBuilder()
                .put("v", mTMLVersion)
                .put("input", new JsonBuilder(mInputs))
                .toJsonObj();
    }

    /**
     * 构建json字符串
     */
    public String toJsonString(){
        return toJsonObj().toString();
    }

}
