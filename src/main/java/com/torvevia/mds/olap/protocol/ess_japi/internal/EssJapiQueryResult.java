/*
 * Runs one MDX query against the connection's cube and exposes the result as axes and a cell
 * cursor. The constructor marks the catalog and cube active, opens a cube view, executes the query
 * and, unless only checking the MDX, reads the data set, builds one axis with axis and hierarchy
 * metadata per non-slicer axis, and creates the cell cursor. The cube view stays open after
 * construction and is closed by dispose() or when construction fails; the member cursors fetch
 * tuple members from their axes on demand.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.datatable.IDataSet;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.ICellData;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssCubeView;
import com.essbase.api.dataquery.IEssMdAxis;
import com.essbase.api.dataquery.IEssMdDataSet;
import com.essbase.api.dataquery.IEssMdMember;
import com.essbase.api.dataquery.IEssOpMdxQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EssJapiQueryResult
  implements IQueryResult
{
  private static GenericLogger logger = LoggingHelper.getLogger(EssJapiQueryResult.class);
  private EssJapiClient pEssbaseClient;
  private EssJapiOutline pOutline = null;
  private ICellCursor cellCursor;

  /**
   * Stays null when checkMdxOnly is true, as do olapInfo and cellCursor.
   */
  private List<IAxis> axisSet = null;
  private IOlapInfo olapInfo;

  private IEssCubeView essCubeView = null;
  private IEssMdDataSet mdDataSet = null;

  public EssJapiQueryResult(EssJapiClient pEssbaseClient, String request, boolean checkMdxOnly)
    throws EssJapiException
  {
    this.pEssbaseClient = pEssbaseClient;

    logger.logInfo("EssJapiQueryResult::EssJapiQueryResult() -> Mdx Request: " + request);
    try
    {
      
    	// Makes the configured catalog and cube the active ones on the server before the cube view
    	// is opened.
    	pEssbaseClient.getConnection().getEssbaseOlapServer().setActive(pEssbaseClient.getConnectionSpecification().getCatalog(),
    			pEssbaseClient.getConnectionSpecification().getCube());

      this.essCubeView = pEssbaseClient.getConnection()
    			.getEssbaseDomain()
    			.openCubeView("MDX Query Object", pEssbaseClient.getConnectionSpecification().getDataSource(), 
    					pEssbaseClient.getConnectionSpecification().getCatalog(), 
    					pEssbaseClient.getConnectionSpecification().getCube());

      IEssOpMdxQuery op = this.essCubeView.createIEssOpMdxQuery();
      op.setQuerySpec(request);
      op.setXMLAMode(false);
      op.setMemberIdentifierType(IEssOpMdxQuery.EEssMemberIdentifierType.NAME);
      op.setNeedFormattedCellValue(true);
      op.setNeedSmartlistName(true);
      op.setNeedFormatString(true);
      op.setNeedCellAttributes(true);
      op.setNeedMeaninglessCells(true);
      // The query runs in both modes, so invalid MDX raises EssException even when only checking.
      this.essCubeView.performOperation(op);

      // With checkMdxOnly the data set is never read, so getAxisSet, getCellCursor and getOlapInfo
      // return null and getNumberOfCells returns 0.
      if (!checkMdxOnly) {
        this.mdDataSet = this.essCubeView.getMdDataSet();
        parseAxis();
        this.cellCursor = new EssJapiCellCursor(this.mdDataSet);
      }
    }
    catch (EssException e) {
      // Releases whatever was opened before the failure; a failure while closing is only logged,
      // so the caller receives the original error.
      if (this.pOutline != null) {
        this.pOutline.dispose();
        this.pOutline = null;
      }
      if (this.essCubeView != null) {
        try {
          this.essCubeView.close();
          this.essCubeView = null;
        } catch (EssException x) {
          logger.logError(x.getMessage());
        }
      }

      throw new EssJapiException(e);
    }
  }

  public void dispose()
  {
    // Each reference is nulled after release, so a repeated call does nothing; if close() fails
    // the view stays referenced and the error is only logged.
    if(this.pOutline != null) {
      this.pOutline.dispose();
      this.pOutline = null;
    }
    if (this.essCubeView != null) {
      try {
        this.essCubeView.close();
        this.essCubeView = null;
      } catch (EssException e) {
        logger.logError(e.getMessage());
      }
    }
  }
  private static String getAxisName(IEssMdAxis axis , int iAxis) throws EssException
  {
	  String axisName ="";
	  if (!axis.isSlicerAxis()){
		  axisName ="Axis"+iAxis;
	  }else{
		  axisName ="SlicerAxis";
	  }
	  return axisName;
  }

  private void parseAxis() throws EssException
    {
	  this.axisSet =  new ArrayList<IAxis>();
      IEssMdAxis[] axes =  this.mdDataSet.getAllAxes();
      this.olapInfo = QueryObjectFactory.createOlapInfo(this);
      // Counts only non-slicer axes, so names stay contiguous: axes ordered rows, slicer, columns
      // give Axis0 and Axis1.
      int axisId = 0;
      for ( int i =0, axisCount = axes.length;i< axisCount;i++)
      {
          IEssMdAxis essbase_axis = axes[i];
          if (essbase_axis.isSlicerAxis() == false)
          {
        	  String axisName = getAxisName(essbase_axis, axisId);

              // Hierarchy Info
              IAxisInfo axisInfo = QueryObjectFactory.createAxisInfo(this.olapInfo, axisName);
              // Per-axis map that keeps a dimension appearing twice on the axis from adding a
              // second hierarchy info.
              Map<String,IHierarchyInfo> mapHierarchies = new HashMap<String,IHierarchyInfo>();
              
              String hierarchyInfoName;
              String caption;
              String uniqueName;
              String levelName;
              String levelNumber;
              String displayInfo;
              IHierarchyInfo hierarchyInfo;
              IEssMdMember[] members = essbase_axis.getAllDimensions();
              IEssMdMember member;
              for (int mbrInd =0 ;mbrInd<members.length;mbrInd++){
            	    member= members[mbrInd];
    
                    // Dimension Year yields hierarchy "[Year]" and field names such as
                    // "[Year].[MEMBER_CAPTION]" and "[Year].[LEVEL_NUMBER]".
                    hierarchyInfoName = "[" + member.getName() + "]";
                    if (!mapHierarchies.containsKey(hierarchyInfoName)) {
                            caption = hierarchyInfoName + ".[MEMBER_CAPTION]";
                            uniqueName = hierarchyInfoName + ".[MEMBER_UNIQUE_NAME]";
                            levelName = hierarchyInfoName + ".[LEVEL_UNIQUE_NAME]";
                            levelNumber = hierarchyInfoName + ".[LEVEL_NUMBER]";
                            displayInfo = hierarchyInfoName + ".[DISPLAY_INFO]";
                            hierarchyInfo = QueryObjectFactory.createHierarchyInfo(
                    				axisInfo, hierarchyInfoName, uniqueName, caption, levelName, levelNumber, displayInfo);
                            mapHierarchies.put(hierarchyInfoName, hierarchyInfo);

                    	axisInfo.getHierarchyInfos().add(hierarchyInfo);
                    }
              }
            
              this.olapInfo.getAxisInfo().add(axisInfo);

              // Each axis gets its own member cursor over the Essbase axis and a tuple cursor
              // bounded by that axis's tuple count.
              int axisTuples = essbase_axis.getTupleCount();
              int axisDimensions = essbase_axis.getDimensionCount();
              EssJapiMemberCursor memberCursor = new EssJapiMemberCursor(this.pOutline, essbase_axis, axisName, axisDimensions, axisTuples);
              EssJapiTupleCursor tupleCursor = new EssJapiTupleCursor(axisTuples, memberCursor);
              IAxis axis = QueryObjectFactory.createAxis(this, axisName, axisTuples, axisDimensions, tupleCursor);
              this.axisSet.add(axis);
              axisId++;
          }
      }
   }

  public List<IAxis> getAxisSet() {
    return this.axisSet;
  }

  /**
   * Returns null; the cell data is available from getCellCursor.
   */
  @Deprecated
  public Iterable<ICellData> getCellSet()
  {
	  
    return null;
  }

  public ICellCursor getCellCursor()
  {
    return this.cellCursor;
  }

  @Deprecated
  public int getNumberOfCells() {
      // Returns 0 when no data set was read or when the count fails, the failure being logged.
      try {
        return (this.mdDataSet != null) ? this.mdDataSet.getCellCount() : 0;
      } catch (EssException e) {
        logger.logError(e.getMessage());
      }
      return 0;
    }


  @Deprecated
  public IDataSet getDataSet()
  {
      return null;
  }

  @Deprecated
  public IOlapClient getOlapConnection()
  {
      return this.pEssbaseClient;
  }

  @Deprecated
  public IOlapInfo getOlapInfo()
  {
      return this.olapInfo;
  }
}
