/*
 * Collects and serializes the cross-resource references of one model. addDependency stores each
 * reference as source URI, feature name and target URI, grouped under the URI of the resource it
 * points into. write emits these in a length-prefixed binary layout and read rebuilds an instance
 * from it, so the two must stay in step.
 */
package com.torvevia.mds.resource;

import com.torvevia.mds.resource.archive.ArchiveException;
import com.torvevia.mds.resource.archive.io.XIInputStream;
import com.torvevia.mds.resource.archive.io.XIOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The outbound references of a model: for each other resource it refers to, the referring objects
 * and features and the referred objects, by URI.
 */
public class MDReferences {

	private static final int FORMAT_VERSION = 1;

	/**
	 * A reference from an object of the model to an object of another resource.
	 */
	public static final class Dependency {
		private final String sourceURI;
		private final String featureName;
		private final String targetURI;

		Dependency(String sourceURI, String featureName, String targetURI) {
			this.sourceURI = sourceURI;
			this.featureName = featureName;
			this.targetURI = targetURI;
		}
	}

	private final String resourceURI;
	/**
	 * Insertion-ordered, so write emits resources in the order their first dependency was added.
	 */
	private final Map<String, List<Dependency>> dependencies = new LinkedHashMap<String, List<Dependency>>();

	public MDReferences(String resourceURI) {
		this.resourceURI = resourceURI;
	}

	public void addDependency(URI referencedResourceURI, EObject referencingObject, EObject referencedObject,
			EStructuralFeature feature) {
		// References into the same resource share one list, and nothing removes duplicates.
		String key = referencedResourceURI.toString();
		List<Dependency> list = dependencies.get(key);
		if (list == null) {
			list = new ArrayList<Dependency>();
			dependencies.put(key, list);
		}
		list.add(new Dependency(EcoreUtil.getURI(referencingObject).toString(), feature.getName(),
				EcoreUtil.getURI(referencedObject).toString()));
	}

	public void write(OutputStream out) throws IOException {
		// Built in a buffer and copied to out only when complete, so out receives nothing if
		// writing fails midway.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Layout: format version, resource URI and resource count. Then, for each resource, its
		// URI, its dependency count and the source, feature and target triples.
		XIOutputStream.writeULong(buffer, FORMAT_VERSION);
		XIOutputStream.writeUTF8String(buffer, resourceURI);
		XIOutputStream.writeULong(buffer, dependencies.size());
		for (Map.Entry<String, List<Dependency>> entry : dependencies.entrySet()) {
			XIOutputStream.writeUTF8String(buffer, entry.getKey());
			XIOutputStream.writeULong(buffer, entry.getValue().size());
			for (Dependency dependency : entry.getValue()) {
				XIOutputStream.writeUTF8String(buffer, dependency.sourceURI);
				XIOutputStream.writeUTF8String(buffer, dependency.featureName);
				XIOutputStream.writeUTF8String(buffer, dependency.targetURI);
			}
		}
		buffer.writeTo(out);
	}

	public static MDReferences read(InputStream in) throws IOException {
		XIInputStream xin = new XIInputStream(in, new HashMap<String, String>());
		// A different format version is rejected before anything else is read.
		if (xin.readULong() != FORMAT_VERSION)
			throw ArchiveException.buildInvalidReferencesVersion();
		MDReferences references = new MDReferences(xin.readUTF8String());
		int resources = xin.readULong();
		for (int i = 0; i < resources; i++) {
			// The key and the feature name are read with the flag set and the URIs without, in the
			// same order write used.
			String key = xin.readUTF8String(true);
			int count = xin.readULong();
			List<Dependency> list = new ArrayList<Dependency>(count);
			for (int j = 0; j < count; j++) {
				list.add(new Dependency(xin.readUTF8String(), xin.readUTF8String(true), xin.readUTF8String()));
			}
			// A key repeated in the stream replaces the earlier list.
			references.dependencies.put(key, list);
		}
		return references;
	}
}
