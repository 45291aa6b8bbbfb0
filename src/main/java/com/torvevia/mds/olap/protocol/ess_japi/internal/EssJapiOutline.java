/*
 * Turns what the Essbase Java API reports into framework metadata entities. Each entity is built
 * by OlapEntityFactory from a list of name/value properties and owned by the client. Catalog and
 * cube listing asks the server each time, while dimensions, hierarchies, levels, members and
 * measures all read the one cube fixed by the catalog-and-cube constructor, so they need an
 * outline built that way and must not be called after dispose. Name filters ignore case, and an
 * empty one matches everything. Level numbers come from Essbase generation numbers, where
 * generation g becomes level g - 1.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.util.StringHelper;
import com.essbase.api.base.EssException;
import com.essbase.api.datasource.EssCube;
import com.essbase.api.datasource.EssMember;
import com.essbase.api.datasource.EssOlapApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the outline of the server: its applications as catalogs and their cubes, and, for one
 * cube, its dimensions (one hierarchy each, levels by generation), members and measures (the
 * members of the accounts dimension). Unique names follow those of the query results: "[name]"
 * for dimensions, hierarchies and members, "[dimension].Levels(generation - 1)" for levels.
 */
public class EssJapiOutline {

	/**
	 * Captures n from a trailing ".Levels(n)". It is used both to read a level number and to strip
	 * a level unique name back to its dimension, so "[Year].Levels(2)" gives 2 and "[Year]".
	 */
	private static final Pattern LEVEL_NUMBER = Pattern.compile("\\.Levels\\((\\d+)\\)$");

	/**
	 * Supplies the server connection and is passed as the owner of every entity created here.
	 */
	private final EssJapiClient client;

	/**
	 * The cube read; null for an outline that only lists catalogs and cubes.
	 */
	private EssCube cube;

	public EssJapiOutline(EssJapiClient client) {
		this.client = client;
	}

	/**
	 * Opens the outline of one cube.
	 */
	public EssJapiOutline(EssJapiClient client, String catalogName, String cubeName) throws OlapException {
		this(client);
		// Keeps the last cube that matches both filters. Because the filters ignore case, "sample"
		// finds "Sample", and with empty filters the cube kept is the last cube of the last
		// application.
		for (EssCube c : getCubes(catalogName, cubeName))
			cube = c;
		// A null cube here means nothing matched, which turns into an exception instead of an
		// outline with no cube.
		if (cube == null)
			throw new EssJapiException("Cube " + catalogName + "." + cubeName + " does not exist");
	}

	public void dispose() {
		// Drops the cube so the outline no longer holds it; EssJapiOutlineFactory calls this for
		// every outline it closes, then forgets them.
		cube = null;
	}

	private List<EssOlapApplication> getApplications() throws OlapException {
		try {
			// Asks the server every time it is called, and turns EssException into an
			// OlapException so callers see one exception type.
			return client.getConnection().getEssbaseOlapServer().getApplications();
		} catch (EssException e) {
			throw new EssJapiException(e);
		}
	}

	private List<EssCube> getCubes(String catalogName, String cubeName) throws OlapException {
		List<EssCube> cubes = new ArrayList<>();
		// Applications are filtered first and then their cubes, so the result follows the server's
		// order of applications and, within each, of cubes.
		for (EssOlapApplication application : getApplications())
			if (matches(catalogName, application.getName()))
				for (EssCube c : application.getCubes())
					if (matches(cubeName, c.getName()))
						cubes.add(c);
		return cubes;
	}

	/**
	 * An empty filter takes every name.
	 */
	private static boolean matches(String filter, String name) {
		// Comparison ignores case, and a null or empty filter accepts every name.
		return StringHelper.StringIsNullOrEmpty(filter) || filter.equalsIgnoreCase(name);
	}

	public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource, String catalogName) throws OlapException {
		IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
		for (EssOlapApplication application : getApplications())
			if (matches(catalogName, application.getName())) {
				// The application name is used as the catalog's name, unique name and CATALOG_NAME
				// property alike.
				List<IOlapProperty> p = properties("CATALOG_NAME", application.getName());
				catalogs.add(OlapEntityFactory.createOlapEntity(ICatalog.class, client, dataSource, p,
						application.getName(), "", application.getName(), application.getName()));
			}
		return catalogs;
	}

	/**
	 * The cubes of the given catalog, or of the catalogs named by the filter when none is given.
	 */
	public IOlapCollection<ICube> getCubes(ICatalog catalog, String catalogName, String cubeName) throws OlapException {
		IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
		// A given catalog entity's name takes the place of catalogName. Each cube's CATALOG_NAME
		// comes from its own application, so with no catalog filter, cubes from different
		// applications keep their own catalogs.
		for (EssCube c : getCubes(catalog != null ? catalog.getName() : catalogName, cubeName)) {
			List<IOlapProperty> p = properties("CATALOG_NAME", c.getApplicationName(), "CUBE_NAME", c.getName());
			cubes.add(OlapEntityFactory.createOlapEntity(ICube.class, client, catalog, p, c.getName(), "", c.getName(),
					c.getName()));
		}
		return cubes;
	}

	public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy) {
		// Always returns an empty collection, so hierarchies here have no named sets.
		return OlapEntityFactory.createOlapCollection();
	}

	public IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) {
		// Always returns an empty collection, so hierarchies here have no properties.
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * The members of the accounts dimension below its root, each naming its parent; the children
	 * of the root name the dimension, which is no measure, and so are the roots of the measure tree.
	 */
	public IOlapCollection<IMeasure> getMeasures(ICube parent) throws OlapException {
		IOlapCollection<IMeasure> measures = OlapEntityFactory.createOlapCollection();
		// Every accounts dimension of the cube contributes, each walked through all of its
		// descendants.
		for (EssMember dimension : cube.getDimensions())
			if (dimension.isAccounts())
				for (EssMember m : dimension.getDescendantsOrSelf()) {
					// The dimension member itself is skipped, so only the members below it become
					// measures.
					if (m == dimension)
						continue;
					// The parent's unique name goes into ESSBASE_MEASURE_PARENT. Under an accounts
					// dimension "Measures" with child "Profit" and grandchild "Sales", Profit gets
					// "[Measures]" and Sales gets "[Profit]".
					String parentName = EssJapiHelper.getUniqueName(m.getParent().getName());
					List<IOlapProperty> p = cubeProperties("MEASURE_UNIQUE_NAME", EssJapiHelper.getUniqueName(m.getName()),
							"MEASURE_NAME", m.getName(), "ESSBASE_MEASURE_PARENT", parentName);
					measures.add(OlapEntityFactory.createOlapEntity(IMeasure.class, client, parent, p, m.getName(), "",
							m.getName(), EssJapiHelper.getUniqueName(m.getName())));
				}
		return measures;
	}

	/**
	 * The dimensions of the cube, or the one of the given unique name.
	 */
	public IOlapCollection<IDimension> getDimensions(ICube parent, String catalogName, String cubeName,
			String dimensionUniqueName) throws OlapException {
		IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();
		for (EssMember d : cube.getDimensions()) {
			String uniqueName = EssJapiHelper.getUniqueName(d.getName());
			// An empty dimensionUniqueName keeps every dimension. Otherwise only the dimension
			// whose bracketed name matches, ignoring case, is kept.
			if (!matches(dimensionUniqueName, uniqueName))
				continue;
			// DIMENSION_TYPE is "2" for an accounts dimension and "3" otherwise, the same codes
			// getHierarchies sets. DEFAULT_HIERARCHY is the dimension's own unique name because
			// each dimension has exactly one hierarchy.
			List<IOlapProperty> p = cubeProperties("DIMENSION_UNIQUE_NAME", uniqueName, "DIMENSION_NAME", d.getName(),
					"DIMENSION_TYPE", d.isAccounts() ? "2" : "3", "DEFAULT_HIERARCHY", uniqueName);
			dimensions.add(OlapEntityFactory.createOlapEntity(IDimension.class, client, parent, p, d.getName(), "",
					d.getName(), uniqueName));
		}
		return dimensions;
	}

	/**
	 * Each dimension has one hierarchy of the same name.
	 */
	public IOlapCollection<IHierarchy> getHierarchies(IDimension parent, String catalogName, String cubeName,
			String dimensionUniqueName, String hierarchyUniqueName) throws OlapException {
		IOlapCollection<IHierarchy> hierarchies = OlapEntityFactory.createOlapCollection();
		for (EssMember d : cube.getDimensions()) {
			String uniqueName = EssJapiHelper.getUniqueName(d.getName());
			// The dimension and hierarchy filters are checked against the same unique name, so a
			// hierarchy filter that names a different dimension removes it.
			if (!matches(dimensionUniqueName, uniqueName) || !matches(hierarchyUniqueName, uniqueName))
				continue;
			// ALL_MEMBER is the unique name of the dimension member itself, the root of its tree.
			List<IOlapProperty> p = cubeProperties("DIMENSION_UNIQUE_NAME", uniqueName, "HIERARCHY_UNIQUE_NAME", uniqueName,
					"HIERARCHY_NAME", d.getName(), "DIMENSION_TYPE", d.isAccounts() ? "2" : "3",
					"ALL_MEMBER", EssJapiHelper.getUniqueName(d.getName()));
			hierarchies.add(OlapEntityFactory.createOlapEntity(IHierarchy.class, client, parent, p, d.getName(), "",
					d.getName(), uniqueName));
		}
		return hierarchies;
	}

	/**
	 * One level a generation, named "Gen1", "Gen2", ...
	 */
	public IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException {
		IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
		// An unknown hierarchy name gives an empty collection instead of an exception.
		EssMember d = dimension(hierarchy.getUniqueName());
		if (d == null)
			return levels;
		int generations = 0;
		// The deepest generation sets the level count. If the deepest member is generation 3,
		// levels 0, 1 and 2 are built, named Gen1 to Gen3, with unique names ending ".Levels(0)"
		// to ".Levels(2)".
		for (EssMember m : d.getDescendantsOrSelf())
			generations = Math.max(generations, m.getGenerationNumber());
		String dimensionUniqueName = EssJapiHelper.getUniqueName(d.getName());
		for (int level = 0; level < generations; level++) {
			String uniqueName = dimensionUniqueName + ".Levels(" + level + ")";
			String name = "Gen" + (level + 1);
			List<IOlapProperty> p = cubeProperties("DIMENSION_UNIQUE_NAME", dimensionUniqueName, "HIERARCHY_UNIQUE_NAME",
					dimensionUniqueName, "LEVEL_UNIQUE_NAME", uniqueName, "LEVEL_NAME", name, "LEVEL_NUMBER",
					Integer.toString(level));
			levels.add(OlapEntityFactory.createOlapEntity(ILevel.class, client, hierarchy, p, name, "", name, uniqueName));
		}
		return levels;
	}

	/**
	 * Members picked by a member and a tree operation, else by level, else every member of the
	 * dimension.
	 */
	public IOlapCollection<IMember> getMembers(ILevel level, String catalogName, String schemaName, String cubeName,
			String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, int levelNumber,
			String memberName, String memberUniqueName, String memberCaption, MemberType memberType, TreeOp treeOp)
			throws OlapException {
		List<EssMember> picked = new ArrayList<>();
		// A member unique name overrides every other filter: the name inside it is looked up
		// across the whole cube, and an unknown member gives an empty result.
		if (!StringHelper.StringIsNullOrEmpty(memberUniqueName)) {
			EssMember m = cube.findMember(EssJapiHelper.GetNameFromUniqueName(memberUniqueName));
			if (m != null)
				picked.addAll(related(m, treeOp));
		} else {
			// The dimension is taken from the hierarchy name, else the dimension name, else the
			// level unique name, and dimension() strips any ".Levels(n)" suffix from whichever is
			// used.
			EssMember d = dimension(!StringHelper.StringIsNullOrEmpty(hierarchyUniqueName) ? hierarchyUniqueName
					: !StringHelper.StringIsNullOrEmpty(dimensionUniqueName) ? dimensionUniqueName : levelUniqueName);
			if (d == null)
				return OlapEntityFactory.createOlapCollection();
			int wanted = levelNumber;
			Matcher lm = LEVEL_NUMBER.matcher(levelUniqueName == null ? "" : levelUniqueName);
			// A number in the level unique name overrides levelNumber, so "[Year].Levels(1)" asks
			// for level 1 whatever levelNumber says.
			if (lm.find())
				wanted = Integer.parseInt(lm.group(1));
			// Level n holds the members of generation n + 1, so level 1 gives generation 2. A
			// negative level number with no suffix in the name keeps every member, the dimension
			// member included.
			for (EssMember m : d.getDescendantsOrSelf())
				if (wanted < 0 || m.getGenerationNumber() == wanted + 1)
					picked.add(m);
		}
		IOlapCollection<IMember> members = OlapEntityFactory.createOlapCollection();
		for (EssMember m : picked) {
			// Each member's level properties come from its own generation. A generation-2 member
			// of "Year" gets LEVEL_NUMBER "1" and LEVEL_UNIQUE_NAME "[Year].Levels(1)", and a
			// member without a parent gets an empty PARENT_UNIQUE_NAME.
			String dimension = EssJapiHelper.getUniqueName(m.getDimension().getName());
			String uniqueName = EssJapiHelper.getUniqueName(m.getName());
			List<IOlapProperty> p = cubeProperties("DIMENSION_UNIQUE_NAME", dimension, "HIERARCHY_UNIQUE_NAME", dimension,
					"LEVEL_UNIQUE_NAME", dimension + ".Levels(" + (m.getGenerationNumber() - 1) + ")", "LEVEL_NUMBER",
					Integer.toString(m.getGenerationNumber() - 1), "MEMBER_UNIQUE_NAME", uniqueName, "MEMBER_NAME",
					m.getName(), "MEMBER_CAPTION", m.getName(), "CHILDREN_CARDINALITY",
					Integer.toString(m.getChildren().size()), "PARENT_UNIQUE_NAME",
					m.getParent() == null ? "" : EssJapiHelper.getUniqueName(m.getParent().getName()));
			members.add(OlapEntityFactory.createOlapEntity(IMember.class, client, level, p, m.getName(), "", m.getName(),
					uniqueName));
		}
		return members;
	}

	private static List<EssMember> related(EssMember m, TreeOp treeOp) {
		List<EssMember> related = new ArrayList<>();
		// A null operation is treated as Undefined, and Undefined, MDTREEOP_SELF and anything else
		// without a case fall to default, which returns just the member.
		switch (treeOp == null ? TreeOp.Undefined : treeOp) {
		case MDTREEOP_CHILDREN:
			related.addAll(m.getChildren());
			break;
		case MDTREEOP_SIBLINGS:
			// Siblings include the member itself. A member without a parent is its own only
			// sibling.
			related.addAll(m.getParent() == null ? List.of(m) : m.getParent().getChildren());
			break;
		case MDTREEOP_PARENT:
			if (m.getParent() != null)
				related.add(m.getParent());
			break;
		case MDTREEOP_DESCENDANTS:
			related.addAll(m.getDescendantsOrSelf());
			// The member is taken out, so only members strictly below it remain.
			related.remove(m);
			break;
		case MDTREEOP_ANCESTORS:
			// Ancestors are listed from the direct parent up to the root.
			for (EssMember a = m.getParent(); a != null; a = a.getParent())
				related.add(a);
			break;
		default:
			related.add(m);
		}
		return related;
	}

	/**
	 * The dimension that a dimension, hierarchy or level unique name starts with.
	 */
	private EssMember dimension(String uniqueName) {
		if (StringHelper.StringIsNullOrEmpty(uniqueName))
			return null;
		// Turns "[Year].Levels(2)" into "[Year]", so dimension, hierarchy and level unique names
		// all resolve the same way.
		String name = LEVEL_NUMBER.matcher(uniqueName).replaceFirst("");
		for (EssMember d : cube.getDimensions())
			if (EssJapiHelper.getUniqueName(d.getName()).equalsIgnoreCase(name) || d.getName().equalsIgnoreCase(name))
				return d;
		return null;
	}

	private List<IOlapProperty> cubeProperties(String... namesAndValues) {
		// Puts the bound cube's CATALOG_NAME and CUBE_NAME ahead of the caller's pairs, which is
		// why it needs the cube-bound constructor.
		List<IOlapProperty> p = properties("CATALOG_NAME", cube.getApplicationName(), "CUBE_NAME", cube.getName());
		p.addAll(properties(namesAndValues));
		return p;
	}

	private static List<IOlapProperty> properties(String... namesAndValues) {
		List<IOlapProperty> p = new ArrayList<>();
		// Reads the arguments as name/value pairs, and the loop stops while a value is still left,
		// so a trailing name with no value is left out: three arguments give one property.
		for (int i = 0; i + 1 < namesAndValues.length; i += 2)
			p.add(OlapEntityFactory.createOlapProperty(namesAndValues[i], namesAndValues[i + 1]));
		return p;
	}
}
