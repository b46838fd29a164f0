/*
 * Registers handlers with a StandInServer for login by password or SMS code, the
 * forgotten-password flow, first password, dictionaries, the home dashboard, pushed notices, store
 * and partner rankings and the personal centre, all reading and changing the server's JSON tables.
 * Resetting a forgotten password needs userInfo/verifyPasswordCode first, which records the phone
 * in passwordResets; userInfo/forgetPassword then sets the password and removes that record.
 * Rankings are built from stores, devices and orders, sorted highest first, then paged by s.page.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

/**
 * The start and the main screen: login by password or SMS code, the forgotten password
 * in two steps, the first password, dictionaries, the home dashboard and its notices, the store,
 * family-store and partner rankings, and the personal centre's counts. Reads the shared tables
 * (users, stores, devices, orders, deviceApplies, integrals, announcements) and its own (dicts,
 * homeAdverts, homeSettings in main.json).
 */
final class MainApi {
    static void register(StandInServer s) {
        // ---- login, forgotten password, first password
        s.openRoute("userLogin/toLogin", r -> {
            JsonObject u = s.need("users", "phone", r.need("account", "请输入登陆账号"), "账号不存在");
            if (!r.str("password", "").isEmpty()) {
                if (!r.str("password").equals(text(u, "password"))) throw new StandInServer.Fail("密码错误");
            } else {
                s.checkCode(text(u, "phone"), r.str("code"));
            }
            JsonObject o = u.deepCopy();
            o.remove("password");
            o.addProperty("token", s.login(u));
            return o;
        });
        s.openRoute("userInfo/loginMsgCode", r -> {
            s.sendCode(text(s.need("users", "phone", r.need("phone", "请输入手机号"), "该手机号未注册"), "phone"));
            return null;
        });
        s.openRoute("userInfo/sendForgetPasswordCode", r -> {
            s.sendCode(text(s.need("users", "phone", r.need("phone", "请输入手机号"), "该手机号未注册"), "phone"));
            return null;
        });
        s.openRoute("userInfo/verifyPasswordCode", r -> {
            String phone = text(s.need("users", "phone", r.need("phone", "请输入手机号"), "该手机号未注册"), "phone");
            s.checkCode(phone, r.str("code"));
            JsonObject v = new JsonObject();
            v.addProperty("phone", phone);
            s.table("passwordResets").add(v);
            return null;
        });
        s.openRoute("userInfo/forgetPassword", r -> {
            String phone = r.need("phone", "请输入手机号");
            JsonObject v = s.find("passwordResets", "phone", phone);
            if (v == null) throw new StandInServer.Fail("请先验证手机号");
            JsonObject u = s.need("users", "phone", phone, "该手机号未注册");
            setPassword(u, r.str("password"), r.str("confirmPassword"));
            s.table("passwordResets").remove(v);
            return null;
        });
        s.route("userInfo/setPassword", r -> {
            if (!text(r.user, "phone").equals(r.str("phone"))) throw new StandInServer.Fail("手机号与当前账号不符");
            setPassword(r.user, r.str("password"), r.str("confirmPassword"));
            return null;
        });
        // ---- dictionaries: each code asked for (comma separated) that the table holds
        s.openRoute("sysDict/dicts", r -> {
            List<String> codes = Arrays.asList(r.need("codes", "缺少字典编码").split(","));
            return filter(s, "dicts", d -> codes.contains(text(d, "dictCode")));
        });
        // ---- home dashboard
        s.route("firstPageAgent/selectFirstPageAgent", r -> home(s, r.user));
        // Notices pushed to the home screen: the running ones.
        s.route("warningAnnouncement/pushAnnouncement", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : filter(s, "announcements", a -> num(a, "pushType") == 1 && num(a, "state") == 1)) out.add(a);
            return out;
        });
        // ---- rankings
        s.route("agentInfo/myStoreHome", r -> s.page(storeRanking(s, pageOf(r), false), r));
        s.route("storeInfo/findStaffStoreDataFromAgent", r -> s.page(storeRanking(s, pageOf(r), true), r));
        s.route("reportAgentStatistics/selectAgentSubTotals", r -> s.page(partnerRanking(s, pageOf(r)), r));
        // ---- personal centre
        s.route("agentInfo/getAgentCenter", r -> {
            String me = String.valueOf(r.userId());
            int apply = 0, audit = 0;
            for (JsonObject a : filter(s, "deviceApplies", a -> num(a, a.has("allotStatus") ? "allotStatus" : "auditStatus") == 0)) {
                if (me.equals(text(a, a.has("applyUser") ? "applyUser" : "userId"))) apply++;
                if (me.equals(text(a, a.has("receiveId") ? "receiveId" : "receiveUser"))) audit++;
            }
            for (String t : new String[]{"refundApplies", "forceEndApplies"})
                apply += filter(s, t, a -> num(a, "userId") == r.userId() && (!a.has("applyStatus") || num(a, "applyStatus") == 1)).size();
            JsonObject integral = s.find("integrals", "userId", r.userId());
            JsonObject o = new JsonObject();
            o.addProperty("apply", apply);
            o.addProperty("audit", audit);
            o.addProperty("integral", integral == null ? 0 : num(integral, "integral"));
            o.addProperty("agentReward", num(r.user, "agentReward"));
            return o;
        });
    }

    private static void setPassword(JsonObject u, String password, String confirm) {
        if (password == null || password.isEmpty()) throw new StandInServer.Fail("请输入新密码");
        if (!password.equals(confirm)) throw new StandInServer.Fail("两次密码输入不一致");
        if (password.length() < 6 || password.length() > 12) throw new StandInServer.Fail("密码保持在6-12位");
        u.addProperty("password", password);
        u.addProperty("hasPwd", 1);
    }

    // ---- home ----------------------------------------------------------------------------------

    private static JsonObject home(StandInServer s, JsonObject me) {
        long id = num(me, "userId");
        boolean staff = num(me, "userType") == 3;
        int[] n = new int[6];
        for (JsonObject d : filter(s, "devices", d -> num(d, "deviceKind") == 0)) {
            boolean family = !blank(text(d, "employeeId"));
            boolean mine = staff ? id == num(d, "employeeId") : id == num(d, "agentUserId");
            int state = blank(text(d, "storeId")) ? 0 : num(d, "deviceState") == 1 ? 1 : 2;
            if (mine) n[state]++;
            if (!staff && mine && family) n[3 + state]++;
        }
        List<JsonObject> stores = myStores(s, me, false);
        double[] earn = new double[6];
        int ordering = 0;
        for (JsonObject o : filter(s, "orders", o -> true)) {
            JsonObject st = s.find("stores", "storeId", text(o, "storeId"));
            if (st == null) continue;
            int k;
            if (stores.contains(st)) k = 0;
            else if (isPartnerOf(s, text(st, "agentUserId"), id)) k = 3;
            else continue;
            if ("1".equals(text(o, "listState"))) { if (k == 0) ordering++; continue; }
            if (!"2".equals(text(o, "listState"))) continue;
            long days = num(o, "daysAgo");
            double e = dbl(o, "earn");
            earn[k + 2] += e;
            if (days < 30) earn[k + 1] += e;
            if (days == 0) earn[k] += e;
        }
        JsonObject h = new JsonObject();
        String[] names = {"directEarnToday", "directEarnMonth", "directEarnTotal", "subEarnToday", "subEarnMonth", "subEarnTotal"};
        for (int i = 0; i < 6; i++) h.addProperty(names[i], Math.round(earn[i] * 100) / 100.0);
        h.addProperty("freeDevCount", n[0]);
        h.addProperty("onDevCount", n[1]);
        h.addProperty("offDevCount", n[2]);
        h.addProperty("staffFreeDevCount", n[3]);
        h.addProperty("staffOnDevCount", n[4]);
        h.addProperty("staffOffDevCount", n[5]);
        h.addProperty("orderCount", ordering);
        JsonArray settings = s.table("homeSettings");
        h.addProperty("speed", settings.size() == 0 ? 3000 : num(settings.get(0).getAsJsonObject(), "speed"));
        h.add("list", s.table("homeAdverts"));
        return h;
    }

    // ---- rankings ------------------------------------------------------------------------------

    /** My stores (a family member sees the stores given to them), or the ones given to my family. */
    private static List<JsonObject> myStores(StandInServer s, JsonObject me, boolean family) {
        long id = num(me, "userId");
        if (num(me, "userType") == 3) return family ? new ArrayList<>() : filter(s, "stores", st -> num(st, "employeeId") == id);
        return filter(s, "stores", st -> num(st, "agentUserId") == id && (!family || !blank(text(st, "employeeId"))));
    }

    /** Type 1 device earnings, 4 cable earnings, 2 devices, 3 cables; highest first. */
    private static JsonArray storeRanking(StandInServer s, StandInServer.Req r, boolean family) {
        String type = r.str("type", "1");
        String storeId = r.str("storeId", ""), businessId = r.str("businessId", ""), employeeId = r.str("employeeId", "");
        String deviceId = r.str("deviceId", ""), start = r.str("startDate", ""), end = r.str("endDate", "");
        // The merchant filter (BusinessScreenActivity) carries the merchant's user id.
        JsonObject merchant = businessId.isEmpty() ? null : s.find("businesses", "userId", businessId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : myStores(s, r.user, family)) {
            String sid = text(st, "storeId");
            if (!storeId.isEmpty() && !storeId.equals(sid) || !businessId.isEmpty() && (merchant == null || !text(merchant, "businessId").equals(text(st, "businessId")))
                    || !employeeId.isEmpty() && !employeeId.equals(text(st, "employeeId"))) continue;
            List<JsonObject> devices = filter(s, "devices", d -> sid.equals(text(d, "storeId")));
            if (!deviceId.isEmpty() && devices.stream().noneMatch(d -> text(d, "deviceId").contains(deviceId))) continue;
            String kind = "3".equals(type) || "4".equals(type) ? "1" : "0";
            double profit = 0;
            for (JsonObject o : filter(s, "orders", o -> sid.equals(text(o, "storeId")) && "2".equals(text(o, "listState"))
                    && kind.equals(text(o, "orderTypeValue")))) {
                String date = day(num(o, "daysAgo"));
                if (!start.isEmpty() && date.compareTo(start) < 0 || !end.isEmpty() && date.compareTo(end) > 0) continue;
                profit += dbl(o, "earn");
            }
            JsonObject employee = blank(text(st, "employeeId")) ? null : s.find("users", "userId", text(st, "employeeId"));
            JsonObject o = new JsonObject();
            o.addProperty("storeId", num(st, "storeId"));
            o.add("storeName", st.get("storeName"));
            o.addProperty("storeSate", num(st, "state"));
            o.add("employeeId", st.get("employeeId"));
            o.addProperty("employeeName", employee == null ? null : text(employee, "name"));
            o.addProperty("type", Integer.parseInt(type));
            o.addProperty("deviceNum", devices.stream().filter(d -> kind.equals(text(d, "deviceKind"))).count());
            o.addProperty("totalPorfit", Math.round(profit * 100) / 100.0);
            o.addProperty("isChecked", false);
            rows.add(o);
        }
        String key = "2".equals(type) || "3".equals(type) ? "deviceNum" : "totalPorfit";
        return sorted(rows, o -> dbl(o, key));
    }

    /** My direct partners by contribution (1), devices (2), idle devices (3), cables (4), idle cables (5) or stores (6). */
    private static JsonArray partnerRanking(StandInServer s, StandInServer.Req r) {
        String type = r.str("sourceType", "1"), start = r.str("startDate", ""), end = r.str("endDate", "");
        List<String> only = new ArrayList<>();
        JsonElement ids = r.body.get("subUserId");
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) if (!blank(e.getAsString()) && !"null".equals(e.getAsString())) only.add(e.getAsString());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : filter(s, "users", u -> num(u, "userType") == 1 && num(u, "createUser") == r.userId())) {
            String uid = text(a, "userId");
            if (!only.isEmpty() && !only.contains(uid)) continue;
            List<JsonObject> stores = filter(s, "stores", st -> uid.equals(text(st, "agentUserId")));
            double total = 0;
            switch (type) {
                case "2": case "3": case "4": case "5":
                    String kind = "4".equals(type) || "5".equals(type) ? "1" : "0";
                    boolean idle = "3".equals(type) || "5".equals(type);
                    total = filter(s, "devices", d -> uid.equals(text(d, "agentUserId")) && kind.equals(text(d, "deviceKind"))
                            && (!idle || blank(text(d, "storeId")))).size();
                    break;
                case "6":
                    total = stores.size();
                    break;
                default:
                    for (JsonObject st : stores)
                        for (JsonObject o : filter(s, "orders", o -> text(st, "storeId").equals(text(o, "storeId")) && "2".equals(text(o, "listState")))) {
                            String date = day(num(o, "daysAgo"));
                            if (!start.isEmpty() && date.compareTo(start) < 0 || !end.isEmpty() && date.compareTo(end) > 0) continue;
                            total += dbl(o, "earn");
                        }
            }
            JsonObject o = new JsonObject();
            o.addProperty("subUserId", num(a, "userId"));
            o.addProperty("subAgentId", num(a, "userId"));
            o.add("subAgentName", a.get("name"));
            o.addProperty("totals", "1".equals(type) ? String.format("%.2f", total) : String.valueOf((long) total));
            o.addProperty("hasSignCount", stores.stream().filter(st -> !blank(text(st, "businessId"))).count());
            o.addProperty("waitSignCount", stores.stream().filter(st -> blank(text(st, "businessId"))).count());
            rows.add(o);
        }
        return sorted(rows, o -> Double.parseDouble(text(o, "totals")));
    }

    private static boolean isPartnerOf(StandInServer s, String userId, long me) {
        for (JsonObject u = s.find("users", "userId", userId); u != null && num(u, "createUser") != 0; u = s.find("users", "userId", text(u, "createUser")))
            if (num(u, "userType") == 1 && num(u, "createUser") == me) return true;
        return false;
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The body's page is the app's PageBean ({page, per_page}): flattened for s.page. */
    private static StandInServer.Req pageOf(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet()) r.body.add(e.getKey(), e.getValue());
        return r;
    }

    private static JsonArray sorted(List<JsonObject> rows, ToDoubleFunction<JsonObject> key) {
        rows.sort(Comparator.comparingDouble(key).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static List<JsonObject> filter(StandInServer s, String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static String day(long daysAgo) {
        return java.time.LocalDate.now().minusDays(daysAgo).toString();
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String v) { return v == null || v.isEmpty(); }

    private static long num(JsonObject o, String k) {
        String v = text(o, k);
        try { return blank(v) ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    private static double dbl(JsonObject o, String k) {
        String v = text(o, k);
        try { return blank(v) ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
}
