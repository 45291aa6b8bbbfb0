/*
 * Binds the generic localization XML reader and writer to EMF models, always in UTF-8. Each call
 * builds an anonymous reader or writer. Its callbacks map entities to and from URI fragments
 * within the given resource and map properties to attributes by feature name. Values are converted
 * through the factory of the package that contains the attribute's data type.
 */
package com.torvevia.mds.resource.localization;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;

public class EMFLocalizerSerializer {

	public static void loadXml(InputStream in, final Resource resource, EMFLocalizer localizer) throws IOException {
		LocXmlReader<EObject, EAttribute> reader = new LocXmlReader<EObject, EAttribute>() {
			@Override
			public Object createFromString(EAttribute property, String string) {
				return EMFLocalizerSerializer.createFromString(property, string);
			}

			@Override
			public EObject getEntityById(String id) {
				// Resolves the fragments that getEntityId writes on save, so both directions must
				// use the same fragment form; an unknown fragment gives null, and the reader then
				// skips that label.
				return (EObject) resource.getEObject(id);
			}

			@Override
			public EAttribute getPropertyById(EObject entity, String id) {
				// An unknown feature name gives null, so the reader ignores the values under that
				// label.
				return (EAttribute) entity.eClass().getEStructuralFeature(id);
			}
		};
		reader.read(localizer, in, "UTF-8");
	}

	public static void saveXml(OutputStream out, final Resource resource, EMFLocalizer localizer)
			throws IOException {
		LocXmlWriter<EObject, EAttribute> writer = new LocXmlWriter<EObject, EAttribute>() {
			@Override
			public String convertToString(EAttribute property, Object value) {
				return EMFLocalizerSerializer.convertToString(property, value);
			}

			@Override
			public String getEntityId(EObject entity) {
				return resource.getURIFragment(entity);
			}

			@Override
			public String getPropertyId(EAttribute property) {
				return property.getName();
			}
		};
		writer.write(localizer, out, "UTF-8");
	}

	public static String convertToString(EAttribute attribute, Object value) {
		EDataType type = attribute.getEAttributeType();
		// The data type's container is taken as its package, and that package's factory does the
		// string conversion for the type.
		EPackage epack = (EPackage) attribute.getEAttributeType().eContainer();
		return epack.getEFactoryInstance().convertToString(type, value);
	}

	public static Object createFromString(EAttribute attribute, String literalValue) {
		EDataType eDataType = attribute.getEAttributeType();
		EPackage epack = (EPackage) attribute.getEAttributeType().eContainer();
		return (Object) epack.getEFactoryInstance().createFromString(eDataType, literalValue);
	}
}
