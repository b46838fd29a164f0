/*
 * Registers the application and approval endpoints on the server, each a lambda that turns a
 * request into a result built from the server's shared JSON tables, which it reads and changes in
 * place. Handlers that show or change one application first check that the caller (r.userId()) is
 * its applicant or reviewer, and refuse by throwing StandInServer.Fail with a message. A device
 * application goes from status 0 to 1 or 3 through audit, an approved one (1) can still be refused
 * to 3, and allocate takes it from 1 to 2: the chosen devices, counted by type, must equal the
 * requested counts before each device's agentUserId is set to the applicant. List endpoints build
 * a view of each row, drop rows that fail an optional filter (a blank filter passes), and hand the
 * array to s.page after pageOf flattens the app's nested page object. A fund change goes from
 * state 2 to 3 after s.checkCode is called with the caller's phone, or to 4 with a reason.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Applications and approvals (ui/applyandapproval): device-claim and points-exchange applications
 * ("deviceApplies", shared with the device-apply screen, whose rows carry userId/receiveUser/
 * auditStatus/deviceDetail), their review and the allocation of devices ("devices"), refund and
 * forced-end applications ("refundApplies", "forceEndApplies") and fund changes ("fundApplies").
 * Data in stubs/server/data/apply.json.
 */
final class ApplyApi {
    private ApplyApi() {}

    static void register(StandInServer s) {
        s.route("agentInfo/getAgentAuditDetail", r -> counts(s, r));
        // device claims (applyWay 1) and points exchanges (applyWay 2)
        s.route("financeApplyDevice/applyRecord", r -> s.page(applies(s, r, true), pageOf(r)));
        s.route("financeApplyDevice/applyAuditRecord", r -> s.page(applies(s, r, false), pageOf(r)));
        s.route("financeApplyDevice/applyDetails", r -> detail(s, visible(s, r)));
        s.route("financeApplyDevice/integralApplyDetails", r -> detail(s, visible(s, r)));
        s.route("financeApplyDevice/audit", r -> audit(s, r));
        s.route("financeApplyDevice/agentDeviceDetail", r -> requestedTypes(s, toReview(s, r)));
        s.route("financeApplyDevice/getAllotableDevice", r -> allotable(s, r));
        s.route("financeApplyDevice/getAllotDevice", r -> allotDevice(s, r, r.need("deviceId", "请扫描设备二维码")));
        s.route("financeApplyDevice/allocate", r -> allocate(s, r));
        s.route("financeApplyDevice/applyDeviceDetail", r -> arr(visible(s, r), "allotted"));
        // refunds and forced ends the caller asked for (applyStatus 1 pending, 2 passed, 3 refused)
        s.route("financeRefundApply/getAppFinanceRefundApply", r -> s.page(orderApplies(s, r, "refundApplies"), r));
        s.route("financeRefundApply/getAppFinanceRefundApplyInfo",
                r -> mineOrFail(s, "refundApplies", "id", r.need("id", "申请单不存在"), r));
        s.route("financeForceEndApply/getAppFinanceForceEndApply", r -> s.page(orderApplies(s, r, "forceEndApplies"), r));
        s.route("financeForceEndApply/getAppFinanceForceEndApplyInfo",
                r -> forceEndView(s, mineOrFail(s, "forceEndApplies", "orderId", r.need("orderId", "申请单不存在"), r)));
        // fund changes: the applicant names the approver by phone; the approver confirms with a code
        s.route("financeAccountAvailChange/addApplyByCustom", r -> addFund(s, r));
        s.route("financeAccountAvailChange/findCustomApplyListPage", r -> s.page(funds(s, r), r));
        s.route("financeAccountAvailChange/getAvailChangeAuditCode", r -> {
            s.sendCode(text(r.user, "phone"));
            return null;
        });
        s.route("financeAccountAvailChange/auditApplyByCustom", r -> auditFund(s, r));
    }

    // ---- helpers --------------------------------------------------------------------------------

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String text(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String f) {
        String t = text(o, f);
        try { return t == null || t.isEmpty() ? 0 : (long) Double.parseDouble(t); } catch (NumberFormatException e) { return 0; }
    }

    static boolean blank(String t) { return t == null || t.isEmpty() || "null".equals(t); }

    static JsonArray arr(JsonObject o, String f) {
        if (!o.has(f) || !o.get(f).isJsonArray()) o.add(f, new JsonArray());
        return o.getAsJsonArray(f);
    }

    static JsonArray rows(StandInServer s, String table, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table(table)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The app sends its PageBean as "page": {page, per_page}; flattened for s.page. */
    static StandInServer.Req pageOf(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) {
            r.body.add("per_page", p.getAsJsonObject().get("per_page"));
            r.body.add("page", p.getAsJsonObject().get("page"));
        }
        return r;
    }

    /** A date filter: empty bounds pass; values compare as "yyyy-MM-dd[ HH:mm:ss]" text. */
    static boolean inDays(String time, String from, String to) {
        String day = time == null ? "" : time.substring(0, Math.min(10, time.length()));
        return (blank(from) || day.compareTo(from) >= 0) && (blank(to) || day.compareTo(to) <= 0);
    }

    static boolean has(String value, String filter) { return blank(filter) || (value != null && value.contains(filter)); }

    // ---- device claims and points exchanges -------------------------------------------------------

    /** 0 pending review, 1 approved (to ship), 2 shipped (devices allocated), 3 refused. */
    static long status(JsonObject a) { return num(a, a.has("allotStatus") ? "allotStatus" : "auditStatus"); }

    static void setStatus(JsonObject a, long st) {
        a.addProperty("allotStatus", st);
        if (a.has("auditStatus")) a.addProperty("auditStatus", st);
    }

    static String applicant(JsonObject a) { return text(a, a.has("applyUser") ? "applyUser" : "userId"); }

    /** The approver: a partner's user id; none (the platform's warehouse) for level-one agents. */
    static String reviewer(JsonObject a) { return text(a, a.has("receiveId") ? "receiveId" : "receiveUser"); }

    static long way(JsonObject a) { return a.has("applyWay") ? num(a, "applyWay") : 1; }

    /** The requested devices, as ApplyDetailList rows (the device-apply screen sends deviceDetail with num). */
    static JsonArray requested(JsonObject a) {
        if (a.has("list")) return arr(a, "list");
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(a, "deviceDetail")) {
            JsonObject d = e.getAsJsonObject(), o = new JsonObject();
            o.add("applyId", a.get("applyId"));
            o.addProperty("applyTime", text(a, "createTime"));
            o.addProperty("deviceNum", num(d, "num"));
            o.addProperty("commodityNum", 0);
            o.addProperty("deviceType", text(d, "deviceType"));
            o.addProperty("deviceTypeName", text(d, "deviceTypeName"));
            o.addProperty("name", text(d, "name"));
            o.addProperty("id", num(d, "id"));
            out.add(o);
        }
        return out;
    }

    static String userName(StandInServer s, String userId) {
        JsonObject u = blank(userId) ? null : s.find("users", "userId", userId);
        return u == null ? null : text(u, "name");
    }

    /** One application in the shape of ApprovalListBean / FinanceApplyAuditVO. */
    static JsonObject view(StandInServer s, JsonObject a) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"applyId", "advanceUrl", "refuseReason", "integral", "postage", "postageReduce"}) v.add(f, a.get(f));
        String who = applicant(a), to = reviewer(a);
        JsonObject u = blank(who) ? null : s.find("users", "userId", who);
        v.addProperty("allotStatus", String.valueOf(status(a)));
        v.addProperty("applyTime", text(a, a.has("applyTime") ? "applyTime" : "createTime"));
        v.addProperty("applyType", a.has("applyType") ? num(a, "applyType") : 2);
        v.addProperty("applyTypeName", way(a) == 2 ? "积分兑换" : "设备申领");
        v.addProperty("applyUser", num(a, a.has("applyUser") ? "applyUser" : "userId"));
        v.addProperty("applyUserName", a.has("applyUserName") ? text(a, "applyUserName") : u == null ? null : text(u, "name"));
        v.addProperty("mobile", a.has("mobile") ? text(a, "mobile") : u == null ? null : text(u, "phone"));
        v.addProperty("applyWay", way(a));
        v.addProperty("receiveId", blank(to) ? 0 : Long.parseLong(to));
        v.addProperty("receiveName", a.has("receiveName") ? text(a, "receiveName") : blank(to) ? "平台仓库" : userName(s, to));
        v.addProperty("addressId", a.has("addressId") ? num(a, "addressId") : -1);
        return v;
    }

    /** A list row names the other party: the reviewer in my applications, the applicant in those I review. */
    static void otherParty(StandInServer s, JsonObject a, JsonObject v, boolean mine) {
        if (!mine) {
            v.add("receiveName", v.get("applyUserName"));
            return;
        }
        JsonObject u = blank(reviewer(a)) ? null : s.find("users", "userId", reviewer(a));
        v.addProperty("mobile", u == null ? null : text(u, "phone"));
    }

    /** The caller's own applications (mine) or those waiting for the caller (to review). */
    static JsonArray applies(StandInServer s, StandInServer.Req r, boolean mine) {
        String me = String.valueOf(r.userId());
        String way = r.str("applyWay"), st = r.str("allotStatus");
        String from = mine ? r.str("startTime") : r.str("applyTimeStart"), to = mine ? r.str("endTime") : r.str("applyTimeEnd");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("deviceApplies")) {
            JsonObject a = e.getAsJsonObject(), v = view(s, a);
            if (!me.equals(mine ? applicant(a) : reviewer(a))) continue;
            otherParty(s, a, v, mine);
            if (!blank(way) && !way.equals(text(v, "applyWay"))) continue;
            if (!blank(st) && !st.equals(text(v, "allotStatus"))) continue;
            if (!inDays(text(v, "applyTime"), from, to)) continue;
            if (!blank(r.str("applyType")) && !r.str("applyType").equals(text(v, "applyType"))) continue;
            if (!has(text(v, "applyUserName"), mine ? r.str("name") : r.str("applyUserName"))) continue;
            if (!has(text(v, "mobile"), mine ? r.str("phone") : r.str("applyUserMobile"))) continue;
            if (!mine && !blank(r.str("receiveUser")) && !r.str("receiveUser").equals(text(v, "applyUser"))) continue;
            out.add(v);
        }
        return out;
    }

    /** An application the caller made or reviews; others' and unknown ones are refused. */
    static JsonObject visible(StandInServer s, StandInServer.Req r) {
        JsonObject a = s.need("deviceApplies", "applyId", r.need("applyId", "申请单不存在"), "申请单不存在");
        String me = String.valueOf(r.userId());
        if (!me.equals(applicant(a)) && !me.equals(reviewer(a))) throw new StandInServer.Fail("申请单不存在");
        return a;
    }

    static JsonObject toReview(StandInServer s, StandInServer.Req r) {
        JsonObject a = visible(s, r);
        if (!String.valueOf(r.userId()).equals(reviewer(a))) throw new StandInServer.Fail("无权审批该申请");
        return a;
    }

    static JsonObject detail(StandInServer s, JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("financeApplyAuditVO", view(s, a));
        o.add("list", requested(a));
        return o;
    }

    /** isPass 1 approve, 2 refuse a pending one, 3 refuse an approved one before shipping. */
    static Object audit(StandInServer s, StandInServer.Req r) {
        JsonObject a = toReview(s, r);
        String pass = r.need("isPass", "请选择审批结果");
        long st = status(a);
        if ("1".equals(pass) || "2".equals(pass)) {
            if (st != 0) throw new StandInServer.Fail("该申请已审批");
        } else if ("3".equals(pass)) {
            if (st != 1) throw new StandInServer.Fail("该申请不是待发货状态");
        } else throw new StandInServer.Fail("审批结果错误");
        if (!"1".equals(pass)) a.addProperty("refuseReason", r.need("reason", "请输入拒绝原因"));
        setStatus(a, "1".equals(pass) ? 1 : 3);
        a.addProperty("auditTime", now());
        return null;
    }

    /** The requested device types with their counts (DeviceApplyBean rows). */
    static JsonArray requestedTypes(StandInServer s, JsonObject a) {
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonElement e : requested(a)) names.putIfAbsent(text(e.getAsJsonObject(), "deviceType"), text(e.getAsJsonObject(), "deviceTypeName"));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Long> e : needed(a).entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("id", e.getKey());
            t.addProperty("deviceType", e.getKey());
            t.addProperty("deviceTypeName", names.get(e.getKey()));
            t.addProperty("name", names.get(e.getKey()));
            t.addProperty("url", "");
            t.addProperty("deviceNum", e.getValue());
            t.addProperty("num", e.getValue());
            out.add(t);
        }
        return out;
    }

    static Map<String, Long> needed(JsonObject a) {
        Map<String, Long> n = new LinkedHashMap<>();
        for (JsonElement e : requested(a)) {
            JsonObject d = e.getAsJsonObject();
            if (num(d, "deviceNum") > 0) n.merge(text(d, "deviceType"), num(d, "deviceNum"), Long::sum);
        }
        return n;
    }

    /** A device as DeviceDistributionBean. */
    static JsonObject deviceView(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"deviceId", "deviceType", "deviceTypeName", "retentionTime", "subDeviceNum"}) o.add(f, d.get(f));
        o.addProperty("relationId", num(d, "relationId"));
        o.addProperty("status", 0);
        JsonArray subs = new JsonArray();
        if (d.has("bindDeviceInfos")) for (JsonElement b : arr(d, "bindDeviceInfos")) subs.add(text(b.getAsJsonObject(), "bindDeviceId"));
        o.add("subDeviceIds", subs);
        o.addProperty("isChecked", false);
        return o;
    }

    /** In the caller's stock: theirs and not deployed in a store. */
    static boolean inStock(JsonObject d, long me) { return num(d, "agentUserId") == me && blank(text(d, "storeId")); }

    static JsonArray allotable(StandInServer s, StandInServer.Req r) {
        String type = r.str("deviceType");
        JsonArray out = new JsonArray();
        for (JsonObject d : iter(rows(s, "devices", d -> inStock(d, r.userId()) && (blank(type) || type.equals(text(d, "deviceType"))))))
            out.add(deviceView(d));
        return out;
    }

    static Iterable<JsonObject> iter(JsonArray a) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject allotDevice(StandInServer s, StandInServer.Req r, String deviceId) {
        JsonObject d = s.need("devices", "deviceId", deviceId, "设备" + deviceId + "不存在");
        if (num(d, "agentUserId") != r.userId()) throw new StandInServer.Fail("设备" + deviceId + "不属于您");
        if (!blank(text(d, "storeId"))) throw new StandInServer.Fail("设备" + deviceId + "已铺设，不能分配");
        return deviceView(d);
    }

    /** Ships the chosen devices: each in the reviewer's stock, counts by type equal to the request. */
    static Object allocate(StandInServer s, StandInServer.Req r) {
        JsonObject a = toReview(s, r);
        if (status(a) != 1) throw new StandInServer.Fail("该申请不是待发货状态");
        Map<String, JsonObject> chosen = new LinkedHashMap<>();
        JsonElement ids = r.body.get("deviceIds");
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) {
            String id = e.isJsonObject() ? text(e.getAsJsonObject(), "deviceId") : e.getAsString();
            JsonObject d = s.find("devices", "deviceId", id);
            allotDevice(s, r, id);
            chosen.put(id, d);
        }
        Map<String, Long> got = new LinkedHashMap<>();
        for (JsonObject d : chosen.values()) got.merge(text(d, "deviceType"), 1L, Long::sum);
        if (!got.equals(needed(a))) throw new StandInServer.Fail("分配设备数量与申请数量不一致");
        JsonArray allotted = arr(a, "allotted");
        for (JsonObject d : chosen.values()) {
            d.addProperty("agentUserId", num(view(s, a), "applyUser"));
            d.addProperty("receiveTime", now());
            JsonObject o = new JsonObject();
            o.addProperty("id", allotted.size() + 1);
            for (String f : new String[]{"deviceId", "deviceType", "deviceTypeName"}) o.add(f, d.get(f));
            allotted.add(o);
        }
        setStatus(a, 2);
        return null;
    }

    /** Pending counts: of the caller's own applications (auditType 1) or of those to review (2). */
    static JsonObject counts(StandInServer s, StandInServer.Req r) {
        boolean mine = !"2".equals(r.str("auditType"));
        String me = String.valueOf(r.userId());
        long apply = 0, integral = 0;
        for (JsonElement e : s.table("deviceApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (status(a) != 0 || !me.equals(mine ? applicant(a) : reviewer(a))) continue;
            if (way(a) == 2) integral++; else apply++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("apply", apply);
        o.addProperty("integral", integral);
        o.addProperty("returnOrder", mine ? pending(s, "refundApplies", r.userId()) : 0);
        o.addProperty("stop", mine ? pending(s, "forceEndApplies", r.userId()) : 0);
        o.addProperty("shopping", 0);
        return o;
    }

    // ---- refunds and forced ends --------------------------------------------------------------

    static long applyStatus(JsonObject a) { return a.has("applyStatus") ? num(a, "applyStatus") : 1; }

    static long pending(StandInServer s, String table, long me) {
        return rows(s, table, a -> num(a, "userId") == me && applyStatus(a) == 1).size();
    }

    /** Forced ends asked for from the order screen carry only orderId, endReason, endTime, the order's type and rent time, userId. */
    static JsonObject forceEndView(StandInServer s, JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject order = s.find("orders", "orderId", text(a, "orderId"));
        if (order != null) for (String f : new String[]{"shopName", "orderTypeValue", "userType"}) if (!v.has(f)) v.add(f, order.get(f));
        if (!v.has("refundReason")) v.add("refundReason", a.get("endReason"));
        if (!v.has("createTime")) v.add("createTime", a.has("endTime") ? a.get("endTime") : null);
        v.addProperty("applyStatus", applyStatus(a));
        return v;
    }

    static JsonArray orderApplies(StandInServer s, StandInServer.Req r, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject a : iter(rows(s, table, a -> num(a, "userId") == r.userId()))) {
            JsonObject v = "forceEndApplies".equals(table) ? forceEndView(s, a) : a;
            if (!blank(r.str("applyStatus")) && applyStatus(v) != r.num("applyStatus", 0)) continue;
            if (!has(text(v, "orderId"), r.str("orderId")) || !has(text(v, "shopName"), r.str("shopName"))) continue;
            if (!blank(r.str("storeId")) && !r.str("storeId").equals(text(v, "storeId"))) continue;
            if (!inDays(text(v, "createTime"), r.str("startTimeNew"), r.str("endTimeNew"))) continue;
            if (!inDays(text(v, "checkTime"), r.str("refundStartTimeNew"), r.str("refundEndTimeNew"))) continue;
            out.add(v);
        }
        return out;
    }

    static JsonObject mineOrFail(StandInServer s, String table, String field, String value, StandInServer.Req r) {
        JsonObject a = s.need(table, field, value, "申请单不存在");
        if (num(a, "userId") != r.userId()) throw new StandInServer.Fail("申请单不存在");
        return a;
    }

    // ---- fund changes (state 2 pending, 3 approved, 4 refused) ---------------------------------------

    static Object addFund(StandInServer s, StandInServer.Req r) {
        String phone = r.need("auditUserPhone", "请输入审核人手机号");
        JsonObject auditor = s.find("users", "phone", phone);
        if (auditor == null) throw new StandInServer.Fail("审核人不存在");
        if (num(auditor, "userId") == r.userId()) throw new StandInServer.Fail("审核人不能是自己");
        double amount;
        try { amount = Double.parseDouble(r.need("amount", "请输入申请金额")); } catch (NumberFormatException e) { throw new StandInServer.Fail("申请金额格式错误"); }
        if (amount <= 0) throw new StandInServer.Fail("申请金额必须大于0");
        JsonObject f = new JsonObject();
        f.addProperty("recordId", s.newId());
        f.addProperty("amount", amount);
        f.addProperty("applyTime", now());
        f.addProperty("applyUser", r.userId());
        f.addProperty("applyUserName", text(r.user, "name"));
        f.addProperty("applyUserPhone", text(r.user, "phone"));
        f.addProperty("auditUser", num(auditor, "userId"));
        f.addProperty("auditUserName", text(auditor, "name"));
        f.addProperty("auditUserPhone", phone);
        f.addProperty("remarks", r.need("remarks", "请输入申请说明"));
        f.addProperty("state", 2);
        f.addProperty("type", 1);
        s.table("fundApplies").add(f);
        return null;
    }

    /** queryType 1: the caller's applications; 2: those the caller audits. */
    static JsonArray funds(StandInServer s, StandInServer.Req r) {
        boolean auditing = "2".equals(r.str("queryType"));
        JsonArray out = new JsonArray();
        for (JsonObject f : iter(rows(s, "fundApplies", f -> num(f, auditing ? "auditUser" : "applyUser") == r.userId()))) {
            if (!blank(r.str("state")) && num(f, "state") != r.num("state", 0)) continue;
            if (!has(text(f, "auditUserName"), r.str("auditUserName")) || !has(text(f, "auditUserPhone"), r.str("auditUserPhone"))) continue;
            if (!has(text(f, "applyUserName"), r.str("applyUserName")) || !has(text(f, "applyUserPhone"), r.str("applyUserPhone"))) continue;
            if (!inDays(text(f, "applyTime"), r.str("applyStartTime"), r.str("applyEndTime"))) continue;
            out.add(f);
        }
        return out;
    }

    /** passFlag 3 approves (with the code sent to the auditor's phone), 4 refuses (with a reason). */
    static Object auditFund(StandInServer s, StandInServer.Req r) {
        JsonObject f = s.need("fundApplies", "recordId", r.need("recordId", "申请不存在"), "申请不存在");
        if (num(f, "auditUser") != r.userId()) throw new StandInServer.Fail("无权审核该申请");
        if (num(f, "state") != 2) throw new StandInServer.Fail("该申请已审核");
        String flag = r.need("passFlag", "请选择审核结果");
        if ("3".equals(flag)) {
            s.checkCode(text(r.user, "phone"), r.str("phoneCode"));
        } else if ("4".equals(flag)) {
            f.addProperty("auditOption", r.need("auditOption", "请输入拒绝原因"));
        } else throw new StandInServer.Fail("审核结果错误");
        f.addProperty("state", Long.parseLong(flag));
        f.addProperty("auditResult", "3".equals(flag) ? "通过" : "拒绝");
        f.addProperty("auditTime", now());
        return null;
    }

    /** A JSON array body (MapToJsonUtils.toListJson sends the list itself). */
    static JsonArray listBody(StandInServer.Req r) {
        JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
