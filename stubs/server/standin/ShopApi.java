package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Endpoints: points exchange (financeAgentIntegral), buying goods (commodityConfig,
 * order, paymentmethod) and activities (activityCenter, earnestAppActivity, earnestBill,
 * fulfilAppActivity). Data: stubs/server/data/shop.json. The warehouses (selectConvertStorageList),
 * partners (selectConvertAgentList) and addresses come from the stores and misc parts; the payment
 * signatures (wxPay/alipay tradeAppPay) from the money part.
 */
final class ShopApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Postage of a warehouse exchange: a first kilogram, each further one, and the count at which it is free. */
    private static final double POSTAGE_FIRST = 12, POSTAGE_MORE = 2;
    private static final long FREE_COUNT = 10;

    static void register(StandInServer s) {
        // ---- points (N2-FR1..3)
        s.route("financeAgentIntegral/myIntegral", r -> {
            JsonObject a = account(s, r);
            JsonObject o = new JsonObject();
            o.add("integral", a.get("integral"));
            o.add("freezeIntegral", a.get("freezeIntegral"));
            JsonObject unpaid = unpaidApply(s, r);
            o.addProperty("applyId", unpaid == null ? 0 : unpaid.get("id").getAsLong());
            return o;
        });
        s.route("financeAgentIntegral/selectConvertibleDevList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : rows(s, "convertibleDevices")) {
                JsonObject o = d.deepCopy();
                o.addProperty("num", 0);
                o.addProperty("deviceNum", 0);
                rows.add(o);
            }
            return page(s, rows, r);
        });
        s.route("financeAgentIntegral/calculatePostage", r -> postage(s, r.body.getAsJsonArray("list"), r.str("area", ""), r.num("applyType", 1)));
        s.route("financeAgentIntegral/apply", r -> apply(s, r));
        s.route("financeAgentIntegral/delApplyDevice", r -> {
            JsonObject a = unpaidApply(s, r);
            if (a == null) throw new StandInServer.Fail("没有待支付的申请");
            a.addProperty("status", 3);
            JsonObject acc = account(s, r);
            long cost = a.get("integral").getAsLong();
            acc.addProperty("integral", acc.get("integral").getAsLong() + cost);
            acc.addProperty("freezeIntegral", acc.get("freezeIntegral").getAsLong() - cost);
            return null;
        });
        s.route("financeAgentIntegral/getApplyPay", r -> {
            JsonObject a = applyOf(s, r, r.need("applyDeviceId", "申请单不存在"));
            JsonObject o = new JsonObject();
            o.add("applyType", a.get("applyType"));
            o.add("applyTypeName", a.get("applyTypeName"));
            o.addProperty("freeConditions", "满" + FREE_COUNT + "台包邮");
            o.add("payMoney", a.get("payMoney"));
            o.add("list", a.get("deviceDetail"));
            return o;
        });
        s.route("financeAgentIntegral/sendPostageOrderPay", r -> {
            JsonObject a = applyOf(s, r, r.need("id", "申请单不存在"));
            if (a.get("status").getAsInt() != 0) throw new StandInServer.Fail("该申请无需支付邮费");
            String way = r.need("payWay", "请选择支付方式");
            if (!way.equals("1") && !way.equals("2")) throw new StandInServer.Fail("不支持的支付方式");
            String tradeNo = "PY" + a.get("id").getAsString();
            a.addProperty("outTradeNo", tradeNo);
            JsonObject o = new JsonObject();
            // The Alipay order string here has a fixed sign value, and its biz_content holds only
            // the trade number. The Alipay app SDK expects an order string signed with the
            // merchant's private key and a JSON biz_content, so Alipay would not accept this
            // string.
            o.addProperty("alipayTradeCreateResponse", way.equals("2") ? "app_id=standin&method=alipay.trade.app.pay&biz_content=" + tradeNo + "&sign=standin" : "");
            o.add("wxResponse", way.equals("1") ? wxPay(tradeNo) : null);
            return o;
        });
        s.route("financeAgentIntegral/myIntegralDetails", r -> {
            String source = r.str("source", ""), from = r.str("createTimeStart", ""), to = r.str("createTimeEnd", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : mine(s, "integralDetails", r))
                if ((source.isEmpty() || source.equals(d.get("source").getAsString())) && within(d.get("createTime").getAsString(), from, to)) rows.add(d);
            rows.sort(Comparator.comparing((JsonObject d) -> d.get("createTime").getAsString()).reversed());
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return page(s, out, r);
        });

        // ---- buying goods (N2-PU1..3)
        s.route("commodityConfig/getCommodityPurchaseList", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject g : rows(s, "purchaseGoods")) {
                JsonObject o = g.deepCopy();
                o.addProperty("num", 0);
                rows.add(o);
            }
            return page(s, rows, r);
        });
        s.route("order/getCommodityForList", r -> quote(s, r.body.getAsJsonArray("commodityAttrDtos"), r.str("area", "")));
        s.route("order/add", r -> {
            String addressId = r.need("addressId", "请选择收货地址");
            JsonObject addr = s.find("addresses", "id", addressId);
            if (addr == null || addr.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("收货地址不存在");
            JsonObject q = quote(s, r.body.getAsJsonArray("list"), addr.get("areaCode").getAsString());
            long id = s.newId();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("orderNo", "PO" + id);
            o.addProperty("userId", r.userId());
            o.addProperty("status", 0);
            JsonArray goods = new JsonArray();
            int i = 0;
            for (JsonElement e : q.getAsJsonArray("commodityInfoVOS")) {
                JsonObject c = e.getAsJsonObject(), g = new JsonObject();
                g.addProperty("id", id * 10 + i++);
                g.addProperty("orderId", id);
                g.add("productId", c.get("id"));
                g.add("productName", c.get("name"));
                g.add("image", c.get("photo"));
                g.add("num", c.get("num"));
                g.add("productPrice", c.get("commodityPrice"));
                g.add("totalPrice", c.get("totalPrice"));
                goods.add(g);
            }
            o.add("goodsList", goods);
            o.add("totalPrice", q.get("totalPrice"));
            o.add("postage", q.get("postage"));
            o.add("discount", q.get("discount"));
            o.add("realMoney", q.get("realPrice"));
            o.add("name", addr.get("name"));
            o.add("phone", addr.get("phone"));
            o.add("areaName", addr.get("areaName"));
            o.add("address", addr.get("address"));
            o.addProperty("orderRemarks", r.str("orderRemarks", ""));
            o.addProperty("createTime", LocalDateTime.now().format(TIME));
            o.addProperty("payTime", "");
            o.addProperty("payType", "");
            JsonObject express = new JsonObject();
            express.addProperty("id", id);
            express.addProperty("orderId", id);
            for (String k : new String[] {"createTime", "expressId", "expressName", "expressNo", "expressImage1"}) express.addProperty(k, "");
            o.add("orderExpressInfo", express);
            s.table("purchaseOrders").add(o);
            // the payment order the WeChat/Alipay prepay endpoints (money part) sign; its status stays
            // empty until paid, as "0" there marks an unpaid instalment repayment
            JsonObject trade = new JsonObject();
            trade.add("outTradeNo", o.get("orderNo"));
            trade.addProperty("userId", r.userId());
            trade.add("money", q.get("realPrice"));
            trade.addProperty("status", "");
            trade.addProperty("billId", "");
            trade.addProperty("instalmentId", 0);
            trade.addProperty("orderType", "1");
            s.table("trades").add(trade);
            JsonObject pay = new JsonObject();
            pay.add("orderNo", o.get("orderNo"));
            pay.add("totalPrice", q.get("realPrice"));
            pay.addProperty("subject", "采购订单");
            pay.addProperty("body", "采购商品" + q.get("totalCount").getAsInt() + "件");
            pay.add("remarks", o.get("orderRemarks"));
            return pay;
        });
        s.route("paymentmethod/get", r -> {
            JsonArray ways = new JsonArray();
            for (JsonObject w : rows(s, "payWays"))
                if (!w.get("paymentId").getAsString().equals("xc_instalment") || r.user.get("isOpenInstalment").getAsInt() == 1) ways.add(w);
            return ways;
        });
        s.route("order/orderInstalment", r -> {
            JsonObject o = unpaidOrder(s, r, r.need("orderId", "订单不存在"));
            if (r.user.get("isOpenInstalment").getAsInt() != 1) throw new StandInServer.Fail("您还未开通分期");
            o.addProperty("status", 5);
            o.addProperty("payType", "分期付款");
            return null;
        });
        s.route("order/edit", r -> {
            JsonObject o = unpaidOrder(s, r, r.need("orderNo", "订单不存在"));
            if (!"4".equals(r.str("status"))) throw new StandInServer.Fail("不支持的订单状态");
            o.addProperty("status", 4);
            return null;
        });
        s.route("order/list", r -> {
            String status = r.str("status", ""), no = r.str("orderNo", "");
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine(s, "purchaseOrders", r)) {
                settle(s, o);
                if (!status.isEmpty() && !status.equals(o.get("status").getAsString())) continue;
                if (!no.isEmpty() && !o.get("orderNo").getAsString().contains(no)) continue;
                JsonObject b = new JsonObject();
                b.add("id", o.get("id"));
                b.add("orderNo", o.get("orderNo"));
                b.add("status", o.get("status"));
                b.add("createTime", o.get("createTime"));
                b.add("realMoney", o.get("realMoney"));
                b.add("list", o.get("goodsList"));
                rows.add(b);
            }
            return page(s, rows, r);
        });
        s.route("order/get", r -> {
            JsonObject o = s.find("purchaseOrders", "id", r.need("orderId", "订单不存在"));
            if (o == null || o.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("订单不存在");
            return settle(s, o);
        });
        s.route("order/getOrderStatisticsData", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : rows(s, "purchaseGoods")) {
                long n = 0;
                for (JsonObject o : mine(s, "purchaseOrders", r)) {
                    int st = settle(s, o).get("status").getAsInt();
                    if (st != 1 && st != 2) continue;
                    for (JsonElement e : o.getAsJsonArray("goodsList"))
                        if (e.getAsJsonObject().get("productId").getAsLong() == g.get("id").getAsLong()) n += e.getAsJsonObject().get("num").getAsLong();
                }
                JsonObject b = new JsonObject();
                b.add("category", g.get("deviceTypeStr"));
                b.add("deviceName", g.get("name"));
                b.addProperty("orderNum", String.valueOf(n));
                out.add(b);
            }
            return out;
        });

        // ---- activities
        s.route("activityCenter/getAllActivity", r -> {
            String status = r.str("activityStatus", "0");
            JsonArray rows = new JsonArray();
            for (JsonObject a : rows(s, "activities"))
                if (status.equals(a.get("activityStatus").getAsString())) rows.add(activity(a, r));
            return page(s, rows, r);
        });
        s.route("activityCenter/getActivity", r -> activity(s.need("activities", "id", r.need("id", "活动不存在"), "活动不存在"), r));
        s.route("activityCenter/getMyActivityInfo", r -> {
            String activityId = r.need("activityId", "活动不存在");
            s.need("activities", "id", activityId, "活动不存在");
            String deviceId = r.str("deviceId", ""), hasOrder = r.str("hasOrder", ""), meet = r.str("hasMeetConditions", "");
            List<JsonObject> devs = new ArrayList<>();
            for (JsonObject d : mine(s, "activityDevices", r)) {
                if (!activityId.equals(d.get("activityId").getAsString())) continue;
                if (!deviceId.isEmpty() && !d.get("deviceId").getAsString().contains(deviceId)) continue;
                int n = d.get("orderNum").getAsInt();
                if (hasOrder.equals("1") && n == 0 || hasOrder.equals("2") && n > 0) continue;
                if (!meet.isEmpty() && !meet.equals(d.get("hasMeetConditions").getAsString())) continue;
                devs.add(d);
            }
            Comparator<JsonObject> byOrders = Comparator.comparingInt(d -> d.get("orderNum").getAsInt());
            devs.sort(r.str("deviceSortRule", "2").equals("1") ? byOrders : byOrders.reversed());
            JsonArray all = new JsonArray();
            devs.forEach(all::add);
            JsonObject page = page(s, all, r);
            JsonObject mine = new JsonObject();
            mine.addProperty("activityCondition", "订单满10笔");
            mine.addProperty("activityDeviceNum", devs.size());
            mine.add("activityDevices", page.get("list"));
            JsonArray list = new JsonArray();
            list.add(mine);
            page.add("list", list);
            return page;
        });
        s.route("activityCenter/getActivityOrders", r -> {
            String listType = r.need("orderType", "订单类型不能为空"), act = r.str("activityId", ""), dev = r.str("deviceId", "");
            String orderId = r.str("orderId", ""), cFrom = r.str("createTimeStart", ""), cTo = r.str("createTimeEnd", "");
            String pFrom = r.str("payTimeStart", ""), pTo = r.str("payTimeEnd", "");
            return page(s, select(s, "activityOrders", o -> listType.equals(o.get("listType").getAsString())
                    && act.equals(o.get("activityId").getAsString()) && dev.equals(o.get("deviceId").getAsString())
                    && (orderId.isEmpty() || o.get("orderId").getAsString().contains(orderId))
                    && within(o.get("createTime").getAsString(), cFrom, cTo) && within(o.get("payTime").getAsString(), pFrom, pTo)), r);
        });
        s.route("earnestAppActivity/getAPPActivityUser", r -> {
            String act = r.need("activityId", "活动不存在");
            return page(s, select(s, "depositUsers", u -> act.equals(u.get("activityId").getAsString()) && own(u, r)), r);
        });
        s.route("earnestAppActivity/getDeviceHead", r -> {
            double margin = 0, principal = 0, back = 0, today = 0;
            int orders = 0, n = 0;
            for (JsonObject d : depositDevices(s, r)) {
                margin += d.get("marginMoneyDev").getAsDouble();
                principal += d.get("principal").getAsDouble();
                back += d.get("returnMoney").getAsDouble();
                today += Math.max(0, d.getAsJsonObject("earnestAppDeviceDetailVO").get("todayTotalMoney").getAsDouble());
                orders += d.get("orderNumDev").getAsInt();
                n++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("marginMoney", margin);
            o.addProperty("principal", principal);
            o.addProperty("returnMoneyTotal", back);
            o.addProperty("returnTotal", back);
            o.addProperty("money", today);
            o.addProperty("oneTotal", n == 0 ? 0 : principal / n);
            o.addProperty("deductingMoney", Math.max(0, principal - back - margin));
            o.addProperty("orderNum", orders);
            o.addProperty("subTotal", n);
            return o;
        });
        s.route("earnestAppActivity/getAPPActivityDevice", r -> {
            JsonArray rows = new JsonArray();
            depositDevices(s, r).forEach(rows::add);
            return page(s, rows, r);
        });
        s.route("earnestBill/getAppPrincipalOfDay", r -> {
            String act = r.need("activityId", "活动不存在");
            return page(s, select(s, "depositDays", d -> act.equals(d.get("activityId").getAsString()) && d.get("userId").getAsLong() == r.userId()), r);
        });
        s.route("earnestBill/getAppPrincipalOfUser", r -> {
            String act = r.need("activityId", "活动不存在"), day = r.need("billDate", "请选择账单日期");
            String name = r.str("name", ""), phone = r.str("phone", ""), second = r.str("secondName", ""), secondPhone = r.str("secondPhone", "");
            return page(s, select(s, "depositAgentDays", d -> act.equals(d.get("activityId").getAsString()) && day.equals(d.get("billDate").getAsString())
                    && d.get("name").getAsString().contains(name) && d.get("phone").getAsString().contains(phone)
                    && d.get("secondUserName").getAsString().contains(second) && d.get("secondUserPhone").getAsString().contains(secondPhone)), r);
        });
        s.route("earnestBill/getAppPrincipalOfStore", r -> {
            String act = r.need("activityId", "活动不存在"), day = r.need("billDate", "请选择账单日期"), user = r.str("userId", "");
            String qualified = r.str("isQualified", "1"), store = r.str("storeName", "");
            return page(s, select(s, "depositStores", d -> act.equals(d.get("activityId").getAsString()) && day.equals(d.get("billDate").getAsString())
                    && user.equals(d.get("userId").getAsString()) && qualified.equals(d.get("isQualified").getAsString())
                    && d.get("storeName").getAsString().contains(store)), r);
        });
        s.route("fulfilAppActivity/getAllMyFulfilActivity", r -> {
            String act = r.need("activityId", "活动不存在");
            return select(s, "fulfilEntries", f -> act.equals(f.get("activityId").getAsString()) && f.get("userId").getAsLong() == r.userId());
        });
        s.route("fulfilAppActivity/getAllMyFulfilDeviceDetail", r -> {
            JsonObject entry = s.need("fulfilEntries", "id", r.need("activityUserId", "活动记录不存在"), "活动记录不存在");
            if (entry.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("活动记录不存在");
            String dev = r.str("deviceId", ""), status = r.str("deviceStatus", "");
            long endFrom = r.num("endOfTimeStart", Long.MIN_VALUE), endTo = r.num("endOfTimeEnd", Long.MAX_VALUE);
            long numFrom = r.num("finishedOrderStartNum", Long.MIN_VALUE), numTo = r.num("finishedOrderEndNum", Long.MAX_VALUE);
            List<JsonObject> devs = new ArrayList<>();
            for (JsonObject d : rows(s, "fulfilDevices")) {
                if (!d.get("activityUserId").getAsString().equals(entry.get("id").getAsString())) continue;
                if (!d.get("deviceId").getAsString().contains(dev) || !status.isEmpty() && !status.equals(d.get("deviceStatus").getAsString())) continue;
                long end = d.get("endOfTime").getAsLong(), num = d.get("finishedOrderNum").getAsLong();
                if (end < endFrom || end > endTo || num < numFrom || num > numTo) continue;
                devs.add(d);
            }
            String column = r.str("orderColumn", "");
            if (!column.isEmpty()) {
                Comparator<JsonObject> c = Comparator.comparingLong(d -> d.get(column.equals("2") ? "endOfTime" : "finishedOrderNum").getAsLong());
                devs.sort(r.str("orderType", "1").equals("2") ? c.reversed() : c);
            }
            JsonArray rows = new JsonArray();
            devs.forEach(rows::add);
            return page(s, rows, r);
        });
        s.route("fulfilAppActivity/getMyFulfilDeviceLocation", r -> {
            JsonObject d = s.need("fulfilDevices", "id", r.need("id", "设备不存在"), "设备不存在");
            JsonObject o = new JsonObject();
            for (String k : new String[] {"id", "agentName", "deviceId", "isDeployStr", "storeName"}) o.add(k, d.get(k));
            return o;
        });
    }

    // ---- points ------------------------------------------------------------------------------

    private static JsonObject account(StandInServer s, StandInServer.Req r) {
        JsonObject a = s.find("integrals", "userId", r.userId());
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", r.userId());
            a.addProperty("integral", 0);
            a.addProperty("freezeIntegral", 0);
            s.table("integrals").add(a);
        }
        return a;
    }

    /** The user's exchange whose postage is still unpaid (status 0), or null. */
    private static JsonObject unpaidApply(StandInServer s, StandInServer.Req r) {
        for (JsonObject a : mine(s, "fractionApplies", r)) if (a.get("status").getAsInt() == 0) return a;
        return null;
    }

    private static JsonObject applyOf(StandInServer s, StandInServer.Req r, String id) {
        JsonObject a = s.find("fractionApplies", "id", id);
        if (a == null || a.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("申请单不存在");
        return a;
    }

    /** The chosen devices (num > 0) of a list from the app, checked against the convertible ones. */
    private static List<JsonObject> chosen(StandInServer s, JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        if (list != null) for (JsonElement e : list) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("num") == null || d.get("num").getAsInt() <= 0) continue;
            s.need("convertibleDevices", "id", d.get("id").getAsString(), "兑换商品不存在");
            out.add(d);
        }
        if (out.isEmpty()) throw new StandInServer.Fail("请选择兑换商品");
        return out;
    }

    /**
     * Postage of an exchange. From a partner (applyType 2) or without an area yet: none. From the
     * warehouse: a first and a further rate per kilogram, waived from FREE_COUNT devices on.
     */
    private static JsonObject postage(StandInServer s, JsonArray list, String area, long applyType) {
        long count = 0, cost = 0;
        double kg = 0;
        for (JsonObject d : chosen(s, list)) {
            JsonObject dev = s.find("convertibleDevices", "id", d.get("id").getAsString());
            int n = d.get("num").getAsInt();
            count += n;
            cost += (long) dev.get("integral").getAsInt() * n;
            kg += dev.get("weight").getAsDouble() * n;
        }
        double postage = applyType == 1 && !area.isEmpty() ? POSTAGE_FIRST + POSTAGE_MORE * Math.max(0, Math.ceil(kg) - 1) : 0;
        double discount = count >= FREE_COUNT ? postage : 0;
        JsonObject o = new JsonObject();
        o.addProperty("integral", String.valueOf(cost));
        o.addProperty("postageMoney", postage);
        o.addProperty("discounts", discount);
        o.addProperty("needPay", postage - discount > 0 ? 1 : 0);
        o.addProperty("freeConditions", FREE_COUNT);
        o.addProperty("remarks", "满" + FREE_COUNT + "台包邮");
        return o;
    }

    private static String apply(StandInServer s, StandInServer.Req r) {
        long type = r.num("applyType", 0);
        if (type != 1 && type != 2) throw new StandInServer.Fail("申请类型有误");
        JsonArray list = r.body.getAsJsonArray("deviceDetail");
        String name;
        String area = "";
        if (type == 1) {
            String addressId = r.need("addressId", "请选择收货地址");
            if (!addressId.equals("-1")) {
                JsonObject addr = s.find("addresses", "id", addressId);
                if (addr == null || addr.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("收货地址不存在");
                area = addr.get("areaCode").getAsString();
            }
            name = s.need("storages", "id", r.need("storageId", "请选择兑换仓库"), "仓库不存在").get("storageName").getAsString();
        } else {
            JsonObject partner = s.find("users", "userId", r.need("receiveUser", "请选择兑换的合作商"));
            if (partner == null || partner.get("userId").getAsLong() == r.userId()) throw new StandInServer.Fail("合作商不存在");
            name = partner.get("name").getAsString();
        }
        JsonObject p = postage(s, list, area, type);
        long cost = Long.parseLong(p.get("integral").getAsString());
        JsonObject acc = account(s, r);
        if (acc.get("integral").getAsLong() < cost) throw new StandInServer.Fail("可用积分不足");
        if (unpaidApply(s, r) != null) throw new StandInServer.Fail("您有一笔申请的邮费还未支付");
        acc.addProperty("integral", acc.get("integral").getAsLong() - cost);
        acc.addProperty("freezeIntegral", acc.get("freezeIntegral").getAsLong() + cost);
        long id = s.newId();
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("userId", r.userId());
        a.addProperty("applyType", type);
        a.addProperty("applyTypeName", name);
        a.addProperty("integral", cost);
        a.addProperty("payMoney", p.get("postageMoney").getAsDouble() - p.get("discounts").getAsDouble());
        a.addProperty("status", p.get("needPay").getAsInt() == 1 ? 0 : 1);
        a.addProperty("addressId", r.str("addressId", ""));
        a.addProperty("createTime", LocalDateTime.now().format(TIME));
        JsonArray devs = new JsonArray();
        for (JsonObject d : chosen(s, list)) {
            JsonObject o = s.find("convertibleDevices", "id", d.get("id").getAsString()).deepCopy();
            o.add("num", d.get("num"));
            o.add("deviceNum", d.get("num"));
            devs.add(o);
        }
        a.add("deviceDetail", devs);
        s.table("fractionApplies").add(a);
        JsonObject ledger = new JsonObject();
        ledger.addProperty("id", s.newId());
        ledger.addProperty("userId", r.userId());
        ledger.addProperty("createTime", a.get("createTime").getAsString());
        ledger.addProperty("integral", cost);
        ledger.addProperty("remarks", "兑换申请 " + id);
        ledger.addProperty("source", type == 1 ? 2 : 3);
        ledger.addProperty("sourceName", type == 1 ? "向平台兑换物品" : "向其他合作商兑换物品");
        ledger.addProperty("status", 2);
        s.table("integralDetails").add(ledger);
        return String.valueOf(id);
    }

    // ---- buying goods --------------------------------------------------------------------------

    /** The price of a list of {id, num}: goods total, postage (free from 2000 yuan on) and what is paid. */
    private static JsonObject quote(StandInServer s, JsonArray list, String area) {
        JsonArray infos = new JsonArray();
        double total = 0, kg = 0;
        int count = 0;
        if (list != null) for (JsonElement e : list) {
            JsonObject want = e.getAsJsonObject();
            int n;
            try { n = Integer.parseInt(want.get("num").getAsString()); } catch (RuntimeException bad) { throw new StandInServer.Fail("商品数量有误"); }
            if (n <= 0) continue;
            JsonObject g = s.need("purchaseGoods", "id", want.get("id").getAsString(), "商品不存在"), c = new JsonObject();
            for (String k : new String[] {"id", "name", "photo", "deviceType", "deviceNum", "integral", "remark", "sort"}) c.add(k, g.get(k));
            c.addProperty("commodityPrice", g.get("commodityPrice").getAsLong());
            c.addProperty("num", n);
            c.addProperty("totalPrice", g.get("commodityPrice").getAsDouble() * n);
            total += g.get("commodityPrice").getAsDouble() * n;
            kg += g.get("weight").getAsDouble() * n;
            count += n;
            infos.add(c);
        }
        if (count == 0) throw new StandInServer.Fail("未选择要购买的商品");
        double postage = area.isEmpty() || total >= 2000 ? 0 : 10 + Math.ceil(kg);
        JsonObject o = new JsonObject();
        o.add("commodityInfoVOS", infos);
        o.addProperty("totalCount", count);
        o.addProperty("totalPrice", total);
        o.addProperty("postage", postage);
        o.addProperty("discount", 0.0);
        o.addProperty("realPrice", total + postage);
        return o;
    }

    /** The user's purchase order by its number (or id) that is still waiting for payment. */
    private static JsonObject unpaidOrder(StandInServer s, StandInServer.Req r, String orderNo) {
        JsonObject o = s.find("purchaseOrders", "orderNo", orderNo);
        if (o == null) o = s.find("purchaseOrders", "id", orderNo);
        if (o == null || o.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("订单不存在");
        if (settle(s, o).get("status").getAsInt() != 0) throw new StandInServer.Fail("订单状态已变更");
        return o;
    }

    /** An unpaid order whose payment order has been paid (the provider's notice came) waits for shipping. */
    private static JsonObject settle(StandInServer s, JsonObject o) {
        JsonObject trade = s.find("trades", "outTradeNo", o.get("orderNo").getAsString());
        if (o.get("status").getAsInt() == 0 && trade != null && "1".equals(trade.get("status").getAsString())) {
            o.addProperty("status", 1);
            o.add("payTime", trade.get("updateTime"));
            o.addProperty("payType", "alipay".equals(trade.get("payType").getAsString()) ? "支付宝" : "微信支付");
        }
        return o;
    }

    /** A WeChat prepay answer (WxPayBean) for a trade number. */
    static JsonObject wxPay(String tradeNo) {
        JsonObject w = new JsonObject(), o = new JsonObject();
        o.addProperty("appId", "standin");
        o.addProperty("partnerId", "1900000109");
        o.addProperty("prepayId", "wx" + tradeNo);
        o.addProperty("packageValue", "Sign=WXPay");
        o.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The prepay id is built from the trade number and the sign is fixed text. WeChat Pay
        // issues the prepay id from its unified order call, and the app parameters must carry a
        // signature computed over them, so the WeChat SDK would not accept this answer.
        o.addProperty("sign", "standin");
        w.add("wxObject", o);
        w.addProperty("ailtring", "");
        w.addProperty("discount", "");
        w.addProperty("postage", "");
        return w;
    }

    // ---- activities ----------------------------------------------------------------------------

    private static JsonObject activity(JsonObject a, StandInServer.Req r) {
        JsonObject o = a.deepCopy();
        boolean joined = false;
        for (JsonElement e : a.getAsJsonArray("participants")) joined |= e.getAsLong() == r.userId();
        o.remove("participants");
        o.addProperty("joinStatus", joined ? 1 : 0);
        return o;
    }

    /** A deposit participant row of the user or of one of the user's partners. */
    private static boolean own(JsonObject row, StandInServer.Req r) {
        JsonElement parent = row.get("parentUserId");
        return row.get("userId").getAsLong() == r.userId() || parent != null && parent.getAsLong() == r.userId();
    }

    /** The devices of a deposit participant, by the filter of ActiveDepositScreen. */
    private static List<JsonObject> depositDevices(StandInServer s, StandInServer.Req r) {
        JsonObject user = s.need("depositUsers", "id", r.need("activityUserId", "活动记录不存在"), "活动记录不存在");
        if (!own(user, r)) throw new StandInServer.Fail("活动记录不存在");
        String dev = r.str("deviceId", ""), state = r.str("state", ""), store = r.str("storeId", ""), sub = r.str("subUserId", "");
        String from = r.str("startTime", ""), to = r.str("endTime", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : rows(s, "depositDevices")) {
            JsonObject vo = d.getAsJsonObject("earnestAppDeviceDetailVO");
            if (!d.get("activityUserId").getAsString().equals(user.get("id").getAsString())) continue;
            if (!d.get("deviceId").getAsString().contains(dev) || !state.isEmpty() && !state.equals(vo.get("state").getAsString())) continue;
            if (!store.isEmpty() && !store.equals(d.get("storeId").getAsString()) || !sub.isEmpty() && !sub.equals(d.get("userId").getAsString())) continue;
            if (!within(vo.get("createTime").getAsString(), from, to)) continue;
            out.add(d);
        }
        return out;
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** A time "yyyy-MM-dd HH:mm:ss" within the days from..to (either may be empty). */
    private static boolean within(String time, String from, String to) {
        if (time.isEmpty()) return from.isEmpty() && to.isEmpty();
        String day = time.substring(0, Math.min(10, time.length()));
        return (from.isEmpty() || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    /** One page of rows, by the app's nested page object {"page": {"page", "per_page"}}. */
    private static JsonObject page(StandInServer s, JsonArray rows, StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) {
            r.body.add("per_page", p.getAsJsonObject().get("per_page"));
            r.body.add("page", p.getAsJsonObject().get("page"));
        }
        return s.page(rows, r);
    }

    private static List<JsonObject> rows(StandInServer s, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> mine(StandInServer s, String table, StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(s, table)) if (o.get("userId").getAsLong() == r.userId()) out.add(o);
        return out;
    }

    private static JsonArray select(StandInServer s, String table, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(s, table)) if (keep.test(o)) out.add(o);
        return out;
    }
}
