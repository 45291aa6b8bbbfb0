/*
 * Typed accessors over the string properties kept by ConnectionSpecification: each getter and
 * setter pair reads or writes one JCO_* key, and the login mode is stored as decimal text and read
 * back as an int. The constructors are protected, so instances come from subclasses or this
 * package; the string form hands parsing to the base class, which may throw OlapException.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * Connection specification of the RFC network layers: the JCO_* settings of the RFC connection
 * and the login mode (0 application server, 1 message server group) are properties of the
 * connection string.
 */
public class JCoConnectionSpecification extends ConnectionSpecification
{
	public static final String TAG_JCO_CLIENT = "JCO_CLIENT";
	public static final String TAG_JCO_R3NAME = "JCO_R3NAME";
	public static final String TAG_JCO_SYSNR = "JCO_SYSNR";
	public static final String TAG_JCO_ASHOST = "JCO_ASHOST";
	public static final String TAG_JCO_MSHOST = "JCO_MSHOST";
	public static final String TAG_JCO_GROUP = "JCO_GROUP";
	public static final String TAG_JCO_LANG = "JCO_LANG";
	public static final String TAG_SAP_LOGIN_MODE = "SapLoginMode";

	protected JCoConnectionSpecification()
	{
		super();
	}

	protected JCoConnectionSpecification(String connectionString) throws OlapException
	{
		super(connectionString);
	}

	public String getJcoClient()
	{
		return getPropertyString(TAG_JCO_CLIENT);
	}

	public void setJcoClient(String client)
	{
		setProperty(TAG_JCO_CLIENT, client);
	}

	public String getJcoR3name()
	{
		return getPropertyString(TAG_JCO_R3NAME);
	}

	public void setJcoR3name(String r3name)
	{
		setProperty(TAG_JCO_R3NAME, r3name);
	}

	public String getJcoSysnr()
	{
		return getPropertyString(TAG_JCO_SYSNR);
	}

	public void setJcoSysnr(String sysnr)
	{
		setProperty(TAG_JCO_SYSNR, sysnr);
	}

	public String getJcoAshost()
	{
		return getPropertyString(TAG_JCO_ASHOST);
	}

	public void setJcoAshost(String ashost)
	{
		setProperty(TAG_JCO_ASHOST, ashost);
	}

	public String getJcoMshost()
	{
		return getPropertyString(TAG_JCO_MSHOST);
	}

	public void setJcoMshost(String mshost)
	{
		setProperty(TAG_JCO_MSHOST, mshost);
	}

	public String getJcoGroup()
	{
		return getPropertyString(TAG_JCO_GROUP);
	}

	public void setJcoGroup(String group)
	{
		setProperty(TAG_JCO_GROUP, group);
	}

	public String getJcoLang()
	{
		return getPropertyString(TAG_JCO_LANG);
	}

	public int getSapLoginMode()
	{
		// 0 is the fallback passed for an absent SapLoginMode entry, so an unset mode reads as the
		// application server mode.
		return getPropertyInt(TAG_SAP_LOGIN_MODE, 0);
	}

	public void setSapLoginMode(int sapLoginMode)
	{
		// Stored as text: setSapLoginMode(1) writes "1", which getSapLoginMode turns back into 1.
		setProperty(TAG_SAP_LOGIN_MODE, Integer.toString(sapLoginMode));
	}
}
