// Stand-in for the Tencent map web services (apis.map.qq.com/ws: place suggestion, reverse
// geocoding, driving direction), not the real service. Answers from a small place table and
// straight-line great-circle routes.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.State.Address;
import stubserver.StubServer.Req;

import static stubserver.StubServer.obj;

final class MapService {

    private MapService() {
    }

    /** title, address, province, city, district, adcode, lat, lng */
    static final Object[][] PLACES = {
            {"天安门", "北京市东城区东长安街", "北京市", "北京市", "东城区", "110101", 39.908823, 116.397470},
            {"北京西站", "北京市丰台区莲花池东路118号", "北京市", "北京市", "丰台区", "110106", 39.894912, 116.321780},
            {"北京南站", "北京市丰台区永外大街车站路12号", "北京市", "北京市", "丰台区", "110106", 39.865194, 116.378517},
            {"中关村", "北京市海淀区中关村大街", "北京市", "北京市", "海淀区", "110108", 39.983424, 116.315741},
            {"望京SOHO", "北京市朝阳区阜通东大街6号", "北京市", "北京市", "朝阳区", "110105", 39.996794, 116.481512},
            {"国贸", "北京市朝阳区建国门外大街1号", "北京市", "北京市", "朝阳区", "110105", 39.908720, 116.459370},
            {"回龙观物流园", "北京市昌平区回龙观西大街", "北京市", "北京市", "昌平区", "110114", 40.066499, 116.412688},
            {"新发地农产品批发市场", "北京市丰台区京开路1号", "北京市", "北京市", "丰台区", "110106", 39.819540, 116.367310},
            {"大兴国际机场", "北京市大兴区大兴机场高速", "北京市", "北京市", "大兴区", "110115", 39.509945, 116.410950},
            {"天津站", "天津市河北区新纬路1号", "天津市", "天津市", "河北区", "120105", 39.136306, 117.210795},
            {"上海虹桥站", "上海市闵行区申贵路1500号", "上海市", "上海市", "闵行区", "310112", 31.194062, 121.320487},
            {"陆家嘴", "上海市浦东新区陆家嘴环路", "上海市", "上海市", "浦东新区", "310115", 31.239703, 121.499763},
            {"广州南站", "广东省广州市番禺区石壁街道", "广东省", "广州市", "番禺区", "440113", 22.988594, 113.269317},
            {"广州塔", "广东省广州市海珠区阅江西路222号", "广东省", "广州市", "海珠区", "440105", 23.106414, 113.324553},
            {"深圳北站", "广东省深圳市龙华区致远中路", "广东省", "深圳市", "龙华区", "440309", 22.609725, 114.029113},
            {"武汉站", "湖北省武汉市洪山区白云路", "湖北省", "武汉市", "洪山区", "430111", 30.607209, 114.424175},
            {"成都东站", "四川省成都市成华区邛崃山路333号", "四川省", "成都市", "成华区", "510108", 30.629410, 104.141490},
            {"杭州东站", "浙江省杭州市上城区天城路1号", "浙江省", "杭州市", "上城区", "330102", 30.290851, 120.212600},
    };

    /** Average driving speed used for durations, km/h. */
    static final double SPEED_KMH = 40;

    static void register(StubServer s) {
        s.route("/ws/place/v1/suggestion", MapService::suggestion);
        s.route("/ws/geocoder/v1", MapService::geocoder);
        s.route("/ws/direction/v1/driving", MapService::driving);
    }

    static Map<String, Object> error(int status, String message) {
        return obj("status", status, "message", message);
    }

    static Object suggestion(Req r) {
        // Only the presence of a key parameter is checked here, and the same holds in the other
        // two handlers, so any value passes; the Tencent service rejects keys it does not
        // recognise.
        if (!r.has("key")) {
            return error(311, "key格式错误");
        }
        String kw = r.str("keyword");
        if (kw.isEmpty()) {
            return error(310, "请求参数信息有误");
        }
        String region = r.str("region");
        List<Object> inRegion = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        for (Object[] p : PLACES) {
            if (!((String) p[0]).contains(kw) && !((String) p[1]).contains(kw)) {
                continue;
            }
            Map<String, Object> row = obj("id", p[5] + "-" + p[0].hashCode(), "title", p[0], "address", p[1],
                    "province", p[2], "city", p[3], "district", p[4], "adcode", Integer.parseInt((String) p[5]), "type", 0,
                    "location", obj("lat", p[6], "lng", p[7]));
            boolean in = !region.isEmpty() && (((String) p[3]).startsWith(region) || region.startsWith(strip((String) p[3]))
                    || ((String) p[2]).startsWith(region));
            (in ? inRegion : others).add(row);
        }
        inRegion.addAll(others);
        Map<String, Object> out = obj("status", 0, "message", "query ok", "count", inRegion.size());
        out.put("data", inRegion);
        return out;
    }

    static Object geocoder(Req r) {
        if (!r.has("key")) {
            return error(311, "key格式错误");
        }
        double[] at = point(r.str("location"));
        if (at == null) {
            return error(310, "请求参数信息有误");
        }
        // The Tencent reverse geocoder describes the address at the point that was sent. Here the
        // answer is always the nearest PLACES row, however far away it is, so a point in a city
        // missing from the table gets another city's address. The street and street_number fields
        // stay empty.
        Object[] best = null;
        double bestM = Double.MAX_VALUE;
        for (Object[] p : PLACES) {
            double m = meters(at[0], at[1], (Double) p[6], (Double) p[7]);
            if (m < bestM) {
                bestM = m;
                best = p;
            }
        }
        String recommend = bestM < 300 ? (String) best[0] : best[0] + "附近";
        Map<String, Object> result = obj("location", obj("lat", at[0], "lng", at[1]),
                "address", best[1], "formatted_addresses", obj("recommend", recommend, "rough", recommend),
                "address_component", obj("nation", "中国", "province", best[2], "city", best[3], "district", best[4],
                        "street", "", "street_number", ""),
                "ad_info", obj("nation_code", "156", "adcode", best[5], "city_code", "156" + best[5], "name",
                        "中国," + best[2] + "," + best[3] + "," + best[4], "province", best[2], "city", best[3],
                        "district", best[4]));
        return obj("status", 0, "message", "query ok", "request_id", StubServer.hex(8), "result", result);
    }

    static Object driving(Req r) {
        if (!r.has("key")) {
            return error(311, "key格式错误");
        }
        List<double[]> pts = new ArrayList<>();
        pts.add(point(r.str("from")));
        for (String w : r.str("waypoints").isEmpty() ? new String[0] : r.str("waypoints").split(";")) {
            pts.add(point(w));
        }
        pts.add(point(r.str("to")));
        if (pts.contains(null)) {
            return error(310, "请求参数信息有误");
        }
        double meters = 0;
        List<Object> polyline = new ArrayList<>();
        List<Object> waypoints = new ArrayList<>();
        long[] prev = {0, 0};
        for (int i = 0; i < pts.size(); i++) {
            double[] p = pts.get(i);
            if (i > 0) {
                meters += meters(pts.get(i - 1)[0], pts.get(i - 1)[1], p[0], p[1]);
            }
            if (i > 0 && i < pts.size() - 1) {
                waypoints.add(obj("title", "途经点" + i, "location", obj("lat", p[0], "lng", p[1])));
            }
            // The web service's compressed polyline: first point as is, then differences x 1e6.
            long lat = Math.round(p[0] * 1e6), lng = Math.round(p[1] * 1e6);
            if (i == 0) {
                polyline.add(p[0]);
                polyline.add(p[1]);
            } else {
                polyline.add(lat - prev[0]);
                polyline.add(lng - prev[1]);
            }
            prev[0] = lat;
            prev[1] = lng;
        }
        // The Tencent service measures distance along roads and bases duration on its own road
        // data. Here distance is the sum of straight hops from "from" through the waypoints to
        // "to", and duration assumes SPEED_KMH for the whole trip.
        int distance = (int) Math.round(meters);
        int minutes = (int) Math.ceil(meters / 1000 / SPEED_KMH * 60);
        // The steps list is always empty here, while the Tencent driving response lists the
        // route's turn-by-turn steps.
        Map<String, Object> route = obj("mode", "DRIVING", "distance", distance, "duration", minutes,
                "direction", "", "polyline", polyline, "waypoints", waypoints, "steps", new ArrayList<>());
        List<Object> routes = new ArrayList<>();
        routes.add(route);
        return obj("status", 0, "message", "query ok", "request_id", StubServer.hex(8), "result", obj("routes", routes));
    }

    static String strip(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** "lat,lng" or null. */
    static double[] point(String s) {
        String[] p = s.split(",");
        if (p.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Along start and every end in order, in metres (0 where a position is missing). */
    static double distance(Address start, List<Address> ends) {
        double m = 0;
        Address prev = start;
        for (Address e : ends) {
            try {
                m += meters(Double.parseDouble(prev.lat), Double.parseDouble(prev.lng),
                        Double.parseDouble(e.lat), Double.parseDouble(e.lng));
            } catch (RuntimeException ex) {
                // no position
            }
            prev = e;
        }
        return m;
    }
}
