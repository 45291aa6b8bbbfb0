/*
 * Kinds of variable, from member and hierarchy selections to typed values; NOT_SUPPORTED covers
 * any other kind.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kind of a variable.
 */
public enum VariableType
{
	MEMBER,
	HIERARCHY,
	HIERARCHY_NODE,
	TEXT,
	NUMERIC,
	INTEGER,
	DOUBLE,
	PASSWORD,
	NOT_SUPPORTED
}
