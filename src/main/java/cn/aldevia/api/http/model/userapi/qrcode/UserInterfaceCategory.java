/*
 * Code and display name pair, used as the list items in UserInterfaces.
 */
package cn.aldevia.api.http.model.userapi.qrcode;

/**
 * 功能描述： 授权的权限进行宽泛的能力分类
 */
public class UserInterfaceCategory {
    public String code;
    public String name;
}
