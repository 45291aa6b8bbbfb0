/*
 * Builds the query text for a repository whose objects live in CI_APPOBJECTS and CI_SYSTEMOBJECTS.
 * The text comes as shared column-list fragments, format templates and a few builder methods.
 * Column fragments such as file_selectAll_PartOfQuery are joined with a FROM and WHERE suffix into
 * templates that hold String.format placeholders (%s, %d), which callers fill in argument order.
 * The builder methods do that filling themselves, passing each name through escapeQuote first so
 * that an embedded single quote is doubled inside the quoted literal. Every member is static and
 * the class holds no other state, so each template is computed once, when the class is
 * initialized.
 */
package com.torvevia.mds.repository.cms;

/**
 * Every field is a static String joined at class initialization, in textual order. A field that
 * builds on another, such as the profile templates that use file_selectAll_PartOfQuery, must stay
 * declared after it, because a simple-name forward reference in a static initializer does not
 * compile.
 */
public class Queries {

    /**
     * Full column list for a metadata file: the core SI_ columns plus the SI_SL_ lock, principal
     * and connection columns. It has no trailing space and no FROM, so every suffix appended to it
     * begins with a space or a comma.
     */
    public static String file_selectAll_PartOfQuery = "select " //$NON-NLS-1$
            + "SI_SL_BUSINESS_NAME, SI_SL_UNIQUE_NAME, SI_SL_UPDATE_TS, SI_SL_DATA_DIGEST," //$NON-NLS-1$
            + " SI_SL_LAST_SUBMITTER, SI_SL_VERSION_NUMBER, SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID," //$NON-NLS-1$
            + " SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_FILES," //$NON-NLS-1$
            + " SI_KEYWORD, SI_SL_CONTENT_IDS, SI_SL_PARAMETER_SET, SI_SL_LOCK_OWNER, SI_SL_LOCK_STAMP," //$NON-NLS-1$
            + " SI_SL_PRINCIPALS, SI_SL_UNIVERSE_TO_CONNECTIONS, SI_SL_DSPS, SI_SL_BSPS, SI_SL_DSOS, SI_SL_BSOS," //$NON-NLS-1$
            + " SI_SL_CONNECTIONS"; //$NON-NLS-1$

    /**
     * Column list for folder rows: only core SI_ columns and none of the SI_SL_ ones, so results
     * built from it carry no file content or lock data.
     */
    public static String folder_selectAll_PartOfQuery = "select " //$NON-NLS-1$
            + "SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID," //$NON-NLS-1$
            + " SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER"; //$NON-NLS-1$

    /**
     * Just the two lock columns, for reading the lock owner and stamp without fetching the whole
     * row.
     */
    public static String file_selectLock_PartOfQuery = "select " + "SI_SL_LOCK_OWNER, SI_SL_LOCK_STAMP"; //$NON-NLS-1$//$NON-NLS-2$

    /**
     * Same columns as file_selectAll_PartOfQuery up to SI_SL_LOCK_STAMP, without the seven
     * trailing columns from SI_SL_PRINCIPALS to SI_SL_CONNECTIONS. The shared-query template
     * appends its own SI_SHAREDQUERY_ columns to this list instead.
     */
    public static String file_selectAll_PartOfQuery_Only = "select " //$NON-NLS-1$
            + "SI_SL_BUSINESS_NAME, SI_SL_UNIQUE_NAME, SI_SL_UPDATE_TS, SI_SL_DATA_DIGEST," //$NON-NLS-1$
            + " SI_SL_LAST_SUBMITTER, SI_SL_VERSION_NUMBER, SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID," //$NON-NLS-1$
            + " SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_FILES," //$NON-NLS-1$
            + " SI_KEYWORD, SI_SL_CONTENT_IDS, SI_SL_PARAMETER_SET, SI_SL_LOCK_OWNER, SI_SL_LOCK_STAMP"; //$NON-NLS-1$

    /**
     * Short column list for listing many children: version and digest data, owner, name, CUID and
     * description, but not SI_ID or SI_KIND.
     */
    public static String file_selectDescAttr_PartOfQuery = "select " //$NON-NLS-1$
            + "SI_SL_UPDATE_TS, SI_SL_DATA_DIGEST, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER," //$NON-NLS-1$
            + " SI_CREATION_TIME, SI_DESCRIPTION, SI_NAME, SI_CUID, SI_OWNER"; //$NON-NLS-1$

    /**
     * One %s for the parent folder id, written inside quotes. StorageMapping.PluginListForSelect
     * is appended directly after "in", so the kinds matched are whatever that constant holds when
     * this class is initialized.
     */
    public static String listFileNames_InFolder = "select SI_NAME" + " from ci_appobjects where SI_PARENTID='%s'" //$NON-NLS-1$ //$NON-NLS-2$
            + " and SI_KIND in " + StorageMapping.PluginListForSelect; //$NON-NLS-1$

    public static String selectDescriptionAttributes_InFolder_ForChildFiles = file_selectDescAttr_PartOfQuery
            + " from ci_appobjects where SI_PARENTID='%s'" + " and SI_KIND in " + StorageMapping.PluginListForSelect; //$NON-NLS-1$//$NON-NLS-2$

    /**
     * SI_ID='%s' accepts an int or a String argument, since %s formats either one.
     */
    public static String selectAllAttributesForFolder = folder_selectAll_PartOfQuery
            + " from ci_appobjects where SI_ID='%s'"; //$NON-NLS-1$

    public static String selectAllAttributesForFolder_InParentFolder = folder_selectAll_PartOfQuery
            + " from ci_appobjects where SI_PARENTID='%s'"; //$NON-NLS-1$


    /**
     * Builds the full-attribute query for the file called name under folder parentId, limited to
     * the kinds in StorageMapping.PluginListForSelect. name must not be null, because escapeQuote
     * calls indexOf on it.
     */
    public static String selectAllAttributes_InFolder_ForAFile(int parentId, String name) {
        String nameEscaped = escapeQuote(name);
        String q = file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID=%d" + " and SI_NAME='%s'" //$NON-NLS-1$//$NON-NLS-2$
                + " and SI_KIND in " + StorageMapping.PluginListForSelect; //$NON-NLS-1$
        // Arguments fill the placeholders in order: parentId into the unquoted %d, then the
        // escaped name into '%s'. For 12 and it's, the filter reads SI_PARENTID=12 and
        // SI_NAME='it''s'. name goes in as an argument, not as part of the format string, so a %
        // inside it is copied literally.
        return String.format(q , parentId , nameEscaped);
    }

    /**
     * Like selectAllAttributes_InFolder_ForAFile, but filters on one SI_SPECIFIC_KIND instead of
     * the plugin kind list. Both name and specificKind are escaped, so neither may be null.
     */
    public static String selectAllAttributes_ForAFile_OfType_OfName_InFolder(int ParentId, String name, String specificKind) {
        String q = file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID=%d" + " and SI_NAME='%s'" //$NON-NLS-1$//$NON-NLS-2$
                + " and SI_SPECIFIC_KIND='%s'"; //$NON-NLS-1$
        return String.format(q , ParentId , escapeQuote(name) , escapeQuote(specificKind));
    }

    /**
     * Three %s placeholders, filled in order: parent folder id, file CUID, specific kind.
     */
    public static String selectAllAttributes_ForAFile_OfType_OfCUID_InFolder = file_selectAll_PartOfQuery
            + " from ci_appobjects where SI_PARENTID='%s'" //$NON-NLS-1$
            + " and SI_CUID='%s'" + " and SI_SPECIFIC_KIND='%s'"; //$NON-NLS-1$//$NON-NLS-2$

    /**
     * Looks up a child folder by name. parentId goes into a quoted '%s', so 12 becomes
     * SI_PARENTID='12'. SI_KIND is fixed to Folder, so a file of the same name does not match.
     */
    public static String selectAllAttributes_InFolder_ForAFolder(int parentId, String name) {
        String q = folder_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'" //$NON-NLS-1$
                + " and SI_NAME='%s' and SI_KIND='Folder'"; //$NON-NLS-1$

        return String.format(q , parentId , escapeQuote(name));
    }

    public static String listFolderNames_InFolder = "select SI_NAME" + " from ci_appobjects where SI_PARENTID='%s'" //$NON-NLS-1$ //$NON-NLS-2$
            + " and SI_KIND='Folder'"; //$NON-NLS-1$

    /**
     * Returns only SI_NAME for each child folder; its %d takes an int parent id, written without
     * quotes.
     */
    public static String selectDescriptionAttributes_InFolder_ForChildFolders = "select SI_NAME" //$NON-NLS-1$
            + " from ci_appobjects where SI_PARENTID=%d" //$NON-NLS-1$
            + " and SI_KIND='Folder'"; //$NON-NLS-1$

    /**
     * Lists the SI_ID of each direct child folder of the %d parent.
     */
    public static String selectIdForFoldersInParentFolder = "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID=%d" //$NON-NLS-1$
            + " and SI_KIND='Folder'"; //$NON-NLS-1$


    /**
     * Resolves a folder name under an int parent to its SI_ID. For 12 and a'b the result is SELECT
     * SI_ID from CI_APPOBJECTS where SI_PARENTID = 12 and SI_NAME='a''b'  and SI_KIND='Folder',
     * with two spaces before the last "and" because both joined pieces carry one.
     */
    public static String selectIdForFolderOfNameInParentFolder(int parentId, String name) {
        String q = "SELECT SI_ID from CI_APPOBJECTS" + " where SI_PARENTID = %d and SI_NAME='%s' " //$NON-NLS-1$//$NON-NLS-2$
                + " and SI_KIND='Folder'"; //$NON-NLS-1$
        return String.format(q , parentId , escapeQuote(name));
    }

    /**
     * %d sits inside quotes, so an id of 7 is written as SI_ID='7'. Only the SI_SL_UPDATE_TS
     * column comes back.
     */
    public static String selectUpdateDateTS = "SELECT SI_SL_UPDATE_TS FROM CI_APPOBJECTS" //$NON-NLS-1$
            + " WHERE SI_ID='%d'"; //$NON-NLS-1$

    /**
     * Returns SI_ID and SI_CUID of every object whose SI_SPECIFIC_KIND equals the %s argument, in
     * any folder.
     */
    public static String selectID_ForSpecificKind = "select SI_ID, SI_CUID " + " from ci_appobjects where SI_SPECIFIC_KIND='%s'"; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Looks up a file by CUID with SI_KIND fixed to DSL.MetaDataFile, so an object of any other
     * kind does not match this template.
     */
    public static String selectAllFileAttributes_ForFileOfCUID = file_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_CUID='%s'" + " and SI_KIND='" + "DSL.MetaDataFile" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /**
     * The quoted %d takes the folder SI_ID, and the result is limited to Folder objects.
     */
    public static String selectAllFolderAttributes_ForFolderOfID = folder_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_ID='%d'" + " and SI_KIND='Folder'"; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Full file columns by SI_ID with no kind filter, so whatever object has that id is returned
     * with these columns.
     */
    public static String selectAllAttributesForFileOfId = file_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'"; //$NON-NLS-1$

    /**
     * Selects SI_CUID, not SI_ID, of each plugin-kind file in the parent whose id fills the quoted
     * %d.
     */
    public static String selectIdForFilesInParentFolder = "SELECT SI_CUID from CI_APPOBJECTS where SI_PARENTID='%d'" //$NON-NLS-1$
            + " and SI_KIND in " + StorageMapping.PluginListForSelect; //$NON-NLS-1$

    /**
     * Two placeholders in order: the int parent id, then a single SI_KIND value.
     */
    public static String selectIdForFilesOfTypeInParentFolder = "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID='%d'" //$NON-NLS-1$
            + " and SI_KIND = '%s'"; //$NON-NLS-1$


    /**
     * File counterpart of selectIdForFolderOfNameInParentFolder: the same shape and escaping, but
     * the kind filter is the plugin list instead of Folder.
     */
    public static String selectIdForFileOfNameInParentFolder(int parentID, String name) {
        String fileNameEsc = escapeQuote(name);
        String q = "SELECT SI_ID from CI_APPOBJECTS" + " where SI_PARENTID = %d and SI_NAME='%s' " //$NON-NLS-1$//$NON-NLS-2$
                + " and SI_KIND in " + StorageMapping.PluginListForSelect; //$NON-NLS-1$
        return String.format(q , parentID , fileNameEsc);
    }

    /**
     * Full attributes for every plugin-kind file directly under the %d parent; the id is unquoted
     * here.
     */
    public static String selectAllAttributesForFilesInParentFolder = file_selectAll_PartOfQuery
            + " from ci_appobjects where SI_PARENTID=%d" //$NON-NLS-1$
            + " and SI_KIND in " + StorageMapping.PluginListForSelect; //$NON-NLS-1$

    /**
     * Lock columns only, for one object chosen by a quoted %d id.
     */
    public static String selectLockAttributesForFile = file_selectLock_PartOfQuery + " from ci_appobjects where SI_ID='%d'"; //$NON-NLS-1$

    /**
     * The caller fills only the %d, which goes into the second ANCESTORS argument. The CUID in the
     * first argument is fixed text. Each row also returns SI_PATH.
     */
    public static String selectparentFolders = "select SI_NAME, SI_CUID, SI_ID, SI_PARENTID, SI_PATH from ci_appobjects where ANCESTORS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_ID = %d\")"; //$NON-NLS-1$

    /**
     * Single lookup by an unquoted %d id that returns name, CUID, id and SI_PATH, with no kind
     * filter.
     */
    public static String selectFolder = "select SI_NAME, SI_CUID, SI_ID, SI_PATH from ci_appobjects where SI_ID=%d"; //$NON-NLS-1$

    /**
     * Full file columns for every child of the '%s' parent. There is no SI_KIND filter, so a child
     * object of any kind matches.
     */
    public static String selectFileChildFiles = file_selectAll_PartOfQuery + " from ci_appobjects where SI_PARENTID='%s'"; //$NON-NLS-1$

    /**
     * Two placeholders: the parent id as a quoted %d, then the SI_KIND. The result holds SI_ID
     * only.
     */
    public static String selectChildFiles = "SELECT SI_ID from CI_APPOBJECTS where SI_PARENTID = '%d' and SI_KIND = '%s'"; //$NON-NLS-1$

    /**
     * Universe column list: the file list with SI_SL_BSOS, SI_SL_DSOS, SI_SL_BSPS, SI_SL_DSPS and
     * SI_SL_UNIVERSE_TO_CONNECTIONS appended, each after a comma.
     */
    public static String universe_selectAll_PartOfQuery = file_selectAll_PartOfQuery + ", " + "SI_SL_BSOS" //$NON-NLS-1$ //$NON-NLS-2$
            + ", " + "SI_SL_DSOS" + ", " + "SI_SL_BSPS" + ", " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            + "SI_SL_DSPS" + ", " + "SI_SL_UNIVERSE_TO_CONNECTIONS"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * Universe lookup by CUID with SI_KIND fixed to DSL.Universe. The id variant below has the
     * same shape but filters on SI_ID through a quoted %s.
     */
    public static String selectAllUniverseAttributes_ForUniverseOfCUID = universe_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_CUID='%s'" + " and SI_KIND='" + "DSL.Universe" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /**
     * Shared-query lookup by CUID: the shorter _Only column list plus three SI_SHAREDQUERY_
     * columns, with SI_KIND fixed to SharedQuery.
     */
    public static String selectAllSharedQueryAttributes_ForSharedQueryOfCUID = file_selectAll_PartOfQuery_Only + ", " //$NON-NLS-1$
            + "SI_SHAREDQUERY_UNIVERSE" + ", " + "SI_SHAREDQUERY_UNIVERSE_ID" + ", " //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            + "SI_SHAREDQUERY_TYPE" + " FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND='" //$NON-NLS-1$ //$NON-NLS-2$
            + "SharedQuery" + "'"; //$NON-NLS-1$ //$NON-NLS-2$

    public static String selectAllUniverseAttributes_ForUniverseOfID = universe_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_ID='%s'" + " and SI_KIND='" + "DSL.Universe" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /**
     * Three placeholders in order: the universe CUID (%s), then two ints. The Children step keeps
     * data security profiles related to that universe. The bracketed OR keeps those whose
     * principal relation reaches either the first id directly or an object found by Ancestors over
     * UserGroup-User from the second id. Inside the single-quoted Ancestors arguments, a quote is
     * written twice, the same doubling that escapeQuote applies.
     */
    public static String selectDataSecurityProfilesIDS_ForUniverseAndForUser = "SELECT SI_ID,SI_SL_PRINCIPALS from " //$NON-NLS-1$
            + "CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"" //$NON-NLS-1$
            + ",\"SI_CUID='%s'\") and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\"," //$NON-NLS-1$
            + " \"SI_ID=%d\") " //$NON-NLS-1$
            + "OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User'''" //$NON-NLS-1$
            + ", 'SI_ID=%d')\"))"; //$NON-NLS-1$

    /**
     * Same Children filter without the principal condition, so it lists the SI_ID of every data
     * security profile related to the '%s' universe CUID.
     */
    public static String selectDataSecurityProfilesIDS_ForUniverse = "SELECT SI_ID from " //$NON-NLS-1$
            + "CI_APPOBJECTS where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"" //$NON-NLS-1$
            + ",\"SI_CUID='%s'\") "; //$NON-NLS-1$

    /**
     * Data security profile columns: the file list plus SI_SL_CONNECTIONS and SI_SL_PRINCIPALS,
     * each after a comma. The id and CUID templates below build on it.
     */
    public static String dsp_selectAll_PartOfQuery = file_selectAll_PartOfQuery + ", " + "SI_SL_CONNECTIONS" //$NON-NLS-1$ //$NON-NLS-2$
            + ", " + "SI_SL_PRINCIPALS"; //$NON-NLS-1$ //$NON-NLS-2$


    public static String selectAllAttributesForDSPFileOfId = dsp_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'"; //$NON-NLS-1$


    /**
     * Finds a business security profile by name among the Children of the universe with CUID
     * univCuid. Both arguments are escaped before formatting, so neither may be null. Their order
     * matches the two %s placeholders, name first.
     */
    public static String selectBusinessProfileFromName(String profileName, String univCuid) {
        String profileNameEscaped = escapeQuote(profileName);
        String q = file_selectAll_PartOfQuery + " from ci_appobjects where " //$NON-NLS-1$
                + "SI_NAME='%s'" //$NON-NLS-1$
                + " and Children(" //$NON-NLS-1$
                + "\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"," //$NON-NLS-1$
                + "  \"SI_CUID='%s'\")"; //$NON-NLS-1$

        return String.format(q , profileNameEscaped , escapeQuote(univCuid));
    }

    /**
     * Data security counterpart of selectBusinessProfileFromName: identical except for the
     * relation name, with the same argument order and escaping.
     */
    public static String selectDataProfileFromName(String profileName, String univCuid) {
        String profileNameEscaped = escapeQuote(profileName);
        String q = file_selectAll_PartOfQuery + " from ci_appobjects where " //$NON-NLS-1$
                + "SI_NAME='%s' and Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\", \"SI_CUID='%s'\")"; //$NON-NLS-1$

        return String.format(q , profileNameEscaped , escapeQuote(univCuid));
    }

    /**
     * Business security version of selectDataSecurityProfilesIDS_ForUniverseAndForUser, with the
     * same placeholder order: universe CUID, then two ints.
     */
    public static String selectBusinessSecurityProfilesIDS_ForUniverseAndForUser = "SELECT SI_ID,SI_SL_PRINCIPALS from " //$NON-NLS-1$
            + "CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"" //$NON-NLS-1$
            + ", \"SI_CUID='%s'\") and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"SI_ID=%d\") " //$NON-NLS-1$
            + " OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User'''" //$NON-NLS-1$
            + ", 'SI_ID=%d')\"))"; //$NON-NLS-1$

    public static String selectBusinessSecurityProfilesIDS_ForUniverse = "SELECT SI_ID from " //$NON-NLS-1$
            + "CI_APPOBJECTS where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"" //$NON-NLS-1$
            + ", \"SI_CUID='%s'\") "; //$NON-NLS-1$

    /**
     * Business security profile columns: the file list plus SI_SL_PRINCIPALS, without the
     * SI_SL_CONNECTIONS that the data profile list adds.
     */
    public static String bsp_selectAll_PartOfQuery = file_selectAll_PartOfQuery + ", " + "SI_SL_PRINCIPALS"; //$NON-NLS-1$ //$NON-NLS-2$


    public static String selectAllAttributesForBSPFileOfId = bsp_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'"; //$NON-NLS-1$


    /**
     * The option column lists reuse the base file list unchanged. Their CUID templates differ from
     * plain file lookups only by the SI_KIND filter.
     */
    public static String bso_selectAll_PartOfQuery = file_selectAll_PartOfQuery;


    public static String selectAllAttributesForBSOFileOfId = bso_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'"; //$NON-NLS-1$

    public static String dso_selectAll_PartOfQuery = file_selectAll_PartOfQuery;


    public static String selectAllAttributesForDSOFileOfId = dso_selectAll_PartOfQuery + " from ci_appobjects where SI_ID='%d'"; //$NON-NLS-1$

    /**
     * The four CUID lookups that follow each fix SI_KIND to one security object kind, so a CUID of
     * another kind returns no row.
     */
    public static String selectAllDSPAttributes_ForDSPOfCUID = dsp_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_CUID='%s'" + " and SI_KIND='" + "DSL.DataSecurityProfile" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public static String selectAllBSPAttributes_ForBSPOfCUID = bsp_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_CUID='%s'" + " and SI_KIND='" + "DSL.BusinessSecurityProfile" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public static String selectAllDSOAttributes_ForDSOOfCUID = dso_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_CUID='%s'" + " and SI_KIND='" + "DSL.DataSecurityOptions" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public static String selectAllBSOAttributes_ForBSOOfCUID = bso_selectAll_PartOfQuery
            + " from ci_appobjects" //$NON-NLS-1$
            + " where SI_CUID='%s'" + " and SI_KIND='" + "DSL.BusinessSecurityOptions" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /**
     * Principal lookup by a quoted %d id in CI_SYSTEMOBJECTS, limited to the kinds User and
     * UserGroup.
     */
    public static String selectPrincipal = "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_SYSTEMOBJECTS where SI_ID = '%d' and SI_KIND " //$NON-NLS-1$ //$NON-NLS-2$
            + "in ( '" + "User" + "',  '" + "UserGroup" + "' )"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

    /**
     * Uses Parents instead of Children, so for a profile CUID in %s it returns the SI_ID of
     * objects related over Universe-DataSecurityProfile.
     */
    public static String selectUniversesIDS_ForDataSecurityProfile = "SELECT SI_ID from " //$NON-NLS-1$
            + "CI_APPOBJECTS where Parents(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"" //$NON-NLS-1$
            + ",\"SI_CUID='%s'\") "; //$NON-NLS-1$

    public static String selectUniversesIDS_ForBusinessSecurityProfile = "SELECT SI_ID from " //$NON-NLS-1$
            + "CI_APPOBJECTS where Parents(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"" //$NON-NLS-1$
            + ",\"SI_CUID='%s'\") "; //$NON-NLS-1$

    /**
     * Descriptive columns only, for every business security profile of the '%s' universe CUID; no
     * principal filter applies.
     */
    public static String selectBusinessProfiles = file_selectDescAttr_PartOfQuery
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", " //$NON-NLS-1$
            + "\"SI_CUID='%s'\")"; //$NON-NLS-1$


    public static String selectDataFoundationProfiles = file_selectDescAttr_PartOfQuery
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"," //$NON-NLS-1$
            + "\"SI_CUID='%s'\")"; //$NON-NLS-1$

    /**
     * Takes one %s universe CUID and one %d id. There is no OR branch, so only profiles related
     * directly to that id match. SI_SL_PRINCIPALS is appended to the short column list.
     */
    public static String selectBSPChildrenInfo_ForUser = file_selectDescAttr_PartOfQuery
            + ",SI_SL_PRINCIPALS" //$NON-NLS-1$
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"," //$NON-NLS-1$
            + "\"SI_CUID='%s'\")" //$NON-NLS-1$
            + " and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\"," //$NON-NLS-1$
            + " \"SI_ID=%d\") "; //$NON-NLS-1$

    /**
     * Data security counterpart of the template above, with the same two placeholders.
     */
    public static String selectDSPChildrenInfo_ForUser = file_selectDescAttr_PartOfQuery
            + ",SI_SL_PRINCIPALS" //$NON-NLS-1$
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"," //$NON-NLS-1$
            + "\"SI_CUID='%s'\")" //$NON-NLS-1$
            + " and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\"," //$NON-NLS-1$
            + " \"SI_ID=%d\")"; //$NON-NLS-1$


    /**
     * Returns the SI_ID values reached by Ancestors over the UserGroup-User relation from the %d
     * object.
     */
    public static String selectUserGroupIds = "SELECT SI_ID from CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\")"; //$NON-NLS-1$


    /**
     * Keeps only the Ancestors branch: profiles related to objects reached from the %d id over
     * UserGroup-User, not to that id itself.
     */
    public static String selectBSPChildrenInfo_ForUserGroups = file_selectDescAttr_PartOfQuery + ",SI_SL_PRINCIPALS" //$NON-NLS-1$
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"SI_CUID='%s'\") " //$NON-NLS-1$
            + "and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User'''" //$NON-NLS-1$
            + ", 'SI_ID=%d')\")"; //$NON-NLS-1$


    public static String selectDSPChildrenInfo_ForUserGroups = file_selectDescAttr_PartOfQuery + ",SI_SL_PRINCIPALS" //$NON-NLS-1$
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"," //$NON-NLS-1$
            + "\"SI_CUID='%s'\") " //$NON-NLS-1$
            + "and Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors(" //$NON-NLS-1$
            + "'SI_NAME=''UserGroup-User''', 'SI_ID=%d')\")"; //$NON-NLS-1$


    /**
     * Principals related to the '%s' CUID over the SLMetaData-UserGroup relation, returning id,
     * name, CUID and description.
     */
    public static String selectPrincipals_OfProfile = "SELECT SI_ID, SI_NAME, SI_CUID, SI_DESCRIPTION" //$NON-NLS-1$
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='BusinessObjects.Relation.SLMetaData-UserGroup'\", \"SI_CUID='%s'\")"; //$NON-NLS-1$


    /**
     * TOP 1 caps the result at one row, so a non-empty result shows that the '%s' universe has at
     * least one data security profile.
     */
    public static String selectExistDataFoundationProfiles = "SELECT TOP 1 SI_ID from " //$NON-NLS-1$
            + "CI_APPOBJECTS where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"" //$NON-NLS-1$
            + ",\"SI_CUID='%s'\")"; //$NON-NLS-1$

    public static String selectExistBusinessProfiles = "SELECT TOP 1 SI_ID from " //$NON-NLS-1$
            + "CI_APPOBJECTS where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"" //$NON-NLS-1$
            + ", \"SI_CUID='%s'\")"; //$NON-NLS-1$


    /**
     * The first placeholder is the row limit: formatting with 50 gives SELECT TOP 50 over users
     * and user groups, with no other filter.
     */
    public static String selectTopUserUserGroup = "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_SYSTEMOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where  SI_KIND in ( '" + "User" + "',  '" + "UserGroup" + "' )"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

    /**
     * Connection lookups by a quoted %d id, one template per connection kind. The TOP variants
     * below take a row limit instead of an id.
     */
    public static String selectDataConnection = "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_APPOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_ID = '%d' and SI_KIND= '" + "CCIS.DataConnection" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public static String selectCommonConnection = "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_APPOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_ID = '%d' and SI_KIND= '" + "CommonConnection" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public static String selectMSUConnection = "SELECT SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_APPOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_ID = '%d' and SI_KIND= '" + "DataFederator.DataSource" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public static String selectTopDataConnection = "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_APPOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_KIND= '" + "CCIS.DataConnection" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public static String selectTopCommonConnection = "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_APPOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_KIND= '" + "CommonConnection" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public static String selectTopMSUConnection = "SELECT TOP %d SI_ID, SI_CUID, SI_NAME , SI_DESCRIPTION " + " from CI_APPOBJECTS" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_KIND= '" + "DataFederator.DataSource" + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /**
     * Two %s placeholders in order: the CUID, then the SI_KIND.
     */
    public static String selectFile_ForCuidAndType = "SELECT SI_NAME,SI_CUID,SI_ID" + " from ci_appobjects" //$NON-NLS-1$ //$NON-NLS-2$
            + " where SI_CUID='%s'" + " and SI_KIND='%s'"; //$NON-NLS-1$ //$NON-NLS-2$

    // select editable principals from list of principal ids
    public static String selectEditablePrincipals = "SELECT FROM CI_SYSTEMOBJECTS WHERE isAllowed(6) AND SI_ID IN(%s)"; //$NON-NLS-1$

    /**
     * Has no placeholders, so it can be sent as is, without String.format.
     */
    public static String selectClusterGuid = "SELECT SI_GUID FROM CI_SYSTEMOBJECTS WHERE SI_ID ='4'"; //$NON-NLS-1$


    /**
     * Maps a CUID given in %s to its SI_ID in CI_APPOBJECTS, with no kind filter.
     */
    public static String cuidToId = "select SI_ID from ci_appobjects where SI_CUID='%s'"; //$NON-NLS-1$


    /**
     * Full data profile rows for a universe and a user, with the same three placeholders and OR
     * filter as selectDataSecurityProfilesIDS_ForUniverseAndForUser. SI_SL_PRINCIPALS is appended
     * once more after the dsp column list.
     */
    public static String selectDataSecurityProfiles_ForUniverseAndForUser = dsp_selectAll_PartOfQuery
            + ",SI_SL_PRINCIPALS from" //$NON-NLS-1$
            + " CI_APPOBJECTS,CI_SYSTEMOBJECTS where Children(\"SI_NAME='DSL.Universe-DataSecurityProfile'\"" //$NON-NLS-1$
            + ",\"SI_CUID='%s'\") and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\"," //$NON-NLS-1$
            + " \"SI_ID=%d\") " //$NON-NLS-1$
            + "OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User'''" //$NON-NLS-1$
            + ", 'SI_ID=%d')\"))"; //$NON-NLS-1$


    /**
     * Business security counterpart: the same placeholders and filter, built on
     * bsp_selectAll_PartOfQuery.
     */
    public static String selectBusinessSecurityProfiles_ForUniverseAndForUser = bsp_selectAll_PartOfQuery + ",SI_SL_PRINCIPALS" //$NON-NLS-1$
            + " from CI_APPOBJECTS,CI_SYSTEMOBJECTS" //$NON-NLS-1$
            + " where Children(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\"," //$NON-NLS-1$
            + "\"SI_CUID='%s'\") and (Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\"," //$NON-NLS-1$
            + " \"SI_ID=%d\") " //$NON-NLS-1$
            + "OR Parents(\"SI_NAME='DSL.SecurityProfile-Principal'\", \"Ancestors('SI_NAME=''UserGroup-User'''" //$NON-NLS-1$
            + ", 'SI_ID=%d')\"))"; //$NON-NLS-1$


    /**
     * Looks up a file by name under an int parent, matching either the SharedQuery or the
     * DSL.MetaDataFile kind, written inline instead of using the plugin list. name must not be
     * null.
     */
    public static String selectAllAttributes_InFolder_ForSharedQueryFile(int parentId, String name) {
        String nameEscaped = escapeQuote(name);
        String q = file_selectAll_PartOfQuery + " FROM CI_APPOBJECTS WHERE SI_PARENTID=%d" + " AND SI_NAME='%s'" //$NON-NLS-1$//$NON-NLS-2$
                + " AND SI_KIND in " + "('" + "SharedQuery" + "','" + "DSL.MetaDataFile" + "')"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
        return String.format(q , parentId , nameEscaped);
    }

    /**
     * Doubles each single quote so the value can sit inside a '...' literal: it's becomes it''s,
     * and a''b becomes a''''b. A null name throws NullPointerException from indexOf, and an empty
     * string comes back unchanged.
     */
    public static String escapeQuote(String name) {
        // When there is no quote, the indexOf check returns the same instance and skips the regex
        // replace.
        if (name.indexOf('\'') >= 0) {
            // In Java "\'" is just a quote, so the pattern matches each ', and the replacement,
            // which holds no $ or backslash, inserts two literal quotes.
            return name.replaceAll("\'", "\'\'"); //$NON-NLS-1$//$NON-NLS-2$
        }
        return name;
    }

}
