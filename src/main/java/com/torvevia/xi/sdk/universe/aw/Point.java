/*
 * An immutable pair of integers x and y compared by value; toString gives "x,y", which
 * AwFactoryImpl parses back into a Point.
 */
package com.torvevia.xi.sdk.universe.aw;

/**
 * A point of a universe's graphical layout (a value of the aw model).
 */
public final class Point implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final int x;
	private final int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Point)) return false;
		Point other = (Point)o;
		return x == other.x && y == other.y;
	}

	@Override
	public int hashCode() {
		// For example, (2,5) hashes to 2*31+5 = 67.
		return x * 31 + y;
	}

	@Override
	public String toString() {
		return x + "," + y;
	}
}
