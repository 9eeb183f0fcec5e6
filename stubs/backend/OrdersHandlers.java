// Stands in for the app's backend (which can't be had): orders and payment (create, pay, cancel, my orders, refund phone).
package backend;

import backend.BackendServer.Answer;
import backend.BackendServer.Call;
import backend.BackendServer.Envelope;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Store.text;

/**
 * The endpoints of the payment screen (PayChoPresenter, CourseDetailsPresenter.createDirectOrder)
 * and of my orders (MyOrderPresenter), from orders.json: each order (orderCode, the buyer's
 * USER_ID, tcId, orderDate, payPrice, PAY_STATUS "0" unpaid / "1" paid / "2" cancelled, PAY_TYPE of
 * the last payment attempt, expDate, project dates, ifComment), the refund phone and the merchant
 * ids the signed payment requests carry. Courses are read from sort.json and study.json. Paying
 * only hands the app a signed request for Alipay or WeChat; an order becomes paid when the payment
 * platform confirms it, which never happens here, so it stays unpaid.
 */
final class OrdersHandlers {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private OrdersHandlers() {
    }

    static void register(BackendServer s) {
        s.route("vocatedu_api/xbapi/appPay/payCreateOrderByDirect.do", Envelope.BASE, true, OrdersHandlers::createOrder);
        s.route("vocatedu_api/xbapi/appPay/payMoney.do", Envelope.BASE, true, OrdersHandlers::payMoney);
        s.route("vocatedu_api/xbapi/appPay/payCancelOrder.do", Envelope.BASE, true, OrdersHandlers::cancel);
        s.route("vocatedu_api/api/order/list.do", Envelope.STATUS, true, OrdersHandlers::list);
        s.route("vocatedu_api/api/order/getRefundPhone.do", Envelope.STATUS, true,
                c -> Answer.ok("查询成功", c.store.area("orders").get("refundPhone").getAsString()));
    }

    // ---- course detail: TC_ID -> CourseDetailsEntity (the course's fields, isBuy for the TOKEN's user)


    // ---- order a course: OBJECT_ID (tcId), OBJECT_TYPE -> PayByCreateOrderEntity; the user's open order when there is one

    static Answer createOrder(Call c) {
        JsonObject course = course(c, c.need("OBJECT_ID", "商品编号不能为空"));
        if (course == null) {
            return Answer.fail("课程不存在");
        }
        String tcId = course.get("tcId").getAsString();
        JsonObject order = order(c, tcId);
        if (order == null) {
            String price = price(course, "tcPrice");
            LocalDateTime now = LocalDateTime.now();
            order = new JsonObject();
            order.addProperty("orderCode", "DD" + now.format(STAMP)
                    + String.format("%03d", c.store.area("orders").getAsJsonArray("orders").size() + 1));
            order.addProperty("USER_ID", c.user.get("USER_ID"));
            order.addProperty("tcId", tcId);
            order.addProperty("orderDate", now.toString().replace('T', ' ').substring(0, 19));
            order.addProperty("payPrice", price);
            // a free course is enrolled at once; any other waits for its payment
            boolean free = new BigDecimal(price).signum() == 0;
            order.addProperty("PAY_STATUS", free ? "1" : "0");
            order.addProperty("PAY_TYPE", "");
            order.addProperty("expDate", free ? now.toLocalDate().plusYears(1).toString() : "");
            order.addProperty("projectBgnDate", "");
            order.addProperty("projectEndDate", "");
            order.addProperty("ifComment", "0");
            c.store.area("orders").getAsJsonArray("orders").add(order);
            if (free) {
                // enrolled: the course counts as bought from now on
                JsonObject learn = new JsonObject();
                learn.addProperty("userId", c.user.get("USER_ID"));
                learn.addProperty("tcId", tcId);
                learn.addProperty("orderDate", now.toLocalDate().toString());
                learn.addProperty("expDate", now.toLocalDate().plusYears(1).toString());
                learn.addProperty("speedValue", "0");
                learn.addProperty("status", "1");
                c.store.area("study").getAsJsonArray("learns").add(learn);
            }
        }
        Map<String, String> out = new LinkedHashMap<>();
        out.put("ORDER_CODE", text(order, "orderCode"));
        out.put("USED_PRICE", "0");
        out.put("TOTAL_PRICE", price(course, "srcPrice"));
        out.put("ORDER_PRICE", text(order, "payPrice"));
        out.put("PAY_STATUS", text(order, "PAY_STATUS"));
        return Answer.ok("下单成功", out);
    }

    // ---- pay an unpaid order: ORDER_CODE, PAY_TYPE (11 Alipay, 21 WeChat) -> the signed request for that platform

    static Answer payMoney(Call c) {
        JsonObject order = own(c, c.need("ORDER_CODE", "订单号不能为空"));
        String payType = c.param("PAY_TYPE");
        if (order == null) {
            return Answer.fail("订单不存在");
        } else if (!text(order, "PAY_STATUS").equals("0")) {
            return Answer.fail(text(order, "PAY_STATUS").equals("1") ? "订单已支付" : "订单已取消");
        } else if (!payType.equals("11") && !payType.equals("21")) {
            return Answer.fail("不支持的支付方式");
        }
        order.addProperty("PAY_TYPE", payType);
        JsonObject merchant = c.store.area("orders").getAsJsonObject("pay");
        JsonObject course = course(c, text(order, "tcId"));
        String amount = new BigDecimal(text(order, "payPrice")).setScale(2).toPlainString();
        Map<String, String> req = new TreeMap<>();
        if (payType.equals("11")) {
            req.put("app_id", text(merchant, "alipayAppId"));
            req.put("biz_content", "{\"out_trade_no\":\"" + text(order, "orderCode") + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + (course == null ? "" : text(course, "tcName")) + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
            req.put("charset", "utf-8");
            req.put("method", "alipay.trade.app.pay");
            req.put("sign_type", "RSA2");
            req.put("timestamp", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19));
            req.put("version", "1.0");
            req.put("sign", BackendServer.md5(join(req)));
            return Answer.ok("下单成功", join(req));
        }
        req.put("appid", text(merchant, "wxAppId"));
        req.put("partnerid", text(merchant, "wxPartnerId"));
        req.put("prepayid", "wx" + BackendServer.md5(text(order, "orderCode") + amount).substring(0, 28));
        req.put("package", "Sign=WXPay");
        req.put("noncestr", BackendServer.md5(text(order, "orderCode")).substring(0, 16));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("sign", BackendServer.md5(join(req)).toUpperCase());
        return Answer.ok("下单成功", new com.google.gson.Gson().toJson(req));
    }

    // ---- cancel an unpaid order: ORDER_CODE -> {result_code "0" cancelled / "1" not cancellable, result_msg}

    static Answer cancel(Call c) {
        JsonObject order = own(c, c.need("ORDER_CODE", "订单号不能为空"));
        if (order == null) {
            return Answer.fail("订单不存在");
        }
        Map<String, String> out = new LinkedHashMap<>();
        if (text(order, "PAY_STATUS").equals("0")) {
            order.addProperty("PAY_STATUS", "2");
            out.put("result_code", "0");
            out.put("result_msg", "订单已取消");
        } else {
            out.put("result_code", "1");
            out.put("result_msg", text(order, "PAY_STATUS").equals("1") ? "订单已支付，不能取消" : "订单已取消");
        }
        return Answer.ok("操作成功", out);
    }

    // ---- my orders: PAGE_NUM (from 1), PAGE_SIZE -> {count, list: [MyOrderEntity]}, newest first, cancelled ones left out

    static Answer list(Call c) {
        int page = c.number("PAGE_NUM", 1);
        int size = c.number("PAGE_SIZE", 10);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : c.store.area("orders").getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "USER_ID").equals(c.user.get("USER_ID")) && !text(o, "PAY_STATUS").equals("2")) {
                mine.add(o);
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> text(o, "orderDate")).reversed());
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonObject o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            JsonObject course = course(c, text(o, "tcId"));
            Map<String, String> item = new LinkedHashMap<>();
            item.put("orderCode", text(o, "orderCode"));
            item.put("tcId", text(o, "tcId"));
            item.put("tcName", course == null ? "" : text(course, "tcName"));
            item.put("tcPic", course == null ? "" : text(course, "tcPic"));
            item.put("classType", course == null ? "" : text(course, "classType"));
            item.put("srcPrice", course == null ? "" : text(course, "srcPrice"));
            for (String k : new String[] {"payPrice", "orderDate", "expDate", "projectBgnDate", "projectEndDate", "ifComment"}) {
                item.put(k, text(o, k));
            }
            item.put("status", status(o, item.get("classType")));
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", mine.size());
        out.put("list", list);
        return Answer.ok("查询成功", out);
    }

    /** What the order list says of an order: unpaid; paid and ended, in registration, or under way. */
    private static String status(JsonObject order, String classType) {
        String today = LocalDate.now().toString();
        if (text(order, "PAY_STATUS").equals("0")) {
            return "待支付";
        } else if (!text(order, "expDate").isEmpty() && text(order, "expDate").compareTo(today) < 0) {
            return "已结束";
        } else if (text(order, "projectBgnDate").compareTo(today) > 0) {
            return "报名中";
        }
        return classType.compareTo("4") >= 0 ? "培训中" : "学习中";
    }

    // ---- data

    /** The course from the category courses (sort.json) or the study-center courses (study.json), or null. */
    private static JsonObject course(Call c, String tcId) {
        for (String area : new String[] {"sort", "study"}) {
            for (JsonElement e : c.store.area(area).getAsJsonArray("courses")) {
                if (text(e.getAsJsonObject(), "tcId").equals(tcId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The user's paid or unpaid (not cancelled) order of the course, or null. */
    static JsonObject order(Call c, String tcId) {
        for (JsonElement e : c.store.area("orders").getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "USER_ID").equals(c.user.get("USER_ID")) && text(o, "tcId").equals(tcId)
                    && !text(o, "PAY_STATUS").equals("2")) {
                return o;
            }
        }
        return null;
    }

    /** The order with this code if it is the TOKEN's user's, or null. */
    private static JsonObject own(Call c, String orderCode) {
        for (JsonElement e : c.store.area("orders").getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "orderCode").equals(orderCode) && text(o, "USER_ID").equals(c.user.get("USER_ID"))) {
                return o;
            }
        }
        return null;
    }

    /** A course's price as whole yuan where it is whole ("99.00" -> "99"), the form the order list reads. */
    private static String price(JsonObject course, String key) {
        String v = text(course, key);
        return v.isEmpty() ? "0" : new BigDecimal(v).stripTrailingZeros().toPlainString();
    }

    private static String join(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
