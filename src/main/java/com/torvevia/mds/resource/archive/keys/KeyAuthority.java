/*
 * Immutable record for a key authority: a name, an optional cuid and a version. The nested factory
 * sets version 1 for a name alone and 2 when a cuid is given. Null strings become empty, and a
 * name starting with "@" counts as remote.
 */
package com.torvevia.mds.resource.archive.keys;

public final class KeyAuthority {
	public static class KeyAuthorityFactory {
		public static KeyAuthority create(String name) {
			return new KeyAuthority(name, "", 1);
		}

		public static KeyAuthority create(String name, String cuid) {
			return new KeyAuthority(name, cuid, 2);
		}
	}

	private static String getNotNullString(String s) {
		return s == null ? "" : s;
	}

	private final String name;
	private final String cuid;
	private final int version;

	KeyAuthority(String name, String cuid, int version) {
		this.name = getNotNullString(name);
		this.cuid = getNotNullString(cuid);
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getCuid() {
		return cuid;
	}

	public int getVersion() {
		return version;
	}

	public boolean isRemote() {
		return name.startsWith("@");
	}

	@Override
	public String toString() {
		// An empty cuid, including a null one passed in, prints only the name; name "k" with cuid
		// "c1" prints "k c1".
		if (cuid.length() == 0)
			return name;
		else
			return name + ' ' + cuid;
	}
}
