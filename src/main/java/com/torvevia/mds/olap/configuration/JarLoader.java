/*
 * Keeps one class loader for the whole process, parented to the loader of this class; addFile and
 * addURL extend its search path and GetObject instantiates through it, so jars must be added
 * before their classes are asked for.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads the middleware jars a client needs (a JDBC driver, an OLAP API) at run time, into one
 * class loader that grows with each jar added.
 */
public final class JarLoader
{
	private static final class JarClassLoader extends URLClassLoader
	{
		JarClassLoader(ClassLoader parent)
		{
			super(new URL[0], parent);
		}

		@Override
		protected void addURL(URL url)
		{
			super.addURL(url);
		}
	}

	private static final JarClassLoader LOADER = new JarClassLoader(JarLoader.class.getClassLoader());

	private JarLoader()
	{
	}

	public static void addFile(String path) throws OlapException
	{
		File file = new File(path);
		// Only existence is checked, so a directory path is accepted too and added as a URL.
		if (!file.exists())
		{
			throw new OlapException("File not found: " + path);
		}
		try
		{
			addURL(file.toURI().toURL());
		}
		catch (MalformedURLException e)
		{
			throw new OlapException(e);
		}
	}

	public static void addURL(URL url)
	{
		LOADER.addURL(url);
	}

	/**
	 * @return a new instance of the class, found in the jars added
	 */
	public static Object GetObject(String className) throws OlapException
	{
		try
		{
			// Uses the no-argument constructor; a missing class, a missing or inaccessible
			// constructor, or an exception inside the constructor all come back as OlapException,
			// and parent delegation means a class the parent loader already sees is taken from
			// there.
			return Class.forName(className, true, LOADER).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			throw new OlapException(e);
		}
	}
}
