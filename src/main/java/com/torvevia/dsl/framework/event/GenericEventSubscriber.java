/*
 * Pairs a subscription name with the listener that receives the events.
 */
package com.torvevia.dsl.framework.event;

/**
 * A named subscription to the events of a source.
 */
public interface GenericEventSubscriber {

    String getName();

    GenericEventListener getEventListener();
}
