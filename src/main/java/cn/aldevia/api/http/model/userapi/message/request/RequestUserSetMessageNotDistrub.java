/*
 * Do-not-disturb body sent as a bare array of UserMessageNotDistrub entries.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import cn.aldevia.api.http.model.userapi.message.UserMessageNotDistrub;

import java.util.ArrayList;

public class RequestUserSetMessageNotDistrub extends ArrayList<UserMessageNotDistrub> {
}
