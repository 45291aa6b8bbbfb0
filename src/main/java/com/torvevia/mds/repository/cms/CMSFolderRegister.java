/*
 * Keeps one process-wide map from repository kind to that kind's root folder entry; the map is
 * created lazily, and its constructor adds the authoring and publishing entries.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.RepositoryKind;

import java.util.HashMap;
import java.util.Map;

public class CMSFolderRegister implements FolderRegister {

    /**
     * volatile lets the double-checked creation in getInstance hand a fully constructed register
     * to other threads.
     */
    private static volatile CMSFolderRegister instance;

    private Map<RepositoryKind, FolderRegister.Entry> folders = new HashMap<RepositoryKind, FolderRegister.Entry>();

    public static CMSFolderRegister getInstance() {
        if (instance == null) {
            synchronized (CMSFolderRegister.class) {
                if (instance == null) {
                    instance = new CMSFolderRegister();
                }
            }
        }
        return instance;
    }

    private CMSFolderRegister() {
        addRootFolderEntry(RepositoryKind.AUTHORING, new FolderRegister.Entry(
                "AQWf5xHleYhMtArmmG_7YUE", "Projects"));
        addRootFolderEntry(RepositoryKind.PUBLISHING,
                new FolderRegister.Entry("AXvZXmnw0m5FlCfZzIxMzBI", "Root Folder 95"));

    }

    @Override
    public void addRootFolderEntry(RepositoryKind repositoryKind,
            FolderRegister.Entry entry) {
        // A second entry for the same kind replaces the first.
        folders.put(repositoryKind, entry);
    }

    @Override
    public FolderRegister.Entry getRootFolderEntry(
            RepositoryKind repositoryKind) {
        // Returns null for a kind that has no entry.
        return folders.get(repositoryKind);
    }

}
