/*
 * Mutable holder of a thing-model service call result. Setters fill the service name and its
 * answer text, and toString prints both.
 */
package cn.aldevia.sdk.core.model;

/**
 * Result of a thing-model service call: the service and the content it answered with.
 */
public class XLinkTMLServiceInvoke {

    private String serviceName;
    /**
     * Kept as the raw text the service answered with; nothing here parses it.
     */
    private String dataContent;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDataContent() {
        return dataContent;
    }

    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    @Override
    public String toString() {
        return "XLinkTMLServiceInvoke{serviceName=" + serviceName + ", dataContent=" + dataContent + '}';
    }
}
