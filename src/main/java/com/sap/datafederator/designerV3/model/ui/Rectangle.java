/*
 * Mutable rectangle with public fields and value equality; its hash changes whenever a field
 * changes.
 */
package com.sap.datafederator.designerV3.model.ui;

/**
 * The bounds of an entity in the designer's diagram, written "[x, y, width, height]".
 */
public class Rectangle {
	public int x;

	public int y;

	public int width;

	public int height;

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Rectangle)) {
			return false;
		}
		Rectangle other = (Rectangle) object;
		return other.x == x && other.y == y && other.width == width && other.height == height;
	}

	@Override
	public int hashCode() {
		// Combines the fields in order, each step multiplying by 31. For example, (1, 2, 3, 4)
		// gives 33, then 1026, then 31810.
		return ((31 * x + y) * 31 + width) * 31 + height;
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + width + ", " + height + "]";
	}
}
