// Stand-in for the app's backend (Constant.Base_apk_url + MyApi/DriverApi order paths), not the
// real service: car types and prices, special-car and shared-car orders, their states, payments.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.State.Address;
import stubserver.State.Order;
import stubserver.State.User;
import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.yuan;

final class Orders {

    private Orders() {
    }

    static final String[] STATUS_TEXT = {"待支付", "待接单", "已接单", "装货中", "司机已取消", "已取消", "装货完成",
            "运输中", "卸货中", "卸货完成", "待支付额外费用", "已完成", "已评价"};

    static void register(final StubServer s) {
        final State st = s.st;

        // ---- catalogue and prices ----
        s.api("Specar/carIndex", r -> {
            int cate = r.integer("two_cateid", 15);
            List<Object> tabs = new ArrayList<>();
            tabs.add(obj("id", 15, "nickname", "面包车", "name", "面包车"));
            tabs.add(obj("id", 16, "nickname", "货车", "name", "货车"));
            List<Object> types = new ArrayList<>();
            Object[] first = null;
            for (Object[] t : st.carTypes) {
                if ((Integer) t[1] == cate) {
                    types.add(obj("id", t[0], "nickname", t[2], "name", t[2], "load", t[3], "size", t[4], "volume", t[5]));
                    first = first == null ? t : first;
                }
            }
            if (first == null) {
                return fail("车型分类不存在");
            }
            List<String> images = new ArrayList<>();
            images.add("/uploads/car/car_" + first[0] + ".png");
            return ok(obj("car_list", tabs, "three_list", types,
                    "info", obj("id", first[0], "images", images, "load", first[3], "size", first[4], "volume", first[5])));
        });
        s.api("Specar/sumPrice", r -> {
            Object[] t = st.carType(r.integer("car_typeid", -1));
            if (t == null) {
                return fail("请选择车型");
            }
            Order o = new Order();
            price(o, t, r.dbl("mileage", -1), r.integer("spot_num", 0));
            if (o.mileage < 0) {
                return fail("里程错误");
            }
            return ok(money(o, t));
        });
        s.api("Specar/demand", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] d : st.demands) {
                if ((Integer) d[1] == 0) {
                    List<Object> children = new ArrayList<>();
                    for (Object[] c : st.demands) {
                        if (c[1].equals(d[0])) {
                            children.add(obj("id", c[0], "pid", d[0], "name", c[2], "status", 1));
                        }
                    }
                    list.add(obj("id", d[0], "pid", 0, "name", d[2], "status", 1, "children", children));
                }
            }
            return ok(obj("list", list));
        });
        s.api("Pincar/packList", r -> ok(table(st.packs)));
        s.api("Shop/productList", r -> ok(table(st.products)));
        s.api("Pincar/pollSumPrice", r -> {
            double km = r.dbl("mileage", -1);
            double kg = r.dbl("product_weight", -1);
            double m3 = r.dbl("product_volume", -1);
            if (km < 0 || kg <= 0 || m3 <= 0) {
                return fail("请填写货物重量和体积");
            }
            Order o = new Order();
            pinPrice(st, o, km, kg, m3);
            return ok(obj("total_money", yuan(o.total), "dis_base_num", yuan(o.fenMoney), "wei_base_num", yuan(o.weiMoney),
                    "start_money", yuan(o.startMoney), "space", String.valueOf(km), "mileage", String.valueOf(km)));
        });
        s.api("Pincar/checkDemand", r -> {
            User u = r.user();
            if (u == null) {
                return StubServer.failCode(2, Owner.NO_USER);
            }
            for (Order o : st.orders.values()) {
                if (o.uid == u.id && o.status == 10) {
                    return fail("您有订单的额外费用尚未支付，请及时支付");
                }
            }
            return ok("可以下单", null);
        });

        // ---- placing ----
        s.api("Specar/speOrderSure", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            Object[] t = st.carType(r.integer("car_typeid", -1));
            if (t == null) {
                return fail("请选择车型");
            }
            Order o = newOrder(st, u, r, 1);
            if (o == null) {
                return fail("请选择发货地址和收货地址");
            }
            o.carTypeId = (Integer) t[0];
            o.spotNum = Math.max(0, o.ends.size() - 1);
            o.pushDriverId = r.integer("push_driver_id", 0);
            price(o, t, o.mileage, o.spotNum);
            st.orders.put(o.id, o);
            return ok("下单成功", obj("order_code", o.code, "id", o.id, "total_money", yuan(o.total)));
        });
        s.api("Pincar/pollProductOrder", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            double kg = r.dbl("product_weight", -1);
            double m3 = r.dbl("product_volume", -1);
            if (kg <= 0 || m3 <= 0 || r.integer("num", 0) <= 0) {
                return fail("请填写货物信息");
            }
            Order o = newOrder(st, u, r, 2);
            if (o == null) {
                return fail("请选择发货地址和收货地址");
            }
            o.productId = r.integer("product_id", 0);
            o.packId = r.integer("pack_id", 0);
            o.num = r.integer("num", 0);
            o.weight = r.str("product_weight");
            o.volume = r.str("product_volume");
            o.images = StubServer.split(r.str("images"));
            o.serviceTime = time(r.str("service_time"), o.offTime + 86400);
            pinPrice(st, o, o.mileage, kg, m3);
            st.orders.put(o.id, o);
            return ok("下单成功", obj("order_code", o.code, "id", o.id, "total_money", yuan(o.total)));
        });
        s.api("Order/resetOrder", r -> {
            Order o = owned(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            Object[] t = st.carType(o.carTypeId);
            Map<String, Object> money = t == null ? obj("total_money", yuan(o.total), "start_money", yuan(o.startMoney),
                    "fen_money", yuan(o.fenMoney), "fen_space", yuan(o.weiMoney), "name", "", "space", String.valueOf(o.mileage),
                    "spot_money", "0.00", "car_typeid", 0) : money(o, t);
            Map<String, Object> start = Owner.address(o.start);
            start.put("start_addressid", o.start.id);
            List<Object> ends = new ArrayList<>();
            for (Address a : o.ends) {
                Map<String, Object> e = Owner.address(a);
                e.put("end_addressid", a.id);
                ends.add(e);
            }
            return ok(obj("order_code", o.code, "type", o.type, "is_atonce", o.isAtonce, "money_info", money,
                    "start_address", start, "end_address", ends, "remarks", o.remarks, "demand", o.demand));
        });

        // ---- the owner's orders ----
        s.api("Order/orderList", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            int type = r.integer("type", 1);
            List<Object> list = new ArrayList<>();
            for (Order o : st.orders.values()) {
                if (o.uid == u.id && o.type == type) {
                    list.add(0, row(st, o));
                }
            }
            return ok(list);
        });
        s.api("Order/order_dispatch", r -> {
            Order o = owned(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            List<Object> cars = new ArrayList<>();
            for (User d : st.users.values()) {
                if (d.driver && d.carStatus == 1 && "1".equals(d.work) && d.location != null) {
                    cars.add(obj("id", d.id, "lat", d.location.get("lat"), "lng", d.location.get("lng")));
                }
            }
            return ok(obj("order_code", o.code, "status", o.status, "status_text", STATUS_TEXT[o.status],
                    "car_list", cars, "start_address", Owner.address(o.start)));
        });
        s.api("Order/receiveOrder", r -> {
            Order o = owned(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            if (o.driverId == 0) {
                return fail("暂无司机接单");
            }
            return ok(obj("driver_info", Owner.driverInfo(st, st.users.get(o.driverId), o.start), "order_type",
                    obj("id", o.id, "order_code", o.code, "status", o.status, "type", o.type)));
        });
        s.api("Order/orderInfo", r -> {
            Order o = owned(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            Map<String, Object> d = row(st, o);
            d.put("driver_info", o.driverId == 0 ? null : Owner.driverInfo(st, st.users.get(o.driverId), o.start));
            return ok(d);
        });
        s.api("Order/pollOrderInfo", r -> {
            Order o = owned(st, r);
            if (o == null || o.type != 2) {
                return fail("订单不存在");
            }
            Map<String, Object> d = row(st, o);
            d.put("driver_info", o.driverId == 0 ? null : Owner.driverInfo(st, st.users.get(o.driverId), o.start));
            return ok(d);
        });
        s.api("api/Order/cancelList", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] c : st.cancelReasons) {
                list.add(obj("id", c[0], "name", c[1], "content", c[1], "title", c[1]));
            }
            return ok(list);
        });
        s.api("Order/cancel_order", r -> {
            Order o = owned(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            if (o.status > 2) {
                return fail("司机已开始装货，无法取消");
            }
            if (o.status == 4 || o.status == 5) {
                return fail("订单已取消");
            }
            String reason = r.has("cancel_content") ? r.str("cancel_content")
                    : State.name(st.cancelReasons, r.integer("cancel_id", 0));
            if (reason.isEmpty()) {
                return fail("请选择取消原因");
            }
            o.status = 5;
            o.cancelReason = reason;
            st.message(o.uid, 1, "订单已取消", "订单" + o.code + "已取消：" + reason);
            if (o.driverId != 0) {
                st.message(o.driverId, 1, "订单已取消", "货主已取消订单" + o.code + "：" + reason);
            }
            return ok("取消成功", null);
        });
        s.api("Order/change_driver", r -> {
            Order o = owned(st, r);
            if (o == null) {
                return fail("订单不存在");
            }
            if (o.status != 1 && o.status != 2) {
                return fail("当前订单不能更换司机");
            }
            if (o.driverId != 0) {
                st.message(o.driverId, 1, "订单已改派", "货主已为订单" + o.code + "更换司机");
            }
            o.driverId = 0;
            o.status = 1;
            return ok("正在为您重新指派司机", null);
        });

        // ---- payment: only the balance path marks anything paid ----
        s.api("Order/payOrder", r -> {
            User u = r.user();
            Order o = st.orderByCode(r.str("order_code"));
            if (u == null || o == null || o.uid != u.id) {
                return fail("订单不存在");
            }
            if (o.status != 0) {
                return fail("订单已支付");
            }
            return pay(u, r.integer("pay_type", 0), o.total, r.str("password"), o.code, () -> {
                o.status = 1;
                st.message(u.id, 1, "支付成功", "订单" + o.code + "已支付" + yuan(o.total) + "元，正在为您派单");
            });
        });
        s.api("Order/tipsPayOrder", r -> {
            User u = r.user();
            Order o = st.orderByCode(r.str("order_code"));
            long tip = StubServer.cents(r.str("money"));
            if (u == null || o == null || o.uid != u.id) {
                return fail("订单不存在");
            }
            if (o.status != 1) {
                return fail("订单当前状态不能加小费");
            }
            if (tip <= 0) {
                return fail("请输入小费金额");
            }
            return pay(u, r.integer("pay_type", 0), tip, r.str("password"), o.code, () -> o.tip += tip);
        });
        s.api("Order/demandPayOrder", r -> {
            User u = r.user();
            Order o = st.order(r.str("order_id"));
            if (u == null || o == null || o.uid != u.id) {
                return fail("订单不存在");
            }
            if (o.status != 10 || o.extraPaid) {
                return fail("没有待支付的额外费用");
            }
            long fee = extras(o);
            if (StubServer.cents(r.str("money")) != fee) {
                return fail("支付金额与额外费用不符");
            }
            return pay(u, r.integer("pay_type", 0), fee, r.str("password"), o.code, () -> o.extraPaid = true);
        });
        s.api("Personal/recharge", r -> {
            User u = r.user();
            long money = StubServer.cents(r.str("money"));
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            if (money <= 0) {
                return fail("请输入充值金额");
            }
            int method = r.integer("pmethod", 0);
            if (method == 1) {
                return fail("不能使用余额充值");
            }
            return pay(u, method, money, "", "CZ" + u.id + StubServer.now(), null);
        });
        s.api("Order/demandInfo", r -> {
            Order o = st.order(r.str("order_id"));
            if (o == null) {
                return fail("订单不存在");
            }
            return ok(obj("order_id", o.id, "order_code", o.code, "high_speed", yuan(o.highSpeed), "parking", yuan(o.parking),
                    "carry", yuan(o.carry), "wait", yuan(o.wait), "money", yuan(extras(o)), "is_pay", o.extraPaid ? 1 : 0));
        });

        // ---- rating ----
        s.api("Order/pj_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] t : st.ratingTags) {
                list.add(obj("id", t[0], "name", t[1], "status", 1));
            }
            return ok(list);
        });
        s.api("Order/pj_order", r -> {
            User u = r.user();
            Order o = st.orderByCode(r.str("order_code"));
            int n = r.integer("pj_num", 0);
            if (u == null || o == null || o.uid != u.id) {
                return fail("订单不存在");
            }
            if (o.status != 11 || o.pjNum != 0) {
                return fail(o.pjNum != 0 ? "订单已评价" : "订单未完成");
            }
            if (n < 1 || n > 5) {
                return fail("请选择评分");
            }
            o.pjNum = n;
            return ok("评价成功", null);
        });
    }

    interface Paid {
        void run();
    }

    /** pay_type 1 balance (checks password and balance, then applies), 2 WeChat, 3 Alipay (answer unpaid). */
    static Object pay(User u, int payType, long amount, String password, String outTradeNo, Paid paid) {
        if (payType == 1) {
            if (u.payPassword == null) {
                return fail("请先设置支付密码");
            }
            if (!u.payPassword.equals(password)) {
                return fail("支付密码错误");
            }
            if (u.money < amount) {
                return fail("余额不足");
            }
            u.money -= amount;
            paid.run();
            return ok("支付成功", null);
        }
        if (payType == 2) {
            // The prepayid and sign are random hex rather than a prepay order issued and signed
            // through WeChat Pay, so the WeChat client cannot complete a payment with these
            // parameters.
            String nonce = StubServer.hex(16);
            String ts = String.valueOf(StubServer.now());
            String prepay = "wx" + StubServer.hex(14);
            return ok(StubServer.GSON.toJson(obj("appid", "YOUR_WX_APPID", "partnerid", "1900000109", "prepayid", prepay,
                    "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", StubServer.hex(16).toUpperCase(), "out_trade_no", outTradeNo, "total_fee", amount)));
        }
        if (payType == 3) {
            // The sign is random hex rather than an RSA2 signature over the parameters, so Alipay
            // will not accept this order string as a real payment request.
            return ok("app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp="
                    + StubServer.now() + "&version=1.0&biz_content=" + StubServer.encode(StubServer.GSON.toJson(
                    obj("out_trade_no", outTradeNo, "total_amount", yuan(amount), "subject", "货运订单"))) + "&sign=" + StubServer.hex(32));
        }
        return fail("请选择支付方式");
    }

    static Order newOrder(State st, User u, Req r, int type) {
        Address start = st.addresses.get(r.integer("start_addressid", -1));
        List<Address> ends = new ArrayList<>();
        for (String id : StubServer.split(r.str("end_addressid"))) {
            Address a = null;
            try {
                a = st.addresses.get(Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // skipped below
            }
            if (a == null || a.uid != u.id) {
                return null;
            }
            ends.add(a);
        }
        if (start == null || start.uid != u.id || ends.isEmpty()) {
            return null;
        }
        Order o = new Order();
        o.id = st.id();
        o.code = "YH" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + o.id;
        o.uid = u.id;
        o.type = type;
        o.start = start;
        o.ends = ends;
        o.isAtonce = r.integer("is_atonce", 1) == 2 ? 2 : 1;
        o.created = StubServer.now();
        o.offTime = time(r.str("off_time"), o.created);
        o.contactId = r.integer("contact_id", 0);
        o.phone = r.has("phone") ? r.str("phone") : u.phone;
        o.demand = r.str("demand");
        o.remarks = r.str("remarks");
        o.mileage = r.dbl("mileage", 0);
        if (o.mileage <= 0) {
            o.mileage = Math.round(MapService.distance(start, ends) / 1000.0);
        }
        return o;
    }

    /** Seconds since 1970 from a number or "yyyy-MM-dd HH:mm(:ss)", else the default. */
    static int time(String s, int def) {
        if (s.matches("\\d{9,10}")) {
            return Integer.parseInt(s);
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return (int) (new java.text.SimpleDateFormat(f).parse(s).getTime() / 1000);
            } catch (java.text.ParseException e) {
                // next format
            }
        }
        return def;
    }

    /** Special car: start price covers the first km, then per km, plus per extra stop (the app shows no requirement cost). */
    static void price(Order o, Object[] t, double km, int spots) {
        o.mileage = km;
        double extraKm = Math.max(0, km - (Integer) t[7]);
        o.fenSpace = extraKm;
        o.startMoney = (Long) t[6];
        o.fenMoney = Math.round(extraKm * (Long) t[8]);
        o.spotMoney = Math.max(0, spots) * (Long) t[9];
        o.total = o.startMoney + o.fenMoney + o.spotMoney;
    }

    /** Shared car: start price + per km + the larger of weight and volume charges (no point fee). */
    static void pinPrice(State st, Order o, double km, double kg, double m3) {
        o.mileage = km;
        o.startMoney = st.pinStart;
        o.fenMoney = Math.round(km * st.pinPerKm);
        o.weiMoney = Math.max(Math.round(kg * st.pinPerKg), Math.round(m3 * st.pinPerM3));
        o.total = o.startMoney + o.fenMoney + o.weiMoney;
    }

    static Map<String, Object> money(Order o, Object[] t) {
        return obj("car_typeid", t[0], "name", t[2], "start_money", yuan(o.startMoney), "fen_money", yuan(o.fenMoney),
                "fen_space", String.valueOf(o.fenSpace), "space", String.valueOf(o.mileage), "spot_money", yuan(o.spotMoney),
                "total_money", yuan(o.total));
    }

    static long extras(Order o) {
        return o.highSpeed + o.parking + o.carry + o.wait;
    }

    static Order owned(State st, Req r) {
        User u = r.user();
        Order o = st.orderByCode(r.str("order_code"));
        return u == null || o == null || o.uid != u.id ? null : o;
    }

    static List<Object> table(List<Object[]> rows) {
        List<Object> list = new ArrayList<>();
        for (Object[] t : rows) {
            list.add(obj("id", t[0], "name", t[1]));
        }
        return list;
    }

    static String typeText(Order o) {
        return (o.type == 1 ? "专车" : "拼车") + (o.isAtonce == 1 ? "·立即用车" : "·预约用车");
    }

    /** An order as the owner's list and detail screens read it (DingDanBean.DataBean and friends). */
    static Map<String, Object> row(State st, Order o) {
        List<Object> ends = new ArrayList<>();
        for (Address a : o.ends) {
            ends.add(Owner.address(a));
        }
        Object[] t = st.carType(o.carTypeId);
        return obj("id", o.id, "order_code", o.code, "uid", o.uid, "type", o.type, "type_text", typeText(o),
                "is_atonce", o.isAtonce, "status", o.status, "status_text", STATUS_TEXT[o.status],
                "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(o.created * 1000L)),
                "off_time", o.offTime, "service_time", o.serviceTime, "total_money", yuan(o.total), "tip_money", yuan(o.tip),
                "pay_money", yuan(o.total + o.tip), "is_pay_demand", o.status == 10 && !o.extraPaid ? 1 : 0,
                "demand_money", yuan(extras(o)), "driver_id", o.driverId, "car_typeid", o.carTypeId,
                "car_name", t == null ? "" : t[2], "all_mileage", String.valueOf(o.mileage), "remarks", o.remarks,
                "cancel_content", o.cancelReason, "start_address", Owner.address(o.start), "end_address", ends);
    }
}
