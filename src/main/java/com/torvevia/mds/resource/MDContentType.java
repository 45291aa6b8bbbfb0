/*
 * Defines an immutable pair of file extension and id, plus a process-wide registry of such pairs
 * that the constants below fill during class initialization. Each constant is a LocalMDContentType
 * whose constructor registers it, so the registry lists the constants in declaration order, and a
 * repeated id would fail class initialization with IllegalStateException. Several types share an
 * extension, as the cnx, cns and qry constants do, but ids are unique.
 */
package com.torvevia.mds.resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MDContentType {
	
	
	/**
	 * Keeps each type in a list for ordered iteration and in a map by id; both are static, so all
	 * callers share one set.
	 */
	public static class Registry {
		public static Registry getInstance() {
			return INSTANCE;
		}
		
		private Registry() {
			
			
		}
		
		private static List<MDContentType> types = new ArrayList<MDContentType>();
		private static Map<String, MDContentType> typesById = new HashMap<String, MDContentType>();

		public void registerContentType(MDContentType ct) {
			String id = ct.getId();
			// The duplicate check runs before either collection changes, so a rejected id leaves
			// the list and the map consistent.
			if (typesById.containsKey(id))
				throw new IllegalStateException(id);
			types.add(ct);
			typesById.put(id, ct);
		}
		
		public void registerContentType(String extension, String id) {
			// The new object is dropped here because its constructor has already registered it; a
			// duplicate id throws from inside that constructor.
			new LocalMDContentType(extension, id);
		}
		
		public List<MDContentType> getAllTypes() {
			// A read-only view in registration order, which still shows types registered later.
			return Collections.unmodifiableList(types);
		}
		
		public MDContentType getContentTypeById(String id) {
			return typesById.get(id);
		}
	}
	
	// singleton
	private static final Registry INSTANCE = new Registry();
	
	/**
	 * INSTANCE is initialized above these constants, so it already exists when each constant's
	 * constructor calls Registry.getInstance(); if it were placed after them, that call would
	 * return null.
	 */
	public static final MDContentType RELATIONAL_CNX     = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.relational");
	public static final MDContentType OLAP_CNX       	 = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.olap");
	public static final MDContentType DATAFEDERATOR_CNX	 = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.datafederator");
	public static final MDContentType SAP_BW_CNX 		 = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.datafederator.sapbw");
	public static final MDContentType SAS_CNX 	 		 = new LocalMDContentType("cnx", "com.sap.sl.contenttype.connection.datafederator.sas");
	
	public static final MDContentType RELATIONAL_CNX_PROXY   = new LocalMDContentType("cns", "com.sap.sl.contenttype.connection.relational.proxy");
	public static final MDContentType OLAP_CNX_PROXY         = new LocalMDContentType("cns", "com.sap.sl.contenttype.connection.olap.proxy");
	public static final MDContentType DATAFEDERATOR_CNX_PROXY = new LocalMDContentType("cns", "com.sap.sl.contenttype.connection.datafederator.proxy");
	public static final MDContentType SAP_BW_CNX_PROXY 		   = new LocalMDContentType("cns", "com.sap.sl.contenttype.connection.datafederator.sapbw.proxy");
	public static final MDContentType SAS_CNX_PROXY 		   = new LocalMDContentType("cns", "com.sap.sl.contenttype.connection.datafederator.sas.proxy");
	
	public static final MDContentType DATAFOUNDATION     = new LocalMDContentType("dfx", "com.sap.sl.contenttype.datafoundation");
	public static final MDContentType BUSINESS_LAYER     = new LocalMDContentType("blx", "com.sap.sl.contenttype.businesslayer");
	public static final MDContentType BUSINESS_QUERY     = new LocalMDContentType("qrx", "com.sap.sl.contenttype.businessquery");
	public static final MDContentType QUERY              = new LocalMDContentType("qry", "com.sap.sl.contenttype.query");
	public static       MDContentType UNIVERSE			 = new LocalMDContentType("unx", "com.sap.sl.contenttype.universe");
	public static final MDContentType DSA                = new LocalMDContentType("dsa", "com.sap.sl.contenttype.dsa");
	public static final MDContentType DSO                = new LocalMDContentType("dso", "com.sap.sl.contenttype.dso");
	public static final MDContentType BSO                = new LocalMDContentType("bso", "com.sap.sl.contenttype.bso");
	public static final MDContentType BSA                = new LocalMDContentType("bsa", "com.sap.sl.contenttype.bsa");
	public static final MDContentType SHAREDQUERY        = new LocalMDContentType("qry", "com.sap.sl.contenttype.sharedquery");
	
	private final String extension;
	private final String id;

	/**
	 * Types built directly through this constructor are not registered, and nulls are rejected, so
	 * hashCode and equals never meet a null field.
	 */
	public MDContentType(String extension, String id) {
		if (extension == null || id == null)
			throw new IllegalArgumentException();
		this.extension = extension.intern();
		this.id = id.intern();
	}
	
	public String getExtension() {
		return extension;
	}

	public String getId() {
		return id;
	}
	
	@Override
	public String toString() {
		return "Type id: \"" + getId() + "\", extension: \"" + getExtension() + "\"";
	}
	
	@Override
	public int hashCode() {
		// Consistent with equals, since equal objects hold the same interned strings.
		return extension.hashCode() ^ id.hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact-class test means a registered constant never equals a plain MDContentType with
		// the same extension and id.
		if (getClass() != obj.getClass())
			return false;
		MDContentType other = (MDContentType)obj;
		// fields are interned, so reference comparison is sufficient
		return extension == other.extension && id == other.id;
	}

	private static class LocalMDContentType extends MDContentType {
		private LocalMDContentType(String extension, String id) {
			super(extension, id);
			MDContentType.Registry.getInstance().registerContentType(this);
		}	
	}
	
}
