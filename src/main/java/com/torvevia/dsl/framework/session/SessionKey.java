package com.torvevia.dsl.framework.session;

import java.io.Serializable;

/**
 * Identifies a managed session.
 */
public interface SessionKey extends Serializable {
}
