/*
 * Produces the property map that updateUserProperty sends, and it always contains
 * cloud_intercom_state taken from isCloudIntercomOn.
 */
package cn.aldevia.user.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.user.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserInfo2UserPropertyConverter extends EntityConverter<UserInfo,Map<String,Object>> {
    @Override
    public Map<String, Object> convert(UserInfo source) {
        // The map from getProperty is written into directly when present, and a new HashMap is
        // used when it is null.
        Map<String,Object> target = source.getProperty() != null ? source.getProperty():new HashMap<String,Object>();
        target.put("cloud_intercom_state",source.isCloudIntercomOn());
        return target;
    }
}
