// Stand-in for the Flutter embedding (an engine): an event channel that delivers in-process. The app
// sets a StreamHandler; a caller playing the Dart side subscribes with receiveBroadcastStream and
// gets what the app sends through its EventSink.
package io.flutter.plugin.common;

public final class EventChannel {

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(key(name), handler);
    }

    /** The Dart side starts listening: the app's handler gets onListen with the listener as sink. */
    public void receiveBroadcastStream(Object arguments, EventSink listener) {
        Object handler = messenger.getMessageHandler(key(name));
        if (handler instanceof StreamHandler) {
            ((StreamHandler) handler).onListen(arguments, listener);
        }
    }

    /** The Dart side stops listening. */
    public void cancelBroadcastStream(Object arguments) {
        Object handler = messenger.getMessageHandler(key(name));
        if (handler instanceof StreamHandler) {
            ((StreamHandler) handler).onCancel(arguments);
        }
    }

    private static String key(String name) {
        return "event:" + name;
    }
}
