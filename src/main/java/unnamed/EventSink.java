/*
 * Receives SinkEvent values through one onEvent callback method.
 */
package unnamed;

public interface EventSink {

    void onEvent(SinkEvent event);
}
