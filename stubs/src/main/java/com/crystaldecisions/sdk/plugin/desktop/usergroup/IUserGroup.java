// Stand-in for the central management server SDK (outside code): a user group object.
package com.crystaldecisions.sdk.plugin.desktop.usergroup;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IUserGroup extends IInfoObject {
}
