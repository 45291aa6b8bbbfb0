/*
 * Scans a universe or data foundation for unresolved EMF proxy references and adds a
 * missing-resource error for each distinct broken entity, always attached to the root being
 * checked. doExecute adapts the checked object to its root and gets the culprits from
 * getBrokenEntities. getBrokenEntities reads the unresolved-proxy map produced by EcoreUtil, and
 * getEntity climbs containers to the nearest entity with a non-empty business name.
 */
package com.torvevia.mds.integrity.rules.dependencies.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.integrity.rules.dependencies.BrokenDependenciesRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class BrokenDependenciesExecutor extends AbstractDBRuleExecutor {

	public BrokenDependenciesExecutor(BrokenDependenciesRule rule) {
		super(rule);
		setLinkedToDataFoundation(false);
	}

	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		// The task is begun twice: once with -1 before the scan, and again at the next step with
		// the number of broken entities once that is known, so each reported entity advances
		// progress by one.
		monitor.beginTask(taskName, -1);
		Entity rootEntity = getAdapter(checkedObject, Universe.class);
		if (rootEntity == null) {
			rootEntity = getAdapter(checkedObject, DataFoundation.class);
		} 
		List<Entity> brokenEntities = getBrokenEntities(rootEntity);
		if (!brokenEntities.isEmpty()) {
			monitor.beginTask(taskName, brokenEntities.size());
			for (Entity brokenEntity : brokenEntities) {
				checkCanceled();
				String name = null;
				// Connections and data foundations are named in the error by the friendly URI that
				// EMFHelper builds for them. Any other entity is named by its business name.
				if (brokenEntity instanceof Connection || brokenEntity instanceof DataFoundation) {
					String uri = EMFHelper.getFriendlyURI(brokenEntity);
					addError(rootEntity, null, CIMessage.RULE_BROKENDEPENDENCIES_MISSINGRESOURCE_MSG, uri);
				} else {
					name = brokenEntity.getBusinessName();
					addError(rootEntity, null, CIMessage.RULE_BROKENDEPENDENCIES_MISSINGRESOURCE_MSG, name);
				}
				monitor.worked(1);
			}
		}
		return null;
	}

	private List<Entity> getBrokenEntities(EObject eObject) {
		List<Entity> entities = new ArrayList<Entity>();
		// Keys are the unresolved proxies found under the root, and each value holds the settings
		// (owning object plus feature) that point at that proxy.
		Map<EObject, Collection<EStructuralFeature.Setting>> map = EcoreUtil.UnresolvedProxyCrossReferencer.find(eObject);
		for (EObject brokenProxy : map.keySet()) {
			for (EStructuralFeature.Setting setting : map.get(brokenProxy)) {
				Entity brokenEntity = getEntity(setting.getEObject());
				//when referenced from a universe or data foundation, report the unresolved proxy itself
				if ((brokenEntity instanceof Universe || brokenEntity instanceof DataFoundation) && brokenProxy instanceof Entity) {
					brokenEntity = (Entity) brokenProxy;
				}
				// The linear contains check keeps each entity once, in first-found order. For
				// example, one named table with two settings pointing at two different missing
				// proxies yields a single entry. Null results from getEntity are dropped here.
				if (brokenEntity != null && !entities.contains(brokenEntity)) {
					entities.add(brokenEntity);
				}
			}
		}
		return entities;
	}

	private Entity getEntity(EObject object) {
		Entity entity;
		EObject currentObject = object;
		// The walk goes from the object up through its containers and returns the first Entity
		// whose business name is not empty. If no ancestor qualifies it returns null, and that
		// setting is then not reported.
		while (currentObject != null) {
			if (currentObject instanceof Entity) {
				entity = (Entity) currentObject;
				if (!isEmpty(entity.getBusinessName())) {
					return entity;
				}
			}
			currentObject = currentObject.eContainer();
		}
		return null;
	}

}
