package com.torvevia.mds.security.cms;

import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;

/**
 * <p>
 * Principal info of a CMS user or group.
 * </p>
 *
 * @see PrincipalInfo
 */
public class CmsPrincipalInfo extends PrincipalInfo {

	private String description = "";
	private String fullName = "";

	/**
	 * Constructor
	 * @param login unique name of the principal
	 * @param sid security ID of the principal
	 * @param isUser true for a user, false for a group
	 */
	public CmsPrincipalInfo(String login, int sid, boolean isUser) {
		setPrincipalName(login);
		setPrincipalId(sid);
		setUser(isUser);
		setValid(true);
	}

	/**
	 * 
	 * @param user value object user info
	 */
	public CmsPrincipalInfo(IUser user) {
		// Title, not full name, becomes the principal name. The full name is kept separately.
		setPrincipalName(user.getTitle());
		setPrincipalId(user.getID());
		setUser(true);
		description = user.getDescription();
		// A failure to read the full name is not fatal; the field falls back to an empty string.
		// The description has no such fallback.
		try {
			fullName = user.getFullName();
		}
		catch (SDKException e) {
			fullName = "";
		}
		setValid(true);
	}

	/**
	 * 
	 * @param group value object group info
	 */
	public CmsPrincipalInfo(IUserGroup group) {
		setPrincipalName(group.getTitle());
		setPrincipalId(group.getID());
		setUser(false);
		description = group.getDescription();
		setValid(true);
	}

	/**
	 * {@inheritDoc}
	 */
	public int compareTo(PrincipalInfo other) {
		// Any PrincipalInfo that is not a CmsPrincipalInfo compares as greater than this one.
		if (!(other instanceof CmsPrincipalInfo)) {
			return -1;
		}
		CmsPrincipalInfo right = (CmsPrincipalInfo) other;
		// Orders by security ID only. Example: ids 5 and 12 give -7.
		return getPrincipalId() - right.getPrincipalId();
	}

	/**
	 * 
	 * @param desc Description of the principal
	 */
	public void setPrincipalDescription(String desc) {
		description = desc;
	}

	/**
	 * 
	 * @param title Unique name of the principal
	 */
	public void setUniqueName(String title) {
		setPrincipalName(title);
	}

	/**
	 * 
	 * @param id Security ID of the principal
	 */
	public void setSID(int id) {
		setPrincipalId(id);
	}

	/**
	 * 
	 * @return Full name of a principal
	 */
	public String getPrincipalFullName() {
		return fullName;
	}

	/**
	 * 
	 * @param b True if a principal is valid
	 */
	public void setPrincipalValid(boolean b) {
		setValid(b);
	}

	/**
	 * 
	 * @return Unique name of a principal
	 */
	public String getUniqueName() {
		return getPrincipalName();
	}

	/**
	 * 
	 * @return Security ID of a principal
	 */
	public int getSID() {
		return getPrincipalId();
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return getPrincipalName();
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		String res = (isUser() ? "User:" : "Group:");
		res += getName();
		res += " - id=";
		res += getSID();
		return res;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object other) {
		if (!(other instanceof CmsPrincipalInfo)) {
			return false;
		}
		// Equality uses the principal ID alone; name, description and user/group flag are ignored.
		return getPrincipalId() == ((CmsPrincipalInfo) other).getPrincipalId();
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		// Uses the same ID as equals, so equal objects hash alike.
		return getPrincipalId();
	}

	/**
	 * {@inheritDoc}
	 */
	public DataPrincipal getDataPrincipal() {
		// This object serves as its own data principal.
		return this;
	}

}
