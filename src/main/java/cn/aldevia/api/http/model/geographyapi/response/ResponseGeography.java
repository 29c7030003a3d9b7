package cn.aldevia.api.http.model.geographyapi.response;

/**
 * 对应接口API里的"获取国家某级地址位置列表"中的不同级别位置的接口数据
 */
public interface ResponseGeography {
}
