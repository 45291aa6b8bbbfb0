/*
 * An event with a source object and a text content.
 */
package com.torvevia.dsl.commons.event;

/**
 * An event with a text content, sent by its source to its listeners.
 */
public interface Event {

    Object getSource();

    String getContent();
}
