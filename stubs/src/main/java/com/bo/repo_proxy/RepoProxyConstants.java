// Stand-in for the repository proxy (outside code): the numeric types of the objects it hands out and their kinds.
package com.bo.repo_proxy;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RepoProxyConstants {

    public static final int UNIVERSE = 4096;
    public static final int BUSINESS_SECURITY_PROFILE = 8192;
    public static final int BUSINESS_SECURITY_OPTIONS = 16384;
    public static final int DATA_SECURITY_PROFILE = 32768;
    public static final int DATA_SECURITY_OPTIONS = 65536;
    public static final int OLAP_CONNECTION = 131072;
    public static final int RELATIONAL_CONNECTION = 1048576;

    private static final Map<Integer, String> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(UNIVERSE, "DSL.Universe");
        KINDS.put(BUSINESS_SECURITY_PROFILE, "DSL.BusinessSecurityProfile");
        KINDS.put(BUSINESS_SECURITY_OPTIONS, "DSL.BusinessSecurityOptions");
        KINDS.put(DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
        KINDS.put(DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
        KINDS.put(OLAP_CONNECTION, "CommonConnection");
        KINDS.put(RELATIONAL_CONNECTION, "CCIS.DataConnection");
    }

    private RepoProxyConstants() {
    }

    /** The kind of a type, or null. */
    public static String progId(int type) {
        return KINDS.get(type);
    }

    /** The type of a kind, or 0. */
    public static int type(String kind) {
        for (Map.Entry<Integer, String> e : KINDS.entrySet()) {
            if (e.getValue().equals(kind)) {
                return e.getKey();
            }
        }
        return 0;
    }
}
