/*
 * Gathers shared constants for secured connections: SI_ attribute names, SAP protocol and provider
 * identifiers, upper-case connection property keys, and an enum for choosing the network layer.
 * Two fixed lists of database names back the isERP and isHANA checks. Every member is static, so
 * callers use the constants and checks without creating an instance.
 */
package com.torvevia.mds.securedconnection.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class provides common utils
 * 
 */
public class SecuredConnectionHelper
{
    public static final String SI_SERVER = "SI_SERVER";

    public static final String SI_DESCRIPTION = "SI_DESCRIPTION";

    public static final String SI_CONNECTION_PARAMETERS = "SI_CONNECTION_PARAMETERS";

    public static final String SI_USERNAME = "SI_MD_USERNAME";
    
    public static final String SI_PASSWORD = "SI_MD_PASSWORD";

    public static final String SI_CONNECTION_TYPE = "SI_CONNECTION_TYPE";

    public static final String SI_NAME = "SI_NAME";

    public static final String SI_VALUE = "SI_VALUE";

    public static final String SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";

    public static final String SI_CATALOG_CAPTION = "SI_CATALOG_CAPTION";

    public static final String SI_CUBE_CAPTION = "SI_CUBE_CAPTION";

    public static final String PROTOCOL_BAPI = "BAPI"; // SAP network layer

    public static final String PROTOCOL_BICS = "BICS"; // SAP network layer

    public static final String PROVIDER_SAPBW7_0 = "SAPBW7.0";

    public static final String ODA_MSAS_2005 = "MSOLAP.3";

    public static final String ODA_MSAS_2008 = "MSOLAP.4";

    /**
     * Filled once by the static block below and never exposed, so isERP only recognises these
     * exact four strings.
     */
    private static final List<String> SAP_ERP = new ArrayList<String>();
    static
    {
    	SAP_ERP.add("SAP ERP");
    	SAP_ERP.add("SAP R/3 Release 4");
    	SAP_ERP.add("mySAP ERP 2004");
        SAP_ERP.add("SAP ERP 6");
    }
    
    private static final List<String> SAP_HANA = new ArrayList<String>();
    static
    {
        SAP_HANA.add("SAP HANA database 1.0");
        SAP_HANA.add("SAP HANA");
    }
    /**
     * Passed to SecuredConnectionLoader.getSAPConnectionFromSecuredConnection to force the
     * resulting connection onto the BAPI or BICS protocol.
     */
    public enum SAPNetworkLayers
    {
        forceBAPI, forceBICS
    }

    /**
     * Public, static and not final, and nothing here assigns it, so it holds null until some other
     * code sets it.
     */
    public static HashMap<String, String> authModeMap;

    /**
     * These are connection property keys, kept apart from the SI_ attribute names above.
     */
    public static final String SERVER_TYPE_PROPERTY = "SERVERTYPE";

    public static final String AUTHEN_TYPE_PROPERTY = "AUTHENTYPE";

    public static final String CATALOG_PROPERTY = "CATALOG";

    public static final String CUBE_PROPERTY = "CUBE";

    public static final String PROVIDER_PROPERTY = "PROVIDER";

    public static final String PROTOCOL_PROPERTY = "PROTOCOL";

    public static final String SYS_ID_PROPERTY = "SYSID";

    public static final String AS_HOST_PROPERTY = "ASHOST";
    
    public static final String MS_HOST_PROPERTY = "MSHOST";

    public static final String GROUP_PROPERTY = "GROUP";
    
    public static final String SYS_NR_PROPERTY = "SYSNR";

    public static final String CLIENT_PROPERTY = "CLIENT";

    public static final String LANG_PROPERTY = "LANG";

    public static final String SAVE_LANG_PROPERTY = "SAVELANG";

    public static final String SERVER_PROPERTY = "SERVER";

    public static final String PORT_PROPERTY = "PORT";

    public static final String AUTORECONNECT_PROPERTY = "AUTORECONNECT";

    public static final String USESSL_PROPERTY = "USESSL";

    public static final String FETCHSIZE_PROPERTY = "FETCHSIZE";

    /**
     * Matches by exact, case-sensitive string equality through List.contains: "SAP ERP 6" returns
     * true, while "sap erp 6" or "SAP ERP 6 " returns false, and null returns false because the
     * list holds no null entry.
     */
    public static boolean isERP( String database )
    {
        return SAP_ERP.contains(database);
    }

    /**
     * Uses the same exact matching: "SAP HANA" is true, but "SAP HANA database 2.0" is false.
     */
    public static boolean isHANA( String database )
    {
        return SAP_HANA.contains( database );
    }
}
