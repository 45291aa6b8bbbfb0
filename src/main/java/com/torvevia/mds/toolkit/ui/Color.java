/*
 * Holds a mutable RGB triple with value equality, a packed hash and the "[red,green,blue]" text
 * that UiFactory reads back.
 */
package com.torvevia.mds.toolkit.ui;

/**
 * An RGB color, the value of the ui <b>Color</b> data type. Its string form is "[red,green,blue]".
 */
public class Color {
	public int red;

	public int green;

	public int blue;

	public Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Color)) return false;
		Color c = (Color) obj;
		return c.red == red && c.green == green && c.blue == blue;
	}

	@Override
	public int hashCode() {
		// Shifts each component into its own byte position, so (1,2,3) gives 65536 + 512 + 3 =
		// 66051.
		return (red << 16) | (green << 8) | blue;
	}

	@Override
	public String toString() {
		return "[" + red + "," + green + "," + blue + "]";
	}
}
