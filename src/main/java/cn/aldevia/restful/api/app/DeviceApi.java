package cn.aldevia.restful.api.app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bodies of the device API of the REST layer.
 */
public interface DeviceApi {

    /** A device as the server stores it (answer of the pairing-info upload). */
    class DeviceInfo {
    }

    /** Online state of one device. */
    class DeviceOnlineState {
        public int id;
        public boolean online;
    }

    /** Online states of the user's devices. */
    class DeviceOnlineStateResponse {
        public List<DeviceOnlineState> devices;
    }

    /** The devices the user subscribed to. */
    class SubscribeDevicesResponse {
        public List<Device> list;

        public static class Device {
            public int id;
            public String mac;
            @SerializedName("product_id")
            public String productId;
            @SerializedName("is_online")
            public boolean isOnline;
            public String name;
        }
    }
}
