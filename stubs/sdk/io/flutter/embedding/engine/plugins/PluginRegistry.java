// Stand-in for the Flutter embedding (an engine): the engine's plugins; the app registers none.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
}
