/*
 * Wraps the list of UserInterfaceCategory objects sent under the key categories.
 */
package cn.aldevia.api.http.model.userapi.qrcode;

import java.util.List;

public class UserInterfaces {
    public List<UserInterfaceCategory> categories;
}
