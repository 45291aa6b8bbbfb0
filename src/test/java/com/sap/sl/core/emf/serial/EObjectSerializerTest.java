/*
 * Round-trips repository models through EObjectSerializer's binary and XMI forms and checks that
 * the values read back match. A list of objects keeps its order through the binary form, and
 * serializing an object held in a resource leaves it in that resource.
 */
package com.sap.sl.core.emf.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.Test;

/**
 * The models that the bridge's repository and security services exchange as EMF binary bytes, and
 * the data source identifiers kept as XMI text.
 */
public class EObjectSerializerTest {

    @Test
    public void binaryAndXmiRoundTrips() throws Exception {
        RepositoryBrowsingCriterion criterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
        criterion.setItemType(RepoItemType.OLAP_CONNECTION);

        // The item type survives the binary round trip.
        RepositoryBrowsingCriterion read = (RepositoryBrowsingCriterion) EObjectSerializer
                .fromBinaryBytes(EObjectSerializer.toBinaryBytes(criterion));
        assertEquals(RepoItemType.OLAP_CONNECTION, read.getItemType());

        // Runs the same check through XMI text.
        read = (RepositoryBrowsingCriterion) EObjectSerializer.fromXMI(EObjectSerializer.toXMI(criterion, false));
        assertEquals(RepoItemType.OLAP_CONNECTION, read.getItemType());

        CmsItemInfo first = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("cuid1", "/a");
        CmsItemInfo second = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("cuid2", "/b");
        // Two objects go through one byte array, and the second one read back keeps cuid2, so the
        // order is preserved.
        List<EObject> list = EObjectSerializer.fromBinaryBytesToList(EObjectSerializer.toBinaryBytes(Arrays.asList(first, second)));
        assertEquals("cuid2", ((CmsItemInfo) list.get(1)).getCuid());
    }

    @Test
    public void objectOfAModelStaysInIt() throws Exception {
        // Creates a resource with a plain URI and no resource set.
        Resource model = new ResourceImpl(URI.createURI("model"));
        CmsItemInfo info = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("cuid", "/folder/item");
        // Placing the object in a resource first lets the test check that serializing does not
        // take it out.
        model.getContents().add(info);

        CmsItemInfo read = (CmsItemInfo) EObjectSerializer.fromBinaryBytes(EObjectSerializer.toBinaryBytes(info));

        assertEquals("/folder/item", read.getPath());
        // The original still belongs to its resource after serializing.
        assertSame(model, info.eResource());
    }
}
