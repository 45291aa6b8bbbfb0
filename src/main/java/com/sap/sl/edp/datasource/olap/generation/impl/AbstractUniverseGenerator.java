/*
 * Builds a Universe from an OLAP connection and client in one of three ways. The fat build fetches
 * the cube and creates the whole business layer. The lean build runs a universe builder, then
 * narrows it to the identifiers a query spec uses, and the proto build only calls
 * buildProtoUniverse. The public final entry points choose a build through the subclass hooks
 * generateLeanUniverse() and generateProtoUniverse(), and subclasses also decide how answers reach
 * the client and how delegated aggregations change. Every build runs inside a trace scope that is
 * closed in finally, and failures to fetch the cube become CannotGetCubeFromConnectionException.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.util.CaptureIdentifierVisitor;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public abstract class AbstractUniverseGenerator implements UniverseGenerator {

	private static final String GENERATING_PROTO_UNIVERSE = "Generating proto universe";

	private static final String GENERATING_LEAN_UNIVERSE = "Generating lean universe";

	private static final String GENERATING_FAT_UNIVERSE = "Generating fat universe";

	protected AbstractUniverseGenerator() {
		// do nothing
	}

	/**
	 * Always takes the fat path; the cube is fetched before the trace scope opens, so a cube
	 * failure is thrown without any generation scope.
	 */
	public final Universe generateUniverse(OlapConnection olapConnection, IOlapClient olapClient,
			List<Answer> dataSourceParameterAnswers, IConnectionSolver connectionSolver,
			UniverseGenerationParameters universeGenerationParameters) {
		ICube cube = getQueryCube(olapConnection, olapClient);
		return doFatUniverseGeneration(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver,
				universeGenerationParameters, cube);
	}

	/**
	 * The query spec is used only on the lean path; when the subclass turns lean generation off,
	 * it is ignored and a full fat universe is built.
	 */
	public final Universe generateUniverseForRefresh(OlapConnection olapConnection, IOlapClient olapClient,
			List<Answer> dataSourceParameterAnswers, IConnectionSolver connectionSolver,
			UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec) {
		Universe result;
		if (generateLeanUniverse()) {
			result = doLeanUniverseGeneration(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver,
					querySpec, universeGenerationParameters);
		} else {
			final ICube cube = getQueryCube(olapConnection, olapClient);
			result = doFatUniverseGeneration(olapConnection, olapClient, dataSourceParameterAnswers, connectionSolver,
					universeGenerationParameters, cube);
		}
		return result;
	}

	/**
	 * The fat fallback passes null answers, which doFatUniverseGeneration turns into an empty
	 * list.
	 */
	public final Universe generateProtoUniverse(OlapConnection olapConnection, IOlapClient olapClient,
			IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters) {
		Universe result;
		if (generateProtoUniverse()) {
			result = doProtoUniverseGeneration(olapConnection, olapClient, connectionSolver,
					universeGenerationParameters);
		} else {
			ICube cube = getQueryCube(olapConnection, olapClient);
			result = doFatUniverseGeneration(olapConnection, olapClient, null, connectionSolver,
					universeGenerationParameters, cube);
		}
		return result;
	}

	/**
	 * Takes a cube the caller has already fetched, so getQueryCube() is not called here.
	 */
	public Universe generateFatUniverse(OlapConnection olapConnection, IOlapClient olapClient, List<Answer> answers,
			IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters, ICube cube) {
		return doFatUniverseGeneration(olapConnection, olapClient, answers, connectionSolver,
				universeGenerationParameters, cube);
	}

	private Universe doFatUniverseGeneration(OlapConnection olapConnection, IOlapClient olapClient,
			List<Answer> answers, IConnectionSolver connectionSolver,
			UniverseGenerationParameters universeGenerationParameters, ICube cube) {
		Scope.Scoper scope = TraceLog.XS.scope(GENERATING_FAT_UNIVERSE);
		Universe universe;
		// A null answer list becomes an empty list, so submitAnswersToOlapClient never receives
		// null on this path; the lean path passes its answers on unchanged.
		List<Answer> answerList = answers == null ? new ArrayList<Answer>() : answers;
		try {
			universe = OlapUniverseHelper.createEmptyUniverse(olapConnection);

			// Answers are submitted after the empty universe exists but before createBusinessLayer
			// reads the cube.
			submitAnswersToOlapClient(olapClient, answerList);

			OlapUniverseHelper.createBusinessLayer(universe, cube, null, connectionSolver, false,
					universeGenerationParameters, null);

			// Only the items directly under the root folder are scanned, so measures inside
			// subfolders keep a DELEGATED function; the property is set with an empty string as
			// its value.
			if (universeGenerationParameters.isDetectAggregationFunction()) {
				universe.getPropertyBag().setPropertyValue("DETECT_AGGREGATION", "");
				for (BusinessItem item : universe.getRootFolder().getBusinessItems()) {
					if (item instanceof Measure) {
						Measure measure = (Measure) item;
						if (AggregationFunction.DELEGATED.equals(measure.getAggregationFunction())) {
							adjustDelegatedAggregationFunction(measure);
						}
					}
				}
			}
		} catch (OlapException.InvalidAnswerException eInvalidAnswer) {
			throw new DataSourceException.InvalidAnswerException(eInvalidAnswer.getSystemId(),
					eInvalidAnswer.getSystemMessages());
		} catch (OlapException.IncorrectVariableValueException eIncorrectVariable) {
			throw new DataSourceException.IncorrectVariableValueException(eIncorrectVariable.getSystemId(),
					eIncorrectVariable.getVariableValue(), eIncorrectVariable.getVariableName());
		} catch (OlapException eOlap) {
			throw new DataSourceException.UniverseGenerationFailedException(olapConnection, eOlap);
		} finally {
			scope.close();
		}
		return universe;
	}

	/**
	 * Steps run in a fixed order: the builder is created (which fetches the cube), answers are
	 * submitted, the universe is built, and only then is the incremental builder updated with the
	 * query spec's identifiers.
	 */
	private Universe doLeanUniverseGeneration(OlapConnection olapConnection, IOlapClient olapClient,
			List<Answer> dataSourceParameterAnswers, IConnectionSolver connectionSolver, QuerySpec querySpec,
			UniverseGenerationParameters universeGenerationParameters) {
		Scope.Scoper scope = TraceLog.XS.scope(GENERATING_LEAN_UNIVERSE);
		Universe universe;
		try {
			OlapUniverseBuilder olapUniverseBuilder = getOlapUniverseBuilder(olapConnection, olapClient,
					connectionSolver, universeGenerationParameters);

			submitAnswersToOlapClient(olapClient, dataSourceParameterAnswers);
			
			universe = olapUniverseBuilder.buildUniverse();
			IncrementalBuilder incrementalBuilder = olapUniverseBuilder.getIncrementalBuilder();
			// Identifiers are deduplicated by QSIdentifier.equals before they reach the
			// incremental builder.
			Set<? extends IncrementalBuilder.EntityIdentifier> querySpecIdentifiers = IdentifierExtractor.extractIdentifiers(querySpec);
			incrementalBuilder.updateWithIdentifiers(querySpecIdentifiers);
		} catch (OlapException.InvalidAnswerException eInvalidAnswer) {
			throw new DataSourceException.InvalidAnswerException(eInvalidAnswer.getSystemId(),
					eInvalidAnswer.getSystemMessages());
		} catch (OlapException.IncorrectVariableValueException eIncorrectVariableValue) {
			throw new DataSourceException.IncorrectVariableValueException(eIncorrectVariableValue.getSystemId(),
					eIncorrectVariableValue.getVariableValue(), eIncorrectVariableValue.getVariableName());
		} catch (OlapException eOlap) {
			throw new DataSourceException.UniverseGenerationFailedException(olapConnection, eOlap);
		} finally {
			scope.close();
		}
		return universe;
	}

	/**
	 * Submits no answers and catches no OlapException; only runtime exceptions, such as a failed
	 * cube fetch, can leave here, and the scope is still closed.
	 */
	private Universe doProtoUniverseGeneration(OlapConnection olapConnection, IOlapClient olapClient,
			IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters) {
		Scope.Scoper scope = TraceLog.XS.scope(GENERATING_PROTO_UNIVERSE);
		Universe universe;
		try {
			OlapUniverseBuilder olapUniverseBuilder = getOlapUniverseBuilder(olapConnection, olapClient,
					connectionSolver, universeGenerationParameters);
			universe = olapUniverseBuilder.buildProtoUniverse();
		} finally {
			scope.close();
		}
		return universe;
	}

	/**
	 * Wraps the checked OlapException in an unchecked exception that carries the connection's
	 * business name for the message.
	 */
	public static final ICube getQueryCube(OlapConnection olapConnection, IOlapClient olapClient) {
		try {
			return olapClient.getCube();
		} catch (OlapException eOlap) {
			throw new CannotGetCubeFromConnectionException(olapConnection.getBusinessName(), eOlap);
		}
	}

	/**
	 * Hook for generateUniverseForRefresh(): true selects the lean build, false the fat build.
	 */
	protected abstract boolean generateLeanUniverse();

	/**
	 * Hook for generateProtoUniverse(OlapConnection, ...): true selects the proto build, false the
	 * fat build.
	 */
	protected abstract boolean generateProtoUniverse();

	/**
	 * Receives an empty list, not null, on the fat path; on the lean path the list is passed as
	 * the caller gave it.
	 */
	protected abstract void submitAnswersToOlapClient(IOlapClient olapClient, List<Answer> answers)
			throws OlapException;

	/**
	 * Called only for root-folder measures whose function is DELEGATED, and only when detection of
	 * aggregation functions is requested.
	 */
	protected abstract void adjustDelegatedAggregationFunction(Measure measure);

	/**
	 * Repeats the cube fetch of getQueryCube(), then wraps the fetched cube in a
	 * DirectCubeProvider and copies the detect-aggregation setting into the building context.
	 */
	private static OlapUniverseBuilder getOlapUniverseBuilder(OlapConnection olapConnection, IOlapClient olapClient,
			IConnectionSolver connectionSolver, UniverseGenerationParameters universeGenerationParameters) {
		ICube cube;
		try {
			cube = olapClient.getCube();
		} catch (OlapException eOlap) {
			throw new CannotGetCubeFromConnectionException(olapConnection.getBusinessName(), eOlap);
		}
		ConnectionProvider connectionProvider = new ConnectionProvider.DefaultConnectionProvider(olapConnection,
				connectionSolver);
		OlapUniverseBuilder olapUniverseBuilder = OlapUniverseBuilder.create(connectionProvider,
				new CubeProvider.DirectCubeProvider(cube));
		olapUniverseBuilder.getBuildingContext().setDetectAggregationFunction(universeGenerationParameters);
		return olapUniverseBuilder;
	}

	public static final class CannotGetCubeFromConnectionException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public CannotGetCubeFromConnectionException(String connectionBusinessName, Throwable cause) {
			// The business name is the only message argument.
			super(Messages.CANNOT_GET_CUBE_FROM_CONNECTION, new Serializable[] { connectionBusinessName }, cause);
		}

		@Override
		public Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}

	/**
	 * Walks a query spec and collects the identifiers it refers to into a set.
	 */
	private static final class IdentifierExtractor {

		public static class QSIdentifier implements IncrementalBuilder.EntityIdentifier {
			private final String identifier;

			public QSIdentifier(String identifier) {
				this.identifier = identifier;
			}

			public String getIdentifier() {
				return identifier;
			}

			/**
			 * Depends only on identifier: null gives 31, and "A" gives 31 * 1 + 65 = 96.
			 */
			@Override
			public int hashCode() {
				final int prime = 31;
				int result = 1;
				result = prime * result + ((identifier == null) ? 0 : identifier.hashCode());
				return result;
			}

			@Override
			public boolean equals(Object obj) {
				if (this == obj)
					return true;
				if (obj == null)
					return false;
				if (getClass() != obj.getClass())
					return false;
				QSIdentifier other = (QSIdentifier) obj;
				if (identifier == null) {
					if (other.identifier != null)
						return false;
				} else if (!identifier.equals(other.identifier))
					return false;
				return true;
			}

		}

		/**
		 * Marks an identifier found inside a member-set or level-set expression and carries the
		 * hierarchy id of its MemberSelection.
		 */
		public static class QSLevelIdentifier extends QSIdentifier implements IncrementalBuilder.LevelIdentifier {

			final String hierarchyIdentifier;

			public QSLevelIdentifier(String identifier, String hierarchyIdentifier) {
				super(identifier);
				this.hierarchyIdentifier = hierarchyIdentifier;
			}

			public String getHierarchyIdentifier() {
				return hierarchyIdentifier;
			}

		}

		/**
		 * The visitor fills the set as traverse runs, so the set is complete only after traverse
		 * returns.
		 */
		public static Set<? extends IncrementalBuilder.EntityIdentifier> extractIdentifiers(QuerySpec querySpec) {
			Set<QSIdentifier> identifiers = new HashSet<QSIdentifier>();
			CaptureIdentifierVisitor visitor = new IdentifierExtractorVisitor(identifiers);
			visitor.traverse(querySpec);
			return identifiers;
		}

		private static final class IdentifierExtractorVisitor extends CaptureIdentifierVisitor {
			private final Set<QSIdentifier> identifiers;

			public IdentifierExtractorVisitor(Set<QSIdentifier> identifiers) {
				this.identifiers = identifiers;
			}

			@Override
			public void captureIdentifier(final String identifier, EObject scopeInstance) {
				if (QueryspecPackage.Literals.MEMBER_SET_EXPRESSION == scopeInstance.eClass()
						|| QueryspecPackage.Literals.LEVEL_SET_EXPRESSION == scopeInstance.eClass()) {
					MemberSelection memberSelection = (MemberSelection) scopeInstance.eContainer();
					QSLevelIdentifier levelIdentifier = new QSLevelIdentifier(identifier,
							memberSelection.getHierarchyIdentifier());
					identifiers.add(levelIdentifier);
				} else if (identifier != null && identifier.length() > 0) {
					identifiers.add(new QSIdentifier(identifier));
				}
			}
		}
	}
}
