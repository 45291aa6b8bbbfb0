/*
 * One named, displayable value with a default, a settable current value and a required flag.
 */
package com.torvevia.dsl.framework.session;

/**
 * A named parameter used to create a session.
 */
public interface SessionParameter {

    String getName();

    String getDisplayName();

    String getDefaultValue();

    String getValue();

    void setValue(String value);

    boolean isRequired();
}
