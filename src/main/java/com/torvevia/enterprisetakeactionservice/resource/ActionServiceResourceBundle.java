/*
 * Looks up localized message text by key from the ActionServiceResources bundle and can fill up to
 * three placeholders using MessageFormat. The shorter overloads pass null for unused details, and
 * all of them funnel into the five-argument method. That method falls back to the default locale
 * when none is given, and returns a fixed error text when the key is missing.
 */
package com.torvevia.enterprisetakeactionservice.resource;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ActionServiceResourceBundle
{

    /**
     * Each constant is a bundle key, passed as resourceID to getString.
     */
    public final static String INVALID_ENTERPRISE_SESSION = "InvalidEnterpriseSession";
    public final static String RETRIEVE_ENTERPRISE_RS_LOGON_TOKEN_FAIL = "FailToRetrieveEnterpriseRSLogonToken";
    public final static String INVALID_RRITARGET_ID = "InvalidRRITargetID";
    public final static String INVALID_BWQUERY_ID = "InvalidBWQueryID";
    public final static String INVALID_BOE_ACTION_CUID = "InvalidBOEActionCuid";
    public final static String CONNECT_ENTERPRISE_RS_SERVER_FAIL = "ConnectEnterpriseRSServerFail";
    public final static String UNKNONW_FAILURE_ON_SERVER = "UnKnownFailureOnServer";
    public final static String INVALID_RRITARGET_LINKURL = "InvalidRRITargetLinkURL";

    public static String getString(Locale productLocale, String resourceID) {
        return getString(productLocale, resourceID, null, null, null);
    }

    public static String getString(Locale productLocale, String resourceID, String sDetail) {
        return getString(productLocale, resourceID, sDetail, null, null);
    }

    public static String getString(Locale productLocale, String resourceID, String sDetail0, String sDetail1) {
        return getString(productLocale, resourceID, sDetail0, sDetail1, null);
    }

    public static String getString(Locale productLocale, String resourceID, String sDetail0, String sDetail1, String sDetail2){
        String sRet = "Unknown error.";
        // A null locale means the JVM default locale is used.
        Locale locale = (null==productLocale) ? Locale.getDefault() : productLocale;

        ResourceBundle bundle = ResourceBundle.getBundle("com/torvevia/enterprisetakeactionservice/resource/ActionServiceResources", locale);
        try{
            //retrieve the base stringID
            String sBaseString = bundle.getString(resourceID);
            ArrayList substStringList = new ArrayList();
            
            // Details are positional. A null sDetail0 returns the raw string without running
            // MessageFormat. A null sDetail1 ends the list, so a call with ("a", null, "c")
            // formats with only {"a"} and ignores sDetail2.
            if(null==sDetail0){
                sRet = sBaseString;
            }else{
                //do the actual substitution work
                substStringList.add(sDetail0);
                if(null!=sDetail1){
                    substStringList.add(sDetail1);
                    if(null!=sDetail2){
                        substStringList.add(sDetail2);
                    }
                }
                Object[] substStrings = substStringList.toArray();

                // For example, "Target {0} invalid" with "42" gives "Target 42 invalid", while
                // placeholders with no argument stay as literal "{n}".
                sRet = MessageFormat.format(sBaseString,substStrings);
            }
        }catch(MissingResourceException except){
            // A missing key returns text naming the key instead of throwing.
            sRet = "Unknown error.  String resource not found: " + resourceID;
        }

        return sRet;
    }

}
