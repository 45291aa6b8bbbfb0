/*
 * Holds a three-part version that compares part by part, major first, then minor, then micro. It
 * is parsed from and printed to manifest text.
 */
package com.torvevia.mds.resource.archive;

/**
 * A version <code>major.minor.micro</code> of an archive or of an entry.
 */
public final class Version implements Comparable<Version> {

	public static final Version V1_1 = build(1, 1);

	private final int major;

	private final int minor;

	private final int micro;

	private Version(int major, int minor, int micro) {
		this.major = major;
		this.minor = minor;
		this.micro = micro;
	}

	public static Version build(int major) {
		return new Version(major, 0, 0);
	}

	public static Version build(int major, int minor) {
		return new Version(major, minor, 0);
	}

	public static Version build(int major, int minor, int micro) {
		return new Version(major, minor, micro);
	}

	/**
	 * Parses <code>major[.minor[.micro]]</code>; missing parts are 0.
	 */
	public static Version build(String version) {
		String[] parts = version.trim().split("\\.");
		int[] numbers = new int[3];
		for (int i = 0; i < parts.length && i < 3; i++) {
			numbers[i] = Integer.parseInt(parts[i]);
		}
		return new Version(numbers[0], numbers[1], numbers[2]);
	}

	/**
	 * 1.2.0 is below 1.10.0, since the parts compare as numbers and not as text.
	 */
	public int compareTo(Version other) {
		if (major != other.major)
			return major < other.major ? -1 : 1;
		if (minor != other.minor)
			return minor < other.minor ? -1 : 1;
		return micro < other.micro ? -1 : (micro == other.micro ? 0 : 1);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Version && compareTo((Version) obj) == 0;
	}

	@Override
	public int hashCode() {
		// Built from the same three parts that equals compares, so equal versions hash alike.
		return (major * 31 + minor) * 31 + micro;
	}

	@Override
	public String toString() {
		// All three parts are always printed, so V1_1 appears as "1.1.0".
		return major + "." + minor + "." + micro;
	}
}
