/*
 * Static factory that keeps the internal implementation classes behind the public metadata
 * interfaces: callers pass an interface class literal, the creating client, a parent entity and
 * the raw fields, and get back the matching implementation typed as that interface. It also builds
 * empty collections, property lists, name holders and single name/value properties. Every entity
 * is constructed with the client passed in.
 */
package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.common.internal.OlapCollectionImpl;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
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
import com.torvevia.mds.olap.metadata.internal.CatalogImpl;
import com.torvevia.mds.olap.metadata.internal.CubeImpl;
import com.torvevia.mds.olap.metadata.internal.DataSourceImpl;
import com.torvevia.mds.olap.metadata.internal.DatabaseFunctionImpl;
import com.torvevia.mds.olap.metadata.internal.DatabasePropertyImpl;
import com.torvevia.mds.olap.metadata.internal.DimensionImpl;
import com.torvevia.mds.olap.metadata.internal.HierarchyImpl;
import com.torvevia.mds.olap.metadata.internal.LevelImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureGroupImpl;
import com.torvevia.mds.olap.metadata.internal.MeasureImpl;
import com.torvevia.mds.olap.metadata.internal.MemberImpl;
import com.torvevia.mds.olap.metadata.internal.NamedSetImpl;
import com.torvevia.mds.olap.metadata.internal.PropertyImpl;
import com.torvevia.mds.olap.metadata.internal.VariableImpl;

import java.util.List;

/**
 * Creates the metadata entities, collections and properties the OLAP clients hand out.
 */
public final class OlapEntityFactory
{
	private OlapEntityFactory()
	{
	}

	/**
	 * Returns a new, empty collection on each call; the element type comes only from the caller's
	 * generic context.
	 */
	public static <E extends IOlapEntity> IOlapCollection<E> createOlapCollection()
	{
		return new OlapCollectionImpl<E>();
	}

	public static IOlapProperties createOlapProperties(List<IOlapProperty> properties)
	{
		return new OlapPropertiesImpl(properties);
	}

	public static IOlapProperty createOlapProperty(String name, String value)
	{
		return new OlapProperty(name, value);
	}

	/**
	 * Wraps a bare name as an INamed, for example so it can sit in a NamedCollectionImpl and be
	 * found by get(String).
	 */
	public static INamed createName(String name)
	{
		return new NamedImpl(name);
	}

	/**
	 * Data sources are the root of the tree, so this takes no parent; the IDataSource branch of
	 * createOlapEntity builds the same object and drops its parent argument.
	 */
	public static IDataSource createDataSource(IOlapClient client, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties)
	{
		return new DataSourceImpl(client, name, description, caption, uniqueName, properties);
	}

	/**
	 * Creates the entity of the given metadata interface under its parent (the catalog of a cube,
	 * the cube of a dimension, the dimension of a hierarchy, ...).
	 */
	@SuppressWarnings("unchecked")
	public static <E extends IOlapEntity> E createOlapEntity(Class<E> type, IOlapClient client, IOlapEntity parent,
			List<IOlapProperty> properties, String name, String description, String caption, String uniqueName)
			throws OlapException
	{
		IOlapEntity entity;
		// Dispatch compares class objects with ==, so type must be exactly one of the listed
		// interface literals; an implementation class or a subinterface falls through to
		// IllegalArgumentException. Cubes need an ICatalog parent, dimensions, measure groups and
		// variables an ICube, hierarchies an IDimension and levels an IHierarchy; any other parent
		// throws ClassCastException before construction. Catalogs, members, measures, named sets,
		// properties, database properties and database functions accept any parent, including null
		// as far as this method goes.
		if (type == ICatalog.class)
			entity = new CatalogImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == ICube.class)
			entity = new CubeImpl(client, (ICatalog) parent, name, description, caption, uniqueName, properties);
		else if (type == IDimension.class)
			entity = new DimensionImpl(client, (ICube) parent, name, description, caption, uniqueName, properties);
		else if (type == IHierarchy.class)
			entity = new HierarchyImpl(client, (IDimension) parent, name, description, caption, uniqueName, properties);
		else if (type == ILevel.class)
			entity = new LevelImpl(client, (IHierarchy) parent, name, description, caption, uniqueName, properties);
		else if (type == IMember.class)
			entity = new MemberImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == IMeasure.class)
			entity = new MeasureImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == IMeasureGroup.class)
			entity = new MeasureGroupImpl(client, (ICube) parent, name, description, caption, uniqueName, properties);
		else if (type == INamedSet.class)
			entity = new NamedSetImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == IProperty.class)
			entity = new PropertyImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == IVariable.class)
			entity = new VariableImpl(client, (ICube) parent, name, description, caption, uniqueName, properties);
		else if (type == IDatabaseProperty.class)
			entity = new DatabasePropertyImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == IDatabaseFunction.class)
			entity = new DatabaseFunctionImpl(client, parent, name, description, caption, uniqueName, properties);
		else if (type == IDataSource.class)
			entity = new DataSourceImpl(client, name, description, caption, uniqueName, properties);
		else
			throw new IllegalArgumentException("Unsupported OLAP entity type: " + type.getName());
		// Because of erasure this cast is not checked at run time; it relies on the branch above
		// having matched type.
		return (E) entity;
	}

	/**
	 * A named property value.
	 */
	private static final class OlapProperty implements IOlapProperty
	{
		/**
		 * The name is fixed at construction and only the value changes, through setValue; equals
		 * is inherited identity, so two properties with the same name and value are still unequal.
		 */
		private final String name;
		private String value;

		OlapProperty(String name, String value)
		{
			this.name = name;
			this.value = value;
		}

		public String getPropertyName()
		{
			return name;
		}

		public String getPropertyValue()
		{
			return value;
		}

		public void setValue(String value)
		{
			this.value = value;
		}

		@Override
		public String toString()
		{
			// Renders as name=value: a property built with ("Catalog", "Sales") prints
			// Catalog=Sales, and a null value prints as null.
			return name + "=" + value;
		}
	}
}
