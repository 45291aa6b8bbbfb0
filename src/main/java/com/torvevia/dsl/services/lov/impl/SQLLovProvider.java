/*
 * Builds a list of values by running the LOV's stored SQL query and turning each result row into a
 * member. Answers passed to provideAnswers are held in a map keyed by parameter id.
 * populateMembers substitutes those answers, BO variables and session variables into the query
 * text, then runs it on the connection that the session's "SOLVER" property resolves. The query's
 * non-hidden columns supply the column metadata. A clamped mapping index picks which of those
 * columns gives each member its caption and key. prepareToRefresh empties the answer map before
 * the next round of answers.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryexecutionplan.DataProviderValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SQLLovProvider extends AbstractCachedLovProvider {
	/**
	 * One query-technique instance shared by every provider; it is used only to parse the query
	 * text for parameters in getParameters.
	 */
	protected static final QT qtInstance = QTFactory.newQTInstance();

	protected final Universe universe;
	protected final SQLQueryLov sqlQueryLov;
	protected final ManagedSession managedSession;
	/**
	 * May be negative as passed in; getColumnMappingIndex clamps it to 0 before any use.
	 */
	protected final int mappingIndex;
	/**
	 * Holds one answer per parameter identifier, so a later answer for the same id replaces the
	 * earlier one; cleared by prepareToRefresh.
	 */
	protected final Map<String, Answer> answersMap;

	protected SQLLovProvider(ManagedSession managedSession, Universe universe, SQLQueryLov sqlQueryLov,
			LovInfo lovInfo, LovProviderSettings settings, int mappingIndex) {
		super(lovInfo, settings);
		this.universe = universe;
		this.sqlQueryLov = sqlQueryLov;
		this.managedSession = managedSession;
		this.mappingIndex = mappingIndex;
		this.answersMap = new HashMap<String, Answer>();
	}

	/**
	 * Any of three inputs raises LOVException: a null LOV, null or empty query text, or no
	 * declared columns. The column count includes hidden columns, so a LOV whose columns are all
	 * hidden passes here.
	 */
	public static SQLLovProvider createSQLLovProvider(ManagedSession managedSession, Universe universe,
			SQLQueryLov sqlQueryLov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex) {
		if (sqlQueryLov == null) {
			throw new LOVException(Messages.SQLQUERYLOV_NULL);
		}
		if ((sqlQueryLov.getQuery() == null) || (sqlQueryLov.getQuery().length() == 0)) {
			throw new LOVException(Messages.SQLQUERYLOV_NULL_EXPRESSION);
		}
		if (sqlQueryLov.getColumns().size() == 0) {
			throw new LOVException(Messages.SQLQUERYLOV_NULL_STRUCTURE);
		}
		return new SQLLovProvider(managedSession, universe, sqlQueryLov, lovInfo, settings, mappingIndex);
	}

	public SQLQueryLov getSQLQueryLov() {
		return this.sqlQueryLov;
	}

	public boolean hasKeyValues() {
		// With 2 visible columns the valid indices are 0 and 1; a mapping index of 2 gives 2 - 1 <
		// 2 and throws OBSOLETE_LOV_COLUMN.
		if (getColumns().size() - 1 < getColumnMappingIndex()) {
			throw new LOVException(Messages.OBSOLETE_LOV_COLUMN);
		}
		// The cast holds because getColumns builds only LovColumnImpl instances.
		LovColumnImpl column = (LovColumnImpl) getColumns().get(getColumnMappingIndex());
		return column.isWithKey();
	}

	public boolean isHierarchical() {
		return false;
	}

	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
		return MemberSelectionMode.LEAF;
	}

	public boolean isUserDelegatedSearchAllowed() {
		return false;
	}

	public boolean isDelegatedSearchMandatory() {
		// A LOV flagged filter-before-use makes the caller search before any values are listed.
		return this.sqlQueryLov.isFilterBeforeUse();
	}

	public int getLevelCount() {
		return 1;
	}

	public int getColumnMappingIndex() {
		return this.mappingIndex < 0 ? 0 : this.mappingIndex;
	}

	/**
	 * Builds a new list on each call, with the technical name as identifier, an empty description,
	 * and withKey true when the column has a key column.
	 */
	public List<LovColumn> getColumns() {
		List<LovColumn> newLovColumns = new ArrayList<LovColumn>();
		for (com.torvevia.mds.parameter.lov.LovColumn column : getVisibleColumns()) {
			newLovColumns.add(new LovColumnImpl(column.getName(), "", column.getTechnicalName(), LovHelper
					.getResultValueType(column.getType()), column.getKeyColumn() != null));
		}

		return newLovColumns;
	}

	protected List<Member> populateMembers(List<Member> path) {
		List<Member> members = null;

		int mappingColumnIndex = getColumnMappingIndex();
		List<com.torvevia.mds.parameter.lov.LovColumn> columns = getVisibleColumns();
		// This method does no range check, unlike hasKeyValues; an index past the visible columns
		// raises IndexOutOfBoundsException from the list.
		com.torvevia.mds.parameter.lov.LovColumn mappingColumn = columns.get(mappingColumnIndex);
		com.torvevia.mds.parameter.lov.LovColumn keyColumn = columns
				.get(mappingColumnIndex).getKeyColumn();

		SQLDataSource sqlDataSource = DataFoundationHelper.getDataSource(sqlQueryLov);
		SessionProperties sessionProperties = this.managedSession.getSessionProperties();
		// The solver must already be stored in the session under "SOLVER"; it both resolves the
		// connection and creates the job.
		IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties
				.getSessionProperty("SOLVER");
		SolvedRelationalConnection connection = connectionSolver.solveRelational(sqlDataSource);

		members = new ArrayList();
		// -1 means no limit, because the counter starts at 0 and never equals -1. A max of 100
		// stops after 100 records, and a max of 0 reads none.
		int renderingLimit = sqlQueryLov.isMaxRowsEnabled() ? sqlQueryLov.getMaxRows() : -1;

		Job csJob = null;
		try {
			// The parameters are parsed again from the query text. Only those with a stored answer
			// add to the answers, while the full list is still passed to substitution.
			List<Parameter> neededParameters = getParameters();
			Collection<Answer> answers = new ArrayList();
			QueryUniverse queryUnv = QueryUniverseImpl.createQueryUniverse(this.universe, this.managedSession,
					(String) null);
			Iterator parameterIterator;
			for (parameterIterator = neededParameters.iterator(); parameterIterator.hasNext();) {
				Parameter neededParameter = (Parameter) parameterIterator.next();
				Answer answer = this.answersMap.get(neededParameter.getIdentifier());
				if (answer != null) {
					answers.add(answer);
				}
			}

			BOVariables boVariables = new BOVariables();
			SessionVariables sessionVariables = getSessionVariables(connectionSolver);

			String sql = ParameterService.substitute(this.sqlQueryLov.getQuery(), neededParameters, answers, queryUnv,
					boVariables, sessionVariables, null);

			csJob = connectionSolver.getCSService().createJob(connection);
			ResultSet resultSet = csJob.execute(sql);
			ColumnDescription[] colDescriptions = (ColumnDescription[]) resultSet.Descriptions().toArray(
					new ColumnDescription[resultSet.Descriptions().size()]);
			// Maps each result column name to its position; if two columns share a name, the last
			// position wins.
			Map<String, Integer> colDescriptionNameToIndex = new HashMap();
			for (int i = 0; i < colDescriptions.length; i++) {
				colDescriptionNameToIndex.put(colDescriptions[i].Name(), Integer.valueOf(i));
			}
			Iterator<?> it = resultSet.Records().iterator();
			// The counter also counts records skipped for a null caption, so skipped rows still
			// use up the row limit.
			for (int counter = 0; (it.hasNext()) && (counter != renderingLimit); counter++) {
				Record record = (Record) it.next();

				Integer captionIndex = colDescriptionNameToIndex.get(mappingColumn.getTechnicalName());
				Integer keyIndex = keyColumn != null ? colDescriptionNameToIndex.get(keyColumn
						.getTechnicalName()) : null;

				Field captionField = captionIndex != null ? (Field) record.get(captionIndex.intValue()) : null;
				Field keyField = keyIndex != null ? (Field) record.get(keyIndex.intValue()) : null;

				// Fall back to the column position when the column name is not in the result set
				if ((captionField == null) && (record.size() > mappingColumnIndex)) {
					captionField = (Field) record.get(mappingColumnIndex);
				}
				// With no key column, or when its name is absent from the result, the key comes
				// from the field at the mapping position, the same field the caption falls back
				// to.
				if ((keyField == null) && (record.size() > mappingColumnIndex)) {
					keyField = (Field) record.get(mappingColumnIndex);
				}

				// Rows whose caption is missing or SQL NULL yield no member.
				if ((captionField == null) || (captionField.NullData())) {
					continue;
				}
				Member member = MemberFactory.eINSTANCE.createMember();
				LovHelper.initializeMemberCaption(member, captionField != null ? captionField.getObject() : null);
				LovHelper.initializeMemberKey(member, keyField != null ? keyField.getObject() : null);

				// Every visible column becomes a property named by its technical name; a column
				// absent from the result still gets a property with a null value.
				for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : columns) {
					Integer lovColumnIndex = colDescriptionNameToIndex.get(lovColumn.getTechnicalName());
					Field field = lovColumnIndex != null ? (Field) record.get(lovColumnIndex.intValue()) : null;

					MemberProperty property = LovHelper.createMemberProperty(lovColumn.getTechnicalName(),
							field != null ? field.getObject() : null, false);
					member.getProperties().add(property);
				}

				members.add(member);
			}

			// The job itself is closed in the finally block on every path, including when an
			// exception is wrapped.
			resultSet.close();
		} catch (CSException eCS) {
			// Connection-server and query-technique errors both reach callers only as
			// LOVException.
			throw new LOVException(eCS);
		} catch (QTException eQT) {
			throw new LOVException(eQT);
		} finally {
			if (csJob != null) {
				csJob.close();
			}
		}

		return members;
	}

	private SessionVariables getSessionVariables(IConnectionSolver connectionSolver) {
		return new SessionVariables(connectionSolver);
	}

	/**
	 * Walks backward so that removing an answered parameter does not shift the indices still to be
	 * visited.
	 */
	public List<Parameter> getNeededParameters() {
		List<Parameter> parameters = getParameters();
		for (int i = parameters.size() - 1; 0 <= i; i--) {
			if (this.answersMap.containsKey(parameters.get(i).getIdentifier())) {
				parameters.remove(i);
			}
		}

		return parameters;
	}

	/**
	 * checkCustomScript fills the passed parameters list from the query text; the data provider
	 * references it collects are discarded. A fresh list is returned on each call, so callers may
	 * change it.
	 */
	public List<Parameter> getParameters() {
		List<Parameter> parameters = new ArrayList();
		List<DataProviderValues> dpReferences = new ArrayList();
		try {
			QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(this.universe, this.managedSession,
					(String) null);

			QueryGenerationService queryGenerationService = qtInstance.newQueryGenerationService(queryUniverse);

			queryGenerationService.checkCustomScript(this.sqlQueryLov.getQuery(), parameters, dpReferences);
		} catch (QTException eQT) {
			throw new LOVException(eQT);
		}

		return parameters;
	}

	/**
	 * Always returns true; after the clear, the next population substitutes only answers supplied
	 * afterwards.
	 */
	public boolean prepareToRefresh() {
		this.answersMap.clear();

		return true;
	}

	/**
	 * Stored by getParameterId, which populateMembers and getNeededParameters match against each
	 * parameter's getIdentifier.
	 */
	public void provideAnswers(List<Answer> answers) {
		for (Answer answer : answers) {
			this.answersMap.put(answer.getParameterId(), answer);
		}
	}

	/**
	 * Both the mapping index and the member properties count only the columns kept here.
	 */
	protected List<com.torvevia.mds.parameter.lov.LovColumn> getVisibleColumns() {
		List<com.torvevia.mds.parameter.lov.LovColumn> columns = new ArrayList();
		for (com.torvevia.mds.parameter.lov.LovColumn column : this.sqlQueryLov.getColumns()) {
			if (!column.isHidden()) {
				columns.add(column);
			}
		}
		return columns;
	}
}
