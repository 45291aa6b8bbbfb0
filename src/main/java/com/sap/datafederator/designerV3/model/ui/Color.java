/*
 * Immutable colour made of three int components that compares by value.
 */
package com.sap.datafederator.designerV3.model.ui;

/**
 * The color of a data source context in the designer's diagram, written "[red, green, blue]".
 */
public class Color {
	private final int red;

	private final int green;

	private final int blue;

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
	public boolean equals(Object object) {
		if (!(object instanceof Color)) {
			return false;
		}
		Color other = (Color) object;
		// A null or non-Color argument fails the instanceof test and gives false.
		return other.red == red && other.green == green && other.blue == blue;
	}

	@Override
	public int hashCode() {
		// Packs the components as 0xRRGGBB when each lies in 0..255. For example, (255, 128, 0)
		// gives 16711680 + 32768 + 0 = 16744448. Larger values overlap bits, but equal colours
		// still hash alike.
		return (red << 16) | (green << 8) | blue;
	}

	@Override
	public String toString() {
		return "[" + red + ", " + green + ", " + blue + "]";
	}
}
