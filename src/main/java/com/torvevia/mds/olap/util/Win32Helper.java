/*
 * Checks the platform and reads Windows-style INI files, scanning a file line by line for a key in
 * a named section and falling back to a default at every miss.
 */
package com.torvevia.mds.olap.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Windows helpers: the platform test and the reading of INI profile files.
 */
public final class Win32Helper
{
	private Win32Helper()
	{
	}

	public static boolean isRunningOnWin32Platform()
	{
		// A missing os.name counts as not Windows.
		return System.getProperty("os.name", "").startsWith("Windows");
	}

	/**
	 * Reads a value of an INI file, found in the Windows directory when its name is not a path.
	 * @return the value of the key in the section, the default when the file, section or key is
	 *         missing
	 */
	public static String getPrivateProfileString(String section, String key, String defaultValue, String fileName)
	{
		File file = new File(fileName);
		// Only relative names move under the WINDIR directory, and only when that variable is set.
		if (!file.isAbsolute() && System.getenv("WINDIR") != null)
		{
			file = new File(System.getenv("WINDIR"), fileName);
		}
		if (!file.isFile())
		{
			return defaultValue;
		}
		// Reads as ISO-8859-1, so every byte maps to a character and no decoding error can arise.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.ISO_8859_1)))
		{
			boolean inSection = false;
			String line;
			while ((line = reader.readLine()) != null)
			{
				line = line.trim();
				if (line.startsWith("[") && line.endsWith("]"))
				{
					// Each header switches the section, so keys after a later header no longer
					// match.
					inSection = line.substring(1, line.length() - 1).trim().equalsIgnoreCase(section);
				}
				else if (inSection && line.indexOf('=') > 0
						&& line.substring(0, line.indexOf('=')).trim().equalsIgnoreCase(key))
				{
					// The key ends at the first '=', so "Host = a=b" gives "a=b". A line starting
					// with '=' never matches, and the first matching line wins.
					return line.substring(line.indexOf('=') + 1).trim();
				}
			}
		}
		catch (IOException e)
		{
			return defaultValue;
		}
		return defaultValue;
	}
}
