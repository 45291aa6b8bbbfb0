// Stand-in for the central management server SDK (outside code): a user object.
package com.crystaldecisions.sdk.plugin.desktop.user;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IUser extends IInfoObject {

    String getFullName();

    /** The aliases, kept in the SI_ALIASES bag: one bag per alias with SI_ID, SI_AUTHENTICATION, SI_DISABLED. */
    IUserAliases getAliases();
}
