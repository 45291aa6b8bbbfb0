/*
 * Implements a business security profile file over its CMS info object: it keeps the profile's
 * links to principals and to one connection, and finds the universes that use it. Each link change
 * updates the nested info object, then commits. If creating or deleting principal links fails with
 * RepositoryException, the IDs are queried again, and only the IDs that the InfoStore returns are
 * applied and committed. Reads run one InfoStore query per linked ID and build CMSPrincipal or
 * UniverseFileImpl objects from the results.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BSPFileImpl extends RepositoryFileImpl implements
        BSPFile {

    private static final ILogger LOGGER = LoggerManager
            .getLogger(BSPFileImpl.class);

    public BSPFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        super(repository, collection, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        
    }

    public BSPFileImpl(RepositoryImpl repository, String name)
            throws RepositoryException {
        super(repository, name, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
    }

    @Override
    protected IDSLBusinessSecurityProfile getNestedInfoObject() {
        return (IDSLBusinessSecurityProfile) super.getNestedInfoObject();
    }
    
    @Override
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks,
            boolean replaceExistingLinks) {
        // The set merges duplicate principal IDs and is declared outside the try so that the retry
        // can use it.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        
        try {
            for (ImmutablePrincipal p : endLinks) {
                linkedObjectIDs.add(p.getID());
            }
            getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs,
                    replaceExistingLinks);
            commit();
        } catch (RepositoryException eRepository) {
            LOGGER.error(eRepository);
            try {
                retryCreatePrincipalLinksto(linkedObjectIDs,
                        replaceExistingLinks);
            } catch (SDKException eSDK) {
                throw new NestedException(eSDK);
            }
        }
    }

    @Override
    public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
        List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
        // This is called outside the try, so only SDK failures from the queries below become
        // StatusRepositoryException.
        Set<Integer> linkedIDs = getNestedInfoObject()
                .getPrincipalLinkChildren();

        try {
            for (Integer id : linkedIDs) {
                String query = String.format(Queries.selectPrincipal, id);
                IInfoObjects col = repository.getInfoStore().query(query);
                // Each linked ID yields one principal: the first match if the query finds the
                // object, otherwise one that holds only the ID with every other field null, so the
                // result has as many entries as there are linked IDs.
                if (col.size() > 0) {
                    IInfoObject obj = (IInfoObject) col.get(0);
                    CMSPrincipal principal = new CMSPrincipal(obj.getTitle(),
                            obj.getCUID(), obj.getID(), obj.getDescription(),
                            obj.getKind());
                    result.add(principal);    
                } else {
                    CMSPrincipal principal = new CMSPrincipal(
                        null,
                        null,
                        id,
                        null,
                        null
                    );
                    result.add(principal);
                }
            }
            return result;
        } catch (SDKException e) {
            throw new StatusRepositoryException(
                    RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION,
                    e, getNestedInfoObjectCUID());
        }
    }

    
    private void retryCreatePrincipalLinksto(Set<Integer> linkedObjectIDs,
            boolean replaceExistingLinks) throws SDKException {
        // An empty set returns before any query, so the links stay as they are and nothing is
        // committed.
        if (linkedObjectIDs.size() == 0) {
            return;
        }
        // Builds a parenthesised ID list in set iteration order, e.g. IDs 4 and 7 give "(4,7)"; no
        // comma follows the last ID because index then equals the set size.
        StringBuffer buffer = new StringBuffer();
        buffer.append('(');
        int index = 1;
        for (Integer sid : linkedObjectIDs) {
            buffer.append(sid);
            if (index < linkedObjectIDs.size()) {
                buffer.append(',');
            }
            index++;
        }
        buffer.append(')');
        String query = "select si_id from ci_systemobjects where isAllowed(6) and si_id in " + buffer.toString();
        // Only IDs returned by this query, which adds the isAllowed(6) condition, are linked; IDs
        // it does not return are dropped without notice.
        IInfoObjects col = repository.getInfoStore().query(query);

        Set<Integer> newLinkedObjectIDs = new HashSet<Integer>();
        for (int i = 0; i < col.size(); i++) {
            newLinkedObjectIDs.add(((IInfoObject) col.get(i)).getID());
        }

        getNestedInfoObject().setPrincipalLinkChildren(newLinkedObjectIDs,
                replaceExistingLinks);
        commit();
    }
    
    private void retryDeletePrincipalLinksto(Set<Integer> linkedObjectIDs)
            throws SDKException {

        if (linkedObjectIDs.size() == 0) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append('(');
        int index = 1;
        for (Integer sid : linkedObjectIDs) {
            buffer.append(sid);
            if (index < linkedObjectIDs.size()) {
                buffer.append(',');
            }
            index++;
        }
        buffer.append(')');
        // The same ID list as in retryCreatePrincipalLinksto, put into the
        // Queries.selectEditablePrincipals template; only the returned IDs are unlinked.
        String query = String.format(Queries.selectEditablePrincipals,
                buffer.toString());

        IInfoObjects col = repository.getInfoStore().query(query);

        Set<Integer> newLinkedObjectIDs = new HashSet<Integer>();
        for (int i = 0; i < col.size(); i++) {
            newLinkedObjectIDs.add(((IInfoObject) col.get(i)).getID());
        }

        getNestedInfoObject().deletePrincipalLink(newLinkedObjectIDs);
        commit();
    }

    
    @Override
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        try {
            for (ImmutablePrincipal p : endLinks) {
                linkedObjectIDs.add(p.getID());
            }
            getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
            commit();

        } catch (RepositoryException eRepository) {
            // Works like createPrincipalLinksTo, but an SDK failure in the retry becomes
            // StatusRepositoryException carrying this profile's CUID.
            LOGGER.error(eRepository);
            try {
                retryDeletePrincipalLinksto(linkedObjectIDs);
            } catch (SDKException eSDK) {
                throw new StatusRepositoryException(
                        RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION,
                        eSDK, getNestedInfoObjectCUID());
            }
        }
    }

    @Override
    public void deleteAllPrincipalLink() {
        // Clears every principal link on the nested object and commits, with no retry path.
        getNestedInfoObject().deleteAllPrincipalLink();
        commit();
    }

    @Override
    public List<UniverseFile> getUniverses() throws RepositoryException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("BSPFileImpl.getUniverses()");
        }
        List<UniverseFile> result = new ArrayList<UniverseFile>();
        try {
            // Works in two steps: first the IDs of universes found for this profile's CUID, then
            // one attribute query per ID; an ID whose query returns nothing is skipped.
            Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();
            for (Integer id : fileIds) {
                String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, id);
                IInfoObjects col = repository.getInfoStore().query(query);
                if (0 < col.size()) {
                    UniverseFile file = null;
                    file = new UniverseFileImpl(repository, col);
                    if (file != null) {
                        result.add(file);
                    }
                }
            }
            return result;
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }
    
    private Set<Integer> getParentUniversesIdsForSecurityProfile()
            throws SDKException {
        Set<Integer> lids = new HashSet<Integer>();
        String query = Queries.selectUniversesIDS_ForBusinessSecurityProfile;
        // The profile's CUID fills the template, and the set drops duplicate IDs, so each universe
        // is loaded once.
        String expansedquery = String.format(query, getNestedInfoObjectCUID());
        IInfoObjects col = repository.getInfoStore().query(expansedquery);
        for (int i = 0; i < col.size(); i++) {
            IInfoObject obj = (IInfoObject) col.get(i);
            lids.add(obj.getID());
        }
        return lids;
    }
    
    @Override
    public List<Principal> getPrincipalsOptim() {
        List<Principal> result = new ArrayList<Principal>();
        // Reads the linked IDs from the nested object without querying the InfoStore; every
        // principal built here has the same fixed title, CUID, description and kind, and only its
        // ID differs.
        Set<Integer> ids = getNestedInfoObject().getPrincipalLinkChildren();

        for (Integer id : ids) {
                CMSPrincipal principal = new CMSPrincipal(
                        "",
                        "", 
                        id, 
                        "for cons", 
                        "UserGroup");
                result.add(principal);
        }
        return result;
    }

    @Override
	public void createConnectionLinkTo(ResourceID resIdEndLink) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("createConnectionLinkTo()");
        }
        try {
            Set<Integer> linkedObjectIDs = new HashSet<Integer>();
            int id = 0;
            String cuid = resIdEndLink.value();
            // Quotes are doubled so the CUID cannot break out of the literal
            String query = String.format("select SI_ID from ci_appobjects where SI_CUID='%s'",
                    cuid == null ? null : cuid.replace("'", "''"));
            IInfoObjects infoObjectsCollection = repository.getInfoStore().query(query);
            // Only a single exact match is linked; zero or several matches leave the set empty,
            // and that set is still passed with replace set to true and committed.
            if (infoObjectsCollection.size() == 1) {
                id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
                linkedObjectIDs.add(id);
            }
            getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, true);
            commit();
            
        } catch (SDKException e) {
            throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION, e, getNestedInfoObjectCUID());
        }
	}
    
}
