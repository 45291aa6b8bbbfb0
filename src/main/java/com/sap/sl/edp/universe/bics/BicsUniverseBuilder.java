/*
 * Adapts the generic OLAP universe builder to a BICS connection. It sets the universe description
 * and caption from the cube, binds a BICS data source, and sends each cube measure either to the
 * measures builder or to exclusion. It also turns cube variables into data-source prompts whose
 * repeated questions are made distinct. One BICSBuildingContext per builder holds the cube,
 * universe and BICS client; its init must run before anything that reads the client, and it opens
 * discovery mode that initialScopeDone later closes. The builders factory and the incremental
 * builder pass this same context to every builder they create.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.BuildersFactory;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.ConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.OlapUniverseBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.common.util.EList;

public class BicsUniverseBuilder extends OlapUniverseBuilder {

	public BicsUniverseBuilder(ConnectionProvider connectionProvider, CubeProvider cubeProvider) {
		super(connectionProvider, cubeProvider);
	}

	@Override
	protected void overloadCubeInformation() throws OlapException {
		// The client's description of the cube is used twice: as the universe description and as
		// its CAPTION property.
		String description = getBuildingContext().getOlapClient().getDescription(cube);
		universe.setDescription(description);
		universe.getPropertyBag().setPropertyValue("CAPTION", description);
	}

	@Override
	protected OLAPDataSource createDataSource() {
		return BindingFactory.eINSTANCE.createBICSDataSource();
	}

	@Override
	protected void processMeasures() throws OlapException {
		MeasuresBuilder<? extends BuildingContext> measureBuilder = getBuildingContext().getBuildersFactory()
				.createMeasuresBuilder();
		// Each measure goes one of two ways: the inherited shouldNotExclude test sends it to the
		// BICS measures builder, and any measure that fails the test is recorded as excluded
		// instead.
		for (IMeasure olapMeasure : cube.getMeasures()) {
			if (shouldNotExclude(olapMeasure)) {
				measureBuilder.processMeasure(olapMeasure);
			} else {
				excludeOlapEntity(olapMeasure);
			}
		}
	}

	@Override
	protected void processVariables() throws OlapException {
		// create query prompts from cube variables
		EList<Prompt> dataSourcePrompts = universe.getDataSourcePrompts();
		// Prompts are appended to the universe's own list, so any prompts already in it stay and
		// take part in the renaming pass.
		fillPromptsFromCubeVariables(dataSourcePrompts);
	}

	/***************************************************************************************
	 * *********************** Data Source Prompt Filling *********************************
	 ***************************************************************************************/

	private void fillPromptsFromCubeVariables(EList<Prompt> dataSourcePrompts) throws OlapException {
		IOlapClient olapClient = getBuildingContext().getOlapClient();
		IOlapCollection<IVariable> variables = cube.getVariables();
		// With a null or empty variable collection no prompt is added and the list is left as it
		// was.
		if ((variables != null) && !variables.isEmpty()) {
			// The same map goes to the helper for every variable, so whatever the helper keeps in
			// it carries over from one variable to the next.
			Map<String, Prompt> prompts = new HashMap<String, Prompt>();
			// Keyed by question text; only the first prompt seen with a given question is stored,
			// and later ones are found here as duplicates.
			Map<String, Prompt> questionMap = new TreeMap<String, Prompt>();
			// Holds each first holder of a question that was later repeated, at most once each, so
			// the final pass prefixes it exactly once.
			ArrayList<Prompt> promptTochange = new ArrayList<Prompt>();

			for (IVariable variable : variables) {
				Prompt prompt = OlapUniverseHelper.createPromptFromVariable(variable, prompts, olapClient);

				// Example: variables VAR1 and VAR2 both yield question "Year". VAR1's prompt is
				// stored under "Year". VAR2's prompt becomes "(VAR2) " plus VAR2's description,
				// and VAR1's prompt is queued for renaming.
				if (questionMap.containsKey(prompt.getQuestion())) {
					Prompt p = questionMap.get(prompt.getQuestion());
					prompt.setQuestion("(" + variable.getUniqueName() + ") " + variable.getDescription());
					if (!promptTochange.contains(p)) {
						promptTochange.add(p);
					}

				} else {
					questionMap.put(prompt.getQuestion(), prompt);
				}
				dataSourcePrompts.add(prompt);
			}

			// Renaming runs only after the loop, so the first prompt keeps its original question
			// as the map key while duplicates are still being detected. In the example, VAR1's
			// prompt ends up as "(" + its business name + ") Year".
			for (Prompt p : dataSourcePrompts) {
				if (promptTochange.contains(p)) {
					p.setQuestion("(" + p.getBusinessName() + ") " + p.getQuestion());
				}
			}

		}
	}

	/***************************************************************************************
	 * ************************** Building Context Definition *****************************
	 ***************************************************************************************/

	BICSBuildingContext buildingContext = new BICSBuildingContext();

	@Override
	public BICSBuildingContext getBuildingContext() {
		// Returns the single context created with this builder; the factory and incremental
		// builder are given this same instance.
		return buildingContext;
	}

	public final class BICSBuildingContext extends BuildingContext {

		/**
		 * Created once per context, so getBuildersFactory always returns the same factory.
		 */
		private final BICSBuildersFactory bicsBuildersFactory = new BICSBuildersFactory();

		private com.torvevia.mds.olap.protocol.bics.BICSClient bicsClient;

		@Override
		public BICSBuildersFactory getBuildersFactory() {
			return bicsBuildersFactory;
		}

		@Override
		public void init(Universe universe, ICube cube, boolean isLeanDatasource) {
			// we can store cube object...
			this.cube = cube;
			// The cube's client must be a BICSClient, because the cast throws ClassCastException
			// otherwise. Until init runs, bicsClient is null and every client-dependent method
			// below fails.
			this.bicsClient = (BICSClient) cube.getOlapClient();
			this.universe = universe;
			// Discovery mode starts here with the lean-datasource flag and is ended only by
			// initialScopeDone.
			getOlapClient().beginDiscoveryMode(isLeanDatasource);
		}

		@Override
		public BICSClient getOlapClient() {
			return bicsClient;
		}

		@Override
		protected void initialScopeDone() {
			getOlapClient().endDiscoveryMode();
		}

		@Override
		public List<String> getRFCTraces() {
			// Traces come from the statistic sink of the client's application context and require
			// init to have set the client.
			return bicsClient.getAppContext().getStatisticSink().getRFCTraces();
		}
	}

	/**
	 * An inner class, so each builder it creates is bound to the enclosing builder's
	 * buildingContext.
	 */
	public class BICSBuildersFactory implements BuildersFactory {

		@Override
		public BicsMeasuresBuilder createMeasuresBuilder() {
			return new BicsMeasuresBuilder(buildingContext);
		}

		@Override
		public BicsDimensionsBuilder createDimensionsBuilder() {
			return new BicsDimensionsBuilder(buildingContext);
		}

		@Override
		public BicsAttributesBuilder createAttributesBuilder() {
			return new BicsAttributesBuilder(buildingContext);
		}
	}

	@Override
	public IncrementalBuilder getIncrementalBuilder() {
		// A new incremental builder is made on each call, but all of them share this builder's
		// context.
		return new BICSIncrementalBuilder(buildingContext);
	}
}
