/*
 * Holds a mutable position and size, with equality over all four fields and the
 * "[x,y,width,height]" text that UiFactory parses back.
 */
package com.torvevia.mds.toolkit.ui;

/**
 * The bounds of a diagram element, the value of the ui <b>Rectangle</b> data type. Its string
 * form is "[x,y,width,height]".
 */
public class Rectangle {
	public int x;

	public int y;

	public int width;

	public int height;

	public Rectangle() {
	}

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Rectangle)) return false;
		Rectangle r = (Rectangle) obj;
		return r.x == x && r.y == y && r.width == width && r.height == height;
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31: (1,2,3,4) gives (1*31+2)=33, then 33*31+3=1026,
		// then 1026*31+4=31810.
		return ((x * 31 + y) * 31 + width) * 31 + height;
	}

	@Override
	public String toString() {
		return "[" + x + "," + y + "," + width + "," + height + "]";
	}
}
