/*
 * Builds the business layer of a new universe from the class tree of a legacy universe. migrate
 * creates an empty universe on the data foundation and builds an SQL decoder from the foundation's
 * tables and the connection's parameters. It then walks the classes recursively from the root:
 * each nested class becomes a folder, and each object becomes a dimension or measure through
 * migrateObject and bind. A detail that a sibling dimension lists becomes a display attribute of
 * that dimension. Every converted item is recorded in entitiesMapForUniverse under its legacy
 * entity. Statistics count classes and objects only if setStatistics was called before migrate.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.universe.migration.sql.XItoDSLSQLDecoder;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.status.Severity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Converts the classes and objects of a universe of the former format into the business layer of a universe on the
 * converted data foundation: a class becomes a folder, a dimension object a dimension, a measure
 * object a measure and a detail object an attribute of its dimension. Each object keeps its former
 * id in its identifier, as the query technique looks legacy objects up by it.
 */
public class XIToDSLBusinessLayerConverter
{
	private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLBusinessLayerConverter.class);

	/** name of a universe that has none */
	private static final String DEFAULT_UNIVERSE_NAME = "Universe";

	/**
	 * Gives access to the connection service used for the PRM properties, and is passed to every
	 * BindingHelper call that checks the SQL.
	 */
	private final IConnectionSolver solver;
	/**
	 * Optional; while it is null nothing is counted and no message is collected.
	 */
	private XIStatistics stats;
	/**
	 * Set by migrate and read by bind, so migrateItems and bind may only run after migrate has
	 * created the universe and the decoder.
	 */
	private Universe universe;
	private XItoDSLSQLDecoder decoder;

	/**
	 * Holds the legacy universe, the root class, every nested class and every object or detail
	 * that bind accepted, keyed by its legacy entity. Rejected objects never appear here. Entries
	 * from earlier migrate calls stay.
	 */
	private final HashMap<XIEntity, EObject> entitiesMapForUniverse = new HashMap<XIEntity, EObject>();
	/**
	 * The security of the universe lives in the repository, not in the universe model: these stay
	 * empty for a universe read from its file.
	 */
	private final List<DataFoundationSecurityAccess> dsas = new ArrayList<DataFoundationSecurityAccess>();
	private final List<BusinessSecurityAccess> bsas = new ArrayList<BusinessSecurityAccess>();

	public XIToDSLBusinessLayerConverter(IConnectionSolver solver)
	{
		this.solver = solver;
	}

	public void setStatistics(XIStatistics statistics)
	{
		this.stats = statistics;
	}

	/**
	 * Converts the classes of the universe, from its root class, into the folders of a new universe
	 * bound to the data foundation.
	 */
	public Universe migrate(XIUniverse xiUniverse, String cuid, DataFoundation dataFoundation,
			Map<Integer, SQLJoin> joinsMap, ManagedSession session)
	{
		// A null or empty name falls back to DEFAULT_UNIVERSE_NAME, so the created universe always
		// has a name.
		String name = xiUniverse.getName() != null && xiUniverse.getName().length() > 0 ? xiUniverse.getName()
				: DEFAULT_UNIVERSE_NAME;
		universe = RelationalUniverseHelper.createEmptyUniverse(dataFoundation, name);
		entitiesMapForUniverse.put(xiUniverse, universe);

		PrmProperties prms = null;
		try {
			// The cast requires the data source's connection to be relational.
			prms = solver.getCSService().getPRMProperties((RelationalConnection) dataFoundation.getDataSource().getConnection());
		} catch (CSException e) {
			// A failure is only logged; prms stays null and the decoder then falls back to a
			// double quote as its delimiter.
			LOGGER.error("Failed to get PRM properties.", e);
		}
		// The decoder resolves table references against the business names of the foundation's
		// tables, so the tables must already be converted at this point.
		decoder = new XItoDSLSQLDecoder(dataFoundation.getTables(), prms);

		XIBOClass rootClass = xiUniverse.getRootClass();
		// Without a root class the universe is returned as created, with no converted items.
		if (rootClass != null) {
			entitiesMapForUniverse.put(rootClass, universe.getRootFolder());
			migrateItems(rootClass, universe.getRootFolder());
		}
		return universe;
	}

	/**
	 * Converts the items of one class into the given folder in their original order, recursing
	 * into nested classes, so folder depth follows class depth.
	 */
	private void migrateItems(XIBOClass xiClass, Folder folder)
	{
		for (XIBOObjectItem item : xiClass.getObjects())
		{
			if (item instanceof XIBOClass) {
				Folder subFolder = BusinessFactory.eINSTANCE.createFolder();
				setCommon(item, subFolder);
				// The subfolder is attached and mapped before its own items are converted, so
				// their order under the parent is kept.
				folder.getBusinessItems().add(subFolder);
				entitiesMapForUniverse.put(item, subFolder);
				if (stats != null)
					stats.increment(IXIStatistic.Topic.Class);
				migrateItems((XIBOClass) item, subFolder);
			}
			else if (item instanceof XIBOObject) {
				XIBOObject xiObject = (XIBOObject) item;
				// a detail is converted with the dimension that lists it
				if (xiObject.getQualification() == XIToDSLConverterHelper.DETAIL && isDetailOfSibling(xiClass, xiObject))
					continue;
				BusinessObject object = migrateObject(xiObject);
				// A null result means the select could not be converted; the object is skipped and
				// so are the details it lists.
				if (object == null)
					continue;
				folder.getBusinessItems().add(object);
				// Only a dimension takes attributes. Details listed by a measure are not attached
				// here, and the sibling check above also keeps them from being converted on their
				// own.
				if (object instanceof Dimension) {
					for (XIBOObject xiDetail : xiObject.getDetails()) {
						Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
						attribute.setType(AttributeType.DISPLAY);
						// A detail whose SQL fails is dropped, while its dimension stays. A detail
						// that succeeds is also entered in the entity map and counted by bind.
						if (bind(xiDetail, attribute))
							((Dimension) object).getAttributes().add(attribute);
					}
				}
			}
		}
	}

	/**
	 * Linear scan over the class's objects; the identity check keeps an object that lists itself
	 * from counting. A detail that no sibling lists is converted by migrateItems as a standalone
	 * dimension, since only MEASURE chooses a measure.
	 */
	private static boolean isDetailOfSibling(XIBOClass xiClass, XIBOObject xiDetail)
	{
		for (XIBOObjectItem item : xiClass.getObjects())
		{
			if (item instanceof XIBOObject && item != xiDetail && ((XIBOObject) item).getDetails().contains(xiDetail))
				return true;
		}
		return false;
	}

	/**
	 * The dimension or measure of an object; null when its SQL cannot be converted.
	 */
	private BusinessObject migrateObject(XIBOObject xiObject)
	{
		BusinessObject object;
		if (xiObject.getQualification() == XIToDSLConverterHelper.MEASURE) {
			Measure measure = BusinessFactory.eINSTANCE.createMeasure();
			// An aggregation code that matches no enum value gives null. Both null and NONE become
			// SUM, so a measure always aggregates; for example a NONE object converts to a SUM
			// measure.
			AggregationFunction function = AggregationFunction.get(xiObject.getAggregationFunction());
			measure.setAggregationFunction(function == null || function == AggregationFunction.NONE
					? AggregationFunction.SUM : function);
			object = measure;
		}
		else {
			object = BusinessFactory.eINSTANCE.createDimension();
		}
		// On failure the created measure or dimension is discarded by returning null.
		return bind(xiObject, object) ? object : null;
	}

	/**
	 * Gives the object the name, state, type and SQL of the former object.
	 */
	private boolean bind(XIBOObject xiObject, BusinessObject object)
	{
		// The select is decoded first. An empty result rejects the object before any of its
		// properties are set.
		String select = decoder.decodeExpression(xiObject.getSelect());
		if (select == null || select.trim().length() == 0) {
			notMigrated(xiObject);
			return false;
		}
		setCommon(xiObject, object);
		// The identifier is derived from the legacy id so that lookups by that id find the
		// converted object.
		object.setIdentifier(IDConverter.getBusinessObjectIdentifier(xiObject.getId()));
		object.setDataType(DataFoundationHelper.getDataType(XIToDSLConverterHelper.getSQLDataType(xiObject.getDataType())));

		SQLBinding binding = BindingFactory.eINSTANCE.createSQLBinding();
		// get(0) assumes that the new universe has at least one binding set; List.get throws on an
		// empty list.
		binding.setBindingSet(universe.getBindingSets().get(0));
		// Only an ERROR status rejects the object; warnings are accepted. By this point the object
		// already carries its name and type, but migrateObject discards it.
		if (BindingHelper.updateSelect(universe, binding, select, solver).getSeverity() == Severity.ERROR) {
			notMigrated(xiObject);
			return false;
		}
		String where = decoder.decodeExpression(xiObject.getWhere());
		// The where clause is optional, and the status of its update is not checked.
		if (where != null && where.trim().length() > 0)
			BindingHelper.updateWhere(universe, binding, where, solver);
		object.getBindings().add(binding);
		// The object is mapped and counted only after its binding is complete.
		entitiesMapForUniverse.put(xiObject, object);
		if (stats != null)
			stats.increment(IXIStatistic.Topic.Object);
		return true;
	}

	private void notMigrated(XIBOObject xiObject)
	{
		// The message goes to the statistics when they are set; the log always receives it.
		if (stats != null)
			stats.getMessages().add("Object not migrated " + xiObject.getName());
		LOGGER.error("xiobject not migrated " + xiObject.getName());
	}

	private static void setCommon(XIBOObjectItem item, BusinessItem businessItem)
	{
		businessItem.setBusinessName(item.getName());
		businessItem.setDescription(item.getDescription());
		// A visible item keeps the state it was created with.
		if (item.isHidden())
			businessItem.setState(ItemState.HIDDEN);
	}

	/**
	 * Returns the live list, which stays empty since nothing in this class adds to it.
	 */
	public List<DataFoundationSecurityAccess> getDSAs()
	{
		return dsas;
	}

	public List<BusinessSecurityAccess> getBSAs()
	{
		return bsas;
	}

	/** no data security options are set on a universe read from its file */
	public DataSecurityOptions getDSO()
	{
		return null;
	}

	/** no business security options are set on a universe read from its file */
	public BusinessSecurityOptions getBSO()
	{
		return null;
	}

	/** no principals are named on a universe read from its file */
	public Object getExplicitPrincipals()
	{
		return null;
	}

	/**
	 * Returns the live map, not a copy, so changes by callers affect later migrate calls.
	 */
	public HashMap<XIEntity, EObject> getEntitiesMapForUniverse()
	{
		return entitiesMapForUniverse;
	}
}
