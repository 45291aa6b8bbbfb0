/*
 * An immutable position and size compared on all four ints. toString gives "x,y,width,height", and
 * AwFactoryImpl reads the parts back in that same order.
 */
package com.torvevia.xi.sdk.universe.aw;

/**
 * A rectangle of a universe's graphical layout (a value of the aw model).
 */
public final class Rectangle implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final int x;
	private final int y;
	private final int width;
	private final int height;

	/**
	 * Negative width or height is accepted, since nothing is checked.
	 */
	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Rectangle)) return false;
		Rectangle other = (Rectangle)o;
		return x == other.x && y == other.y && width == other.width && height == other.height;
	}

	@Override
	public int hashCode() {
		// x, y and width all carry weight 31, so (1,2,3,4) hashes to 31+62+93+4 = 190; equals
		// separates rectangles whose hashes match.
		return x * 31 + y * 31 + width * 31 + height;
	}

	@Override
	public String toString() {
		return x + "," + y + "," + width + "," + height;
	}
}
