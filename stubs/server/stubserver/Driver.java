// Stand-in for the app's backend (Constant.Base_apk_url + DriverApi paths), not the real service:
// driver registration, duty, locations, the open-order list, accepting and running an order.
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

final class Driver {

    private Driver() {
    }

    static void register(final StubServer s) {
        final State st = s.st;

        // ---- registration ----
        s.api("Driver/isDriver", r -> {
            User u = r.user();
            return u == null ? fail(Owner.NO_USER) : ok(obj("is_driver", u.driver ? 1 : 0));
        });
        s.api("Driver/driver_info", r -> {
            User u = r.user();
            return u == null ? fail(Owner.NO_USER) : ok(obj("user_info", userInfo(u), "car_info", carInfo(st, u)));
        });
        s.api("Driver/edit_user_info", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            if (u.real.status != 2) {
                return fail("请先完成实名认证");
            }
            if (!r.has("real_name") || !r.str("id_card").matches("\\d{17}[\\dXx]") || !r.str("mobile").matches("1\\d{10}")) {
                return fail("请填写完整的司机信息");
            }
            for (String k : new String[]{"real_name", "id_card", "mobile", "area_id"}) {
                u.driverInfo.put(k, r.str(k));
            }
            for (String k : new String[]{"card_zheng", "card_fan"}) {
                u.driverInfo.put(k, image(r.str(k), u.driverInfo.get(k)));
            }
            if (r.has("avatar")) {
                u.avatar = image(r.str("avatar"), u.avatar);
            }
            u.driver = true;
            return ok("提交成功", null);
        });
        s.api("Driver/car_type", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] t : st.carTypes) {
                list.add(obj("id", t[0], "name", t[2], "nickname", t[2], "load", t[3], "size", t[4], "volume", t[5]));
            }
            return ok(list);
        });
        s.api("Driver/car_info", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            if (u.real.status != 2) {
                return fail("请先完成实名认证");
            }
            if (u.carStatus == 0) {
                return fail("车辆信息审核中");
            }
            if (st.carType(r.integer("car_type", -1)) == null || !r.has("plate_num")) {
                return fail("请填写车牌号并选择车型");
            }
            // a resubmitted form keeps the stored value of each field it leaves out
            for (String k : new String[]{"plate_color", "car_type", "plate_num", "area_id"}) {
                if (r.has(k)) {
                    u.car.fields.put(k, r.str(k));
                }
            }
            for (String k : new String[]{"Employment_just", "Employment_vice", "operate_just", "operate_vice", "book_just",
                    "book_vice", "car_img", "driver_just", "driver_vice"}) {
                u.car.fields.put(k.toLowerCase(), image(r.str(k), u.car.fields.get(k.toLowerCase())));
            }
            u.carStatus = 0;
            u.car.reason = "";
            u.driver = true;
            return ok("提交成功，等待审核", null);
        });

        // ---- duty and locations ----
        s.api("Record/work", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            String work = r.str("type");
            if (!"0".equals(work) && !"1".equals(work)) {
                return fail("参数错误");
            }
            if ("1".equals(work) && u.carStatus != 1) {
                return fail("司机认证通过后才能上班");
            }
            u.work = work;
            return ok("1".equals(work) ? "已上班" : "已下班", null);
        });
        s.api("Record/add_location", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            if (r.dbl("lat", 999) > 90 || r.dbl("lng", 999) > 180) {
                return fail("位置信息错误");
            }
            u.location = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"sign", "province", "city", "area", "detailed", "lng", "lat"}) {
                u.location.put(k, r.str(k));
            }
            return ok("位置已更新", null);
        });
        s.api("Record/location", r -> location(r.user()));
        s.api("Record/location_driver", r -> location(st.users.get(r.integer("uid", -1))));

        // ---- open orders ----
        s.api("Record/record", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            List<Object> list = new ArrayList<>();
            for (Order o : st.orders.values()) {
                if (o.status != 1 || o.driverId != 0 || (o.pushDriverId != 0 && o.pushDriverId != u.id)
                        || (r.has("type") && r.integer("type", 0) != 0 && r.integer("type", 0) != o.type)
                        || (r.has("is_atonce") && r.integer("is_atonce", 0) != 0 && r.integer("is_atonce", 0) != o.isAtonce)
                        || (r.has("city") && !r.str("city").equals(o.start.city))
                        || tooFar(r, o.start)) {
                    continue;
                }
                Map<String, Object> row = listRow(st, o);
                row.put("group_id", 0);
                row.put("push_driver_id", o.pushDriverId);
                row.put("off_time", o.offTime);
                row.put("service_time", o.serviceTime);
                row.put("remarks", o.remarks);
                row.put("all_mileage", String.valueOf(o.mileage));
                row.put("is_atonce", o.isAtonce);
                row.put("type", o.type);
                list.add(0, row);
            }
            return ok(list);
        });
        s.api("Record/orderInfo", r -> {
            Order o = st.order(r.str("order_id"));
            return o == null ? fail("订单不存在") : ok(detail(st, o, r.user()));
        });
        s.api("Record/accept", r -> {
            User u = r.user();
            Order o = st.order(r.str("order_id"));
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            if (u.carStatus != 1) {
                return fail("司机认证未通过，不能接单");
            }
            if (o == null || o.status != 1 || o.driverId != 0 || (o.pushDriverId != 0 && o.pushDriverId != u.id)) {
                return fail("订单已被抢或已取消");
            }
            if (o.uid == u.id) {
                return fail("不能接自己的订单");
            }
            o.driverId = u.id;
            o.status = 2;
            if (r.has("lat") && r.has("lng")) {
                u.location = new java.util.LinkedHashMap<>();
                for (String k : new String[]{"sign", "province", "city", "area", "detailed", "lng", "lat"}) {
                    u.location.put(k, r.str(k));
                }
            }
            User owner = st.users.get(o.uid);
            if (!owner.drivers.contains(u.id)) {
                owner.drivers.add(u.id);
            }
            st.message(o.uid, 1, "司机已接单", "司机" + Owner.name(u) + "已接单，订单" + o.code);
            return ok("接单成功", obj("order_code", o.code, "id", o.id));
        });
        s.api("Record/order_cancel", r -> {
            User u = r.user();
            Order o = st.orderByCode(r.str("order_code"));
            if (u == null || o == null || o.driverId != u.id) {
                return fail("订单不存在");
            }
            if (o.status != 2) {
                return fail("已开始装货，不能取消");
            }
            o.status = 4;
            o.cancelReason = "司机取消";
            st.message(o.uid, 1, "司机已取消订单", "订单" + o.code + "已被司机取消，请重新下单");
            return ok("取消成功", null);
        });

        // ---- running an order ----
        s.api("Record/order_status", r -> {
            User u = r.user();
            Order o = st.order(r.str("order_id"));
            int to = r.integer("status", -1);
            if (u == null || o == null || (o.uid != u.id && o.driverId != u.id)) {
                return fail("订单不存在");
            }
            String err = move(o, to, o.driverId == u.id);
            if (err != null) {
                return fail(err);
            }
            return ok("状态已更新", obj("status", o.status, "status_text", Orders.STATUS_TEXT[o.status]));
        });
        s.api("Record/add_goods", r -> {
            User u = r.user();
            Order o = st.order(r.str("order_id"));
            if (u == null || o == null || o.driverId != u.id) {
                return fail("订单不存在");
            }
            int type = r.integer("type", 0);
            if (type == 1 || type == 2) {
                List<String> imgs = new ArrayList<>();
                for (String k : new String[]{"image1", "image2"}) {
                    for (String v : StubServer.split(r.str(k))) {
                        imgs.add(image(v, ""));
                    }
                }
                if (imgs.isEmpty()) {
                    return fail("请上传照片");
                }
                if (type == 1) {
                    if (o.status != 3) {
                        return fail("当前不是装货状态");
                    }
                    o.zhuangImg.addAll(imgs);
                } else {
                    if (o.status != 7 && o.status != 8) {
                        return fail("当前不是卸货状态");
                    }
                    if (o.endCount >= o.ends.size()) {
                        return fail("所有卸货地已完成");
                    }
                    o.xieImg.add(imgs);
                    o.endCount++;
                }
                return ok("上传成功", null);
            }
            if (type == 3) {
                if (o.status != 9) {
                    return fail("卸货完成后才能填写额外费用");
                }
                long[] fee = new long[4];
                String[] keys = {"high_speed", "parking", "carry", "wait"};
                for (int i = 0; i < 4; i++) {
                    fee[i] = r.has(keys[i]) ? StubServer.cents(r.str(keys[i])) : 0;
                    if (fee[i] < 0) {
                        return fail("费用格式错误");
                    }
                }
                o.highSpeed = fee[0];
                o.parking = fee[1];
                o.carry = fee[2];
                o.wait = fee[3];
                if (Orders.extras(o) > 0) {
                    st.message(o.uid, 1, "额外费用待支付", "订单" + o.code + "产生额外费用" + yuan(Orders.extras(o)) + "元");
                }
                return ok("提交成功", null);
            }
            return fail("参数错误");
        });
        s.api("Record/sumDistance", r -> {
            User u = r.user();
            Address a = st.addresses.get(r.integer("order_address_id", -1));
            if (u == null || a == null) {
                return fail("地址不存在");
            }
            double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
            if (r.integer("type", 1) == 2) {
                if (u.location != null) {
                    lat = Double.parseDouble(u.location.get("lat"));
                    lng = Double.parseDouble(u.location.get("lng"));
                }
                double m = MapService.meters(lat, lng, Double.parseDouble(a.lat), Double.parseDouble(a.lng));
                return m <= 1000 ? StubServer.failCode(200, "已到达") : StubServer.failCode(100, "距离目的地还有"
                        + String.format("%.1f", m / 1000) + "公里");
            }
            double m = MapService.meters(lat, lng, Double.parseDouble(a.lat), Double.parseDouble(a.lng));
            return ok(obj("distance", String.format("%.1f", m / 1000), "province", a.province, "city", a.city,
                    "area", a.area, "sign", a.sign, "detailed", a.detailed, "lat", a.lat, "lng", a.lng));
        });
        s.api("Order/finishOrder", r -> {
            Order o = st.orderByCode(r.str("order_code"));
            if (o == null) {
                return fail("订单不存在");
            }
            if (o.status < 10) {
                return fail("订单未完成");
            }
            return ok(o.status == 10 ? "等待货主支付额外费用" : "订单已完成", null);
        });

        // ---- order history (driver's, and the owner's detail screens) ----
        s.api("Myrecord/record", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            int tab = r.integer("type", 0);
            List<Object> list = new ArrayList<>();
            for (Order o : st.orders.values()) {
                if (o.driverId != u.id || !inTab(o.status, tab)) {
                    continue;
                }
                Map<String, Object> row = listRow(st, o);
                row.put("status", o.status);
                row.put("status_text", Orders.STATUS_TEXT[o.status]);
                list.add(0, row);
            }
            return ok(list);
        });
        s.api("Myrecord/orderInfo", r -> {
            User u = r.user();
            Order o = st.orderByCode(r.str("order_code"));
            if (u == null || o == null) {
                return fail("订单不存在");
            }
            if (o.uid != u.id && o.driverId != u.id && !(o.status == 1 && o.driverId == 0)) {
                return fail("订单不存在");
            }
            return ok(detail(st, o, u));
        });
    }

    /** The state machine: who may move an order to which status from where. */
    static String move(Order o, int to, boolean byDriver) {
        int from = o.status;
        boolean okMove;
        switch (to) {
            case 2: case 3: case 6: case 7: case 8: case 9: case 10:
                int[][] allowed = {{2, 2}, {3, 2, 3}, {6, 3, 6}, {7, 6, 7, 8}, {8, 7, 8}, {9, 8, 9}, {10, 9, 10}};
                okMove = false;
                for (int[] a : allowed) {
                    if (a[0] == to) {
                        for (int i = 1; i < a.length; i++) {
                            okMove |= a[i] == from;
                        }
                    }
                }
                okMove &= byDriver;
                if (to == 9 && from == 8 && o.endCount < o.ends.size()) {
                    return "还有卸货地未完成";
                }
                if (to == 10 && Orders.extras(o) == 0) {
                    return "没有额外费用";
                }
                break;
            case 5:
                okMove = !byDriver && (from == 5 || from <= 2 && from != 4);
                break;
            case 11:
                okMove = from == 11 || (from == 9 && Orders.extras(o) == 0) || (from == 10 && o.extraPaid);
                if (from == 10 && !o.extraPaid) {
                    return "额外费用尚未支付";
                }
                break;
            case 12:
                okMove = from == 12 || (from == 11 && o.pjNum != 0);
                break;
            default:
                okMove = false;
        }
        if (!okMove) {
            return "订单当前状态不能进行此操作";
        }
        o.status = to;
        return null;
    }

    /** The listening range ("log" 1..4: 5, 10, 20, 30 km from the driver's lng/lat); 0 or none is any. */
    static boolean tooFar(Req r, Address a) {
        int[] km = {0, 5, 10, 20, 30};
        int log = r.integer("log", 0);
        if (log < 1 || log > 4 || !r.has("lat") || !r.has("lng")) {
            return false;
        }
        return MapService.meters(r.dbl("lat", 0), r.dbl("lng", 0), Double.parseDouble(a.lat), Double.parseDouble(a.lng)) > km[log] * 1000;
    }

    static boolean inTab(int status, int tab) {
        switch (tab) {
            case 1:
                return status == 2 || status == 3 || (status >= 6 && status <= 8);
            case 2:
                return status >= 11;
            case 3:
                return status == 9 || status == 10;
            case 4:
                return status == 4 || status == 5;
            default:
                return true;
        }
    }

    static Object location(User d) {
        if (d == null || d.location == null) {
            return fail("暂无位置信息");
        }
        Map<String, Object> m = new java.util.LinkedHashMap<>(d.location);
        m.put("uid", d.id);
        return ok(m);
    }

    static Map<String, Object> userInfo(User u) {
        Map<String, Object> m = obj("id", u.id, "username", Owner.name(u), "nickname", u.username, "avatar", u.avatar,
                "mobile", u.phone, "is_real", u.real.status, "driver", u.driver ? "1" : "0", "work", u.work,
                "money", yuan(u.money));
        for (String k : new String[]{"real_name", "id_card", "area_id", "card_zheng", "card_fan"}) {
            m.put(k, Owner.str(u.driverInfo.containsKey(k) ? u.driverInfo.get(k) : u.real.fields.get(k)));
        }
        return m;
    }

    static Map<String, Object> carInfo(State st, User u) {
        if (u.carStatus < 0) {
            return null;
        }
        Map<String, Object> m = new java.util.LinkedHashMap<>(u.car.fields);
        m.put("plate_color", Owner.num(u.car.fields.get("plate_color")));
        m.put("car_type", Owner.num(u.car.fields.get("car_type")));
        Object[] t = st.carType(Owner.num(u.car.fields.get("car_type")));
        m.put("name", t == null ? "" : t[2]);
        m.put("type_status", String.valueOf(u.carStatus));
        m.put("reason", u.car.reason);
        return m;
    }

    /** An order row with car_info holding the addresses (OrderListBean / MyOrderBean). */
    static Map<String, Object> listRow(State st, Order o) {
        List<Object> ends = new ArrayList<>();
        for (Address a : o.ends) {
            ends.add(Owner.address(a));
        }
        Object[] t = st.carType(o.carTypeId);
        String carName = t == null ? "拼车" : (String) t[2];
        return obj("id", o.id, "order_code", o.code, "type_text", Orders.typeText(o), "pay_money", yuan(o.total + o.tip),
                "car_info", obj("car_name", carName, "type_text", Orders.typeText(o),
                        "start_address", Owner.address(o.start), "end_address", ends));
    }

    /** One order in full (MyOrderInfor), for its driver, its owner, or a driver looking at an open order. */
    static Map<String, Object> detail(State st, Order o, User viewer) {
        Map<String, Object> d = Orders.row(st, o);
        User owner = st.users.get(o.uid);
        User pushed = st.users.get(o.pushDriverId);
        d.put("phone", o.phone);
        d.put("push_user_name", pushed == null ? "" : Owner.name(pushed));
        d.put("demand_name", demandNames(st, o.demand));
        d.put("spot_money", yuan(o.spotMoney));
        d.put("money", yuan(o.total + o.tip + Orders.extras(o)));
        d.put("pay_money", yuan(o.total + o.tip));
        d.put("end_count", o.endCount);
        String text = "";
        if (viewer != null && viewer.id == o.uid && o.status >= 11) {
            text = o.pjNum == 0 ? "去评价" : o.pjNum <= 3 ? "不满意" : "非常满意";
        }
        d.put("text", text);
        d.put("order_info", obj("id", o.id, "order_code", o.code, "driver_id", o.driverId, "uid", o.uid,
                "phone", owner == null ? o.phone : owner.phone, "is_atonce", o.isAtonce, "off_time", o.offTime,
                "tip_money", yuan(o.tip), "total_money", yuan(o.total), "status", o.status));
        d.put("driver_info", o.driverId == 0 ? null : Owner.driverInfo(st, st.users.get(o.driverId)));
        if (o.type == 2) {
            d.put("poll_info", obj("pro_name", State.name(st.products, o.productId), "pack_name", State.name(st.packs, o.packId),
                    "num", o.num, "product_weight", o.weight, "product_volume", o.volume, "images", o.images));
        }
        if (!o.zhuangImg.isEmpty()) {
            d.put("zhuang_img", o.zhuangImg);
        }
        if (!o.xieImg.isEmpty()) {
            d.put("xie_img", o.xieImg);
        }
        return d;
    }

    static String demandNames(State st, String ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : StubServer.split(ids)) {
            for (Object[] d : st.demands) {
                if (String.valueOf(d[0]).equals(id)) {
                    sb.append(sb.length() == 0 ? "" : ",").append(d[2]);
                }
            }
        }
        return sb.toString();
    }

    /** An uploaded picture: a Base64 body (no '.') is stored and served under a new path; a path stays as sent; empty keeps the old one. */
    static String image(String v, String old) {
        if (v == null || v.isEmpty()) {
            return old == null ? "" : old;
        }
        if ((v.startsWith("/") && v.contains(".")) || v.startsWith("http")) {
            return v;
        }
        String path = "/uploads/images/" + StubServer.hex(8) + ".jpg";
        try {
            StubServer.UPLOADS.put(path, java.util.Base64.getMimeDecoder().decode(v));
        } catch (IllegalArgumentException e) {
            // not Base64: the path is kept without a picture behind it
        }
        return path;
    }
}
