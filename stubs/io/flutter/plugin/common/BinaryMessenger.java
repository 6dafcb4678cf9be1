// Stand-in for the Flutter embedding (io.flutter.*), which no registry reached here serves: a
// plain messenger that hands each channel's calls to the handler set for it, without a codec.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sets the handler for the calls sent to the channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
