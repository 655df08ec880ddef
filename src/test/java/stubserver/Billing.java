package stubserver;

/**
 * Billing that only tests may do: the stand-in server never tops up a balance or marks a payment
 * paid by itself, and the app has no call that does.
 */
public final class Billing {
    private Billing() {
    }

    /** Adds money ("12.50" yuan) to a balance. */
    public static String topUp(StubServer server, int uid, String money) {
        synchronized (server.st) {
            State.User u = server.st.users.get(uid);
            long c = StubServer.cents(money);
            if (u == null || c <= 0) {
                return u == null ? "用户不存在" : "金额错误";
            }
            u.money += c;
            server.st.message(uid, 2, "充值到账", "余额充值" + StubServer.yuan(c) + "元");
            return null;
        }
    }

    /** Marks an unpaid order paid (0 to 1), or a bill's extra fees paid (status 10). */
    public static String markPaid(StubServer server, String orderCode) {
        synchronized (server.st) {
            State.Order o = server.st.orderByCode(orderCode);
            if (o == null) {
                return "订单不存在";
            }
            if (o.status == 0) {
                o.status = 1;
            } else if (o.status == 10 && !o.extraPaid) {
                o.extraPaid = true;
            } else {
                return "订单没有待支付的款项";
            }
            return null;
        }
    }
}
