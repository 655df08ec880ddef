// Stand-in for the Flutter embedding (an engine): the messenger between the app and Dart. Here both
// sides live in one process, so the messenger is a registry of channel name -> handler.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Registers (or, with null, removes) the handler of a channel. */
    void setMessageHandler(String channel, Object handler);

    /** The handler registered on the channel, or null. */
    Object getMessageHandler(String channel);
}
