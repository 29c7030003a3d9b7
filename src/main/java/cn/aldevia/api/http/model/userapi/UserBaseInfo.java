/*
 * Profile fields shared by the user models. Gson fills the plainly named fields from matching JSON
 * keys and the annotated ones from snake_case keys such as birth_date.
 */
package cn.aldevia.api.http.model.userapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBaseInfo {
    public String avatar;
    public String country;
    public String province;
    public String city;
    public int gender;
    
    public String nickname;
    
    public int age;
    @SerializedName("birth_date")
    public String birthDate;
    
    @SerializedName("certificate_type")
    public int certificateType;
    @SerializedName("certificate_no")
    public String certificateNo;
    
    public List<String> tags;
    public String remark;
}
