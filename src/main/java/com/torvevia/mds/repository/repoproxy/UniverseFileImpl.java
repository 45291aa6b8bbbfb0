/*
 * Exposes a universe held in the repository proxy as a UniverseFile. Each lookup takes the
 * repository's logon token and the CUID of the wrapped DSL file, calls the matching repo proxy
 * query, and wraps each returned proxy object in this package's own connection or security file
 * type, bound to the same repository. Proxy access failures become StatusRepositoryException,
 * which carries an error code and the universe CUID. Universe type flags come from the inherited
 * parameter set, not from the proxy. Every method that creates, deletes, links or unlinks throws
 * UnsupportedOperationException, and the two optimised profile lookups return null.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Universe file.
 * 
 */
public class UniverseFileImpl extends RepoProxyFileImpl implements UniverseFile {

    /**
     * Constructor.
     * 
     * @param dslUniverse
     *            Universe in input
     * @param repository
     *            Repository instance
     */
    public UniverseFileImpl(final DSLUniverse dslUniverse, RepoProxyRepositoryImpl repository) {
        // Wraps a universe object directly; the superclass receives it unchanged, together with
        // the repository used for every later proxy call.
        super(dslUniverse, repository);
    }

    /**
     * Constructor.
     * 
     * @param dslUniverse
     *            Universe in input
     * @param repository
     *            Repository instance
     */
    public UniverseFileImpl(final DSLFile dslUniverse, RepoProxyRepositoryImpl repository) {
        // Overload for callers that hold only the generic DSL file type; it delegates the same
        // way, so the lookups below use whatever CUID that file carries.
        super(dslUniverse, repository);
    }

    /**
     * Lists the connections the proxy reports for this universe, filtered by the requested kind.
     * RDBMS, OLAP and MSU each map to their own selection value, and any other kind still sends -1
     * to the proxy rather than failing here. A null kind throws NullPointerException at the first
     * equals call. Each proxy Connection becomes a CMSConnection holding its name, CUID, id and
     * description, plus a kind string that RepoProxyConstants.progId derives from the connection
     * type. The result follows the proxy iterator's order, and an empty proxy list gives an empty
     * result.
     */
    @Override
    public List<ImmutableRepositoryConnection> getConnectionChildren(final ConnectionKind connectionKind) {

        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();

        // Passed unchanged as the withACL argument; every lookup in this class sends false.
        boolean withACL = false;

        // Repository proxy selection flag for the requested connection kind; -1 when the kind is not handled
        int selectConnection = -1;
        if (connectionKind.equals(ConnectionKind.RDBMS)) {
            selectConnection = 1048576;
        } else if (connectionKind.equals(ConnectionKind.OLAP)) {
            selectConnection = 131072;
        } else if (connectionKind.equals(ConnectionKind.MSU)) {
            selectConnection = 262144;
        }

        try {
            // Needs a valid logon token held by the repository; the universe is identified by the
            // CUID of the wrapped file, not by its numeric id.
            ConnectionList repoProxyConectionList = this.repository.getRepoProxy().getDSLUniverseConnections(this.repository.getLogonToken(), this.dslFile.getCuid(), selectConnection, withACL);

            Iterator<?> it = repoProxyConectionList.getIterator();
            while (it.hasNext()) {

                // The iterator is untyped, so each element is cast; a non-Connection element would
                // throw ClassCastException, which the catch below does not handle.
                Connection repoProxyConnection = (Connection) it.next();

                String kind = RepoProxyConstants.progId(repoProxyConnection.type());

                CMSConnection connection = new CMSConnection(repoProxyConnection.getName(), repoProxyConnection.getCuid(), repoProxyConnection.getId(), repoProxyConnection.getDescription(),
                        kind);

                result.add(connection);
            }
        } catch (RepoAccessException e) {
            // Only RepoAccessException is translated; the cause and the universe CUID are kept so
            // the error names the failing universe. Entries already collected are discarded.
            throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, this.dslFile.getCuid());
        }

        return result;
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#getDataSecurityProfileForSessionUser()
     */
    @Override
    public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {

        // Holds one RepoProxyDSPFileImpl for each profile the proxy returns for the current
        // session user on this universe; stays empty when none apply.
        List<DSPFile> result = new ArrayList<DSPFile>();

        boolean withACL = false;

        try {
            // The session user is implied by the logon token, so no user id is passed, unlike
            // getBusinessSecurityProfileForUserOptim, which takes one.
            DSLFileList repoProxyConectionList = this.repository.getRepoProxy().getDataSecurityProfileForSessionUser(this.repository.getLogonToken(), this.dslFile.getCuid(), withACL);

            Iterator<?> it = repoProxyConectionList.getIterator();
            while (it.hasNext()) {

                com.bo.repo_proxy.dsl.DSPFile repoProxyFile = (com.bo.repo_proxy.dsl.DSPFile) it.next();

                // Each wrapper shares this.repository, so later calls on the profile go through
                // the same proxy and session.
                DSPFile dspFile = new RepoProxyDSPFileImpl(repoProxyFile, this.repository);

                result.add(dspFile);
            }
        } catch (RepoAccessException e) {
            throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, this.dslFile.getCuid());
        }

        return result;
    }

    @Override
    public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {

        // Same pattern as the session-user data profile lookup, but fetches business security
        // profiles and wraps each as a RepoProxyBSPFileImpl.
        List<BSPFile> result = new ArrayList<BSPFile>();

        boolean withACL = false;

        try {
            DSLFileList repoProxyConectionList = this.repository.getRepoProxy().getBusinessSecurityProfileForSessionUser(this.repository.getLogonToken(), this.dslFile.getCuid(), withACL);

            Iterator<?> it = repoProxyConectionList.getIterator();
            while (it.hasNext()) {

                com.bo.repo_proxy.dsl.BSPFile repoProxyFile = (com.bo.repo_proxy.dsl.BSPFile) it.next();

                BSPFile bspFile = new RepoProxyBSPFileImpl(repoProxyFile, this.repository);

                result.add(bspFile);
            }
        } catch (RepoAccessException e) {
            // The per-user and unfiltered business lookups share this error code, so the error
            // alone does not tell which of the two was called.
            throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, this.dslFile.getCuid());
        }

        return result;
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#getBusinessSecurityProfile()
     */
    @Override
    public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {

        // Returns every business security profile linked to the universe, regardless of user;
        // hasSecurityProfile treats an empty list as no business profile.
        List<BSPFile> result = new ArrayList<BSPFile>();

        boolean withACL = false;

        try {
            DSLFileList repoProxyConectionList = this.repository.getRepoProxy().getBusinessSecurityProfiles(this.repository.getLogonToken(), this.dslFile.getCuid(), withACL);

            Iterator<?> it = repoProxyConectionList.getIterator();
            while (it.hasNext()) {

                com.bo.repo_proxy.dsl.BSPFile repoProxyFile = (com.bo.repo_proxy.dsl.BSPFile) it.next();

                BSPFile bspFile = new RepoProxyBSPFileImpl(repoProxyFile, this.repository);

                result.add(bspFile);
            }
        } catch (RepoAccessException e) {
            throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, this.dslFile.getCuid());
        }

        return result;
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#getDataSecurityProfile()
     */
    @Override
    public List<DSPFile> getDataSecurityProfile() throws RepositoryException {

        // Unfiltered counterpart for data security profiles; hasSecurityProfile also consults it
        // when no business profile exists.
        List<DSPFile> result = new ArrayList<DSPFile>();

        boolean withACL = false;

        try {
            DSLFileList repoProxyConectionList = this.repository.getRepoProxy().getDataSecurityProfiles(this.repository.getLogonToken(), this.dslFile.getCuid(), withACL);

            Iterator<?> it = repoProxyConectionList.getIterator();
            while (it.hasNext()) {

                com.bo.repo_proxy.dsl.DSPFile repoProxyFile = (com.bo.repo_proxy.dsl.DSPFile) it.next();

                DSPFile dspFile = new RepoProxyDSPFileImpl(repoProxyFile, this.repository);

                result.add(dspFile);
            }
        } catch (RepoAccessException e) {
            throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, this.dslFile.getCuid());
        }

        return result;
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#getBusinessSecurityOption()
     */
    @Override
    public BSOFile getBusinessSecurityOption() throws RepositoryException {

        // Stays null when the proxy reports no business security options, so callers must check
        // for null rather than expect an empty object.
        BSOFile result = null;

        boolean withACL = false;

        try {
            com.bo.repo_proxy.dsl.BSOFile repoProxyBso = this.repository.getRepoProxy().getBusinessSecurityOptions(this.repository.getLogonToken(), this.dslFile.getCuid(), withACL);

            // A single object comes back rather than a list, so at most one options file is
            // wrapped per universe.
            if (repoProxyBso != null) {
                BSOFile bsoFile = new RepoProxyBSOFileImpl(repoProxyBso, this.repository);

                result = bsoFile;
            }
        } catch (RepoAccessException e) {
            throw new StatusRepositoryException(RepositoryError.GET_BSO_LINKED_TO_UNIVERSE, e, this.dslFile.getCuid());
        }

        return result;
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#getDataSecurityOption()
     */
    @Override
    public DSOFile getDataSecurityOption() throws RepositoryException {

        // Mirrors getBusinessSecurityOption for data security options: the result is null when the
        // proxy returns null, otherwise it is one RepoProxyDSOFileImpl.
        DSOFile result = null;

        boolean withACL = false;

        try {
            com.bo.repo_proxy.dsl.DSOFile repoProxyDso = this.repository.getRepoProxy().getDataSecurityOptions(this.repository.getLogonToken(), this.dslFile.getCuid(), withACL);

            if (repoProxyDso != null) {
                DSOFile dsoFile = new RepoProxyDSOFileImpl(repoProxyDso, this.repository);

                result = dsoFile;
            }
        } catch (RepoAccessException e) {
            throw new StatusRepositoryException(RepositoryError.GET_DSO_LINKED_TO_UNIVERSE, e, this.dslFile.getCuid());
        }

        return result;
    }

    /**
     * True only when the inherited parameter set exists and its MultiSource value is exactly
     * "true". compareTo is case-sensitive, so "True" or "TRUE" gives false, and a missing set or
     * parameter also gives false. No proxy call is made.
     */
    @Override
    public boolean isMultiSource() {
        boolean result = false;

        ParameterSet parameterSet = this.getParameterSet();
        if (parameterSet != null) {
            String paramValue = parameterSet.getParameterValue("MultiSource");
            if ((paramValue != null) && (paramValue.compareTo("true") == 0)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Reads UniverseType from the parameter set and is true only for the exact value "Olap"; for
     * example, "OLAP" or "olap" returns false.
     */
    @Override
    public boolean isOlap() {
        boolean result = false;

        ParameterSet parameterSet = this.getParameterSet();
        if (parameterSet != null) {
            String paramValue = parameterSet.getParameterValue("UniverseType");
            if ((paramValue != null) && (paramValue.compareTo("Olap") == 0)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Uses the same UniverseType parameter as isOlap, so at most one of the two is true for a
     * given universe, and both are false when the value is missing or matches neither.
     */
    @Override
    public boolean isRelational() {
        boolean result = false;

        ParameterSet parameterSet = this.getParameterSet();
        if (parameterSet != null) {
            String paramValue = parameterSet.getParameterValue("UniverseType");
            if ((paramValue != null) && (paramValue.compareTo("Relational") == 0)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#createConnectionLinksTo(java.util.List, boolean)
     */
    @Override
    public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
        // Connection links cannot be created through this implementation; every argument
        // combination throws, so callers must be prepared for the exception.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#deleteAllConnectionLink()
     */
    @Override
    public void deleteAllConnectionLink() {
        // Throws without touching the repository, like the other link-editing methods.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#deleteConnectionLinksTo(java.util.List)
     */
    @Override
    public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
        // Throws for any list, including an empty or null one, because the argument is never read.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#linkToDataSecurityProfiles(java.util.List, boolean)
     */
    @Override
    public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks) {
        // The replaceExistingLinks flag is never read; the call always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#linkToBusinessSecurityProfiles(java.util.List, boolean)
     */
    @Override
    public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks) {
        // Business profile links cannot be added here either; the call throws whatever the list
        // holds.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#linkToDataSecurityOptions(com.torvevia.mds.repository.DSOFile,
     *      boolean)
     */
    @Override
    public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks) {
        // Both the option file and the flag are ignored; the call always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#linkToBusinessSecurityOptions(com.torvevia.mds.repository.BSOFile,
     *      boolean)
     */
    @Override
    public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks) {
        // Throws for any argument, as the data security option variant does.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToDataSecurityProfiles(java.util.List)
     */
    @Override
    public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks) {
        // Unlinking by list throws for data profiles, so links read by getDataSecurityProfile
        // cannot be removed through this class.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToBusinessSecurityProfiles(java.util.List)
     */
    @Override
    public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks) {
        // Same as the data profile variant: the call throws for any list.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToDataSecurityOptions(java.util.List)
     */
    @Override
    public void unLinkToDataSecurityOptions(List<DSOFile> endLinks) {
        // Throws for any list of option files.
        throw new UnsupportedOperationException();
    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#unLinkToBusinessSecurityOptions(java.util.List)
     */
    @Override
    public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks) {
        // Throws for any list of business option files.
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToAllBusinessSecurityProfiles() {
        // The unlink-all variants throw as well, so no profile or option link can be removed
        // through this class.
        throw new UnsupportedOperationException();

    }

    @Override
    public void unLinkToAllDataSecurityProfiles() {
        throw new UnsupportedOperationException();

    }

    @Override
    public void unLinkToAllBusinessSecurityOptions() {
        throw new UnsupportedOperationException();

    }

    @Override
    public void unLinkToAllDataSecurityOptions() {
        throw new UnsupportedOperationException();

    }

    /**
     * @see com.torvevia.mds.repository.UniverseFile#hasSecurityProfile()
     */
    @Override
    public boolean hasSecurityProfile() {
        // On recherche si des BSP sont attaches a l'univers
        List<BSPFile> listBSP = this.getBusinessSecurityProfile();
        // Business profiles are checked first, and the data profile query runs only when that list
        // is empty, so there are at most two proxy calls. A proxy failure in either lookup
        // propagates as StatusRepositoryException instead of giving false.
        if (listBSP.size() > 0) {
            return true;
        }

        // On recherche si des DSP sont attaches a l'univers
        List<DSPFile> listDSP = this.getDataSecurityProfile();
        if (listDSP.size() > 0) {
            return true;
        }

        // Reached only when both the business and the data profile lists are empty.
        return false;
    }

    @Override
    public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
        // Returns null for any userId without calling the proxy; callers must handle a null
        // result.
        return null;
    }

    @Override
    public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
        // Likewise returns null, whereas getDataSecurityProfileForSessionUser returns a list built
        // from the proxy.
        return null;
    }

}
