/*
 * Adds one string field, the data content, to the thing-model base and extends the base's hooks
 * for copying, reading and writing JSON, equality and hashing to cover it; each override runs
 * super first, then handles this field.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONObject;

public abstract class TMLCommonPacket<T extends TMLCommonPacket> extends AbsThingModel<T> {
    private static final String JSON_FIELD_DATA_CONTENT = "data_content";

    private String dataContent; //发送的数据值


    @Override
    protected void copy(T target, T src, boolean forceWithImei) {
        super.copy(target, src, forceWithImei);
        target.setDataContent(src.getDataContent());
    }

    @Override
    protected T generateInstance(JSONObject jsonObj) {
        T builder = super.generateInstance(jsonObj);
        if (jsonObj != null) {
            // With a null jsonObj, the instance made by super is returned with its data content
            // left unset.
            builder.setDataContent(jsonObj.optString(JSON_FIELD_DATA_CONTENT));
        }
        return builder;
    }

    @Override
    protected void putJson(JsonBuilder jsonBuilder) {
        super.putJson(jsonBuilder);
        jsonBuilder.put(JSON_FIELD_DATA_CONTENT, new JsonBuilder(dataContent));
    }

    @Override
    protected boolean isFieldEquals(T obj) {
        // The super check runs first and short-circuits, so the data content is compared only
        // after the base fields match.
        return super.isFieldEquals(obj) && CommonUtil.isObjEquals(obj.getDataContent(), dataContent);
    }

    @Override
    protected int generateHashCode(int result) {
        int returnValue = super.generateHashCode(result);
        // A null content adds 0, which leaves the hash from super unchanged.
        returnValue = returnValue + (dataContent != null ? dataContent.hashCode() : 0);
        return returnValue;
    }

    public String getDataContent() {
        return dataContent;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

}
