/*
 * Represents one table in a connection's catalog tree, placed under an owner, a qualifier or the
 * bare connection, and builds its column children from the provider's dictionary. All four public
 * constructors hand off to the private one and differ only in which of qualifier and owner they
 * pass in or build from the table. getFullyQualifiedName uses runtime connection info to build a
 * delimited qualifier/owner/table (or column) name, dropping parts that match the session's
 * current defaults. equals and hashCode are keyed on name, owner, qualifier and connection.
 */
package com.torvevia.mds.services.relational.catalog;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;

public class CSTable extends CSElement<CSColumn> {

  /**
   * When non-null, this replaces table.Type() in getType; setType(null) brings back the table's
   * own type.
   */
  private String tableType = null;
  
  private CSConnection csConnection;
  private CSQualifier csQualifier;
  private CSOwner csOwner;
  private Table table;

  /** Column children */
  private List<CSColumn> children;
  
  /**
   * Constructor 1.
   * @param owner the owner object
   * @param table the table object
   */
  public CSTable(CSOwner owner, Table table) {
    this(owner.getCSConnection(), owner.getCSQualifier(), owner, table);
  }

  /**
   * Constructor 2.
   * @param connection the connection object
   * @param table the table object
   */
  public CSTable(CSConnection connection, Table table) {
    // Neither qualifier nor owner is set, so getParent returns the connection and toString
    // receives nulls for both prefixes.
    this(connection, null, null, table);
  }
  
  public CSTable(CSQualifier qualifier, Table table) {
    this(qualifier.getCSConnection(), qualifier, null, table);
  }

  /**
   * Constructor 3.
   * @param connection the connection object
   * @param table the table object
   * @param msuQualifier the msu qualifier object that will override qualifier
   * information contained in the table
   */
  public CSTable(CSConnection connection, Table table, CSQualifier msuQualifier) {
    // A non-null msuQualifier wins over table.Qualifier(). The owner is always built from
    // table.Owner(), so getParent returns that owner.
    this(connection, 
        msuQualifier != null ? msuQualifier : new CSQualifier(connection, 
        table.Qualifier()), 
        new CSOwner(connection, table.Owner()),
        table);
  }

  private CSTable(CSConnection connection, CSQualifier qualifier, CSOwner owner, Table table) {
    this.csConnection = connection;
    this.csQualifier = qualifier;
    this.csOwner = owner;
    this.table = table;
  }
  
  @Override
  public SolvedRelationalConnection getConnection() {
    return csConnection.getConnection();
  }

  @Override
  public CSConnection getCSConnection() {
    return csConnection;
  }

  @Override
  public CSElement<?> getParent() {
    // Walks from the nearest level outward: owner first, then qualifier, then the connection.
    if (csOwner != null) {
      return csOwner;
    }
    if (csQualifier != null) {
      return csQualifier;
    }
    return csConnection;
  }

  public CSQualifier getCSQualifier() {
    return csQualifier;
  }

  public CSOwner getCSOwner() {
    return csOwner;
  }

  public String getQualifier() {
    return (csQualifier == null) ? null : csQualifier.getName();
  }

  public String getOwner() {
    return (csOwner == null) ? null : csOwner.getName();
  }
  
  public Table getTable() {
    return table;
  }
  
  @Override
  public String getName() {
    return table.Name();
  }

  /**
   * Returns the type of table, the overridden one if set.
   * @return the table type
   */
  public String getType() {
    if (tableType != null) {
      return tableType;
    }
    return table.Type();
  }

  /**
   * Allows overwriting of table type.
   * @param type the table type
   */
  public void setType(String type) {
    tableType = type;
  }

  public String getFullyQualifiedName() {
    return getFullyQualifiedName(null);
  }
  
  @Override
  public String toString() {
    return DataFoundationHelper.getTableName(getQualifier(), getOwner(), getName());
  }

  @Override
  protected List<CSColumn> doPopulateChildren(ICsProvider provider)
      throws CSException {
    Dictionary dictionary = provider.getDictionary();
    // Starts with room for 128 columns, and trimToSize below frees whatever capacity is left
    // unused.
    ArrayList<CSColumn> cset = new ArrayList<CSColumn>(128);
    for (ColumnInfo ci : dictionary.Columns(table)) {
      CSColumn column = new CSColumn(this, ci);
      cset.add(column);
    }
    cset.trimToSize();
    return cset;
  }

  @Override
  protected List<CSColumn> getChildrenList() {
    return children;
  }

  @Override
  protected void setChidren(List<CSColumn> children) {
    this.children = children;
  }

  public List<CSColumn> getColumns() {
    return children;
  }
  
  /**
   * With a null column the result ends at the table name. The provider opened here is closed in
   * the finally block even when a lookup fails. Any CSException is rethrown wrapped by
   * NestedException.create.
   */
  String getFullyQualifiedName(CSColumn column) {
    SolverCsProvider provider = new SolverCsProvider(getConnectionSolver(), getConnection());
    try {
      CsService service = getConnectionSolver().getCSService();
      RuntimeConnectionInfo info = service.getConnectionInfo(provider);
      PrmProperties prmProps = service.getPRMProperties(getConnection());
      String qualifier = null;
      if (info.isQualifiersAvailable()) {
        qualifier = getQualifier(info);
        // getQualifier returns "" when the qualifier is left implicit, so delimiting runs only on
        // a name that will actually be written out.
        if (qualifier != null && qualifier.length() > 0) {
          qualifier = DelimitationHelper.delimitIfNeeded(qualifier,  prmProps);
        }
      } 
      String owner = null;
      if (info.isOwnerAvailable()) {
        // a non-empty qualifier forces the owner to be written out
        owner = getOwner(info, qualifier != null && qualifier.length() > 0);
        if (owner != null && owner.length() > 0) {
          owner = DelimitationHelper.delimitIfNeeded(owner, prmProps);
        }
      }
      // Table and column names always go through delimitIfNeeded, whatever happened with the
      // qualifier and owner.
      String tableName = DelimitationHelper.delimitIfNeeded(getName(), prmProps);
      String columnName = column == null ? null : DelimitationHelper.delimitIfNeeded(column.getName(), prmProps);
      String separator = service.getCatalogSeparator(getConnection());
      String name = DataFoundationHelper
          .getColumnName(qualifier, owner, tableName, columnName, separator, "", 0).toString();
      return name;
    } catch (CSException e) {
      throw NestedException.create(e);
    } finally {
      provider.close();
    }
  }

  /**
   * Returns the qualifier type's text unless it equals a non-empty current qualifier, in which
   * case it returns "" so the session default applies. Example: with type "SALES" and current
   * "SALES" it returns ""; with current "HR" or "" it returns "SALES". A table without a
   * CSQualifier also gives "".
   */
  private String getQualifier(RuntimeConnectionInfo info) {
    CSQualifier csq = getCSQualifier();
    if (csq != null) {
      String qualifier = csq.getQualifierType().toString();
      String current = info.getCurrentQualifier();
      if (current.length() == 0 || qualifier.compareTo(current) != 0) {
        return qualifier;
      }
    }
    return "";
  }
  
  /**
   * With forceActualOwner set, the owner text is returned unconditionally. Otherwise it follows
   * the same rule as getQualifier: owner "DBO" with current owner "DBO" gives "", while current
   * "X" or "" gives "DBO". With no CSOwner the result is "".
   */
  private String getOwner(RuntimeConnectionInfo info, boolean forceActualOwner) {
    CSOwner csOwner = getCSOwner();
    if (csOwner != null) {
      String owner = csOwner.getOwnerType().toString();
      if (forceActualOwner) {
        return owner;
      }
      String current = info.getCurrentOwner();
      if (current.length() == 0 || (current.length() > 0 && owner.compareTo(current) != 0)) {
        return owner;
      }
    }

    return "";
  }
  
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CSTable)) {
      return false;
    }
    CSTable t = (CSTable) obj;
    if (!getName().equals(t.getName())) {
      return false;
    }
    // Owner and qualifier must both match, and either may be null on both sides.
    if (!same(csOwner, t.csOwner)) {
      return false;
    }
    if (!same(csQualifier, t.csQualifier)) {
      return false;
    }
    return getCSConnection().equals(t.getCSConnection());
  }
  
  @Override
  public int hashCode() {
    // The name hash is XORed with the hash of only the nearest non-null parent, in getParent's
    // order, while equals compares all levels. This keeps hashes consistent for equal tables,
    // because those share that same parent.
    int hash = getName().hashCode();
    if (csOwner != null) {
      hash ^= csOwner.hashCode();
    } else if (csQualifier != null) {
      hash ^= csQualifier.hashCode();
    } else {
      hash ^= getCSConnection().hashCode();
    }
    
    return hash;
  }

  /**
   * A null-tolerant equality check in which two nulls count as the same and one null never matches
   * a non-null element.
   */
  private boolean same(CSElement<?> e1, CSElement<?> e2) {
    if (e1 != null) {
      return e1.equals(e2);
    }
    return e2 == null;
  }

}
