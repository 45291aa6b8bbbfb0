/*
 * Universe file that manages four kinds of security links besides its connection links: one
 * business options file, one data options file, and lists of business and data profiles. Each kind
 * can be read, linked with or without replacing the existing links, or unlinked in part or in
 * full. Profiles come back as full lists, as lists for the session user, or as SecurityProfiles
 * from the Optim variants, which declare no checked exception.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;

/**
 * A repository file holding a universe, linked to its connections and security profiles.
 */
public interface UniverseFile extends RepositoryFile, ConnectionLinks {

	BSOFile getBusinessSecurityOption() throws RepositoryException;

	List<BSPFile> getBusinessSecurityProfile() throws RepositoryException;

	List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException;

	/**
	 * Takes an explicit user id, whereas the data-profile Optim variant works only for the session
	 * user.
	 */
	SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId);

	DSOFile getDataSecurityOption() throws RepositoryException;

	List<DSPFile> getDataSecurityProfile() throws RepositoryException;

	List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException;

	SecurityProfiles getDataSecurityProfileForSessionUserOptim();

	void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks);

	void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks);

	void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks);

	void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks);

	void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks);

	void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks);

	void unLinkToDataSecurityOptions(List<DSOFile> endLinks);

	void unLinkToDataSecurityProfiles(List<DSPFile> endLinks);

	void unLinkToAllBusinessSecurityProfiles();

	void unLinkToAllDataSecurityProfiles();

	void unLinkToAllBusinessSecurityOptions();

	void unLinkToAllDataSecurityOptions();

	/**
	 * Kind tests of the universe, answered without a checked exception.
	 */
	boolean isMultiSource();

	boolean isOlap();

	boolean isRelational();

	boolean hasSecurityProfile();
}
