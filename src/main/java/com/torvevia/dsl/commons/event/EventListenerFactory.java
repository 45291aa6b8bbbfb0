/*
 * Builds a listener for a given event source.
 */
package com.torvevia.dsl.commons.event;

/**
 * Creates the listener of an event source.
 */
public interface EventListenerFactory {

    EventListener create(Object source);
}
