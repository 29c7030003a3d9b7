/*
 * Converts a house certificate into a HouseIdentify. The server status code is remapped to a local
 * status, and the remaining fields are copied unchanged.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.houseapi.HouseCertificate;
import cn.aldevia.mine.house.model.HouseIdentify;

public class HouseIdentifyConverter extends EntityConverter<HouseCertificate, HouseIdentify> {
    @Override
    public HouseIdentify convert(HouseCertificate input) {
        HouseIdentify dest = new HouseIdentify();
        int status;
        // The mapping is 1 to 1, -1 and -3 to 2, and -2 to 3. Both 0 and any unlisted code become
        // 0.
        switch ( input.status ) {
            case 1:
                status = 1;
                break;
            case -2:
                status = 3;
                // The fixed reason is written into the input object, so the caller's
                // HouseCertificate is changed too. The setUnpassReason call further down then
                // copies it into the result, replacing any reason sent by the server.
                input.unpassReason = "用户主动取消认证";
                break;
            case -3:
                status = 2;
                // Like -1, this maps to status 2, but it also gets its own fixed reason.
                input.unpassReason = "已退出房屋";
                break;
            case -1:
                status = 2;
                break;
            case 0:
            default:
                status = 0;
                break;
        }
        dest.setStatus(status);
        dest.setId(input.id);
        dest.setPhone(input.phone);
        dest.setCertificateId(input.certificateId);
        dest.setCertificateType(input.certificateType);
        dest.setProjectId(input.projectId);
        dest.setHouseId(input.houseId);
        dest.setUserId(input.userId);
        dest.setUsername(input.username);
        dest.setHouseFullName(input.houseFullName);
        dest.setUnpassReason(input.unpassReason);
        dest.setCreateTime(input.createTime);
        dest.setUpdateTime(input.updateTime);
        return dest;
    }

    @Override
    public HouseCertificate reconvert(HouseIdentify output) {
        return null;
    }
}
