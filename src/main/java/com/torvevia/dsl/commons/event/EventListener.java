/*
 * Listener that is prepared once for its source and then receives that source's events.
 */
package com.torvevia.dsl.commons.event;

/**
 * Listens to the events of a source.
 */
public interface EventListener {

    /**
     * Called when the listener is added to its source.
     */
    void onCreate(Object source);

    void onEvent(Event event);
}
