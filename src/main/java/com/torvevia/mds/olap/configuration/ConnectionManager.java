/*
 * Loads a connection catalogue from the Configuration.xml resource once, during class
 * initialisation, into three static lists of network layers, target providers and vendors, then
 * answers lookups and driver-type questions against them. The static initializer runs initialize,
 * which parses the XML in one forward pass and links each target provider to the network layer
 * element seen most recently before it and to its vendor. The lookup methods scan those lists by
 * name, caption or description. The enum-based checks classify providers and layers without
 * touching the lists. The connection specification factories use the SAP check to choose between
 * the plain and the JCo specification type.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.configuration.internal.ConnectionConverter;
import com.torvevia.mds.olap.configuration.internal.EnumParameterDescriptorImpl;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextReader;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * All members are static, so every caller shares the one catalogue loaded at class initialisation.
 */
public final class ConnectionManager {

	private static GenericLogger											logger			= LoggingHelper.getLogger(ConnectionManager.class);

	/**
	 * Assigned fresh by initialize before parsing, then filled in document order; a parse failure
	 * leaves whatever was added before it.
	 */
	private static List<NetworkLayer>										networkLayers	= null;
	/**
	 * Flat list holding one object per TargetProvider element, so a provider name declared under
	 * several layers appears several times.
	 */
	private static List<TargetProvider>										targetProviders	= null;
	/**
	 * One entry per distinct Vendor attribute value, in order of first appearance.
	 */
	private static List<Vendor>												vendors			= null;

	static {

		// Any Throwable from loading is logged and swallowed so class initialisation still
		// succeeds; lookups then run against whatever the lists hold, possibly nothing.
		try {
			initialize();
		} catch (Throwable e) {
			logger.logError(e);
		}
	}

	/**
	 * @return
	 * @exclude
	 */
	public static List<Vendor> getVendors() {
		// Returns a read-only view of the live list, not a copy.
		return Collections.unmodifiableList(vendors);
	}

	/**
	 * @return
	 * @exclude
	 */
	public static List<NetworkLayer> getNetworkLayers() {
		return Collections.unmodifiableList(networkLayers);
	}

	/**
	 * @param targetProvider
	 * @return
	 * @exclude
	 */
	public static List<NetworkLayer> getNetworkLayers(final TargetProvider targetProvider) {
		// Delegates to the provider, so the result is the set of layers linked to it during
		// parsing, not a search of networkLayers.
		return targetProvider.getNetworkLayers();
	}

	public static NetworkLayer getNetworkLayer(final String networkLayerName) {

		// Linear, case-sensitive scan where the first layer with an equal name wins; a null or
		// unknown name yields null.
		for (final NetworkLayer nl : networkLayers) {

			if (nl.getName().equals(networkLayerName)) {
				return nl;
			}
		}

		return null;
	}

	public static NetworkLayer getNetworkLayer(final ConnectionSpecification connectionSpecification) {
		return getNetworkLayer(connectionSpecification.getNetworkLayer());
	}

	/**
	 * @param networkLayerName
	 * @param targetProviderName
	 * @return
	 * @exclude
	 */
	public static TargetProvider getTargetProvider(final String networkLayerName, final String targetProviderName) {

		// The layer is resolved first, so a provider is found only under the layer it was declared
		// in; a known provider name paired with another layer's name returns null.
		final NetworkLayer nl = getNetworkLayer(networkLayerName);

		if (nl == null) {
			return null;
		}

		for (final TargetProvider tp : nl.getTargetProviders()) {

			if (tp.getName().equals(targetProviderName)) {
				return tp;
			}
		}

		return null;
	}

	/**
	 * @param networkLayerCaption
	 * @param targetProviderName
	 * @return
	 * @exclude
	 */
	public static TargetProvider getTargetProviderFromCaption(final String networkLayerCaption,
			final String targetProviderName) {

		NetworkLayer foundNetworkLayer = null;

		// Matches the layer on its caption attribute rather than its name.
		for (final NetworkLayer nl : networkLayers) {

			if (nl.getCaption().equals(networkLayerCaption)) {
				foundNetworkLayer = nl;
				break;
			}
		}

		if (foundNetworkLayer == null) {
			return null;
		}

		for (final TargetProvider tp : foundNetworkLayer.getTargetProviders()) {

			// The second argument is compared with the provider's description, not its name.
			if (tp.getDescription().equals(targetProviderName)) {
				return tp;
			}
		}

		return null;
	}

	/**
	 * @param connectionSpecification
	 * @return
	 * @exclude
	 */
	public static TargetProvider getTargetProvider(final ConnectionSpecification connectionSpecification) {

		return getTargetProvider(connectionSpecification.getNetworkLayer(), connectionSpecification.getTargetProvider());
	}

	/**
	 * @param connectionSpecification
	 * @return
	 * @exclude
	 */
	public static NETWORK_LAYER getNETWORK_LAYER(final ConnectionSpecification connectionSpecification) {
		final String networkLayer = connectionSpecification.getNetworkLayer();

		// Null or empty maps to UNKNOWN; any other string must be the exact constant name, or
		// Enum.valueOf throws IllegalArgumentException.
		if (StringHelper.StringIsNullOrEmpty(networkLayer)) {
			return NETWORK_LAYER.UNKNOWN;
		}

		return NETWORK_LAYER.valueOf(networkLayer);
	}

	public static NETWORK_LAYER getNETWORK_LAYER(final String networkLayer) {
		if (StringHelper.StringIsNullOrEmpty(networkLayer)) {
			return NETWORK_LAYER.UNKNOWN;
		}
		return NETWORK_LAYER.valueOf(networkLayer);
	}

	/**
	 * @param connectionSpecification
	 * @return
	 * @exclude
	 */
	public static TARGET_PROVIDER getTARGET_PROVIDER(final ConnectionSpecification connectionSpecification) {
		final String targetProvider = connectionSpecification.getTargetProvider();

		// Same rule as for the layer: null or empty gives UNKNOWN, and a non-constant name throws
		// IllegalArgumentException.
		if (StringHelper.StringIsNullOrEmpty(targetProvider)) {
			return TARGET_PROVIDER.UNKNOWN;
		}

		return TARGET_PROVIDER.valueOf(targetProvider);
	}

	public static TARGET_PROVIDER getTARGET_PROVIDER(final String targetProvider) {
		String targetProviderName = targetProvider;
		if (StringHelper.StringIsNullOrEmpty(targetProviderName)) {
			return TARGET_PROVIDER.UNKNOWN;
		}

		return TARGET_PROVIDER.valueOf(targetProviderName);
	}

	/**
	 * @param targetProvider
	 * @return
	 * @exclude
	 */
	public static PrmProperties getPrmProperties(final TARGET_PROVIDER targetProvider) {

		return new PrmProperties(targetProvider);
	}

	/**
	 * @param targetProvider
	 * @param cubeName
	 * @param measureHierarchyName
	 * @return
	 * @exclude
	 */
	public static PrmProperties getPrmProperties(final TARGET_PROVIDER targetProvider, final String cubeName,
			final String measureHierarchyName) {

		return new PrmProperties(targetProvider, cubeName, measureHierarchyName);
	}

	/**
	 * @param targetProvider
	 * @return
	 * @exclude
	 */
	public static boolean isEPMDriver(final TARGET_PROVIDER targetProvider) {

		// True for exactly these five constants; isSSAS_EPMDriver checks a three-member subset
		// that leaves out BPC7_5_SSAS and BSM10.
		final boolean isEpmDriver =
				targetProvider == TARGET_PROVIDER.BFC10_SSAS || targetProvider == TARGET_PROVIDER.BPC7_5_SSAS
						|| targetProvider == TARGET_PROVIDER.BPC10_SSAS || targetProvider == TARGET_PROVIDER.BPCM10
						|| targetProvider == TARGET_PROVIDER.BSM10;

		return isEpmDriver;
	}

	/**
	 * @param targetProvider
	 * @return
	 * @exclude
	 */
	public static boolean isSSAS_EPMDriver(final TARGET_PROVIDER targetProvider) {

		final boolean isSsasEpmDriver =
				targetProvider == TARGET_PROVIDER.BFC10_SSAS || targetProvider == TARGET_PROVIDER.BPC10_SSAS
						|| targetProvider == TARGET_PROVIDER.BPCM10;

		return isSsasEpmDriver;
	}

	public static boolean isSSASDriver(final TARGET_PROVIDER targetProvider) {

		// Covers only the four listed SSAS constants, so the SSAS-based EPM constants give false
		// here.
		final boolean isSSASDriver =
				targetProvider == TARGET_PROVIDER.SSAS2000 || targetProvider == TARGET_PROVIDER.SSAS2005
						|| targetProvider == TARGET_PROVIDER.SSAS2008 || targetProvider == TARGET_PROVIDER.SSAS2012;

		return isSSASDriver;
	}

	/**
	 * @param targetProvider
	 * @param networkLayer
	 * @return
	 * @exclude
	 */
	public static boolean isSAPDriver(final TargetProvider targetProvider, final NetworkLayer networkLayer) {

		// Names become enum constants first, so a name that is not a constant throws
		// IllegalArgumentException, and an empty layer name becomes UNKNOWN and gives false.
		final TARGET_PROVIDER _targetProvider = getTARGET_PROVIDER(targetProvider.getName());
		final NETWORK_LAYER _networkLayer = getNETWORK_LAYER(networkLayer.getName());

		return isSAPDriver(_targetProvider, _networkLayer);
	}

	/**
	 * @param targetProvider
	 * @param networkLayer
	 * @return
	 * @exclude
	 */
	public static boolean isSAPDriver(final TARGET_PROVIDER targetProvider, final NETWORK_LAYER networkLayer) {

		boolean isSapDriver = false;

		// Switching on a null layer throws NullPointerException. SAPBW_BAPI counts as SAP for any
		// provider, but SAPBW_BICS only with SAPBW3X or SAPNETWEAVER7X, so SAPBW_BICS with
		// SSAS2008 gives false; every other layer gives false.
		switch (networkLayer) {
		case SAPBW_BAPI:
			isSapDriver = true;
			break;

		case SAPBW_BICS:
			isSapDriver =
					targetProvider == TARGET_PROVIDER.SAPBW3X || targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X;
			break;

		default:
			isSapDriver = false;
			break;
		}

		return isSapDriver;
	}

	/**
	 * @param networkLayer
	 * @return
	 * @exclude
	 */
	public static boolean isSAPHanaDriver(final NetworkLayer networkLayer) {

		// An empty name maps to UNKNOWN and so gives false; a name that is not a constant throws.
		return getNETWORK_LAYER(networkLayer.getName()) == NETWORK_LAYER.JDBC_NEWDB;
	}

	/**
	 * @param targetProvider
	 * @return
	 * @exclude
	 */
	public static String getTargetProviderCaption(final TARGET_PROVIDER targetProvider) {

		// Searches the flat list, so when one name occurs under several layers, the description of
		// the first one parsed is returned; no match gives an empty string.
		for (final TargetProvider tp : targetProviders) {

			if (tp.getName().equals(targetProvider.name())) {
				return tp.getDescription();
			}
		}

		return "";
	}

	/**
	 * @param connectionString
	 * @return
	 * @throws OlapException
	 * @exclude
	 */
	public static ConnectionSpecification createConnectionSpecification(final String connectionString)
			throws OlapException {

		 if (StringHelper.StringIsNullOrEmpty(connectionString)) {
			 throw new OlapException("Empty ConnectionString");
		 }

		// Parses once generically to learn the provider and layer, then, for SAP drivers, parses
		// the same string again into the JCo subtype.
		ConnectionSpecification cs = new ConnectionSpecification(connectionString);

		if (isSAPDriver(cs.getTARGET_PROVIDER(), cs.getNETWORK_LAYER())) {
			cs = new JCoConnectionSpecification(connectionString);
		}

		return cs;
	}

	/**
	 * @deprecated
	 * @param connectionString
	 * @return
	 * @throws OlapException
	 * @exclude
	 */
	@Deprecated
	public static ConnectionSpecification parseConnectionSpecification(final String connectionString)
			throws OlapException {

		 // Behaves exactly like createConnectionSpecification(String).
		 if (StringHelper.StringIsNullOrEmpty(connectionString)) {
			 throw new OlapException("Empty ConnectionString");
		 }

		ConnectionSpecification cs = new ConnectionSpecification(connectionString);

		if (isSAPDriver(cs.getTARGET_PROVIDER(), cs.getNETWORK_LAYER())) {
			cs = new JCoConnectionSpecification(connectionString);
		}

		return cs;
	}

	/**
	 * @return
	 * @exclude
	 */
	public static ConnectionSpecification createConnectionSpecification() {
		return new ConnectionSpecification();
	}

	/**
	 * @param connectionParameters
	 * @return
	 * @throws OlapException
	 * @exclude
	 */
	public static ConnectionSpecification	
		createConnectionSpecificationFromCms(final CmsConnectionSpecification connectionParameters) throws OlapException {
		// Conversion in both directions is delegated to ConnectionConverter.
		return ConnectionConverter.convertFromCms(connectionParameters);
	}

	/**
	 * @param connectionParameters
	 * @param connectionName
	 * @return
	 * @throws OlapException
	 * @exclude
	 */
	public static CmsConnectionSpecification createCmsConnectionSpecification(
			final ConnectionSpecification connectionParameters, final String connectionName) throws OlapException {
		return ConnectionConverter.convertToCms(connectionParameters, connectionName);
	}

	/**
	 * @return
	 * @exclude
	 */
	public static JCoConnectionSpecification createJCoConnectionSpecification() {
		return new JCoConnectionSpecification();
	}

	/**
	 * @param nl
	 * @return
	 * @exclude
	 */
	public static JCoConnectionSpecification createJCoConnectionSpecification(final NETWORK_LAYER nl) {

		final JCoConnectionSpecification cs = new JCoConnectionSpecification();
		// Only the layer is set; every other field keeps the value from the no-argument
		// constructor.
		cs.setNetworkLayer(nl);
		return cs;
	}

	private static void initialize() throws OlapException {

		// The lists are replaced before parsing, so they are non-null even if reading the resource
		// then fails.
		targetProviders = new ArrayList<TargetProvider>();
		networkLayers = new ArrayList<NetworkLayer>();
		vendors = new ArrayList<Vendor>();

		// The name is relative, so the resource is looked up in this class's package.
		final InputStream inputStream = ConnectionManager.class.getResourceAsStream("Configuration.xml");

		parseConfigurationFile(inputStream);
	}

	private static void parseConfigurationFile(final InputStream inputStream) throws OlapException {

		// The pass does not track nesting. pNetworkLayer, currentTargetProvider and
		// currentDescriptor record the latest element of each kind, so child elements attach to
		// whatever came before them in document order.
		final XmlTextReader xmlTextReader = XmlTextReader.CreateXmlTextReader(inputStream);
		NetworkLayer pNetworkLayer = null;
		// These maps are local and only merge repeated names during this pass.
		final Map<String, Vendor> mapVendors = new HashMap<String, Vendor>();
		final Map<String, NetworkLayer> mapNetworkLayers = new HashMap<String, NetworkLayer>();
		final Map<String, List<TargetProvider>> mapVendor2TargetProviders =
				new HashMap<String, List<TargetProvider>>();
		TargetProvider currentTargetProvider = null;
		ParameterDescriptor currentDescriptor = null;

		while (xmlTextReader.read()) {

			// Only start elements matter; text, end tags and other nodes are skipped.
			if (xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element) {
				continue;
			}
			
			final String nodeName = xmlTextReader.getName();

			if (nodeName.equals("NetworkLayer")) {
				final String nlName = xmlTextReader.getAttributeValue("Name");
				final String nlCaption = xmlTextReader.getAttributeValue("Caption");
				final String nlDescription = xmlTextReader.getAttributeValue("Description");
				final String nlIsVisible = xmlTextReader.getAttributeValue("IsVisible");
				final boolean isVisible = StringHelper.toBool(nlIsVisible, true); 

				if (NETWORK_LAYER.valueOf(nlName) == null) {					
					throw new OlapException("[INTERNAL] Invalid NETWORK_LAYER value in configuration file: "
							+ nlName);
				}

				// A repeated layer name reuses the existing layer, so its providers accumulate
				// across elements, and that layer becomes current again.
				pNetworkLayer = mapNetworkLayers.get(nlName);

				if (pNetworkLayer == null) {
					pNetworkLayer = new NetworkLayer(nlName, nlCaption, nlDescription, isVisible);
					networkLayers.add(pNetworkLayer);
					mapNetworkLayers.put(nlName, pNetworkLayer);
				}
			}

			else if (nodeName.equals("TargetProvider")) {
				final String tpName = xmlTextReader.getAttributeValue("Name");
				final String tpDescription = xmlTextReader.getAttributeValue("Description");
				final String tpVendor = xmlTextReader.getAttributeValue("Vendor");
				final String tpIsVisible = xmlTextReader.getAttributeValue("IsVisible");				
				final boolean isVisible = StringHelper.toBool(tpIsVisible, true);
				
				if (TARGET_PROVIDER.valueOf(tpName) == null) {					
					throw new OlapException("[INTERNAL] Invalid TARGET_PROVIDER value in configuration file: "
							+ tpName);
				}

				// Vendors are merged by the Vendor attribute value; the first occurrence creates
				// the vendor and lists it.
				Vendor pVendor = mapVendors.get(tpVendor);

				if (pVendor == null) {
					pVendor = new Vendor(tpVendor);
					vendors.add(pVendor);
					mapVendors.put(tpVendor, pVendor);
				}

				TargetProvider pTargetProvider = null;

				if (pTargetProvider == null) {
					// Each TargetProvider element creates a new object, even if the same name
					// appeared under another layer.
					pTargetProvider = new TargetProvider(pNetworkLayer, tpName, tpDescription, pVendor, isVisible);
					targetProviders.add(pTargetProvider);
				}

				// Links provider and layer in both directions. A TargetProvider element before any
				// NetworkLayer element leaves pNetworkLayer null and throws NullPointerException
				// here, which the static initializer logs.
				pNetworkLayer.getTargetProvidersInternal().add(pTargetProvider);

				pTargetProvider.getNetworkLayersInternal().add(pNetworkLayer);

				List<TargetProvider> mappedTargetProviders = mapVendor2TargetProviders.get(tpVendor);

				if (mappedTargetProviders == null) {
					mappedTargetProviders = new ArrayList<TargetProvider>();
					mapVendor2TargetProviders.put(tpVendor, mappedTargetProviders);
				}

				mappedTargetProviders.add(pTargetProvider);
				pVendor.getTargetProvidersInternal().add(pTargetProvider);

				currentTargetProvider = pTargetProvider;
				// Clearing the descriptor keeps Value elements from attaching to a parameter of
				// the previous provider.
				currentDescriptor = null;

				logger.logDebug(String.format(
						"ConnectionManager::Initialize() Found new TargetProvider: Name=%s Description=%s Vendor=%s NetworkLayer=%s",
						tpName, tpDescription, tpVendor, pNetworkLayer.getName()));
			}

			else if (nodeName.equals("Parameter")) {
				final Properties parameterProperties = new Properties();

				// Every attribute is copied as-is into Properties, and the descriptor interprets
				// them.
				for (int i = 0; i < xmlTextReader.getAttributeCount(); i++) {

					final String fieldName = xmlTextReader.getAttributeName(i);
					final String fieldValue = xmlTextReader.getAttributeValue(i);

					parameterProperties.put(fieldName, fieldValue);
				}

				// Parameter elements before the first TargetProvider are dropped.
				if (currentTargetProvider != null) {
					currentDescriptor = currentTargetProvider.addDescriptor(parameterProperties);
				}
			}

			else if (nodeName.equals("Value")) {

				final Properties enumValueProperties = new Properties();

				for (int i = 0; i < xmlTextReader.getAttributeCount(); i++) {
					final String fieldName = xmlTextReader.getAttributeName(i);
					final String fieldValue = xmlTextReader.getAttributeValue(i);

					enumValueProperties.put(fieldName, fieldValue);
				}

				// Values are kept only after an enum parameter. Values that follow a non-enum
				// parameter, or that come before any parameter of the current provider, are
				// discarded.
				if (currentDescriptor != null && currentDescriptor instanceof EnumParameterDescriptor) {
					((EnumParameterDescriptorImpl) currentDescriptor).addValue(enumValueProperties);
				}
			}
		}
	}
}
