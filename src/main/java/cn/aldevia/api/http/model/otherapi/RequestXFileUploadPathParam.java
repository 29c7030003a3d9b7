/*
 * Holds the parameters of a file upload. Type is the upload kind. The file id, public-read flag,
 * file name and permission are optional, and they use boxed or reference types so that unset ones
 * stay null.
 */
package cn.aldevia.api.http.model.otherapi;

import com.google.gson.annotations.SerializedName;

public class RequestXFileUploadPathParam {
    public String type;

    @SerializedName("file_id") public String fileId;

    /**
     * 是否公共读
     */
    @SerializedName("public_read") public Boolean publicRead;

    /**
     * 文件名
     */
    @SerializedName("file_name") public String fileName;

    /**
     * 权限
     */
    public Integer permission;

    /**
     * 构造函数
     *
     * @param value 上传类型
     */
    public RequestXFileUploadPathParam(String value) {
        type = value;
    }

    /**
     * Leaves every field null, type included.
     */
    public RequestXFileUploadPathParam() {
    }

}
