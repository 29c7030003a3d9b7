/*
 * Phone verify-code registration body. The six-argument constructor sets phone, nickname, corpId,
 * verifycode, password and source. The certificate, birth date, language, phone zone and plugin
 * fields stay null until assigned.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

/**
 * 通过手机验证码注册
 *
 */
public class RequestUserPhoneVerifyCodeRegister {
    public String phone;
    public String password;
    public String nickname;

    @SerializedName("corp_id")
    public String corpId;

    @SerializedName("certificate_type")
    public String certificateType;
    @SerializedName("certificate_no")
    public String certificateNo;
    @SerializedName("birth_date")
    public String birthDate;

    @SerializedName("local_lang")
    public String localLang;

    @SerializedName(value = "phone_zone")
    public String phoneZone;

    @SerializedName("plugin_id")
    public String pluginId;

    public String verifycode;

    /**
     * Primitive int, so it is always serialized and reads 0 when the body is built with the empty
     * constructor.
     */
    public int source;

    /**
     * 创建RequestUserPhoneVerifyCodeRegister对象
     *
     * @param phone        请验证手机号码有效性
     * @param verifycode   验证码
     * @param nickname     昵称
     * @param corpId       corp_id
     * @param password     密码
     * @param source       来源
     */
    public RequestUserPhoneVerifyCodeRegister(String phone, String nickname, String corpId, String verifycode, String password, int source) {
        // verifycode and password are adjacent String parameters, so swapping them at a call site
        // still compiles.
        this.phone = phone;
        this.nickname = nickname;
        this.corpId = corpId;
        this.password = password;
        this.verifycode = verifycode;
        this.source = source;
    }

    public RequestUserPhoneVerifyCodeRegister() {

    }
}
