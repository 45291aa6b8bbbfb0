// Stand-in for the central management server SDK (outside code): a user object.
package com.crystaldecisions.sdk.plugin.desktop.user;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IUser extends IInfoObject {

    String getFullName() throws SDKException;

    /** Changes the password (SI_PASSWORD) when the old one matches; stored on commit. */
    void changePassword(String oldPassword, String newPassword) throws SDKException;

    /** SI_FORCE_PASSWORD_CHANGE of the user. */
    boolean isPasswordToChangeAtNextLogon() throws SDKException;

    boolean hasCustomMappedAttributes();

    /** The values kept in the SI_CUSTOM_MAPPED_ATTRIBUTES bag of the user (name to value). */
    IMappedAttributes getCustomMappedAttributes();

    /** The aliases, kept in the SI_ALIASES bag: one bag per alias with SI_ID, SI_AUTHENTICATION, SI_DISABLED. */
    IUserAliases getAliases();
}
