// Stand-in for the Flutter embedding (io.flutter.*): the engine's messenger. It keeps the handler
// set for each channel name; send() plays the Dart side's call. A channel without a handler
// answers nothing.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Sends the call to the channel's handler; its reply, if any, reaches {@code reply}. */
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler != null) {
            // A thrown exception reaches send's caller, whereas Flutter's method channel answers
            // it as an error.
            handler.onMethodCall(call, reply);
        }
    }
}
