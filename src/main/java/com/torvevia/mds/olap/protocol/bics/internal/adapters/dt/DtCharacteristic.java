/*
 * Adapts a design-time characteristic to BICSCharacteristic. Scalar properties are forwarded
 * unchanged. Attribute, selection and hierarchy results are converted one element at a time
 * through the Adapter helpers of the BICS interfaces. List results are built fresh on each call,
 * so a null list from the wrapped object becomes an empty list instead of null. Hierarchies are
 * filtered: a variable hierarchy is never returned as the assigned one, and design-time
 * hierarchies whose validity span excludes the current time are dropped.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSAttribute;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSComponentList;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchyBase;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DtCharacteristic
  implements BICSCharacteristic
{
  /**
   * The wrapped characteristic. The package-private getAdaptee lets other adapters in this package
   * reach it.
   */
  private final IDtCharacteristic dtCharacteristic;
  
  public DtCharacteristic(IDtCharacteristic dtCharacteristic)
  {
    this.dtCharacteristic = dtCharacteristic;
  }
  
  IDtCharacteristic getAdaptee()
  {
    return this.dtCharacteristic;
  }
  
  public String getName()
  {
    return getAdaptee().getName();
  }
  
  public String getText()
  {
    return getAdaptee().getText();
  }
  
  /**
   * Each call returns a new mutable list. If the wrapped attribute list is null the result is
   * empty; otherwise it keeps the source order with one adapted entry per attribute.
   */
  public List<BICSAttribute> getAttributes()
  {
    IUnmodifiableList<? extends IDtAttribute> dtAttributes = getAdaptee().getAttributes();
    List<BICSAttribute> adaptedAttributes = new ArrayList<BICSAttribute>();
    if (dtAttributes != null) {
      for (IDtAttribute dtAttribute : dtAttributes)
      {
        BICSAttribute adaptedAttribute = BICSAttribute.Adapter.adapt(dtAttribute);
        adaptedAttributes.add(adaptedAttribute);
      }
    }
    return adaptedAttributes;
  }
  
  /**
   * Same conversion as getAttributes, but over the runtime attributes that the wrapped object
   * selects for the given presentation type.
   */
  public List<BICSAttribute> getRuntimeAttributesForPresentationType(PresentationType type)
  {
    IUnmodifiableList<? extends IDtAttribute> dtAttributes = getAdaptee().getRuntimeAttributesForPresentationType(type);
    List<BICSAttribute> adaptedAttributes = new ArrayList<BICSAttribute>();
    if (dtAttributes != null) {
      for (IDtAttribute dtAttribute : dtAttributes)
      {
        BICSAttribute adaptedAttribute = BICSAttribute.Adapter.adapt(dtAttribute);
        adaptedAttributes.add(adaptedAttribute);
      }
    }
    return adaptedAttributes;
  }
  
  public List<Presentation> getPresentations()
  {
    return getAdaptee().getPresentations();
  }
  
  public List<Presentation> getRuntimePresentations()
  {
    return getAdaptee().getRuntimePresentations();
  }
  
  public ValueType getMemberValueType()
  {
    return getAdaptee().getMemberValueType();
  }
  
  public boolean isStructure()
  {
    return getAdaptee().isStructure();
  }
  
  public boolean isCompound()
  {
    return getAdaptee().isCompound();
  }
  
  public boolean supportsSelectionState()
  {
    return getAdaptee().supportsSelectionState();
  }
  
  /**
   * The result of the generic component adapter is cast to BICSComponentList. That adapter must
   * therefore yield that type for an IDtComponentList, or a ClassCastException follows.
   */
  public BICSComponentList getSelectionState()
  {
    IDtComponentList selectionState = getAdaptee().getSelectionState();
    return (BICSComponentList)BICSComponent.Adapter.adapt(selectionState);
  }
  
  public boolean isHierarchyAssigned()
  {
    return getAdaptee().isHierarchyAssigned();
  }
  
  /**
   * Returns null both when no hierarchy is assigned and when the assigned one is a variable
   * hierarchy; only a fixed hierarchy is adapted.
   */
  public BICSHierarchy getAssignedHierarchy()
  {
    IDtHierarchyBase hierarchy = getAdaptee().getAssignedHierarchy();
    BICSHierarchy adapted;
    // The null test comes first so that isVariableHierarchy is never called on a missing
    // hierarchy.
    if ((hierarchy == null) || (hierarchy.isVariableHierarchy()))
    {
      adapted = null;
    }
    else
    {
      adapted = BICSHierarchy.Adapter.adapt(hierarchy);
    }
    return adapted;
  }
  
  /**
   * Unlike getAssignedHierarchy, this does not exclude variable hierarchies. Entries are dropped
   * only by the validity test in skipHierarchy, and the surviving ones keep their order.
   */
  public List<BICSHierarchy> getDesignTimeHierarchies()
  {
    IUnmodifiableList<? extends IDtHierarchy> hierarchies = getAdaptee().getHierarchies();
    
    List<BICSHierarchy> adaptedHierarchies = new ArrayList<BICSHierarchy>();
    if (hierarchies != null) {
      for (IDtHierarchy hierarchy : hierarchies) {
        if (!skipHierarchy(hierarchy))
        {
          BICSHierarchy adaptedHierarchy = BICSHierarchy.Adapter.adapt(hierarchy);
          adaptedHierarchies.add(adaptedHierarchy);
        }
      }
    }
    return adaptedHierarchies;
  }
  
  /**
   * A hierarchy is skipped only when it has a validity time span and the current time lies outside
   * it; both bounds count as inside. Example: with validFrom at 1000 ms and validTo at 2000 ms, a
   * now of 2000 keeps the hierarchy and a now of 2001 skips it.
   */
  private static boolean skipHierarchy(IDtHierarchy hierarchy)
  {
    boolean skipHierarchy;
    if (hierarchy.hasValidityTimeSpan())
    {
      // The current time is read once per hierarchy. Within one getDesignTimeHierarchies call,
      // different hierarchies may therefore be compared against slightly different instants.
      long now = new Date().getTime();
      // Both getValidFrom and getValidTo must be non-null whenever hasValidityTimeSpan is true,
      // because getTime is called on them directly.
      long validFrom = hierarchy.getValidFrom().getTime();
      long validTo = hierarchy.getValidTo().getTime();
      skipHierarchy = (now < validFrom) || (now > validTo);
    }
    else
    {
      skipHierarchy = false;
    }
    return skipHierarchy;
  }
}
