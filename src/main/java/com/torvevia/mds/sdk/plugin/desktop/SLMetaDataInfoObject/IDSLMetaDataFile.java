/*
 * Declares the contract for a CMS InfoObject of kind "DSL.MetaDataFile". It holds a block of
 * string constants naming the InfoObject properties, plus abstract accessors for descriptive
 * fields, FRS content, content IDs, lock state and a parameter set. It adds these on top of the
 * inherited IInfoObject and IDSLMetaDataFileBase contracts. Many methods declare
 * SLMetaDataInfoObjectException, which extends RuntimeException, so those throws clauses document
 * failure paths without forcing callers to catch.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Date;

/**
 * Interface for CMS facade that represents the whole InfoObject
 */

public interface IDSLMetaDataFile extends IInfoObject, IDSLMetaDataFileBase
{
    /**
     * Kind string for this InfoObject. It differs from the "SLMetaDataInfoObject" kind in
     * ISLMetaDataInfoObject, even though most property keys below carry the same values in both
     * interfaces.
     */
    public static final String INFO_OBJECT_KIND = "DSL.MetaDataFile";

    public static final String SI_SL_LAST_SUBMITTER = "SI_SL_LAST_SUBMITTER";

    public static final String SI_SL_VERSION_NUMBER = "SI_SL_VERSION_NUMBER";

    public static final String SI_SL_UPDATE_TS = "SI_SL_UPDATE_TS";

    public static final String SI_SL_DATA_DIGEST = "SI_SL_DATA_DIGEST";

    public static final String SI_SL_BUSINESS_NAME = "SI_SL_BUSINESS_NAME";

    public static final String SI_SL_UNIQUE_NAME = "SI_SL_UNIQUE_NAME";

    /**
     * The object-type key is the generic "SI_KEYWORD" property, not an SI_SL_ key, so code that
     * needs this property should use the constant rather than the SI_SL_ naming pattern.
     */
    public static final String SI_SL_OBJECT_TYPE = "SI_KEYWORD";
    
    public static final String SI_SL_CONTENT_IDS = "SI_SL_CONTENT_IDS";
    /**
     * These two values lack the SI_SL_ prefix that the neighbouring keys carry and are named as
     * parts of the content-IDs entry above.
     */
    public static final String SI_SL_CONTENT_IDS_TYPE = "SI_TYPE";
    public static final String SI_SL_CONTENT_IDS_VALUE = "SI_VALUE";

    /*
     * Parameter Set
     */
    public static final String SI_SL_PARAMETER_SET = "SI_SL_PARAMETER_SET";
    public static final String SI_SL_PARAMETER_NAME = "SI_SL_PARAMETER_NAME";
    public static final String SI_SL_PARAMETER_VALUE = "SI_SL_PARAMETER_VALUE";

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
     * Unlike the plain getters and setters above, the content-related methods from here on declare
     * SLMetaDataInfoObjectException; because it is unchecked, callers are not forced to handle it.
     */
    public abstract int getVersionNumber() throws SLMetaDataInfoObjectException;

    public abstract String getDataDigest() throws SLMetaDataInfoObjectException;

    public abstract InputStream getFrsContent() throws SLMetaDataInfoObjectException;

    public abstract void setFrsContent(ByteArrayOutputStream content) throws SLMetaDataInfoObjectException;
    
    /**
     * The three setFrsContent overloads accept in-memory bytes, bytes plus a flag, or a file path;
     * what the boolean changes is left to implementations.
     */
    public abstract void setFrsContent(ByteArrayOutputStream content, boolean isContentVerSup) throws SLMetaDataInfoObjectException;

    public abstract void setFrsContent(String filePath) throws SLMetaDataInfoObjectException;

    public abstract void initFrs() throws SLMetaDataInfoObjectException;
    
    public abstract void setContentIDS(ContentIDS contentIDS) throws SLMetaDataInfoObjectException;
    
    public abstract ContentIDS getContentIDS() throws SLMetaDataInfoObjectException;
    
    /**
     * The lock is set from one combined user-and-container string and cleared with no argument,
     * and getFileLockInfo reports lock state as a FileLockInfo; the owner and stamp keys are
     * declared above.
     */
    public abstract void setLock(String userAndContainer) throws SLMetaDataInfoObjectException;
    public abstract void clearLock() throws SLMetaDataInfoObjectException;
    public abstract FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException;
    /*
     * Parameter Set
     */
    public abstract ParameterSet getParameterSet() throws SLMetaDataInfoObjectException;
    public abstract void setParameterSet(ParameterSet parameterSet) throws SLMetaDataInfoObjectException;
    
    /**
     * setLastSubmitter declares the exception while getLastSubmitter does not, so a caller that
     * updates the submitter should allow for this unchecked failure.
     */
    public abstract void setLastSubmitter(String lastSubmitter) throws SLMetaDataInfoObjectException;
}
