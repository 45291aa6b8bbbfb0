package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Perspective;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Overrides the behavior of a data source specifically for the Proxy Consumption service. For the
 * cube, only the master perspective is kept; for the SDK, the original perspectives are restored
 * and the master perspective is removed when it is not visible in the universe.
 * <p>
 */
public class AdaptableDataSourceImpl implements CubeDataSourceService.AdaptableDataSource
{
    private final DataSource dataSource;

    private final boolean sdkHasMaster;

    private final Perspective masterPerspective;

    private final List<Perspective> sdkPerspectives;

    private final AdaptableDataSourceForCubeImpl delegateForCube;

    public AdaptableDataSourceImpl(DataSource dataSource, Universe universe, Map<BusinessLayerItem, String> bindings)
    {
        this.dataSource = dataSource;
        this.delegateForCube = new AdaptableDataSourceForCubeImpl(dataSource, bindings);

        // The master perspective, its visibility and the perspective list are all captured at
        // construction, before adaptForCube clears the list. This is what lets adaptForSDK rebuild
        // them.
        this.masterPerspective = dataSource.getMasterPerspective();
        this.sdkHasMaster = universe.isMasterPerspectiveVisible();
        this.sdkPerspectives = new ArrayList<Perspective>();
        this.sdkPerspectives.addAll(dataSource.getPerspectives());
    }

    @Override
    public DataSource adaptForCube()
    {
        return delegateForCube.adaptForCube();
    }

    @Override
    public DataSource adaptForSDK()
    {
        dataSource.getPerspectives().clear();
        dataSource.getPerspectives().addAll(sdkPerspectives);
        // When the universe hides the master perspective, the SDK view has no master and the
        // perspective is also dropped from the list.
        if (!sdkHasMaster)
        {
            dataSource.setMasterPerspective(null);
            dataSource.getPerspectives().remove(masterPerspective);
        }
        // Removes the C3_BINDING properties added by adaptForCube, so they do not show up in the
        // SDK view.
        delegateForCube.cleanCubeBindings();
        return dataSource;
    }
}
