/*
 * Checks that a universe data source info, built by its factory and then copied, can be read back
 * through DataSourceInfoInspector. It also checks that each model package in a fixed set validates
 * without errors.
 */
package com.sap.sl.datasourceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.olap.regular.RegularPackage;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.Test;

public class DataSourceInfoInspectorTest {

	@Test
	public void universeInfoBuiltThroughTheFactoryIsReadBack() {
		CmsItemInfo resource = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo("AbC.uNx", "/Universes/efashion.unx");
		// The inspector reads the copy, so the copier has to keep both the resource info and the
		// type.
		DataSourceInfo copy = DataSourceInfoCopier.copy(UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(resource));

		DataSourceInfoInspector inspector = new DataSourceInfoInspector(copy);
		assertEquals(DataSourceType.DSL, inspector.getDataSourceType());
		CmsItemInfo readBack = (CmsItemInfo) inspector.getResourceInfo();
		// The mixed case of the cuid comes back unchanged.
		assertEquals("AbC.uNx", readBack.getCuid());
		assertEquals("/Universes/efashion.unx", readBack.getPath());
		assertTrue(inspector.isDataProviderWithUniverse());
	}

	@Test
	public void everyModelPackageInitialisesAndIsValid() {
		for (EPackage ePackage : new EPackage[] { DatasourcePackage.eINSTANCE, DatasourceinfoPackage.eINSTANCE, DictionaryPackage.eINSTANCE,
				RegularPackage.eINSTANCE, SapbwPackage.eINSTANCE, RepoitemPackage.eINSTANCE, com.sap.sl.olap.OlapPackage.eINSTANCE,
				com.sap.sl.repository.item.info.InfoPackage.eINSTANCE }) {
			// Validates the package's own model; a failure message names the package and shows the
			// diagnostic.
			Diagnostic diagnostic = Diagnostician.INSTANCE.validate(ePackage);
			assertEquals(ePackage.getName() + ": " + diagnostic, Diagnostic.OK, diagnostic.getSeverity());
		}
	}
}
