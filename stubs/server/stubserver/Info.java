// Stand-in for the app's backend (Constant.Base_apk_url + MyApi "Shop/..." paths), not the real
// service: the information tab's car sources, goods sources and logistics shops.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.State.User;
import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class Info {

    private Info() {
    }

    static void register(final StubServer s) {
        final State st = s.st;

        s.api("Shop/carSourceList", r -> ok(sources(st.carSources, r, "", "")));
        s.api("Shop/productSourceList", r -> ok(sources(st.goodsSources, r, r.str("start_province"), r.str("end_province"))));
        s.api("Shop/shopNearby", r -> {
            int type = r.integer("type", 1);
            List<Map<String, Object>> rows = type == 1 ? st.goodsSources : st.carSources;
            int n = 0;
            for (Map<String, Object> row : rows) {
                if (!r.has("province") || r.str("province").equals(row.get("province"))
                        || r.str("province").equals(row.get("start_province"))) {
                    n++;
                }
            }
            return ok(n);
        });
        s.api("Shop/shopList", r -> {
            List<Object> list = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.shop.status != 2) {
                    continue;
                }
                Map<String, Object> row = shopRow(st, u);
                List<?> routes = (List<?>) row.get("address_data");
                boolean match = !r.has("start_province") && !r.has("end_province");
                for (Object o : routes) {
                    Map<?, ?> m = (Map<?, ?>) o;
                    match |= (!r.has("start_province") || r.str("start_province").equals(m.get("start_province")))
                            && (!r.has("end_province") || r.str("end_province").equals(m.get("end_province")));
                }
                if (match && (!r.has("search") || String.valueOf(row.get("name")).contains(r.str("search")))) {
                    row.remove("address_data");
                    row.remove("imgs");
                    list.add(row);
                }
            }
            return ok(list);
        });
        s.api("Shop/shopDetails", r -> {
            User u = r.user();
            if (u == null || u.shop.status == 0) {
                return fail("商家不存在");
            }
            Map<String, Object> row = shopRow(st, u);
            u.shop.fields.put("view_num", String.valueOf(Owner.num(u.shop.fields.get("view_num")) + 1));
            return ok(row);
        });
        s.api("Shop/addShop", r -> {
            User u = r.user();
            if (u == null) {
                return fail(Owner.NO_USER);
            }
            if (u.real.status != 2 || u.company.status != 2) {
                return fail("请先完成个人认证和企业认证");
            }
            if (u.shop.status == 1) {
                return fail("正在审核中，请稍等");
            }
            if (!r.has("name") || !r.has("phone")) {
                return fail("请填写商家名称和联系电话");
            }
            u.shop.fields.clear();
            for (String k : new String[]{"name", "address", "phone", "release_time", "contact_id", "is_brand", "brand_id",
                    "content", "address_data", "lng", "lat"}) {
                u.shop.fields.put(k, r.str(k));
            }
            u.shop.fields.put("pic", Driver.image(r.str("pic"), ""));
            List<String> imgs = new ArrayList<>();
            for (String img : StubServer.split(r.str("imgs"))) {
                imgs.add(Driver.image(img, ""));
            }
            u.shop.fields.put("imgs", String.join(",", imgs));
            u.shop.status = 1;
            u.shop.reason = "";
            return ok("提交成功，等待审核", null);
        });
    }

    /** Published sources filtered by search text and provinces, nearest first when a position is sent. */
    static List<Object> sources(List<Map<String, Object>> rows, Req r, String from, String to) {
        final double lat = r.dbl("lat", Double.NaN), lng = r.dbl("lng", Double.NaN);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (!from.isEmpty() && !from.equals(row.get("start_province"))) {
                continue;
            }
            if (!to.isEmpty() && !to.equals(row.get("end_province"))) {
                continue;
            }
            if (r.has("search") && !row.values().toString().contains(r.str("search"))) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>(row);
            double d = Double.NaN;
            try {
                d = MapService.meters(lat, lng, Double.parseDouble(String.valueOf(row.get("lat"))),
                        Double.parseDouble(String.valueOf(row.get("lng"))));
            } catch (NumberFormatException e) {
                // no position
            }
            m.put("distance", Double.isNaN(d) ? "" : String.format("%.1f", d / 1000));
            m.put("km", Double.isNaN(d) ? Double.MAX_VALUE : d);
            out.add(m);
        }
        if (!Double.isNaN(lat) && r.integer("type", 1) == 1) {
            out.sort(Comparator.comparingDouble(m -> (Double) m.get("km")));
        } else {
            java.util.Collections.reverse(out);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : out) {
            m.remove("km");
            list.add(m);
        }
        return list;
    }

    static Map<String, Object> shopRow(State st, User u) {
        Map<String, String> f = u.shop.fields;
        List<Object> brands = new ArrayList<>();
        List<String> brandNames = new ArrayList<>();
        for (String id : StubServer.split(f.get("brand_id"))) {
            String name = State.name(st.brands, Owner.num(id));
            if (!name.isEmpty()) {
                brands.add(obj("id", Owner.num(id), "name", name));
                brandNames.add(name);
            }
        }
        List<Object> routes = new ArrayList<>();
        String data = Owner.str(f.get("address_data"));
        if (data.startsWith("[")) {
            try {
                List<Map<String, Object>> parsed = StubServer.GSON.fromJson(data,
                        new TypeToken<List<Map<String, Object>>>() { }.getType());
                routes.addAll(parsed);
            } catch (RuntimeException e) {
                // left empty
            }
        }
        Map<?, ?> first = routes.isEmpty() ? obj() : (Map<?, ?>) routes.get(0);
        List<Object> addressList = new ArrayList<>();
        addressList.add(obj("address", Owner.str(f.get("address")), "phone", Owner.str(f.get("phone"))));
        return obj("id", u.id, "uid", u.id, "name", Owner.str(f.get("name")), "pic", Owner.str(f.get("pic")),
                "phone", Owner.str(f.get("phone")), "address", Owner.str(f.get("address")), "content", Owner.str(f.get("content")),
                "lng", Owner.str(f.get("lng")), "lat", Owner.str(f.get("lat")), "status", u.shop.status, "reason", u.shop.reason,
                "start_province", first.get("start_province") == null ? "" : first.get("start_province"),
                "end_province", first.get("end_province") == null ? "" : first.get("end_province"),
                "brand_list", brandNames, "brand_info", brands, "address_list", addressList, "address_data", routes,
                "imgs", StubServer.split(f.get("imgs")), "view_num", Owner.num(f.get("view_num")),
                "updatetime", Owner.str(f.get("release_time")));
    }
}
