// Stand-in for the backend's payment routes: VIP options and status, orders, the payment channels' order info, payment records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

import static backend.BackendServer.list;
import static backend.BackendServer.str;

/**
 * State: "vipConfigs" [{goodsId, desc, presentPrice, originalPrice, months}], "orders" [{orderId, userId,
 * goodsType 1 tuition | 2 VIP, goodsId, goodsName, chargeTypeValue, months, totalAmount, realFee, phone,
 * studentId, studentCard, schoolId, createTime, expireTime (pay deadline), payStatus "待支付" | "已支付",
 * payTime, payType, isSign}]. Nothing here marks an order paid: the channels' own notice to the backend
 * is not rebuilt, so an order is paid only as the state holds it. The VIP runs from the paid VIP orders.
 */
final class PayRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String PAID = "已支付";
    private static final String UNPAID = "待支付";

    private PayRoutes() {
    }

    static void add(BackendServer server) {
        server.route("userCapital/getVipConfig", false, (user, body) -> {
            List<String> configs = new ArrayList<>();
            for (JsonElement e : list(server.state(), "vipConfigs")) {
                JsonObject config = e.getAsJsonObject().deepCopy();
                config.remove("months");
                configs.add(config.toString());
            }
            return configs;
        });
        server.route("myOwner/getVipExpireByParent", false, (user, body) -> vip(server, user));
        server.route("myOwner/getSuperClassH5Url", false, (user, body) -> server.url() + "/h5/superClass");
        server.route("clientOrder/create", false, (user, body) -> create(server, user, body));
        server.route("clientPayment/pay", false, (user, body) -> pay(server, user, body));
        server.route("clientStudentCard/pageStudentPayRecord", false, (user, body) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders(server, user, str(body, "goodsType"))) {
                JsonObject row = new JsonObject();
                for (String key : List.of("orderId", "chargeTypeValue", "phone", "expireTime", "createTime")) {
                    row.add(key, order.get(key));
                }
                row.addProperty("money", str(order, "realFee"));
                row.add("chargeType", order.get("goodsName"));
                row.addProperty("payStatus", status(order));
                rows.add(row);
            }
            Collections.reverse(rows);
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
            return GrowthRoutes.page(rows, str(body, "pageNo"), str(body, "pageSize"));
        });
    }

    /** status "2" never paid, "0" expired, "1" active until vipExpireTime; each paid order adds its months. */
    private static JsonObject vip(BackendServer server, JsonObject user) {
        List<JsonObject> paid = new ArrayList<>();
        for (JsonObject order : orders(server, user, "2")) {
            if (PAID.equals(str(order, "payStatus"))) {
                paid.add(order);
            }
        }
        paid.sort(Comparator.comparing((JsonObject o) -> str(o, "payTime")));
        LocalDateTime end = null;
        for (JsonObject order : paid) {
            LocalDateTime at = LocalDateTime.parse(str(order, "payTime"), TIME);
            end = (end == null || end.isBefore(at) ? at : end).plusMonths(Integer.parseInt(str(order, "months")));
        }
        JsonObject info = new JsonObject();
        info.addProperty("vipExpireStatus", end == null ? "2" : end.isBefore(LocalDateTime.now()) ? "0" : "1");
        info.addProperty("vipExpireTime", end == null ? null : end.toLocalDate().toString());
        return info;
    }

    private static JsonObject create(BackendServer server, JsonObject user, JsonElement body) {
        JsonObject order = new JsonObject();
        String goodsId = str(body, "goodsId");
        if ("2".equals(str(body, "goodsType"))) {
            JsonObject config = server.find("vipConfigs", "goodsId", goodsId);
            if (config == null) {
                throw new BackendServer.Refusal(400, "商品不存在");
            }
            order.addProperty("goodsName", "超级课堂" + str(config, "desc"));
            order.addProperty("chargeTypeValue", 0);
            order.add("months", config.get("months"));
            order.addProperty("totalAmount", new BigDecimal(str(config, "originalPrice")));
            order.addProperty("realFee", new BigDecimal(str(config, "presentPrice")));
        } else {
            JsonObject config = server.find("chargeConfigs", "chargeConfigId", goodsId);
            if (config == null) {
                throw new BackendServer.Refusal(400, "商品不存在");
            }
            if (list(user, "children").asList().stream().noneMatch(c -> str(c, "studentId").equals(str(body, "studentId")))) {
                throw new BackendServer.Refusal(400, "孩子不存在");
            }
            order.addProperty("goodsName", "学生证" + str(config, "chargeTypeName"));
            order.add("chargeTypeValue", config.get("chargeType"));
            order.addProperty("totalAmount", new BigDecimal(str(config, "chargeMoney")));
            order.addProperty("realFee", new BigDecimal(str(config, "chargeMoney")));
        }
        LocalDateTime now = LocalDateTime.now();
        order.addProperty("orderId", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (1000 + list(server.state(), "orders").size()));
        order.add("userId", user.get("userId"));
        order.addProperty("goodsType", Integer.parseInt(str(body, "goodsType")));
        order.addProperty("goodsId", goodsId);
        for (String key : List.of("phone", "studentId", "studentCard", "schoolId", "payFrom")) {
            order.addProperty(key, str(body, key));
        }
        order.addProperty("createTime", now.format(TIME));
        order.addProperty("expireTime", now.plusMinutes(30).format(TIME));
        order.addProperty("payStatus", UNPAID);
        list(server.state(), "orders").add(order);
        return order;
    }

    /** The channel's order info for an order that can still be paid; the choice is kept on the order. */
    private static JsonObject pay(BackendServer server, JsonObject user, JsonElement body) {
        JsonObject order = server.find("orders", "orderId", str(body, "orderId"));
        if (order == null || !str(order, "userId").equals(str(user, "userId"))) {
            throw new BackendServer.Refusal(400, "订单不存在");
        }
        if (!UNPAID.equals(status(order))) {
            throw new BackendServer.Refusal(400, "订单" + status(order));
        }
        String payType = str(body, "payType");
        JsonObject info = new JsonObject();
        if ("ALIPAY".equals(payType)) {
            String orderInfo = "app_id=2021000000000001&method=alipay.trade.app.pay&out_trade_no="
                    + str(order, "orderId") + "&total_amount=" + str(order, "realFee") + "&subject="
                    + URLEncoder.encode(str(order, "goodsName"), StandardCharsets.UTF_8);
            // The sign is a plain SHA-256 hex digest of the unsigned text, made with no key.
            // Alipay's app pay order info instead carries an RSA signature made with the
            // merchant's private key.
            info.addProperty("orderInfo", orderInfo + "&sign=" + sha256(orderInfo));
        } else if ("WX".equals(payType)) {
            info.addProperty("appid", "wx0000000000000001");
            info.addProperty("partnerid", "1600000001");
            info.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            info.addProperty("noncestr", UUID.randomUUID().toString().substring(0, 8));
            info.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is a plain SHA-256 hex digest of this object's JSON text, made with no key.
            // WeChat Pay instead signs the sorted key=value parameters with the merchant's key or
            // certificate.
            info.addProperty("sign", sha256(info.toString()));
            order.add("prepayId", info.get("prepayid"));
        } else {
            throw new BackendServer.Refusal(400, "不支持的支付方式");
        }
        order.addProperty("payType", payType);
        order.addProperty("isSign", "true".equals(str(body, "isSign")));
        return info;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "待支付" until the pay deadline, then "已过期"; or "已支付". */
    private static String status(JsonObject order) {
        if (UNPAID.equals(str(order, "payStatus"))
                && LocalDateTime.parse(str(order, "expireTime"), TIME).isBefore(LocalDateTime.now())) {
            return "已过期";
        }
        return str(order, "payStatus");
    }

    /** The caller's orders of a goods type, in the order they were made. */
    private static List<JsonObject> orders(BackendServer server, JsonObject user, String goodsType) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : list(server.state(), "orders")) {
            if (str(e, "userId").equals(str(user, "userId")) && str(e, "goodsType").equals(goodsType)) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }
}
