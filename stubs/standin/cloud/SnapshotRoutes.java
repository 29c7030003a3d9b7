/*
 * Stand-in of the IoT platform's REST API for tests and the start: a device's snapshots, the data
 * point values the platform recorded for it over time (POST /v2/product/{product_id}/device/
 * {device_id}/snapshot, a page of {id, last_update, "<index>": value}, newest first), which the
 * sensor pages list as their device log. Records are added with CloudStore.addDeviceSnapshot.
 * See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.Device;
import standin.cloud.CloudStore.Home;

final class SnapshotRoutes {

    private SnapshotRoutes() {
    }

    static void register(CloudStandIn server, CloudStore store) {
        server.post("/v2/product/{product_id}/device/{device_id}/snapshot", true, c -> snapshots(store, c));
    }

    private static Object snapshots(CloudStore store, Call c) {
        Device device = store.devices.get(c.intParam("device_id"));
        if (device == null || !device.productId.equals(c.param("product_id"))) {
            throw new ApiError(4041008, "device not exists");
        }
        Home home = device.homeId == null ? null : store.homes.get(device.homeId);
        if (!c.user.subscribed.contains(device.id) && (home == null || !home.members.containsKey(c.user.id))) {
            throw new ApiError(4031010, "user has not subscribed the device");
        }
        List<JsonObject> newestFirst = new ArrayList<>(device.snapshots);
        Collections.reverse(newestFirst);
        return CloudStore.page(newestFirst, c.obj());
    }
}
