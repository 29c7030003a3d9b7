/*
 * Stand-in of the IoT platform's REST API for tests and the start: the state of the realty master
 * data service (RealtyRoutes). Cities; projects with their house trees (areas, buildings, units,
 * floors, houses); the owner phones the property company registered for each house; the users
 * living in a house and their role there; owner certification reviews; identity certificates.
 * Tests and a start runner seed it through the public add* methods (each answers the new id).
 */
package standin.cloud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RealtyStore {

    /** The country part of a completed city code (the app's City.COUNTRY_CODE). */
    static final String COUNTRY_CODE = "F001";
    /** The levels of a house tree, top down; each record carries the id and name of those above it. */
    static final String[] LEVELS = {"project", "area", "building", "unit", "floor"};

    /** Review status as the platform numbers it: 0 waiting, 1 passed, -1 refused, -2 cancelled, -3 left the house. */
    static final int REVIEW_WAITING = 0;
    static final int REVIEW_PASSED = 1;
    static final int REVIEW_CANCELLED = -2;
    static final int REVIEW_LEFT = -3;

    /** A user's role in a house (house_role / user_role): 1 owner. */
    static final int ROLE_OWNER = 1;

    private final CloudStore store;
    final List<JsonObject> cities = new ArrayList<>();
    final List<JsonObject> projects = new ArrayList<>();
    final List<JsonObject> areas = new ArrayList<>();
    final List<JsonObject> buildings = new ArrayList<>();
    final List<JsonObject> units = new ArrayList<>();
    final List<JsonObject> floors = new ArrayList<>();
    final List<JsonObject> houses = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    /** every project, area, building, unit, floor and house by id */
    final Map<String, JsonObject> byId = new LinkedHashMap<>();
    /** house id -> the owner phones the property company registered */
    final Map<String, Set<String>> ownerPhones = new LinkedHashMap<>();
    /** house id -> user id -> {user_role, push_ack} */
    final Map<String, Map<Integer, JsonObject>> residents = new LinkedHashMap<>();
    /** user id -> identity certificates */
    final Map<Integer, List<JsonObject>> certificates = new LinkedHashMap<>();

    RealtyStore(CloudStore store) {
        this.store = store;
    }

    /** A city of the geography service; answers its completed code (F001 + province + city), as projects name it. */
    public String addCity(String provinceCode, String provinceName, String cityCode, String cityName) {
        synchronized (store) {
            JsonObject city = new JsonObject();
            city.addProperty("country_code", COUNTRY_CODE);
            city.addProperty("country_name", "中国");
            city.addProperty("province_code", provinceCode);
            city.addProperty("province_name", provinceName);
            city.addProperty("city_code", cityCode);
            city.addProperty("city_name", cityName);
            cities.add(city);
            return COUNTRY_CODE + provinceCode + cityCode;
        }
    }

    /** A residential project in a city (its completed code). */
    public String addProject(String city, String name) {
        synchronized (store) {
            JsonObject project = level(projects, "project", null, name);
            project.addProperty("city", city);
            project.addProperty("project_type", 0);
            for (JsonObject known : cities) {
                if (city.equals(COUNTRY_CODE + known.get("province_code").getAsString() + known.get("city_code").getAsString())) {
                    project.add("province", known.get("province_name"));
                    project.add("project_city", known.get("city_name"));
                }
            }
            return project.get("id").getAsString();
        }
    }

    public String addArea(String projectId, String name) {
        synchronized (store) {
            JsonObject area = level(areas, "area", parent(projectId), name);
            area.addProperty("type", 1);
            return area.get("id").getAsString();
        }
    }

    /** A building of a project or of one of its areas. */
    public String addBuilding(String projectOrAreaId, String name) {
        synchronized (store) {
            return level(buildings, "building", parent(projectOrAreaId), name).get("id").getAsString();
        }
    }

    public String addUnit(String buildingId, String name) {
        synchronized (store) {
            return level(units, "unit", parent(buildingId), name).get("id").getAsString();
        }
    }

    /** A floor of a unit, or of a building without units. */
    public String addFloor(String buildingOrUnitId, String name) {
        synchronized (store) {
            return level(floors, "floor", parent(buildingOrUnitId), name).get("id").getAsString();
        }
    }

    /** A residential house (type 1) on a floor or in a unit without floors, with the owner's phone the property registered. */
    public String addHouse(String floorOrUnitId, String name, String ownerPhone) {
        synchronized (store) {
            JsonObject house = level(houses, "house", parent(floorOrUnitId), name);
            house.addProperty("type", 1);
            StringBuilder fullName = new StringBuilder();
            for (String level : LEVELS) {
                if (house.has(level + "_name")) {
                    fullName.append(house.get(level + "_name").getAsString());
                }
            }
            house.addProperty("full_name", fullName.append(name).toString());
            String id = house.get("id").getAsString();
            ownerPhones.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(ownerPhone);
            return id;
        }
    }

    /** Makes the user an owner of the house with a passed review, as a matched owner phone does. */
    public void certifyOwner(String houseId, int userId) {
        synchronized (store) {
            JsonObject house = byId.get(houseId);
            CloudStore.User user = store.users.get(userId);
            if (house == null || user == null) {
                throw new IllegalArgumentException("no house " + houseId + " or user " + userId);
            }
            settle(house, user, ROLE_OWNER, user.phone);
        }
    }

    /** The reviews of a user, newest last. */
    public List<JsonObject> reviewsOf(int userId) {
        synchronized (store) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject review : reviews) {
                if (review.get("user_id").getAsString().equals(String.valueOf(userId))) {
                    found.add(review);
                }
            }
            return found;
        }
    }

    /** The user's role in the house, 0 when the user does not live there. */
    public int roleOf(String houseId, int userId) {
        synchronized (store) {
            JsonObject resident = residents.getOrDefault(houseId, new LinkedHashMap<>()).get(userId);
            return resident == null ? 0 : resident.get("user_role").getAsInt();
        }
    }

    // ---- used by the routes ----

    JsonObject parent(String id) {
        JsonObject parent = byId.get(id);
        if (parent == null) {
            throw new IllegalArgumentException("no project, area, building, unit or floor " + id);
        }
        return parent;
    }

    /** A new record under parent: it copies the parent's level ids and names and adds the parent's own. */
    private JsonObject level(List<JsonObject> list, String kind, JsonObject parent, String name) {
        JsonObject record = new JsonObject();
        String id = store.newId(kind);
        record.addProperty("id", id);
        record.addProperty("name", name);
        if (parent != null) {
            for (String level : LEVELS) {
                if (parent.has(level + "_id")) {
                    record.add(level + "_id", parent.get(level + "_id"));
                    record.add(level + "_name", parent.get(level + "_name"));
                }
            }
            String parentKind = parent.get("kind").getAsString();
            record.add(parentKind + "_id", parent.get("id"));
            record.add(parentKind + "_name", parent.get("name"));
        }
        record.addProperty("create_time", CloudStore.now());
        record.addProperty("kind", kind);
        list.add(record);
        byId.put(id, record);
        return record;
    }

    /** The user lives in the house with the role; an owner gets a passed review of it. */
    JsonObject settle(JsonObject house, CloudStore.User user, int role, String phone) {
        String houseId = house.get("id").getAsString();
        JsonObject resident = new JsonObject();
        resident.addProperty("user_role", role);
        resident.addProperty("push_ack", false);
        residents.computeIfAbsent(houseId, k -> new LinkedHashMap<>()).put(user.id, resident);
        JsonObject review = newReview(house, user, phone, false);
        review.addProperty("status", REVIEW_PASSED);
        return review;
    }

    JsonObject newReview(JsonObject house, CloudStore.User user, String phone, boolean business) {
        JsonObject review = new JsonObject();
        review.addProperty("id", store.newId("review"));
        review.addProperty("user_id", String.valueOf(user.id));
        review.add("user_name", user.baseInfo.get("nickname"));
        review.addProperty("phone", phone);
        review.addProperty("status", REVIEW_WAITING);
        review.add("house_id", house.get("id"));
        review.add("project_id", house.get("project_id"));
        review.add("house_full_name", house.get("full_name"));
        review.addProperty("corp_id", user.corpId);
        review.addProperty("business", business);
        review.addProperty("create_time", CloudStore.now());
        review.addProperty("update_time", CloudStore.now());
        reviews.add(review);
        return review;
    }

    /** A waiting owner review of the house by the user, as the owner phone's code makes one; answers its id. */
    public String addReview(String houseId, int userId, String phone) {
        synchronized (store) {
            JsonObject house = byId.get(houseId);
            CloudStore.User user = store.users.get(userId);
            if (house == null || user == null) {
                throw new IllegalArgumentException("no house " + houseId + " or user " + userId);
            }
            return newReview(house, user, phone, false).get("id").getAsString();
        }
    }
}
