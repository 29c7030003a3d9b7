package cn.aldevia.sdk.common.json;

/**
 * Unchecked JSON error of the SDK's JSON classes (bad text, missing key, wrong type).
 */
public class JSONException extends RuntimeException {

    public JSONException(String message) {
        super(message);
    }

    public JSONException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
