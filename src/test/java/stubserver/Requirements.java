package stubserver;

import java.util.Arrays;

/** Order requirement entries (id, parent id, name) that a test adds to the stand-in's list and takes out again. */
public final class Requirements {
    private Requirements() {
    }

    public static void add(StubServer server, Object[]... rows) {
        synchronized (server.st) {
            server.st.demands.addAll(Arrays.asList(rows));
        }
    }

    public static void remove(StubServer server, Object[]... rows) {
        synchronized (server.st) {
            server.st.demands.removeAll(Arrays.asList(rows));
        }
    }
}
