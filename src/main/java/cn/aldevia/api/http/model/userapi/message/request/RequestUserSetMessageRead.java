/*
 * Mark-read body sent as a bare array of message id strings.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import java.util.ArrayList;

public class RequestUserSetMessageRead extends ArrayList<String> {
}
