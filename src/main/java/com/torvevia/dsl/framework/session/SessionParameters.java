/*
 * Holds the parameter list of a session manager and reaches a parameter or its value by name; an
 * unknown name raises SessionParameterMissingException.
 */
package com.torvevia.dsl.framework.session;

import java.util.List;

/**
 * The parameters a session manager needs to create a session.
 */
public interface SessionParameters {

    List<SessionParameter> getParameters();

    SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException;

    String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException;

    void setParameterValueByName(String name, String value) throws SessionException.SessionParameterMissingException;
}
