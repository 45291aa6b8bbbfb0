// Stand-in for the central management server SDK (outside code): an info object of a kind that has
// no desktop class of its own (folders, users, groups and other system objects).
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.plugin.desktop.folder.IFolder;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

public class InfoObject extends AbstractInfoObject {

    public InfoObject() {
    }

    /** A folder: its path is the names of its ancestors, nearest first. */
    public static class Folder extends InfoObject implements IFolder {
        @Override
        public String[] getPath() {
            String path = properties().getString("SI_PATH");
            return path == null ? null : path.isEmpty() ? new String[0] : path.split("\n");
        }
    }

    public static class User extends InfoObject implements IUser {
        @Override
        public String getFullName() {
            return properties().getString("SI_USERFULLNAME");
        }
    }

    public static class UserGroup extends InfoObject implements IUserGroup {
    }
}
