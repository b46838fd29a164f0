package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Endpoints: shipping addresses, the version check, announcements, the college,
 * the change of the login phone, the shared pickers and asset statistics.
 * Data: stubs/server/data/misc.json (addresses, announcements, collegeColumns, collegeArticles,
 * appVersions); the pickers read the shared tables users, stores, businesses and devices.
 */
final class MiscApi {
    private MiscApi() {}

    /** Region code -> name, read from the app's own asset, as the server's dictionary. */
    private static final Map<String, String> REGIONS = new HashMap<>();
    static void register(StandInServer s) {
        // register declares no checked exception, so a failure to read area.json is rethrown
        // unchecked and registration stops before any route exists.
        try { loadRegions(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        // ---- addresses
        s.route("financeAgentIntegral/selectAgentAddress", r -> s.page(mine(s, "addresses", r), pageOf(r)));
        // Fields are checked in the order areaCode, name, phone, address, so the message reported
        // is the one for the first field that is missing.
        s.route("financeAgentIntegral/addAgentAddress", r -> {
            String codes = r.need("areaCode", "请选择地区");
            String name = r.need("name", "请输入姓名"), phone = r.need("phone", "请输入电话号码");
            String address = r.need("address", "请输入详细地址");
            String area = areaName(codes);
            // areaName already throws on an unknown code; this catches a list that holds no
            // non-empty code at all, such as [] or [""], which gives an empty name.
            if (area.length() == 0) throw new StandInServer.Fail("请选择地区");
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("userId", r.userId());
            row.addProperty("name", name);
            row.addProperty("phone", phone);
            row.addProperty("areaCode", codes);
            row.addProperty("areaName", area.toString());
            row.addProperty("address", address);
            s.table("addresses").add(row);
            return null;
        });
        s.route("financeAgentIntegral/delAgentAddress", r -> {
            // A missing row and a row owned by another user give the same message, so a caller
            // cannot tell the two cases apart.
            JsonObject row = s.find("addresses", "id", r.need("id", "地址不存在"));
            if (row == null || row.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("地址不存在");
            s.table("addresses").remove(row);
            return null;
        });
        // ---- version check
        s.route("articleVersion/getNewVersion", r -> {
            // The newest version is taken to be the last row of appVersions, so the order of the
            // table decides which version the app is offered.
            JsonArray all = s.table("appVersions");
            if (all.size() == 0) throw new StandInServer.Fail("暂无版本信息");
            return all.get(all.size() - 1);
        });
        // ---- announcements (N2-MS1)
        s.route("warningAnnouncement/getWarningAnnouncement", r -> {
            String title = r.str("title"), type = r.str("type");
            String start = r.str("startTime"), end = r.str("endTime");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("announcements")) {
                JsonObject o = e.getAsJsonObject();
                String time = o.get("announceTime").getAsString();
                // Each filter is skipped when it is null or empty; the title is matched as a
                // substring of name and the type must match exactly.
                if (title != null && !title.isEmpty() && !o.get("name").getAsString().contains(title)) continue;
                if (type != null && !type.isEmpty() && !o.get("type").getAsString().equals(type)) continue;
                // Days are compared as text on the first ten characters of announceTime, and both
                // ends are inclusive (compareTo 0 keeps the row), which orders correctly only for
                // zero-padded year-month-day text.
                if (start != null && !start.isEmpty() && time.substring(0, 10).compareTo(start) < 0) continue;
                if (end != null && !end.isEmpty() && time.substring(0, 10).compareTo(end) > 0) continue;
                rows.add(o);
            }
            // Unlike the address and college lists, the request goes to s.page as sent, without
            // pageOf flattening a nested page object.
            return s.page(rows, r);
        });
        s.route("warningAnnouncement/getWarningAnnouncementDetail",
                r -> s.need("announcements", "id", r.need("id", "公告不存在"), "公告不存在"));
        // ---- college
        s.route("articleObradorCollage/getAllColumn", r -> s.table("collegeColumns"));
        s.route("articleObradorCollage/getObradorCollageIndex", r -> {
            String column = r.need("columnId", "栏目不存在"), name = r.str("name");
            String start = r.str("releaseTimeStart"), end = r.str("releaseTimeEnd");
            JsonArray list = new JsonArray(), hot = new JsonArray();
            for (JsonElement e : s.table("collegeArticles")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("columnId").getAsString().equals(column)) continue;
                // Hot articles are collected before the name and date filters run, so hotList
                // holds every hot article of the column, whatever the search.
                if (o.get("hot").getAsInt() == 1) hot.add(o);
                String time = o.get("releaseTime").getAsString().substring(0, 10);
                if (name != null && !name.isEmpty() && !o.get("name").getAsString().contains(name)) continue;
                if (start != null && !start.isEmpty() && time.compareTo(start) < 0) continue;
                if (end != null && !end.isEmpty() && time.compareTo(end) > 0) continue;
                list.add(o);
            }
            JsonObject o = new JsonObject();
            // Only collageList is paged; hotList is returned whole.
            o.add("collageList", s.page(list, pageOf(r)));
            o.add("hotList", hot);
            return o;
        });
        s.route("articleObradorCollage/getArticleContant",
                r -> s.need("collegeArticles", "id", r.need("articleId", "文章不存在"), "文章不存在"));
        // ---- change of the login phone
        s.route("userInfo/sendMsgToOldPhone", r -> {
            String old = r.need("oldPhone", "请输入手机号");
            // The old phone must equal the phone stored on the caller's own user row, so only the
            // current number can start a change.
            if (!old.equals(r.user.get("phone").getAsString())) throw new StandInServer.Fail("原手机号不正确");
            s.sendCode(old);
            return null;
        });
        s.route("userInfo/verifyOldPhone", r -> {
            String old = r.need("oldPhone", "请输入手机号");
            if (!old.equals(r.user.get("phone").getAsString())) throw new StandInServer.Fail("原手机号不正确");
            // checkCode runs before the flag row is written, so the row is added only when this
            // call returns normally.
            s.checkCode(old, r.str("code"));
            // the new phone may be set only after the old one was verified (table oldPhoneVerified)
            if (s.find("oldPhoneVerified", "userId", r.userId()) == null) {
                JsonObject ok = new JsonObject();
                ok.addProperty("userId", r.userId());
                s.table("oldPhoneVerified").add(ok);
            }
            return null;
        });
        s.route("userInfo/sendMsgToNewPhone", r -> {
            String phone = r.need("newPhone", "请输入新手机号");
            // The caller's own current number counts as used as well, so it cannot be chosen as
            // the new one.
            if (s.find("users", "phone", phone) != null) throw new StandInServer.Fail("该手机号已被使用");
            s.sendCode(phone);
            return null;
        });
        s.route("userInfo/verifyNewPhone", r -> {
            String phone = r.need("newPhone", "请输入新手机号");
            JsonObject verified = s.find("oldPhoneVerified", "userId", r.userId());
            // Checks run in this order: old phone verified, number still unused (another user may
            // have taken it since the code was sent), then the code, and only after that is the
            // phone written.
            if (verified == null) throw new StandInServer.Fail("请先验证原手机号");
            if (s.find("users", "phone", phone) != null) throw new StandInServer.Fail("该手机号已被使用");
            s.checkCode(phone, r.str("code"));
            r.user.addProperty("phone", phone);
            // Removing the flag means a later change must verify the old phone again.
            s.table("oldPhoneVerified").remove(verified);
            return null;
        });
        // ---- shared pickers (N2-PK) and asset statistics (N2-SA1)
        s.route("agentInfo/getAgentAllSubInfo", r -> under(s, r.userId(), 1));
        s.route("businessInfo/getAgentAllBusiness", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("businesses")) if (is(e.getAsJsonObject(), "agentUserId", r.userId())) rows.add(e);
            return rows;
        });
        s.route("agentStaffUser/getAgentUserInfoList", r -> {
            JsonObject o = new JsonObject();
            o.add("staffList", under(s, r.userId(), 3));
            // A missing storeId is looked up as "", and staffInfo becomes JSON null when no store
            // is found or the store has no employeeId.
            JsonObject store = s.find("stores", "storeId", r.str("storeId", ""));
            JsonObject staff = store == null || !store.has("employeeId") || store.get("employeeId").isJsonNull()
                    ? null : s.find("users", "userId", store.get("employeeId").getAsString());
            JsonObject info = null;
            if (staff != null) {
                info = new JsonObject();
                // Only these four fields are copied, so the password and the rest of the staff row
                // stay out of the answer; a field the row lacks is added as JSON null.
                for (String f : new String[]{"userId", "name", "phone", "updateTime"}) info.add(f, staff.get(f));
            }
            o.add("staffInfo", info);
            return o;
        });
        s.route("financeAgentIntegral/selectConvertAgentList", r -> {
            String q = r.need("agentNameOrPhone", "请输入合作商电话号码");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("users")) {
                JsonObject u = e.getAsJsonObject();
                // Every partner agent except the caller is searched, not only those the caller
                // created, and each match exposes only id, name and phone.
                if (u.get("userType").getAsInt() != 1 || u.get("userId").getAsLong() == r.userId()) continue;
                if (!u.get("phone").getAsString().contains(q) && !u.get("name").getAsString().contains(q)) continue;
                JsonObject o = new JsonObject();
                o.add("agentUserId", u.get("userId"));
                o.add("name", u.get("name"));
                o.add("phone", u.get("phone"));
                rows.add(o);
            }
            return rows;
        });
        s.route("agentInfo/agentDeviceCount", r -> {
            String child = r.str("childId");
            // A missing or empty childId, or the caller's own id (caller 7 sending "7"), gives the
            // caller's own counts; any other id must be a user created by the caller.
            if (child == null || child.isEmpty() || child.equals(String.valueOf(r.userId()))) return deviceCounts(s, String.valueOf(r.userId()));
            JsonObject sub = s.find("users", "userId", child);
            if (sub == null || !is(sub, "createUser", r.userId())) throw new StandInServer.Fail("合作商不存在");
            return deviceCounts(s, child);
        });
    }

    /** Users created by the caller with the given userType: 1 partner agents, 3 staff (family). */
    private static JsonArray under(StandInServer s, long owner, int userType) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            // Rows without createUser are skipped; the deep copy lets the password be dropped from
            // the answer while the stored row keeps it.
            if (u.has("createUser") && u.get("createUser").getAsLong() == owner && u.get("userType").getAsInt() == userType) {
                JsonObject o = u.deepCopy();
                o.remove("password");
                rows.add(o);
            }
        }
        return rows;
    }

    private static boolean is(JsonObject row, String field, Object value) {
        JsonElement v = row.get(field);
        // Both sides are compared as strings, so a long 42 matches a stored number 42 or the
        // string "42"; a missing field or JSON null never matches.
        return v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value));
    }

    /** Device counts per type of one agent (AssetStatictisBean), from the shared devices table. */
    private static JsonArray deviceCounts(StandInServer s, String owner) {
        // A LinkedHashMap keeps the types in the order of their first device, and each type's name
        // is taken from that first device.
        Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
        for (JsonElement e : s.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!is(d, "agentUserId", owner)) continue;
            JsonObject c = byType.computeIfAbsent(d.get("deviceType").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("deviceType", k);
                o.add("deviceTypeName", d.get("deviceTypeName"));
                for (String n : new String[]{"totalNum", "deployedNum", "noDeployNum", "allocatedNum"}) o.addProperty(n, 0);
                return o;
            });
            boolean deployed = d.has("storeId") && !d.get("storeId").isJsonNull();
            boolean allocated = d.has("employeeId") && !d.get("employeeId").isJsonNull();
            add(c, "totalNum");
            // Every device counts once in totalNum and once in exactly one of deployedNum or
            // noDeployNum, while allocatedNum is counted on its own: a type with one device in a
            // store and one outside a store but with an employee gives total 2, deployed 1, not
            // deployed 1, allocated 1.
            add(c, deployed ? "deployedNum" : "noDeployNum");
            if (allocated) add(c, "allocatedNum");
        }
        JsonArray rows = new JsonArray();
        byType.values().forEach(rows::add);
        return rows;
    }

    /**
     * The field must already exist, which holds here because every counter is set to 0 when its
     * type is first seen.
     */
    private static void add(JsonObject o, String field) { o.addProperty(field, o.get(field).getAsInt() + 1); }

    /** Rows of a table that belong to the caller (field userId). */
    private static JsonArray mine(StandInServer s, String table, StandInServer.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table))
            if (e.getAsJsonObject().get("userId").getAsLong() == r.userId()) rows.add(e);
        return rows;
    }

    /** Screens that send their PageBean whole ({"page": {"page": 2, "per_page": 10}}) page by its fields. */
    private static StandInServer.Req pageOf(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        // Each field of the nested object is copied to the top of the body, overwriting same-named
        // keys: {"page":{"page":2,"per_page":10}} becomes page 2 and per_page 10, the number
        // replacing the object. r.body itself is changed.
        if (p != null && p.isJsonObject()) for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet()) r.body.add(e.getKey(), e.getValue());
        return r;
    }

    /** The names of region codes (a JSON array, as the app's region pickers send them), joined by "-". */
    static String areaName(String codes) {
        StringBuilder area = new StringBuilder();
        // With names X and Y for codes a and b, ["a","b",""] gives "X-Y"; an empty code is skipped
        // and an unknown one fails the whole request.
        for (JsonElement c : JsonParser.parseString(codes).getAsJsonArray()) {
            String code = c.getAsString();
            if (code.isEmpty()) continue;
            String n = REGIONS.get(code);
            if (n == null) throw new StandInServer.Fail("地区编码错误");
            area.append(area.length() == 0 ? "" : "-").append(n);
        }
        return area.toString();
    }

    private static void loadRegions() throws java.io.IOException {
        // Once the map is filled, a later call does not read the file again; the path is resolved
        // against the working directory.
        if (!REGIONS.isEmpty()) return;
        File f = new File("src/main/assets/area.json");
        walk(JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray());
    }

    private static void walk(JsonArray nodes) {
        for (JsonElement e : nodes) {
            // The walk is depth-first through children, mapping each payload's itemValue to its
            // itemText; a value seen again overwrites the earlier name.
            JsonObject o = e.getAsJsonObject(), p = o.getAsJsonObject("payload");
            REGIONS.put(p.get("itemValue").getAsString(), p.get("itemText").getAsString());
            if (o.has("children")) walk(o.getAsJsonArray("children"));
        }
    }
}
