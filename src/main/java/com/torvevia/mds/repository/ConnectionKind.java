/*
 * Classifies connections so that a file's connection links can be listed one kind at a time
 * through getConnectionChildren.
 */
package com.torvevia.mds.repository;

/**
 * The kinds of connection a universe or a data security profile links to.
 */
public enum ConnectionKind {
	RDBMS,
	OLAP,
	MSU
}
