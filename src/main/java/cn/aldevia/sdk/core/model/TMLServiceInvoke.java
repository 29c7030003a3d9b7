/*
 * Models a service invocation that carries a service name and service content string in addition
 * to the AbsThingModel fields. Every override calls the superclass before it touches the two local
 * fields. This keeps JSON parsing and output, copying, equality and hashing aligned on the same
 * set of fields, so any change to one field must be repeated in all five overrides.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TMLServiceInvoke extends AbsThingModel<TMLServiceInvoke> {

    /**
     * generateInstance reads these keys and putJson writes them, so parsed and serialised objects
     * use identical key names.
     */
    private static final String JSON_FIELD_SERVICE_NAME = "service_name";
    private static final String JSON_FIELD_SERVICE_CONTENT = "service_content";

    private String serviceName;
    private String serviceContent;

    @NotNull
    @Override
    protected TMLServiceInvoke createInstance() {
        return new TMLServiceInvoke();
    }

    @Override
    protected void copy(@NotNull TMLServiceInvoke target, @NotNull TMLServiceInvoke source, boolean fullCopy) {
        super.copy(target, source, fullCopy);
        target.serviceName = source.serviceName;
        // fullCopy only reaches the superclass; both strings are copied by reference in every
        // case, which is enough because String is immutable.
        target.serviceContent = source.serviceContent;
    }

    @NotNull
    @Override
    protected TMLServiceInvoke generateInstance(@Nullable JSONObject json) {
        TMLServiceInvoke instance = super.generateInstance(json);
        if (null != json) {
            // With null json no local field is set, and the instance that super.generateInstance
            // built is returned as it stands.
            instance.serviceName = json.optString(JSON_FIELD_SERVICE_NAME);
            instance.serviceContent = json.optString(JSON_FIELD_SERVICE_CONTENT);
        }
        return instance;
    }

    @Override
    protected void putJson(@NotNull JsonBuilder builder) {
        super.putJson(builder);
        // The builder calls chain, so both keys go into the builder that super.putJson has already
        // filled.
        builder.put(JSON_FIELD_SERVICE_NAME, StringUtil.wrapEmptyString(serviceName))
                .put(JSON_FIELD_SERVICE_CONTENT, StringUtil.wrapEmptyString(serviceContent));
    }

    @Override
    protected boolean isFieldEquals(@NotNull TMLServiceInvoke comparator) {
        // The comparison ends early as soon as any part differs, with the base fields checked
        // before the name and content.
        return super.isFieldEquals(comparator)
                && CommonUtil.isObjEquals(comparator.serviceName, serviceName)
                && CommonUtil.isObjEquals(comparator.serviceContent, serviceContent);
    }

    @Override
    protected int generateHashCode(int initValue) {
        int hashCode = super.generateHashCode(initValue);
        // A null field adds 0 to the running sum, and summing makes the hash ignore which field
        // holds which value.
        hashCode += null != serviceName ? serviceName.hashCode() : 0;
        hashCode += null != serviceContent ? serviceContent.hashCode() : 0;
        return hashCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }
}
