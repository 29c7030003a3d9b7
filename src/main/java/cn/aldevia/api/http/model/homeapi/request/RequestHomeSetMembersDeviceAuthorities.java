/*
 * Request body wrapping a list of HomeMembersDeviceAuthority entries under the key users.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.homeapi.HomeMembersDeviceAuthority;

import java.util.List;

public class RequestHomeSetMembersDeviceAuthorities {
    public List<HomeMembersDeviceAuthority> users;
}
