/*
 * Registers the device endpoints, which read and change the server's JSON tables in place and
 * decide ownership by comparing the caller's user id with a row's agentUserId, userId or
 * createUser. Problem-list handlers run one predicate over the caller's deployed devices, either
 * counting the matches or grouping the matching rows under their store through byStore, which
 * pages stores rather than devices. Handlers that change several devices or modules (recall,
 * sendBatch, editPowerConfig, saveModules) check every item before changing any, so a Fail raised
 * while checking leaves the tables as they were. Moves between bags go through move, which
 * reassigns agentUserId and appends a dispatchLogs row; dispatchLogs later lists these rows newest
 * first. Module changes append assembleRecords rows and move module ids between a cabinet's
 * bindDeviceInfos and the subDevices table. Sub-agents are the users whose createUser is the
 * caller and whose userType is 1.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Device problem lists, dispatch and recall, assembly, and transfers to agents.
 * Tables (stubs/server/data/devices.json): devices (shared with the stores part: a device belongs to the
 * agent in agentUserId and stands in the store storeId, null while idle in the agent's bag),
 * stores, users (sub-agents: createUser = their upper agent, userType 1), subDevices (rental
 * modules lying in an agent's bag), assembleRecords, dispatchLogs.
 * Problem lists: powerBankNum at or below the device's lackPowerNum (0 = no alert) is "short of
 * power banks"; lockSlots lists locked slots; a deployed device without an order for 3 days
 * (lastOrderTime, else deployDate) has "no orders".
 * Assembly: an assembly cabinet has subDeviceNumMax > 0; bindDeviceInfos holds its modules
 * ({bindDeviceId, type, sort}; type 1 assembled, 3 assembling, 4 failed). A saved module list is
 * "assembling" until the cabinet reports, which the stand-in has no cabinet to do.
 */
final class DevicesApi {
    private DevicesApi() {}

    private static final long DAY = 24L * 3600 * 1000;

    static void register(StandInServer s) {
        // ---- problem lists ----
        s.route("storeOperate/storeNoOrderDevices", r -> byStore(s, r, "list", d -> noOrder(d), DevicesApi::noOrderRow, "storeName"));
        s.route("storeOperate/getNoOrderDeviceNum", r -> count(s, r, d -> noOrder(d)));
        s.route("storeOperate/getLackPowerDevices", r -> byStore(s, r, "lackPowerDeviceList", d -> lackPower(d), DevicesApi::powerRow, "storeName"));
        s.route("storeOperate/getLackPowerDeviceNum", r -> count(s, r, d -> lackPower(d)));
        s.route("storeOperate/storeLackPowerConfigList", r -> powerConfig(s, r));
        s.route("storeOperate/editStoreLackPowerConfig", r -> editPowerConfig(s, r));
        s.route("devMyDev/getDevSlotLock", r -> byStore(s, r, "list", d -> locked(d), DevicesApi::lockRow, "query"));
        s.route("devMyDev/getDevSlotLockNum", r -> count(s, r, d -> locked(d)));
        // ---- dispatch log and recall ----
        s.route("devRecordInfo/getDevDispatchLogsByAgent", r -> dispatchLogs(s, r));
        s.route("devMyDev/recallIdleDevice", r -> recallAgents(s, r));
        s.route("devMyDev/recallIdleDeviceList", r -> recallDevices(s, r));
        s.route("devMyDev/recallIdleDeviceLabels", r -> recallLabels(s, r));
        s.route("devMyDev/recallIdleDeviceOperate", r -> recall(s, r));
        // ---- assembly ----
        s.route("devAssemble/getDevBindStateCount", r -> bindStateCount(s, r));
        s.route("devAssemble/getDeviceListByAgent", r -> assembleList(s, r));
        s.route("devAssemble/judgeDeviceAgentAndGetSubDeviceList", r -> assembleBean(cabinet(s, r)));
        s.route("devAssemble/getSubDeviceListByDeviceId", r -> assembleBean(cabinet(s, r)));
        s.route("devAssemble/getSubDeviceForAgentBag", r -> bag(s, r));
        s.route("devAssemble/judgeSubDeviceType", r -> { bagModule(s, r, r.need("subDeviceId", "模块编号不能为空")); return null; });
        s.route("devAssemble/insertOrUpdateSubDeviceList", r -> saveModules(s, r));
        s.route("devAssemble/deviceUnbind", r -> unbind(s, r));
        s.route("devAssemble/deviceBindRecord", r -> assembleRecords(s, r));
        // ---- transfer to an agent ----
        s.route("devHandle/getDevForSendBatch", r -> sendable(s, r));
        s.route("devMyDev/selectMyDevIdleListAll", r -> idleDevices(s, r));
        s.route("agentInfo/getAgentAllSubInfoForSendBatch", r -> subAgents(s, r));
        s.route("storageStock/agentSendBatchStock", r -> sendBatch(s, r));
    }

    // ---- problem lists ------------------------------------------------------------------------

    private static boolean noOrder(JsonObject d) {
        String since = text(d, "lastOrderTime") != null ? text(d, "lastOrderTime") : text(d, "deployDate");
        return since != null && System.currentTimeMillis() - time(since) >= 3 * DAY;
    }

    private static boolean lackPower(JsonObject d) {
        long alert = num(d, "lackPowerNum");
        return d.get("deviceKind").getAsInt() == 0 && alert > 0 && num(d, "powerBankNum") <= alert;
    }

    private static boolean locked(JsonObject d) { return d.has("lockSlots") && d.getAsJsonArray("lockSlots").size() > 0; }

    private static JsonObject noOrderRow(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", text(d, "deviceId"));
        String since = text(d, "lastOrderTime") != null ? text(d, "lastOrderTime") : text(d, "deployDate");
        o.addProperty("noOrderTime", days(since));
        o.add("slotList", new JsonArray());
        return o;
    }

    private static JsonObject lockRow(JsonObject d) {
        JsonObject o = noOrderRow(d);
        o.add("slotList", d.getAsJsonArray("lockSlots").deepCopy());
        return o;
    }

    private static JsonObject powerRow(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", text(d, "deviceId"));
        o.addProperty("deviceType", text(d, "deviceType"));
        o.addProperty("deviceTypeName", text(d, "deviceTypeName"));
        o.addProperty("powerNum", num(d, "powerBankNum"));
        return o;
    }

    /** The caller's deployed devices that pass a test, grouped by store, one page of stores. */
    private static JsonObject byStore(StandInServer s, StandInServer.Req r, String listField, Predicate<JsonObject> test,
                                      java.util.function.Function<JsonObject, JsonObject> row, String searchKey) {
        String search = r.str(searchKey, "");
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonObject d : rows(s, "devices")) {
            if (!isMine(d, r) || !isDeployed(d) || !test.test(d)) continue;
            JsonObject store = s.find("stores", "storeId", text(d, "storeId"));
            String name = store == null ? "" : text(store, "storeName");
            if (!name.contains(search)) continue;
            JsonObject o = stores.computeIfAbsent(text(d, "storeId"), k -> {
                JsonObject g = new JsonObject();
                g.addProperty("storeId", Long.parseLong(k));
                g.addProperty("storeName", name);
                g.add(listField, new JsonArray());
                return g;
            });
            o.getAsJsonArray(listField).add(row.apply(d));
        }
        JsonArray list = new JsonArray();
        stores.values().forEach(list::add);
        return s.page(list, paged(r));
    }

    private static String count(StandInServer s, StandInServer.Req r, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject d : rows(s, "devices")) if (isMine(d, r) && isDeployed(d) && test.test(d)) n++;
        return String.valueOf(n);
    }

    /** The alert threshold of each of the caller's deployed power-bank cabinets. */
    private static JsonArray powerConfig(StandInServer s, StandInServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : rows(s, "devices")) {
            if (!isMine(d, r) || !isDeployed(d) || d.get("deviceKind").getAsInt() != 0) continue;
            JsonObject o = powerRow(d);
            o.addProperty("powerNum", num(d, "lackPowerNum"));
            list.add(o);
        }
        return list;
    }

    /** The body is the whole list (a JSON array), each with the new threshold in powerNum. */
    private static Object editPowerConfig(StandInServer s, StandInServer.Req r) {
        JsonElement body = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
        if (!body.isJsonArray()) throw new StandInServer.Fail("提醒设置不能为空");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            myDevice(s, r, text(c, "deviceId"));
            if (num(c, "powerNum") < 0) throw new StandInServer.Fail("提醒数量不能小于0");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            myDevice(s, r, text(c, "deviceId")).addProperty("lackPowerNum", num(c, "powerNum"));
        }
        return null;
    }

    // ---- dispatch log and recall --------------------------------------------------------------

    private static JsonObject dispatchLogs(StandInServer s, StandInServer.Req r) {
        String me = String.valueOf(r.userId());
        JsonArray list = new JsonArray();
        List<JsonObject> logs = rows(s, "dispatchLogs");
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject l = logs.get(i);
            if (!me.equals(text(l, "sendUserId")) && !me.equals(text(l, "recUserId"))) continue;
            if (!text(l, "deviceId").contains(r.str("deviceId", ""))
                    || !text(l, "recName").contains(r.str("recName", ""))
                    || !text(l, "sendName").contains(r.str("sendName", ""))
                    || !r.str("sendStatus", text(l, "status")).equals(text(l, "status"))
                    || !inDates(text(l, "sendDate"), r.str("sendStartDateByApp"), r.str("sendEndDateByApp"))) continue;
            list.add(l);
        }
        return s.page(list, paged(r));
    }

    /** My sub-agents with how many idle (undeployed) devices each holds. */
    private static JsonObject recallAgents(StandInServer s, StandInServer.Req r) {
        String query = r.str("query", "");
        JsonArray list = new JsonArray();
        for (JsonObject u : subs(s, r)) {
            if (!text(u, "name").contains(query) && !text(u, "phone").contains(query)) continue;
            int idle = 0;
            for (JsonObject d : rows(s, "devices")) if (text(u, "userId").equals(text(d, "agentUserId")) && !isDeployed(d)) idle++;
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.get("userId").getAsLong());
            o.addProperty("name", text(u, "name"));
            o.addProperty("noDeployNum", idle);
            list.add(o);
        }
        return s.page(list, paged(r));
    }

    private static JsonObject recallDevices(StandInServer s, StandInServer.Req r) {
        JsonObject sub = mySub(s, r, r.str("subUserId"));
        String query = r.str("query", "");
        JsonArray list = new JsonArray();
        for (JsonObject d : idleOf(s, text(sub, "userId"))) {
            if (!text(d, "deviceId").contains(query)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("deviceId", text(d, "deviceId"));
            o.addProperty("deviceType", text(d, "deviceTypeName"));
            o.addProperty("deviceTypeCode", text(d, "deviceType"));
            o.add("bindDeviceInfos", bindInfos(d));
            o.addProperty("idleTime", days(text(d, "receiveTime")));
            list.add(o);
        }
        return s.page(list, paged(r));
    }

    private static JsonArray recallLabels(StandInServer s, StandInServer.Req r) {
        JsonObject sub = mySub(s, r, r.str("userId"));
        Map<String, Integer> byType = new LinkedHashMap<>();
        for (JsonObject d : idleOf(s, text(sub, "userId"))) byType.merge(text(d, "deviceTypeName"), 1, Integer::sum);
        JsonArray list = new JsonArray();
        byType.forEach((name, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("deviceName", name);
            o.addProperty("deviceNum", n);
            list.add(o);
        });
        return list;
    }

    /** Moves the chosen idle devices of a sub-agent into the caller's bag. */
    private static Object recall(StandInServer s, StandInServer.Req r) {
        JsonObject sub = mySub(s, r, r.str("subUserId"));
        JsonArray ids = r.body.has("deviceIds") && r.body.get("deviceIds").isJsonArray() ? r.body.getAsJsonArray("deviceIds") : new JsonArray();
        if (ids.size() == 0) throw new StandInServer.Fail("请选择调回设备");
        List<JsonObject> devices = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject d = s.need("devices", "deviceId", id.getAsString(), "设备" + id.getAsString() + "不存在");
            if (!text(sub, "userId").equals(text(d, "agentUserId")) || isDeployed(d))
                throw new StandInServer.Fail("设备" + id.getAsString() + "不是该合作商的闲置设备");
            devices.add(d);
        }
        for (JsonObject d : devices) move(s, d, sub, r.user, "10");
        return null;
    }

    // ---- assembly ------------------------------------------------------------------------------

    private static boolean isCabinet(JsonObject d) { return num(d, "subDeviceNumMax") > 0; }

    /** 1 assembled, 2 not assembled, 3 assembling, 4 failed. */
    private static int bindState(JsonObject d) {
        JsonArray subs = bindInfos(d);
        if (subs.size() == 0) return 2;
        boolean failed = false, assembling = false;
        for (JsonElement e : subs) {
            int type = e.getAsJsonObject().get("type").getAsInt();
            failed |= type == 4;
            assembling |= type != 1 && type != 4;
        }
        return failed ? 4 : assembling ? 3 : 1;
    }

    private static JsonObject bindStateCount(StandInServer s, StandInServer.Req r) {
        int[] n = new int[5];
        for (JsonObject d : rows(s, "devices")) if (isMine(d, r) && isCabinet(d)) n[bindState(d)]++;
        JsonObject o = new JsonObject();
        o.addProperty("assembleSuccessNum", n[1]);
        o.addProperty("unAssembleNum", n[2]);
        o.addProperty("assembleIngNum", n[3]);
        o.addProperty("assembleFailNum", n[4]);
        return o;
    }

    private static JsonObject assembleList(StandInServer s, StandInServer.Req r) {
        long state = r.num("bindState", 2);
        String id = r.str("deviceId", "");
        JsonArray list = new JsonArray();
        for (JsonObject d : rows(s, "devices"))
            if (isMine(d, r) && isCabinet(d) && bindState(d) == state && text(d, "deviceId").contains(id)) list.add(assembleBean(d));
        return s.page(list, paged(r));
    }

    private static JsonObject cabinet(StandInServer s, StandInServer.Req r) {
        JsonObject d = myDevice(s, r, r.need("deviceId", "设备编号不能为空"));
        if (!isCabinet(d)) throw new StandInServer.Fail("设备" + text(d, "deviceId") + "不是赋能柜");
        return d;
    }

    private static JsonObject assembleBean(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", text(d, "deviceId"));
        o.addProperty("bindTime", text(d, "bindTime"));
        o.addProperty("bindFlag", bindInfos(d).size() == 0 ? 2 : 1);
        o.addProperty("deployState", isDeployed(d) ? 2 : 1);
        o.addProperty("subDeviceNumMax", num(d, "subDeviceNumMax"));
        JsonArray subs = new JsonArray();
        for (JsonElement e : bindInfos(d)) subs.add(module(text(e.getAsJsonObject(), "bindDeviceId"), e.getAsJsonObject().get("type").getAsInt(), num(e.getAsJsonObject(), "sort")));
        o.add("deviceSubInfo", subs);
        return o;
    }

    private static JsonObject module(String id, int type, long sort) {
        JsonObject o = new JsonObject();
        o.addProperty("sort", sort);
        o.addProperty("subDeviceId", id);
        o.addProperty("type", type);
        o.addProperty("isChecked", false);
        return o;
    }

    /** The rental modules lying in the caller's bag, offered for a cabinet. */
    private static JsonArray bag(StandInServer s, StandInServer.Req r) {
        cabinet(s, r);
        JsonArray list = new JsonArray();
        for (JsonObject m : rows(s, "subDevices")) if (isMine(m, r)) list.add(module(text(m, "subDeviceId"), 2, 0));
        return list;
    }

    private static JsonObject bagModule(StandInServer s, StandInServer.Req r, String id) {
        JsonObject m = s.find("subDevices", "subDeviceId", id);
        if (m != null && isMine(m, r)) return m;
        for (JsonObject d : rows(s, "devices"))
            for (JsonElement e : bindInfos(d))
                if (id.equals(text(e.getAsJsonObject(), "bindDeviceId"))) throw new StandInServer.Fail("模块" + id + "已绑定设备" + text(d, "deviceId"));
        throw new StandInServer.Fail(m == null ? "模块" + id + "不存在" : "模块" + id + "不在您的背包中");
    }

    /** Saves a cabinet's module list: in the order of each module's sort, 1..n, at most subDeviceNumMax. */
    private static Object saveModules(StandInServer s, StandInServer.Req r) {
        JsonObject d = cabinet(s, r);
        JsonArray wanted = r.body.has("subDeviceList") && r.body.get("subDeviceList").isJsonArray() ? r.body.getAsJsonArray("subDeviceList") : new JsonArray();
        if (wanted.size() == 0) throw new StandInServer.Fail("租借模块不能为空");
        if (wanted.size() > num(d, "subDeviceNumMax")) throw new StandInServer.Fail("租借模块已达上限");
        Set<String> old = new LinkedHashSet<>();
        for (JsonElement e : bindInfos(d)) old.add(text(e.getAsJsonObject(), "bindDeviceId"));
        JsonObject[] slots = new JsonObject[wanted.size()];
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            String id = text(w, "subDeviceId");
            long sort = num(w, "sort");
            if (sort < 1 || sort > slots.length || slots[(int) sort - 1] != null) throw new StandInServer.Fail("请将所有租借模块排序才能保存");
            if (!ids.add(id)) throw new StandInServer.Fail("模块" + id + "重复");
            if (!old.contains(id)) bagModule(s, r, id);
            slots[(int) sort - 1] = module(id, 3, sort);
        }
        JsonArray infos = new JsonArray();
        for (JsonObject m : slots) {
            JsonObject info = new JsonObject();
            info.addProperty("bindDeviceId", text(m, "subDeviceId"));
            info.addProperty("type", 3);
            info.addProperty("sort", num(m, "sort"));
            infos.add(info);
            s.table("subDevices").remove(s.find("subDevices", "subDeviceId", text(m, "subDeviceId")));
        }
        for (String id : old) if (!ids.contains(id)) toBag(s, r, id);
        record(s, r, d, old.isEmpty() ? 1 : 3, String.join(",", old), String.join(",", ids));
        d.add("bindDeviceInfos", infos);
        d.addProperty("bindTime", now());
        return null;
    }

    /** Takes all modules off a cabinet, back into the caller's bag. */
    private static Object unbind(StandInServer s, StandInServer.Req r) {
        JsonObject d = cabinet(s, r);
        if (bindInfos(d).size() == 0) throw new StandInServer.Fail("设备未绑定租借模块");
        List<String> old = new ArrayList<>();
        for (JsonElement e : bindInfos(d)) old.add(text(e.getAsJsonObject(), "bindDeviceId"));
        for (String id : old) toBag(s, r, id);
        record(s, r, d, 2, String.join(",", old), "");
        d.add("bindDeviceInfos", new JsonArray());
        d.add("bindTime", com.google.gson.JsonNull.INSTANCE);
        return null;
    }

    private static void toBag(StandInServer s, StandInServer.Req r, String id) {
        JsonObject m = new JsonObject();
        m.addProperty("subDeviceId", id);
        m.addProperty("agentUserId", r.userId());
        s.table("subDevices").add(m);
    }

    private static void record(StandInServer s, StandInServer.Req r, JsonObject d, int type, String before, String after) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.newId());
        o.addProperty("userId", r.userId());
        o.addProperty("deviceId", text(d, "deviceId"));
        o.addProperty("operationType", type);
        o.addProperty("changeBefore", before);
        o.addProperty("changeAfter", after);
        o.addProperty("createTime", now());
        s.table("assembleRecords").add(o);
    }

    private static JsonObject assembleRecords(StandInServer s, StandInServer.Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = rows(s, "assembleRecords");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            if (isMine(o, r, "userId") && text(o, "deviceId").contains(r.str("deviceId", ""))
                    && r.str("operationType", text(o, "operationType")).equals(text(o, "operationType"))
                    && inDates(text(o, "createTime"), r.str("startTime"), r.str("endTime"))) list.add(o);
        }
        return s.page(list, paged(r));
    }

    // ---- transfer to an agent -----------------------------------------------------------------

    /** A scanned device that may be sent: idle, in the caller's bag or a sub-agent's. */
    private static JsonObject sendable(StandInServer s, StandInServer.Req r) {
        JsonObject d = s.need("devices", "deviceId", r.need("deviceId", "设备编号不能为空"), "设备不存在");
        if (!isMine(d, r) && !isSubOf(s, text(d, "agentUserId"), r)) throw new StandInServer.Fail("设备" + text(d, "deviceId") + "不属于您");
        if (isDeployed(d)) throw new StandInServer.Fail("设备" + text(d, "deviceId") + "已部署，不能调拨");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"deviceId", "deviceType", "deviceTypeName", "storeId", "deployDate", "remarks", "iccid", "version"})
            o.addProperty(f, text(d, f));
        o.addProperty("isMine", isMine(d, r) ? 1 : 0);
        o.addProperty("sign", num(d, "sign"));
        o.addProperty("oneOrMore", num(d, "stack"));
        o.add("slotInfo", new JsonArray());
        return o;
    }

    /** The idle devices in the bag of the caller or of one of their sub-agents. */
    private static JsonArray idleDevices(StandInServer s, StandInServer.Req r) {
        String owner = r.str("userId", String.valueOf(r.userId()));
        if (!owner.equals(String.valueOf(r.userId()))) mySub(s, r, owner);
        JsonArray list = new JsonArray();
        for (JsonObject d : idleOf(s, owner)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"deviceId", "deviceType", "deviceTypeName", "receiveTime", "retentionTime"}) o.addProperty(f, text(d, f));
            o.addProperty("deviceKind", num(d, "deviceKind"));
            o.addProperty("bindFlag", num(d, "bindFlag"));
            o.addProperty("freeDevCount", bindInfos(d).size());
            o.add("bindDeviceInfos", bindInfos(d));
            o.addProperty("isChecked", false);
            list.add(o);
        }
        return list;
    }

    private static JsonArray subAgents(StandInServer s, StandInServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject u : subs(s, r)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"name", "phone", "createTime", "updateTime"}) o.addProperty(f, text(u, f) == null ? "" : text(u, f));
            o.addProperty("id", u.get("userId").getAsLong());
            o.addProperty("userId", u.get("userId").getAsLong());
            o.addProperty("createUser", num(u, "createUser"));
            list.add(o);
        }
        return list;
    }

    /** Sends the chosen devices to the receiving agent's bag (the caller or a sub-agent). */
    private static Object sendBatch(StandInServer s, StandInServer.Req r) {
        JsonArray devices = r.body.has("deviceObjectList") && r.body.get("deviceObjectList").isJsonArray() ? r.body.getAsJsonArray("deviceObjectList") : new JsonArray();
        if (devices.size() == 0) throw new StandInServer.Fail("请选择调拨设备");
        String to = r.need("id", "请选择接收人");
        JsonObject receiver = to.equals(String.valueOf(r.userId())) ? r.user : mySub(s, r, to);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : devices) {
            String id = text(e.getAsJsonObject(), "deviceId");
            JsonObject d = s.need("devices", "deviceId", id, "设备" + id + "不存在");
            if (!isMine(d, r) && !isSubOf(s, text(d, "agentUserId"), r)) throw new StandInServer.Fail("设备" + id + "不属于您");
            if (isDeployed(d)) throw new StandInServer.Fail("设备" + id + "已部署，不能调拨");
            if (to.equals(text(d, "agentUserId"))) throw new StandInServer.Fail("设备" + id + "已在" + text(receiver, "name") + "的背包中");
            rows.add(d);
        }
        for (JsonObject d : rows) move(s, d, s.find("users", "userId", text(d, "agentUserId")), receiver, "5");
        return null;
    }

    /** Moves an idle device from one agent's bag to another's and writes the dispatch log. */
    private static void move(StandInServer s, JsonObject d, JsonObject from, JsonObject to, String status) {
        d.addProperty("agentUserId", to.get("userId").getAsLong());
        d.addProperty("receiveTime", now());
        JsonObject l = new JsonObject();
        l.addProperty("id", s.newId());
        l.addProperty("deviceId", text(d, "deviceId"));
        l.addProperty("deviceType", text(d, "deviceTypeName"));
        l.addProperty("status", status);
        l.addProperty("sendDate", now());
        l.addProperty("sendUserId", from.get("userId").getAsLong());
        l.addProperty("sendName", text(from, "name"));
        l.addProperty("sendPhone", text(from, "phone"));
        l.addProperty("sendStorageId", 0);
        l.addProperty("recUserId", to.get("userId").getAsLong());
        l.addProperty("recName", text(to, "name"));
        l.addProperty("recPhone", text(to, "phone"));
        l.addProperty("recStorageId", 0);
        s.table("dispatchLogs").add(l);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static List<JsonObject> rows(StandInServer s, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private static String text(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String f) {
        String t = text(o, f);
        try { return t == null || t.isEmpty() ? 0 : (long) Double.parseDouble(t); } catch (NumberFormatException e) { return 0; }
    }

    private static boolean isDeployed(JsonObject d) { return text(d, "storeId") != null && !text(d, "storeId").isEmpty(); }

    private static boolean isMine(JsonObject row, StandInServer.Req r) { return isMine(row, r, "agentUserId"); }

    private static boolean isMine(JsonObject row, StandInServer.Req r, String field) { return String.valueOf(r.userId()).equals(text(row, field)); }

    private static JsonObject myDevice(StandInServer s, StandInServer.Req r, String id) {
        if (id == null || id.isEmpty()) throw new StandInServer.Fail("设备编号不能为空");
        JsonObject d = s.need("devices", "deviceId", id, "设备" + id + "不存在");
        if (!isMine(d, r)) throw new StandInServer.Fail("设备" + id + "不属于您");
        return d;
    }

    private static List<JsonObject> subs(StandInServer s, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : rows(s, "users")) if (isMine(u, r, "createUser") && num(u, "userType") == 1) list.add(u);
        return list;
    }

    private static boolean isSubOf(StandInServer s, String userId, StandInServer.Req r) {
        for (JsonObject u : subs(s, r)) if (text(u, "userId").equals(userId)) return true;
        return false;
    }

    private static JsonObject mySub(StandInServer s, StandInServer.Req r, String userId) {
        if (userId == null || userId.isEmpty() || "null".equals(userId)) throw new StandInServer.Fail("请选择合作商");
        JsonObject u = s.need("users", "userId", userId, "合作商不存在");
        if (!isSubOf(s, userId, r)) throw new StandInServer.Fail("该合作商不是您的下级");
        return u;
    }

    private static List<JsonObject> idleOf(StandInServer s, String owner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : rows(s, "devices")) if (owner.equals(text(d, "agentUserId")) && !isDeployed(d)) list.add(d);
        return list;
    }

    private static JsonArray bindInfos(JsonObject d) {
        return d.has("bindDeviceInfos") && d.get("bindDeviceInfos").isJsonArray() ? d.getAsJsonArray("bindDeviceInfos") : new JsonArray();
    }

    /** The body's page is the app's PageBean object ({page, per_page}): flattened for s.page. */
    private static StandInServer.Req paged(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) {
            r.body.add("per_page", p.getAsJsonObject().get("per_page"));
            r.body.add("page", p.getAsJsonObject().get("page"));
        }
        return r;
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls within the given days (either end may be empty). */
    private static boolean inDates(String time, String from, String to) {
        String day = time == null ? "" : time.substring(0, Math.min(10, time.length()));
        return (from == null || from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to == null || to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static String now() { return new SimpleDateFormat(FORMAT).format(new Date()); }

    private static long time(String t) {
        try { return new SimpleDateFormat(FORMAT).parse(t).getTime(); } catch (ParseException e) { return System.currentTimeMillis(); }
    }

    /** How long ago a time was, in whole days ("12天"). */
    private static String days(String since) {
        return since == null ? "" : (System.currentTimeMillis() - time(since)) / DAY + "天";
    }
}
