/*
 * Reads the members of one query-result axis, tuple by tuple, into caption, unique names, level
 * and parent values plus the member's raw properties. Each next() moves to the following member of
 * the current tuple and returns false once all axisDimensions members are read, after which the
 * following call fetches the next tuple from the axis by index. Getters show only what the latest
 * next() set; the tuple count itself is carried by EssJapiTupleCursor, not checked here.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.util.StringHelper;
import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssMdAxis;
import com.essbase.api.dataquery.IEssMdMember;

import java.util.ArrayList;
import java.util.List;

public class EssJapiMemberCursor
  implements IMemberCursor
{
  private static GenericLogger logger = LoggingHelper.getLogger(EssJapiMemberCursor.class);
  private IEssMdAxis essbase_axis;
  private String axisName;
  private int axisDimensions;
  private int axisTuples;
  private boolean newTuple;
  /**
   * Members consumed from the current tuple; equals axisDimensions once that tuple is exhausted.
   */
  private int ulAxisDimCnt = 0;
  private int ulIndex = 0;
  private IEssMdMember[] tuplesMembers = null;
  /**
   * Assigned only in the constructor, true when the axis has no tuples.
   */
  private boolean isEOF = true;
  /**
   * Zero-based position of the current member in its tuple.
   */
  private int tupleOrdinal = -1;





  private String hierarchyUniqueName;
  private String memberUniqueName;
  private String memberCaption;
  private String levelUniqueName;
  private String parentUniqueName;
  private int levelNumber;
  /**
   * These four are only ever reset in next(), so their getters return 0 or false.
   */
  private int displayInfo;
  private int numberOfChildren;
  private boolean drilledDown;
  private boolean parentSameAsPrev;
  private IOlapProperties properties;

  protected EssJapiMemberCursor(EssJapiOutline pOutline, IEssMdAxis essbase_axis, String axisName, int axisDimensions, int axisTuples)
  {
    this.essbase_axis = essbase_axis;
    this.axisName = axisName;
    this.axisDimensions = axisDimensions;
    this.axisTuples = axisTuples;
    this.isEOF = (axisTuples == 0);
    this.newTuple = !this.isEOF;

    if (logger.isDebug())
	      logger.logDebug(String.format("EssJapiMemberCursor::EssJapiMemberCursor() -> AxisName=%s Dimensions=%s Coordinates=%s", this.axisName, this.axisDimensions, this.axisTuples));
  }
  public void dispose(){
	}

  public boolean next() throws EssJapiException
  {
    try {
      if (this.isEOF)
    	  return false;

      // All values are reset before the end-of-tuple check, so after a false return the getters
      // give empty strings, zeros and an empty property list.
      this.parentUniqueName ="";
      this.hierarchyUniqueName="";
      this.memberUniqueName ="";
      this.memberCaption="";
      this.levelUniqueName="";
      this.levelNumber =0;
      this.displayInfo =0;
      this.numberOfChildren =0;
      this.drilledDown =false;
      this.parentSameAsPrev =false;
      this.properties= OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

      // all members of the current tuple have been returned
      if (this.ulAxisDimCnt++==this.axisDimensions) {
        this.ulAxisDimCnt = 0;
        return false;
      }

      if (this.newTuple) {
        this.tupleOrdinal =-1;
        this.tuplesMembers = this.essbase_axis.getAllTupleMembers(this.ulIndex++);
      }
      this.tupleOrdinal++;
      // The count was already incremented by the check above, hence the minus one.
      IEssMdMember currentMember = this.tuplesMembers[(this.ulAxisDimCnt - 1)];
      int dimensionPropertiesCount = currentMember.getCountProperties();
      for (int dpc = 0; dpc < dimensionPropertiesCount; dpc++){

        String propertyName = currentMember.getPropertyName(dpc);
        // Values are kept as their toString() text, in the member's property order.
        String propertyValue = currentMember.getPropertyValueAny(dpc).toString();
        EssJapiMemberCursor.setProperty(this.properties, propertyName, propertyValue);
      }

      String pszMbrIdentifier = currentMember.getName();
      String pszDimName = currentMember.getDimension().getName();

      // Prefers the MEMBER_UNIQUE_NAME property and falls back to the member name, bracketed
      // either way.
      String _member_unique_name = getStringProperty("MEMBER_UNIQUE_NAME");
      if(!StringHelper.StringIsNullOrEmpty(_member_unique_name)){
    	  this.memberUniqueName = EssJapiHelper.getUniqueName(_member_unique_name);
      }else{
    	  this.memberUniqueName = EssJapiHelper.getUniqueName(pszMbrIdentifier);
      }
      this.hierarchyUniqueName = EssJapiHelper.getUniqueName(pszDimName);
      this.memberCaption = getStringProperty("MEMBER_CAPTION");
      if (StringHelper.StringIsNullOrEmpty(this.memberCaption))
      {
          this.memberCaption = pszMbrIdentifier;
      }
      String _levelNumber = getStringProperty("GEN_NUMBER");
      if(!StringHelper.StringIsNullOrEmpty(_levelNumber))
      {
    	  // Generations start at 1 and levels at 0, so GEN_NUMBER "3" gives level 2; without the
    	  // property the level stays 0, and non-numeric text throws NumberFormatException, which
    	  // is not wrapped.
    	  this.levelNumber =  Integer.parseInt(_levelNumber) - 1;
      }
      // Dimension Year at level 2 gives "[Year].Levels(2)".
      this.levelUniqueName = EssJapiHelper.getUniqueName(pszDimName) + ".Levels(" + this.levelNumber + ")";
      
      // the first quoted name in the ancestor list is the parent
      String _ancestors =getStringProperty("ANCESTOR_NAMES");
      if(!StringHelper.StringIsNullOrEmpty(_ancestors))
      {
      	// Assumes an opening quote at index 0 and searches for the closing one, so
      	// "\"Qtr1\",\"Year\"" yields "[Qtr1]"; an empty first name leaves the parent empty.
      	int indexOfQuote = _ancestors.indexOf("\"", 1);
      	if (indexOfQuote > 1){
          this.parentUniqueName = EssJapiHelper.getUniqueName(_ancestors.substring(1, indexOfQuote));
      	}
      }
      // Only the tuple's last member sets this, so the call after the end-of-tuple false fetches
      // the next tuple's members.
      this.newTuple = (this.ulAxisDimCnt == this.axisDimensions);
    }
    catch (EssException e) {
      throw new EssJapiException(e);
    }
    return true;
  }

  private static void setProperty(IOlapProperties properties, String fieldName, String fieldValue) {
      // Adds to the list created in next(), so properties last only until the following call.
      properties.getProperties().add(OlapEntityFactory.createOlapProperty(fieldName, fieldValue));
  }

  public int getOrdinal()
  {
    return this.tupleOrdinal;
  }

  public String getCaption() {
    return this.memberCaption;
  }

  public String getUniqueName()  {
    return this.memberUniqueName;
  }

  public String getParentUniqueName()
  {
    return this.parentUniqueName;
  }

  public String getHierarchyName() {
    return this.hierarchyUniqueName;
  }

  public String getLevelName()  {
    return this.levelUniqueName;
  }

  public int getLevelNumber()  {
    return this.levelNumber;
  }

  public int getDisplayInfo()  {
    return this.displayInfo;
  }

  public long getNumberOfChildren()  {
    return this.numberOfChildren;
  }

  public boolean isDrilledDown()  {
    return this.drilledDown;
  }

  public boolean isParentSameAsPrev()  {
    return this.parentSameAsPrev;
  }

  public List<IOlapProperty> getProperties()
  {
    return this.properties.getProperties();
  }

  public String getStringProperty(String propertyName)
  {
    // Requires next() to have run, since properties is first created there.
    return this.properties.getStringProperty(propertyName);
  }

  public Integer getIntegerProperty(String propertyName)
  {
    return this.properties.getIntProperty(propertyName);
  }

  public Object getValue() {
    return getCaption();
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("Ordinal=");
    sb.append(this.tupleOrdinal);
    sb.append("\n");
    sb.append("UniqueName=");
    sb.append(this.memberUniqueName);
    sb.append("\n");
    sb.append("Caption=");
    sb.append(this.memberCaption);
    sb.append("\n");
    sb.append("HierarchyUniqueName=");
    sb.append(this.hierarchyUniqueName);
    sb.append("\n");
    sb.append("LevelUniqueName=");
    sb.append(this.levelUniqueName);
    sb.append("\n");
    sb.append("LevelNumber=");
    sb.append(this.levelNumber);
    sb.append("\n");
    sb.append("NumberOfChilden=");
    sb.append(this.numberOfChildren);
    sb.append("\n");
    sb.append("DrilledDown=");
    sb.append(this.drilledDown);
    sb.append("\n");
    sb.append("ParentSameAsPrev=");
    sb.append(this.parentSameAsPrev);
    sb.append("\n");
    sb.append("displayInfo=");
    sb.append(this.displayInfo);
    sb.append("\n");
    sb.append("ParentUniqueName=");
    sb.append(this.parentUniqueName);
    sb.append("\n");
    return sb.toString();
  }
}
