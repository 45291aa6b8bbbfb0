/*
 * Declares one OLAP connection: its identity and lifecycle (client name, specification, hash key,
 * connected flag, dispose), metadata browsing, variable answers and MDX execution. Browsing calls
 * chain, each taking an entity an earlier call returned: getDataSources, then getCatalogs,
 * getCubes, getDimensions, getHierarchies, getLevels and getMembers walk down one level at a time.
 * The string-keyed overloads reach a cube, measure, dimension or hierarchy directly by catalog,
 * schema and cube name. Variable answers are built one per variable and then handed together to
 * provideAnswers for a cube. Every server call declares OlapException, while the identity getters
 * and dispose declare no checked exception.
 */
package com.torvevia.mds.olap;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A connection to an OLAP server through one network layer: browses its metadata (data sources,
 * catalogs, cubes, dimensions, hierarchies, levels, members, variables) and runs MDX statements.
 * Clients are built by OlapClientFactory.
 */
public interface IOlapClient
{
    /**
     * @return the name the client is registered under
     */
    public String getClientName();

    public ConnectionSpecification getConnectionSpecification();

    public String getConnectionInformation();

    /**
     * @return a key that tells connections apart, built from the connection specification
     */
    public String getHashKey();

    public boolean getIsConnected();

    public void dispose();

    /**
     * Root of the browse chain: each data source returned here is what getCatalogs(IDataSource)
     * takes.
     */
    public IOlapCollection<IDataSource> getDataSources() throws OlapException;

    public List<IDatabaseProperty> getDatabaseProperties() throws OlapException;

    public List<IDatabaseFunction> getFunctions() throws OlapException;

    public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;

    /**
     * Overload that starts from a catalog instead of a data source; both forms return a catalog
     * collection.
     */
    public IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException;

    public IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;

    /**
     * @return the cube the connection specification names
     */
    public ICube getCube() throws OlapException;

    /**
     * String-keyed lookup: catalog, schema and cube name identify the cube without browsing
     * catalogs first, and getMeasure, getDimension and getHierarchy below each add one more name
     * to the same path.
     */
    public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException;

    public IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException;

    public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy) throws OlapException;

    public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException;

    public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws OlapException;

    public IMeasure getMeasure(String catalogName, String schemaName, String cubeName, String measureCaption)
            throws OlapException;

    public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException;

    public IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException;

    public IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException;

    public IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionName)
            throws OlapException;

    public IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException;

    public IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionName,
            String hierarchyName) throws OlapException;

    public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException;

    public IOlapCollection<IMember> getMembers(ILevel level) throws OlapException;

    public IOlapCollection<IMember> getRootMembers(IHierarchy hierarchy) throws OlapException;

    /**
     * Selects members relative to one member according to the TreeOp, rather than listing a whole
     * level as getMembers(ILevel) does.
     */
    public IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException;

    /**
     * Member query by names alone, with no entity objects: the cube path, the dimension, hierarchy
     * and level unique names, a level number, the member name, unique name and caption, a
     * MemberType and a TreeOp.
     */
    public IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
            String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, int levelNumber,
            String memberName, String memberUniqueName, String memberCaption, MemberType memberType, TreeOp treeOp)
            throws OlapException;

    /**
     * Searches a cube for members matching searchPattern within the scope named by scopeName, with
     * one flag tied to hierarchies and one to keys.
     */
    public IOlapCollection<IMember> searchMembers(ICube cube, String scopeName, boolean searchInHierarchy,
            String searchPattern, boolean searchInKey) throws OlapException;

    public IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException;

    public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException;

    public IOlapCollection<IVariable> getVariables(ICube cube) throws OlapException;

    /**
     * Skipped and single answers take the IVariable itself, while multiple and interval answers
     * take a unique name as a string; all four return an IAnswer for the list provideAnswers
     * takes.
     */
    public IAnswer buildSkippedAnswer(IVariable variable) throws OlapException;

    public IAnswer buildSingleAnswer(IVariable variable, String value) throws OlapException;

    public IAnswer buildMultipleAnswer(String uniqueName, Collection<String> values) throws OlapException;

    public IAnswer buildIntervalAnswer(String uniqueName, String from, String to) throws OlapException;

    /**
     * Receives the answers for a cube both as IAnswer objects and as a map from a name to a list
     * of values, together with a submit flag.
     */
    public void provideAnswers(ICube cube, List<IAnswer> answers, Map<String, List<String>> answersMap, boolean submit)
            throws OlapException;

    /**
     * Runs a statement and returns its result; checkStatement takes the same text but returns
     * nothing.
     */
    public IQueryResult executeStatement(String statement) throws OlapException;

    public void checkStatement(String statement) throws OlapException;

    public void cancelQuery() throws OlapException;

    public void setKeyDate(Date keyDate) throws OlapException;

    public Date getKeyDate() throws OlapException;

    public int hasScalingFactor(String columnUniqueName) throws OlapException;
}
