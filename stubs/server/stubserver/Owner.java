// Stand-in for the app's backend (Constant.Base_apk_url + MyApi paths), not the real service:
// login, personal centre, reviews, addresses, contacts, the owner's orders and payments,
// the information tab, invites and messages.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.Address;
import stubserver.State.Contact;
import stubserver.State.Order;
import stubserver.State.User;
import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.yuan;

final class Owner {

    private Owner() {
    }

    static final String NO_USER = "请先登录";

    static void register(final StubServer s) {
        final State st = s.st;

        // ---- login ----
        s.api("Sms/send", r -> {
            String phone = r.str("mobile");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            String code = String.valueOf(1000 + StubServer.RANDOM.nextInt(9000));
            st.smsCodes.put(phone, code);
            return ok("发送成功", obj("code", code, "phone", phone));
        });
        s.api("User/mobilelogin", r -> {
            String phone = r.str("phone");
            String code = st.smsCodes.get(phone);
            if (code == null || !code.equals(r.str("code"))) {
                return fail("验证码错误");
            }
            st.smsCodes.remove(phone);
            boolean fresh = st.userByPhone(phone, false) == null;
            User u = st.userByPhone(phone, true);
            User inviter = st.users.get(r.integer("user_num", 0));
            if (fresh && inviter != null && inviter != u) {
                u.inviter = inviter.id;
            }
            u.token = StubServer.hex(16);
            return ok("登录成功", obj("userinfo", obj("user_id", u.id, "id", u.id, "token", u.token,
                    "mobile", u.phone, "username", u.username, "nickname", u.username, "avatar", u.avatar,
                    "user_num", r.integer("user_num", 0))));
        });

        // ---- settings ----
        s.api("Set/agreement", r -> {
            String[] a = st.agreements.get(r.integer("type", 1));
            if (a == null) {
                return fail("协议不存在");
            }
            return ok(obj("id", r.integer("type", 1), "type", r.integer("type", 1), "title", a[0], "content", a[1]));
        });
        s.api("Set/edition", r -> {
            // a path is answered as a full URL on the host the app asked
            Map<String, Object> v = new LinkedHashMap<>(st.version);
            if (((String) v.get("downloadurl")).startsWith("/")) {
                v.put("downloadurl", "http://" + r.host + v.get("downloadurl"));
            }
            return ok(v);
        });

        // ---- personal centre and reviews ----
        s.api("Personal/personalInfo", r -> {
            User u = r.user();
            return u == null ? fail(NO_USER) : ok(personal(u));
        });
        s.api("Personal/user_real", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            if (!r.has("real_name") || !r.str("id_card").matches("\\d{17}[\\dXx]")) {
                return fail("请填写正确的姓名和身份证号");
            }
            if (u.real.status == 1 || u.real.status == 2) {
                return fail(u.real.status == 1 ? "认证审核中" : "已认证");
            }
            submit(u.real, r, "real_name", "id_card", "card_zheng", "card_fan");
            return ok("提交成功，等待审核", null);
        });
        s.api("Personal/company_audit", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            if (!r.has("name")) {
                return fail("请填写企业名称");
            }
            if (u.company.status == 1 || u.company.status == 2) {
                return fail(u.company.status == 1 ? "认证审核中" : "已认证");
            }
            submit(u.company, r, "name", "chuanfa_pic", "shouquan_pic", "yingye_pic", "road_pic");
            return ok("提交成功，等待审核", null);
        });
        s.api("Personal/companyDetails", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            Map<String, Object> d = obj("status", u.company.status, "reason", u.company.reason);
            d.putAll(u.company.fields);
            return ok(d);
        });
        s.api("Personal/join_us", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            Map<String, Object> info = null;
            if (u.joinStatus >= 0) {
                info = obj("status", u.joinStatus, "reason", u.join.reason);
                info.putAll(u.join.fields);
            }
            return ok(obj("phone", u.phone, "info", info));
        });
        s.api("Personal/app_qrcode", r -> {
            User u = r.user();
            return u == null ? fail(NO_USER) : ok(obj("qrcode", "/uploads/qrcode/invite_" + u.id + ".png",
                    "url", "/Index/Index/share/uid/" + u.id));
        });
        s.api("Index/shareShow", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            List<Object> list = new ArrayList<>();
            for (User f : st.users.values()) {
                if (f.inviter == u.id) {
                    list.add(obj("id", f.id, "username", f.username, "avatar", f.avatar, "mobile", mask(f.phone)));
                }
            }
            return ok(obj("count", list.size(), "list", list));
        });
        s.api("Personal/myDriver", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            List<Object> list = new ArrayList<>();
            for (int id : u.drivers) {
                list.add(driverInfo(st, st.users.get(id)));
            }
            return ok(obj("list", list));
        });
        s.api("Personal/driverCollection", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            User d = st.userByPhone(r.str("phone"), false);
            if (d == null || !d.driver) {
                return fail("司机不存在");
            }
            if (u.drivers.contains(d.id)) {
                u.drivers.remove((Integer) d.id);
                return ok("已取消收藏", null);
            }
            u.drivers.add(d.id);
            return ok("收藏成功", null);
        });
        s.api("Order/selectMoney", r -> {
            User u = r.user();
            return u == null ? fail(NO_USER) : ok(obj("money", yuan(u.money)));
        });

        // ---- messages ----
        s.api("Set/news", r -> {
            User u = r.user();
            int mold = r.integer("mold", 1);
            List<Object> list = new ArrayList<>();
            for (int i = st.messages.size() - 1; i >= 0; i--) {
                State.Message m = st.messages.get(i);
                if (m.mold == mold && (m.uid == 0 || (u != null && m.uid == u.id))) {
                    list.add(message(m));
                }
            }
            return ok(list);
        });
        s.api("Set/news_info", r -> {
            for (State.Message m : st.messages) {
                if (String.valueOf(m.id).equals(r.str("id"))) {
                    return ok(message(m));
                }
            }
            return fail("消息不存在");
        });

        // ---- addresses ----
        s.api("Specar/addAddress", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            if (!r.has("sign") || !r.has("lng") || !r.has("lat")) {
                return fail("请选择地址");
            }
            Address a;
            if (r.has("address_id")) {
                a = st.addresses.get(r.integer("address_id", -1));
                if (a == null || a.uid != u.id) {
                    return fail("地址不存在");
                }
            } else {
                a = new Address();
                a.id = st.id();
                a.uid = u.id;
                st.addresses.put(a.id, a);
            }
            a.sign = r.str("sign");
            a.province = r.str("province");
            a.city = r.str("city");
            a.area = r.str("area");
            a.detailed = r.str("detailed");
            a.name = r.str("name");
            a.phone = r.str("phone");
            a.lng = r.str("lng");
            a.lat = r.str("lat");
            return ok("保存成功", obj("address_id", String.valueOf(a.id)));
        });
        s.api("Specar/addressList", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            boolean collected = r.integer("type", 1) == 2;
            List<Object> list = new ArrayList<>();
            for (Address a : st.addresses.values()) {
                if (a.uid == u.id && !a.deleted && a.collected == collected) {
                    list.add(address(a));
                }
            }
            return ok(list);
        });
        s.api("Specar/addressCollection", r -> {
            Address a = st.addresses.get(r.integer("address_id", -1));
            User u = r.user();
            if (a == null || a.deleted || u == null || a.uid != u.id) {
                return fail("地址不存在");
            }
            a.collected = !a.collected;
            return ok(a.collected ? "收藏成功" : "已取消收藏", null);
        });
        s.api("Specar/delAddress", r -> {
            Address a = st.addresses.get(r.integer("address_id", -1));
            if (a == null || a.deleted) {
                return fail("地址不存在");
            }
            a.deleted = true;
            return ok("删除成功", null);
        });

        // ---- contacts ----
        s.api("Shop/contactList", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            List<Object> list = new ArrayList<>();
            for (Contact c : st.contacts.values()) {
                if (c.uid == u.id) {
                    list.add(obj("id", c.id, "name", c.name, "phone", c.phone));
                }
            }
            return ok(list);
        });
        s.api("Shop/addContact", r -> {
            User u = r.user();
            if (u == null) {
                return fail(NO_USER);
            }
            if (!r.has("name") || !r.str("phone").matches("1\\d{10}")) {
                return fail("请填写联系人姓名和正确的手机号");
            }
            Contact c = new Contact();
            c.id = st.id();
            c.uid = u.id;
            c.name = r.str("name");
            c.phone = r.str("phone");
            st.contacts.put(c.id, c);
            return ok("添加成功", obj("id", c.id));
        });
        s.api("Shop/editContact", r -> {
            Contact c = st.contacts.get(r.integer("id", -1));
            return c == null ? fail("联系人不存在") : ok(obj("id", c.id, "name", c.name, "phone", c.phone));
        });
        s.api("Shop/updateContact", r -> {
            Contact c = st.contacts.get(r.integer("id", -1));
            if (c == null) {
                return fail("联系人不存在");
            }
            if (!r.has("name") || !r.str("phone").matches("1\\d{10}")) {
                return fail("请填写联系人姓名和正确的手机号");
            }
            c.name = r.str("name");
            c.phone = r.str("phone");
            return ok("修改成功", null);
        });

        Orders.register(s);
        Info.register(s);
    }

    static void submit(State.Review rv, Req r, String... keys) {
        rv.fields.clear();
        for (String k : keys) {
            rv.fields.put(k, k.endsWith("pic") || k.startsWith("card_") ? Driver.image(r.str(k), "") : r.str(k));
        }
        rv.status = 1;
        rv.reason = "";
    }

    static Map<String, Object> personal(User u) {
        Map<String, Object> d = obj("id", u.id, "uid", u.id, "username", u.username, "nickname", u.username,
                "mobile", u.phone, "avatar", u.avatar, "money", yuan(u.money),
                "is_real", u.real.status, "is_company", u.company.status, "shop_status", u.shop.status,
                "reason", u.real.reason, "company_reason", u.company.reason, "shop_reason", u.shop.reason,
                "is_driver", u.driver ? 1 : 0, "work", u.work);
        for (String k : new String[]{"real_name", "id_card", "card_zheng", "card_fan"}) {
            d.put(k, u.real.fields.containsKey(k) ? u.real.fields.get(k) : "");
        }
        return d;
    }

    static Map<String, Object> message(State.Message m) {
        return obj("id", m.id, "title", m.title, "content", m.content, "time", m.time, "createtime", m.time,
                "mold", m.mold);
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static Map<String, Object> address(Address a) {
        return obj("id", a.id, "uid", a.uid, "sign", a.sign, "province", a.province, "city", a.city,
                "area", a.area, "detailed", a.detailed, "details", a.detailed, "name", a.name, "phone", a.phone,
                "lng", a.lng, "lat", a.lat, "status", a.collected ? 1 : 0);
    }

    /** The driver as the owner's screens read him (driver_info). */
    static Map<String, Object> driverInfo(State st, User d) {
        return driverInfo(st, d, null);
    }

    /** Without a reported position the driver is shown at the given address (the order's start). */
    static Map<String, Object> driverInfo(State st, User d, Address near) {
        if (d == null) {
            return null;
        }
        int count = 0;
        for (Order o : st.orders.values()) {
            if (o.driverId == d.id && o.status >= 11) {
                count++;
            }
        }
        Object[] t = st.carType(num(d.car.fields.get("car_type")));
        Map<String, String> loc = d.location;
        return obj("id", d.id, "driver_id", d.id, "username", name(d), "mobile", d.phone, "avatar", d.avatar,
                "plate_num", str(d.car.fields.get("plate_num")), "count_info", count,
                "car_size", t == null ? "" : t[4], "car_name", t == null ? "" : t[2],
                "lat", loc != null ? loc.get("lat") : near != null ? near.lat : "",
                "lng", loc != null ? loc.get("lng") : near != null ? near.lng : "");
    }

    static String name(User u) {
        String n = u.driverInfo.get("real_name");
        return n == null || n.isEmpty() ? u.username : n;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(String s) {
        return s == null ? "" : s;
    }
}
