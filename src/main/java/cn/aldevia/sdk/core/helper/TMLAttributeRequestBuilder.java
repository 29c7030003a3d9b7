/*
 * Request builder for thing-model attributes, chaining addAttribute onto the inherited input map.
 */
package cn.aldevia.sdk.core.helper;

/**
 * 物模型属性请求内容的构建类
 */
public class TMLAttributeRequestBuilder extends TMLServiceContentRequestBuilder {

    public TMLAttributeRequestBuilder addAttribute(String attToken, Object value) {
        return (TMLAttributeRequestBuilder)addInput(attToken, value);
    }
}
