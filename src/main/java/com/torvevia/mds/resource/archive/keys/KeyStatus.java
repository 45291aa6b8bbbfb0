/*
 * Marks whether an encryption key is active or inactive.
 */
package com.torvevia.mds.resource.archive.keys;

/**
 * The state of an encryption key.
 */
public enum KeyStatus {
	ACTIVE,
	INACTIVE
}
