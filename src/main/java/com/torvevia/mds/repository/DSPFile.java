package com.torvevia.mds.repository;

/**
 * A data security profile file.
 */
public interface DSPFile extends SecurityProfile, ConnectionLinks {
}
