/*
 * Holds a mutable x,y pair with value equality and the "[x,y]" text that UiFactory parses back.
 */
package com.torvevia.mds.toolkit.ui;

/**
 * A position in a diagram, the value of the ui <b>Point</b> data type. Its string form is
 * "[x,y]".
 */
public class Point {
	public int x;

	public int y;

	public Point() {
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Copies the coordinates, so a null argument throws NullPointerException.
	 */
	public Point(Point point) {
		this(point.x, point.y);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Point && ((Point) obj).x == x && ((Point) obj).y == y;
	}

	@Override
	public int hashCode() {
		// For example, (2,3) hashes to 31*2+3 = 65.
		return 31 * x + y;
	}

	@Override
	public String toString() {
		return "[" + x + "," + y + "]";
	}
}
