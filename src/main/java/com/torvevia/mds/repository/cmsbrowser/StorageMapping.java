/*
 * Translates between repository file types and the specific-kind strings the CMS SDK reports for
 * plugin objects. A static initializer fills two maps through add(), which writes each pair in
 * both directions, so every registered type has exactly one kind and every kind has one type.
 * Lookups only read the maps, which are written only during class initialization.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.HashMap;
import java.util.Map;

public class StorageMapping {

    private static Map<RepositoryFileType, String> fileType2pluginKind = new HashMap<RepositoryFileType, String>();
    private static Map<String, RepositoryFileType> pluginKind2fileType = new HashMap<String, RepositoryFileType>();

    static {
        add(RepositoryFileType.BUSINESS_LAYER, "DSL.BusinessLayer");
        add(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, "DSL.BusinessSecurityOptions");
        add(RepositoryFileType.BUSINESS_SECURITY_PROFILE, "DSL.BusinessSecurityProfile");
        add(RepositoryFileType.CONNECTION, "DSL.Connection");
        add(RepositoryFileType.CONNECTION_SHORTCUT, "DSL.ConnectionShortcut");
        add(RepositoryFileType.DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
        add(RepositoryFileType.DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
        add(RepositoryFileType.DATAFEDERATOR_CNX, "DataFederator.DataSource");
        add(RepositoryFileType.DATAFOUNDATION, "DSL.DataFoundation");
        add(RepositoryFileType.OLAP_CNX, "CommonConnection");
        add(RepositoryFileType.PQUERY, "pQuery");
        add(RepositoryFileType.RELATIONAL_CNX, "CCIS.DataConnection");
        add(RepositoryFileType.SIMPLE_FILE, "DSL.SimpleFile");
        add(RepositoryFileType.SHAREDQUERY, "SharedQuery");
        add(RepositoryFileType.UNV_UNIVERSE, "Universe");
        add(RepositoryFileType.UNIVERSE, "DSL.Universe");
    }

    /**
     * Both maps are updated together. A second add() with an already used type or kind would
     * overwrite the earlier entry in one map and leave the old reverse entry in the other.
     */
    private static void add(RepositoryFileType fileType, String pluginKind) {
        pluginKind2fileType.put(pluginKind, fileType);
        fileType2pluginKind.put(fileType, pluginKind);
    }

    /**
     * A null type throws IllegalArgumentException, while a non-null type that is not registered
     * above returns null.
     */
    public static String getPluginKindFromFileType(RepositoryFileType fileType) {
        if (fileType == null) {
            throw new IllegalArgumentException();
        }
        String pluginKind = fileType2pluginKind.get(fileType);
        return pluginKind;
    }

    public static RepositoryFileType getFileTypeFromPluginSpecificKind(
            IInfoObject object) throws SDKException {

        // The object's specific kind is looked up directly, so "DSL.Connection" gives CONNECTION.
        // A kind with no entry throws the repository's unknown-type exception, which carries the
        // object's CUID and that kind.
        String specificKind = object.getSpecificKind();
        RepositoryFileType fileType = pluginKind2fileType.get(specificKind);
        if (fileType == null) {
            throw RepositoryException.createUnknownType(object.getCUID(),
                                                        specificKind);
        }
        return fileType;
    }
}
