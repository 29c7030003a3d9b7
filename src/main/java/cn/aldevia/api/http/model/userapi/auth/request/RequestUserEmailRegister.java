/*
 * Email registration body. The four-argument constructor sets email, corpId, password and source.
 * The nickname, certificate, birth date, language and plugin fields are left for the caller to
 * assign.
 */
package cn.aldevia.api.http.model.userapi.auth.request;

import com.google.gson.annotations.SerializedName;

public class RequestUserEmailRegister {
    public String email;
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

    @SerializedName("plugin_id")
    public String pluginId;

    /**
     * Primitive int, so Gson always writes it, as 0 when no constructor set it.
     */
    public int source;

    /**
     * 创建RequestUserEmailRegister对象
     *
     * @param email        请验证邮箱的有效性
     * @param corpId       corp_id
     * @param password     密码
     * @param source       来源
     */
    public RequestUserEmailRegister(String email, String corpId, String password, int source) {
        this.email = email;
        this.corpId = corpId;
        this.password = password;
        this.source = source;
    }
    /**
     * Lets Gson or a caller build an empty body and assign each field.
     */
    public RequestUserEmailRegister() {

    }
}
