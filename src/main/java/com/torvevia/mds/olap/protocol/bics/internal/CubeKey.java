/*
 * Builds a key for a cube from a type name and a cube name, with the name upper-cased in the
 * English locale so that names differing only in case give equal keys. The factories get the type
 * in three ways: from an object-services node, where a QUERY leaf means query; from a CubeType
 * value; or from a query view, where an INFO_PROVIDER property or a leading "!" marks an info
 * provider. equals, hashCode and compareTo all use the same two fields, so keys behave alike in
 * hash maps and sorted collections.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

import java.util.Locale;

final class CubeKey implements Comparable<CubeKey> {

	private static final String CUBETYPENAME_INFOPROVIDER = "CUBE";
	private static final String CUBETYPENAME_QUERY = "QUERY CUBE";

	private final String cubeTypeName;
	private final String cubeName;

	/**
	 * Only the QUERY leaf type maps to Query; every other node type, including other leaf types,
	 * is treated as Cube.
	 */
	public static CubeKey create(IOsNode node) {
		String technicalName = node.getTechnicalName();
		OsNodeType nodeType = node.getType();
		CubeType cubeType = (nodeType == OsNodeTypeLeaf.QUERY) ? CubeType.Query : CubeType.Cube;
		return CubeKey.create(cubeType, technicalName);
	}

	public static CubeKey create(CubeType cubeType, String cubeName) {
		return new CubeKey(cubeType, cubeName);
	}
	
	/**
	 * The type name starts as "QUERY CUBE" and switches to "CUBE" when the service description's
	 * extended properties contain INFO_PROVIDER. A leading "!" also forces "CUBE" and is stripped,
	 * so "!sales" gives ("CUBE", "SALES"). A null name throws at startsWith.
	 */
	public static CubeKey create(IQueryView queryView, String name) {
		String cubeTypeName = CUBETYPENAME_QUERY;		
		if (queryView.getServiceDescription().getPropertiesExt().containsKey("INFO_PROVIDER")) {
			cubeTypeName = CUBETYPENAME_INFOPROVIDER;			
		}
		String cubeName = name;
		if (name.startsWith("!")) {
			cubeName = name.substring(1);
			cubeTypeName = CUBETYPENAME_INFOPROVIDER;
		}
		return new CubeKey(cubeTypeName, cubeName);
	}
	
	/**
	 * A bare name is always keyed as a query.
	 */
	public static CubeKey create(String name) {
		return create(CubeType.Query, name);
	}
	
	public static CubeKey create(IQueryView queryView) {
		return create(queryView, queryView.getName());		
	}

	public String getCubeTypeName() {
		return cubeTypeName;
	}

	public String getCubeName() {
		return cubeName;
	}
	
	@Override
	public int compareTo(CubeKey other) {
		final int EQUAL = 0;
		if (this == other) {
			return EQUAL;
		}
		
		// Ordering is by type name first, then by cube name, so every "CUBE" key sorts before
		// every "QUERY CUBE" key.
		final int comparison1 = getCubeTypeName().compareTo(other.getCubeTypeName());
		if (comparison1 != EQUAL) {
			return comparison1;
		}

		final int comparison2 = getCubeName().compareTo(other.getCubeName());
		if (comparison2 != EQUAL) {
			return comparison2;
		}
		
		return EQUAL;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cubeName == null) ? 0 : cubeName.hashCode());
		result = prime * result
				+ ((cubeTypeName == null) ? 0 : cubeTypeName.hashCode());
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
		CubeKey other = (CubeKey) obj;
		if (cubeName == null) {
			if (other.cubeName != null)
				return false;
		} else if (!cubeName.equals(other.cubeName))
			return false;
		if (cubeTypeName == null) {
			if (other.cubeTypeName != null)
				return false;
		} else if (!cubeTypeName.equals(other.cubeTypeName))
			return false;
		return true;
	}

	/**
	 * Upper-casing with Locale.ENGLISH keeps keys independent of the default locale. A null
	 * cubeName throws NullPointerException here, so a constructed key never holds a null name.
	 */
	private CubeKey(String cubeTypeName, String cubeName) {
		this.cubeTypeName = cubeTypeName;
		this.cubeName = cubeName.toUpperCase(Locale.ENGLISH);
	}

	private CubeKey(CubeType cubeType, String cubeName) {
		this(convert(cubeType), cubeName);
	}

	private static String convert(CubeType cubeType) {
		switch (cubeType) {
		case Cube:
			return CUBETYPENAME_INFOPROVIDER;
		case Query:
			return CUBETYPENAME_QUERY;
		// Any CubeType other than Cube and Query falls back to the name of the Unknown constant.
		default:
			return CubeType.Unknown.name();
		}
	}

}
