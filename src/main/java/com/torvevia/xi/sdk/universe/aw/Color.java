/*
 * An immutable RGB triple compared by value. toString writes the three ints separated by commas,
 * which is the form that AwFactoryImpl.createFromString parses back.
 */
package com.torvevia.xi.sdk.universe.aw;

/**
 * An RGB color of a universe's display formats (a value of the aw model).
 */
public final class Color implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final int red;
	private final int green;
	private final int blue;

	/**
	 * No range check is made, so any int is kept for a channel.
	 */
	public Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Color)) return false;
		Color other = (Color)o;
		return red == other.red && green == other.green && blue == other.blue;
	}

	@Override
	public int hashCode() {
		// Red and green both carry weight 31, so (1,2,0) and (2,1,0) both hash to 93, and equals
		// tells them apart.
		return red * 31 + green * 31 + blue;
	}

	@Override
	public String toString() {
		return red + "," + green + "," + blue;
	}
}
