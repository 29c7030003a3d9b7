/*
 * Authorized interface categories, given as a plain list of strings.
 */
package cn.aldevia.api.http.model.userapi.qrcode;

import java.util.List;

public class UserAuthorizedInterfaces {
    public List<String> categories;
}
