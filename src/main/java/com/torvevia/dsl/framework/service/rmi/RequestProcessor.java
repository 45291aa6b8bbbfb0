package com.torvevia.dsl.framework.service.rmi;

/**
 * Processes the remote requests of a native session.
 */
public interface RequestProcessor {
}
