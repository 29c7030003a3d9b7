/*
 * Holds the identity, online state, icons, gateway and install data of one smart-home device as a
 * serializable bean. It also works out two things from these fields on demand instead of storing
 * them. The room id and name are looked up through SmartHomeCommonUtil, keyed by installDeviceId
 * when set and deviceId otherwise. The thing model is fetched from the ThingModelCacheManager
 * cache by productId. Nothing derived is kept between calls, so each getRoomId, getRoomName or
 * getModel call repeats its lookup against the current field values.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 智能家居全局设备类
 * 个性化业务属性和设备属性交给子实体类处理
 */
public class SHBaseDevice implements Serializable {
    private String productId;
    private String deviceId;
    private String deviceName;
    private String mac;
    private boolean isOnline;
    /**
     * Starts as an empty list, so getStaticProperties returns a list even before
     * setStaticProperties is called.
     */
    private List<XGDeviceProperty> mProperties = new ArrayList<>();

    /**
     * 图标规则即普通设备，都是打开图标，关闭图标，以及离线图标。
     * 个性化图标由具体的实体类进行处理
     */
    private String openIcon;
    private String closeIcon;
    private String offlineIcon;

    /**
     * 扩展类别
     */
    private String categoryId;

    /**
     * 扩展字段，子类实体采用，自行处理
     */
    private Object extra;

    /**
     * 是否拥有权限
     */
    private String authority;

    private boolean isGatewayDevice;    // 是否为网关

    private String gatewayId;

    private String sn;

    /*设备之间的安装关系*/
    private String installDeviceId;
    /*设备的安装房间id*/
    private String installRoomId;
    /*设备的安装来源*/
    private Integer installFrom;

    public String getProductId() {
        return this.productId;
    }


    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * through getStaticProperties, and a null argument makes the getter return null.
     */
    public void setStaticProperties(List<XGDeviceProperty> properties) {
        this.mProperties = properties;
    }

    public List<XGDeviceProperty> getStaticProperties() {
        return mProperties;
    }

    public String getOpenIcon() {
        return openIcon;
    }

    public void setOpenIcon(String openIcon) {
        this.openIcon = openIcon;
    }

    public String getCloseIcon() {
        return closeIcon;
    }

    public void setCloseIcon(String closeIcon) {
        this.closeIcon = closeIcon;
    }

    public String getOfflineIcon() {
        return offlineIcon;
    }

    public void setOfflineIcon(String offlineIcon) {
        this.offlineIcon = offlineIcon;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }


    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    /**
     * 是否为网关
     */
    public boolean isGatewayDevice() {
        return isGatewayDevice;
    }

    public void setGatewayDevice(boolean gatewayDevice) {
        isGatewayDevice = gatewayDevice;
    }

    /**
     * 获取网关id
     */
    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getInstallDeviceId() {
        return installDeviceId;
    }

    public void setInstallDeviceId(String installDeviceId) {
        this.installDeviceId = installDeviceId;
    }

    public String getInstallRoomId() {
        return installRoomId;
    }

    public void setInstallRoomId(String installRoomId) {
        this.installRoomId = installRoomId;
    }

    /**
     * Turns an unset installFrom into -1 so callers always get a plain int: before any set, or
     * after setInstallFrom(null), this returns -1, and after setInstallFrom(3) it returns 3.
     */
    public int getInstallFrom() {
        return installFrom == null ? -1 : installFrom;
    }

    public void setInstallFrom(Integer installFrom) {
        this.installFrom = installFrom;
    }

    /**
     * 获取所属房间ID
     */
    public String getRoomId() {
        // Keys the room lookup on getRealDeviceId, so a device with an installDeviceId reports the
        // room of that id rather than of its own deviceId.
        return SmartHomeCommonUtil.getDeviceBelongRoomId(getRealDeviceId());
    }

    /**
     * 获取所属房间名称
     */
    public String getRoomName() {
        // Uses the same id choice as getRoomId, so for unchanged fields the room id and room name
        // come from the same key.
        return SmartHomeCommonUtil.getDeviceBelongRoomName(getRealDeviceId());
    }

    /**
     * 获取产品模型
     */
    public SHThingModel getModel() {
        // Reads the product's thing model from the shared cache by productId on every call;
        // SmartCurtain's constructor runs the same lookup to pick its track layout.
        return ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
    }

    @Override
    public String toString() {
        // Prints only name, mac, productId and deviceId, e.g. name=Lamp,mac=AA,pid=p1,id=d1; the
        // 256 initial capacity only presizes the builder, which still grows for longer values.
        StringBuilder sb = new StringBuilder(256);
        sb.append("name=").append(deviceName).append(",mac=").append(mac)
                .append(",pid=").append(productId).append(",id=").append(deviceId);
        return sb.toString();
    }

    private String getRealDeviceId() {
        String realDeviceId = deviceId;
        // Any non-null installDeviceId wins over deviceId and only null falls back, e.g. deviceId
        // d1 with installDeviceId d9 yields d9.
        if (installDeviceId != null) {
            realDeviceId = installDeviceId;
        }
        return realDeviceId;
    }
}
