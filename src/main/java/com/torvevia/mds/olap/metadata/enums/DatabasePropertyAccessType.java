/*
 * Whether a database property can be read, written or both, or Unknown.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Access type of a database property.
 */
public enum DatabasePropertyAccessType
{
	Read,
	Write,
	ReadWrite,
	Unknown
}
