/*
 * Declares the contract for a CMS InfoObject of kind "SLMetaDataInfoObject". It provides
 * property-key constants, accessors for descriptive fields and content, and four families of
 * integer link sets: dependency, life-cycle, principal and connection. Each family offers a bulk
 * setter with a replace flag, at least one single-element adder, a getter returning a
 * Set<Integer>, and deletion of chosen or all links. The content, content-ID and lock methods have
 * the same shape as in IDSLMetaDataFile, but several omit the throws clause;
 * SLMetaDataInfoObjectException is unchecked, so callers see no compile-time difference.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Set;

/**
 * Interface for CMS facade that represents the whole InfoObject
 */

public interface ISLMetaDataInfoObject extends IInfoObject, ISLMetaDataInfoObjectBase
{
    /**
     * Kind string for this InfoObject, distinct from the "DSL.MetaDataFile" kind used by
     * IDSLMetaDataFile.
     */
    public static final String INFO_OBJECT_KIND = "SLMetaDataInfoObject";

    public static final String SI_SL_LAST_SUBMITTER = "SI_SL_LAST_SUBMITTER";

    public static final String SI_SL_VERSION_NUMBER = "SI_SL_VERSION_NUMBER";

    public static final String SI_SL_UPDATE_TS = "SI_SL_UPDATE_TS";

    public static final String SI_SL_DATA_DIGEST = "SI_SL_DATA_DIGEST";

    public static final String SI_SL_BUSINESS_NAME = "SI_SL_BUSINESS_NAME";

    public static final String SI_SL_UNIQUE_NAME = "SI_SL_UNIQUE_NAME";

    /**
     * As in IDSLMetaDataFile, the object type is stored under the generic "SI_KEYWORD" property
     * rather than an SI_SL_ key.
     */
    public static final String SI_SL_OBJECT_TYPE = "SI_KEYWORD";

    /**
     * Dependency and life-cycle links each have both a children key and a parents key, while
     * principal and connection links have only a children key, matching the methods declared
     * below.
     */
    public static final String SI_SL_DEPENDENCY_CHILDREN = "SI_SL_DEPENDENCY_CHILDREN";

    public static final String SI_SL_DEPENDENCY_PARENTS = "SI_SL_DEPENDENCY_PARENTS";
    
    public static final String SI_SL_LIFE_CYCLE_LINK_CHILDREN = "SI_SL_LIFE_CYCLE_LINK_CHILDREN";

    public static final String SI_SL_LIFE_CYCLE_LINK_PARENTS = "SI_SL_LIFE_CYCLE_LINK_PARENTS";

    public static final String SI_SL_PRINCIPAL_LINK_CHILDREN = "SI_SL_PRINCIPAL_LINK_CHILDREN";

    /**
     * This value differs from "SI_SL_CONNECTIONS", which IDSLBusinessSecurityProfile uses for its
     * connection children, so the two interfaces do not share a connection key.
     */
    public static final String SI_SL_CONNECTION_LINK_CHILDREN = "SI_SL_CONNECTION_LINK_CHILDREN";
    
    public static final String SI_SL_CONTENT_IDS = "SI_SL_CONTENT_IDS";
    public static final String SI_SL_CONTENT_IDS_TYPE = "SI_TYPE";
    public static final String SI_SL_CONTENT_IDS_VALUE = "SI_VALUE";

    public static final String SI_SL_LOCK_OWNER = "SI_SL_LOCK_OWNER";

    public static final String SI_SL_LOCK_STAMP = "SI_SL_LOCK_STAMP";

    public static final String SI_OWNER = "SI_OWNER";

    public static final String SI_CREATION_TIME = "SI_CREATION_TIME";

    public static final String SI_UPDATE_TS = "SI_UPDATE_TS";

    public static final String SI_CUID = "SI_CUID";

    public static final String SI_DESCRIPTION = "SI_DESCRIPTION";

    public static final String SI_ID = "SI_ID";

    public static final String SI_KIND = "SI_KIND";

    public static final String SI_NAME = "SI_NAME";

    public static final String SI_PARENTID = "SI_PARENTID";

    public static final String SI_FILES = "SI_FILES";

    public abstract String getLastSubmitter();

    public abstract Date getModificationDate();
    
    public abstract Date getCreationDate();
    
    public abstract String getCreator();
    
    public abstract void setCreator(String creator);

    @Override
    public abstract String getDescription();

    @Override
    public abstract void setDescription(String description);

    public abstract String getBusinessName();

    public abstract void setBusinessName(String businessName);

    public abstract String getUniqueName();

    public abstract void setUniqueName(String name);

    public abstract String getObjectType();

    /**
     * Unlike IDSLMetaDataFile, this interface also lets callers set the object type; the parameter
     * is named objectId as declared.
     */
    public abstract void setObjectType(String objectId);

    public abstract Set<Integer> getDependencyChildren();

    /**
     * Dependency parents are only readable here, with no adder or setter, whereas life-cycle
     * parents can be added through addLifeCycleParent.
     */
    public abstract Set<Integer> getDependencyParents();

    /**
     * The replace flag parallels IDSLBusinessSecurityProfile.setConnectionLinkChildren, whose
     * documentation describes true as replacing the stored set and false as merging into it.
     */
    public abstract void setDependencyChildren(Set<Integer> dependencyChildren, boolean replace);

    public abstract void addDependencyChild(Integer dependencyChild);

    /**
     * Removes only the ids in the given set; deleteAllDependencyLink below clears the whole
     * dependency family.
     */
    public abstract void deleteDependencyLink(Set<Integer> children);

    public abstract void deleteAllDependencyLink();

    public abstract Set<Integer> getLifeCycleChildren();

    public abstract Set<Integer> getLifeCycleParents();

    public abstract void setLifeCycleChildren(Set<Integer> lifeCycleChildren,
        boolean replace);

    public abstract void addLifeCycleChild(Integer lifeCycleChild);

    public abstract void addLifeCycleParent(Integer lifeCycleParent);

    public abstract void deleteLifeCycleLink(Set<Integer> lifeCycleChildren);

    public abstract void deleteAllLifeCycleLink();

    /**
     * Principal and connection links keep only a children side, so no parents getter or adder is
     * declared for them.
     */
    public abstract void setPrincipalLinkChildren(Set<Integer> principals,
        boolean replace);

    public abstract void addPrincipalLinkChild(Integer principalChild);

    public abstract Set<Integer> getPrincipalLinkChildren();

    public abstract void deletePrincipalLink(Set<Integer> principalChildren);

    public abstract void deleteAllPrincipalLink();

    public abstract void setConnectionLinkChildren(Set<Integer> connectionChildren,
        boolean replace);

    public abstract void addConnectionLinkChild(Integer connectionChild);

    public abstract Set<Integer> getConnectionLinkChildren();

    public abstract void deleteConnectionLink(Set<Integer> connectionChildren);

    public abstract void deleteAllConnectionLink();

    
    /**
     * The content methods differ from IDSLMetaDataFile here: getVersionNumber, getDataDigest and
     * getFrsContent declare the exception, while the setFrsContent overloads, initFrs and
     * getContentIDS do not.
     */
    public abstract int getVersionNumber() throws SLMetaDataInfoObjectException;

    public abstract String getDataDigest() throws SLMetaDataInfoObjectException;

    public abstract InputStream getFrsContent() throws SLMetaDataInfoObjectException;

    /**
     * Only two setFrsContent overloads exist here; the variant that takes an extra boolean flag is
     * declared only on IDSLMetaDataFile.
     */
    public abstract void setFrsContent(ByteArrayOutputStream content);

    public abstract void setFrsContent(String filePath);
    
    public abstract void initFrs();
    
    public abstract void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException;
    
    public abstract ContentIDS getContentIDS();
    
    /**
     * All three lock methods declare the unchecked exception, so lock changes and lock queries may
     * fail at run time without any compile-time signal.
     */
    public abstract void setLock(String userAndContainer) throws SLMetaDataInfoObjectException;
    
    public abstract void clearLock() throws SLMetaDataInfoObjectException;
    
    public abstract FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException;

}
