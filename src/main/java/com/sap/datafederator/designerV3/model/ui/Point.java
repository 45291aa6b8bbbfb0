/*
 * Mutable pair of public coordinates with value equality. Changing x or y after the point is used
 * as a hash key changes its hash.
 */
package com.sap.datafederator.designerV3.model.ui;

/**
 * The position of an entity in the designer's diagram, written "[x,y]".
 */
public class Point {
	public int x;

	public int y;

	@Override
	public boolean equals(Object object) {
		return object instanceof Point && ((Point) object).x == x && ((Point) object).y == y;
	}

	@Override
	public int hashCode() {
		// For example, (2, 3) gives 31 * 2 + 3 = 65.
		return 31 * x + y;
	}

	@Override
	public String toString() {
		return "[" + x + "," + y + "]";
	}
}
