/*
 * Reads the runtime settings of the BICS layer from JVM system properties or environment variables
 * on every call, with no caching, so a changed value takes effect on the next read. Each setting
 * is a PropertyKey that holds a main key, an optional second key and a default in string form.
 * SystemProperty resolves that key to a string, and the public getters either parse it as a
 * boolean or int or map it through a private parse method onto an enum of BICSRuntimeConfig. The
 * private constructor leaves IMPL_INSTANCE as the only instance.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;

public final class BICSRuntimeConfigImpl implements BICSRuntimeConfig {

	/**
	 * Accepted literals for detectMdxCompliance; parseMdxCompliance matches them exactly and
	 * case-sensitively, so "False" or "rfcproperty" raise IllegalArgumentException.
	 */
	private static final String NO_MDX_COMPLIANCE_DETECTION = "false";

	private static final String MDX_INFO_AREA_MDX_COMPLIANCE_DETECTION = "infoArea";

	private static final String RFC_PROPERTY_MDX_COMPLIANCE_DETECTION = "rfcProperty";

	private static final String RFC_PER_INFO_QUERY_COMPLIANCE_DETECTION = "rfcPerInfoQuery";

	/**
	 * Created during class initialization, before the PropertyKey fields further down, which Java
	 * initializes in textual order and which are still null at this point; this works only because
	 * the constructor reads no setting, so it must keep reading none.
	 */
	public static final BICSRuntimeConfig IMPL_INSTANCE = init();

	@Override
	public int bicsLovLimit() {
		// Integer.parseInt throws NumberFormatException when the resolved value is not a plain
		// integer; with neither key set, the default gives 5000.
		return SystemProperty.getInteger(PROPERTY_BICS_LOV_LIMIT);
	}

	@Override
	public int intervalLimitForBigSets() {
		return SystemProperty.getInteger(PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS);
	}
	
	@Override
	public boolean isRFCProfilingEnabled() {
		RfcProfilingFormat format = getRFCProfilingFormat();
		// parseRFCProfiling maps unknown literals to none, so a misspelled format turns profiling
		// off instead of failing.
		return !format.equals(RfcProfilingFormat.none);
	}
	
	@Override
	public RfcProfilingFormat getRFCProfilingFormat() {
		// With nothing set, the default Boolean.FALSE is held as the string "false", which
		// parseRFCProfiling maps to none.
		String rfcProfilingLiteral = SystemProperty.get(PROPERTY_ENABLE_RFC_PROFILING);
		return parseRFCProfiling(rfcProfilingLiteral);
	}

	@Override
	public boolean useBICSValueSampler() {
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other value,
		// including "1" or "yes", reads as false.
		return SystemProperty.getBoolean(PROPERTY_USE_BICS_VALUESAMPLER);
	}

	@Override
	public boolean guessBWVariableDependencies() {
		return SystemProperty.getBoolean(PROPERTY_GUESS_BWVARIABLE_DEPENDENCIES);
	}

	@Override
	public MdxComplianceDetectionMethod detectMdxCompliance() {
		// Defaults to "rfcPerInfoQuery" when neither key is set; any other unrecognized value
		// makes parseMdxCompliance throw.
		String mdxComplianceDetectionMethodLiteral = SystemProperty.get(PROPERTY_DETECT_MDX_COMPLIANCE);
		return parseMdxCompliance(mdxComplianceDetectionMethodLiteral);
	}

	@Override
	public boolean viewResult() {
		// Only presence matters here: any value, even "false" or an empty string, turns this on,
		// and isDefined never consults a default.
		return SystemProperty.isDefined(PROPERTY_VIEW_RESULT);
	}

	@Override
	public boolean reverseKeyFigureStructure() {
		return SystemProperty.isDefined(PROPERTY_REVERSE_KF_STRUCTURE);
	}

	@Override
	public int expandToLevel() {
		return SystemProperty.getInteger(PROPERTY_EXPAND_TO_LEVEL);
	}

	@Override
	public boolean checkVariableValues() {
		return SystemProperty.getBoolean(PROPERTY_CHECK_VARIABLE_VALUES);
	}

	@Override
	public boolean retrieveBWLevels() {
		return SystemProperty.getBoolean(PROPERTY_RETRIEVE_BW_LEVELS);
	}

	@Override
	public BrowsingImplementation browsingImplementation() {
		// This key has no second name, so only sap.sl.bics.browsingImplementation is read, first
		// as a system property and then as an environment variable, before falling back to "bics".
		String mdxComplianceDetectionMethodLiteral = SystemProperty.get(PROPERTY_BROWSING_IMPLEMENTATION);
		return parseBrowsingImplementation(mdxComplianceDetectionMethodLiteral);
	}

	@Override
	public boolean recycleGroupingSetView() {
		return SystemProperty.getBoolean(PROPERTY_RECYCLE_GS_VIEW);
	}

	@Override
	public boolean inlineGroupingSet() {
		return SystemProperty.getBoolean(PROPERTY_INLINE_GS);
	}

	@Override
	public boolean displayKeyInResultSet() {
		return SystemProperty.getBoolean(PROPERTY_DISPLAYKEY_IN_RESULTSET);
	}

	@Override
	public boolean bookmarkQueryView() {
		return SystemProperty.getBoolean(PROPERTY_BICS_BOOKMARK_QV);
	}

	@Override
	public boolean useDesignTimeServices() {
		return SystemProperty.getBoolean(PROPERTY_USE_DESIGNTIME_SERVICES);
	}
	
	@Override
	public boolean useDesignTimeQueryForRefresh() {
		return SystemProperty.getBoolean(PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH);
	}

	@Override
	public boolean useConcurrentDesignTimeQuery() {
		return SystemProperty.getBoolean(PROPERTY_USE_CONCURRENT_DTQUERY);
	}

	@Override
	public boolean expandNotAssignedNodes() {
		return SystemProperty.getBoolean(PROPERTY_EXPAND_NA);
	}

	@Override
	public DepthRelativeTo depthRelativeTo() {
		String depthRelativeToLiteral = SystemProperty.get(PROPERTY_DEPTH_RELATIVETO);
		return parseDepthRelativeTo(depthRelativeToLiteral);
	}

	@Override
	public boolean supportLinkedNodes() {
		return SystemProperty.getBoolean(PROPERTY_SUPPORT_LINKED_NODES);
	}

	private static BICSRuntimeConfig init() {
		return new BICSRuntimeConfigImpl();
	}
	
	private BICSRuntimeConfigImpl() {
	}

	/**
	 * Maps the literal by exact, case-sensitive match: "false" gives none, and infoArea,
	 * rfcProperty and rfcPerInfoQuery give the enum constant of the same name; anything else
	 * raises IllegalArgumentException carrying the literal.
	 */
	private static MdxComplianceDetectionMethod parseMdxCompliance(String mdxComplianceDetectionMethodLiteral) {
		MdxComplianceDetectionMethod ret;
		if (mdxComplianceDetectionMethodLiteral.equals(NO_MDX_COMPLIANCE_DETECTION)) {
			ret = MdxComplianceDetectionMethod.none;
		} else if (mdxComplianceDetectionMethodLiteral.equals(MDX_INFO_AREA_MDX_COMPLIANCE_DETECTION)) {
			ret = MdxComplianceDetectionMethod.infoArea;
		} else if (mdxComplianceDetectionMethodLiteral.equals(RFC_PROPERTY_MDX_COMPLIANCE_DETECTION)) {
			ret = MdxComplianceDetectionMethod.rfcProperty;
		} else if (mdxComplianceDetectionMethodLiteral.equals(RFC_PER_INFO_QUERY_COMPLIANCE_DETECTION)) {
			ret = MdxComplianceDetectionMethod.rfcPerInfoQuery;
		} else {
			throw new IllegalArgumentException(mdxComplianceDetectionMethodLiteral);
		}
		return ret;
	}

	private static BrowsingImplementation parseBrowsingImplementation(String browsingImplementationLiteral) {
		BrowsingImplementation ret;
		// Compares against the enum constant names, so the accepted spellings follow
		// BrowsingImplementation, and renaming a constant changes which configured value is
		// accepted.
		if (browsingImplementationLiteral.equals(BrowsingImplementation.bics.name())) {
			ret = BrowsingImplementation.bics;
		} else if (browsingImplementationLiteral.equals(BrowsingImplementation.olapClient.name())) {
			ret = BrowsingImplementation.olapClient;
		} else {
			throw new IllegalArgumentException(browsingImplementationLiteral);
		}
		return ret;
	}

	private static RfcProfilingFormat parseRFCProfiling(String rfcProfilingFormatLiteral) {
		RfcProfilingFormat ret;
		// The literal "true" also selects txt, so a plain boolean switch turns on text profiling;
		// "false", which is the default, and every unrecognized value fall through to none.
		if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.txt.name()) ||
				rfcProfilingFormatLiteral.equals(Boolean.TRUE.toString())) {
			ret = RfcProfilingFormat.txt;	
		} else if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.xml.name())){
			ret = RfcProfilingFormat.xml;
		} else if (rfcProfilingFormatLiteral.equals(RfcProfilingFormat.csv.name())) {
			ret = RfcProfilingFormat.csv;
		} else {
			// default is false
			ret = RfcProfilingFormat.none;
		}
		return ret;
	}

	private static DepthRelativeTo parseDepthRelativeTo(String depthRelativeToLiteral) {
		DepthRelativeTo ret;
		// Accepts exactly top, root or node, with top as the default; any other value throws
		// IllegalArgumentException.
		if (depthRelativeToLiteral.equals(DepthRelativeTo.top.name())) {
			ret = DepthRelativeTo.top;
		} else if (depthRelativeToLiteral.equals(DepthRelativeTo.root.name())) {
			ret = DepthRelativeTo.root;
		} else if (depthRelativeToLiteral.equals(DepthRelativeTo.node.name())) {
			ret = DepthRelativeTo.node;
		} else {
			throw new IllegalArgumentException(depthRelativeToLiteral);
		}
		return ret;
	}

	/**
	 * System properties (env variables between parenthesis) to recognize that alter the BICS behaviour
	 */
	private static final PropertyKey PROPERTY_BICS_LOV_LIMIT = 
			new PropertyKey("sap.sl.bics.bicslovlimit", "bicslovlimit", 5000);
	private static final PropertyKey PROPERTY_INTERVAL_LIMIT_FOR_BIG_SETS = 
			new PropertyKey("sap.sl.bics.intervalLimitForBigSets", "intervalLimitForBigSets", 0);
	private static final PropertyKey PROPERTY_ENABLE_RFC_PROFILING = 
			new PropertyKey("sap.sl.bics.profileRFC", "profile_rfc", Boolean.FALSE);
	private static final PropertyKey PROPERTY_USE_BICS_VALUESAMPLER = 
			new PropertyKey("sap.sl.bics.applySampleValue", "applySampleValue", Boolean.FALSE);
	private static final PropertyKey PROPERTY_GUESS_BWVARIABLE_DEPENDENCIES = 
			new PropertyKey("sap.sl.bics.guessDependencies", "guessDependencies", Boolean.FALSE);
	private static final PropertyKey PROPERTY_DETECT_MDX_COMPLIANCE = 
			new PropertyKey("sap.sl.bics.detectMdxCompliance", "detectMdxCompliance", RFC_PER_INFO_QUERY_COMPLIANCE_DETECTION);
	/**
	 * Built with no default, so viewResult depends only on whether either key is present.
	 */
	private static final PropertyKey PROPERTY_VIEW_RESULT = 
			new PropertyKey("sap.sl.bics.viewResult", "View_Result");
	private static final PropertyKey PROPERTY_REVERSE_KF_STRUCTURE = 
			new PropertyKey("sap.sl.bics.reverseKeyFigureStructure", "Reverse_KF");
	private static final PropertyKey PROPERTY_EXPAND_TO_LEVEL = 
			new PropertyKey("sap.sl.bics.expandToLevel", "expandToLevel", 0);
	private static final PropertyKey PROPERTY_CHECK_VARIABLE_VALUES = 
			new PropertyKey("sap.sl.bics.checkVariableValues", "checkVariableValues", Boolean.TRUE);
	private static final PropertyKey PROPERTY_RETRIEVE_BW_LEVELS = 
			new PropertyKey("sap.sl.bics.retrieveBWLevels", "retrieveBWLevels", Boolean.TRUE);
	/**
	 * A null second key makes hasAlternateKey false, so SystemProperty.get reads only the main key
	 * and applies the default straight away.
	 */
	private static final PropertyKey PROPERTY_BROWSING_IMPLEMENTATION = 
			new PropertyKey("sap.sl.bics.browsingImplementation", null, BrowsingImplementation.bics.name());
	private static final PropertyKey PROPERTY_RECYCLE_GS_VIEW =
			new PropertyKey("sap.sl.bics.recycleGroupingSetView", "recycleGSView", Boolean.TRUE);
	private static final PropertyKey PROPERTY_INLINE_GS =
			new PropertyKey("sap.sl.bics.inlineGroupingSet", "inlineGroupingSet", Boolean.FALSE);
	private static final PropertyKey PROPERTY_DISPLAYKEY_IN_RESULTSET = 
			new PropertyKey("sap.sl.bics.displayKeyInResultSet", "displayKeyInResultSet", Boolean.FALSE);
	private static final PropertyKey PROPERTY_BICS_BOOKMARK_QV = 
			new PropertyKey("sap.sl.bics.bookmarkqv", "bicsbookmarkqv", Boolean.FALSE);
	private static final PropertyKey PROPERTY_USE_DESIGNTIME_SERVICES = 
			new PropertyKey("sap.sl.bics.useDesignTimeServices", "useDesignTimeServices", Boolean.TRUE);//per default, use DT services
	private static final PropertyKey PROPERTY_USE_DESIGNTIME_QUERY_FORREFRESH = 
			new PropertyKey("sap.sl.bics.useDesignTimeQueryForRefresh", "useDesignTimeQueryForRefresh", Boolean.FALSE);
	private static final PropertyKey PROPERTY_USE_CONCURRENT_DTQUERY = 
			new PropertyKey("sap.sl.bics.useConcurrentDesignTimeQuery", "useConcurrentDesignTimeQuery", Boolean.TRUE);//per default, use concurrent design time query if provided
	private static final PropertyKey PROPERTY_EXPAND_NA = 
			new PropertyKey("sap.sl.bics.expandNotAssignedNodes", "expandNotAssignedNodes", Boolean.FALSE);
	private static final PropertyKey PROPERTY_DEPTH_RELATIVETO = 
			new PropertyKey("sap.sl.bics.depthRelativeTo", "depthRelativeTo", DepthRelativeTo.top.name());
	private static final PropertyKey PROPERTY_SUPPORT_LINKED_NODES =
			new PropertyKey("sap.sl.bics.supportLinkedNodes", "supportLinkedNodes", Boolean.FALSE);
	
	/**
	 * Holds one setting. The int and boolean constructors turn the default into its string form,
	 * so defaults go through the same parsing as configured values; for example, 5000 becomes
	 * "5000" and Boolean.TRUE becomes "true".
	 */
	private static final class PropertyKey {
		PropertyKey(String key, String alternateKey, String defaultValue) {
			this.key = key;
			this.alternateKey = alternateKey;
			this.defaultValue = defaultValue;
		}
		
		PropertyKey(String key, String alternateKey, int defaultValue) {
			this.key = key;
			this.alternateKey = alternateKey;
			this.defaultValue = Integer.toString(defaultValue);
		}
		
		PropertyKey(String key, String alternateKey, boolean defaultValue) {
			this.key = key;
			this.alternateKey = alternateKey;
			this.defaultValue = Boolean.toString(defaultValue);
		}

		PropertyKey(String key, String alternateKey) {
			// A null literal cannot match the int or boolean parameters, so this selects the
			// String constructor and leaves no default.
			this(key, alternateKey, null);
		}

		PropertyKey(String key) {
			this(key, null, null);
		}
		
		String getKey() {
			return key;
		}
		
		String getAlternateKey() {
			return alternateKey;
		}
		
		boolean hasAlternateKey() {
			// An empty second key counts as absent, so the lookup never tries an empty name.
			return alternateKey != null && alternateKey.length() > 0;
		}
		
		String getDefaultValue() {
			return defaultValue;
		}
		
		boolean hasDefaultValue() {
			// Only toString reads this; the lookup passes getDefaultValue through as it is.
			return defaultValue != null && defaultValue.length() > 0;
		}
		
		@Override
		public String toString() {
			// For PROPERTY_BICS_LOV_LIMIT this yields "sap.sl.bics.bicslovlimit(bicslovlimit)
			// default=5000"; a missing second key or default drops that part.
			String ret = hasAlternateKey()?String.format("%s(%s)", getKey(),getAlternateKey()):getKey();
			ret = hasDefaultValue()?String.format("%s default=%s", ret, getDefaultValue()):ret;
			return ret;
		}
		
		private final String key;
		private final String alternateKey;
		private final String defaultValue;
	}

    private static final class SystemProperty {
        /**
         * With a second key, the order is: system property under the main key, environment
         * variable under the main key, the same two under the second key, then the default.
         * Without a second key, the default applies right after the main key.
         */
        static String get(final PropertyKey propertyKey) {
        	String ret;
        	if (!propertyKey.hasAlternateKey()){
        		ret = getSystemEnvProperty(propertyKey.getKey(), propertyKey.getDefaultValue());
        	} else {
            	ret = getSystemEnvProperty(propertyKey.getKey());
            	// The default is passed only on this second lookup, because passing it on the
            	// first would make the result non-null and hide the second key.
            	if (ret == null) {
            		ret = getSystemEnvProperty(propertyKey.getAlternateKey(), propertyKey.getDefaultValue());
            	}
        	}
        	return ret;
        }

        static boolean getBoolean(final PropertyKey propertyKey) {
        	String value = get(propertyKey);
			return Boolean.parseBoolean(value);
        }

        static int getInteger(final PropertyKey propertyKey) {
        	String value = get(propertyKey);
			return Integer.parseInt(value);
        }
        
        static boolean isDefined(final PropertyKey propertyKey) {
        	// Checks presence only and passes no default, so a key set to an empty string still
        	// counts as defined.
        	boolean ret = (getSystemEnvProperty(propertyKey.getKey()) != null);
        	if (!ret && propertyKey.hasAlternateKey()) {
        		ret = (getSystemEnvProperty(propertyKey.getAlternateKey()) != null);
        	}
			return ret;
		}
        
	    /*
	     * try retrieving a system property, if not resort to an environment variable
	     */
	    private static String getSystemEnvProperty(final String key) {
	        return getSystemEnvProperty(key, null);
	    }

	    private static String getSystemEnvProperty(final String key, final String defaultValue) {
	        String ret = null;

	        try {
	            // If either lookup throws SecurityException, the catch leaves ret null and the
	            // default is returned; a throw from getProperty also skips getenv.
	            ret = System.getProperty(key);
	                if (ret == null) {
	                	ret = System.getenv(key);
	            }
	        } catch (SecurityException se) {
	        }
	        // can also be null
	        return ret == null?defaultValue:ret;
	    }
    }
}
