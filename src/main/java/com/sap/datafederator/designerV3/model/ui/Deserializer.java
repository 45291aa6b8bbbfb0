/*
 * Turns bracketed integer text into Rectangle, Point and Color values. Each parser matches the
 * whole string against its pattern, copies the capture groups through getGroups, and reads fields
 * from index 1 onward. Text that does not match throws IllegalArgumentException, and parsed values
 * out of range return null.
 */
package com.sap.datafederator.designerV3.model.ui;

import java.util.IllegalFormatException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Deserializer {
	private static final Pattern boundsPattern = Pattern.compile("\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*");
	/**
	 * Unlike the other patterns, no spaces are allowed inside the brackets, so "[3,4]" matches and
	 * "[3, 4]" does not.
	 */
	private static final Pattern pointPattern = Pattern.compile("\\s*\\[(-?\\d+),(-?\\d+)]\\s*");
	private static final Pattern colorPattern = Pattern.compile("\\s*\\[\\s*(\\d+)\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*]\\s*");

	public static Rectangle parseRectangle(String value) throws IllegalFormatException {
		Matcher matcher = boundsPattern.matcher(value);
		if (matcher.matches()) {
			String[] fields = getGroups(matcher);
			Rectangle rectangle = new Rectangle();
			// A digit run beyond the int range still matches the pattern, but parseInt then throws
			// NumberFormatException.
			rectangle.x = Integer.parseInt(fields[1]);
			rectangle.y = Integer.parseInt(fields[2]);
			rectangle.width = Integer.parseInt(fields[3]);
			rectangle.height = Integer.parseInt(fields[4]);
			// Sizes down to -1 are accepted: "[0,0,-1,5]" gives a rectangle, while "[0,0,-2,5]"
			// gives null.
			return (rectangle.width >= -1 && rectangle.height >= -1) ? rectangle : null;
		}

		throw new IllegalArgumentException("Invalid Rectangle " + value);
	}

	public static Point parsePoint(String value) throws IllegalFormatException {
		Matcher matcher = pointPattern.matcher(value);
		if (matcher.matches()) {
			String[] fields = getGroups(matcher);
			Point point = new Point();
			point.x = Integer.parseInt(fields[1]);
			point.y = Integer.parseInt(fields[2]);
			return point;
		}

		throw new IllegalArgumentException("Invalid Point " + value);
	}

	public static Color parseColor(String value) throws IllegalFormatException {
		final int mask = ~0xFF; // check if color components don't go beyond maximum of 255 when loading
		Matcher matcher = colorPattern.matcher(value);
		if (matcher.matches()) {
			String[] fields = getGroups(matcher);
			int r = Integer.parseInt(fields[1]);
			int g = Integer.parseInt(fields[2]);
			int b = Integer.parseInt(fields[3]);

			// A component passes only if it has no bits above the low eight. For example, 256 &
			// ~0xFF is 256, so "[256,0,0]" returns null.
			return (((r & mask) == 0) && ((g & mask) == 0) && ((b & mask) == 0)) ? new Color(r, g, b) : null;
		}

		throw new IllegalArgumentException("Invalid Color " + value);
	}

	private static String[] getGroups(Matcher matcher) {
		// groupCount leaves out group 0, the full match, so the array needs one extra slot.
		int nbGroup = matcher.groupCount() + 1;
		String[] groups = new String[nbGroup];
		for (int i = 0; i < nbGroup; i++) {
			groups[i] = matcher.group(i);
		}
		return groups;
	}

}
