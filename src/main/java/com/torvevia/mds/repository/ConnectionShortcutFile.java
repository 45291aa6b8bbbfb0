package com.torvevia.mds.repository;

/**
 * A repository file holding a connection shortcut.
 */
public interface ConnectionShortcutFile extends RepositoryFile {
}
