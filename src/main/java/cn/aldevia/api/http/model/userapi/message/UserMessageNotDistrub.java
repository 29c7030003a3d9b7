/*
 * Pairs a type number with a receive flag, bound by Gson.
 */
package cn.aldevia.api.http.model.userapi.message;

public class UserMessageNotDistrub {
    public boolean receive;
    public int type;
}
