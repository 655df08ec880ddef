// Stand-in for WeChat's sign-in service (api.weixin.qq.com/sns: oauth2/access_token and
// userinfo), not the real service. WeChat's side, a user agreeing in the WeChat app, is played by
// code(nickname) (or /admin/wechatCode over HTTP): it issues the code WeChat hands to the app.
// Refusals have WeChat's error shape {"errcode", "errmsg"}, sent with status 400 (the real service
// sends 200; the app's HttpUtil takes only a failed status to its error branch).
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer.Req;
import stubserver.StubServer.Status;

import static stubserver.StubServer.hex;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

public final class WeChat {

    private final StubServer s;
    /** openid by nickname, so one WeChat user keeps one openid. */
    private final Map<String, String> openids = new HashMap<>();
    /** nickname by issued, unused code, and by access token. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    WeChat(StubServer s) {
        this.s = s;
        s.route("/sns/oauth2/access_token", this::accessToken);
        s.route("/sns/userinfo", this::userInfo);
        s.route("/admin/wechatCode", r -> ok(obj("code", code(r.str("nickname")))));
    }

    /** The code WeChat gives the app when the user of that nickname agrees to sign in. */
    public String code(String nickname) {
        synchronized (s.st) {
            openids.computeIfAbsent(nickname, n -> "o" + hex(14));
            String code = hex(16);
            codes.put(code, nickname);
            return code;
        }
    }

    private Object accessToken(Req r) {
        String nickname = codes.remove(r.str("code"));
        if (nickname == null) {
            return error(40029, "invalid code");
        }
        String token = hex(32);
        tokens.put(token, nickname);
        return obj("access_token", token, "expires_in", 7200, "refresh_token", hex(32),
                "openid", openids.get(nickname), "scope", "snsapi_userinfo");
    }

    private Object userInfo(Req r) {
        String nickname = tokens.get(r.str("access_token"));
        if (nickname == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!openids.get(nickname).equals(r.str("openid"))) {
            return error(40003, "invalid openid");
        }
        return obj("openid", openids.get(nickname), "nickname", nickname, "sex", 0, "province", "",
                "city", "", "country", "", "headimgurl", "", "privilege", new ArrayList<>());
    }

    private static Status error(int errcode, String errmsg) {
        return new Status(400, obj("errcode", errcode, "errmsg", errmsg));
    }
}
