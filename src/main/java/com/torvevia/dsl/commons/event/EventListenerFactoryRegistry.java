/*
 * Singleton registry of listener factories. Whenever an event source reports its creation through
 * onCreate, it receives one listener from each factory registered at that moment. Because
 * factories are held in a copy-on-write list, onCreate iterates over a snapshot: a factory added
 * or removed during the loop does not disturb it and only affects later sources.
 */
package com.torvevia.dsl.commons.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listener factories: each new event source gets a listener from every factory.
 */
public final class EventListenerFactoryRegistry {

    private static final EventListenerFactoryRegistry INSTANCE = new EventListenerFactoryRegistry();

    private final List<EventListenerFactory> factories = new CopyOnWriteArrayList<EventListenerFactory>();

    private EventListenerFactoryRegistry() {
    }

    public static EventListenerFactoryRegistry Instance() {
        return INSTANCE;
    }

    public void addEventListenerFactory(EventListenerFactory factory) {
        factories.add(factory);
    }

    public void removeEventListenerFactory(EventListenerFactory factory) {
        factories.remove(factory);
    }

    /**
     * Adds to a new event source a listener of each factory.
     */
    public void onCreate(EventNotifier notifier) {
        for (EventListenerFactory factory : factories) {
            EventListener listener = factory.create(notifier);
            // The listener is initialised for its source before the notifier holds it.
            listener.onCreate(notifier);
            notifier.addListener(listener);
        }
    }
}
