// Stand-in for the app's backend (Constant.Base_apk_url), not the real service: the staff side
// that the app never calls. Reviews, top-ups and payments happen only here, from tests' own code
// (Java) or from a standalone run (HTTP under /admin/...).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.State.Order;
import stubserver.State.Review;
import stubserver.State.User;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

public final class Admin {

    /** What can be reviewed: personal, company, driver's car, logistics shop, join-us. */
    public static final String REAL = "real", COMPANY = "company", CAR = "car", SHOP = "shop", JOIN = "join";

    private final StubServer s;
    private final State st;

    Admin(StubServer s) {
        this.s = s;
        this.st = s.st;
    }

    void register() {
        s.route("/admin/approve", r -> result(approve(r.integer("uid", -1), r.str("kind"))));
        s.route("/admin/reject", r -> result(reject(r.integer("uid", -1), r.str("kind"), r.str("reason"))));
        s.route("/admin/payPassword", r -> result(setPayPassword(r.integer("uid", -1), r.str("password"))));
        s.route("/admin/joinUs", r -> result(submitJoinUs(r.integer("uid", -1), new LinkedHashMap<>(r.p))));
        s.route("/admin/carSource", r -> result(publishCarSource(r.integer("uid", -1), new LinkedHashMap<>(r.p))));
        s.route("/admin/goodsSource", r -> result(publishGoodsSource(r.integer("uid", -1), new LinkedHashMap<>(r.p))));
        s.route("/admin/version", r -> result(setVersion(r.str("versionName"), r.str("downloadurl"),
                r.has("apk") ? r.str("apk").getBytes(java.nio.charset.StandardCharsets.UTF_8) : null)));
        s.route("/admin/message", r -> result(sendMessage(r.integer("uid", 0), r.integer("mold", 0), r.str("title"),
                r.str("content"))));
        s.route("/admin/user", r -> {
            return ok(obj("uid", userId(r.str("phone")), "sms_code", smsCode(r.str("phone"))));
        });
    }

    private static Object result(String err) {
        return err == null ? ok(null) : fail(err);
    }

    /** Approves a pending review; null on success, else why not. */
    public String approve(int uid, String kind) {
        return decide(uid, kind, true, "");
    }

    public String reject(int uid, String kind, String reason) {
        return decide(uid, kind, false, reason == null || reason.isEmpty() ? "资料不符合要求" : reason);
    }

    private String decide(int uid, String kind, boolean yes, String reason) {
        synchronized (st) {
            User u = st.users.get(uid);
            if (u == null) {
                return "用户不存在";
            }
            String title;
            if (CAR.equals(kind)) {
                if (u.carStatus != 0) {
                    return "没有待审核的车辆信息";
                }
                u.carStatus = yes ? 1 : 2;
                u.car.reason = reason;
                title = "司机认证";
            } else if (JOIN.equals(kind)) {
                if (u.joinStatus != 0) {
                    return "没有待审核的加盟申请";
                }
                u.joinStatus = yes ? 1 : 2;
                u.join.reason = reason;
                title = "加入我们";
            } else {
                Review rv = REAL.equals(kind) ? u.real : COMPANY.equals(kind) ? u.company : SHOP.equals(kind) ? u.shop : null;
                if (rv == null) {
                    return "未知的审核类型";
                }
                if (rv.status != 1) {
                    return "没有待审核的资料";
                }
                rv.status = yes ? 2 : 3;
                rv.reason = reason;
                title = REAL.equals(kind) ? "个人认证" : COMPANY.equals(kind) ? "企业认证" : "物流商家入驻";
            }
            st.message(uid, 0, title + (yes ? "已通过" : "被驳回"), yes ? "您的" + title + "已通过审核" : "驳回原因：" + reason);
            return null;
        }
    }

    public String setPayPassword(int uid, String password) {
        synchronized (st) {
            User u = st.users.get(uid);
            if (u == null || password == null || !password.matches("\\d{6}")) {
                return u == null ? "用户不存在" : "支付密码为6位数字";
            }
            u.payPassword = password;
            return null;
        }
    }

    /** The join-us form (filled on the Flutter side): province, city, area, name, contacts, id_card, industry, pic. */
    public String submitJoinUs(int uid, Map<String, String> fields) {
        synchronized (st) {
            User u = st.users.get(uid);
            if (u == null) {
                return "用户不存在";
            }
            if (u.joinStatus == 0 || u.joinStatus == 1) {
                return u.joinStatus == 0 ? "审核中" : "已加入";
            }
            u.join.fields.clear();
            for (String k : new String[]{"pic", "province", "city", "area", "name", "contacts", "id_card", "industry"}) {
                u.join.fields.put(k, fields.containsKey(k) ? fields.get(k) : "");
            }
            u.joinStatus = 0;
            u.join.reason = "";
            return null;
        }
    }

    /** A car source (published on the Flutter side): address, car_type, phone, remarks, province, city, lng, lat. */
    public String publishCarSource(int uid, Map<String, String> fields) {
        return publish(uid, fields, st.carSources, new String[]{"address", "car_type", "phone", "remarks", "province", "city",
                "lng", "lat"});
    }

    /** A goods source: start_province, end_province, name, weight, volume, car_type, phone, remarks, lng, lat. */
    public String publishGoodsSource(int uid, Map<String, String> fields) {
        return publish(uid, fields, st.goodsSources, new String[]{"start_province", "start_city", "end_province", "end_city",
                "name", "weight", "volume", "car_type", "phone", "remarks", "lng", "lat"});
    }

    private String publish(int uid, Map<String, String> fields, java.util.List<Map<String, Object>> rows, String[] keys) {
        synchronized (st) {
            User u = st.users.get(uid);
            if (u == null) {
                return "用户不存在";
            }
            if (u.real.status != 2) {
                return "请先完成实名认证";
            }
            Map<String, Object> row = obj("id", st.id(), "uid", uid);
            for (String k : keys) {
                row.put(k, fields.containsKey(k) ? fields.get(k) : "");
            }
            if (((String) row.get("phone")).isEmpty()) {
                row.put("phone", u.phone);
            }
            row.put("release_time", StubServer.nowText());
            row.put("updatetime", StubServer.nowText());
            row.put("view_source", 0);
            row.put("view_num", 0);
            rows.add(row);
            return null;
        }
    }

    public String setVersion(String versionName, String downloadurl) {
        return setVersion(versionName, downloadurl, null);
    }

    /** The new version with its package (served at the downloadurl's path); a null package keeps the last one. */
    public String setVersion(String versionName, String downloadurl, byte[] apk) {
        synchronized (st) {
            if (versionName == null || !versionName.matches("\\d+(\\.\\d+)*")) {
                return "版本号格式错误";
            }
            st.version.put("versionName", versionName);
            if (downloadurl != null && !downloadurl.isEmpty()) {
                st.version.put("downloadurl", downloadurl);
            }
            if (apk != null) {
                st.apk = apk;
            }
            return null;
        }
    }

    /** mold 0 system, 1 order, 2 withdrawal; uid 0 for everyone. */
    public String sendMessage(int uid, int mold, String title, String content) {
        synchronized (st) {
            st.message(uid, mold, title, content);
            return null;
        }
    }

    /** The user's id for a phone, -1 if none. */
    public int userId(String phone) {
        synchronized (st) {
            User u = st.userByPhone(phone, false);
            return u == null ? -1 : u.id;
        }
    }

    /** The last SMS code sent to a phone and not yet used. */
    public String smsCode(String phone) {
        synchronized (st) {
            return st.smsCodes.get(phone);
        }
    }

    public String balance(int uid) {
        synchronized (st) {
            User u = st.users.get(uid);
            return u == null ? null : StubServer.yuan(u.money);
        }
    }

    public int orderStatus(String orderCode) {
        synchronized (st) {
            Order o = st.orderByCode(orderCode);
            return o == null ? -1 : o.status;
        }
    }
}
