/*
 * Represents a universe archive on disk as a repository file of type UNIVERSE, passing the
 * repository and file to the base class. Its one working member, getVersionNumber, opens the
 * archive's properties and reads the revision number from them. The security-profile,
 * security-option and connection members of the UniverseFile contract each throw
 * UnsupportedOperationException, so callers on this backend can ask for a version but cannot link
 * or query security or connections through this type.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.archive.Archive;
import com.torvevia.mds.resource.archive.Properties;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The Universe file is composed of {@link RepositoryFileType#UNIVERSE} ZIP.
 * 
 */
public class UniverseFileImpl extends RepositoryFileDiskImpl implements UniverseFile {

    /**
     * The file type is fixed to UNIVERSE here, so each instance is typed as a universe whatever
     * the file holds; the content is not checked at construction.
     */
    public UniverseFileImpl(DiskBasedRepository repository, File file) {
        super(repository, file, RepositoryFileType.UNIVERSE);
    }

    @Override
    public int getVersionNumber() throws RepositoryException {
        // A file that is not on disk gets -1, which keeps it apart from a stored universe without
        // a revision entry, since that one reports 1.
        if (!file.exists()) {
            return -1;
        }
        // Default revision used when the archive has no properties or no REVISION_NUMBER entry.
        int version = 1;
        try {
            Properties properties = Archive.loadProperties(file.getAbsoluteFile());
            if (properties != null) {
                // The revision is stored as text, so "7" gives 7; a non-integer value makes
                // parseInt throw NumberFormatException, which is not caught here and reaches the
                // caller as is.
                String revisionNumberString = properties.getValue("REVISION_NUMBER");
                if (revisionNumberString != null) {
                    version = Integer.parseInt(revisionNumberString);
                }

            }
            return version;
        } catch (IOException e) {
            // Failure to read the archive becomes a RepositoryException wrapping the cause.
            throw new RepositoryException(e);
        }
    }

    /**
     * Each business and data security getter from here on throws UnsupportedOperationException, so
     * this type exposes no security options or profiles.
     */
    @Override
    public BSOFile getBusinessSecurityOption() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DSOFile getDataSecurityOption() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

    /**
     * The link and unlink methods for security options and profiles throw as well, leaving the
     * file untouched.
     */
    @Override
    public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToDataSecurityOptions(List<DSOFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unLinkToAllBusinessSecurityProfiles() {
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
     * Connection link management and connection lookup throw UnsupportedOperationException too.
     */
    @Override
    public void createConnectionLinksTo(List<ResourceID> resIdEndLinks, boolean replaceExistingLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteAllConnectionLink() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
        throw new UnsupportedOperationException();
    }

    /**
     * The source-kind checks throw instead of answering false, so callers cannot branch on them
     * for this type.
     */
    @Override
    public boolean isMultiSource() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isOlap() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isRelational() {
        throw new UnsupportedOperationException();
    }

    /**
     * The per-user profile lookups and hasSecurityProfile also throw, so even a yes/no question
     * about security gets no answer here.
     */
    @Override
    public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasSecurityProfile() {
        throw new UnsupportedOperationException();
    }

}
