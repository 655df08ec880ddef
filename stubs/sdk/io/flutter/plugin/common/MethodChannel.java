// Stand-in for the Flutter embedding (an engine): a method channel that delivers in-process. A call
// made on one MethodChannel reaches the handler set on the same messenger and name, so a caller (a
// test) can play the Dart side.
package io.flutter.plugin.common;

public class MethodChannel {

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(key(name), handler);
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Runs the handler of this channel at once; with no handler the result hears notImplemented. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        Object handler = messenger.getMessageHandler(key(name));
        if (handler instanceof MethodCallHandler) {
            ((MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments),
                    callback != null ? callback : new Result() {
                        @Override
                        public void success(Object result) {
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {
                        }

                        @Override
                        public void notImplemented() {
                        }
                    });
        } else if (callback != null) {
            callback.notImplemented();
        }
    }

    static String key(String name) {
        return "method:" + name;
    }
}
