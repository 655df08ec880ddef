// Stand-in for the app's backend (Constant.Base_apk_url, MyApi, DriverApi), not the real service:
// its in-memory state and the server settings it starts with.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.obj;

/** Everything the stand-in knows. Guarded by its own monitor (StubServer.serve). */
final class State {

    /** A review by the backend's staff: 0 none, 1 pending, 2 approved, 3 rejected. */
    static final class Review {
        int status;
        String reason = "";
        Map<String, String> fields = new LinkedHashMap<>();
    }

    static final class User {
        int id;
        String phone;
        String token;
        String username;
        String avatar = "/uploads/avatar/default.png";
        long money;
        String payPassword;
        int inviter;
        String work = "0";
        final Review real = new Review();
        final Review company = new Review();
        final Review shop = new Review();
        /** -1 never applied, else 0 pending, 1 approved, 2 rejected (the join-us screen's values). */
        int joinStatus = -1;
        final Review join = new Review();
        /** Driver identity: set once the driver's own info is submitted. */
        boolean driver;
        final Map<String, String> driverInfo = new LinkedHashMap<>();
        /** Car review: -1 none, else 0 pending, 1 approved, 2 rejected (type_status). */
        int carStatus = -1;
        final Review car = new Review();
        Map<String, String> location;
        final List<Integer> drivers = new ArrayList<>();
    }

    static final class Address {
        int id;
        int uid;
        String sign, province, city, area, detailed, name, phone, lng, lat;
        boolean collected;
        boolean deleted;
    }

    static final class Contact {
        int id;
        int uid;
        String name, phone;
    }

    static final class Order {
        int id;
        String code;
        int uid;
        /** 1 special car, 2 shared car. */
        int type;
        int isAtonce = 1;
        int offTime, serviceTime, created;
        Address start;
        List<Address> ends = new ArrayList<>();
        int carTypeId, contactId, pushDriverId, spotNum;
        String phone = "", demand = "", remarks = "";
        double mileage;
        long startMoney, fenMoney, spotMoney, weiMoney, total, tip;
        double fenSpace;
        /**
         * 0 unpaid, 1 waiting for a driver, 2 accepted, 3 loading, 4 cancelled by the driver,
         * 5 cancelled by the owner, 6 loaded, 7 going to unload, 8 unloading, 9 unloaded,
         * 10 bill with extra fees to pay, 11 completed, 12 rated.
         */
        int status;
        int driverId;
        String cancelReason = "";
        int endCount;
        // shared car
        int productId, packId, num;
        String weight = "", volume = "";
        List<String> images = new ArrayList<>();
        // driver's bill
        long highSpeed, parking, carry, wait;
        boolean extraPaid;
        List<String> zhuangImg = new ArrayList<>();
        List<List<String>> xieImg = new ArrayList<>();
        int pjNum;
    }

    static final class Message {
        int id, uid, mold;
        String title, content, time;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> phones = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Contact> contacts = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Map<String, Object>> carSources = new ArrayList<>();
    final List<Map<String, Object>> goodsSources = new ArrayList<>();
    int nextId = 1;

    // ---- server settings ----
    final Map<String, Object> version = obj("versionName", "1.0.0", "versionCode", 1,
            "downloadurl", "/uploads/apk/app-release.apk", "content", "修复已知问题", "sysname", "android");
    /** The new version's package as staff handed it in, served at its downloadurl's path; null none. */
    byte[] apk;
    final Map<Integer, String[]> agreements = new LinkedHashMap<>();
    /** Car types: id, two_cateid (15 van/16 truck), name, load, size, volume, start price, start km, per km, per stop. */
    final List<Object[]> carTypes = new ArrayList<>();
    final List<Object[]> packs = new ArrayList<>();
    final List<Object[]> products = new ArrayList<>();
    /** Requirements: id, parent id (0 top), name (the app shows and charges no price for them). */
    final List<Object[]> demands = new ArrayList<>();
    final List<Object[]> cancelReasons = new ArrayList<>();
    final List<Object[]> ratingTags = new ArrayList<>();
    final List<Object[]> brands = new ArrayList<>();
    /** Shared car: per km and per kg and per m³ prices in cents. */
    long pinPerKm = 150, pinPerKg = 20, pinPerM3 = 3000, pinStart = 1000;

    State() {
        agreements.put(1, new String[]{"隐私政策", "我们只收集为您提供货运服务所必需的信息。"});
        agreements.put(2, new String[]{"用户协议", "使用本应用即表示您同意遵守平台的服务规则。"});
        agreements.put(3, new String[]{"服务协议", "平台为货主与司机提供信息撮合服务。"});
        agreements.put(4, new String[]{"司机协议", "司机应如实填写车辆与证件信息。"});
        carTypes.add(new Object[]{1, 15, "小面包车", "0.8吨", "1.8*1.2*1.1米", "2.4方", 3000L, 5, 250L, 1000L});
        carTypes.add(new Object[]{2, 15, "中面包车", "1.2吨", "2.7*1.4*1.2米", "4.5方", 4000L, 5, 300L, 1000L});
        carTypes.add(new Object[]{3, 16, "小货车", "1.5吨", "4.2*1.8*1.8米", "13.6方", 6000L, 5, 400L, 2000L});
        carTypes.add(new Object[]{4, 16, "中货车", "5吨", "6.8*2.3*2.5米", "39方", 12000L, 10, 600L, 2000L});
        packs.add(new Object[]{1, "纸箱"});
        packs.add(new Object[]{2, "木箱"});
        packs.add(new Object[]{3, "编织袋"});
        packs.add(new Object[]{4, "托盘"});
        products.add(new Object[]{1, "日用百货"});
        products.add(new Object[]{2, "家具家电"});
        products.add(new Object[]{3, "建材五金"});
        products.add(new Object[]{4, "食品饮料"});
        demands.add(new Object[]{1, 0, "装卸服务"});
        demands.add(new Object[]{2, 1, "司机搬运"});
        demands.add(new Object[]{3, 1, "跟车人员"});
        demands.add(new Object[]{4, 0, "车辆要求"});
        demands.add(new Object[]{5, 4, "需要回单"});
        demands.add(new Object[]{6, 4, "需要冷藏"});
        cancelReasons.add(new Object[]{1, "计划有变，不需要用车了"});
        cancelReasons.add(new Object[]{2, "司机迟迟未到"});
        cancelReasons.add(new Object[]{3, "信息填写错误，重新下单"});
        cancelReasons.add(new Object[]{4, "其他原因"});
        ratingTags.add(new Object[]{1, "准时到达"});
        ratingTags.add(new Object[]{2, "服务热情"});
        ratingTags.add(new Object[]{3, "车况整洁"});
        ratingTags.add(new Object[]{4, "态度较差"});
        brands.add(new Object[]{1, "整车运输"});
        brands.add(new Object[]{2, "零担快运"});
        brands.add(new Object[]{3, "冷链物流"});
    }

    int id() {
        return nextId++;
    }

    User byToken(String token) {
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone, boolean create) {
        Integer id = phones.get(phone);
        if (id != null) {
            return users.get(id);
        }
        if (!create) {
            return null;
        }
        User u = new User();
        u.id = id();
        u.phone = phone;
        u.username = phone.length() >= 4 ? "用户" + phone.substring(phone.length() - 4) : "用户" + phone;
        u.token = StubServer.hex(16);
        users.put(u.id, u);
        phones.put(phone, u.id);
        return u;
    }

    Order orderByCode(String code) {
        for (Order o : orders.values()) {
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }

    /** By id or by order code: the app sends either under order_id. */
    Order order(String idOrCode) {
        Order o = orderByCode(idOrCode);
        if (o == null) {
            try {
                o = orders.get(Integer.parseInt(idOrCode));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return o;
    }

    Object[] carType(int id) {
        for (Object[] t : carTypes) {
            if ((Integer) t[0] == id) {
                return t;
            }
        }
        return null;
    }

    static String name(List<Object[]> table, int id) {
        for (Object[] t : table) {
            if ((Integer) t[0] == id) {
                return (String) t[t.length == 2 ? 1 : 2];
            }
        }
        return "";
    }

    void message(int uid, int mold, String title, String content) {
        Message m = new Message();
        m.id = id();
        m.uid = uid;
        m.mold = mold;
        m.title = title;
        m.content = content;
        m.time = StubServer.nowText();
        messages.add(m);
    }
}
