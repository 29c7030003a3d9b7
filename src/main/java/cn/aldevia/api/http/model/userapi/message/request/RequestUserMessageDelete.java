/*
 * The body is the list itself, a bare array of message id strings.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import java.util.ArrayList;

public class RequestUserMessageDelete extends ArrayList<String> {
}
