/*
 * Creates, refreshes, closes and reads list-of-values providers for the current managed session.
 * It chooses the data provider, data source info and universe that each provider is built from.
 * Callers open a provider from a LovInfo with a workspace or data provider, or from a Parameter,
 * whose concrete type picks a static, contexts, variable or query-based builder. Before any
 * factory or builder call, the creation paths make sure the session holds a connection solver
 * under the "SOLVER" key. The universe in universeField is shared across calls: setUniverse and
 * the workspace-based LovInfo open replace it, while the other opens only read it.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilderFactory;
import com.torvevia.dsl.services.lov.builder.impl.ContextsLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.HanaVariableLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.workspace.Workspace;
import com.sap.tools.commons.exception.NestedException;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * <p>
 * This service allows a client to:
 * <ul>
 * <li>Open / close and refresh LOV providers.</li>
 * <li>Retrieve LOV values and related information (columns, member intervals).</li>
 * <li>Set a universe that the LOV service uses when creating LOV providers.</li>
 * <li>Set a flag indicating whether lov values is a key or not and access this flag.</li>
 * </ul>
 * </p>
 */
public final class LovServiceImpl extends AbstractManagedService implements LovService {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider type for a simple list of values lov provider.
	 */
	private static final String LOV_PROVIDER_TYPE_STATIC = "staticLovProvider";

	/**
	 * The provider type for a lov provider based on contexts.
	 */
	private static final String LOV_PROVIDER_TYPE_CONTEXTS = "contextsLovProvider";

	/**
	 * The provider type for a hierarchy variable lov provider.
	 */
	private static final String LOV_PROVIDER_TYPE_HIERARCHY_VARIABLE = "hierarchyVariableLovProvider";

	/**
	 * The provider type for a hierarchy node variable lov provider.
	 */
	private static final String LOV_PROVIDER_TYPE_HIERARCHY_NODE_VARIABLE = "hierarchyNodeVariableLovProvider";

	/**
	 * Session property key for the Principal Value Language.
	 */
	private static final String PVL_SESSION_PROPERTY = "PVL";

	/**
	 * Universe for LOV providers.
	 */
	private Universe universeField;

	/**
	 * Says whether LovValuesIsKey.
	 */
	private boolean lovValueIsKey;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.lov.service.LovService
	 * #open(com.sap.sl.workspace.Workspace, com.sap.sl.lov.LovInfo)
	 */
	@Override
	public LovProvider open(final Workspace workspace, final LovInfo lovInfo) {

		// Delegates with a fresh default settings object, so the synchronized three-argument
		// overload does all lookups under this instance's lock.
		final LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();
		return open(workspace, lovInfo, settings);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #open(com.sap.sl.workspace.Workspace,
	 * com.sap.sl.lov.LovInfo, com.sap.sl.lov.LovProviderSettings)
	 */
	@Override
	public synchronized LovProvider open(final Workspace workspace, final LovInfo lovInfo, final LovProviderSettings settings) {
		// The LovInfo source ID is compared to the cached universe's identifier; on a match, the
		// universe already held is reused instead of being resolved again.
		final String sourceIdentifier = lovInfo.getSourceID();

		final ManagedSession managedSession = getServiceContext().getSession();

		final DataSourceInfo dataSourceInfo;

		final DataProvider dataProvider;

		// Reuse path: only a workspace data provider backed by a universe with this identifier is
		// looked up. If none exists, the provider is still built with the cached universe, but
		// with a null data provider and null data source info.
		if (universeField != null && universeField.getIdentifier().equals(sourceIdentifier)) {
			dataProvider = getDataProviderWithUniverse(workspace, universeField.getIdentifier());

			if (dataProvider == null) {
				dataSourceInfo = null;
			} else {
				dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
			}
		} else {
			// Otherwise the data provider, data source info and universe are resolved from the
			// workspace and source ID. The resolved universe replaces universeField, so a
			// following open with the same source ID takes the reuse path above.
			final LovProviderCreationParameters lovProviderCreationParameters = buildLovProviderCreationParameters(
					managedSession, workspace, sourceIdentifier);

			dataSourceInfo = lovProviderCreationParameters.getDataSourceInfo();
			dataProvider = lovProviderCreationParameters.getDataProvider();
			universeField = lovProviderCreationParameters.getUniverse();
		}

		// Make sure that a IConnectionSolver exists
		checkConnectionSolver(managedSession);

		// Create the lov provider
		return LovProviderFactory.createLovProvider(dataProvider, managedSession, dataSourceInfo, universeField, lovInfo,
				settings, -1, getPvl(managedSession));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #open(com.sap.sl.dataprovider.DataProvider, com.sap.sl.lov.LovInfo)
	 */
	@Override
	public LovProvider open(final DataProvider dataProvider, final LovInfo lovInfo) {
		// Delegates with default settings to the synchronized overload, which takes the data
		// provider service read lock.
		final LovProviderSettings settings = LovFactory.eINSTANCE.createLovProviderSettings();

		return open(dataProvider, lovInfo, settings);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #open(com.sap.sl.dataprovider.DataProvider, com.sap.sl.lov.LovInfo,
	 * com.sap.sl.lov.LovProviderSettings)
	 */
	@Override
	public synchronized LovProvider open(final DataProvider dataProvider, final LovInfo lovInfo,
			final LovProviderSettings settings) {
		final ManagedSession managedSession = getServiceContext().getSession();

		final DataProviderServiceImpl dataProviderServiceImpl = getDataProviderServiceImpl(managedSession);

		// The data provider service's read lock is held while the provider is built and is
		// released in finally, so it is released even when creation throws; the method is also
		// synchronized on this instance.
		dataProviderServiceImpl.acquireReadLock();
		try {
			return openLovProvider(managedSession, dataProvider, lovInfo, settings, universeField);
		} finally {
			dataProviderServiceImpl.releaseReadLock();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #open(com.sap.sl.workspace.Workspace,
	 * com.sap.sl.parameter.Parameter)
	 */
	@Override
	public synchronized LovProvider open(final Workspace workspace, final Parameter parameter) {

		final ManagedSession managedSession = getServiceContext().getSession();

		final DataProviderServiceImpl dataProviderServiceImpl = getDataProviderServiceImpl(managedSession);

		dataProviderServiceImpl.acquireReadLock();
		try {
			// The parameter's data-provider ID selects the workspace data provider. If no provider
			// has that ID, null is passed on, and the Parameter-type dispatch decides what
			// happens.
			final DataProvider dataProvider = getDataProvider(workspace, parameter.getDpId());
			return openLovProvider(managedSession, dataProvider, parameter, universeField);
		} finally {
			dataProviderServiceImpl.releaseReadLock();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #open(com.sap.sl.dataprovider.DataProvider, com.sap.sl.parameter.Parameter)
	 */
	@Override
	public synchronized LovProvider open(final DataProvider dataProvider, final Parameter parameter) {
		final ManagedSession managedSession = getServiceContext().getSession();

		final DataProviderServiceImpl dataProviderServiceImpl = getDataProviderServiceImpl(managedSession);

		dataProviderServiceImpl.acquireReadLock();
		try {
			return openLovProvider(managedSession, dataProvider, parameter, universeField);
		} finally {
			dataProviderServiceImpl.releaseReadLock();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #close(com.sap.sl.lov.LovProvider)
	 */
	@Override
	public synchronized void close(final LovProvider lovProvider) {
		// A null provider is rejected with LOVException, while a provider that is not an
		// AbstractLovProvider is left untouched without error.
		if (lovProvider == null) {
			throw new LOVException(Messages.NULL_PROVIDER);
		}

		// Closing twice is an error: a provider that is already closed raises
		// IllegalStateException instead of being closed again.
		if (lovProvider instanceof AbstractLovProvider) {
			if (((AbstractLovProvider)lovProvider).isClosed()) {
				throw new IllegalStateException();
			}
			((AbstractLovProvider)lovProvider).close();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #refresh(com.sap.sl.lov.LovProvider)
	 */
	@Override
	public synchronized void refresh(final LovProvider lovProvider) {

		// Unlike close, a null provider is not rejected here; instanceof is false for null, so
		// null and providers of other types are ignored.
		if (lovProvider instanceof AbstractLovProvider) {
			if (((AbstractLovProvider)lovProvider).isClosed()) {
				throw new IllegalStateException();
			}
			final AbstractLovProvider abstractLovProvider = (AbstractLovProvider)lovProvider;
			abstractLovProvider.refresh();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #getColumns(com.sap.sl.lov.LovProvider)
	 */
	@Override
	public List<LovColumn> getColumns(final LovProvider lovProvider) {

		// Same guard order as the other accessors: null raises LOVException, and a closed
		// AbstractLovProvider raises IllegalStateException.
		if (lovProvider == null) {
			throw new LOVException(Messages.NULL_PROVIDER);
		}

		if (lovProvider instanceof AbstractLovProvider) {
			if (((AbstractLovProvider)lovProvider).isClosed()) {
				throw new IllegalStateException();
			}
			return ((AbstractLovProvider)lovProvider).getColumns();
		}

		// Providers that are not AbstractLovProvider yield null rather than an exception.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.sl.lov.service.LovService
	 * #getLovValues(com.sap.sl.lov.LovProvider,
	 * java.util.List, int, int)
	 */
	@Override
	public LovValues getLovValues(final LovProvider lovProvider, final List<Member> path, final int memberStartIndex,
			final int chunkSize) {

		if (lovProvider == null) {
			throw new LOVException(Messages.NULL_PROVIDER);
		}

		// Any negative start index is rejected, so 0 is the smallest accepted start.
		if (memberStartIndex < 0) {
			throw new LOVException(Messages.MEMBER_INDEX);
		}

		// Besides positive sizes, -1 is the only accepted value. For example, -1 and 50 pass,
		// while 0 and -2 raise LOVException.
		if (chunkSize < -1 || chunkSize == 0) {
			throw new LOVException(Messages.CHUNKSIZE);
		}

		if (lovProvider instanceof AbstractLovProvider) {
			if (((AbstractLovProvider)lovProvider).isClosed()) {
				throw new IllegalStateException();
			}
			final AbstractLovProvider abstractLovProvider = (AbstractLovProvider)lovProvider;
			// The chunk parameters are stored on the provider before the read and are also passed
			// to getLovValues, so the provider's stored state and the call see the same window.
			abstractLovProvider.setChunkParams(memberStartIndex, chunkSize);

			return abstractLovProvider.getLovValues(path, memberStartIndex, chunkSize);
		}

		return null;
	}

	/**
	 * Only null and closed providers are checked here; chunkSize is passed to the provider
	 * unvalidated, unlike in getLovValues.
	 */
	@Override
	public List<MemberInterval> getIntervals(final LovProvider lovProvider, final List<Member> path, final int chunkSize) {

		if (lovProvider == null) {
			throw new LOVException(Messages.NULL_PROVIDER);
		}

		if (lovProvider instanceof AbstractLovProvider) {
			if (((AbstractLovProvider)lovProvider).isClosed()) {
				throw new IllegalStateException();
			}
			return ((AbstractLovProvider)lovProvider).getIntervals(path, chunkSize);
		}

		return null;
	}

	/**
	 * Set the Universe to be used latter.
	 * 
	 * @param universe
	 *            a universe
	 */
	public void setUniverse(final Universe universe) {
		// Replaces the universe used by later opens. The workspace-based LovInfo open compares its
		// identifier to the source ID, and the other opens pass it to builders and factories as
		// given, including null.
		universeField = universe;
	}

	/**
	 * Set the flag if lov value is a key.
	 * 
	 * @param lovValueIsKey
	 *            a flag
	 */
	public void setLovValueIsKey(final boolean lovValueIsKey) {
		// Nothing else in this class reads the flag; it is only stored here and returned by
		// lovValueIsKey().
		this.lovValueIsKey = lovValueIsKey;
	}

	/**
	 * Gets the flag if lov value is a key.
	 * 
	 * @return a flag
	 */
	public boolean lovValueIsKey() {
		return lovValueIsKey;
	}

	/**
	 * Tries four workspace searches in order, keeping the first result that is an
	 * AbstractDataProviderWithUniverse: matching universe identifier, then matching data source
	 * header identifier, then matching data provider ID, then the first data provider. Each search
	 * overwrites the earlier result. If none yields a universe-backed provider, dataProvider ends
	 * as the workspace's first provider, or null when there are none.
	 */
	private static LovProviderCreationParameters buildLovProviderCreationParameters(final ManagedSession managedSession,
			final Workspace workspace, final String sourceIdentifier) {
		// Get the dataprovider with same universe identifier
		DataProvider dataProvider = getDataProviderWithUniverse(workspace, sourceIdentifier);

		// Get the dataprovider with same data source header identifier
		if (!(dataProvider instanceof AbstractDataProviderWithUniverse)) {
			dataProvider = getDataProviderWithDataSourceHeader(workspace, sourceIdentifier);
		}

		// Get the dataprovider in WorkspaceImpl data providers list having the
		// same ID as the SourceID
		if (!(dataProvider instanceof AbstractDataProviderWithUniverse)) {
			dataProvider = getDataProvider(workspace, sourceIdentifier);
		}

		// Get the first dataprovider
		if (!(dataProvider instanceof AbstractDataProviderWithUniverse)) {
			dataProvider = getFirstDataProvider(workspace);
		}

		final Universe universe;
		final DataSourceInfo dataSourceInfo;

		// A universe-backed provider supplies both the data source info from its header and its
		// universe, so no universe generation is needed.
		if (dataProvider instanceof AbstractDataProviderWithUniverse) {
			dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
			universe = ((AbstractDataProviderWithUniverse)dataProvider).getUniverse();
		} else {
			// Otherwise the source ID must be an XMI serialization of a DataSourceIdentifier; a
			// parse failure is rethrown as the unchecked NestedException.
			DataSourceIdentifier dataSourceIdentifier;
			try {
				dataSourceIdentifier = (DataSourceIdentifier)EObjectSerializer.fromXMI(sourceIdentifier);
			} catch (final IOException ioException) {
				throw new NestedException(ioException);
			}

			UniverseService universeService;
			try {
				// A missing UniverseService is also wrapped in NestedException, so callers of open
				// see only unchecked exceptions.
				universeService = managedSession.getService(UniverseService.class);
			} catch (final ServiceNotFoundException serviceNotFoundException) {
				throw new NestedException(serviceNotFoundException);
			}

			// The data source info and the prompt answers carried in the parsed identifier drive
			// universe generation below.
			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
			final List<Answer> answers = dataSourceIdentifier.getAnswers();

			final String dataProviderIdentifier;
			// With no workspace data provider at all, a random UUID is passed as the data provider
			// identifier. Otherwise the ID of the non-universe provider found by the last search
			// is used.
			if (dataProvider == null) {
				dataProviderIdentifier = UUID.randomUUID().toString();
			} else {
				dataProviderIdentifier = dataProvider.getID();
			}
			// The universe is generated from the data source info and answers with aggregation
			// function detection turned off.
			universe = universeService.getUniverse(dataSourceInfo, answers,
					UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
		}

		// The returned data provider may be null or one without a universe; open passes it on
		// unchanged to the factory.
		return new LovProviderCreationParameters(dataSourceInfo, dataProvider, universe);
	}

	/**
	 * Create LovProvider using Dataprovider
	 * 
	 * @param managedSession
	 *            ManagedSession
	 * @param dataProvider
	 *            DataProvider
	 * @param lovInfo
	 *            LovInfo
	 * @param settings
	 *            LovProviderSettings
	 * @param universe
	 *            Universe
	 * @return LovProvider
	 */
	private static LovProvider openLovProvider(final ManagedSession managedSession, final DataProvider dataProvider,
			final LovInfo lovInfo, final LovProviderSettings settings, final Universe universe) {
		final LovProvider lovProvider;
		// A CustomLovProvider builds its own LOV provider from the info and settings, without the
		// connection solver check or the value language. All other data providers go through
		// LovProviderFactory.
		if (dataProvider instanceof CustomLovProvider) {
			lovProvider = ((CustomLovProvider)dataProvider).getLovProvider(lovInfo, settings);
		} else {
			final Locale pvl = getPvl(managedSession);
			checkConnectionSolver(managedSession);
			// A QuerySpecDataProvider uses the factory overload without data source info or
			// universe. Any other provider must be non-null with a data source header, whose info
			// is passed together with the given universe.
			if (dataProvider instanceof QuerySpecDataProvider) {
				lovProvider = LovProviderFactory.createLovProvider(dataProvider, managedSession, lovInfo, settings, -1, pvl);
			} else {
				final DataSourceInfo dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
				lovProvider = LovProviderFactory.createLovProvider(dataProvider, managedSession, dataSourceInfo, universe,
						lovInfo, settings, -1, pvl);
			}
		}
		return lovProvider;
	}

	/**
	 * Create LovProvider from Parameter.
	 * 
	 * @param managedSession
	 *            ManagedSession
	 * @param dataProvider
	 *            <code>DataProvider</code>
	 * @param parameter
	 *            Parameter
	 * @param universe
	 *            Universe
	 * @return LovProvider
	 */
	private static LovProvider openLovProvider(final ManagedSession managedSession, final DataProvider dataProvider,
			final Parameter parameter, final Universe universe) {

		final LovProvider lovProvider;

		// Dispatch is on the concrete Parameter type in this order. Any other type, including
		// null, returns null instead of failing.
		if (parameter instanceof PromptParameter) {
			lovProvider = openLovProvider(managedSession, dataProvider, (PromptParameter)parameter, universe);
		} else if (parameter instanceof ContextParameter) {
			lovProvider = openLovProvider(managedSession, (ContextParameter)parameter, universe);
		} else if (parameter instanceof SapBwVariable) {
			lovProvider = openLovProvider(managedSession, dataProvider, (SapBwVariable)parameter);
		} else {
			lovProvider = null;
		}
		return lovProvider;
	}

	/**
	 * Create LovProvider using PromptParameter.
	 * 
	 * @param managedSession
	 *            ManagedSession
	 * @param dataProvider
	 *            <code>DataProvider</code>
	 * @param promptParameter
	 *            PromptParameter
	 * @param universe
	 *            Universe
	 * @return LovProvider
	 */
	private static LovProvider openLovProvider(final ManagedSession managedSession, final DataProvider dataProvider,
			final PromptParameter promptParameter, final Universe universe) {

		final LovProvider lovProvider;
		// A prompt with a non-empty enumerated value list gets a static provider built from those
		// values and their key values, with a column mapping index of -1. This ignores the
		// prompt's LOV information and the data provider; an empty list counts as no enumerated
		// values.
		if (promptParameter.getEnumeratedValues() != null && promptParameter.getEnumeratedValues().size() > 0) {
			final StaticLov staticLov = LovHelper.createStaticLov(promptParameter.getEnumeratedValues(),
					promptParameter.getEnumeratedKeyValues());
			final LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory
					.createLovProviderBuilder(LOV_PROVIDER_TYPE_STATIC);
			final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
			final LovProviderSettings lovProviderSettings = LovFactory.eINSTANCE.createLovProviderSettings();
			final StaticLovProviderInfo staticLovProviderInfo = new StaticLovProviderInfo(lovInfo, lovProviderSettings,
					staticLov, -1);
			checkConnectionSolver(managedSession);
			lovProvider = lovProviderBuilder.buildLovProvider(managedSession, universe, staticLovProviderInfo);
		} else {
			// The cast requires the factory to return the LovProviderSettingsImpl implementation.
			final LovProviderSettingsImpl settings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
			// The prompt must carry answer information with LOV information; its LovInfo
			// identifies the LOV to open.
			AnswerInformation answerInformation = promptParameter.getAnswerInformation();
			final AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();

			final LovInfo lovInfo = answerLovInformation.getLovInfo();

			final LovProperties lovProperties = answerLovInformation.getLovProperties();
			// Missing LOV properties give a column mapping index of -1. For example, properties
			// with index 2 pass 2 to the HANA builder info or to the factory.
			final int columnMappingIndex = (lovProperties != null) ? lovProperties.getColumnMappingIndex() : -1;
			// A given universe takes precedence. Only when it is null is the data provider asked
			// for its LOV universe, which requires the provider to be an
			// AbstractDataProviderWithUniverse.
			final Universe internalUniverse = (universe != null) ? universe
					: ((AbstractDataProviderWithUniverse)dataProvider).getUniverseForLov();
			// When ParameterService.isMappedOnHanaVariable holds, the LOV found by the LovInfo
			// object ID in internalUniverse must be an SQLQueryLov. The "hanaVariableLovProvider"
			// builder then builds against internalUniverse rather than the given universe.
			if (ParameterService.isMappedOnHanaVariable(promptParameter, internalUniverse)) {
				checkConnectionSolver(managedSession);
				final SQLQueryLov lov = (SQLQueryLov)UniverseHelper.getLovByIdentifier(internalUniverse, lovInfo.getObjectID());
				final LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory
						.createLovProviderBuilder("hanaVariableLovProvider");
				final HanaVariableLovProviderInfo hanaVariableLovProviderInfo = new HanaVariableLovProviderInfo(lovInfo,
						settings, lov, columnMappingIndex);
				lovProvider = lovProviderBuilder.buildLovProvider(managedSession, internalUniverse, hanaVariableLovProviderInfo);
			} else if (dataProvider instanceof CustomLovProvider) {
				lovProvider = ((CustomLovProvider)dataProvider).getLovProvider(lovInfo, settings);
			} else if (dataProvider instanceof QuerySpecDataProvider) {
				checkConnectionSolver(managedSession);
				lovProvider = LovProviderFactory.createLovProvider(dataProvider, managedSession, lovInfo, settings,
						columnMappingIndex, getPvl(managedSession));
			} else if (universe == null) {
				lovProvider = null;
			} else {
				final DataSourceInfo dataSourceInfo;
				// A null data provider is allowed on this path; the factory then receives null
				// data source info together with the given universe.
				if (dataProvider != null) {
					dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
				} else {
					dataSourceInfo = null;
				}
				checkConnectionSolver(managedSession);
				lovProvider = LovProviderFactory.createLovProvider(dataProvider, managedSession, dataSourceInfo, universe,
						lovInfo, settings, columnMappingIndex, getPvl(managedSession));
			}
		}
		return lovProvider;
	}

	/**
	 * Create LovProvider from ContextParameter.
	 * 
	 * @param managedSession
	 *            ManagedSession
	 * @param contextParameter
	 *            ContextParameter
	 * @param universe
	 *            Universe
	 * @return LovProvider
	 */
	private static LovProvider openLovProvider(final ManagedSession managedSession, final ContextParameter contextParameter,
			final Universe universe) {
		// The LovInfo object ID is the context parameter's identifier. No source ID is set, and
		// the contexts builder receives the parameter itself through ContextsLovProviderInfo.
		final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
		((LovInfoImpl)lovInfo).setObjectID(contextParameter.getIdentifier());
		final LovProviderSettingsImpl settings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
		final LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory
				.createLovProviderBuilder(LOV_PROVIDER_TYPE_CONTEXTS);
		final ContextsLovProviderInfo contextsLovProviderInfo = new ContextsLovProviderInfo(lovInfo, settings,
				contextParameter);
		checkConnectionSolver(managedSession);
		return lovProviderBuilder.buildLovProvider(managedSession, universe, contextsLovProviderInfo);
	}

	/**
	 * Create LovProvider from Sap Bw Variable.
	 * 
	 * @param managedSession
	 *            ManagedSession
	 * @param dataProvider
	 *            DataProvider
	 * @param sapBwVariable
	 *            SapBwVariable
	 * @return LovProvider
	 */
	private static LovProvider openLovProvider(final ManagedSession managedSession, final DataProvider dataProvider,
			final SapBwVariable sapBwVariable) {
		// The LovInfo takes the variable name as object ID and the data source header identifier
		// as source ID, so dataProvider must be non-null and have a header.
		final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
		((LovInfoImpl)lovInfo).setObjectID(sapBwVariable.getName());
		((LovInfoImpl)lovInfo).setSourceID(dataProvider.getDataSourceHeader().getIdentifier());
		final LovProviderSettingsImpl settings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
		final SapBwVariableObjectType variableType = sapBwVariable.getSapBwVariableObjectType();
		final LovProviderBuilder lovProviderBuilder;
		// HIERARCHY variables use the hierarchy builder, LITERAL and MEMBER share the
		// hierarchy-node builder, and any other object type throws LOVException.
		switch (variableType) {
			case HIERARCHY:
				lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(LOV_PROVIDER_TYPE_HIERARCHY_VARIABLE);
				break;
			case LITERAL:
			case MEMBER:
				lovProviderBuilder = LovProviderBuilderFactory
						.createLovProviderBuilder(LOV_PROVIDER_TYPE_HIERARCHY_NODE_VARIABLE);
				break;
			default:
				throw new LOVException(com.torvevia.dsl.services.Messages.UNEXPECTED_VARIABLE);
		}

		final VariableLovProviderInfo variableLovProviderInfo = new VariableLovProviderInfo(lovInfo, settings, dataProvider);

		checkConnectionSolver(managedSession);
		// No universe is passed; the only source handed to the builder is the data provider inside
		// VariableLovProviderInfo.
		return lovProviderBuilder.buildLovProvider(managedSession, (Universe)null, variableLovProviderInfo);
	}

	/**
	 * @param managedSession
	 *            ManagedSession managed session
	 * @return Principal Value Language.
	 */
	private static Locale getPvl(final ManagedSession managedSession) {
		// A Locale stored under the "PVL" session property takes precedence; otherwise the
		// session's principal locale is used. For example, a session without PVL and with
		// principal locale French yields French.
		final Locale pvl = managedSession.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY, Locale.class);
		return (pvl == null) ? managedSession.getPrincipalLocale() : pvl;
	}

	/**
	 * Gets the DataProvider having same universe identifier.
	 * 
	 * @param workspace
	 *            Workspace
	 * @param universeIdentifier
	 *            the universe identifier
	 * @return dataprovider
	 */
	private static DataProvider getDataProviderWithUniverse(final Workspace workspace, final String universeIdentifier) {
		// Only WorkspaceImpl workspaces are searched; any other workspace yields null. The first
		// universe-backed provider whose universe identifier equals the argument wins, and
		// providers with a null universe are skipped.
		DataProvider dataProvider = null;
		if (workspace instanceof WorkspaceImpl) {
			final List<DataProvider> workspaceDataProviders = ((WorkspaceImpl)workspace).getDataProviders();
			for (final DataProvider workspaceDataProvider : workspaceDataProviders) {
				if (workspaceDataProvider instanceof AbstractDataProviderWithUniverse) {
					final Universe universe = ((AbstractDataProviderWithUniverse)workspaceDataProvider).getUniverse();
					if (universe != null && universe.getIdentifier().equals(universeIdentifier)) {
						dataProvider = workspaceDataProvider;
						break;
					}
				}
			}
		}
		return dataProvider;
	}

	/**
	 * Gets the DataProvider having same data source header.
	 * 
	 * @param workspace
	 *            Workspace
	 * @param dataSourceIdentifierString
	 *            the DataSourceIdentifier string
	 * @return DataProvider
	 */
	private static DataProvider getDataProviderWithDataSourceHeader(final Workspace workspace,
			final String dataSourceIdentifierString) {
		// Providers without a data source header are skipped; the first whose header identifier
		// equals the string is returned, or null if none matches.
		DataProvider dataProvider = null;
		if (workspace instanceof WorkspaceImpl) {
			final List<DataProvider> workspaceDataProviders = ((WorkspaceImpl)workspace).getDataProviders();
			for (final DataProvider workspaceDataProvider : workspaceDataProviders) {
				final DataSourceHeader dataSourceHeader = workspaceDataProvider.getDataSourceHeader();
				if (dataSourceHeader != null && dataSourceHeader.getIdentifier().equals(dataSourceIdentifierString)) {
					dataProvider = workspaceDataProvider;
					break;
				}
			}
		}
		return dataProvider;
	}

	/**
	 * Gets the DataProvider by identifier.
	 * 
	 * @param workspace
	 *            Workspace
	 * @param dataProviderIdentifier
	 *            the sourceIdentifier of LovProvider equals dataProviderID
	 * @return DataProvider
	 */
	private static DataProvider getDataProvider(final Workspace workspace, final String dataProviderIdentifier) {
		// Unlike the other searches, this loop does not stop on a match, so if several providers
		// share the ID, the last one in workspace order is returned.
		DataProvider dataProvider = null;
		if (workspace instanceof WorkspaceImpl) {
			final List<DataProvider> workspaceDataProviders = ((WorkspaceImpl)workspace).getDataProviders();
			for (final DataProvider workspaceDataProvider : workspaceDataProviders) {
				if (workspaceDataProvider.getID().equals(dataProviderIdentifier)) {
					dataProvider = workspaceDataProvider;
				}
			}
		}
		return dataProvider;
	}

	/**
	 * Gets the first DataProvider.
	 * 
	 * @param workspace
	 *            Workspace
	 * @return DataProvider
	 */
	private static DataProvider getFirstDataProvider(final Workspace workspace) {
		// Returns the first data provider in workspace order, or null when the list is empty. The
		// workspace must be a WorkspaceImpl, because it is cast without a check.
		DataProvider dataProvider = null;
		for (final DataProvider workspaceDataProvider : ((WorkspaceImpl)workspace).getDataProviders()) {
			dataProvider = workspaceDataProvider;
			break;
		}
		return dataProvider;
	}

	/**
	 * Makes sure there is a <code>IConnectionSolver</code> property in the
	 * session properties.
	 * 
	 * @param managedSession
	 *            the managed session
	 */
	private static void checkConnectionSolver(final ManagedSession managedSession) {
		final SessionProperties sessionProperties = managedSession.getSessionProperties();
		// An existing solver under "SOLVER" is left as is, so only the first call in a session
		// creates a DefaultConnectionSolver bound to that session; later calls change nothing.
		IConnectionSolver connectionSolver = (IConnectionSolver)sessionProperties.getSessionProperty("SOLVER");
		// If there is no connection solver, creates a default one and sets it
		// in the session properties
		if (connectionSolver == null) {
			final IConnectionSolver defaultConnectionSolver = new DefaultConnectionSolver(managedSession);
			sessionProperties.putSessionProperty("SOLVER", defaultConnectionSolver);
		}

	}

	/**
	 * Gets <code>DataProviderServiceImpl</code> from given
	 * <code>ManagedSession</code>.
	 * 
	 * @param managedSession
	 *            the managed session
	 * @return <code>DataProviderServiceImpl</code>
	 */
	private static DataProviderServiceImpl getDataProviderServiceImpl(final ManagedSession managedSession) {
		// The registered DataProviderService must be the DataProviderServiceImpl, whose read lock
		// the opens use. A missing service becomes an unchecked RuntimeException.
		try {
			return (DataProviderServiceImpl)managedSession.getService(DataProviderService.class);
		} catch (final ServiceNotFoundException serviceNotFoundException) {
			throw new RuntimeException(serviceNotFoundException);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @deprecated
	 */
	@Override
	@Deprecated
	public LovProvider open(final Workspace workspace, final LovProviderSettings settings) {
		// Builds a LovInfo from the settings' object ID, source ID and LOV type, with the filter
		// context ID as report ID, then passes the same settings to the LovInfo-based open.
		final LovInfoImpl lovInfo = (LovInfoImpl)LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setObjectID(settings.getObjectID());
		lovInfo.setSourceID(settings.getSourceID());
		lovInfo.setLovType(settings.getLovType());
		lovInfo.setReportID(settings.getFilterContextID());
		return open(workspace, lovInfo, settings);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @deprecated
	 */
	@Override
	@Deprecated
	public LovProvider open(final DataProvider dataProvider, final LovProviderSettings settings) {
		// Same LovInfo reconstruction as the workspace variant, then delegates to the locked
		// data-provider open.
		final LovInfoImpl lovInfo = (LovInfoImpl)LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setObjectID(settings.getObjectID());
		lovInfo.setSourceID(settings.getSourceID());
		lovInfo.setLovType(settings.getLovType());
		lovInfo.setReportID(settings.getFilterContextID());
		return open(dataProvider, lovInfo, settings);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @deprecated
	 */
	@Override
	@Deprecated
	public void update(final LovProvider lovProvider, final LovProviderSettings settings) {
		// Null settings are rejected with LOVException; a null provider passes this check and is
		// then ignored by the instanceof test.
		if (settings == null) {
			throw new LOVException(Messages.NULL_PROVIDER);
		}

		if (lovProvider instanceof AbstractLovProvider) {
			if (((AbstractLovProvider)lovProvider).isClosed()) {
				throw new IllegalStateException();
			}
			((AbstractLovProvider)lovProvider).setLovProviderSettings(settings);
			// The new settings are stored before refresh so that the refresh runs with them.
			refresh(lovProvider);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @deprecated
	 */
	@Override
	@Deprecated
	public List<Member> getValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize) {
		((AbstractLovProvider)lovProvider).setChunkParams(memberStartIndex, chunkSize);
		// Performs the same chunked read as getLovValues, but without its argument or closed
		// checks. The provider must be an AbstractLovProvider; only the member list is returned,
		// or null when no values come back.
		final LovValues lovValues = ((AbstractLovProvider)lovProvider).getLovValues(path, memberStartIndex, chunkSize);
		return lovValues != null ? lovValues.getMembers() : null;
	}

	/**
	 * Used to regroup some parameters needed to create a lov provider.
	 * 
	 */
	private final static class LovProviderCreationParameters {

		/**
		 * The data source info.
		 */
		private final DataSourceInfo dataSourceInfo;

		/**
		 * The data provider.
		 */
		private final DataProvider dataProvider;

		/**
		 * The universe.
		 */
		private final Universe universe;

		/**
		 * Constructs a parameters holder.
		 * 
		 * @param dataSourceInfo
		 *            the data source info
		 * @param dataProvider
		 *            the data provider
		 * @param universe
		 *            the universe
		 */
		protected LovProviderCreationParameters(final DataSourceInfo dataSourceInfo, final DataProvider dataProvider,
				final Universe universe) {
			// Immutable holder returned by buildLovProviderCreationParameters, in which the data
			// provider may be null or a provider without a universe.
			this.dataSourceInfo = dataSourceInfo;
			this.dataProvider = dataProvider;
			this.universe = universe;
		}

		/**
		 * @return the DataSourceInfo
		 */
		public DataSourceInfo getDataSourceInfo() {
			return dataSourceInfo;
		}

		/**
		 * @return the DataProvider
		 */
		public DataProvider getDataProvider() {
			return dataProvider;
		}

		/**
		 * @return the Universe
		 */
		public Universe getUniverse() {
			return universe;
		}
	}
}
