/*
 * Walks EMF cross-references to find which separately stored models a model depends on.
 * referencedTopLevels scans an object and all its contents and maps each referenced object to its
 * root container. It keeps only the roots that ModelMediator.getStorageContentType gives a content
 * type for. findTopLevelObjects repeats this transitively, while
 * findDirectlyReferencedTopLevelObjects stops after one step.
 */
package com.torvevia.mds.repository.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Finds the top-level objects a model refers to: the root containers, stored with a content type
 * of their own, of the objects it references.
 */
public final class CrossReferenceAnalyzer {

	private CrossReferenceAnalyzer() {
	}

	/**
	 * @return the root object and the stored top-level objects it reaches through references,
	 *         directly or not
	 */
	public static List<EObject> findTopLevelObjects(EObject rootObject, ModelMediator modelMediator) {
		Set<EObject> found = new LinkedHashSet<EObject>();
		List<EObject> toVisit = new ArrayList<EObject>();
		found.add(rootObject);
		toVisit.add(rootObject);
		// Depth-first with a stack, and found doubles as the visited set, so cycles end. Example:
		// A refers to B, and B refers to C and A. Visiting A adds B, B adds C and skips A, and C
		// adds nothing, giving A, B, C.
		while (!toVisit.isEmpty()) {
			EObject top = toVisit.remove(toVisit.size() - 1);
			for (EObject referenced : referencedTopLevels(top, modelMediator)) {
				if (found.add(referenced))
					toVisit.add(referenced);
			}
		}
		return new ArrayList<EObject>(found);
	}

	/**
	 * @return the stored top-level objects, other than the root object, that its content refers
	 *         to
	 */
	public static List<EObject> findDirectlyReferencedTopLevelObjects(EObject rootObject, ModelMediator modelMediator) {
		Set<EObject> found = referencedTopLevels(rootObject, modelMediator);
		found.remove(rootObject);
		return new ArrayList<EObject>(found);
	}

	private static Set<EObject> referencedTopLevels(EObject top, ModelMediator modelMediator) {
		Set<EObject> result = new LinkedHashSet<EObject>();
		List<EObject> objects = new ArrayList<EObject>();
		objects.add(top);
		for (Iterator<EObject> i = top.eAllContents(); i.hasNext();)
			objects.add(i.next());
		for (EObject object : objects) {
			for (EObject referenced : object.eCrossReferences()) {
				EObject root = EcoreUtil.getRootContainer(referenced);
				// References that stay inside the same root are skipped, and so are roots stored
				// without a content type of their own.
				if (root != top && modelMediator.getStorageContentType(root) != null)
					result.add(root);
			}
		}
		return result;
	}
}
