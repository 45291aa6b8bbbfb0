/*
 * Plain EventObject subclass that carries only its source object, which EventObject requires to be
 * non-null.
 */
package com.torvevia.dsl.framework.event;

import java.util.EventObject;

/**
 * An event sent to the subscribers of its source.
 */
public class GenericEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public GenericEvent(Object source) {
        super(source);
    }
}
