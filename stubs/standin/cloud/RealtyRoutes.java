/*
 * Stand-in of the IoT platform's REST API for tests and the start: the realty master data paths
 * (cities and the geography of an address, projects, areas, buildings, units, floors and houses,
 * the user's houses and owner records, owner identity by the owner phone's SMS code, certification
 * reviews and their cancelling, leaving a house) and the user's identity certificates. The v3 paths
 * answer in the {status, code, msg, data} envelope with pages {total_count, total_page, list}.
 * The state is the store's RealtyStore. See CloudStandIn.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.cloud.CloudStandIn.ApiError;
import standin.cloud.CloudStandIn.Call;
import standin.cloud.CloudStore.User;

final class RealtyRoutes {

    private static final String V3 = "/v3/realty-master-data";

    private final CloudStore store;
    private final RealtyStore realty;

    private RealtyRoutes(CloudStore store) {
        this.store = store;
        this.realty = store.realty;
    }

    static void register(CloudStandIn server, CloudStore store) {
        RealtyRoutes r = new RealtyRoutes(store);
        // geography
        server.post("/v2/service/position/allcities", false, c -> CloudStore.page(r.realty.cities, null));
        server.post("/v2/service/position/switch/geography", false, r::geography);
        server.post("/v2/users/certificates", true, c -> CloudStore.page(
                r.realty.certificates.getOrDefault(c.user.id, new ArrayList<>()), c.obj()));
        // the house trees
        server.post(V3 + "/projects", true, r::projects);
        server.post(V3 + "/areas", true, c -> HomeRoutes.wrap(page(r.realty.areas, c.obj())));
        server.post(V3 + "/buildings", true, c -> HomeRoutes.wrap(page(r.realty.buildings, c.obj())));
        server.post(V3 + "/units", true, c -> HomeRoutes.wrap(page(r.realty.units, c.obj())));
        server.post("/v2/realty-master-data/floors", true, c -> HomeRoutes.wrap(page(r.realty.floors, c.obj())));
        server.post(V3 + "/houses", true, c -> HomeRoutes.wrap(page(r.realty.houses, c.obj())));
        server.get(V3 + "/houses/{house_id}", true, c -> HomeRoutes.wrap(r.house(c.param("house_id"))));
        // the user's houses and owner records
        server.post(V3 + "/houses/user", true, r::userHouses);
        server.post(V3 + "/owners/user", true, r::owners);
        server.put(V3 + "/owners/house/push/callback", true, r::pushAck);
        server.delete(V3 + "/houses/{house_id}/users/{user_id}", true, r::leave);
        // owner identity by the owner phone
        server.post(V3 + "/houses/phone/review/sms_verifycode", true, r::sendOwnerCode);
        server.post(V3 + "/houses/image/{phone}/review/sms_verifycode", true, r::ownerCaptcha);
        server.post(V3 + "/houses/{phone}/{verify_code}/join-home", true, r::joinByPhone);
        // certification reviews of one house
        server.post(V3 + "/houses/{house_id}/review/sms_verifycode", true, r::sendHouseCode);
        server.post(V3 + "/owners/reviews/review", true, c -> r.apply(c, false));
        server.post(V3 + "/owners/reviews/review-business", true, c -> r.apply(c, true));
        server.post(V3 + "/owners/reviews", true, c -> HomeRoutes.wrap(page(r.reviews(c.user, false), c.obj())));
        server.post(V3 + "/owners/reviews-business", true, c -> HomeRoutes.wrap(page(r.reviews(c.user, true), c.obj())));
        server.delete(V3 + "/owners/reviews/{review_id}", true, c -> r.cancel(c, c.param("review_id"), false));
        server.delete(V3 + "/owners/reviews-business/{record_id}", true, c -> r.cancel(c, c.param("record_id"), true));
    }

    /** A page of the v3 paths: {total_count, total_page, list}. */
    static JsonObject page(List<JsonObject> items, JsonObject request) {
        JsonObject page = CloudStore.page(items, request);
        int limit = request.has("limit") && !request.get("limit").isJsonNull() ? request.get("limit").getAsInt() : 0;
        int count = page.get("count").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("total_count", count);
        data.addProperty("total_page", limit > 0 ? (count + limit - 1) / limit : count > 0 ? 1 : 0);
        data.add("list", page.get("list"));
        return data;
    }

    /** The cities whose name the address holds. */
    private Object geography(Call c) {
        String address = UserRoutes.required(c.obj(), "param");
        JsonArray found = new JsonArray();
        for (JsonObject city : realty.cities) {
            if (address.contains(city.get("city_name").getAsString())) {
                found.add(city);
            }
        }
        return found;
    }

    /** project_type other than 0 keeps the projects of that type. */
    private Object projects(Call c) {
        String type = c.query.get("project_type");
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject project : realty.projects) {
            if (type == null || "0".equals(type) || type.equals(project.get("project_type").getAsString())) {
                projects.add(project);
            }
        }
        return HomeRoutes.wrap(page(projects, c.obj()));
    }

    private JsonObject house(String houseId) {
        JsonObject house = realty.byId.get(houseId);
        if (house == null || !"house".equals(house.get("kind").getAsString())) {
            throw new ApiError(40411032, "house not exists");
        }
        return house;
    }

    /** The houses the user lives in, each with the user's house_role, in the v3 envelope with {count, list}. */
    private Object userHouses(Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject house : realty.houses) {
            JsonObject resident = resident(house.get("id").getAsString(), c.user.id);
            if (resident != null) {
                JsonObject copy = house.deepCopy();
                copy.add("house_role", resident.get("user_role"));
                copy.addProperty("home_role", 0);
                mine.add(copy);
            }
        }
        return HomeRoutes.wrap(CloudStore.page(mine, c.obj()));
    }

    private JsonObject resident(String houseId, int userId) {
        Map<Integer, JsonObject> living = realty.residents.get(houseId);
        return living == null ? null : living.get(userId);
    }

    /** The user's owner records, one a project: the houses there with the user's role and push state. */
    private Object owners(Call c) {
        Map<String, JsonObject> byProject = new LinkedHashMap<>();
        for (JsonObject house : realty.houses) {
            JsonObject resident = resident(house.get("id").getAsString(), c.user.id);
            if (resident == null) {
                continue;
            }
            String projectId = house.get("project_id").getAsString();
            JsonObject owner = byProject.get(projectId);
            if (owner == null) {
                owner = new JsonObject();
                owner.addProperty("id", "owner-" + c.user.id + "-" + projectId);
                owner.add("name", c.user.baseInfo.get("nickname"));
                owner.addProperty("user_id", c.user.id);
                owner.addProperty("project_id", projectId);
                owner.addProperty("corp_id", c.user.corpId);
                owner.add("house_ids", new JsonArray());
                owner.add("houses", new JsonArray());
                byProject.put(projectId, owner);
            }
            owner.getAsJsonArray("house_ids").add(house.get("id"));
            JsonObject associate = new JsonObject();
            associate.add("id", house.get("id"));
            associate.add("home_id", house.get("home_id"));
            associate.add("user_role", resident.get("user_role"));
            associate.add("push_ack", resident.get("push_ack"));
            associate.addProperty("home_role", 0);
            owner.getAsJsonArray("houses").add(associate);
        }
        return HomeRoutes.wrap(CloudStore.page(new ArrayList<>(byProject.values()), c.obj()));
    }

    /** The user has seen the new houses. */
    private Object pushAck(Call c) {
        JsonElement ids = c.obj().get("house_ids");
        if (ids == null || !ids.isJsonArray()) {
            throw new ApiError(4001002, "house_ids must not be empty");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject resident = resident(id.getAsString(), c.user.id);
            if (resident != null) {
                resident.addProperty("push_ack", true);
            }
        }
        return HomeRoutes.wrap(new JsonObject());
    }

    /** The user leaves a house: no longer lives there, and the passed review of it reads "left". */
    private Object leave(Call c) {
        User user = c.self();
        String houseId = house(c.param("house_id")).get("id").getAsString();
        if (realty.residents.getOrDefault(houseId, new LinkedHashMap<>()).remove(user.id) == null) {
            throw new ApiError(40311050, "user does not live in the house");
        }
        for (JsonObject review : reviews(user, false)) {
            if (houseId.equals(review.get("house_id").getAsString()) && review.get("status").getAsInt() == RealtyStore.REVIEW_PASSED) {
                review.addProperty("status", RealtyStore.REVIEW_LEFT);
                review.addProperty("update_time", CloudStore.now());
            }
        }
        return HomeRoutes.wrap(new JsonObject());
    }

    /** An SMS code to an owner phone; once a captcha was shown for it, the request carries its text. */
    private Object sendOwnerCode(Call c) {
        JsonObject body = c.obj();
        String phone = UserRoutes.required(body, "phone");
        store.checkCaptcha("owner", phone, UserRoutes.str(body, "imag_code"));
        store.sendVerifyCode("owner", phone);
        return HomeRoutes.wrap(new JsonObject());
    }

    private Object ownerCaptcha(Call c) {
        JsonObject captcha = new JsonObject();
        captcha.addProperty("id", store.newCaptcha("owner", c.param("phone")));
        captcha.addProperty("download_url", c.baseUrl + "/v2/captcha/" + captcha.get("id").getAsString());
        return HomeRoutes.wrap(captcha);
    }

    /** The code sent to the phone makes the user an owner of every house registered with that phone. */
    private Object joinByPhone(Call c) {
        String phone = c.param("phone");
        store.useVerifyCode("owner", phone, c.param("verify_code"));
        List<JsonObject> owned = new ArrayList<>();
        for (JsonObject house : realty.houses) {
            Set<String> phones = realty.ownerPhones.get(house.get("id").getAsString());
            if (phones != null && phones.contains(phone) && resident(house.get("id").getAsString(), c.user.id) == null) {
                owned.add(house);
            }
        }
        if (owned.isEmpty()) {
            throw new ApiError(40311031, "owner not exists");
        }
        for (JsonObject house : owned) {
            realty.settle(house, c.user, RealtyStore.ROLE_OWNER, phone);
        }
        return HomeRoutes.wrap(new JsonObject());
    }

    /** An SMS code for a certification of the house, sent to one of its owner phones only. */
    private Object sendHouseCode(Call c) {
        JsonObject house = house(c.param("house_id"));
        String phone = UserRoutes.required(c.obj(), "phone");
        Set<String> phones = realty.ownerPhones.get(house.get("id").getAsString());
        if (phones == null || !phones.contains(phone)) {
            throw new ApiError(40311050, "phone is not an owner phone of the house");
        }
        store.sendVerifyCode("house", phone);
        return HomeRoutes.wrap(new JsonObject());
    }

    /** A waiting review; an owner review needs the code sent to the house's owner phone. */
    private Object apply(Call c, boolean business) {
        JsonObject body = c.obj();
        JsonObject house = house(UserRoutes.required(body, "house_id"));
        String houseId = house.get("id").getAsString();
        String phone = UserRoutes.str(body, "phone");
        if (!business) {
            store.useVerifyCode("house", UserRoutes.required(body, "phone"), UserRoutes.required(body, "verifycode"));
        }
        if (resident(houseId, c.user.id) != null) {
            throw new ApiError(40311044, "user already lives in the house");
        }
        for (JsonObject review : reviews(c.user, business)) {
            if (houseId.equals(review.get("house_id").getAsString()) && review.get("status").getAsInt() == RealtyStore.REVIEW_WAITING) {
                throw new ApiError(40011043, "a review of the house is waiting");
            }
        }
        JsonObject review = realty.newReview(house, c.user, phone, business);
        for (String key : new String[]{"name", "certificate_type", "certificate_id", "role", "type"}) {
            if (body.has(key)) {
                review.add(key.equals("name") ? "user_name" : key, body.get(key));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("id", review.get("id"));
        return HomeRoutes.wrap(answer);
    }

    private List<JsonObject> reviews(User user, boolean business) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : realty.reviewsOf(user.id)) {
            if (review.get("business").getAsBoolean() == business) {
                found.add(review);
            }
        }
        return found;
    }

    /** Only a waiting review can be cancelled. */
    private Object cancel(Call c, String id, boolean business) {
        for (JsonObject review : reviews(c.user, business)) {
            if (review.get("id").getAsString().equals(id)) {
                if (review.get("status").getAsInt() != RealtyStore.REVIEW_WAITING) {
                    throw new ApiError(40011045, "the review is not waiting");
                }
                review.addProperty("status", RealtyStore.REVIEW_CANCELLED);
                review.addProperty("update_time", CloudStore.now());
                return HomeRoutes.wrap(business ? new JsonPrimitive(id) : new JsonObject());
            }
        }
        throw new ApiError(40411021, "review not exists");
    }
}
