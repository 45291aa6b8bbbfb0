// Stand-in for the central management server SDK (outside code): a user group object.
package com.crystaldecisions.sdk.plugin.desktop.usergroup;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

public interface IUserGroup extends IInfoObject {

    /** IDs of the groups that hold this group. */
    Set<Integer> getParentGroups();

    /** IDs of the groups this group holds. */
    Set<Integer> getSubGroups();

    /** IDs of the users this group holds. */
    Set<Integer> getUsers();
}
