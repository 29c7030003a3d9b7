/*
 * Exposes the home, member, room, device-authority, inbox, event-message, scene and home-link
 * server calls as RxJava Observables. Each public method passes its arguments unchanged to a
 * static method on the XLinkApiImplHome companion and returns that call's asRxObserver() result;
 * getThingsModel alone goes to XLinkApiImplProduct instead. The class holds no fields and no state
 * between calls, so the methods can be called in any order. A single shared instance is reached
 * through getInstance and built lazily by the nested Holder class. No scheduling, retry, caching
 * or error mapping is added here; whatever the returned Observable does comes from the layer it
 * wraps.
 */
package cn.aldevia.estate.api.modules.home;

import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;
import cn.aldevia.api.http.model.homeapi.HomeRoomBackground;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeAcceptInvite;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeCancelAdminPermissionTransfer;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeCancelInvite;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeChangeDevicePermission;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeDeleteInviteRecords;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeGetInboxMessages;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkAddExtDevice;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkAuth;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkBindDevice;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeLinkModifyUsersDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeMemberInvite;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeMemberInviteWithDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeModifyMember;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeRoomDeleteSingleDevice;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSendInboxMessage;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSetMembersDeviceAuthorities;
import cn.aldevia.api.http.model.homeapi.request.RequestHomeSetProperty;
import cn.aldevia.api.http.model.homeapi.request.RequestPostHomeLinkOperateSubDevices;
import cn.aldevia.api.http.model.homeapi.request.RequestSpaceInviteHomeMember;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeCreateHome;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessageCount;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetEventMessages;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomeDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetHomes;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInboxMessages;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInviteeRecords;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetInviterRecords;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetProperties;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeGetSubDevicesByGateway;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkAddExtDevice;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkAuth;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkBindDevice;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkGetHomeLinkDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkModifyUsersDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeLinkOperateSubDevices;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMemberInvite;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMemberInviteWithDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeMembersDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomCreate;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomDetail;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeRoomModify;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeSendInboxMessage;
import cn.aldevia.api.http.model.homeapi.response.ResponseHomeSingleMemberDeviceAuthority;
import cn.aldevia.api.http.model.homeapi.response.ResponseSpaceInviteHomeMember;
import cn.aldevia.api.http.model.homeapi.response.ResponseSpaceTransferHomeManager;
import cn.aldevia.api.http.model.productapi.ResponseThingGetThingModel;
import cn.aldevia.api.http.model.sceneapi.request.RequestCreateAssociateScene4SceneTemplate;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneCompleteIncompleteScene;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneCreateScene;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetScenLogs;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetSceneLogsDetail;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneGetScenes;
import cn.aldevia.api.http.model.sceneapi.request.RequestSceneModifyScene;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneAssociateScene2SceneTemplate;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneCreateScene;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetIncompleteScenes;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogs;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneLogsDetail;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetSceneTemplate;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneGetScenes;
import cn.aldevia.api.http.model.sceneapi.response.ResponseSceneModifyScene;
import cn.aldevia.api.http.model.userapi.qrcode.request.RequestUserQrCodeAuthorizedGrant;
import cn.aldevia.api.modules.XLinkApiImplHome;
import cn.aldevia.api.modules.XLinkApiImplProduct;

import io.reactivex.Observable;

import java.util.List;

/**
 * Deprecation applies to the whole class, so any code that reaches it through getInstance gets a
 * warning; the two incomplete-scene methods further down also carry their own annotation.
 */
@Deprecated
public class HomeApiRepository {
    /**
     * Returns the same object on every call. The JVM initializes Holder only when this line first
     * reads INSTANCE, and class initialization runs once under the JVM's own locking, so exactly
     * one instance is built without explicit synchronization.
     */
    public static HomeApiRepository getInstance() {
        return HomeApiRepository.Holder.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance; nothing outside this
     * class can construct a second one.
     */
    private HomeApiRepository() {
    }

    /**
     * The Space-prefixed wrappers forward to companion methods named postHomeSpace… or
     * deleteHomeSpace…, so searching the implementation for this method's exact name will not find
     * the target. The request object is passed by reference and is not copied or checked here.
     */
    public Observable<ResponseSpaceInviteHomeMember> postSpaceInviteHomeMember(String homeId, RequestSpaceInviteHomeMember requestSpaceInviteHomeMember) {
        return XLinkApiImplHome.Companion.postHomeSpaceInviteHomeMember(homeId, requestSpaceInviteHomeMember).asRxObserver();
    }

    /**
     * Takes the invite id as a plain String in the path arguments, unlike postHomeAcceptInvite,
     * which wraps its data in a request object; the two accept flows call different companion
     * methods.
     */
    public Observable<String> postSpaceAcceptHomeInvite(String homeId, String inviteId) {
        return XLinkApiImplHome.Companion.postHomeSpaceAcceptHomeInvite(homeId, inviteId).asRxObserver();
    }

    /**
     * Removes a member through the space route; deleteHomeMember below has the same (homeId, id)
     * shape but calls a different companion method, so the two are not interchangeable.
     */
    public Observable<String> deleteSpaceDeleteHomeMember(String homeId, String memberId) {
        return XLinkApiImplHome.Companion.deleteHomeSpaceDeleteHomeMember(homeId, memberId).asRxObserver();
    }

    /**
     * Argument order here is userId, targetUserId, deviceProductId, whereas
     * postSpaceTransferHomeManager takes deviceProductId before userId. All of them are Strings,
     * so a swapped argument still compiles.
     */
    public Observable<String> postSpaceHomeAdminTransfer(String homeId, String userId, String targetUserId, String deviceProductId) {
        return XLinkApiImplHome.Companion.postHomeSpaceHomeAdminTransfer(homeId, userId, targetUserId, deviceProductId).asRxObserver();
    }

    /**
     * homeOwnerId is an int while every other id in this class is a String. The argument order
     * here (deviceProductId, then userId) differs from postSpaceHomeAdminTransfer just above.
     */
    public Observable<ResponseSpaceTransferHomeManager> postSpaceTransferHomeManager(String homeId, String deviceProductId, String userId, int homeOwnerId) {
        return XLinkApiImplHome.Companion.postHomeSpaceTransferHomeManager(homeId, deviceProductId, userId, homeOwnerId).asRxObserver();
    }

    /**
     * transferId is forwarded unchanged; it is a separate value from the inviteId used by
     * postHomeDenyAdminPermissionTransfer.
     */
    public Observable<String> postSpaceAcceptAdminPermissionTransfer(String homeId, String transferId) {
        return XLinkApiImplHome.Companion.postHomeSpaceAcceptAdminPermissionTransfer(homeId, transferId).asRxObserver();
    }

    /**
     * Only the home id is sent; the caller's identity is not a parameter of this method.
     */
    public Observable<String> postSpaceReturnHome(String homeId) {
        return XLinkApiImplHome.Companion.postHomeSpaceReturnHome(homeId).asRxObserver();
    }

    /**
     * Like postSpaceHomeAdminTransfer, this takes a deviceProductId next to the home id, and
     * passes it through without checking it.
     */
    public Observable<String> postSpaceOwnerJoinHome(String homeId, String deviceProductId) {
        return XLinkApiImplHome.Companion.postHomeSpaceOwnerJoinHome(homeId, deviceProductId).asRxObserver();
    }

    /**
     * Sends the QR-code id and a grant request body together with the home id; none of the three
     * is validated before forwarding.
     */
    public Observable<String> postSpaceGrantQrCodeAuthorized(String homeId, String userQrCodeId, RequestUserQrCodeAuthorizedGrant request) {
        return XLinkApiImplHome.Companion.postHomeSpaceGrantQrCodeAuthorized(homeId, userQrCodeId, request).asRxObserver();
    }

    /**
     * The only home-creating call, and the only call in this group that takes no homeId; every
     * other home operation here needs one.
     */
    public Observable<ResponseHomeCreateHome> postHomeCreateHome(String name) {
        return XLinkApiImplHome.Companion.postHomeCreateHome(name).asRxObserver();
    }

    /**
     * Renames a home. Only the name is sent, and the result is surfaced as a String like the other
     * modifying calls.
     */
    public Observable<String> putHomeModify(String homeId, String name) {
        return XLinkApiImplHome.Companion.putHomeModify(homeId, name).asRxObserver();
    }

    /**
     * Deletes by id alone; nothing here checks the home's members, devices or rooms first.
     */
    public Observable<String> deleteHome(String homeId) {
        return XLinkApiImplHome.Companion.deleteHome(homeId).asRxObserver();
    }

    /**
     * getInvitedHomes is a String rather than a boolean, while withDevice and simpleDevice are
     * primitive booleans. Each is passed through exactly as given, with no conversion or
     * defaulting.
     */
    public Observable<ResponseHomeGetHomes> getHomes(String getInvitedHomes, boolean withDevice, boolean simpleDevice) {
        return XLinkApiImplHome.Companion.getHomes(getInvitedHomes, withDevice, simpleDevice).asRxObserver();
    }

    /**
     * Writes a property request for one home; getHomeProperties below reads properties back with
     * the same home id.
     */
    public Observable<String> postHomeSetProperty(String homeId, RequestHomeSetProperty requestHomeSetProperty) {
        return XLinkApiImplHome.Companion.postHomeSetProperty(homeId, requestHomeSetProperty).asRxObserver();
    }

    public Observable<ResponseHomeGetProperties> getHomeProperties(String homeId) {
        return XLinkApiImplHome.Companion.getHomeProperties(homeId).asRxObserver();
    }

    /**
     * Detail and properties are separate calls with separate response types, so code that needs
     * both must subscribe to both Observables.
     */
    public Observable<ResponseHomeDetail> getHomeDetail(String homeId) {
        return XLinkApiImplHome.Companion.getHomeDetail(homeId).asRxObserver();
    }

    /**
     * Cancel takes a typed request body, which differs from the deny call that follows.
     */
    public Observable<String> postHomeCancelAdminPermissionTransfer(String homeId, RequestHomeCancelAdminPermissionTransfer requestBody) {
        return XLinkApiImplHome.Companion.postHomeCancelAdminPermissionTransfer(homeId, requestBody).asRxObserver();
    }

    /**
     * Deny takes the transfer's invite id and an optional reason as separate Strings, while cancel
     * takes a request object; the two flows are not symmetric.
     */
    public Observable<String> postHomeDenyAdminPermissionTransfer(String homeId, String inviteId, String reason) {
        return XLinkApiImplHome.Companion.postHomeDenyAdminPermissionTransfer(homeId, inviteId, reason).asRxObserver();
    }

    /**
     * xLinkDataRequest is the request body for the plain invite;
     * postHomeMemberInviteWithDeviceAuthority uses a different request and response type for an
     * invite that also carries device authorities.
     */
    public Observable<ResponseHomeMemberInvite> postHomeMemberInvite(String homeId, RequestHomeMemberInvite xLinkDataRequest) {
        return XLinkApiImplHome.Companion.postHomeMemberInvite(homeId, xLinkDataRequest).asRxObserver();
    }

    /**
     * Invitee and inviter records take the same single homeId argument, so swapping this call with
     * getHomeInviterRecords compiles and silently returns the other kind of record.
     */
    public Observable<ResponseHomeGetInviteeRecords> getHomeInviteeRecords(String homeId) {
        return XLinkApiImplHome.Companion.getHomeInviteeRecords(homeId).asRxObserver();
    }

    public Observable<ResponseHomeGetInviterRecords> getHomeInviterRecords(String homeId) {
        return XLinkApiImplHome.Companion.getHomeInviterRecords(homeId).asRxObserver();
    }

    /**
     * Accepting takes a request object, while denying (postHomeDenyInvite) takes the invite id and
     * reason as separate Strings.
     */
    public Observable<String> postHomeAcceptInvite(String homeId, RequestHomeAcceptInvite requestAcceptInvite) {
        return XLinkApiImplHome.Companion.postHomeAcceptInvite(homeId, requestAcceptInvite).asRxObserver();
    }

    /**
     * Mirrors postHomeDenyAdminPermissionTransfer: homeId, inviteId, then an optional reason.
     */
    public Observable<String> postHomeDenyInvite(String homeId, String inviteId, String reason) {
        return XLinkApiImplHome.Companion.postHomeDenyInvite(homeId, inviteId, reason).asRxObserver();
    }

    /**
     * The records to remove are identified by the request body; the home goes into the path.
     */
    public Observable<String> deleteHomeInviteRecords(String homeId, RequestHomeDeleteInviteRecords requestHomeDeleteInviteRecords) {
        return XLinkApiImplHome.Companion.deleteHomeInviteRecords(homeId, requestHomeDeleteInviteRecords).asRxObserver();
    }

    /**
     * Cancelling an invite and deleting invite records are separate calls with separate request
     * types; this one does not remove the records.
     */
    public Observable<String> postHomeCancelInvite(String homeId, RequestHomeCancelInvite xLinkDataRequest) {
        return XLinkApiImplHome.Companion.postHomeCancelInvite(homeId, xLinkDataRequest).asRxObserver();
    }

    /**
     * The response type differs from postHomeMemberInvite, so callers cannot treat the two invite
     * results as the same type.
     */
    public Observable<ResponseHomeMemberInviteWithDeviceAuthority> postHomeMemberInviteWithDeviceAuthority(String homeId, RequestHomeMemberInviteWithDeviceAuthority xLinkDataRequest) {
        return XLinkApiImplHome.Companion.postHomeMemberInviteWithDeviceAuthority(homeId, xLinkDataRequest).asRxObserver();
    }

    /**
     * userId is the member to remove from this home; see deleteSpaceDeleteHomeMember for the
     * space-route variant, which has the same argument shape.
     */
    public Observable<String> deleteHomeMember(String homeId, String userId) {
        return XLinkApiImplHome.Companion.deleteHomeMember(homeId, userId).asRxObserver();
    }

    /**
     * Changes a member through a request body, while the remark is changed by the separate method
     * below, which takes the text as a bare String.
     */
    public Observable<String> putHomeModifyMember(String homeId, String userId, RequestHomeModifyMember xLinkDataRequest) {
        return XLinkApiImplHome.Companion.putHomeModifyMember(homeId, userId, xLinkDataRequest).asRxObserver();
    }

    public Observable<String> postHomeModifyMemberRemark(String homeId, String userId, String remark) {
        return XLinkApiImplHome.Companion.postHomeModifyMemberRemark(homeId, userId, remark).asRxObserver();
    }

    /**
     * roomId is a String but roomType is an int, and neither is checked against the other here;
     * both go to the companion exactly as given.
     */
    public Observable<String> postHomeAddDevice(String homeId, String deviceId, String roomId, int roomType) {
        return XLinkApiImplHome.Companion.postHomeAddDevice(homeId, deviceId, roomId, roomType).asRxObserver();
    }

    /**
     * Removes a device from the home by id; room membership is managed by the room methods further
     * down.
     */
    public Observable<String> deleteHomeDevice(String homeId, String deviceId) {
        return XLinkApiImplHome.Companion.deleteHomeDevice(homeId, deviceId).asRxObserver();
    }

    public Observable<ResponseHomeGetHomeDevices> getHomeDevices(String homeId) {
        return XLinkApiImplHome.Companion.getHomeDevices(homeId).asRxObserver();
    }

    /**
     * Device permission changes are sent as a single request body for the whole home.
     */
    public Observable<String> putHomeChangeDevicePermission(String homeId, RequestHomeChangeDevicePermission requestChangeDevicePermission) {
        return XLinkApiImplHome.Companion.putHomeChangeDevicePermission(homeId, requestChangeDevicePermission).asRxObserver();
    }

    /**
     * Returns one response for all members, whereas the single-member call below returns a bare
     * List of per-member entries rather than a wrapper type.
     */
    public Observable<ResponseHomeMembersDeviceAuthority> getHomeMembersDeviceAuthority(String homeId) {
        return XLinkApiImplHome.Companion.getHomeMembersDeviceAuthority(homeId).asRxObserver();
    }

    public Observable<List<ResponseHomeSingleMemberDeviceAuthority>> getHomeSingleMemberDeviceAuthority(String homeId, String memberId) {
        return XLinkApiImplHome.Companion.getHomeSingleMemberDeviceAuthority(homeId, memberId).asRxObserver();
    }

    /**
     * The append flag and the authority list are forwarded as given; the list reference is passed
     * on without being copied here, so changing it before the call runs may affect what is sent.
     */
    public Observable<String> putHomeModifySingleMemberDeviceAuthorities(String homeId, String memberId, boolean append, List<DeviceAuthority> deviceAuthorities) {
        return XLinkApiImplHome.Companion.putHomeModifySingleMemberDeviceAuthorities(homeId, memberId, append, deviceAuthorities).asRxObserver();
    }

    /**
     * Sets authorities for several members in one request body, unlike
     * putHomeModifySingleMemberDeviceAuthorities, which targets one memberId.
     */
    public Observable<String> putHomeSetMembersDeviceAuthorities(String homeId, RequestHomeSetMembersDeviceAuthorities requestSetMembersDeviceAuthorities) {
        return XLinkApiImplHome.Companion.putHomeSetMembersDeviceAuthorities(homeId, requestSetMembersDeviceAuthorities).asRxObserver();
    }

    /**
     * requestListRaw is a plain list of Strings sent as is; no member id is passed, unlike the
     * other authority calls.
     */
    public Observable<String> putHomeDeleteSelfDeviceAuthority(String homeId, List<String> requestListRaw) {
        return XLinkApiImplHome.Companion.putHomeDeleteSelfDeviceAuthority(homeId, requestListRaw).asRxObserver();
    }

    /**
     * gateWayDeviceId is a String, like the other device ids in the home calls.
     */
    public Observable<ResponseHomeGetSubDevicesByGateway> getHomeSubDevicesByGateway(String homeId, String gateWayDeviceId) {
        return XLinkApiImplHome.Companion.getHomeSubDevicesByGateway(homeId, gateWayDeviceId).asRxObserver();
    }

    /**
     * Creating a room returns a typed response, unlike most modifying calls here, which return
     * String.
     */
    public Observable<ResponseHomeRoomCreate> postHomeRoomCreate(String homeId, String name, String backgroundImagePath) {
        return XLinkApiImplHome.Companion.postHomeRoomCreate(homeId, name, backgroundImagePath).asRxObserver();
    }

    /**
     * Both name and backgroundImagePath are forwarded, so a caller that only wants to rename must
     * still supply a path argument.
     */
    public Observable<ResponseHomeRoomModify> putHomeRoomModify(String homeId, String roomId, String name, String backgroundImagePath) {
        return XLinkApiImplHome.Companion.putHomeRoomModify(homeId, roomId, name, backgroundImagePath).asRxObserver();
    }

    /**
     * Deletes a room by id; nothing here moves or removes the devices it holds first.
     */
    public Observable<String> deleteHomeRoomDelete(String homeId, String roomId) {
        return XLinkApiImplHome.Companion.deleteHomeRoomDelete(homeId, roomId).asRxObserver();
    }

    public Observable<ResponseHomeRoomDetail> getHomeRoomDetail(String homeId, String roomId) {
        return XLinkApiImplHome.Companion.getHomeRoomDetail(homeId, roomId).asRxObserver();
    }

    /**
     * Adding a single device takes its id as a String, while removing one (next method) takes a
     * request body and uses POST.
     */
    public Observable<String> postHomeRoomAddSingleDevice(String homeId, String roomId, String deviceId) {
        return XLinkApiImplHome.Companion.postHomeRoomAddSingleDevice(homeId, roomId, deviceId).asRxObserver();
    }

    public Observable<String> postHomeRoomDeleteSingleDevice(String homeId, String roomId, RequestHomeRoomDeleteSingleDevice requestDeleteSingleDevice) {
        return XLinkApiImplHome.Companion.postHomeRoomDeleteSingleDevice(homeId, roomId, requestDeleteSingleDevice).asRxObserver();
    }

    /**
     * deviceIds are Integers here, while device ids elsewhere in this class are Strings;
     * roomDeviceOperation is an int forwarded unchanged.
     */
    public Observable<String> putHomeRoomModifyDevices(String homeId, String roomId, int roomDeviceOperation, List<Integer> deviceIds) {
        return XLinkApiImplHome.Companion.putHomeRoomModifyDevices(homeId, roomId, roomDeviceOperation, deviceIds).asRxObserver();
    }

    /**
     * Takes no home id; the list of backgrounds is fetched without reference to any home or room.
     */
    public Observable<List<HomeRoomBackground>> getRoomBackgrounds() {
        return XLinkApiImplHome.Companion.getRoomBackgrounds().asRxObserver();
    }

    public Observable<ResponseHomeSendInboxMessage> postHomeSendInboxMessage(String homeId, RequestHomeSendInboxMessage requestInboxMessage) {
        return XLinkApiImplHome.Companion.postHomeSendInboxMessage(homeId, requestInboxMessage).asRxObserver();
    }

    /**
     * Reading inbox messages is a POST carrying a query body, not a GET.
     */
    public Observable<ResponseHomeGetInboxMessages> postHomeGetInboxMessages(String homeId, RequestHomeGetInboxMessages requestInboxMessageQuery) {
        return XLinkApiImplHome.Companion.postHomeGetInboxMessages(homeId, requestInboxMessageQuery).asRxObserver();
    }

    public Observable<String> deleteHomeInboxMessage(String homeId, String messageId) {
        return XLinkApiImplHome.Companion.deleteHomeInboxMessage(homeId, messageId).asRxObserver();
    }

    /**
     * Removes every inbox message of the home in one call; deleteHomeInboxMessage above removes
     * one by id.
     */
    public Observable<String> deleteHomeAllInboxMessages(String homeId) {
        return XLinkApiImplHome.Companion.deleteHomeAllInboxMessages(homeId).asRxObserver();
    }

    /**
     * Event-message calls take no homeId. The same RequestQuery type feeds this call and the count
     * call below, so one query object can be passed to both.
     */
    public Observable<ResponseHomeGetEventMessages> postHomeGetEventMessages(RequestQuery requestEventMessageQuery) {
        return XLinkApiImplHome.Companion.postHomeGetEventMessages(requestEventMessageQuery).asRxObserver();
    }

    public Observable<ResponseHomeGetEventMessageCount> postHomeGetEventMessageCount(RequestQuery requestEventMessageQuery) {
        return XLinkApiImplHome.Companion.postHomeGetEventMessageCount(requestEventMessageQuery).asRxObserver();
    }

    /**
     * read is a boxed Boolean, so null can reach the companion; no null check is made here.
     */
    public Observable<String> putHomeSetEventMessageRead(Boolean read, List<String> ids) {
        return XLinkApiImplHome.Companion.putHomeSetEventMessageRead(read, ids).asRxObserver();
    }

    /**
     * Takes the ids as a single String, while putHomeSetEventMessageRead takes a List of Strings;
     * callers must format the value for each call differently.
     */
    public Observable<String> deleteHomeEventMessage(String ids) {
        return XLinkApiImplHome.Companion.deleteHomeEventMessage(ids).asRxObserver();
    }

    /**
     * Listing scenes is a POST with a query body, like the inbox and log queries.
     */
    public Observable<ResponseSceneGetScenes> postHomeSceneGetScenes(String homeId, RequestSceneGetScenes requestGetScenes) {
        return XLinkApiImplHome.Companion.postHomeSceneGetScenes(homeId, requestGetScenes).asRxObserver();
    }

    /**
     * Manual and non-manual creation share the same request and response types but call different
     * companion methods, so the method name alone decides which kind of scene is created.
     */
    public Observable<ResponseSceneCreateScene> postHomeSceneCreateManualScene(String homeId, RequestSceneCreateScene requestCreateScene) {
        return XLinkApiImplHome.Companion.postHomeSceneCreateManualScene(homeId, requestCreateScene).asRxObserver();
    }

    public Observable<ResponseSceneCreateScene> postHomeSceneCreateScene(String homeId, RequestSceneCreateScene requestCreateScene) {
        return XLinkApiImplHome.Companion.postHomeSceneCreateScene(homeId, requestCreateScene).asRxObserver();
    }

    /**
     * As with creation, the manual and non-manual modify calls take identical arguments; choosing
     * the wrong one still compiles.
     */
    public Observable<ResponseSceneModifyScene> putHomeSceneModifyManualScene(String homeId, String scenesId, RequestSceneModifyScene requestModifyScene) {
        return XLinkApiImplHome.Companion.putHomeSceneModifyManualScene(homeId, scenesId, requestModifyScene).asRxObserver();
    }

    public Observable<ResponseSceneModifyScene> putHomeSceneModifyScene(String homeId, String scenesId, RequestSceneModifyScene requestModifyScene) {
        return XLinkApiImplHome.Companion.putHomeSceneModifyScene(homeId, scenesId, requestModifyScene).asRxObserver();
    }

    public Observable<String> deleteHomeSceneDeleteScene(String homeId, String scenesId) {
        return XLinkApiImplHome.Companion.deleteHomeSceneDeleteScene(homeId, scenesId).asRxObserver();
    }

    /**
     * Execution takes only the home and scene ids; no request body is sent.
     */
    public Observable<String> postHomeSceneExecuteScene(String homeId, String scenesId) {
        return XLinkApiImplHome.Companion.postHomeSceneExecuteScene(homeId, scenesId).asRxObserver();
    }

    /**
     * The log query is a request body; the detail call below takes its own request type.
     */
    public Observable<ResponseSceneGetSceneLogs> postHomeSceneGetSceneLogs(String homeId, RequestSceneGetScenLogs logsQuery) {
        return XLinkApiImplHome.Companion.postHomeSceneGetSceneLogs(homeId, logsQuery).asRxObserver();
    }

    public Observable<ResponseSceneGetSceneLogsDetail> postHomeSceneGetSceneLogsDetail(String homeId, RequestSceneGetSceneLogsDetail requestGetScenLogsDetail) {
        return XLinkApiImplHome.Companion.postHomeSceneGetSceneLogsDetail(homeId, requestGetScenLogsDetail).asRxObserver();
    }

    /**
     * Clears all scene logs of the home in one call; there is no per-log delete here.
     */
    public Observable<String> deleteHomeSceneClearSceneLogs(String homeId) {
        return XLinkApiImplHome.Companion.deleteHomeSceneClearSceneLogs(homeId).asRxObserver();
    }

    /**
     * Carries its own deprecation on top of the class-level one.
     */
    @Deprecated
    public Observable<ResponseSceneGetIncompleteScenes> getHomeSceneIncompleteScenes(String homeId) {
        return XLinkApiImplHome.Companion.getHomeSceneIncompleteScenes(homeId).asRxObserver();
    }

    /**
     * Deprecated like the incomplete-scene query above, whose results this call is given ids for.
     */
    @Deprecated
    public Observable<String> putHomeSceneCompleteIncompleteScene(String homeId, String sceneId, RequestSceneCompleteIncompleteScene incompleteScene) {
        return XLinkApiImplHome.Companion.putHomeSceneCompleteIncompleteScene(homeId, sceneId, incompleteScene).asRxObserver();
    }

    public Observable<ResponseSceneGetSceneTemplate> getHomeSceneGetSceneTemplates(String homeId) {
        return XLinkApiImplHome.Companion.getHomeSceneGetSceneTemplates(homeId).asRxObserver();
    }

    /**
     * Links a scene to a template; the request type name says "4" while the response type name
     * says "2", though both belong to this one call.
     */
    public Observable<ResponseSceneAssociateScene2SceneTemplate> putHomeAssociateScene4SceneTemplate(String homeId, String sceneId, RequestCreateAssociateScene4SceneTemplate requestAssociateScene) {
        return XLinkApiImplHome.Companion.putHomeAssociateScene4SceneTemplate(homeId, sceneId, requestAssociateScene).asRxObserver();
    }

    /**
     * The public name says post…Scene but the companion method is syncHomeScene, so searching the
     * implementation for postHomeSyncScene finds nothing.
     */
    public Observable<String> postHomeSyncScene(String homeId, String bindLinkSceneGroupId) {
        return XLinkApiImplHome.Companion.syncHomeScene(homeId, bindLinkSceneGroupId).asRxObserver();
    }

    /**
     * The home-link calls other than getHomeLinkDevices take only a request body and no homeId, so
     * any home context must travel inside that body.
     */
    public Observable<ResponseHomeLinkAddExtDevice> postHomeLinkAddExtDevice(RequestHomeLinkAddExtDevice requestBody) {
        return XLinkApiImplHome.Companion.postHomeLinkAddExtDevice(requestBody).asRxObserver();
    }

    public Observable<ResponseHomeLinkAuth> postHomeLinkAuth(RequestHomeLinkAuth requestHomeLinkAuth) {
        return XLinkApiImplHome.Companion.postHomeLinkAuth(requestHomeLinkAuth).asRxObserver();
    }

    public Observable<ResponseHomeLinkGetHomeLinkDevices> getHomeLinkDevices(String homeId) {
        return XLinkApiImplHome.Companion.getHomeLinkDevices(homeId).asRxObserver();
    }

    public Observable<ResponseHomeLinkBindDevice> postHomeLinkBindDevice(RequestHomeLinkBindDevice requestLinkHomeDevice) {
        return XLinkApiImplHome.Companion.postHomeLinkBindDevice(requestLinkHomeDevice).asRxObserver();
    }

    /**
     * Authority changes for linked devices go through this request type, not through the home
     * device-authority methods above.
     */
    public Observable<ResponseHomeLinkModifyUsersDeviceAuthority> postHomeLinkModifyUsersDeviceAuthority(RequestHomeLinkModifyUsersDeviceAuthority modifyUsersDeviceAuthority) {
        return XLinkApiImplHome.Companion.postHomeLinkModifyUsersDeviceAuthority(modifyUsersDeviceAuthority).asRxObserver();
    }

    public Observable<ResponseHomeLinkOperateSubDevices> postHomeLinkOperateSubDevices(RequestPostHomeLinkOperateSubDevices bindSubDevice) {
        return XLinkApiImplHome.Companion.postHomeLinkOperateSubDevices(bindSubDevice).asRxObserver();
    }

    /**
     * The only method that forwards to XLinkApiImplProduct instead of XLinkApiImplHome; the
     * companion method name is getProductThingsModel.
     */
    public Observable<ResponseThingGetThingModel> getThingsModel(String productId) {
        return XLinkApiImplProduct.Companion.getProductThingsModel(productId).asRxObserver();
    }

    /**
     * Nested holder whose static field is created the first time getInstance reads it, not when
     * HomeApiRepository itself is loaded.
     */
    private static class Holder {
        private final static HomeApiRepository INSTANCE = new HomeApiRepository();
    }

}
