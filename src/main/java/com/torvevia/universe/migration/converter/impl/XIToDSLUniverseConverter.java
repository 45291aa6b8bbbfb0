/*
 * Converts a legacy universe into a relational connection, a data foundation and a business-layer
 * universe, along with their localizers and security objects; the source is either loaded from a
 * file or supplied as a ready model. Each result is built lazily and cached in a field.
 * getDSLUniverse loads the source through getXIUniverse, then migrateUniverse pulls
 * getDSLDataFoundation, which pulls getDSLConnection, so one call builds the whole chain in the
 * order connection, data foundation, universe. Joins and entity maps produced by one stage are
 * kept in fields for the next stage and for localizer migration. The switch-to-JDBC flag relaxes
 * the load checks and rewrites the connection to the JDBC network layer.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.IXIToDSLUniverseConverter;
import com.torvevia.universe.migration.converter.XIToDSLConverterHelper;
import com.torvevia.universe.migration.internal.ConversionError;
import com.torvevia.universe.migration.locxml.NullCoreUniverseProvider;
import com.torvevia.universe.migration.locxml.XIToLocalizerConvert;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.io.loader.IXILoaderHandler;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.io.loader.XIUniverseLoaderFactory;
import com.torvevia.xi.sdk.localisation.LocaleInfo;
import com.torvevia.xi.sdk.localisation.MessageValue;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipException;

import org.eclipse.emf.ecore.EObject;

/**
 * Converter for conversion of a XI universe to DataSource, DataFoundation and
 * BusinessLayer.
 */
public class XIToDSLUniverseConverter implements IXIToDSLUniverseConverter {
    private static ILogger LOGGER = LoggerManager
            .getLogger(XIToDSLUniverseConverter.class);

    // file loaded through XI API
    private File xiUniverseFile;

    /**
     * Identifier of the source universe, set only by the constructors that take it; it is passed
     * to the business layer converter and used as the parent filter in getCoreUniverseInfos.
     */
    private String cuidXIUniverse;

    // the model
    private XIUniverse xiUniverse;

    // and its localizer
    private UnvLocalizer unvLocalizer;

    // we transform into a DataSource
    private RelationalConnection dslConnection;

    // and a Data Foundation
    private DataFoundation dslDataFoundation;

    // both of which have to be "secured" ...
    private List<BusinessSecurityAccess> bsas;
    /**
     * Security results copied from the business layer converter in migrateUniverse; they stay null
     * until getDSLUniverse has built the universe.
     */
    private DataSecurityOptions dso;
    private BusinessSecurityOptions bso;
    /**
     * Explicit principals from the business layer converter, exposed untyped through
     * getRightInfos.
     */
    private Object rightInfos;

    // Key : XI entity, Value : EMFObj within universe
    private HashMap<XIEntity, EObject> entitiesMapForUniverse;
    // Key : XI entity, Value : EMFObj within dataFoundation
    private HashMap<XIEntity, EObject> entitiesMapForDataFoundation;
    /**
     * Data foundation security accesses, filled together with bsas in migrateUniverse.
     */
    private List<DataFoundationSecurityAccess> dsas;

    // and we end up with a Universe.
    private Universe dslUniverse;

    // and their localizers
    private EMFLocalizer dslUniverseLocalizer;
    /**
     * Created only when the source localizer exists and supports at least one locale; otherwise it
     * stays null.
     */
    private EMFLocalizer dslDataFoundationLocalizer;

    // we check if we switch to JDBC
    private boolean isSwitch2JDBC = false;
    /**
     * Session used for the CMS query in getCoreUniverseInfos and by the load checks; a null
     * session limits loading to universes without a CMS id and CUID.
     */
    private ManagedSession managedSession;

    /**
     * Provider passed to every loader; when none is set, getXIUniverseLoader stores a
     * NullCoreUniverseProvider here so later loaders reuse it.
     */
    private IXICoreUniverseProvider xiCoreUniverseProvider;

    /**
     * Joins produced by the data foundation converter and handed to the business layer converter
     * so universe objects can refer to them.
     */
    private Map<Integer, SQLJoin> joinsMap;

    private IConnectionSolver solver;

    /**
     * Statistics sink shared with the sub-converters; migrateUniverse replaces it with a fresh
     * instance before it builds the data foundation.
     */
    private XIStatistics stats = null;
    
	/**
	 * Network layer name written by overrideConnectionToJDBC and compared against to skip
	 * connections that already use JDBC.
	 */
	private final static String JDBC = "JDBC";
	/**
	 * The next constants are database names matched by substring in overrideConnectionToJDBC, each
	 * paired with the name it is replaced by.
	 */
	private final static String ACCESS = "Access";
	private final static String MS_SQL_SERVER_2000 = "MS SQL Server 2000";
	private final static String GENERIC_ODBC_DATASOURCE = "Generic ODBC datasource";
	private final static String GENERIC_JDBC_DATASOURCE = "Generic JDBC datasource";
	private final static String TERADATA_V2_R4 = "Teradata V2 R4";
	private final static String TERADATA_V2_R5 = "Teradata V2 R5";
	/**
	 * Marker searched for in the connection string to decide whether the DATASOURCE-to-DATABASE
	 * parameter copy is needed.
	 */
	private final static String DATA_FEDERATOR = "Data Federator Server";

    /**
     * constructor
     * 
     * @param universeFile
     * @param isSwitch2JDBC
     *            indicate if switch2JDBC is needed or not
     * @param session
     */
    public XIToDSLUniverseConverter(File universeFile, boolean isSwitch2JDBC,
            ManagedSession session, IConnectionSolver solver) {
        // File-based constructor: the model is loaded on the first getXIUniverse call, so the load
        // and security checks run then.
        this.xiUniverseFile = universeFile;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * Same as the file-based constructor, but also records the CUID used by the business layer
     * migration and getCoreUniverseInfos.
     */
    public XIToDSLUniverseConverter(File universeFile, String cuidXIUniverse,
            boolean isSwitch2JDBC, ManagedSession session,
            IConnectionSolver solver) {
        this.xiUniverseFile = universeFile;
        this.cuidXIUniverse = cuidXIUniverse;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * Model-based constructor: getXIUniverse returns this model as is, so no load or security
     * check runs and unvLocalizer stays null, which skips both localizer migrations.
     */
    public XIToDSLUniverseConverter(XIUniverse xiUniverse,
            String cuidXIUniverse, boolean isSwitch2JDBC,
            ManagedSession session, IConnectionSolver solver) {
        this.xiUniverse = xiUniverse;
        this.cuidXIUniverse = cuidXIUniverse;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * constructor
     * 
     * @param xiUniverse
     * @param isSwitch2JDBC
     *            indicate if switch2JDBC is needed or not
     * @param session
     *            may be null
     */
    public XIToDSLUniverseConverter(XIUniverse xiUniverse,
            boolean isSwitch2JDBC, ManagedSession session, IConnectionSolver solver) {
        // Unlike the other model constructor, the CUID stays null here.
        this.xiUniverse = xiUniverse;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }
    
    /**
     * Must be called before the connection or data foundation is built for those converters to
     * receive it; migrateUniverse overwrites it anyway.
     */
    public void setStatsLogger(XIStatistics stats){
    	this.stats = stats;
    }
    
    /**
     * let's load the XI universe model.
     */
    public XIUniverse getXIUniverse() throws ConversionException {
        // Loads only once; later calls return the cached model and skip the checks below.
        if (xiUniverse == null) {
            IXIUniverseLoader loader = getXIUniverseLoader();
            try {
                xiUniverse = loader.load(xiUniverseFile);
            } catch (IOException e) {
                String path = xiUniverseFile.getPath();
                // A zip failure means the file could not be read as a supported format, so it is
                // reported as a version error; other I/O failures are wrapped with the file path.
                if (e instanceof ZipException) {
                    throw ConversionError.BAD_VERSION.createException(e, path);
                }
                throw new NestedException(path, e);
            }

            // A universe with a positive id is treated as coming from a CMS, which needs a session
            // unless the JDBC switch is requested.
            if (this.managedSession == null && !isSwitch2JDBC
                    && xiUniverse.getId() > 0) {
                throw ConversionError.CMS_UNIVERSE.createException(null,
                        xiUniverse.getName());
            }

            // For example, with no session, no switch and id 0, a non-empty CUID still rejects the
            // universe here.
            if (!checkSecurity()) {
                throw ConversionError.CMS_UNIVERSE.createException(null,
                        xiUniverseFile.getName());
            }

            // The localizer is read from the same loader that produced the model, so it is set
            // only on the file path.
            unvLocalizer = loader.getLocalizer();
        }
        return xiUniverse;
    }

    public Map<Integer, SQLJoin> getJoinsMap() {
        return this.joinsMap;
    }

    private UnvLocalizer getXIUniverseLocalizer() {
        return unvLocalizer;
    }

    public EMFLocalizer getDSLUniverseLocalizer() {
        return dslUniverseLocalizer;
    }

    public EMFLocalizer getDSLDataFoundationLocalizer() {
        return dslDataFoundationLocalizer;
    }

    /**
     * Reads the xiUniverse and unvLocalizer fields directly, so getXIUniverse must have loaded a
     * file first. For each prompt, every supported locale maps either to null (no entry) or to an
     * array of value, status value, last-updated and approved, in that order. Prompts with the
     * same name overwrite each other in the result.
     */
    public Map<String, Map<Locale, Object[]>> getXIPropmtTranValueMap() {
        Map<String, Map<Locale, Object[]>> xiPropmtTranValueMap = new HashMap<String, Map<Locale, Object[]>>();

        XIPrompt[] xiPropmts = xiUniverse.getPrompts().toArray(
                new XIPrompt[xiUniverse.getPrompts().size()]);
        LocaleInfo[] supportLocales = unvLocalizer.getSupportedLocales()
                .toArray(
                        new LocaleInfo[unvLocalizer.getSupportedLocales()
                                .size()]);
        for (int idx = 0; idx < xiPropmts.length; idx++) {
            Map<Locale, Object[]> transValueMap = new HashMap<Locale, Object[]>();
            for (int jdx = 0; jdx < supportLocales.length; jdx++) {
                Object[] entryValues = new Object[4];
                MessageValue.MessageEntry messageEntry = unvLocalizer.getMessageEntry(
                        xiPropmts[idx],
                        0,
                        supportLocales[jdx].getLocale(),
                        false);
                if (messageEntry != null) {
                    entryValues[0] = messageEntry.getValue();
                    entryValues[1] = messageEntry.getStatus().getValue();
                    entryValues[2] = messageEntry.getLastUpdated();
                    entryValues[3] = messageEntry.getApproved();
                    transValueMap.put(supportLocales[jdx].getLocale(),
                            entryValues);
                } else {
                    transValueMap.put(supportLocales[jdx].getLocale(), null);
                }
            }
            xiPropmtTranValueMap.put(xiPropmts[idx].getName(), transValueMap);
        }

        return xiPropmtTranValueMap;
    }

    /**
     * Lazily migrates the connection; a ConversionException is logged and rethrown unchecked so
     * the getter needs no throws clause.
     */
    private RelationalConnection getDSLConnection() {
        if (dslConnection == null) {
            try {
                dslConnection = migrateConnection(getXIUniverse());
            } catch (ConversionException e) {
                LOGGER.error(e);
                throw new RuntimeException(e);
            }
        }
        return dslConnection;
    }

    public DataFoundation getDSLDataFoundation() {
        // The data foundation is built first, because its localizer migration needs both
        // dslDataFoundation and the entity map filled by migrateDataFoundation.
        if (dslDataFoundation == null) {
            try {
                dslDataFoundation = migrateDataFoundation(getXIUniverse());
                if (getXIUniverseLocalizer() != null
                        && getXIUniverseLocalizer().getSupportedLocales().size() > 0)
                    dslDataFoundationLocalizer = migrateDataFoundationLocalizer(getXIUniverseLocalizer());
            } catch (ConversionException e) {
                // Unlike getDSLConnection, the failure is rethrown without logging.
                throw new RuntimeException(e);
            }
        }
        return dslDataFoundation;
    }

    public Universe getDSLUniverse() {
        if (dslUniverse == null) {
            XIUniverse xiUniverseToMigrate = getXIUniverse();
            // check Universe password
            if (xiUniverse.isPasswordProtected())
                throw ConversionError.PASSWORD_UNIVERSE.createException(null,
                        xiUniverse.getName());
            dslUniverse = migrateUniverse(xiUniverseToMigrate);
            // The universe localizer is migrated after migrateUniverse because it needs
            // dslUniverse and entitiesMapForUniverse.
            if (getXIUniverseLocalizer() != null
                    && getXIUniverseLocalizer().getSupportedLocales().size() > 0)
                dslUniverseLocalizer = migrateUniverseLocalizer(getXIUniverseLocalizer());
        }
        return dslUniverse;
    }

    public List<BusinessSecurityAccess> getBSAs() {
        return bsas;
    }

    public List<DataFoundationSecurityAccess> getDSAs() {
        return dsas;
    }

    public DataSecurityOptions getDSO() {
        return dso;
    }

    /**
     * Builds a new loader on each call, with a handler whose checkUniverse accepts every universe.
     */
    private IXIUniverseLoader getXIUniverseLoader() {
        IXIUniverseLoader xiUniverseLoader = XIUniverseLoaderFactory
                .createXIUniverseLoader();

        xiUniverseLoader.setLoaderHandler(new IXILoaderHandler() {

            public void checkUniverse(XIUniverse universe) {

            }

        });

        if (xiCoreUniverseProvider == null) {
            xiCoreUniverseProvider = new NullCoreUniverseProvider();
        }

        if (isSwitch2JDBC) {
            // In switch mode the loader and the data foundation converter are both put in their
            // test-only mode.
            xiUniverseLoader.setForTestOnly();
        }

        xiUniverseLoader.setCoreUniverseProvider(xiCoreUniverseProvider);
        xiUniverseLoader.enableMask(192, true);

        return xiUniverseLoader;
    }

    private RelationalConnection migrateConnection(XIUniverse xiUniverseToMigrate)
            throws ConversionException {
        XIToDSLConnectionConverter connectionConverter = new XIToDSLConnectionConverter(
                this.solver);
        // The converter receives whatever stats object is current when the connection is first
        // built.
        connectionConverter.setStatistics(this.stats);
        RelationalConnection connection = connectionConverter.migrate(
                xiUniverseToMigrate, isSwitch2JDBC);

        if (isSwitch2JDBC) {
            overrideConnectionToJDBC(connection);
        }

        return connection;
    }

    /**
     * Switches a connection to the JDBC network layer.
     * 
     * For a Data Federator connection, the value of the DATASOURCE parameter
     * is copied into a new DATABASE parameter inserted just before it, and
     * every "ODBC" in the connection string is replaced by "JDBC".
     */
    private static String DF_PARAMETER1 = "<Parameter ID\\=\"DATASOURCE\" Category\\=\"CREDENTIALS\" Type\\=\"String\">";
    private static String DF_PARAMETER2 = "<Parameter ID\\=\"DATABASE\" Category\\=\"CREDENTIALS\" Type\\=\"String\">%s</Parameter>";
    private static String DF_PARAMETER3 = "</Parameter>";
    private void overrideConnectionToJDBC(RelationalConnection connection)
    {
    	// Connections whose network layer is already JDBC are left untouched, including the
    	// database name.
    	if(!connection.getNetworkLayer().equals(JDBC))
    	{
            // Add database parameter for DataFederator Connection
    		String connectionString = connection.getConnectionString();
    		
    		if(connectionString.contains(DATA_FEDERATOR))
    		{
    			// Example: if DF_PARAMETER1 starts at index 10, is followed by "sales" and then
    			// "</Parameter>", index2 is the offset of "</Parameter>" from index 10, value is
    			// "sales", and dataSourceParameter spans from index 10 through the end of the
    			// 12-character closing tag. The DATABASE element holding "sales" is then placed in
    			// front of that span.
    			int index1 = connectionString.indexOf(DF_PARAMETER1);
    			int index2 = connectionString.substring(index1).indexOf("</Parameter>");
    			String value = connectionString.substring(index1 + DF_PARAMETER1.length() , index2+index1);
        		String dataBaseParameter = String.format(DF_PARAMETER2, value);
        		String dataSourceParameter = connectionString.substring(index1, index1 + index2 + DF_PARAMETER3.length());
        		String replacement = dataBaseParameter + dataSourceParameter;
        		connectionString = connectionString.replace(dataSourceParameter,replacement);
        		// The connection string is written back only in this branch, after the DATABASE
        		// insertion; the ODBC-to-JDBC text replacement covers the whole string.
        		connection.setConnectionString(connectionString.replaceAll("ODBC", "JDBC"));
    		}
    		
    		// Enforce JDBC switch,
			connection.setNetworkLayer(JDBC);
			
			// Set to the right database when switching network layer
			if(connection.getDataBase().contains(ACCESS))
			{
				connection.setDataBase(MS_SQL_SERVER_2000);
			}
			else if(connection.getDataBase().contains(GENERIC_ODBC_DATASOURCE))
			{
				connection.setDataBase(GENERIC_JDBC_DATASOURCE);
			}
			else if(connection.getDataBase().contains(TERADATA_V2_R4))
			{
				connection.setDataBase(TERADATA_V2_R5);
			}
    	}
    }

    private DataFoundation migrateDataFoundation(XIUniverse xiUniverseToMigrate) {
        DataFoundation dataFoundation = null;

        // Stored-procedure and OLAP universes are already rejected with specific errors in
        // migrateUniverse; this check matters when getDSLDataFoundation is called directly.
        if (XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate)) {
            throw new RuntimeException("Universe should be relational");
        } else {
            RelationalConnection connection = getDSLConnection();
            XIToDSLDataFoundationConverter dataFoundationConverter = new XIToDSLDataFoundationConverter(
                    this.solver);
            dataFoundationConverter.setStatsLogger(this.stats);
            if (isSwitch2JDBC) {
                dataFoundationConverter.setForTestOnly();
            }
            // Uses the connection from getDSLConnection, so the data foundation is always built on
            // the connection already switched to JDBC when that is requested.
            dataFoundation = dataFoundationConverter.migrate(
                    xiUniverseToMigrate, connection);
            // Both maps are kept for later stages: joins for the business layer, entities for the
            // data foundation localizer.
            joinsMap = dataFoundationConverter.getJoinsMap();
            entitiesMapForDataFoundation = dataFoundationConverter
                    .getEntitiesMapForDataFoundation();
        }

        return dataFoundation;
    }

    private Universe migrateUniverse(XIUniverse xiUniverseToMigrate)
            throws ConversionException {
        Universe universe = null;

        // check stored procedure universe
        if (XIToDSLConverterHelper.isStoredProcUniverse(xiUniverseToMigrate)) {
            throw ConversionError.STOREPROC_UNIVERSE.createException(null,
                    xiUniverseToMigrate.getName());
        }
        // check OLAP universe
        else if (XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate)) {
            throw ConversionError.OLAP_UNIVERSE.createException(null,
                    xiUniverseToMigrate.getName());
        }

        // The fresh statistics object is created before getDSLDataFoundation, so a data foundation
        // and connection built here receive it too; ones built earlier keep the earlier object.
        stats = new XIStatistics(xiUniverse);
        DataFoundation dataFoundation = getDSLDataFoundation();
        if (dataFoundation == null)
            throw new RuntimeException("Could not migrate data foundation");
        XIToDSLBusinessLayerConverter xiToDSLBusinessLayerConverter = new XIToDSLBusinessLayerConverter(
                this.solver);
        xiToDSLBusinessLayerConverter.setStatistics(this.stats);
        // The CUID and session are passed through, so either may be null depending on the
        // constructor used.
        universe = xiToDSLBusinessLayerConverter.migrate(xiUniverseToMigrate,
                cuidXIUniverse, dataFoundation, joinsMap, managedSession);
        // Each security result is copied into a field so the public getters can expose it after
        // the universe is built.
        dsas = xiToDSLBusinessLayerConverter.getDSAs();
        bsas = xiToDSLBusinessLayerConverter.getBSAs();
        dso = xiToDSLBusinessLayerConverter.getDSO();
        bso = xiToDSLBusinessLayerConverter.getBSO();
        rightInfos = xiToDSLBusinessLayerConverter.getExplicitPrincipals();
        entitiesMapForUniverse = xiToDSLBusinessLayerConverter
                .getEntitiesMapForUniverse();

        return universe;
    }

    private EMFLocalizer migrateUniverseLocalizer(UnvLocalizer xiLocalizer) {
        XIToLocalizerConvert xiToLocalizerConvert = new XIToLocalizerConvert();
        // The localizer is attached to the model as an adapter before the converter fills it from
        // the source localizer using the universe entity map.
        EMFLocalizer target = new EMFLocalizer(dslUniverse);
        dslUniverse.eAdapters().add(target);
        return xiToLocalizerConvert.migrate(xiLocalizer, target,
                entitiesMapForUniverse);
    }

    private EMFLocalizer migrateDataFoundationLocalizer(UnvLocalizer xiLocalizer) {
        XIToLocalizerConvert xiToLocalizerConvert = new XIToLocalizerConvert();
        // Same as for the universe, but keyed by the data foundation entity map.
        EMFLocalizer target = new EMFLocalizer(dslDataFoundation);
        dslDataFoundation.eAdapters().add(target);
        return xiToLocalizerConvert.migrate(xiLocalizer, target,
                entitiesMapForDataFoundation);
    }

    /**
     * Must be called before the first load, because getXIUniverseLoader fills in a default
     * provider only when this field is null.
     */
    public void setCoreUniverseProvider(
            IXICoreUniverseProvider xiCoreUniverseProvider) {
        this.xiCoreUniverseProvider = xiCoreUniverseProvider;
    }

    public BusinessSecurityOptions getBSO() {
        return bso;
    }

    public Object getRightInfos() {
        return rightInfos;
    }

    /**
     * Queries the CMS for application objects under the stored universe CUID and returns only
     * their CUIDs, in query order. It needs a non-null session and CUID.
     */
    public List<String> getCoreUniverseInfos() throws ConversionException {
        String query = String
                .format("SELECT si_id,si_name,si_cuid from CI_APPOBJECTS where parents(\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")",
                        cuidXIUniverse);
        try {
            IEnterpriseSession eSession = managedSession
                    .getNativeSession().getSessionHandler(IEnterpriseSession.class);

            IInfoStore infoStore = (IInfoStore) eSession
                    .getService("InfoStore");

            IInfoObjects col = infoStore.query(query);

            int size = col.size();
            List<String> result = new ArrayList<String>(size);
            for (int i = 0; i < size; i++) {
                IInfoObject info = (IInfoObject) col.get(i);
                result.add(info.getCUID());
            }

            return result;
        } catch (SDKException e) {
            // Both SDK and session failures are reported as the same core-universe error.
            throw ConversionError.CORE_UNIVERSE.createException(e);
        } catch (SessionException e) {
            throw ConversionError.CORE_UNIVERSE.createException(e);
        }
    }

    /**
     * With the switch flag or a session the check always passes. Without a session it passes only
     * when the loaded model has no CUID or an empty one.
     */
    public boolean checkSecurity() {
        if (isSwitch2JDBC) {
            return true;
        }

        if (managedSession == null) {
            return (xiUniverse.getCuid() == null || xiUniverse.getCuid()
                    .length() <= 0);
        } else {
            return true;
        }
    }

	/**
	 * Returns the shared statistics object through its interface type; it is null until a setter
	 * or migrateUniverse assigns it.
	 */
	public IXIStatistic getStatLogger() {
		return this.stats;
	}

	/**
	 * Assigns the same field as setStatsLogger.
	 */
	public void setStatisticsLogger(XIStatistics stats) {
		this.stats = stats;
		
	}
}
