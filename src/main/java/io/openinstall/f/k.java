/*
 * Runs the init sequence as a task queued by a.g() for message code 1. It first resolves a c_2
 * state. If that state counts as settled, it hands the stored config on and returns without a
 * request. Otherwise it builds a request of device and configuration fields, sends it with retries
 * and records the outcome. All of its work goes through members of the a instance it was given,
 * chiefly d_3, h and e_3.
 */
package io.openinstall.f;

import android.util.Pair;

import io.openinstall.c_2;

class k implements Runnable {
    final a a_4;

    k(a coreHandler) {
        this.a_4 = coreHandler;
    }

    /**
     * Sets the wait before the next attempt, growing with the attempt count: attempts 0–2 wait 1,
     * 3–7 wait 10, 8–17 wait 30, and 18 or later wait 60. For example, attempt 5 waits 10.
     */
    private long a(int uptime) {
        if (uptime < 3) {
            return 1;
        }
        if (uptime < 8) {
            return 10;
        }
        if (uptime < 18) {
            return 30;
        }
        return 60;
    }

    @Override
    public void run() {
        // d_3 is consulted first. Only when it gives null is the value saved under f read, and a
        // saved c_2.a is replaced by h.a() and written back.
        c_2 state = this.a_4.d_3.b();
        if (state == null) {
            state = this.a_4.h.a(this.a_4.f);
            if (state == c_2.a) {
                state = this.a_4.h.a();
                this.a_4.h.a(this.a_4.f, state);
            }
        }
        if (state == c_2.a) {
            this.a_4.h.g();
        }
        // States other than a, d and e count as settled: the stored config goes to e_3, the state
        // is kept and e_3.i() runs without any request. States a, d and e fall through to a fresh
        // request.
        if (state != c_2.a && state != c_2.d && state != c_2.e) {
            io.openinstall.c.b config = this.a_4.h.d();
            this.a_4.e_3.a(config);
            this.a_4.d_3.a(state);
            this.a_4.e_3.i();
            return;
        }
        // State b is set before the request is built and stays set through every retry.
        this.a_4.d_3.a(c_2.b);
        this.a_4.p.a(this.a_4.c);
        // o is given the context here, ahead of the o.a() read for the oa field, but only when ads
        // are enabled and no oaid was supplied.
        if (this.a_4.l.isAdEnabled() && this.a_4.l.getOaid() == null) {
            this.a_4.o.a(this.a_4.c);
        }
        io.openinstall.h.a.d request = new io.openinstall.h.a.d(this.a_4.g);
        request.a("md", this.a_4.i.f());
        request.a("bI", this.a_4.i.g());
        request.a("buiD", this.a_4.i.h());
        request.a("bd", this.a_4.i.i());
        // The IMEI fields are left out entirely when the configuration disables them. Otherwise
        // both pair values are sent as Strings.
        if (!this.a_4.l.isImeiDisabled()) {
            Pair pair = this.a_4.i.k();
            request.a("im", (String) pair.first);
            request.a("im2", (String) pair.second);
        }
        request.a(this.a_4.i.o());
        boolean isEmulator = io.openinstall.d.c.a().a(this.a_4.c);
        if (isEmulator && io.openinstall.k.d.a) {
            io.openinstall.k.d.a("check device is emulator");
        }
        // Sent as "true" or "false". The log line above only runs when io.openinstall.k.d.a is
        // true.
        request.a("si", String.valueOf(isEmulator));
        // With ads enabled and no gaid supplied, a gaid is fetched, and an empty string is sent if
        // none comes back. A supplied gaid is sent as given. With ads disabled and no gaid
        // supplied, the field is left out.
        if (this.a_4.l.isAdEnabled() && this.a_4.l.getGaid() == null) {
            io.openinstall.a.a.a_2 adIdObj = io.openinstall.a.a.a(this.a_4.c);
            String gaid = adIdObj == null ? "" : adIdObj.a();
            request.a("ga", gaid);
        } else if (this.a_4.l.getGaid() != null) {
            if (io.openinstall.k.d.a) {
                io.openinstall.k.d.a("传入的 gaid 为 " + this.a_4.l.getGaid());
            }
            String gaid2 = this.a_4.l.getGaid();
            request.a("ga", gaid2);
        }
        // oa follows the same three cases as ga, using the value prepared through o earlier in
        // this run.
        if (this.a_4.l.isAdEnabled() && this.a_4.l.getOaid() == null) {
            String oaid = this.a_4.o.a();
            request.a("oa", oaid);
        } else if (this.a_4.l.getOaid() != null) {
            if (io.openinstall.k.d.a) {
                io.openinstall.k.d.a("传入的 oaid 为 " + this.a_4.l.getOaid());
            }
            String oaid2 = this.a_4.l.getOaid();
            request.a("oa", oaid2);
        }
        request.a("gR", this.a_4.p.a());
        // The cached value is read before j.c() is called. access$7200 then lets a previously
        // saved config override it.
        io.openinstall.b.c wakeupCache = this.a_4.j.b();
        this.a_4.j.c();
        io.openinstall.b.c wakeConfig = a.access$7200(this.a_4, wakeupCache);
        if (wakeConfig != null) {
            if (wakeConfig.c(2)) {
                request.a("pbH", wakeConfig.b());
            }
            if (wakeConfig.c(1)) {
                request.a("pbT", wakeConfig.a());
            }
        }
        request.a("aI", this.a_4.i.a());
        int attempt = 0;
        io.openinstall.h.a.b result;
        // repeat the init request while it fails, waiting after each attempt
        do {
            result = io.openinstall.h.a.a.a(false).a(this.a_4.a(false, "init"), this.a_4.f(), request);
            try {
                // The wait also runs after the attempt that ends the loop, so even an immediate
                // success pauses for a(0) = 1. An InterruptedException from the wait is swallowed.
                this.a_4.d_3.b(a(attempt));
            } catch (InterruptedException e) {
            }
            attempt++;
        } while (result.a() == io.openinstall.h.a.b.a.FAIL);
        // result.e() is handed to the handler for every outcome, before the status is checked.
        this.a_4.a(result.e());
        // The loop exits only on a non-FAIL status. SUCCESS stores d() and c() and moves to c_2.c.
        // ERROR stores only c() and moves to c_2.e, which a later run treats as needing a new
        // request.
        if (result.a() == io.openinstall.h.a.b.a.SUCCESS) {
            this.a_4.h.b(result.d());
            this.a_4.h.c(result.c());
            this.a_4.d_3.a(c_2.c);
        } else if (result.a() == io.openinstall.h.a.b.a.ERROR) {
            this.a_4.h.c(result.c());
            this.a_4.d_3.a(c_2.e);
        } else if (result.a() == io.openinstall.h.a.b.a.FAIL) {
            this.a_4.h.c(result.c());
            this.a_4.d_3.a(c_2.d);
        }
        // The state left after d_3.c() is saved under f, the same key read at the start, so the
        // next run resumes from it.
        this.a_4.d_3.c();
        this.a_4.h.a(this.a_4.f, this.a_4.d_3.b());
    }
}
