/*
 * One boolean flag marks a node as strict: isStrict reads it and setStrict changes it.
 */
package com.torvevia.dsl.services.resultset.impl;

/**
 * A result node whose values can be given with the strict data types of the receiver.
 */
public interface ConfigurableNode {

    boolean isStrict();

    void setStrict(boolean isStrict);
}
