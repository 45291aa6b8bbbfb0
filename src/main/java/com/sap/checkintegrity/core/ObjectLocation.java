package com.sap.checkintegrity.core;

/**
 * The location of an object in the Integrity Check workflow.
 * Such location is returned when {@link IRuleStatus#getLocation()} is called.
 * Instance of this class are immutable.
 * 
 *
 */
public class ObjectLocation {
	
	/**
	 * the key used for the identifier of a location.
	 */
    public static final String IDENTIFIER = "identifier";

	/**
	 * the collection identifier for this object. It is used to identify a collection, such as a zip file, a folder, the SAP Repository.
	 */
	private final String m_location;
    /**
     * the name of this located object
     */
    private final String m_name;
    /**
     * the identifier of this located object
     */
    private final String m_identifier;
    /**
     * the id of an external resource that describe this located object.
     */
    private final String m_resource;

    /**
     * All four parts must be non-null, but empty strings are accepted.
     */
    public ObjectLocation(String name, String identifier, String location, String resource)
    {
        if ( name == null || identifier == null || location == null || resource == null ){
            throw new IllegalArgumentException();
        }

        m_name = name;
        m_identifier = identifier;
        m_location = location;
        m_resource = resource;
	}


    /**
     * Returns a name that identifies this located object.
     * @return a name, never <code>null</code>
     */
    public String getName() {
        return m_name;
    }

    /**
     * Returns an identifier that identifies this located object.
     * @return an identifier, never <code>null</code>
     */
    public String getIdentifier()
    {
        return m_identifier;
    }

    /**
     * Returns the object location information. It is a collection identifier for this object. It identifies the collection containing this object.
     */
    public String getLocation() {
        return m_location;
    }

    /**
     * Returns the resource identifier of this object.
     * This method never returns <code>null</code> but might return and empty string.
     * @return an identifier for this resource, never <code>null</code>
     */
    public String getResource() {
        return m_resource;
    }

    public boolean equals(Object obj) {

        if ( obj == this ){
            return true;
        }

        // Exact class comparison means a subclass instance never equals an ObjectLocation, even
        // with the same fields. This keeps equals symmetric.
        if ( obj == null || obj.getClass() != ObjectLocation.class ){
            return false;
        }

        ObjectLocation location = (ObjectLocation)obj;

        return m_name.equals(location.m_name)
            && m_identifier.equals(location.m_identifier)
        	&& m_location.equals(location.m_location)
            && m_resource.equals(location.m_resource);
    }

    public int hashCode() {
        // Built from the same four fields as equals, so equal locations always hash alike.
        return m_name.hashCode() ^ m_identifier.hashCode() ^ m_location.hashCode() ^ m_resource.hashCode();
    }

    public String toString() {

        // 128 is only a starting capacity. Output looks like {name="a", identifier="b",
        // location="c", resource="d"}, and quotes inside values are not escaped.
        StringBuilder buf = new StringBuilder(128);
        buf.append("{name=\"").append(m_name);
        buf.append("\", identifier=\"").append(m_identifier);
        buf.append("\", location=\"").append(m_location);
        buf.append("\", resource=\"").append(m_resource);
        buf.append("\"}");

        return buf.toString();
    }

}
