/*
 * Stores two string attributes, catalog and cube, on top of the inherited data-source model
 * object, and exposes them both through typed getters and setters and through the reflective eGet,
 * eSet, eUnset and eIsSet switches keyed by feature IDs 2 and 3. Each setter writes the field
 * first and then fires a SET notification with the old and new values, but only when listeners are
 * attached. Feature IDs not handled here fall through to the superclass, so these numbers must
 * stay in step with the package metadata that eStaticClass points to.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.impl.DataSourceImpl;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPDataSource;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAP Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl#getCatalog <em>Catalog</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl#getCube <em>Cube</em>}</li>
 * </ul>
 *
 */
public class OLAPDataSourceImpl extends DataSourceImpl implements OLAPDataSource
{
   /**
    * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
    * @see #getCatalog()
    */
   protected static final String CATALOG_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
    * @see #getCatalog()
    */
   protected String catalog = CATALOG_EDEFAULT;

   /**
    * The default value of the '{@link #getCube() <em>Cube</em>}' attribute.
    * @see #getCube()
    */
   protected static final String CUBE_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getCube() <em>Cube</em>}' attribute.
    * @see #getCube()
    */
   protected String cube = CUBE_EDEFAULT;

   /**
    * Protected, so code outside the package and its subclasses cannot create instances with new
    * directly.
    */
   protected OLAPDataSourceImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return BindingPackage.Literals.OLAP_DATA_SOURCE;
   }

   public String getCatalog()
   {
      return catalog;
   }

   public void setCatalog(String newCatalog)
   {
      String oldCatalog = catalog;
      catalog = newCatalog;
      // The field has already changed before this check, so the guard only decides whether a
      // notification object is built and sent; with no adapters attached, nothing is allocated.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCatalog, catalog));
   }

   public String getCube()
   {
      return cube;
   }

   public void setCube(String newCube)
   {
      String oldCube = cube;
      cube = newCube;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCube, cube));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 2:
            return getCatalog();
         case 3:
            return getCube();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 2:
            setCatalog((String)newValue);
            return;
         case 3:
            setCube((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 2:
            // Unsetting goes through the setter with the null default, so listeners see a SET from
            // the old value to null and eIsSet afterwards reports false.
            setCatalog(CATALOG_EDEFAULT);
            return;
         case 3:
            setCube(CUBE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 2:
            // Because the default is null, any non-null string counts as set, including an empty
            // one; the equals branch would only matter if the default became non-null.
            return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
         case 3:
            return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString()
   {
      // A proxy stands for an unresolved object, so its attribute fields are not printed.
      if (eIsProxy()) return super.toString();

      // For example, the inherited text followed by " (catalog: Sales, cube: null)"; a null field
      // is printed as the word null.
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (catalog: ");
      result.append(catalog);
      result.append(", cube: ");
      result.append(cube);
      result.append(')');
      return result.toString();
   }

} //OLAPDataSourceImpl
