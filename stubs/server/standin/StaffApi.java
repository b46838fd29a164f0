/*
 * Registers the routes an agent uses to manage family members, partner agents and VIP
 * applications, all working on the shared users, devices, stores and log tables. The str, is and
 * isNull helpers treat a missing or JSON-null field as the empty string. The staff, myStore and
 * partner lookups throw Fail unless the row belongs to the caller, and partner also accepts
 * partners further down the createUser chain. Allocating sets or clears employeeId and appends to
 * deviceLogs or storeLogs, which the log routes list newest first. register first turns each
 * agentTurnover row's daysAgo into a date that operateMsg filters by.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Endpoints: family members (staff, users of userType 3 whose createUser is the agent),
 * allocating devices and stores to them, their day and month reports and operation logs; partner
 * agents (users of userType 1 created by the agent) with their devices and trading figures; VIP
 * customers. Data: stubs/server/data/staff.json (staffDayReports, deviceLogs, storeLogs,
 * businessLogs, agentTurnover with "daysAgo", vipApplies) and the shared tables users, stores
 * (agentUserId, employeeId) and devices (agentUserId, storeId, employeeId, deviceState 1 online).
 */
final class StaffApi {
    private StaffApi() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StandInServer s) {
        for (JsonObject o : rows(s, "agentTurnover"))
            o.addProperty("date", LocalDate.now().minusDays(o.get("daysAgo").getAsInt()).format(DAY));
        // ---- family members (N2-ST1, N2-ST2)
        s.route("agentStaffUser/getAgentStaff", r -> {
            String key = r.str("key", "");
            JsonArray list = new JsonArray();
            for (JsonObject u : staffOf(s, r.userId()))
                if (str(u, "name").contains(key) || str(u, "phone").contains(key)) list.add(public_(u));
            return s.page(list, pageOf(r));
        });
        s.route("agentStaffUser/sendCode", r -> {
            String phone = phone(r);
            if (s.find("users", "phone", phone) != null) throw new StandInServer.Fail("该手机号已注册");
            s.sendCode(phone);
            return null;
        });
        s.route("agentStaffUser/addAgentStaff", r -> {
            String phone = phone(r);
            String name = r.need("name", "请输入姓名");
            if (s.find("users", "phone", phone) != null) throw new StandInServer.Fail("该手机号已注册");
            int share = shareUpper(r);
            s.checkCode(phone, r.str("code"));
            JsonObject u = new JsonObject();
            u.addProperty("userId", s.newId());
            u.addProperty("phone", phone);
            u.addProperty("password", "");
            u.addProperty("name", name);
            u.addProperty("userType", 3);
            u.add("agentType", r.user.get("agentType"));
            u.addProperty("agentLevel", r.user.get("agentLevel").getAsInt() + 1);
            u.addProperty("hasPwd", 0);
            u.addProperty("isOut", 0);
            u.addProperty("createUser", r.userId());
            u.addProperty("shareUpper", share);
            u.addProperty("isThrown", (int) r.num("isThrown", 0));
            u.addProperty("createTime", now());
            u.add("lastLogin", JsonNull.INSTANCE);
            u.add("updateTime", JsonNull.INSTANCE);
            s.table("users").add(u);
            return null;
        });
        s.route("agentStaffUser/delStaff", r -> {
            JsonObject u = staff(s, r, r.str("staffUserId"));
            for (JsonObject d : rows(s, "devices")) if (is(d, "employeeId", u.get("userId"))) d.add("employeeId", JsonNull.INSTANCE);
            for (JsonObject st : rows(s, "stores")) if (is(st, "employeeId", u.get("userId"))) st.add("employeeId", JsonNull.INSTANCE);
            s.table("users").remove(u);
            return null;
        });
        s.route("agentStaffUser/getAgentUserInfoByUserId", r -> staffDetail(s, staff(s, r, r.str("userId"))));
        s.route("agentStaffUser/editStaff", r -> {
            JsonObject u = staff(s, r, r.str("userId"));
            u.addProperty("shareUpper", shareUpper(r));
            u.addProperty("isThrown", (int) r.num("isThrown", 0));
            return null;
        });
        // ---- allocating devices and stores (N2-ST3, N2-ST6)
        s.route("devMyDev/getAgentOrStaffDevList", r -> {
            JsonObject staff = staff(s, r, r.str("staffUserId"));
            boolean recall = "3".equals(r.str("userType"));
            JsonArray list = new JsonArray();
            for (JsonObject d : myDevices(s, r.userId())) {
                boolean held = is(d, "employeeId", staff.get("userId"));
                if (recall ? held : isNull(d, "employeeId")) list.add(deviceRow(d, staff));
            }
            return list;
        });
        s.route("devMyDev/staffAllotDev", r -> moveDevices(s, r, true));
        s.route("devMyDev/staffRecoveryDev", r -> moveDevices(s, r, false));
        s.route("storeOperate/findStoreFromAgent", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject st : myStores(s, r.userId())) if (isNull(st, "employeeId")) list.add(storeRow(s, st));
            return list;
        });
        s.route("storeInfo/findStoreFromEmployee", r -> {
            JsonObject staff = staff(s, r, r.str("employeeId"));
            String name = r.str("storeName", "");
            JsonArray list = new JsonArray();
            for (JsonObject st : myStores(s, r.userId()))
                if (is(st, "employeeId", staff.get("userId")) && str(st, "storeName").contains(name)) list.add(storeRow(s, st));
            return list;
        });
        s.route("storeOperate/bindEmployee", r -> {
            for (JsonElement e : arrayBody(r)) {
                JsonObject b = e.getAsJsonObject();
                JsonObject st = myStore(s, r, str(b, "storeId")), staff = staff(s, r, str(b, "employeeId"));
                if (!isNull(st, "employeeId")) throw new StandInServer.Fail("门店" + str(st, "storeName") + "已分配给家人");
                setEmployee(s, r, st, staff, 1);
            }
            return null;
        });
        s.route("storeOperate/unbindEmployee", r -> {
            for (JsonElement e : arrayBody(r)) {
                JsonObject b = e.getAsJsonObject();
                JsonObject st = myStore(s, r, str(b, "storeId")), staff = staff(s, r, str(b, "employeeId"));
                if (!is(st, "employeeId", staff.get("userId"))) throw new StandInServer.Fail("门店" + str(st, "storeName") + "不属于该家人");
                setEmployee(s, r, st, null, 2);
            }
            return null;
        });
        s.route("storeOperate/exchangeEmployee", r -> {
            JsonObject st = myStore(s, r, r.str("storeId")), staff = staff(s, r, r.str("employeeId"));
            if (isNull(st, "employeeId")) throw new StandInServer.Fail("门店未分配家人");
            setEmployee(s, r, st, staff, 1);
            return null;
        });
        s.route("storeOperate/unbindByEmployeeId", r -> {
            JsonObject st = myStore(s, r, r.str("storeId"));
            if (isNull(st, "employeeId")) throw new StandInServer.Fail("门店未分配家人");
            setEmployee(s, r, st, null, 2);
            return null;
        });
        // ---- reports (N2-ST4)
        s.route("staffRevenueStatistics/getStaffDayReportData", r -> dayReport(s, r));
        s.route("staffRevenueStatistics/getStaffMonthReportData", r -> monthReport(s, r));
        // ---- operation logs (N2-ST5)
        s.route("devLogsDevice/getDevLogsDeviceListAgent", r -> {
            List<String> types = new ArrayList<>();
            JsonElement t = r.body.get("operateTypeList");
            if (t != null && t.isJsonArray()) for (JsonElement e : t.getAsJsonArray()) types.add(e.getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject o : newestFirst(rows(s, "deviceLogs"), "createDate")) {
                if (!is(o, "agentUserId", r.userId())) continue;
                if (!types.isEmpty() && !types.contains(str(o, "operateType"))) continue;
                if (!str(o, "deviceId").contains(r.str("deviceId", ""))) continue;
                if (!matches(o, "operateUserType", r.str("operateUserType")) || !matches(o, "operateUserId", r.str("operateUserId"))) continue;
                if (!inRange(str(o, "createDate"), r.str("operateStartTime"), r.str("operateEndTime"))) continue;
                list.add(o);
            }
            return s.page(list, r);
        });
        s.route("storeOperationLog/findStoreOperatingRecord", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : newestFirst(rows(s, "storeLogs"), "createTime")) {
                if (!is(o, "storeAgent", r.userId())) continue;
                if (!matches(o, "storeId", r.str("storeId")) || !matches(o, "operateType", r.str("operateType"))) continue;
                if (!matches(o, "operatoreType", r.str("operatoreType")) || !matches(o, "operator", r.str("operator"))) continue;
                if (!inRange(str(o, "createTime"), r.str("startTime"), r.str("endTime"))) continue;
                list.add(o);
            }
            return s.page(list, r);
        });
        s.route("businessInfo/getAppStoreBusinessHis", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : newestFirst(rows(s, "businessLogs"), "operationTime")) {
                if (!is(o, "agentUserId", r.userId())) continue;
                if (!matches(o, "operaType", r.str("operaType")) || !matches(o, "businessId", r.str("businessId"))) continue;
                if (!matches(o, "staffId", r.str("staffId"))) continue;
                if (!inRange(str(o, "operationTime"), r.str("startTime"), r.str("endTime"))) continue;
                list.add(o);
            }
            return s.page(list, r);
        });
        // ---- partner agents
        s.route("agentInfo/getAgentInfoDetails", r -> agentDetail(s, partner(s, r, r.str("userId"))));
        s.route("agentInfo/addOrEditAgent", r -> addOrEditAgent(s, r));
        s.route("agentInfo/getAgentBasisStatistics", r -> {
            JsonObject a = partner(s, r, r.str("userId"));
            int[] n = new int[8];
            for (JsonObject d : myDevices(s, a.get("userId").getAsLong())) {
                boolean line = d.get("deviceKind").getAsInt() == 1, deployed = !isNull(d, "storeId");
                n[line ? 1 : 0]++;
                n[deployed ? 2 : 3]++;
                if (deployed) n[d.get("deviceState").getAsInt() == 1 ? 4 : 5]++;
            }
            for (JsonObject st : myStores(s, a.get("userId").getAsLong())) n[isNull(st, "businessId") ? 6 : 7]++;
            JsonObject o = new JsonObject();
            String[] names = {"chargeDeviceNum", "chargeLineNum", "deployDevNum", "noDeployDevNum", "onLineDeviceNum",
                    "offlineDeviceNum", "noBusStore", "signUpStore"};
            for (int i = 0; i < names.length; i++) o.addProperty(names[i], n[i]);
            return o;
        });
        s.route("agentInfo/relieveAgentForSuperior", r -> {
            JsonObject a = partner(s, r, r.str("agentId"));
            a.addProperty("createUser", 0);
            return null;
        });
        // getAgentDeviceCondition and getAgentDeviceHead share this path: the
        // answer carries the fields of both beans.
        s.route("agentSubInfo/getAgentDeviceHead", r -> deviceHead(s, partner(s, r, r.str("userId"))));
        s.route("agentSubInfo/getAgentOperateMsg", r -> operateMsg(s, r, partner(s, r, r.str("userId"))));
        s.route("agentSubInfo/getAgentDeviceMsg", r -> {
            JsonObject a = partner(s, r, r.str("userId"));
            String name = r.str("agentName", "");
            JsonArray list = new JsonArray();
            for (JsonObject sub : below(s, a.get("userId").getAsLong())) {
                if (!str(sub, "name").contains(name) && !str(sub, "phone").contains(name)) continue;
                int[] n = counts(s, sub.get("userId").getAsLong());
                JsonObject o = new JsonObject();
                o.add("userId", sub.get("userId"));
                o.add("agentName", sub.get("name"));
                o.add("level", sub.get("agentLevel"));
                o.addProperty("deploy", n[0]);
                o.addProperty("noDeploy", n[1]);
                o.addProperty("offLine", n[2]);
                list.add(o);
            }
            return s.page(list, pageOf(r));
        });
        // ---- VIP customers (N2-VP1 .. N2-VP3)
        s.route("devApplyWhiteList/selectApplyWhiteNum", r -> {
            int n = 0;
            for (JsonObject v : rows(s, "vipApplies")) if (is(v, "agentUserId", r.userId()) && v.get("state").getAsInt() == 0) n++;
            return n;
        });
        s.route("devApplyWhiteList/myDevWhiteConsumer", r -> s.page(vips(s, r, true), pageOf(r)));
        s.route("devApplyWhiteList/getDevApplyWhite", r -> s.page(vips(s, r, false), pageOf(r)));
        s.route("devApplyWhiteList/verifyWhiteUser", r -> {
            JsonObject v = s.find("vipApplies", "id", r.need("id", "申请不存在"));
            if (v == null || !is(v, "agentUserId", r.userId())) throw new StandInServer.Fail("申请不存在");
            String state = r.need("state", "请选择审核结果");
            int now = v.get("state").getAsInt();
            if (("1".equals(state) || "2".equals(state)) && now != 0) throw new StandInServer.Fail("该申请已审核");
            if ("3".equals(state) && now != 1) throw new StandInServer.Fail("该客户不是VIP");
            if ("2".equals(state)) v.addProperty("remarks", r.need("remarks", "请输入拒绝原因"));
            if (!"1".equals(state) && !"2".equals(state) && !"3".equals(state)) throw new StandInServer.Fail("审核结果错误");
            v.addProperty("state", Integer.parseInt(state));
            v.add("auditUserId", r.user.get("userId"));
            v.add("auditUserName", r.user.get("name"));
            v.addProperty("updateTime", now());
            return null;
        });
        s.route("agentInfo/updateById", r -> {
            long time = Long.parseLong(r.need("vipFreeTime", "免费时间不能为空"));
            long count = Long.parseLong(r.need("vipFreeOrderNum", "免费订单数不能为空"));
            if (time < 5) throw new StandInServer.Fail("免费时间不能小于5");
            r.user.addProperty("vipFreeTime", time);
            r.user.addProperty("vipFreeOrderNum", count);
            return null;
        });
    }

    // ---- family members ------------------------------------------------------------------------

    private static String phone(StandInServer.Req r) {
        String phone = r.need("phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw new StandInServer.Fail("请输入正确的手机号码");
        return phone;
    }

    /** The share upper bound of a family member, a percentage (0 when not sent). */
    private static int shareUpper(StandInServer.Req r) {
        long v = r.num("shareUpper", 0);
        if (v < 0 || v > 100) throw new StandInServer.Fail("分润上限需在0-100之间");
        return (int) v;
    }

    private static List<JsonObject> staffOf(StandInServer s, long agent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : rows(s, "users")) if (u.get("userType").getAsInt() == 3 && is(u, "createUser", agent)) list.add(u);
        return list;
    }

    /** One of the caller's family members, or the failure a server gives for an unknown one. */
    private static JsonObject staff(StandInServer s, StandInServer.Req r, String id) {
        JsonObject u = id == null ? null : s.find("users", "userId", id);
        if (u == null || u.get("userType").getAsInt() != 3 || !is(u, "createUser", r.userId())) throw new StandInServer.Fail("家人不存在");
        return u;
    }

    private static JsonObject public_(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    private static JsonObject staffDetail(StandInServer s, JsonObject u) {
        JsonObject info = public_(u);
        info.add("id", u.get("userId"));
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject d : rows(s, "devices")) {
            if (!is(d, "employeeId", u.get("userId"))) continue;
            JsonObject c = byType.computeIfAbsent(str(d, "deviceType"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("deviceType", k);
                o.add("deviceName", d.get("deviceTypeName"));
                o.add("staffUserId", u.get("userId"));
                o.add("userId", d.get("agentUserId"));
                for (String f : new String[]{"count", "deployDevCount", "freeDevCount", "onDevCount", "offDevCount"}) o.addProperty(f, 0);
                return o;
            });
            inc(c, "count");
            boolean deployed = !isNull(d, "storeId");
            inc(c, deployed ? "deployDevCount" : "freeDevCount");
            if (deployed) inc(c, d.get("deviceState").getAsInt() == 1 ? "onDevCount" : "offDevCount");
        }
        JsonArray devInfo = new JsonArray();
        byType.values().forEach(devInfo::add);
        int total = 0, valid = 0;
        for (JsonObject st : rows(s, "stores")) {
            if (!is(st, "employeeId", u.get("userId"))) continue;
            total++;
            if (!isNull(st, "businessId")) valid++;
        }
        JsonObject storeInfo = new JsonObject();
        storeInfo.addProperty("total", total);
        storeInfo.addProperty("valid", valid);
        storeInfo.addProperty("invalid", total - valid);
        JsonObject o = new JsonObject();
        o.add("agentUserInfo", info);
        o.add("devInfo", devInfo);
        o.add("storeInfo", storeInfo);
        return o;
    }

    // ---- devices and stores --------------------------------------------------------------------

    private static List<JsonObject> myDevices(StandInServer s, long agent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : rows(s, "devices")) if (is(d, "agentUserId", agent)) list.add(d);
        return list;
    }

    private static List<JsonObject> myStores(StandInServer s, long agent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject st : rows(s, "stores")) if (is(st, "agentUserId", agent)) list.add(st);
        return list;
    }

    private static JsonObject myStore(StandInServer s, StandInServer.Req r, String id) {
        JsonObject st = id == null ? null : s.find("stores", "storeId", id);
        if (st == null || !is(st, "agentUserId", r.userId())) throw new StandInServer.Fail("门店不存在");
        return st;
    }

    private static JsonObject deviceRow(JsonObject d, JsonObject staff) {
        JsonObject o = new JsonObject();
        o.add("deviceId", d.get("deviceId"));
        o.add("deviceType", d.get("deviceType"));
        o.add("deviceName", d.get("deviceTypeName"));
        o.add("userId", d.get("agentUserId"));
        o.add("staffUserId", staff.get("userId"));
        o.add("status", d.get("deviceState"));
        o.add("bindDeviceCount", d.get("subDeviceNum"));
        o.addProperty("isCheck", false);
        return o;
    }

    /** Allocates (allot) or recalls the listed devices of the caller to or from a family member. */
    private static Object moveDevices(StandInServer s, StandInServer.Req r, boolean allot) {
        JsonObject staff = staff(s, r, r.str("staffUserId"));
        JsonElement ids = r.body.get("deviceIdList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new StandInServer.Fail("请选择设备");
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject d = s.find("devices", "deviceId", id.getAsString());
            if (d == null || !is(d, "agentUserId", r.userId())) throw new StandInServer.Fail("设备" + id.getAsString() + "不存在");
            if (allot && !isNull(d, "employeeId")) throw new StandInServer.Fail("设备" + id.getAsString() + "已分配");
            if (!allot && !is(d, "employeeId", staff.get("userId"))) throw new StandInServer.Fail("设备" + id.getAsString() + "不属于该家人");
            devices.add(d);
        }
        for (JsonObject d : devices) {
            d.add("employeeId", allot ? staff.get("userId") : JsonNull.INSTANCE);
            JsonObject log = new JsonObject();
            log.addProperty("id", s.newId());
            log.addProperty("agentUserId", r.userId());
            log.addProperty("createDate", now());
            log.add("deviceId", d.get("deviceId"));
            log.add("deviceType", d.get("deviceType"));
            log.add("operateName", r.user.get("name"));
            log.addProperty("operateType", allot ? 33 : 34);
            log.addProperty("operateUserId", r.userId());
            log.add("operateUserPhone", r.user.get("phone"));
            log.addProperty("operateUserType", 2);
            log.addProperty("remarks", "");
            log.addProperty("slot", 0);
            log.add("staffName", staff.get("name"));
            log.add("staffPhone", staff.get("phone"));
            log.add("staffUserId", staff.get("userId"));
            log.addProperty("type", 1);
            s.table("deviceLogs").add(log);
        }
        return null;
    }

    private static JsonObject storeRow(StandInServer s, JsonObject st) {
        JsonObject o = new JsonObject();
        o.add("storeId", st.get("storeId"));
        o.add("storeName", st.get("storeName"));
        o.add("storeSate", st.get("state"));
        o.addProperty("type", 0);
        int n = 0;
        for (JsonObject d : rows(s, "devices")) if (is(d, "storeId", st.get("storeId"))) n++;
        o.addProperty("deviceNum", n);
        o.addProperty("totalPorfit", 0.0);
        JsonObject staff = isNull(st, "employeeId") ? null : s.find("users", "userId", str(st, "employeeId"));
        o.add("employeeId", st.get("employeeId"));
        o.add("employeeName", staff == null ? JsonNull.INSTANCE : staff.get("name"));
        o.addProperty("isChecked", false);
        return o;
    }

    /** Puts a store in a family member's hands (staff null: takes it back) and logs it. */
    private static void setEmployee(StandInServer s, StandInServer.Req r, JsonObject st, JsonObject staff, int type) {
        JsonObject before = isNull(st, "employeeId") ? null : s.find("users", "userId", str(st, "employeeId"));
        st.add("employeeId", staff == null ? JsonNull.INSTANCE : staff.get("userId"));
        JsonObject who = staff != null ? staff : before;
        JsonObject log = new JsonObject();
        log.addProperty("id", s.newId());
        log.addProperty("storeAgent", r.userId());
        log.addProperty("belongs", r.userId());
        log.addProperty("belongsType", 2);
        log.addProperty("createTime", now());
        log.add("employeeName", who == null ? JsonNull.INSTANCE : who.get("name"));
        log.add("employeePhone", who == null ? JsonNull.INSTANCE : who.get("phone"));
        log.addProperty("operateType", type);
        log.addProperty("operateTypeStr", type == 1 ? "分配门店" : "回收门店");
        log.addProperty("operator", r.userId());
        log.add("operatorName", r.user.get("name"));
        log.add("operatorePhone", r.user.get("phone"));
        log.addProperty("operatoreType", 2);
        log.addProperty("operatoreTypeStr", "合作商");
        log.add("storeId", st.get("storeId"));
        log.add("storeNameChanged", st.get("storeName"));
        log.add("updateArray", new JsonArray());
        s.table("storeLogs").add(log);
    }

    /** The body of the calls that post a bare JSON array ([{employeeId, storeId}, ...]). */
    private static JsonArray arrayBody(StandInServer.Req r) {
        JsonElement e = r.raw.length == 0 ? null : JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new StandInServer.Fail("请选择门店");
        return e.getAsJsonArray();
    }

    // ---- reports -------------------------------------------------------------------------------

    /** One page of days (newest first), each with the family members' figures of that day. */
    private static Object dayReport(StandInServer s, StandInServer.Req r) {
        String name = r.str("name", ""), start = r.str("startDate"), end = r.str("endDate");
        TreeMap<String, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject d : rows(s, "staffDayReports")) {
            if (!is(d, "agentUserId", r.userId())) continue;
            JsonObject u = s.find("users", "userId", str(d, "userId"));
            if (u == null || !str(u, "name").contains(name) || !inRange(str(d, "date"), start, end)) continue;
            JsonObject o = d.deepCopy();
            o.add("name", u.get("name"));
            o.add("phone", u.get("phone"));
            days.computeIfAbsent(str(d, "date"), k -> new JsonArray()).add(o);
        }
        JsonArray list = new JsonArray();
        days.forEach((day, vos) -> {
            JsonObject o = new JsonObject();
            o.addProperty("time", day);
            o.add("staffDayReportDataVOS", vos);
            o.add("staffMonthReportDataVOS", new JsonArray());
            list.add(o);
        });
        return s.page(list, pageOf(r));
    }

    /**
     * One page of months (newest first; startDate "yyyy-MM" picks one), each with every family
     * member's sums for the month and the change against the month before.
     */
    private static Object monthReport(StandInServer s, StandInServer.Req r) {
        String name = r.str("name", ""), month = r.str("startDate", "");
        if (month.length() > 7) month = month.substring(0, 7);
        TreeMap<String, Map<String, JsonObject>> sums = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject d : rows(s, "staffDayReports")) {
            if (!is(d, "agentUserId", r.userId())) continue;
            String m = str(d, "date").substring(0, 7);
            JsonObject sum = sums.computeIfAbsent(m, k -> new LinkedHashMap<>()).computeIfAbsent(str(d, "userId"), k -> {
                JsonObject o = new JsonObject();
                o.add("userId", d.get("userId"));
                o.addProperty("monthTime", m);
                return o;
            });
            for (String f : new String[]{"createStoreCount", "deleteStoreCount", "deviceDeploy", "deviceRecovery", "orderNum", "turnover", "profit"})
                sum.addProperty(f, (sum.has(f) ? sum.get(f).getAsDouble() : 0) + d.get(f).getAsDouble());
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> e : sums.entrySet()) {
            if (!month.isEmpty() && !e.getKey().equals(month)) continue;
            Map<String, JsonObject> before = sums.get(YearMonth.parse(e.getKey()).minusMonths(1).toString());
            JsonArray vos = new JsonArray();
            for (JsonObject sum : e.getValue().values()) {
                JsonObject u = s.find("users", "userId", str(sum, "userId"));
                if (u == null || !str(u, "name").contains(name)) continue;
                JsonObject o = sum.deepCopy();
                o.add("name", u.get("name"));
                o.add("phone", u.get("phone"));
                int stores = 0, deployed = 0;
                for (JsonObject st : rows(s, "stores")) if (is(st, "employeeId", u.get("userId"))) stores++;
                for (JsonObject d : rows(s, "devices")) if (is(d, "employeeId", u.get("userId")) && !isNull(d, "storeId")) deployed++;
                o.addProperty("storeNum", stores);
                o.addProperty("deviceDeployCount", deployed);
                JsonObject last = before == null ? null : before.get(str(sum, "userId"));
                o.addProperty("deployNumCompareRes", (int) (num(sum, "deviceDeploy") - num(last, "deviceDeploy")));
                o.addProperty("storeNumCompareRes", (int) (num(sum, "createStoreCount") - num(last, "createStoreCount")));
                o.addProperty("turnoverCompareRes", Math.round((num(sum, "turnover") - num(last, "turnover")) * 100) / 100.0);
                o.addProperty("profitCompareRes", Math.round((num(sum, "profit") - num(last, "profit")) * 100) / 100.0);
                o.addProperty("isChecked", false);
                vos.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("time", e.getKey());
            o.add("staffDayReportDataVOS", new JsonArray());
            o.add("staffMonthReportDataVOS", vos);
            list.add(o);
        }
        return s.page(list, pageOf(r));
    }

    // ---- partner agents ------------------------------------------------------------------------

    /** One of the caller's partners or a partner below them, or the failure for an unknown one. */
    private static JsonObject partner(StandInServer s, StandInServer.Req r, String id) {
        JsonObject a = id == null ? null : s.find("users", "userId", id);
        if (a != null && a.get("userType").getAsInt() == 1)
            for (JsonObject up = a; up != null && up.get("createUser").getAsLong() != 0; up = s.find("users", "userId", str(up, "createUser")))
                if (up.get("createUser").getAsLong() == r.userId()) return a;
        throw new StandInServer.Fail("合作商不存在");
    }

    private static JsonObject agentDetail(StandInServer s, JsonObject a) {
        JsonObject p = s.find("users", "userId", str(a, "createUser"));
        JsonObject o = new JsonObject();
        o.add("userId", a.get("userId"));
        o.add("agentId", a.get("userId"));
        o.addProperty("agentCode", "A" + str(a, "userId"));
        o.add("userName", a.get("name"));
        o.add("phone", a.get("phone"));
        o.add("agentType", a.get("agentType"));
        o.addProperty("agentReward", (int) num(a, "agentReward"));
        o.addProperty("companyName", str(a, "companyName"));
        o.addProperty("remarks", str(a, "remarks"));
        o.add("parentid", p.get("userId"));
        o.addProperty("parentCode", "A" + str(p, "userId"));
        o.add("parentName", p.get("name"));
        o.add("parentPhone", p.get("phone"));
        o.addProperty("parentCompanyName", str(p, "companyName"));
        o.addProperty("parentReward", (int) num(p, "agentReward"));
        return o;
    }

    /**
     * Adds a partner below the caller (userId "null" or empty) or edits one. A caller with an
     * overdue instalment bill is answered 888888, which sends them to their instalments.
     */
    private static Object addOrEditAgent(StandInServer s, StandInServer.Req r) {
        String id = r.str("userId", "null");
        String type = r.need("agentType", "请选择合作商类型");
        String name = r.str("name", ""), company = r.str("companyName", "");
        if ("2".equals(type) && company.isEmpty()) throw new StandInServer.Fail("请输入企业名称");
        if ("1".equals(type) && name.isEmpty()) throw new StandInServer.Fail("请输入合作商姓名");
        long reward = r.num("agentReward", 0);
        if (reward < 0 || reward > 100) throw new StandInServer.Fail("请输入正确的分润比例");
        JsonObject a;
        if ("null".equals(id)) {
            for (JsonObject i : rows(s, "instalments"))
                if (is(i, "userId", r.userId()) && i.has("bills")) for (JsonElement b : i.getAsJsonArray("bills"))
                    if (b.getAsJsonObject().get("state").getAsInt() == 4)
                        throw new StandInServer.Fail("888888", "您有逾期未还的分期账单，请先还款后再添加合作商");
            String phone = phone(r);
            if (s.find("users", "phone", phone) != null) throw new StandInServer.Fail("该手机号已注册");
            a = new JsonObject();
            a.addProperty("userId", s.newId());
            a.addProperty("phone", phone);
            a.addProperty("password", "");
            a.addProperty("userType", 1);
            a.addProperty("agentLevel", r.user.get("agentLevel").getAsInt() + 1);
            a.addProperty("hasPwd", 0);
            a.addProperty("isOut", 0);
            a.addProperty("createUser", r.userId());
            a.addProperty("createTime", now());
            s.table("users").add(a);
        } else {
            a = partner(s, r, id);
        }
        a.addProperty("agentType", Integer.parseInt(type));
        a.addProperty("name", name.isEmpty() ? company : name);
        a.addProperty("companyName", company);
        a.addProperty("agentReward", reward);
        a.addProperty("remarks", r.str("remarks", ""));
        a.addProperty("updateTime", now());
        return null;
    }

    /** The partners below an agent, at any depth, by level. */
    private static List<JsonObject> below(StandInServer s, long agent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : rows(s, "users"))
            if (u.get("userType").getAsInt() == 1 && is(u, "createUser", agent)) {
                list.add(u);
                list.addAll(below(s, u.get("userId").getAsLong()));
            }
        list.sort(Comparator.comparingInt(u -> u.get("agentLevel").getAsInt()));
        return list;
    }

    /** deployed, not deployed and offline devices of one agent. */
    private static int[] counts(StandInServer s, long agent) {
        int[] n = new int[3];
        for (JsonObject d : myDevices(s, agent)) {
            n[isNull(d, "storeId") ? 1 : 0]++;
            if (d.get("deviceState").getAsInt() == 0) n[2]++;
        }
        return n;
    }

    private static JsonObject deviceHead(StandInServer s, JsonObject a) {
        long id = a.get("userId").getAsLong();
        Map<String, Integer> byType = new LinkedHashMap<>();
        int power = 0, line = 0, online = 0, offline = 0, deployedPower = 0, deployedLine = 0;
        int[] n = counts(s, id);
        for (JsonObject d : myDevices(s, id)) {
            byType.merge(str(d, "deviceTypeName"), 1, Integer::sum);
            boolean isLine = d.get("deviceKind").getAsInt() == 1, deployed = !isNull(d, "storeId");
            if (isLine) line++; else power++;
            if (deployed) {
                if (isLine) deployedLine++; else deployedPower++;
                if (d.get("deviceState").getAsInt() == 1) online++; else offline++;
            }
        }
        JsonArray detail = new JsonArray();
        byType.forEach((k, v) -> {
            JsonObject o = new JsonObject();
            o.addProperty("deviceName", k);
            o.addProperty("deviceCount", v);
            detail.add(o);
        });
        JsonObject store = new JsonObject();
        store.addProperty("chargeEquipmentCount", deployedPower);
        store.addProperty("chargeLineCount", deployedLine);
        store.addProperty("onLineCount", online);
        store.addProperty("offLineCount", offline);
        store.addProperty("offLineMore24Count", offline);
        JsonObject o = new JsonObject();
        o.add("agentSubDeviceDetailList", detail);
        o.add("agentSubDeviceStoreVO", store);
        o.addProperty("chargeEquipmentCount", power);
        o.addProperty("chargeLineCount", line);
        o.addProperty("deploy", n[0]);
        o.addProperty("noDeploy", n[1]);
        o.addProperty("agentNum", below(s, id).size());
        double turnover = 0;
        int orders = 0;
        for (JsonObject t : rows(s, "agentTurnover"))
            if (is(t, "userId", id)) { turnover += num(t, "turnover"); orders += (int) num(t, "orderNum"); }
        o.addProperty("orderNum", orders);
        o.addProperty("turnover", turnover);
        return o;
    }

    /** Trading figures of a partner, and of all partners below them, in a date range. */
    private static JsonObject operateMsg(StandInServer s, StandInServer.Req r, JsonObject a) {
        String start = r.str("startDate"), end = r.str("endDate");
        if (start != null && end != null && !start.isEmpty() && !end.isEmpty()
                && java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(start), LocalDate.parse(end)) > 31)
            throw new StandInServer.Fail("时间间隔不能大于31天");
        List<String> subs = new ArrayList<>();
        for (JsonObject u : below(s, a.get("userId").getAsLong())) subs.add(str(u, "userId"));
        double[] v = new double[6];
        for (JsonObject t : rows(s, "agentTurnover")) {
            if (!inRange(str(t, "date"), start, end)) continue;
            int k = is(t, "userId", a.get("userId")) ? 0 : subs.contains(str(t, "userId")) ? 3 : -1;
            if (k < 0) continue;
            v[k] += num(t, "orderNum");
            v[k + 1] += num(t, "orderAmount");
            v[k + 2] += num(t, "turnover");
        }
        JsonObject o = new JsonObject();
        o.add("userId", a.get("userId"));
        o.add("agentName", a.get("name"));
        o.addProperty("orderNum", (int) v[0]);
        o.addProperty("orderAmount", v[1]);
        o.addProperty("turnover", v[2]);
        o.addProperty("subOrderNum", (int) v[3]);
        o.addProperty("subOrderAmount", v[4]);
        o.addProperty("subTurnover", v[5]);
        return o;
    }

    // ---- VIP -----------------------------------------------------------------------------------

    private static JsonArray vips(StandInServer s, StandInServer.Req r, boolean members) {
        String q = r.str("query", "");
        JsonArray list = new JsonArray();
        for (JsonObject v : newestFirst(rows(s, "vipApplies"), "createTime")) {
            if (!is(v, "agentUserId", r.userId())) continue;
            int state = v.get("state").getAsInt();
            if (members ? state != 1 : state == 3) continue;
            if (!str(v, "name").contains(q) && !str(v, "mobile").contains(q)) continue;
            list.add(v);
        }
        return list;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static List<JsonObject> rows(StandInServer s, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, field)).reversed());
        return rows;
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double num(JsonObject o, String field) {
        String v = str(o, field);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static boolean isNull(JsonObject o, String field) { return str(o, field).isEmpty(); }

    private static boolean is(JsonObject o, String field, Object value) {
        String v = str(o, field);
        String w = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        return !v.isEmpty() && v.equals(w);
    }

    /** An empty filter matches every row. */
    private static boolean matches(JsonObject o, String field, String filter) {
        return filter == null || filter.isEmpty() || "null".equals(filter) || str(o, field).equals(filter);
    }

    /** Whether a date or time lies in [start, end] by day; an empty bound is open. */
    private static boolean inRange(String time, String start, String end) {
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0) && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static void inc(JsonObject o, String field) { o.addProperty(field, o.get(field).getAsInt() + 1); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    /** Screens that send their PageBean whole ({"page": {"page": 2, "per_page": 10}}) page by its fields. */
    private static StandInServer.Req pageOf(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) for (Map.Entry<String, JsonElement> e : p.getAsJsonObject().entrySet()) r.body.add(e.getKey(), e.getValue());
        return r;
    }
}
