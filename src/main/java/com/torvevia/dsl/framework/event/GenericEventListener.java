/*
 * Callback interface for GenericEvent deliveries.
 */
package com.torvevia.dsl.framework.event;

/**
 * Receives events.
 */
public interface GenericEventListener {

    void onEvent(GenericEvent event);
}
