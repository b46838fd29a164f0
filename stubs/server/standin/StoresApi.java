/*
 * Maps the store, merchant, deploy and recycle, device-application and my-devices routes onto
 * handlers that read and change JSON rows in the tables of the StandInServer passed to register.
 * Handlers check input with r.need and reject a request by throwing StandInServer.Fail with a
 * message; myStore and myDevice check ownership by comparing a row's agentUserId with the caller's
 * userId. The store row with storeId -1 holds the price plan that addStore copies and withDefaults
 * fills gaps from, so that row must exist. Deploying sets a device's storeId and recycling clears
 * it, and isDeployed reads that field to tell deployed devices from idle ones in the list and
 * count routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stores, merchants, store creation, deploying and recycling devices, my devices.
 * Tables (stubs/server/data/stores.json): stores, businesses, devices, deviceTypes, priceTypes,
 * storages, deviceApplies. A store belongs to the agent in agentUserId; isRelieve 1 = public pool,
 * 2 = someone's private pool; state 1 = no merchant signed yet, 2 = signed. A device belongs to
 * the agent in agentUserId and stands in the store storeId (null while idle in the agent's bag);
 * deviceKind 0 = power-bank cabinet, 1 = cable; stack 1 = single, 2 = stacked.
 */
final class StoresApi {
    private StoresApi() {}

    static void register(StandInServer s) {
        // ---- stores ----
        s.route("storeOperate/addStore", r -> addStore(s, r));
        s.route("storeOperate/getStore", r -> storeDetail(s, s.need("stores", "storeId", r.need("id", "门店id不能为空"), "门店不存在"), r));
        s.route("storeOperate/editStore", r -> editStore(s, r));
        s.route("storeOperate/getStorePrice", r -> storePrice(s, r));
        s.route("storeOperate/changeStorePrice", r -> { setPrice(s, myStore(s, r, r.str("storeId")), r); return null; });
        s.route("storeOperate/changeStorePriceBatch", r -> changePriceBatch(s, r));
        s.route("storeOperate/unbindingAgent", r -> unbindAgent(s, r));
        s.route("storeOperate/getStoreList", r -> storeList(s, r));
        s.route("storeOperate/bindingAgent", r -> claimStore(s, r));
        s.route("storeOperate/bindingStore", r -> signStore(s, r, false));
        s.route("storeOperate/changeBindingStore", r -> signStore(s, r, true));
        s.route("storeInfo/getAgentStoreInfo", r -> storeDevices(s, r));
        s.route("devMyDev/selectAgentAllStoreInfo", r -> storePicker(s, r));
        s.route("upload/uploadImg", r -> "http://127.0.0.1/upload/" + s.newId() + ".jpg");
        // ---- merchants ----
        s.route("agentInfo/getAgentByUserId", r -> agentInfo(r));
        s.route("businessOperate/getBusiness", r -> s.find("businesses", "businessPhone", r.need("phone", "请输入商户手机号")));
        s.route("businessOperate/addBusiness", r -> addBusiness(s, r));
        s.route("businessInfo/getBusinessInfoByUserId", r -> s.need("businesses", "userId", r.need("userId", "商户id不能为空"), "商户不存在"));
        s.route("businessInfo/editBusinessInfo", r -> editBusiness(s, r));
        // ---- deploying and recycling ----
        s.route("devRecycle/selectDevCodeAndName", r -> findDevice(s, r));
        s.route("devDeploy/selectDeployDevCountList", r -> typeCounts(s, r, false));
        s.route("devRecycle/selectRecycleDevCountList", r -> typeCounts(s, r, true));
        s.route("devDeploy/selectDeployByDevTypeList", r -> typeDevices(s, r, false));
        s.route("devRecycle/selectRecycleDevTypeList", r -> typeDevices(s, r, true));
        s.route("devDeploy/getDeployInfo", r -> deployInfo(s, r));
        s.route("devDeploy/saveDeployInfo", r -> deploy(s, r));
        s.route("devRecycle/saveDevRecycle", r -> recycle(s, r));
        s.route("devDeploy/editDeviceRemarks", r -> { myDevice(s, r, r.need("deviceId", "设备编号不能为空")).addProperty("remarks", r.str("remarks", "")); return null; });
        // ---- one device ----
        s.route("devHandle/getDevRealTimeInfo", r -> deviceDetail(s, r));
        s.route("devHandle/getDevRestart", r -> restart(s, r));
        s.route("devRecycle/getDevMsgByDeviceId", r -> {
            JsonObject d = s.need("devices", "deviceId", r.need("deviceId", "设备编号不能为空"), "设备不存在");
            JsonObject store = d.get("storeId").isJsonNull() ? null : s.find("stores", "storeId", d.get("storeId").getAsString());
            return store == null ? emptyStore() : storeDetail(s, store, r);
        });
        // ---- applying for devices ----
        s.route("financeApplyDevice/applyDeviceType", r -> applyTypes(s));
        s.route("financeAgentIntegral/selectConvertStorageList", r -> s.table("storages"));
        s.route("financeApplyDevice/apply", r -> apply(s, r));
        // ---- my devices ----
        s.route("firstPageAgent/deviceNumForStatus", r -> deviceCounts(s, r));
        s.route("devMyDev/getMyDevOfflineHome", r -> s.page(deviceRows(s, r, d -> isDeployed(d) && num(d, "deviceState") == 0), pageOf(r)));
        s.route("devMyDev/getMyDevOnlineHome", r -> s.page(deviceRows(s, r, d -> isDeployed(d) && num(d, "deviceState") == 1), pageOf(r)));
        s.route("devMyDev/selectMyDevOfflineList", r -> s.page(deviceRows(s, r, d -> isDeployed(d) && num(d, "deviceState") == 0), pageOf(r)));
        s.route("devMyDev/selectMyDevOnlineList", r -> s.page(deviceRows(s, r, d -> isDeployed(d) && num(d, "deviceState") == 1), pageOf(r)));
        s.route("devMyDev/selectMyDevIdleList", r -> s.page(deviceRows(s, r, d -> !isDeployed(d)), pageOf(r)));
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static long num(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String text(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean isDeployed(JsonObject d) { return text(d, "storeId") != null && !text(d, "storeId").isEmpty(); }

    private static boolean isMine(JsonObject row, StandInServer.Req r) { return String.valueOf(r.userId()).equals(text(row, "agentUserId")); }

    /** The body's page is the app's PageBean object ({page, per_page}): flattened for s.page. */
    private static StandInServer.Req pageOf(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) {
            r.body.add("per_page", p.getAsJsonObject().get("per_page"));
            r.body.add("page", p.getAsJsonObject().get("page"));
        }
        return r;
    }

    /** A store of the caller's, or the failure a server gives for another's or an unknown one. */
    private static JsonObject myStore(StandInServer s, StandInServer.Req r, String storeId) {
        if (storeId == null || storeId.isEmpty() || "null".equals(storeId)) throw new StandInServer.Fail("门店id不能为空");
        JsonObject store = s.need("stores", "storeId", storeId, "门店不存在");
        if (!isMine(store, r)) throw new StandInServer.Fail("该门店不属于您");
        return store;
    }

    private static JsonObject myDevice(StandInServer s, StandInServer.Req r, String deviceId) {
        JsonObject d = s.need("devices", "deviceId", deviceId, "设备" + deviceId + "不存在");
        if (!isMine(d, r)) throw new StandInServer.Fail("设备" + deviceId + "不属于您");
        return d;
    }

    private static JsonObject user(StandInServer s, String userId) { return userId == null ? null : s.find("users", "userId", userId); }

    /** Fills what a store row seeded without a price plan or expense lacks, from the new-store plan. */
    private static JsonObject withDefaults(StandInServer s, JsonObject store) {
        JsonObject template = s.find("stores", "storeId", "-1");
        for (String f : new String[]{"freeTime", "storeMaxPrice", "storePrice", "storePriceType", "linePackages"})
            if (!store.has(f) || store.get(f).isJsonNull()) store.add(f, template.get(f).deepCopy());
        if (!store.has("storeExpense")) store.addProperty("storeExpense", 0.0);
        if (!store.has("storeChain")) store.addProperty("storeChain", 0);
        return store;
    }

    private static JsonObject emptyStore() {
        JsonObject o = new JsonObject();
        o.addProperty("storeId", 0);
        o.addProperty("storeExpense", 0.0);
        o.add("linePackages", new JsonArray());
        return o;
    }

    // ---- stores -----------------------------------------------------------------------------

    private static Object addStore(StandInServer s, StandInServer.Req r) {
        String name = r.need("storeName", "请输入门店名称");
        r.need("storePhone", "请输入门店联系电话");
        String typeCode = r.need("storeTypeCode", "请选择门店品类");
        r.need("startDate", "请选择营业时间");
        r.need("endDate", "请选择营业时间");
        r.need("storeImg", "请上传门头照片");
        JsonObject store = new JsonObject();
        String id = String.valueOf(s.newId());
        store.addProperty("storeId", Long.parseLong(id));
        store.addProperty("storeCode", "S" + id);
        store.addProperty("storeName", name);
        store.addProperty("storeTypeCode", typeCode);
        store.addProperty("storeType", typeName(s, "STORE_TYPE", typeCode));
        copy(r, store, "storeRegionCode", "area");
        store.addProperty("storeArea", MiscApi.areaName(r.str("area", "[]")));
        copy(r, store, "storeAddress", "storeAddress");
        copy(r, store, "storePhone", "storePhone");
        copy(r, store, "storeStartDate", "startDate");
        copy(r, store, "storeEndDate", "endDate");
        copy(r, store, "storeImage", "storeImg");
        copy(r, store, "storeLatitude", "storeLatitude");
        copy(r, store, "storeLongitude", "storeLongitude");
        store.addProperty("storeExpense", 0.0);
        store.addProperty("storeChain", 0);
        store.addProperty("state", 1);
        store.addProperty("isRelieve", 2);
        store.addProperty("agentUserId", r.userId());
        store.addProperty("createTime", now());
        JsonObject template = s.find("stores", "storeId", "-1");
        for (String f : new String[]{"freeTime", "storeMaxPrice", "storePrice", "storePriceType"}) store.add(f, template.get(f));
        store.add("linePackages", template.get("linePackages").deepCopy());
        s.table("stores").add(store);
        return id;
    }

    /** The names of a dictionary's codes (store types "餐饮-咖啡"); the app sends a store type's codes as a JSON array. */
    private static String typeName(StandInServer s, String dictCode, String typeCode) {
        if (typeCode == null) return "";
        JsonObject dict = s.find("dicts", "dictCode", dictCode);
        java.util.List<String> names = new java.util.ArrayList<>();
        JsonArray codes = typeCode.startsWith("[") ? com.google.gson.JsonParser.parseString(typeCode).getAsJsonArray() : new JsonArray();
        if (codes.size() == 0) codes.add(typeCode);
        for (JsonElement code : codes) {
            String name = dict == null ? null : itemText(dict.getAsJsonArray("dicts"), code.getAsString());
            names.add(name == null ? code.getAsString() : name);
        }
        return String.join("-", names);
    }

    private static String itemText(JsonArray items, String code) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            if (code.equals(text(item, "key"))) return item.get("title").getAsString();
            String inner = item.has("children") ? itemText(item.getAsJsonArray("children"), code) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void copy(StandInServer.Req r, JsonObject to, String field, String key) {
        String v = r.str(key);
        if (v != null) to.addProperty(field, v);
    }

    /** StoreDetailBean: the store with its merchant, its staff member and whose it is. */
    private static JsonObject storeDetail(StandInServer s, JsonObject store, StandInServer.Req r) {
        JsonObject o = withDefaults(s, store).deepCopy();
        o.addProperty("isMine", isMine(store, r) ? 1 : 0);
        JsonObject b = text(store, "businessId") == null ? null : s.find("businesses", "businessId", text(store, "businessId"));
        if (b != null) {
            for (String f : new String[]{"businessName", "businessPhone", "businessReward", "licenseType"}) o.add(f, b.get(f));
            o.add("name", b.get("businessName"));
            o.add("phone", b.get("businessPhone"));
        }
        JsonObject staff = user(s, text(store, "employeeId"));
        if (staff != null) {
            o.add("employeeName", staff.get("name"));
            o.add("employeePhone", staff.get("phone"));
        }
        String type = text(store, "storePriceType");
        JsonObject pt = type == null ? null : s.find("priceTypes", "typeCode", type);
        if (pt != null) o.add("storePriceTypeName", pt.get("typeName"));
        return o;
    }

    private static Object editStore(StandInServer s, StandInServer.Req r) {
        JsonObject store = myStore(s, r, r.str("storeId"));
        store.addProperty("storeName", r.need("storeName", "请输入门店名称"));
        String[][] fields = {{"storeRegionCode", "area"}, {"storeLatitude", "storeLatitude"},
                {"storeLongitude", "storeLongitude"}, {"storeTypeCode", "storeTypeCode"}, {"storeAddress", "storeAddress"},
                {"storeStartDate", "startDate"}, {"storeEndDate", "endDate"}, {"storePersonCode", "storePersonCode"},
                {"storePersonName", "storePersonName"}, {"storePhone", "storePhone"},
                {"storeChain", "chain"}, {"storeImage", "storeImg"}};
        for (String[] f : fields) copy(r, store, f[0], f[1]);
        if (r.str("storeTypeCode") != null) store.addProperty("storeType", typeName(s, "STORE_TYPE", r.str("storeTypeCode")));
        if (r.str("area") != null) store.addProperty("storeArea", MiscApi.areaName(r.str("area")));
        if (r.str("storePersonType") != null) store.addProperty("storePerson", typeName(s, "STORE_PERSON_TYPE", r.str("storePersonType")));
        String expense = r.str("storeExpense", "0");
        try { store.addProperty("storeExpense", Double.parseDouble(expense)); }
        catch (NumberFormatException e) { throw new StandInServer.Fail("请输入正确的人均消费"); }
        return null;
    }

    /** PriceEditBean; storeId -1 is the plan new stores start with (the batch form reads it). */
    private static Object storePrice(StandInServer s, StandInServer.Req r) {
        String id = r.need("storeId", "门店id不能为空");
        JsonObject store = withDefaults(s, "-1".equals(id) ? s.need("stores", "storeId", id, "门店不存在") : myStore(s, r, id));
        JsonObject o = new JsonObject();
        o.addProperty("storeId", num(store, "storeId"));
        for (String f : new String[]{"freeTime", "storeMaxPrice", "storePrice", "storePriceType", "linePackages"}) o.add(f, store.get(f));
        JsonArray types = new JsonArray();
        for (JsonElement e : s.table("priceTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("state", t.get("typeCode").getAsString().equals(text(store, "storePriceType")) ? 1 : 0);
            types.add(t);
        }
        o.add("priceTypes", types);
        return o;
    }

    /** The price plan as a server checks it: a known unit type, a price, a cap not under it. */
    private static void setPrice(StandInServer s, JsonObject store, StandInServer.Req r) {
        withDefaults(s, store);
        String type = r.need("storePriceType", "请选择单价类型");
        if (s.find("priceTypes", "typeCode", type) == null) throw new StandInServer.Fail("单价类型不存在");
        double price, max;
        long free;
        try {
            price = Double.parseDouble(r.need("storePrice", "请输入单价"));
            max = Double.parseDouble(r.need("storeMaxPrice", "请输入封顶价格"));
            free = Long.parseLong(r.need("freeTime", "订单免费时间不能为空"));
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("请输入正确的价格");
        }
        if (price <= 0) throw new StandInServer.Fail("单价必须大于0");
        if (max < price) throw new StandInServer.Fail("封顶价格不能低于单价");
        if (free < 0) throw new StandInServer.Fail("订单免费时间不正确");
        store.addProperty("storePriceType", type);
        store.addProperty("storePrice", price);
        store.addProperty("storeMaxPrice", max);
        store.addProperty("freeTime", free);
        JsonElement sent = r.body.get("linePackages");
        if (sent != null && sent.isJsonArray()) {
            JsonArray lines = store.getAsJsonArray("linePackages");
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                line.addProperty("valid", 0);
                for (JsonElement se : sent.getAsJsonArray()) {
                    JsonObject p = se.getAsJsonObject();
                    if (line.get("priceType").getAsString().equals(text(p, "priceType"))) {
                        line.addProperty("valid", 1);
                        line.add("unitPrice", p.get("unitPrice"));
                    }
                }
            }
        }
    }

    private static Object changePriceBatch(StandInServer s, StandInServer.Req r) {
        JsonElement ids = r.body.get("storeIds");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new StandInServer.Fail("请选择门店");
        for (JsonElement id : ids.getAsJsonArray()) myStore(s, r, id.getAsString());
        for (JsonElement id : ids.getAsJsonArray()) setPrice(s, myStore(s, r, id.getAsString()), r);
        return null;
    }

    private static Object unbindAgent(StandInServer s, StandInServer.Req r) {
        JsonObject store = myStore(s, r, r.str("storeId"));
        for (JsonElement e : s.table("devices"))
            if (store.get("storeId").getAsString().equals(text(e.getAsJsonObject(), "storeId")))
                throw new StandInServer.Fail("门店内还有设备，请先回收设备");
        store.add("agentUserId", JsonNull.INSTANCE);
        store.add("employeeId", JsonNull.INSTANCE);
        store.add("businessId", JsonNull.INSTANCE);
        store.addProperty("state", 1);
        store.addProperty("isRelieve", 1);
        return null;
    }

    /** Stores by name (the public pool and the private ones), for claiming. */
    private static Object storeList(StandInServer s, StandInServer.Req r) {
        String name = r.str("storeName", "");
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (num(st, "storeId") > 0 && st.get("storeName").getAsString().contains(name)) rows.add(st);
        }
        return s.page(rows, pageOf(r));
    }

    private static Object claimStore(StandInServer s, StandInServer.Req r) {
        JsonObject store = s.need("stores", "storeId", r.need("storeId", "门店id不能为空"), "门店不存在");
        if (num(store, "isRelieve") != 1) throw new StandInServer.Fail("该门店不在公海，无法纳入私海");
        store.addProperty("agentUserId", r.userId());
        store.addProperty("isRelieve", 2);
        return null;
    }

    /** Signs a store of mine to a merchant (bindingStore), or changes its merchant. */
    private static Object signStore(StandInServer s, StandInServer.Req r, boolean change) {
        JsonObject store = myStore(s, r, r.str("storeId"));
        JsonObject b = s.need("businesses", "businessId", r.need("businessId", "请选择商户"), "商户不存在");
        String reward = r.str("businessReward", "0");
        try {
            int v = Integer.parseInt(reward);
            if (v < 0 || v > 100) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("请输入正确的分润比例");
        }
        if (!change && num(store, "state") == 2) throw new StandInServer.Fail("门店已签约商户");
        for (String f : new String[]{"showReward", "licenseType", "cashSwitch", "showBill", "shareSwitch", "shareRewardReason", "shareRewardBefore"})
            if (r.str(f) != null) b.addProperty(f, r.str(f));
        b.addProperty("businessReward", Integer.parseInt(reward));
        store.add("businessId", b.get("businessId"));
        store.addProperty("businessReward", Integer.parseInt(reward));
        store.addProperty("signingTime", now());
        store.addProperty("state", 2);
        return null;
    }

    /** The store page's lists: its cabinets (deviceType "0") or cables ("1"). */
    private static Object storeDevices(StandInServer s, StandInServer.Req r) {
        JsonObject store = myStore(s, r, r.str("storeId"));
        long kind = r.num("deviceType", 0);
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (store.get("storeId").getAsString().equals(text(d, "storeId")) && num(d, "deviceKind") == kind) {
                JsonObject o = d.deepCopy();
                o.add("createTime", d.get("deployDate"));
                rows.add(o);
            }
        }
        return s.page(rows, pageOf(r));
    }

    /** The store picker: the caller's stores (or a family member's; userId "null" is none), only signed ones for type "1". */
    private static Object storePicker(StandInServer s, StandInServer.Req r) {
        String owner = r.str("userId", String.valueOf(r.userId()));
        if ("null".equals(owner)) owner = String.valueOf(r.userId());
        boolean signedOnly = "1".equals(r.str("type"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("stores")) {
            JsonObject st = e.getAsJsonObject();
            boolean ownerMatches = owner.equals(text(st, "agentUserId")) || owner.equals(text(st, "employeeId"));
            if (ownerMatches && (!signedOnly || num(st, "state") == 2)) {
                JsonObject o = new JsonObject();
                o.addProperty("isChecked", false);
                o.add("storeId", st.get("storeId"));
                o.add("storeName", st.get("storeName"));
                rows.add(o);
            }
        }
        return rows;
    }

    // ---- merchants --------------------------------------------------------------------------

    /** VipMsgBean: the agent's own settings (shareEnable decides the share rows). */
    private static Object agentInfo(StandInServer.Req r) {
        JsonObject o = new JsonObject();
        o.add("userId", r.user.get("userId"));
        o.addProperty("agentId", r.userId());
        o.addProperty("id", r.userId());
        for (String f : new String[]{"agentLevel", "agentType", "shareEnable", "vipFreeOrderNum", "vipFreeTime", "agentReward", "companyName"})
            o.add(f, r.user.has(f) ? r.user.get(f) : new JsonPrimitive(0));
        return o;
    }

    private static Object addBusiness(StandInServer s, StandInServer.Req r) {
        String phone = r.need("businessPhone", "请输入商户手机号");
        String name = r.need("businessName", "请输入商户主体名称");
        if (s.find("businesses", "businessPhone", phone) != null) throw new StandInServer.Fail("该手机号已注册商户");
        JsonObject b = new JsonObject();
        long id = s.newId();
        b.addProperty("businessId", id);
        b.addProperty("userId", s.newId());
        b.addProperty("businessCode", "B" + id);
        b.addProperty("businessName", name);
        b.addProperty("businessPhone", phone);
        b.addProperty("agentUserId", r.userId());
        b.addProperty("licenseType", r.str("licenseType", "1"));
        b.addProperty("cashSwitch", r.str("cashSwitch", "0"));
        b.addProperty("showBill", r.str("showBill", "0"));
        b.addProperty("showReward", r.str("showReward", "0"));
        b.addProperty("businessReward", (int) r.num("businessReward", 0));
        b.addProperty("shareSwitch", r.str("shareSwitch", "0"));
        b.addProperty("createTime", now());
        s.table("businesses").add(b);
        return String.valueOf(id);
    }

    private static Object editBusiness(StandInServer s, StandInServer.Req r) {
        JsonObject b = s.need("businesses", "businessId", r.need("businessId", "商户id不能为空"), "商户不存在");
        if (!isMine(b, r)) throw new StandInServer.Fail("该商户不属于您");
        String reward = r.str("businessReward");
        if (reward != null) {
            try {
                int v = Integer.parseInt(reward);
                if (v < 0 || v > 100) throw new NumberFormatException();
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请输入正确的分润比例");
            }
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet())
            if (!e.getKey().equals("userId") && !e.getKey().equals("businessId") && !e.getValue().isJsonNull()) b.add(e.getKey(), e.getValue());
        return null;
    }

    // ---- deploying and recycling ------------------------------------------------------------

    /** DeviceDistributionBean of one device by its code; status 1 = deployed, 0 = idle. */
    private static JsonObject distribution(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"deviceId", "deviceType", "deviceTypeName", "subDeviceNum", "retentionTime"}) o.add(f, d.get(f));
        o.addProperty("relationId", 0);
        o.addProperty("status", isDeployed(d) ? 1 : 0);
        o.add("subDeviceIds", new JsonArray());
        o.addProperty("isChecked", false);
        return o;
    }

    private static Object findDevice(StandInServer s, StandInServer.Req r) {
        return distribution(myDevice(s, r, r.need("deviceId", "请输入设备编号")));
    }

    /** Devices that may be deployed to the store (my idle ones) or recycled from it (those in it). */
    private static JsonArray candidates(StandInServer s, StandInServer.Req r, boolean recycle) {
        JsonObject store = myStore(s, r, r.str("storeId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (recycle ? store.get("storeId").getAsString().equals(text(d, "storeId")) : isMine(d, r) && !isDeployed(d)) out.add(d);
        }
        return out;
    }

    private static Object typeCounts(StandInServer s, StandInServer.Req r, boolean recycle) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonElement e : candidates(s, r, recycle)) {
            JsonObject d = e.getAsJsonObject();
            JsonObject t = byType.computeIfAbsent(d.get("deviceType").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.add("deviceType", d.get("deviceType"));
                o.add("deviceTypeName", d.get("deviceTypeName"));
                o.addProperty("devCount", "0");
                return o;
            });
            t.addProperty("devCount", String.valueOf(Integer.parseInt(t.get("devCount").getAsString()) + 1));
        }
        JsonArray out = new JsonArray();
        byType.values().forEach(out::add);
        return out;
    }

    private static Object typeDevices(StandInServer s, StandInServer.Req r, boolean recycle) {
        String type = r.need("deviceType", "请选择设备类型");
        JsonArray out = new JsonArray();
        for (JsonElement e : candidates(s, r, recycle))
            if (type.equals(text(e.getAsJsonObject(), "deviceType"))) out.add(distribution(e.getAsJsonObject()));
        return out;
    }

    /**
     * What may be deployed where: a store of mine with a merchant signed, my own devices that are
     * idle; recycling takes back only devices standing in that store.
     */
    private static JsonObject checkDeploy(StandInServer s, StandInServer.Req r, boolean recycle, Iterable<String> deviceIds) {
        JsonObject store = myStore(s, r, r.str("storeId"));
        if (!recycle && num(store, "state") != 2) throw new StandInServer.Fail("门店未签约商户，不能部署设备");
        for (String id : deviceIds) {
            JsonObject d = s.need("devices", "deviceId", id, "设备" + id + "不存在");
            if (recycle) {
                if (!store.get("storeId").getAsString().equals(text(d, "storeId"))) throw new StandInServer.Fail("设备" + id + "不在该门店，不可回收");
            } else {
                if (!isMine(d, r)) throw new StandInServer.Fail("设备" + id + "不属于您");
                if (isDeployed(d)) throw new StandInServer.Fail("设备" + id + "已部署在其他门店");
            }
        }
        return store;
    }

    private static java.util.List<String> devIds(StandInServer.Req r) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        JsonElement list = r.body.get("devList");
        if (list != null && list.isJsonArray())
            for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsJsonObject().get("deviceId").getAsString());
        if (ids.isEmpty()) throw new StandInServer.Fail("请选择设备");
        return ids;
    }

    /** DeviceEditDetailBean: the merchant and store a deploy or recycle goes to. type 1 deploy, 2 recycle. */
    private static Object deployInfo(StandInServer s, StandInServer.Req r) {
        String deviceId = r.str("deviceId");
        JsonObject store = checkDeploy(s, r, r.num("type", 1) == 2,
                deviceId == null || deviceId.isEmpty() ? java.util.Collections.emptyList() : java.util.Collections.singletonList(deviceId));
        JsonObject b = text(store, "businessId") == null ? null : s.find("businesses", "businessId", text(store, "businessId"));
        JsonObject bvo = new JsonObject();
        if (b != null) for (String f : new String[]{"businessId", "businessName", "businessPhone", "businessReward", "licenseType"}) bvo.add(f, b.get(f));
        else bvo.addProperty("licenseType", 0);
        JsonObject svo = new JsonObject();
        for (String f : new String[]{"storeAddress", "storeId", "storeName", "storeRegionCode"}) svo.add(f, store.get(f));
        JsonObject o = new JsonObject();
        o.add("businessVO", bvo);
        o.add("storeVO", svo);
        o.add("devList", new JsonArray());
        return o;
    }

    private static Object deploy(StandInServer s, StandInServer.Req r) {
        java.util.List<String> ids = devIds(r);
        JsonObject store = checkDeploy(s, r, false, ids);
        for (String id : ids) {
            JsonObject d = s.find("devices", "deviceId", id);
            d.add("storeId", store.get("storeId"));
            d.addProperty("deployDate", now());
        }
        return null;
    }

    private static Object recycle(StandInServer s, StandInServer.Req r) {
        java.util.List<String> ids = devIds(r);
        checkDeploy(s, r, true, ids);
        for (String id : ids) {
            JsonObject d = s.find("devices", "deviceId", id);
            d.add("storeId", JsonNull.INSTANCE);
            d.addProperty("receiveTime", now());
        }
        return null;
    }

    // ---- one device -------------------------------------------------------------------------

    /** DeviceDetailBean with its slots; isMine 0 for a device of another agent's. */
    private static Object deviceDetail(StandInServer s, StandInServer.Req r) {
        JsonObject d = s.need("devices", "deviceId", r.need("deviceId", "设备编号不能为空"), "设备不存在");
        JsonObject o = d.deepCopy();
        o.addProperty("isMine", isMine(d, r) ? 1 : 0);
        o.addProperty("storeId", isDeployed(d) ? d.get("storeId").getAsString() : "");
        o.addProperty("state", String.valueOf(num(d, "deviceState")));
        long slots = num(d, "slots"), banks = num(d, "powerBankNum");
        o.addProperty("slot", String.valueOf(slots));
        o.addProperty("oneOrMore", num(d, "stack") == 2 ? 2 : 1);
        JsonArray info = new JsonArray();
        for (int i = 1; i <= slots; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("count", i);
            slot.add("deviceId", d.get("deviceId"));
            slot.addProperty("slot", i);
            slot.addProperty("realSlot", i);
            slot.addProperty("terminalId", i <= banks ? d.get("deviceId").getAsString() + "-" + i : "");
            slot.addProperty("electricQuantity", i <= banks ? "100" : "");
            slot.addProperty("slotStatusCode", i <= banks ? "1" : "0");
            slot.addProperty("isChecked", false);
            info.add(slot);
        }
        o.add("slotInfo", info);
        return o;
    }

    private static Object restart(StandInServer s, StandInServer.Req r) {
        JsonObject d = myDevice(s, r, r.need("deviceId", "设备编号不能为空"));
        if (num(d, "deviceState") != 1) throw new StandInServer.Fail("设备离线，无法重启");
        d.addProperty("restartTime", now());
        return null;
    }

    // ---- applying for devices -----------------------------------------------------------------

    private static Object applyTypes(StandInServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("deviceTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("id", t.get("deviceType"));
            o.add("deviceType", t.get("deviceType"));
            o.add("deviceTypeName", t.get("deviceTypeName"));
            o.add("name", t.get("deviceTypeName"));
            o.add("url", t.get("url"));
            o.addProperty("deviceNum", 0);
            o.addProperty("num", 0);
            out.add(o);
        }
        return out;
    }

    /** An application: level-1 agents apply to a warehouse, the others to the agent they pick. */
    private static Object apply(StandInServer s, StandInServer.Req r) {
        r.need("addressId", "请选择收货地址");
        boolean levelOne = "1".equals(r.str("applyType"));
        if (levelOne && s.find("storages", "id", r.need("storageId", "请选择申领仓库")) == null) throw new StandInServer.Fail("仓库不存在");
        int count = 0;
        JsonArray detail = new JsonArray();
        JsonElement list = r.body.get("deviceDetail");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "num") <= 0) continue;
            if (s.find("deviceTypes", "deviceType", text(o, "deviceType")) == null) throw new StandInServer.Fail("设备类型不存在");
            count += num(o, "num");
            detail.add(o);
        }
        if (count == 0) throw new StandInServer.Fail("请选择申领设备");
        JsonObject a = new JsonObject();
        a.addProperty("applyId", s.newId());
        a.addProperty("userId", r.userId());
        a.addProperty("applyType", r.str("applyType"));
        a.addProperty("storageId", levelOne ? r.str("storageId") : null);
        a.addProperty("receiveUser", levelOne ? null : r.str("receiveUser"));
        a.addProperty("addressId", r.str("addressId"));
        a.addProperty("advanceUrl", r.str("advanceUrl"));
        a.addProperty("applyNum", count);
        a.add("deviceDetail", detail);
        a.addProperty("auditStatus", 0);
        a.addProperty("createTime", now());
        s.table("deviceApplies").add(a);
        return null;
    }

    // ---- my devices -------------------------------------------------------------------------

    /** Whose devices a list shows: a chosen agent's (userId), my family's (devQueryType 1), or mine. */
    private static boolean owned(StandInServer s, JsonObject d, StandInServer.Req r) {
        String userId = r.str("userId");
        if (userId != null && !userId.isEmpty() && !"null".equals(userId)) return userId.equals(text(d, "agentUserId"));
        if (r.num("devQueryType", 0) == 1) return text(d, "employeeId") != null && isMine(d, r);
        return isMine(d, r);
    }

    private static JsonArray deviceRows(StandInServer s, StandInServer.Req r, Predicate<JsonObject> state) {
        long stack = r.num("bindFlagQueryType", 1);
        String storeId = r.str("storeId", ""), deviceId = r.str("deviceId", ""), type = r.str("deviceType", "");
        String bindFlag = r.str("bindFlag", ""), since = r.str("moreThan", "").isEmpty() ? null
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - r.num("moreThan", 0) * 3_600_000));
        JsonElement staff = r.body.get("staffUserIdList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!owned(s, d, r) || !state.test(d) || num(d, "deviceKind") != 0 || num(d, "stack") != stack) continue;
            if (!storeId.isEmpty() && !storeId.equals(text(d, "storeId"))) continue;
            if (!deviceId.isEmpty() && !text(d, "deviceId").contains(deviceId)) continue;
            if (!type.isEmpty() && !type.equals(text(d, "deviceType"))) continue;
            if (!bindFlag.isEmpty() && !bindFlag.equals(text(d, "bindFlag"))) continue;
            // moreThan: offline for more than that many hours
            String off = text(d, "offlineTime");
            if (since != null && (off == null || off.isEmpty() || off.compareTo(since) > 0)) continue;
            if (staff != null && staff.isJsonArray() && staff.getAsJsonArray().size() > 0
                    && !staff.toString().contains("\"" + text(d, "employeeId") + "\"")) continue;
            JsonObject o = d.deepCopy();
            JsonObject store = isDeployed(d) ? s.find("stores", "storeId", text(d, "storeId")) : null;
            if (store != null) o.add("storeName", store.get("storeName"));
            o.addProperty("emptyCount", String.valueOf(num(d, "slots") - num(d, "powerBankNum")));
            o.addProperty("fullCount", String.valueOf(num(d, "powerBankNum")));
            o.addProperty("slot", String.valueOf(num(d, "slots")));
            o.addProperty("emptySlotRate", num(d, "slots") == 0 ? "0%" : (100 * (num(d, "slots") - num(d, "powerBankNum")) / num(d, "slots")) + "%");
            o.addProperty("freeDevCount", 1);
            rows.add(o);
        }
        // sort "1" ascending, "2" descending: offline devices by offline time, online ones by empty-slot rate
        Comparator<JsonObject> by = Comparator.comparing(o -> num(o, "deviceState") == 1
                ? String.format("%03d", Long.parseLong(text(o, "emptySlotRate").replace("%", ""))) : String.valueOf(text(o, "offlineTime")));
        if (!r.str("sort", "").isEmpty()) rows.sort("2".equals(r.str("sort")) ? by.reversed() : by);
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private static Object deviceCounts(StandInServer s, StandInServer.Req r) {
        int off = 0, on = 0, idle = 0;
        long stack = r.num("bindFlagQueryType", 1);
        for (JsonElement e : s.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!owned(s, d, r) || num(d, "deviceKind") != 0 || num(d, "stack") != stack) continue;
            if (!isDeployed(d)) idle++;
            else if (num(d, "deviceState") == 1) on++;
            else off++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("offDevCount", off);
        o.addProperty("onDevCount", on);
        o.addProperty("freeDevCount", idle);
        o.addProperty("pileDeviceType", stack);
        return o;
    }
}
