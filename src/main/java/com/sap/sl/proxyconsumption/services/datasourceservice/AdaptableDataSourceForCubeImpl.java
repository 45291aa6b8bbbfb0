/*
 * Prepares a data source for cube use and later removes the cube-only binding properties. The
 * constructor records the master perspective and a copy of the current perspective list.
 * adaptForCube reduces the data source to the master perspective and tags each bound business
 * layer item with a C3_BINDING custom property carrying its binding value; cleanCubeBindings takes
 * that property off again. When bindings is null, only the perspective reduction happens.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdaptableDataSourceForCubeImpl implements CubeDataSourceService.AdaptableDataSourceForCube
{
    private static final String BINDING = "C3_BINDING";
    private final Map<BusinessLayerItem, String> bindings;
    private final DataSource dataSource;

    private final Perspective masterPerspective;

    private final List<Perspective> sdkPerspectives;

    public AdaptableDataSourceForCubeImpl(DataSource ds, Map<BusinessLayerItem, String> bindings)
    {
        this.dataSource = ds;
        this.masterPerspective = ds.getMasterPerspective();
        this.sdkPerspectives = new ArrayList<Perspective>();
        // Copied into a new list before any adaptation, because adaptForCube later clears the data
        // source's own perspective list in place.
        this.sdkPerspectives.addAll(ds.getPerspectives());
        this.bindings = bindings;
    }

    @Override
    public DataSource adaptForCube()
    {
        // Clearing and re-adding the master leaves the cube with exactly one perspective, which is
        // also re-set as master.
        dataSource.getPerspectives().clear();
        dataSource.getPerspectives().add(masterPerspective);
        dataSource.setMasterPerspective(masterPerspective);

        if (this.bindings != null)
        {
            for (Map.Entry<BusinessLayerItem, String> item : bindings.entrySet())
            {
                // One new property is created per bound item, so an item mapped to the value v
                // ends up carrying a property with key C3_BINDING and value v.
                Property property = DatasourceFactory.eINSTANCE.createProperty();
                property.setKey(BINDING);
                property.setValue(item.getValue());
                item.getKey().getCustomProperties().add(property);
            }
        }
        return dataSource;
    }

    public void cleanCubeBindings()
    {
        if (bindings != null)
        {
            for (Map.Entry<BusinessLayerItem, String> item : bindings.entrySet())
            {
                Property toRemove = null;
                for (Property customProperty : item.getKey().getCustomProperties())
                {
                    if (customProperty.getKey_2().equals(BINDING))
                    {
                        toRemove = customProperty;
                    }
                }
                // The removal happens after the inner loop rather than inside it, since removing
                // from the list while iterating over it would disturb the iteration.
                if (toRemove != null)
                {
                    item.getKey().getCustomProperties().remove(toRemove);
                }
            }
        }
    }
}
