/*
 * Holds a solved relational connection: it keeps the source connection, a local relational
 * connection and a property map, all taken from the constructor. Read accessors delegate to the
 * local connection, and only the business name and description can be set, written through to that
 * connection. The other setters, eClass and eGet throw IllegalStateException, and eIsProxy returns
 * false.
 */
package com.torvevia.mds.services.relational.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SolvedRelationalConnectionImpl extends EObjectImpl implements SolvedRelationalConnection
{

  /**
   * May be null or empty; hasProperties reports false for both. The map is stored as passed,
   * without copying, so later changes by the caller are visible here.
   */
  private Map<String, Object> propertySet;
  private Connection source;
  /**
   * Supplies every delegated getter's value; if it is null, those calls throw
   * NullPointerException.
   */
  private RelationalConnection localConnection;

  public SolvedRelationalConnectionImpl(Connection source, RelationalConnection localConnection,
    Map<String, Object> propertySet)
  {
    super();
    this.source = source;
    this.localConnection = localConnection;
    this.propertySet = propertySet;
  }

  /**
   * Query whether the connection has any properties
   * 
   * @return true if the connection has properties false otherwise
   */
  public boolean hasProperties()
  {
    return propertySet != null && !propertySet.isEmpty();
  }

  /**
   * Return the propertySet, null if no propertySet
   * 
   * @return the propertySet or null
   */
  public Map<String, Object> getPropertySet()
  {
    return propertySet;
  }

  public Connection getSource()
  {
    return source;
  }

  public String getParameterString()
  {
    return localConnection.getParameterString();
  }

  /**
   * The parameter string of a solved connection cannot be changed
   */
  public void setParameterString(String value)
  {
    throw new IllegalStateException();
  }

  public String getConnectionString()
  {
    return localConnection.getConnectionString();
  }

  public String getDataBase()
  {
    return localConnection.getDataBase();
  }

  public String getNetworkLayer()
  {
    return localConnection.getNetworkLayer();
  }

  /**
   * Connection string, database and network layer are read-only here, like the parameter string,
   * unlike the business name and description, which change the wrapped local connection.
   */
  public void setConnectionString(String value)
  {
    throw new IllegalStateException();
  }

  public void setDataBase(String value)
  {
    throw new IllegalStateException();
  }

  public void setNetworkLayer(String value)
  {
    throw new IllegalStateException();
  }

  public String getBusinessName()
  {
    return localConnection.getBusinessName();
  }

  public String getDescription()
  {
    return localConnection.getDescription();
  }

  public void setBusinessName(String value)
  {
    localConnection.setBusinessName(value);

  }

  public void setDescription(String value)
  {
    localConnection.setDescription(value);
  }

  public String getIdentifier()
  {
    return localConnection.getIdentifier();
  }

  /**
   * The identifier is the local connection's and cannot be reassigned through this wrapper.
   */
  public void setIdentifier(String value)
  {
    throw new IllegalStateException();
  }

  /**
   * Reflective EMF access is not supported, so generic EMF code that asks this object for its
   * class or a feature value fails with IllegalStateException.
   */
  public EClass eClass()
  {
    throw new IllegalStateException();
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve, boolean coreType)
  {
    throw new IllegalStateException();
  }

  public boolean eIsProxy()
  {
    return false;
  }

  public Map<String, String> getClientParams()
  {
    return localConnection.getClientParams();
  }

  public String getConnectionUri()
  {
    return localConnection.getConnectionUri();
  }

  public boolean isConnectionAvailable()
  {
    return localConnection.isConnectionAvailable();
  }

}
