package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Orders, bills, income, withdrawals and instalments.
 * Tables (stubs/server/data/money.json): orders (listState "1" in progress, "2" completed; earn is
 * the caller's share, subUserId the partner whose store it is, null for the caller's own stores),
 * partners, earnestBills (deposit-activity bills by store and device), cashAccounts, payAccounts
 * (bound WeChat/Alipay accounts), withdrawals, instalments (with their bills: state 0 not due,
 * 1 due, 2 paid, 4 overdue; instalment state 1 to confirm, 2 open, 3 settled, 4 rescinded), and
 * trades (payment orders made here; a payment provider marks one paid through paid()).
 * Rows carry "daysAgo"; their dates are counted back from today when the server starts.
 */
public final class MoneyApi {
    private MoneyApi() {}

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StandInServer s) {
        for (String t : new String[]{"orders", "earnestBills", "withdrawals"})
            for (JsonObject o : rows(s, t)) o.addProperty("date", day(o.get("daysAgo").getAsInt()));
        // ---- orders ----
        s.route("userOrder/getAppOrderUserLineList", r -> s.page(orderList(s, r), pageOf(r)));
        s.route("userOrder/getAppOrderUserLineInfo", r -> orderDetail(order(s, r.str("orderId"))));
        s.route("financeForceEndApply/addFinanceForceEndApply", r -> forceEnd(s, r));
        s.route("financeRefundApply/getFinanceRefundApplyOrderInfo", r -> refundInfo(order(s, r.str("orderId"))));
        s.route("financeRefundApply/addFinanceRefundApply", r -> refund(s, r));
        s.route("financeRefundApply/addTradeNo", r -> {
            JsonObject o = order(s, r.str("orderId"));
            o.addProperty("tradeNo", r.need("tradeNo", "请输入交易单号"));
            return null;
        });
        // ---- bills ----
        s.route("reportMyBill/selectMyBillList", r -> s.page(bills(s, r), pageOf(r)));
        s.route("reportMyBill/selectMyBillStatistical", r -> billTotals(s, r));
        s.route("reportMyBill/selectMyBillDetails", r -> s.page(billLines(s, r), pageOf(r)));
        s.route("reportMyBill/getMyEarnestActivityDetails", r -> s.page(earnestActivities(s, r), pageOf(r)));
        s.route("reportMyBill/selectMyEarnestBillDetails", r -> s.page(earnestStores(s, r), pageOf(r)));
        // ---- income ----
        s.route("reportAgentDayBill/V1/selectMyEarnDetails", r -> incomeIndex(s, r));
        s.route("reportAgentDayBill/V1/selectMyEarnDetailsStore", r -> s.page(incomeGroups(s, r, false), pageOf(r)));
        s.route("reportAgentDayBill/V1/selectMySubEarnDetails", r -> s.page(incomeGroups(s, r, true), pageOf(r)));
        s.route("reportAgentDayBill/V1/selectMyEarnDetailsInfo", r -> incomeInfo(s, r));
        s.route("reportAgentDayBill/V1/selectMyDirectOrder", r -> s.page(incomeOrders(s, r), pageOf(r)));
        s.route("reportAgentDayBill/V1/selectMyDirectInAndOut", r -> s.page(incomeInOut(s, r), pageOf(r)));
        s.route("reportAgentDayBill/V1/profitTrend", r -> trend(s, r));
        // ---- withdrawals ----
        s.route("financeWithdrawDetails/index", r -> cashIndex(s, r));
        s.route("financeWithdrawDetails/serviceFee", r -> fee(money(r.str("money"))));
        s.route("financeWithdrawDetails/sendValidCode", r -> { s.sendCode(phone(r)); return null; });
        s.route("financeWithdrawDetails/getAuthParameter", r -> authParameter(s, r));
        s.route("financeWithdrawDetails/saveAuth", r -> saveAuth(s, r));
        s.route("financeWithdrawDetails/submitApply", r -> withdraw(s, r));
        s.route("financeWithdrawDetails/getWithdrawalRcordList", r -> s.page(withdrawals(s, r), pageOf(r)));
        // ---- instalments ----
        s.route("financeInstalment/getFinanceInstalmentList", r -> instalmentList(s, r));
        s.route("financeInstalmentDetails/isNoPaymentOrder", r -> unpaidOrder(s, r));
        s.route("financeInstalmentDetails/waivePaymentInstalmentOrder", r -> { waive(s, r); return null; });
        s.route("financeInstalmentDetails/queryInstalmentBill", r -> instalmentDetail(instalment(s, r)));
        s.route("financeInstalmentDetails/getFinanceInstalmentDetails", r -> instalmentDetail(instalment(s, r)));
        s.route("financeInstalment/financeInstalmentCode", r -> { s.sendCode(phone(r)); return null; });
        s.route("financeInstalment/financeInstalmentConfirm", r -> confirm(s, r));
        s.route("financeInstalmentDetails/getRefundDetails", r -> dueBills(s, r));
        s.route("financeInstalmentDetails/paymentInstalmentOrder", r -> payOrder(s, r));
        s.route("financeInstalmentDetails/getIsRepaymentTrue", r -> payState(s, r));
        // ---- payment orders (WeChat / Alipay prepay) ----
        s.route("alipay/tradeAppPay", r -> "app_id=standin&method=alipay.trade.app.pay&biz_content="
                + trade(s, r, "alipay").get("outTradeNo").getAsString() + "&sign=standin");
        s.route("wxPay/tradeAppPay", r -> wxPrepay(trade(s, r, "wechatpay")));
    }

    /** What a payment provider's notice does: marks a payment order paid and settles its bills. */
    public static void paid(StandInServer s, String outTradeNo) {
        JsonObject t = s.need("trades", "outTradeNo", outTradeNo, "支付订单不存在");
        t.addProperty("status", "1");
        t.addProperty("updateTime", LocalDateTime.now().format(TIME));
        for (String id : t.get("billId").getAsString().split("_")) {
            for (JsonObject i : rows(s, "instalments")) for (JsonObject b : arr(i, "bills")) {
                if (!b.get("id").getAsString().equals(id)) continue;
                boolean early = t.get("remindType").getAsInt() == 2;
                b.addProperty("state", early ? 6 : 2);
                b.addProperty("stateStr", early ? "提前还款" : "已还");
                b.addProperty("repaymentTime", t.get("updateTime").getAsString());
                i.addProperty("payPeriods", i.get("payPeriods").getAsInt() + 1);
                if (i.get("payPeriods").getAsInt() >= i.get("periods").getAsInt()) i.addProperty("state", 3);
            }
        }
    }

    // ---- orders ----------------------------------------------------------------------------

    private static JsonArray orderList(StandInServer s, StandInServer.Req r) {
        String state = "1".equals(r.str("state")) ? "1" : "2";
        String since = r.str("days", "").isEmpty() ? "" : day(Integer.parseInt(r.str("days")));
        return filter(rows(s, "orders"), o -> state.equals(str(o, "listState"))
                && o.get("date").getAsString().compareTo(since) >= 0
                && is(r, "orderType", str(o, "orderTypeValue"))
                && is(r, "orderId", str(o, "orderId")) && is(r, "storeId", str(o, "storeId"))
                && is(r, "customerId", str(o, "customerId")) && is(r, "rentDeviceId", str(o, "rentDeviceId"))
                && is(r, "tradeNo", str(o, "tradeNo")) && is(r, "stateOrder", String.valueOf(o.get("stateCode").getAsInt()))
                && (blank(r.str("shopName")) || str(o, "shopName").contains(r.str("shopName")))
                && (blank(r.str("startTime")) || o.get("date").getAsString().compareTo(r.str("startTime")) >= 0)
                && (blank(r.str("endTime")) || o.get("date").getAsString().compareTo(r.str("endTime")) <= 0), o -> {
            JsonObject b = pick(o, "orderId", "orderTypeValue", "realMoney", "shopName", "state", "stateCode", "userType", "flag", "continueTime");
            b.addProperty("orderType", "0".equals(str(o, "orderTypeValue")) ? "充电宝" : "充电线");
            b.add("userRewardMoney", o.get("earn"));
            return b;
        });
    }

    /** A rental order, or an activity's order (shop part's activityOrders) read in the orders' fields. */
    private static JsonObject order(StandInServer s, String orderId) {
        if (blank(orderId)) throw new StandInServer.Fail("订单号不能为空");
        JsonObject a = s.find("activityOrders", "orderId", orderId);
        if (a == null) return s.need("orders", "orderId", orderId, "订单不存在");
        JsonObject o = pick(a, "orderId", "realMoney", "createTime", "payTime", "payType", "userType", "tradeNo");
        o.add("shopName", a.get("storeName"));
        o.add("rentDeviceId", a.get("deviceId"));
        o.add("continueTime", a.get("continueTimeStr"));
        o.add("earn", a.get("shareProfit"));
        o.addProperty("orderTypeValue", str(a, "type"));
        o.addProperty("state", a.get("orderState").getAsInt() == 3 ? "已购买" : "已支付");
        o.addProperty("stateValue", "2");
        o.addProperty("listState", "2");
        return o;
    }

    /** When the order was rented: an activity order's createTime, else its day at 10:00. */
    private static String rentTime(JsonObject o) { return o.has("createTime") ? str(o, "createTime") : str(o, "date") + " 10:00:00"; }

    private static JsonObject orderDetail(JsonObject o) {
        JsonObject d = new JsonObject();
        JsonObject lease = pick(o, "rentDeviceId", "slot", "terminalId", "subDeviceId");
        lease.addProperty("rentTime", rentTime(o));
        lease.add("storeName", o.get("shopName"));
        d.add("appLeaseInfoVo", lease);
        JsonObject state = pick(o, "orderId", "orderTypeValue", "state", "stateValue", "tradeNo", "userType");
        state.add("orderType", state.remove("orderTypeValue"));
        state.addProperty("paySource", o.get("payType").getAsInt());
        state.addProperty("paySourceStr", o.get("payType").getAsInt() == 1 ? "微信" : "支付宝");
        state.addProperty("depositType", "免押");
        d.add("appOrderUserLeaseInfoReturnVO", state);
        JsonObject price = pick(o, "orderId", "continueTime", "discountMoney", "realMoney", "refundMoney", "shopName", "state", "userType");
        price.add("orderType", o.get("orderTypeValue"));
        price.add("userRewardMoney", o.get("earn"));
        price.addProperty("payTime", o.has("payTime") ? str(o, "payTime") : str(o, "date") + " 12:00:00");
        price.addProperty("rentTime", rentTime(o));
        price.addProperty("legalTax", 0);
        price.addProperty("unitPrice", "2元/小时");
        d.add("appOrderUserPriceInfoVO", price);
        if ("2".equals(str(o, "listState"))) d.add("appReturnLeaseInfoVO", lease);
        d.add("orderRefundWaterVo", o.has("refunds") ? o.get("refunds") : new JsonArray());
        return d;
    }

    private static Object forceEnd(StandInServer s, StandInServer.Req r) {
        JsonObject o = order(s, r.str("orderId"));
        if (!"1".equals(str(o, "listState"))) throw new StandInServer.Fail("订单已结束");
        r.need("endReason", "请输入结束原因");
        r.need("endTime", "请选择结束时间");
        JsonObject apply = pick(r.body, "orderId", "endReason", "endTime");
        apply.addProperty("orderType", "0".equals(str(o, "orderTypeValue")) ? "充电宝" : "充电线");
        apply.addProperty("rentTime", rentTime(o));
        apply.addProperty("userId", r.userId());
        s.table("forceEndApplies").add(apply);
        return null;
    }

    private static JsonObject refundInfo(JsonObject o) {
        JsonObject b = pick(o, "orderId", "realMoney", "refundMoney");
        b.addProperty("usableMoney", o.get("realMoney").getAsDouble() - o.get("refundMoney").getAsDouble());
        return b;
    }

    private static Object refund(StandInServer s, StandInServer.Req r) {
        JsonObject o = order(s, r.str("orderId"));
        double money = money(r.str("refundMoney"));
        r.need("refundReason", "请输入退款原因");
        if (money > refundInfo(o).get("usableMoney").getAsDouble()) throw new StandInServer.Fail("退款金额不能大于可退金额");
        // The payment platform refunds against the trade number; without one the agent supplies it.
        if (blank(str(o, "tradeNo"))) throw new StandInServer.Fail("555555", "该订单缺少交易单号，请补充后再申请");
        JsonObject water = new JsonObject();
        water.addProperty("createTime", LocalDateTime.now().format(TIME));
        water.addProperty("refundReason", r.str("refundReason"));
        water.addProperty("refundMoney", money);
        if (!o.has("refunds")) o.add("refunds", new JsonArray());
        o.getAsJsonArray("refunds").add(water);
        o.addProperty("refundMoney", o.get("refundMoney").getAsDouble() + money);
        return null;
    }

    // ---- bills -----------------------------------------------------------------------------

    private static boolean inRange(StandInServer.Req r, String date) {
        return (blank(r.str("startDate")) || date.compareTo(r.str("startDate")) >= 0)
                && (blank(r.str("endDate")) || date.compareTo(r.str("endDate")) <= 0);
    }

    /** One bill a day: type 1 from that day's completed orders, type 2 from the deposit activities. */
    private static JsonArray bills(StandInServer s, StandInServer.Req r) {
        Map<String, JsonObject> byDay = new LinkedHashMap<>();
        for (JsonObject o : rows(s, "orders")) {
            if (!"2".equals(str(o, "listState")) || !inRange(r, str(o, "date"))) continue;
            JsonObject b = byDay.computeIfAbsent("1" + str(o, "date"), k -> bill(str(o, "date"), 1));
            double refund = o.get("earn").getAsDouble() * o.get("refundMoney").getAsDouble() / Math.max(o.get("realMoney").getAsDouble(), 0.01);
            add(b, "earnMoney", o.get("earn").getAsDouble());
            add(b, "refundMoney", refund);
            add(b, "surplusMoney", o.get("earn").getAsDouble() - refund);
            add(b, "money", o.get("earn").getAsDouble() - refund);
        }
        for (JsonObject e : rows(s, "earnestBills")) {
            if (!inRange(r, str(e, "date"))) continue;
            JsonObject b = byDay.computeIfAbsent("2" + str(e, "date"), k -> bill(str(e, "date"), 2));
            for (JsonObject st : arr(e, "stores")) for (JsonObject d : arr(st, "deviceIds")) {
                add(b, "money", d.get("money").getAsDouble());
                add(b, "earnMoney", d.get("money").getAsDouble());
                add(b, "surplusMoney", d.get("money").getAsDouble());
            }
        }
        List<JsonObject> list = new ArrayList<>(byDay.values());
        list.sort(Comparator.comparing((JsonObject b) -> str(b, "billDate")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static JsonObject bill(String date, int type) {
        JsonObject b = new JsonObject();
        b.addProperty("billDate", date);
        b.addProperty("type", type);
        for (String k : new String[]{"earnMoney", "refundMoney", "surplusMoney", "money"}) b.addProperty(k, 0.0);
        b.addProperty("deviceNotQualifiedNum", 0);
        // A day's bill is settled (out) the next day.
        if (date.compareTo(day(1)) <= 0) b.addProperty("outBillDate", LocalDate.parse(date).plusDays(1).format(DAY));
        return b;
    }

    private static JsonObject billTotals(StandInServer s, StandInServer.Req r) {
        JsonObject t = new JsonObject();
        for (String k : new String[]{"earnMoney", "refundMoney", "surplusMoney"}) t.addProperty(k, 0.0);
        for (JsonElement e : bills(s, r)) for (String k : new String[]{"earnMoney", "refundMoney", "surplusMoney"})
            add(t, k, e.getAsJsonObject().get(k).getAsDouble());
        return t;
    }

    private static JsonArray billLines(StandInServer s, StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(s, "orders")) {
            if (!"2".equals(str(o, "listState")) || !str(o, "date").equals(r.str("billDate"))) continue;
            if (!blank(r.str("orderId")) && !str(o, "orderId").contains(r.str("orderId"))) continue;
            for (int type = 1; type <= 2; type++) {
                double m = type == 1 ? o.get("earn").getAsDouble() : o.get("refundMoney").getAsDouble() * o.get("rewardPercent").getAsDouble() / 100;
                if (type == 2 && m == 0 || !is(r, "type", String.valueOf(type))) continue;
                JsonObject l = pick(o, "orderId");
                l.addProperty("orderType", str(o, "orderTypeValue"));
                l.addProperty("money", m);
                l.addProperty("type", type);
                l.addProperty("payDate", str(o, "date") + " 12:00:00");
                out.add(l);
            }
        }
        return out;
    }

    private static JsonArray earnestActivities(StandInServer s, StandInServer.Req r) {
        return filter(rows(s, "earnestBills"), e -> str(e, "date").equals(r.str("billDate")), e -> {
            JsonObject a = pick(e, "activityId", "activityName");
            int n = 0; double m = 0;
            for (JsonObject st : arr(e, "stores")) for (JsonObject d : arr(st, "deviceIds")) { n++; m += d.get("money").getAsDouble(); }
            a.addProperty("deviceNum", n);
            a.addProperty("money", m);
            return a;
        });
    }

    private static JsonArray earnestStores(StandInServer s, StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : rows(s, "earnestBills")) {
            if (!str(e, "date").equals(r.str("billDate")) || !str(e, "activityId").equals(r.str("activityId"))) continue;
            for (JsonObject st : arr(e, "stores")) {
                if (!blank(r.str("storeName")) && !str(st, "storeName").contains(r.str("storeName"))) continue;
                JsonObject b = pick(st, "storeId", "storeName", "deviceIds");
                double m = 0;
                for (JsonObject d : arr(st, "deviceIds")) m += d.get("money").getAsDouble();
                b.addProperty("deviceNum", st.getAsJsonArray("deviceIds").size());
                b.addProperty("money", m);
                b.addProperty("isChecked", false);
                out.add(b);
            }
        }
        return out;
    }

    // ---- income ----------------------------------------------------------------------------

    /** Completed orders in the asked period: today, or startDate..endDate. */
    private static List<JsonObject> earned(StandInServer s, StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(s, "orders")) {
            if (!"2".equals(str(o, "listState"))) continue;
            if ("1".equals(r.str("isToday")) ? str(o, "date").equals(day(0)) : inRange(r, str(o, "date"))) out.add(o);
        }
        return out;
    }

    /** Sums a group of orders under the names of a store (IncomeMyBean) or a partner (IncomeLowBean). */
    private static JsonObject sums(List<JsonObject> orders, String prefix) {
        JsonObject b = new JsonObject();
        double earn = 0, refundEarn = 0, turnover = 0, refund = 0; int big = 0; boolean refunded = false;
        for (JsonObject o : orders) {
            earn += o.get("earn").getAsDouble();
            refund += o.get("refundMoney").getAsDouble();
            refundEarn += o.get("refundMoney").getAsDouble() * o.get("rewardPercent").getAsDouble() / 100;
            turnover += o.get("realMoney").getAsDouble();
            if (o.get("realMoney").getAsDouble() >= 99) big++;
            refunded |= o.get("refundMoney").getAsDouble() > 0;
        }
        boolean sub = !prefix.isEmpty();
        b.addProperty(sub ? "subOrderTotal" : "orderTotal", orders.size());
        b.addProperty(sub ? "subEarnTotalMoney" : "earnTotalMoney", earn);
        b.addProperty(sub ? "subRefundTotalMoney" : "refundTotalMoney", refundEarn);
        b.addProperty(sub ? "subTotalTurnover" : "totalTurnover", turnover);
        b.addProperty(sub ? "subTotalRefundTurnover" : "totalRefundTurnover", refund);
        b.addProperty(sub ? "subMaxPayCount" : "maxPayCount", big);
        b.addProperty("hasRefund", refunded ? 1 : 0);
        b.addProperty("hasUnbind", 0);
        JsonArray labels = new JsonArray();
        if (big > 0) labels.add("99元订单");
        if (refunded) labels.add("有退款");
        b.add("labels", labels);
        return b;
    }

    private static JsonObject incomeIndex(StandInServer s, StandInServer.Req r) {
        List<JsonObject> all = earned(s, r), mine = new ArrayList<>(), subs = new ArrayList<>();
        for (JsonObject o : all) (o.get("subUserId").isJsonNull() ? mine : subs).add(o);
        JsonObject b = sums(mine, "");
        double sub = sums(subs, "sub").get("subEarnTotalMoney").getAsDouble();
        b.addProperty("directTotalMoney", b.get("earnTotalMoney").getAsDouble());
        b.addProperty("subEarnTotalMoney", sub);
        b.addProperty("earnTotal", b.get("earnTotalMoney").getAsDouble() + sub);
        b.addProperty("orderTotalCount", String.valueOf(all.size()));
        JsonArray head = new JsonArray();
        head.add(b.deepCopy());
        b.add("list", head);
        return b;
    }

    private static JsonArray incomeGroups(StandInServer s, StandInServer.Req r, boolean partners) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : earned(s, r)) {
            if (o.get("subUserId").isJsonNull() == partners) continue;
            groups.computeIfAbsent(partners ? str(o, "subUserId") : str(o, "storeId"), k -> new ArrayList<>()).add(o);
        }
        java.util.Set<String> ids = new java.util.HashSet<>();
        JsonElement asked = r.body.get(partners ? "userIds" : "storeIds");
        if (asked != null && asked.isJsonArray()) for (JsonElement e : asked.getAsJsonArray()) if (!blank(e.getAsString())) ids.add(e.getAsString());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            if (!ids.isEmpty() && !ids.contains(g.getKey())) continue;
            JsonObject b = sums(g.getValue(), partners ? "sub" : "");
            if (!blank(r.str("hasRefund")) && !r.str("hasRefund").equals(str(b, "hasRefund"))) continue;
            if ("1".equals(r.str("maxPayCount")) && b.get(partners ? "subMaxPayCount" : "maxPayCount").getAsInt() == 0) continue;
            if (partners) {
                JsonObject p = s.need("partners", "subUserId", g.getKey(), "伙伴不存在");
                b.add("subUserId", p.get("subUserId"));
                b.add("suAgentName", p.get("suAgentName"));
                b.add("suAgentPhone", p.get("suAgentPhone"));
            } else {
                b.addProperty("storeId", Long.parseLong(g.getKey()));
                b.add("storeName", g.getValue().get(0).get("shopName"));
                b.addProperty("hasChgBusiness", 0);
            }
            out.add(b);
        }
        String sort = r.str("sort", "");
        String key = sort.equals("3") || sort.equals("4") ? (partners ? "subTotalTurnover" : "totalTurnover") : (partners ? "subEarnTotalMoney" : "earnTotalMoney");
        if (!sort.isEmpty()) out.sort(Comparator.comparingDouble((JsonObject b) -> b.get(key).getAsDouble() * (sort.equals("2") || sort.equals("4") ? -1 : 1)));
        JsonArray a = new JsonArray();
        out.forEach(a::add);
        return a;
    }

    private static JsonObject incomeInfo(StandInServer s, StandInServer.Req r) {
        List<JsonObject> mine = new ArrayList<>(), subs = new ArrayList<>();
        for (JsonObject o : earned(s, r)) (o.get("subUserId").isJsonNull() ? mine : subs).add(o);
        JsonObject m = sums(mine, ""), p = sums(subs, "sub"), b = new JsonObject();
        b.addProperty("directOrderTotal", m.get("orderTotal").getAsString());
        b.addProperty("directOrderRefundCount", String.valueOf(mine.stream().filter(o -> o.get("refundMoney").getAsDouble() > 0).count()));
        b.add("directTotalMoney", m.get("earnTotalMoney"));
        b.add("directRefundTotalMoney", m.get("refundTotalMoney"));
        b.add("directTotalTurnover", m.get("totalTurnover"));
        b.add("directTotalRefundTurnover", m.get("totalRefundTurnover"));
        b.addProperty("subOrderTotal", p.get("subOrderTotal").getAsString());
        b.addProperty("subOrderRefundCount", String.valueOf(subs.stream().filter(o -> o.get("refundMoney").getAsDouble() > 0).count()));
        for (String k : new String[]{"subEarnTotalMoney", "subRefundTotalMoney", "subTotalTurnover", "subTotalRefundTurnover"}) b.add(k, p.get(k));
        return b;
    }

    /** The orders of one store ("subOrStore" 0, storeId; empty = all own stores) or one partner (1, subUserId). */
    private static List<JsonObject> detailOrders(StandInServer s, StandInServer.Req r) {
        boolean sub = "1".equals(r.str("subOrStore"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : earned(s, r)) {
            if (o.get("subUserId").isJsonNull() == sub) continue;
            String id = sub ? r.str("subUserId") : r.str("storeId");
            if (!blank(id) && !"null".equals(id) && !id.equals(str(o, sub ? "subUserId" : "storeId"))) continue;
            out.add(o);
        }
        return out;
    }

    private static JsonArray incomeOrders(StandInServer s, StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : detailOrders(s, r)) {
            if (!blank(r.str("orderId")) && !str(o, "orderId").contains(r.str("orderId"))) continue;
            if (!is(r, "orderType", str(o, "orderTypeValue"))) continue;
            if (!blank(r.str("hasRefund")) && "1".equals(r.str("hasRefund")) != o.get("refundMoney").getAsDouble() > 0) continue;
            String paid = str(o, "date");
            if (!blank(r.str("payDateStart")) && paid.compareTo(r.str("payDateStart")) < 0) continue;
            if (!blank(r.str("payDateEnd")) && paid.compareTo(r.str("payDateEnd")) > 0) continue;
            JsonObject b = pick(o, "orderId", "discountMoney", "realMoney", "refundMoney", "rentMoney", "payType");
            b.add("orderType", o.get("orderTypeValue"));
            b.add("orderRewardPercent", o.get("rewardPercent"));
            b.add("userRewardMoney", o.get("earn"));
            b.addProperty("userRefundMoney", o.get("refundMoney").getAsDouble() * o.get("rewardPercent").getAsDouble() / 100);
            b.addProperty("payTime", paid + " 12:00:00");
            b.addProperty("isShow", o.get("subUserId").isJsonNull() ? 1 : 0);
            out.add(b);
        }
        return out;
    }

    private static JsonArray incomeInOut(StandInServer s, StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject o : detailOrders(s, r)) {
            if (!is(r, "orderType", str(o, "orderTypeValue")) || !is(r, "type", str(o, "orderTypeValue"))) continue;
            if (!blank(r.str("payDateStart")) && str(o, "date").compareTo(r.str("payDateStart")) < 0) continue;
            if (!blank(r.str("payDateEnd")) && str(o, "date").compareTo(r.str("payDateEnd")) > 0) continue;
            for (int type = 1; type <= 2; type++) {
                double m = type == 1 ? o.get("earn").getAsDouble() : o.get("refundMoney").getAsDouble() * o.get("rewardPercent").getAsDouble() / 100;
                if (type == 2 && m == 0) continue;
                JsonObject b = pick(o, "orderId");
                b.add("orderType", o.get("orderTypeValue"));
                b.addProperty("type", String.valueOf(type));
                b.addProperty("money", String.format("%.2f", type == 1 ? m : -m));
                b.addProperty("updateTime", str(o, "date") + " 12:00:00");
                out.add(b);
            }
        }
        return out;
    }

    /** Earnings ("reportType" 2) or order counts (1) of the last 7 and 30 days, by device kind. */
    private static JsonArray trend(StandInServer s, StandInServer.Req r) {
        String kind = r.str("deviceType", "1");
        JsonArray out = new JsonArray();
        for (int days : new int[]{7, 30}) {
            JsonObject chart = new JsonObject();
            chart.addProperty("title", "近" + days + "日" + ("1".equals(r.str("reportType")) ? "订单量" : "收益"));
            JsonArray points = new JsonArray();
            for (int d = days - 1; d >= 0; d--) {
                double y = 0;
                for (JsonObject o : rows(s, "orders"))
                    if ("2".equals(str(o, "listState")) && str(o, "date").equals(day(d)) && ("1".equals(kind) || kind.equals(str(o, "deviceType"))))
                        y += "1".equals(r.str("reportType")) ? 1 : o.get("earn").getAsDouble();
                JsonObject p = new JsonObject();
                p.addProperty("abscissa", day(d).substring(5));
                p.addProperty("ordinate", y);
                points.add(p);
            }
            chart.add("trendVos", points);
            out.add(chart);
        }
        return out;
    }

    // ---- withdrawals -----------------------------------------------------------------------

    private static JsonObject account(StandInServer s, StandInServer.Req r) {
        return s.need("cashAccounts", "userId", r.userId(), "账户不存在");
    }

    private static JsonObject cashIndex(StandInServer s, StandInServer.Req r) {
        JsonObject b = account(s, r).deepCopy();
        b.add("list", filter(rows(s, "payAccounts"), p -> p.get("userId").getAsLong() == r.userId(), p -> p));
        boolean enough = b.get("usableMoney").getAsDouble() >= b.get("minWithdrawMoney").getAsDouble();
        b.addProperty("submitApplyButtonState", enough);
        b.addProperty("submitApplyButtonHideMsg", enough ? "" : "可提现余额不足" + b.get("minWithdrawMoney").getAsDouble() + "元，暂不能提现");
        b.addProperty("relationType", 1);
        b.addProperty("serviceValue", "1元/笔");
        return b;
    }

    private static double money(String text) {
        try {
            double m = Double.parseDouble(text);
            if (m > 0) return m;
        } catch (RuntimeException notNumber) { /* below */ }
        throw new StandInServer.Fail("请输入正确的金额");
    }

    /** 1 yuan a withdrawal plus 0.6 %. */
    private static JsonObject fee(double money) {
        JsonObject b = new JsonObject();
        double rate = Math.round(money * 0.6) / 100.0;
        b.addProperty("serviceMoney", 1.0);
        b.addProperty("rateMoney", rate);
        b.addProperty("realMoney", Math.max(0, money - 1.0 - rate));
        b.addProperty("serviceValue", "1元/笔");
        b.addProperty("rateValue", "0.6%");
        return b;
    }

    private static String phone(StandInServer.Req r) { return r.user.get("phone").getAsString(); }

    private static Object authParameter(StandInServer s, StandInServer.Req r) {
        s.checkCode(phone(r), r.str("validCode"));
        return "2".equals(r.str("payType"))
                ? "apiname=com.alipay.account.auth&app_id=standin&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + r.userId()
                : "";
    }

    private static Object saveAuth(StandInServer s, StandInServer.Req r) {
        String code = r.need("authCode", "授权失败");
        int type = (int) r.num("payType", 1);
        JsonArray accounts = s.table("payAccounts");
        for (int i = accounts.size() - 1; i >= 0; i--) {
            JsonObject p = accounts.get(i).getAsJsonObject();
            if (p.get("userId").getAsLong() == r.userId() && p.get("payType").getAsInt() == type) accounts.remove(i);
        }
        JsonObject p = new JsonObject();
        p.addProperty("userId", r.userId());
        p.addProperty("payAccountId", "PA" + s.newId());
        p.addProperty("payType", type);
        p.addProperty("nickName", (type == 2 ? "支付宝用户" : "微信用户") + code.substring(0, Math.min(4, code.length())));
        p.addProperty("openId", r.str("openId", code));
        p.add("phone", r.user.get("phone"));
        p.addProperty("idNumber", "");
        p.addProperty("payHead", "");
        accounts.add(p);
        return null;
    }

    private static Object withdraw(StandInServer s, StandInServer.Req r) {
        JsonObject acc = account(s, r);
        double m = money(r.str("money"));
        JsonObject pay = s.find("payAccounts", "payAccountId", r.str("payAccountId"));
        if (pay == null || pay.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("请先绑定提现账户");
        if (m < acc.get("minWithdrawMoney").getAsDouble()) throw new StandInServer.Fail("提现金额不能低于" + acc.get("minWithdrawMoney").getAsDouble() + "元");
        if (m > acc.get("usableMoney").getAsDouble()) throw new StandInServer.Fail("可提现余额不足");
        for (JsonObject i : rows(s, "instalments"))
            if (i.get("userId").getAsLong() == r.userId()) for (JsonObject b : arr(i, "bills"))
                if (b.get("state").getAsInt() == 4) throw new StandInServer.Fail("888888", "您有逾期未还的分期账单，请先还款后再提现");
        add(acc, "usableMoney", -m);
        add(acc, "withdrawAuditMoney", m);
        JsonObject w = fee(m);
        w.addProperty("userId", r.userId());
        w.addProperty("type", 1);
        w.addProperty("accountInfo", (pay.get("payType").getAsInt() == 2 ? "支付宝-" : "微信-") + str(pay, "nickName"));
        w.addProperty("date", day(0));
        w.addProperty("money", m);
        w.addProperty("state", "0");
        w.addProperty("remarks", "");
        w.addProperty("payType", str(pay, "payType"));
        w.addProperty("billType", "");
        s.table("withdrawals").add(w);
        return null;
    }

    private static JsonArray withdrawals(StandInServer s, StandInServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : rows(s, "withdrawals"))
            if (w.get("userId").getAsLong() == r.userId() && is(r, "type", str(w, "type")) && is(r, "state", str(w, "state"))
                    && (blank(r.str("applyStart")) || str(w, "date").compareTo(r.str("applyStart")) >= 0)
                    && (blank(r.str("applyEnd")) || str(w, "date").compareTo(r.str("applyEnd")) <= 0)) list.add(w);
        list.sort(Comparator.comparing((JsonObject w) -> str(w, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject w : list) {
            JsonObject b = w.deepCopy();
            b.addProperty("applyDate", str(w, "date") + " 10:00:00");
            out.add(b);
        }
        return out;
    }

    // ---- instalments -----------------------------------------------------------------------

    private static List<JsonObject> mine(StandInServer s, StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : rows(s, "instalments")) if (i.get("userId").getAsLong() == r.userId()) out.add(i);
        return out;
    }

    private static JsonObject instalmentList(StandInServer s, StandInServer.Req r) {
        if (r.user.get("isOpenInstalment") == null || r.user.get("isOpenInstalment").getAsInt() != 1) throw new StandInServer.Fail("当前账号未开通分期");
        JsonArray list = new JsonArray();
        double toConfirm = 0;
        for (JsonObject i : mine(s, r)) {
            if (i.get("state").getAsInt() == 1) toConfirm += i.get("totalMoney").getAsDouble();
            if (str(i, "state").equals(r.str("state"))) { JsonObject b = i.deepCopy(); b.remove("bills"); list.add(b); }
        }
        JsonObject b = new JsonObject();
        b.addProperty("totalMoney", toConfirm);
        b.add("pageResult", s.page(list, r));
        return b;
    }

    private static JsonObject instalment(StandInServer s, StandInServer.Req r) {
        JsonObject i = s.need("instalments", "id", r.need("instalmentId", "分期id不能为空"), "分期不存在");
        if (i.get("userId").getAsLong() != r.userId()) throw new StandInServer.Fail("分期不存在");
        return i;
    }

    private static JsonObject detailBill(JsonObject i, JsonObject b) {
        JsonObject d = b.deepCopy();
        d.add("instalmentId", i.get("id"));
        d.add("userId", i.get("userId"));
        d.addProperty("repaymentMoney", b.get("state").getAsInt() == 2 ? b.get("totalMoney").getAsDouble() : 0);
        d.add("contractId", i.get("contractId"));
        d.add("contractTemplateName", i.get("contractTemplateName"));
        d.add("instalmentCode", i.get("instalmentCode"));
        d.add("totalMoneys", b.get("totalMoney"));
        return d;
    }

    private static JsonObject instalmentDetail(JsonObject i) {
        JsonObject d = i.deepCopy();
        JsonArray list = new JsonArray();
        double paid = 0, open = 0; int notPaid = 0;
        for (JsonObject b : arr(i, "bills")) {
            list.add(detailBill(i, b));
            if (b.get("state").getAsInt() == 2) paid += b.get("totalMoney").getAsDouble();
            else { open += b.get("totalMoney").getAsDouble(); notPaid++; }
        }
        d.add("list", list);
        d.addProperty("totalPeriods", i.get("periods").getAsInt());
        d.addProperty("billPeriods", i.get("periods").getAsInt());
        d.addProperty("notPayPeriods", notPaid);
        d.addProperty("repaymentMoney", paid);
        d.addProperty("notRepaymentMoney", open);
        d.addProperty("firstRepaymentMoney", arr(i, "bills").get(0).get("totalMoney").getAsDouble());
        return d;
    }

    private static Object confirm(StandInServer s, StandInServer.Req r) {
        JsonObject i = instalment(s, r);
        if (i.get("state").getAsInt() != 1) throw new StandInServer.Fail("该分期已确认");
        s.checkCode(phone(r), r.str("code"));
        i.addProperty("state", 2);
        i.addProperty("confirmTime", LocalDateTime.now().format(TIME));
        return null;
    }

    /** The bills due now (state 1 due, 4 overdue) of every open instalment, or of one. */
    private static JsonObject dueBills(StandInServer s, StandInServer.Req r) {
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject i : mine(s, r)) {
            if (i.get("state").getAsInt() != 2 || !blank(r.str("instalmentId")) && !str(i, "id").equals(r.str("instalmentId"))) continue;
            for (JsonObject b : arr(i, "bills")) if (b.get("state").getAsInt() == 1 || b.get("state").getAsInt() == 4) {
                list.add(detailBill(i, b));
                sum += b.get("totalMoney").getAsDouble();
            }
        }
        JsonObject o = new JsonObject();
        o.add("refundDetailsVos", list);
        o.addProperty("money", sum);
        o.addProperty("totalMoney", sum);
        return o;
    }

    private static JsonObject payOrder(StandInServer s, StandInServer.Req r) {
        String ids = r.need("billId", "没有需要支付的账单");
        double sum = 0; long instalmentId = 0;
        for (String id : ids.split("_")) {
            JsonObject bill = null;
            for (JsonObject i : mine(s, r)) for (JsonObject b : arr(i, "bills"))
                if (str(b, "id").equals(id) && b.get("state").getAsInt() != 2) { bill = b; instalmentId = i.get("id").getAsLong(); }
            if (bill == null) throw new StandInServer.Fail("账单不存在或已支付");
            sum += bill.get("totalMoney").getAsDouble();
        }
        JsonObject t = new JsonObject();
        t.addProperty("outTradeNo", "FQ" + s.newId());
        t.addProperty("billId", ids);
        t.addProperty("userId", r.userId());
        t.addProperty("remindType", "1".equals(r.str("payWay")) ? 2 : 1);
        t.addProperty("instalmentId", instalmentId);
        t.addProperty("money", sum);
        t.addProperty("status", "0");
        t.addProperty("orderType", "3");
        t.addProperty("subject", "分期还款");
        t.addProperty("body", "分期账单还款" + ids.split("_").length + "笔");
        s.table("trades").add(t);
        return t;
    }

    private static JsonObject trade(StandInServer s, StandInServer.Req r, String payType) {
        JsonObject t = s.need("trades", "outTradeNo", r.need("outTradeNo", "订单号不能为空"), "支付订单不存在");
        if ("1".equals(str(t, "status"))) throw new StandInServer.Fail("订单已支付");
        t.addProperty("payType", payType);
        return t;
    }

    private static JsonObject wxPrepay(JsonObject t) {
        JsonObject w = new JsonObject(), o = new JsonObject();
        o.addProperty("appId", "standin");
        o.addProperty("partnerId", "1900000109");
        o.addProperty("prepayId", "wx" + str(t, "outTradeNo"));
        o.addProperty("packageValue", "Sign=WXPay");
        o.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("sign", "standin");
        w.add("wxObject", o);
        w.addProperty("ailtring", "");
        w.addProperty("discount", "");
        w.addProperty("postage", "");
        return w;
    }

    private static JsonObject payState(StandInServer s, StandInServer.Req r) {
        JsonObject t = s.need("trades", "outTradeNo", r.need("outTradeNo", "订单号不能为空"), "支付订单不存在");
        JsonObject b = pick(t, "outTradeNo", "status", "payType", "updateTime", "body", "userId", "orderType");
        b.addProperty("totalAmount", t.get("money").getAsDouble());
        return b;
    }

    /** An unpaid repayment order: state 1 for the current bills, 2 for an early repayment. */
    private static JsonObject unpaidOrder(StandInServer s, StandInServer.Req r) {
        JsonObject b = new JsonObject();
        b.addProperty("state", 0);
        b.addProperty("instalmentId", 0);
        for (JsonObject t : rows(s, "trades"))
            if (t.get("userId").getAsLong() == r.userId() && "0".equals(str(t, "status"))) {
                b.add("state", t.get("remindType"));
                b.add("instalmentId", t.get("instalmentId"));
            }
        return b;
    }

    private static void waive(StandInServer s, StandInServer.Req r) {
        for (JsonObject t : rows(s, "trades"))
            if (t.get("userId").getAsLong() == r.userId() && "0".equals(str(t, "status"))) t.addProperty("status", "2");
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static String day(int daysAgo) { return LocalDate.now().minusDays(daysAgo).format(DAY); }

    private static List<JsonObject> rows(StandInServer s, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> arr(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray filter(List<JsonObject> rows, Predicate<JsonObject> keep, Function<JsonObject, JsonObject> shape) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) if (keep.test(o)) out.add(shape.apply(o));
        return out;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject b = new JsonObject();
        for (String k : keys) if (o.has(k)) b.add(k, o.get(k).deepCopy());
        return b;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void add(JsonObject o, String key, double v) { o.addProperty(key, o.get(key).getAsDouble() + v); }

    private static boolean blank(String v) { return v == null || v.isEmpty() || "null".equals(v); }

    /** A filter that is unset (absent, empty, "null") or equal to the value. */
    private static boolean is(StandInServer.Req r, String key, String value) { return blank(r.str(key)) || r.str(key).equals(value); }

    /** The app sends paging as "page": {page, per_page}; StandInServer.page reads flat keys. */
    private static StandInServer.Req pageOf(StandInServer.Req r) {
        JsonElement p = r.body.get("page");
        if (p != null && p.isJsonObject()) {
            r.body.add("per_page", p.getAsJsonObject().get("per_page"));
            r.body.add("page", p.getAsJsonObject().get("page"));
        }
        return r;
    }
}
