/*
 * Email verify-code registration body. The constructor fills every field except localLang, taking
 * its arguments in the order email, nickname, corpId, verifyCode, password, source.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

/**
 * 通过邮箱验证码注册
 *
 */
public class RequestUserEmailVerifyCodeRegister {
    public String email;
    public String password;
    public String nickname;

    @SerializedName("corp_id")
    public String corpId;

    public int source;

    public String verifycode;

    @SerializedName("local_lang")
    public String localLang;

    /**
     * @param email             邮箱
     * @param verifyCode        验证码
     * @param nickname          昵称
     * @param corpId            corp_id
     * @param password          密码
     * @param source            来源
     */
    public RequestUserEmailVerifyCodeRegister(String email, String nickname, String corpId, String verifyCode, String password, int source) {
        // verifyCode and password are adjacent String parameters, fourth and fifth, so swapping
        // them at a call site still compiles.
        this.email = email;
        this.nickname = nickname;
        this.corpId = corpId;
        this.password = password;
        this.verifycode = verifyCode;
        this.source = source;
    }

    public RequestUserEmailVerifyCodeRegister() {

    }
}
