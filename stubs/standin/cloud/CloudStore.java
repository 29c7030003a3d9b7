/*
 * Stand-in of the IoT platform's REST API for tests and the start: the in-memory state of the
 * stand-in server (users, tokens, verify codes, homes with rooms and members, invitations,
 * devices and subscriptions, scenes, messages). Tests and a start runner seed it through the
 * public add* methods and read the "sent" verify codes through lastVerifyCode.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class CloudStore {

    public static final class User {
        public final int id;
        public String phone;
        public String email;
        public String account;
        String password;
        String corpId;
        String createDate;
        int source;
        /** avatar, nickname, gender, ... as the user set them (UserBaseInfo keys). */
        final JsonObject baseInfo = new JsonObject();
        final JsonObject property = new JsonObject();
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, String> pushTokens = new LinkedHashMap<>();
        final Set<Integer> subscribed = new LinkedHashSet<>();
        /** An installer of the property company (the owner app refuses installers' log-ins). */
        boolean installer;

        User(int id) {
            this.id = id;
        }
    }

    static final class Session {
        final int userId;
        final String accessToken;
        final String refreshToken;
        final long expiresAt;

        Session(int userId, String accessToken, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Device {
        public final int id;
        public final String productId;
        public final String mac;
        public final String sn;
        public String name;
        public boolean online;
        String homeId;
        final JsonObject property = new JsonObject();
        final Map<Integer, String> pairing = new LinkedHashMap<>();
        /** The pairing signature (hex) each user uploaded with the pairing id. */
        final Map<Integer, String> pairingKey = new LinkedHashMap<>();
        /** The pairing tickets issued to each user (the cloud broker's ticket request). */
        final Map<Integer, List<byte[]>> tickets = new LinkedHashMap<>();
        final String createDate;

        Device(int id, String productId, String mac, String sn, String name, String createDate) {
            this.id = id;
            this.productId = productId;
            this.mac = mac;
            this.sn = sn;
            this.name = name;
            this.createDate = createDate;
        }

        /** The gateway that reported this sub-device, or null. */
        public Integer gatewayId;

        /** The data point values recorded over time, oldest first: {id, last_update, "<index>": value}. */
        final List<JsonObject> snapshots = new ArrayList<>();
        /** The names users gave the device's attributes (its keys): field -> label. */
        final Map<String, String> labels = new LinkedHashMap<>();
    }

    static final class Member {
        final int userId;
        int role;
        String expireTime;
        String remark;
        /** The devices the member may use ({device_id, authority}); controlAll: every device. */
        boolean controlAll = true;
        final List<JsonObject> deviceList = new ArrayList<>();

        Member(int userId, int role) {
            this.userId = userId;
            this.role = role;
        }
    }

    static final class Room {
        final String id;
        String name;
        String backgroundUrl;
        final boolean isDefault;
        final List<String> deviceIds = new ArrayList<>();

        Room(String id, String name, boolean isDefault) {
            this.id = id;
            this.name = name;
            this.isDefault = isDefault;
        }
    }

    static final class Home {
        final String id;
        String name;
        int creator;
        final String createTime;
        String updateTime;
        int version = 1;
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final List<Room> rooms = new ArrayList<>();
        /** device id -> {device_id, sub_role, authority} */
        final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
        final List<JsonObject> scenes = new ArrayList<>();
        final List<JsonObject> sceneLogs = new ArrayList<>();
        final List<JsonObject> inbox = new ArrayList<>();
        final JsonObject property = new JsonObject();
        /** device id -> the attributes the home keeps for the device (data model HomeAttributeSet). */
        final Map<String, JsonArray> deviceAttributes = new LinkedHashMap<>();

        Home(String id, String name, int creator, String createTime) {
            this.id = id;
            this.name = name;
            this.creator = creator;
            this.createTime = createTime;
            this.updateTime = createTime;
        }

        Room defaultRoom() {
            for (Room room : rooms) {
                if (room.isDefault) {
                    return room;
                }
            }
            return null;
        }
    }

    static final class Invite {
        final String id;
        final String homeId;
        final int inviter;
        final int invitee;
        final String account;
        final int role;
        final String expireTime;
        final String authority;
        final String createTime;
        JsonObject deviceAuthority;
        /** 0 waiting, 1 accepted, 2 denied, 3 cancelled (as the app's records show them). */
        int status;

        Invite(String id, String homeId, int inviter, int invitee, String account, int role,
               String expireTime, String authority, String createTime) {
            this.id = id;
            this.homeId = homeId;
            this.inviter = inviter;
            this.invitee = invitee;
            this.account = account;
            this.role = role;
            this.expireTime = expireTime;
            this.authority = authority;
            this.createTime = createTime;
        }

        /** The invitee's notice of this invitation (among the invitee's event messages). */
        JsonObject notice;
    }

    private final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> byAccess = new LinkedHashMap<>();
    final Map<String, Session> byRefresh = new LinkedHashMap<>();
    final Map<String, String> verifyCodes = new LinkedHashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, String> captchaById = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<String, Home> homes = new LinkedHashMap<>();
    final Map<String, Invite> invites = new LinkedHashMap<>();
    /** user id -> event messages of the user's homes */
    final Map<Integer, List<JsonObject>> events = new LinkedHashMap<>();
    final Map<String, JsonArray> productDataPoints = new LinkedHashMap<>();
    final Map<String, JsonObject> thingModels = new LinkedHashMap<>();
    private int nextUserId = 1001;
    private int nextDeviceId = 30001;
    private long nextId = 1;
    private long tokenLifetimeMillis = 7200_000L;

    // ---- seeding and reading, for tests and the start ----

    /** A registered user; account is a phone number, or an e-mail when it holds '@'. */
    public synchronized User addUser(String account, String password, String nickname) {
        User user = newUser(password);
        if (account.contains("@")) {
            user.email = account;
        } else {
            user.phone = account;
        }
        user.account = account;
        user.baseInfo.addProperty("nickname", nickname);
        return user;
    }

    /** Marks a user as an installer (listed by /v3/realty-master-data/installers). */
    public synchronized void markInstaller(int userId) {
        users.get(userId).installer = true;
    }

    /** A device the platform knows (not yet subscribed by anyone). */
    public synchronized Device addDevice(String productId, String mac, String sn, String name) {
        Device device = new Device(nextDeviceId++, productId, mac, sn, name, now());
        devices.put(device.id, device);
        return device;
    }

    /** The data point template of a product: index, name, type (code), description. */
    public synchronized void addProductDataPoint(String productId, int index, String name, int type, String description) {
        JsonObject point = new JsonObject();
        point.addProperty("index", index);
        point.addProperty("name", name);
        point.addProperty("type", type);
        point.addProperty("description", description);
        productDataPoints.computeIfAbsent(productId, k -> new JsonArray()).add(point);
    }

    /** The thing model (TML) of a product, as the platform's JSON object. */
    public synchronized void addProductThingModel(String productId, JsonObject model) {
        thingModels.put(productId, model);
    }

    /** An event of a home (alarm, notice) for each of its members. */
    public synchronized void addHomeEvent(String homeId, int type, String title, String content) {
        Home home = homes.get(homeId);
        if (home == null) {
            throw new IllegalArgumentException("no home " + homeId);
        }
        for (Member member : home.members.values()) {
            JsonObject event = new JsonObject();
            event.addProperty("id", newId("evt"));
            event.addProperty("home_id", homeId);
            event.addProperty("read", false);
            event.addProperty("title", title);
            event.addProperty("content", content);
            event.addProperty("type", type);
            event.addProperty("create_time", now());
            events.computeIfAbsent(member.userId, k -> new ArrayList<>()).add(event);
        }
    }

    /** A message the platform sent to the user (type as the platform numbers them). */
    public synchronized JsonObject addUserMessage(int userId, String from, int type, String content) {
        User user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        JsonObject message = new JsonObject();
        message.addProperty("id", newId("msg"));
        message.addProperty("from", from);
        JsonArray to = new JsonArray();
        to.add(String.valueOf(userId));
        message.add("to", to);
        message.addProperty("type", type);
        message.addProperty("content", content);
        message.addProperty("create_date", now());
        message.addProperty("is_read", false);
        message.addProperty("is_push", false);
        message.addProperty("notify_type", 0);
        message.addProperty("index", user.messages.size() + 1);
        user.messages.add(message);
        return message;
    }

    /** The last verify code "sent" to a phone or e-mail for a purpose (register, login, password, phone). */
    public synchronized String lastVerifyCode(String purpose, String phoneOrEmail) {
        return verifyCodes.get(purpose + ":" + phoneOrEmail);
    }

    /** How long new access tokens stay valid. */
    public synchronized void setTokenLifetimeMillis(long millis) {
        tokenLifetimeMillis = millis;
    }

    public synchronized User user(int id) {
        return users.get(id);
    }

    // ---- used by the routes ----

    User newUser(String password) {
        User user = new User(nextUserId++);
        user.password = password;
        user.createDate = now();
        users.put(user.id, user);
        return user;
    }

    User findUser(String phoneOrEmailOrAccount) {
        if (phoneOrEmailOrAccount == null || phoneOrEmailOrAccount.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (phoneOrEmailOrAccount.equals(user.phone) || phoneOrEmailOrAccount.equals(user.email)
                    || phoneOrEmailOrAccount.equals(user.account)) {
                return user;
            }
        }
        return null;
    }

    Session newSession(User user) {
        Session session = new Session(user.id, token(), token(), System.currentTimeMillis() + tokenLifetimeMillis);
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        return session;
    }

    /** A new token pair for a refresh token; the old pair stops working. */
    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.remove(refreshToken);
        if (old == null) {
            throw new CloudStandIn.ApiError(4001010, "refresh token error");
        }
        byAccess.remove(old.accessToken);
        return newSession(users.get(old.userId));
    }

    User userByAccessToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new CloudStandIn.ApiError(4031002, "access token required");
        }
        Session session = byAccess.get(token);
        if (session == null) {
            throw new CloudStandIn.ApiError(4031003, "invalid access token");
        }
        if (System.currentTimeMillis() >= session.expiresAt) {
            throw new CloudStandIn.ApiError(4031021, "access token expired");
        }
        return users.get(session.userId);
    }

    /** Ends every session of a user (password changed, account cancelled). */
    void dropSessions(int userId) {
        byAccess.values().removeIf(s -> s.userId == userId);
        byRefresh.values().removeIf(s -> s.userId == userId);
    }

    String sendVerifyCode(String purpose, String phoneOrEmail) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        verifyCodes.put(purpose + ":" + phoneOrEmail, code);
        System.out.println("cloud stand-in: " + purpose + " verify code for " + phoneOrEmail + ": " + code);
        return code;
    }

    /** Checks and uses up a verify code: none sent -> 4001003, another one -> 4001004. */
    void useVerifyCode(String purpose, String phoneOrEmail, String code) {
        String key = purpose + ":" + phoneOrEmail;
        String sent = verifyCodes.get(key);
        if (sent == null) {
            throw new CloudStandIn.ApiError(4001003, "verify code not exists");
        }
        if (!sent.equals(code)) {
            throw new CloudStandIn.ApiError(4001004, "verify code error");
        }
        verifyCodes.remove(key);
    }

    String newCaptcha(String purpose, String phone) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10_000));
        String id = newId("cap");
        String old = captchas.put(purpose + ":" + phone, id);
        if (old != null) {
            captchaById.remove(old);
        }
        captchaById.put(id, code);
        System.out.println("cloud stand-in: " + purpose + " captcha for " + phone + ": " + code);
        return id;
    }

    /** Once a captcha was shown for the phone, the request must carry its text (4001156 else). */
    void checkCaptcha(String purpose, String phone, String captcha) {
        String id = captchas.get(purpose + ":" + phone);
        if (id == null) {
            return;
        }
        if (captcha == null || !captcha.equals(captchaById.get(id))) {
            throw new CloudStandIn.ApiError(4001156, "captcha error");
        }
        captchas.remove(purpose + ":" + phone);
        captchaById.remove(id);
    }

    String newId(String prefix) {
        return prefix + Long.toHexString(System.nanoTime() & 0xffffffL) + (nextId++);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format(Locale.ROOT, "%02x", b));
        }
        return builder.toString();
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ---- the platform's list query: {offset, limit, query:{field:{$eq|$in|$like|$regex|...}}, order} ----

    static JsonObject page(List<JsonObject> items, JsonObject request) {
        List<JsonObject> matched = new ArrayList<>();
        JsonObject query = request != null && request.has("query") && request.get("query").isJsonObject()
                ? request.getAsJsonObject("query") : null;
        for (JsonObject item : items) {
            if (query == null || matches(item, query)) {
                matched.add(item);
            }
        }
        JsonObject order = request != null && request.has("order") && request.get("order").isJsonObject()
                ? request.getAsJsonObject("order") : null;
        if (order != null) {
            for (Map.Entry<String, JsonElement> entry : order.entrySet()) {
                final String field = entry.getKey();
                final boolean desc = "desc".equalsIgnoreCase(entry.getValue().getAsString());
                matched.sort((a, b) -> {
                    String x = a.has(field) && !a.get(field).isJsonNull() ? a.get(field).getAsString() : "";
                    String y = b.has(field) && !b.get(field).isJsonNull() ? b.get(field).getAsString() : "";
                    return desc ? y.compareTo(x) : x.compareTo(y);
                });
            }
        }
        int offset = request != null && request.has("offset") && !request.get("offset").isJsonNull()
                ? request.get("offset").getAsInt() : 0;
        int limit = request != null && request.has("limit") && !request.get("limit").isJsonNull()
                ? request.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, offset); i < matched.size() && list.size() < limit; i++) {
            list.add(matched.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", matched.size());
        page.add("list", list);
        return page;
    }

    private static boolean matches(JsonObject item, JsonObject query) {
        for (Map.Entry<String, JsonElement> entry : query.entrySet()) {
            String field = entry.getKey();
            JsonElement condition = entry.getValue();
            if ("logic".equals(field)) {
                continue;
            }
            if ("where".equals(field) && condition.isJsonObject()) {
                if (!matches(item, condition.getAsJsonObject())) {
                    return false;
                }
                continue;
            }
            JsonElement value = item.get(field);
            if (!condition.isJsonObject()) {
                if (!same(value, condition)) {
                    return false;
                }
                continue;
            }
            for (Map.Entry<String, JsonElement> op : condition.getAsJsonObject().entrySet()) {
                if (!test(value, op.getKey(), op.getValue())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean test(JsonElement value, String op, JsonElement arg) {
        switch (op) {
            case "$eq":
                return same(value, arg);
            case "$in":
                for (JsonElement candidate : arg.getAsJsonArray()) {
                    if (same(value, candidate)) {
                        return true;
                    }
                }
                return false;
            case "$like":
                return value != null && !value.isJsonNull() && value.getAsString().contains(arg.getAsString());
            case "$regex":
                return value != null && !value.isJsonNull() && Pattern.compile(arg.getAsString()).matcher(value.getAsString()).find();
            case "$gt":
            case "$gte":
            case "$lt":
            case "$lte":
                if (value == null || value.isJsonNull()) {
                    return false;
                }
                int cmp = compare(value, arg);
                return op.equals("$gt") ? cmp > 0 : op.equals("$gte") ? cmp >= 0 : op.equals("$lt") ? cmp < 0 : cmp <= 0;
            default:
                return true;
        }
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    private static boolean same(JsonElement value, JsonElement arg) {
        if (value == null || value.isJsonNull()) {
            return arg == null || arg.isJsonNull();
        }
        if (value.isJsonPrimitive() && arg.isJsonPrimitive()) {
            JsonPrimitive a = value.getAsJsonPrimitive();
            JsonPrimitive b = arg.getAsJsonPrimitive();
            if (a.isNumber() || b.isNumber()) {
                try {
                    return Double.parseDouble(a.getAsString()) == Double.parseDouble(b.getAsString());
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            return a.getAsString().equals(b.getAsString());
        }
        return value.equals(arg);
    }

    // ---- third-party accounts and the app's APK versions (EntryRoutes) ----

    /** "source:openId" of a sign-in service's account -> the user it is bound to. */
    final Map<String, Integer> thirdParty = new LinkedHashMap<>();
    /** app id -> the APK versions published for it, oldest first. */
    final Map<String, List<JsonObject>> apkVersions = new LinkedHashMap<>();

    /** Binds an account of a sign-in service (its open id; source as the app numbers them) to a user. */
    public synchronized void bindThirdParty(int userId, int source, String openId) {
        thirdParty.put(source + ":" + openId, userId);
    }

    /** The user an account of a sign-in service is bound to, or null. */
    public synchronized Integer thirdPartyUser(int source, String openId) {
        return thirdParty.get(source + ":" + openId);
    }

    /** Publishes an APK version of an app (the newest one published is the latest). */
    public synchronized JsonObject publishApk(String appId, String version, String notes, boolean forced, String url) {
        JsonObject apk = new JsonObject();
        apk.addProperty("id", newId("apk"));
        apk.addProperty("version", version);
        apk.addProperty("is_compel", forced);
        apk.addProperty("illustration", notes);
        apk.addProperty("url", url);
        apk.addProperty("create_time", now());
        apk.addProperty("update_time", now());
        apkVersions.computeIfAbsent(appId, k -> new ArrayList<>()).add(apk);
        return apk;
    }

    /** The realty master data (RealtyRoutes): cities, projects and their houses, owners, reviews. */
    public final RealtyStore realty = new RealtyStore(this);
    // ---- codes the app scans (QrRoutes) ----

    /** qr code id -> an authorisation code a client applied for and its answer. */
    final Map<String, JsonObject> qrCodes = new LinkedHashMap<>();
    // ---- notices of invitations, device alarms ----

    /** Type of an invitation notice among the event messages (the app tells one by its associate_id and status). */
    static final int NOTICE_HOME_INVITE = 1;

    /** The invitee's notice of a new invitation: associate_id names the invitation, status follows it. */
    void noticeInvite(Invite invite) {
        Home home = homes.get(invite.homeId);
        User inviter = users.get(invite.inviter);
        String from = UserRoutes.str(inviter.baseInfo, "nickname");
        JsonObject notice = new JsonObject();
        notice.addProperty("id", newId("evt"));
        notice.addProperty("home_id", invite.homeId);
        notice.addProperty("user_id", invite.invitee);
        notice.addProperty("read", false);
        notice.addProperty("title", "家庭邀请");
        notice.addProperty("content", (from == null ? inviter.phone : from) + " 邀请您加入“" + home.name + "”");
        notice.addProperty("type", NOTICE_HOME_INVITE);
        notice.addProperty("associate_id", invite.id);
        notice.addProperty("status", invite.status);
        notice.addProperty("create_time", now());
        events.computeIfAbsent(invite.invitee, k -> new ArrayList<>()).add(notice);
        invite.notice = notice;
    }

    /**
     * An invitation accepted (1), denied (2) or cancelled (3); its notice shows the same status,
     * but a cancelled one as 4, the notice's number for it (its 3 means expired).
     */
    void answerInvite(Invite invite, int status) {
        invite.status = status;
        if (invite.notice != null) {
            invite.notice.addProperty("status", status == 3 ? 4 : status);
        }
    }

    /**
     * A device alarm as the platform's alert rules send it: a message of type 1 with the alert's
     * name to each user who subscribed the device or belongs to the home that holds it.
     */
    public synchronized void addDeviceAlarm(int deviceId, String alertName, String content) {
        Device device = devices.get(deviceId);
        if (device == null) {
            throw new IllegalArgumentException("no device " + deviceId);
        }
        Set<Integer> receivers = new LinkedHashSet<>();
        for (User user : users.values()) {
            if (user.subscribed.contains(deviceId)) {
                receivers.add(user.id);
            }
        }
        Home home = device.homeId == null ? null : homes.get(device.homeId);
        if (home != null) {
            receivers.addAll(home.members.keySet());
        }
        for (int userId : receivers) {
            addUserMessage(userId, String.valueOf(deviceId), 1, content).addProperty("alert_name", alertName);
        }
    }

    // ---- homes with rooms and devices, for tests and the start ----

    /** A home the user created (its super admin), with its default room; returns its id. */
    public synchronized String addHome(int ownerId, String name) {
        Home home = new Home(newId("home"), name, ownerId, now());
        home.members.put(ownerId, new Member(ownerId, 1));
        home.rooms.add(new Room(newId("room"), "默认房间", true));
        homes.put(home.id, home);
        return home.id;
    }

    /** A room of the home; returns its id. */
    public synchronized String addRoom(String homeId, String name) {
        Room room = new Room(newId("room"), name, false);
        homes.get(homeId).rooms.add(room);
        return room.id;
    }

    /** A member of the home with a role (1 super admin, 2 admin, 3 user) who may use none of its devices yet. */
    public synchronized void addHomeMember(String homeId, int userId, int role) {
        Member member = new Member(userId, role);
        member.controlAll = false;
        homes.get(homeId).members.put(userId, member);
    }

    /** A device the user subscribed to, in the home and the room (the default room when null). */
    public synchronized void addHomeDevice(String homeId, int userId, int deviceId, String roomId) {
        Home home = homes.get(homeId);
        users.get(userId).subscribed.add(deviceId);
        JsonObject entry = new JsonObject();
        entry.addProperty("device_id", deviceId);
        home.devices.put(deviceId, entry);
        Room target = home.defaultRoom();
        for (Room room : home.rooms) {
            if (room.id.equals(roomId)) {
                target = room;
            }
        }
        target.deviceIds.add(String.valueOf(deviceId));
        devices.get(deviceId).homeId = homeId;
    }

    /** The id of the room of the home holding the device, or null. */
    public synchronized String roomOfDevice(String homeId, int deviceId) {
        for (Room room : homes.get(homeId).rooms) {
            if (room.deviceIds.contains(String.valueOf(deviceId))) {
                return room.id;
            }
        }
        return null;
    }

    /** Whether the device is in the home. */
    public synchronized boolean homeHasDevice(String homeId, int deviceId) {
        return homes.get(homeId).devices.containsKey(deviceId);
    }

    /** The authority a member holds on a home's device ("RW", "HID", ...), or null. */
    public synchronized String memberDeviceAuthority(String homeId, int userId, int deviceId) {
        Member member = homes.get(homeId).members.get(userId);
        for (JsonObject entry : member.deviceList) {
            if (entry.get("device_id").getAsInt() == deviceId && entry.has("authority") && !entry.get("authority").isJsonNull()) {
                return entry.get("authority").getAsString();
            }
        }
        return null;
    }

    // ---- pairing tickets (the cloud broker's ticket request and subscription by ticket) ----

    /** A new ticket of the device for the user who subscribed it or its gateway; null for anyone else. */
    public synchronized byte[] issueTicket(int userId, int deviceId) {
        User user = users.get(userId);
        Device device = devices.get(deviceId);
        if (user == null || device == null || !(user.subscribed.contains(deviceId)
                || device.gatewayId != null && user.subscribed.contains(device.gatewayId))) {
            return null;
        }
        byte[] ticket = new byte[16];
        random.nextBytes(ticket);
        device.tickets.computeIfAbsent(userId, k -> new ArrayList<>()).add(ticket);
        return ticket;
    }

    /** Whether the platform issued this ticket of the device (a device checks the ticket it is paired with). */
    public synchronized boolean isTicketOf(int deviceId, byte[] ticket) {
        Device device = devices.get(deviceId);
        if (device != null) {
            for (List<byte[]> issued : device.tickets.values()) {
                if (issuedTicket(issued, ticket)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean issuedTicket(List<byte[]> issued, byte[] ticket) {
        return issued != null && issued.stream().anyMatch(one -> java.util.Arrays.equals(one, ticket));
    }

    /** The user subscribes the device with the ticket issued to them; false for any other ticket. */
    public synchronized boolean subscribeWithTicket(int userId, int deviceId, byte[] ticket) {
        Device device = devices.get(deviceId);
        if (device == null || !issuedTicket(device.tickets.get(userId), ticket)) {
            return false;
        }
        users.get(userId).subscribed.add(deviceId);
        return true;
    }

    // ---- device snapshots, for tests and the start ----

    /** Records the device's data point values (index to value) as the platform does, now. */
    public synchronized void addDeviceSnapshot(int deviceId, Map<Integer, Object> values) {
        Device device = devices.get(deviceId);
        JsonObject snapshot = new JsonObject();
        snapshot.addProperty("id", newId("snap"));
        snapshot.addProperty("last_update", now());
        for (Map.Entry<Integer, Object> value : values.entrySet()) {
            snapshot.add(String.valueOf(value.getKey()), new com.google.gson.Gson().toJsonTree(value.getValue()));
        }
        device.snapshots.add(snapshot);
    }

    /** The device joins the home's default room with "RW" authority, subscribed by the home's creator. */
    public synchronized void addHomeDevice(String homeId, int deviceId) {
        Home home = homes.get(homeId);
        JsonObject entry = new JsonObject();
        entry.addProperty("device_id", deviceId);
        entry.addProperty("sub_role", 0);
        entry.addProperty("authority", "RW");
        home.devices.put(deviceId, entry);
        home.defaultRoom().deviceIds.add(String.valueOf(deviceId));
        devices.get(deviceId).homeId = homeId;
        users.get(home.creator).subscribed.add(deviceId);
    }

    /** The home's members: user id -> role (1 super admin, 2 admin, 3 user). */
    public synchronized Map<Integer, Integer> homeRoles(String homeId) {
        Map<Integer, Integer> roles = new LinkedHashMap<>();
        for (Member member : homes.get(homeId).members.values()) {
            roles.put(member.userId, member.role);
        }
        return roles;
    }

    /** The home's rooms: name -> background url, in the home's order. */
    public synchronized Map<String, String> homeRooms(String homeId) {
        Map<String, String> rooms = new LinkedHashMap<>();
        for (Room room : homes.get(homeId).rooms) {
            rooms.put(room.name, room.backgroundUrl);
        }
        return rooms;
    }

    /** The ids of the devices a member may use ("HID" ones left out). */
    public synchronized List<Integer> memberDevices(String homeId, int userId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject device : homes.get(homeId).members.get(userId).deviceList) {
            if (!"HID".equals(device.has("authority") && !device.get("authority").isJsonNull()
                    ? device.get("authority").getAsString() : null)) {
                ids.add(device.get("device_id").getAsInt());
            }
        }
        return ids;
    }

    /** The invitations of a home: the invitee's account ("" for a code invitation) -> status. */
    public synchronized Map<String, Integer> homeInvites(String homeId) {
        Map<String, Integer> list = new LinkedHashMap<>();
        for (Invite invite : invites.values()) {
            if (invite.homeId.equals(homeId)) {
                list.put(invite.account == null ? "" : invite.account, invite.status);
            }
        }
        return list;
    }

    /** A background picture rooms may take (the list /v2/home/room/backgrounds serves). */
    public synchronized void addRoomBackground(String name, String url) {
        JsonObject background = new JsonObject();
        background.addProperty("id", newId("bg"));
        background.addProperty("name", name);
        background.addProperty("background_url", url);
        roomBackgrounds.add(background);
    }

    final List<JsonObject> roomBackgrounds = new ArrayList<>();

    /** A request to hand a home over to the user who accepts it (by QR code, mode 2). */
    static final class HomeTransfer {
        final String id;
        final String homeId;
        final int from;
        final String createTime;
        /** 0 waiting, 1 accepted, 2 denied, 3 cancelled (as invitations). */
        int status;

        HomeTransfer(String id, String homeId, int from, String createTime) {
            this.id = id;
            this.homeId = homeId;
            this.from = from;
            this.createTime = createTime;
        }
    }

    final Map<String, HomeTransfer> transfers = new LinkedHashMap<>();

    /** The transfers of a home: transfer id -> status. */
    public synchronized Map<String, Integer> homeTransfers(String homeId) {
        Map<String, Integer> list = new LinkedHashMap<>();
        for (HomeTransfer transfer : transfers.values()) {
            if (transfer.homeId.equals(homeId)) {
                list.put(transfer.id, transfer.status);
            }
        }
        return list;
    }
}
