/*
 * Stand-in of the IoT platform's REST API for tests and the start: a device's info by its product
 * id and MAC (GET /v2/device_info?product_id=..&mac=..), which DevicePresenter.addDeviceBySn asks
 * for when the user has subscribed the device already (4001033). See CloudStandIn.
 */
package standin.cloud;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Device;

final class DeviceInfoRoutes {

    private DeviceInfoRoutes() {
    }

    static void register(CloudStandIn server, CloudStore store) {
        server.get("/v2/device_info", true, c -> deviceInfo(store, c));
    }

    /** The device of the product with the MAC (any case), for a user who subscribed it. */
    private static Object deviceInfo(CloudStore store, Call c) {
        String productId = c.query.get("product_id");
        String mac = c.query.get("mac");
        if (productId == null || mac == null) {
            throw new ApiError(4001002, "product_id and mac must not be empty");
        }
        for (Device device : store.devices.values()) {
            if (device.productId.equals(productId) && device.mac.equalsIgnoreCase(mac)) {
                if (!c.user.subscribed.contains(device.id)) {
                    throw new ApiError(4031010, "user has not subscribed the device");
                }
                return DeviceRoutes.deviceJson(device);
            }
        }
        throw new ApiError(4041008, "device not exists");
    }
}
