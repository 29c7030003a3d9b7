/*
 * Reply from the remote door-open call: a numeric code plus content kept as raw text. The nested
 * Content and Output types describe the shape shown in the sample. Nothing here links them to
 * content, so reading them takes a separate parse of that text.
 */
package cn.aldevia.api.http.model.smartaccessapi;

import com.google.gson.annotations.SerializedName;

/**
 * Smart access 其他服务器响应数据格式
 */
public class SmartAccessOpen {

    /**
     * code : 0
     * content : {"xnms":"d8bdf0b4ca7011eaa648b827eb00b7f6","code":"2001","output":{"Describe":"远程开门成功","success":true},"thing_id":"c54807ad426c4a15a640fe711575b934"}
     */

    public int code;
    public String content;

    public static class Content {
        /**
         * xnms : d8bdf0b4ca7011eaa648b827eb00b7f6
         * code : 2001
         * output : {"Describe":"远程开门成功","success":true}
         * thing_id : c54807ad426c4a15a640fe711575b934
         */

        public String xnms;
        public String code;
        public Output output;
        @SerializedName("thing_id")
        public String thingId;

        /**
         * The JSON key Describe is read into message, and the key match is case-sensitive.
         */
        public static class Output {
            /**
             * Describe : 远程开门成功
             * success : true
             */

            @SerializedName("Describe")
            public String message;
            public boolean success;
        }
    }
}
