/*
 * Stored ordinals mean Credentials is 0 and CredentialsPrompt 4; reordering changes stored
 * meanings.
 */
package com.torvevia.mds.olap.configuration.enums;

/**
 * How an OLAP connection authenticates. Connection strings store the ordinal.
 */
public enum AUTHENTICATION_MODE
{
	Credentials,
	SSO,
	CredentialsMapping,
	SNC,
	CredentialsPrompt
}
