/*
 * Converts a user's identity certificate into an Identity for display. Ids, names and the image
 * ids are copied, dates are reformatted, and the numeric status and certificate type are
 * translated.
 */
package cn.aldevia.mine.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.userapi.certification.UserIdentifyCertificate;
import cn.aldevia.base.utils.DateUtil;
import cn.aldevia.mine.identity.model.Identity;

public class UserIdentifyCertificate2IdentifyConverter extends EntityConverter<UserIdentifyCertificate, Identity> {
    @Override
    public Identity convert(UserIdentifyCertificate source) {
        Identity identities = new Identity();

        // A null source still returns a blank Identity rather than null.
        if(source != null){
            identities.setId(source.id);
            identities.setIdentityNumber(source.certificateId);
            identities.setUserName(source.userName);
            identities.setRemark(source.approvalRemarks);
            // source.config must be non-null here; otherwise a NullPointerException is thrown.
            identities.setFrontId(source.config.certificateIdFront);
            identities.setBackId(source.config.certificateIdBack);
            identities.setTypeInt(source.certificateType);

            // Dates are parsed with DateUtil.dateFormatYMD3 and re-emitted with dateFormatYMD4. A
            // missing date becomes an empty string, not null.
            if(source.signDate != null){
                identities.setSignDate(DateUtil.getStringByFormat(source.signDate, DateUtil.dateFormatYMD3,DateUtil.dateFormatYMD4));
            }else{
                identities.setSignDate("");
            }

            if(source.expiryDate != null){
                identities.setExpiryDate(DateUtil.getStringByFormat(source.expiryDate, DateUtil.dateFormatYMD3,DateUtil.dateFormatYMD4));
            }else{
                identities.setExpiryDate("");
            }

            // Server status 1, 2 and 3 becomes 0, 1 and 2. Any other value leaves the Identity's
            // status unset.
            switch (source.status){


                case 1:
                    identities.setStatus(0);
                    break;
                case 2:
                    identities.setStatus(1);
                    break;
                case 3:
                    identities.setStatus(2);
                    break;
            }

            // Types 1 to 4 get a display label: ID card, passport, military officer's card, or
            // Hong Kong and Macau travel permit. Other types get no label, though setTypeInt above
            // still keeps the raw number.
            switch (source.certificateType){

                case 1:
                    identities.setType("身份证");
                    break;
                case 2:
                    identities.setType("护照");
                    break;
                case 3:
                    identities.setType("军官证");
                    break;
                case 4:
                    identities.setType("港澳通行证");
                    break;
            }


        }

        return identities;
    }


}
