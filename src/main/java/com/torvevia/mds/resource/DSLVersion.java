/*
 * Holds the model version 1.1 as one shared constant; the class cannot be instantiated.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.Version;

/**
 * The version of the models this program writes.
 */
public final class DSLVersion {

	public static final Version VERSION = Version.build(1, 1);

	private DSLVersion() {
	}
}
