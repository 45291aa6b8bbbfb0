/*
 * Holds connection details that can change during a session: whether qualifiers and owners are
 * available, the current qualifier and owner, and case sensitivity. Getters are public, and
 * setters are protected so that only subclasses and the same package can update the values.
 */
package com.torvevia.mds.services.relational;

/**
 * This class gives dynamic information on a connection, i.e. things that
 * can change during the session: available qualifiers and owners and also
 * the ones that are used by default.
 *
 */
public class RuntimeConnectionInfo
{
	
	public RuntimeConnectionInfo(boolean isQualifiersAvailable, boolean isOwnersAvailable,
			String currentQualifier, String currentOwner, boolean sensitive)
	{
		this.isQualifiersAvailable = isQualifiersAvailable;
		this.isOwnersAvailable = isOwnersAvailable;
		// Null qualifier or owner becomes an empty string only here; the setters store null
		// unchanged, so a getter can return null after a later set.
		this.currentQualifier = (currentQualifier == null) ? "" : currentQualifier;
		this.currentOwner = (currentOwner == null) ? "" : currentOwner;
		this.caseSensitive = sensitive;
	}

	public boolean isQualifiersAvailable()
	{
		return isQualifiersAvailable;
	}

	protected void setQualifiersAvailable(boolean isQualifierAvailable)
	{
		isQualifiersAvailable = isQualifierAvailable;
	}

	public boolean isOwnerAvailable()
	{
		return isOwnersAvailable;
	}

	protected void setOwnerAvailable(boolean isOwnerAvailable)
	{
		isOwnersAvailable = isOwnerAvailable;
	}

	public String getCurrentQualifier()
	{
		return currentQualifier;
	}

	protected void setCurrentQualifier(String currentQualifier)
	{
		this.currentQualifier = currentQualifier;
	}

	public String getCurrentOwner()
	{
		return currentOwner;
	}

	protected void setCurrentOwner(String currentOwner)
	{
		this.currentOwner = currentOwner;
	}
	
	public boolean isCaseSensitive()
	{
		return this.caseSensitive;
	}

	protected void setCaseSensitive(boolean caseSensitive)
	{
		this.caseSensitive = caseSensitive;
	}

	private boolean isQualifiersAvailable;	    
	private boolean isOwnersAvailable;		    
	private String currentQualifier;       
	private String currentOwner;
	private boolean caseSensitive;
}
