/*
 * Compares one business item of the source universe with its target counterpart and queues actions
 * in properties whose run methods later change the target universe. The actions cover create or
 * regenerate, name, description and state changes, moves between parents, reordering, and delete
 * or deprecate. Creation builds an empty item through the subclass, copies properties, adds
 * bindings to the target's first binding set, and inserts the item after its nearest matched
 * sibling. Deletion and deprecation add identifiers to the universe's excluded list, and
 * regeneration and reactivation remove them again. The rest of the analysis uses these identifiers
 * to match source and target items.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.actions.MoveAction;
import com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.ItemState;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class BusinessItemAnalyzer<T extends BusinessItem> extends Analyzer<T> {
	public BusinessItemAnalyzer(T object) {
		super(object);
	}
	
	@Override
	public Object getIdentifier() {
		return object.getIdentifier();
	}
	
	@Override
	public String getLabel() {
		// For example, business name "Revenue" with type "measure" gives "Revenue (measure)".
		return object.getBusinessName() + " (" + getType() + ')';
	}
	
	@Override
	public void addCreateActions() {
		Universe sourceUniverse = getUniverse(this);
		final Universe targetUniverse = properties.getTargetObject(sourceUniverse);
		// An identifier on the excluded list means an earlier delete or deprecate left a record,
		// so the create is offered as "Regenerate" instead of a plain create.
		boolean isRemoved = targetUniverse.getExcludedItems().contains(object.getIdentifier());
		
		if (isRemoved) {
			properties.addAction(0, new CreateAction(this) {
				@Override
				public void run() {
					final T targetItem = createItem();
					// copyProperties copies the source identifier, so removing the new item's
					// identifier clears the same entry that was found excluded.
					targetUniverse.getExcludedItems().remove(targetItem.getIdentifier());
				}
				
				@Override
				public String getName() {
					return "Regenerate";
				}
				
				@Override
				public String getTypeCode() {
					return "REGENERATE";
				}
			});
		} else {
			properties.addAction(0, new CreateAction(this) {
				@Override
				public void run() {
					createItem();
				}
			});
		}
	}
	
	@Override
	public void addModifyActions(Analyzer<T> targetAnalyzer) {
		super.addModifyActions(targetAnalyzer);
		final BusinessItem targetBusinessItem = targetAnalyzer.getObject();
		
		// Each differing property queues its own action, and each run method reads the source
		// value at execution time rather than when the action is queued.
		if (!areIdentical(object.getBusinessName(), targetBusinessItem.getBusinessName())) {
			properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessItem.getBusinessName(), object.getBusinessName(), "name",
			                                         "BUSINESS_NAME") {
				@Override
				public void run() {
					targetBusinessItem.setBusinessName(BusinessItemAnalyzer.this.object.getBusinessName());
				}
			});
		}
		
		if (!areIdentical(object.getDescription(), targetBusinessItem.getDescription())) {
			properties.addAction(0, new ModifyAction(targetAnalyzer, targetBusinessItem.getDescription(), object.getDescription(), "description",
			                                         "DESCRIPTION") {
				@Override
				public void run() {
					targetBusinessItem.setDescription(BusinessItemAnalyzer.this.object.getDescription());
				}
			});
		}
		
		if (!areIdentical(object.getState(), targetBusinessItem.getState())) {
			properties.addAction(0, new ModifyAction(targetAnalyzer, getItemStateName(targetBusinessItem.getState()),
			                                         getItemStateName(object.getState()), "state", "BUSINESS_STATE") {
				@Override
				public void run() {
					// Reverses deprecate: leaving the deprecated state removes the item and all
					// its descendant business items from the excluded list before the new state is
					// set.
					if (targetBusinessItem.getState() == ItemState.DEPRECATED) // If deprecated
						{
						List<String> excludedItems = getUniverse(targetAnalyzer).getExcludedItems();
						excludedItems.remove(targetBusinessItem.getIdentifier());
						for (BusinessItem childBusinessItem : UniverseHelper.getDescendantBusinessItems(targetBusinessItem)) {
							excludedItems.remove(childBusinessItem.getIdentifier());
						}
					}
					
					targetBusinessItem.setState(BusinessItemAnalyzer.this.object.getState());
				}
			});
		}
	}
	
	@Override
	public void addMoveActions(Analyzer<T> targetAnalyzer) {
		// Items ignored under IGNORE_CUSTOM_OBJECTS queue no move, reorder or delete actions.
		if (isIgnored(object)) {
			return;
		}
		properties.addAction(0, new MoveAction(targetAnalyzer, this) {
			@Override
			public void run() {
				final T targetItem = targetAnalyzer.getObject();
				// The target item is inserted under the new parent first, and the returned index
				// is reused so the analyzer tree matches the model list position.
				int index = insert(targetItem);
				Analyzer<?> targetParentAnalyzer = properties.getTargetAnalyzer(BusinessItemAnalyzer.this.getParent().getIdentifier());
				properties.moveTargetAnalyzer(targetAnalyzer, targetParentAnalyzer, index);
			}
		});
	}
	
	@Override
	public void addInsideMoveActions(int location) {
		if (isIgnored(object)) {
			return;
		}
		properties.addAction(0, new InsideMoveAction(this, location) {
			@Override
			public void run() {
				// Reorders within the parent folder's business items only, moving the item to the
				// given location.
				EList<BusinessItem> businessItems = object.getParentFolder().getBusinessItems();
				businessItems.move(location, object);
			}
		});
	}
	
	@Override
	public void addDeleteActions() {
		if (isIgnored(object)) {
			return;
		}
		// Without the parameter the default is DELETED.
		switch (properties.getParameter(UniverseRefreshStructureService.OBSOLETE_OBJECT_BEHAVIOR,
		                                UniverseRefreshStructureService.ObsoleteObjectStatus.DELETED)) {
			case DELETED:
				properties.addAction(0, new DeleteAction(this) {
					@Override
					public void run() {
						List<Object> deletedItems = new ArrayList<Object>();
						// The item is deleted through EMFHelper from the universe's resource, and
						// its identifier is then recorded as excluded so a later refresh offers to
						// regenerate it.
						deletedItems.add(object);
						Universe universe = getUniverse(BusinessItemAnalyzer.this);
						EMFHelper.safeDelete(universe.eResource(), deletedItems);
						universe.getExcludedItems().add(object.getIdentifier());
					}
				});
				break;
			case DEPRECATED:
				properties.addAction(0, new DeleteAction(this) {
					@Override
					public void run() {
						// Deprecation recurses through the child analyzers instead of removing
						// anything.
						deprecate(getUniverse(BusinessItemAnalyzer.this));
					}
					
					@Override
					public String getName() {
						return "Deprecate";
					}
					
					@Override
					public String getTypeCode() {
						return "DEPRECATE";
					}
				});
				break;
			default:
				break;
		}
	}
	
	protected abstract List<?> getOwningList(EObject parent);
	
	protected abstract T createEmptyItem();
	
	// ==========================================================================
	
	protected Universe getUniverse(Analyzer<?> analyzer) {
		// Walks up the analyzer parents until it reaches one whose object is a Universe, and
		// throws once the root is passed without finding one.
		if (analyzer.getObject() instanceof Universe) {
			return (Universe) analyzer.getObject();
		} else if (analyzer.getParent() != null) {
			return getUniverse(analyzer.getParent());
		} else {
			throw new IllegalStateException("Universe not found");
		}
	}
	
	protected void copyProperties(T targetItem) {
		targetItem.setBusinessName(object.getBusinessName());
		targetItem.setDescription(object.getDescription());
		// The identifier is copied so the created target item matches its source by identifier in
		// later analysis.
		targetItem.setIdentifier(object.getIdentifier());
		targetItem.setInherited(object.isInherited());
		targetItem.setPosition(object.getPosition());
		targetItem.setState(object.getState());
	}
	
	/**
	 * Null-safe wrapper around EcoreUtil.copy, which copies the object together with its contained
	 * objects.
	 */
	protected <TO extends EObject> TO getCopy(TO object) {
		if (object == null) {
			return null;
		}
		return EcoreUtil.copy(object);
	}
	
	// ==========================================================================
	
	private T createItem() {
		// The target parent is located through the source parent's identifier, and the target
		// universe is found by climbing from that parent.
		Analyzer<?> targetParentAnalyzer = properties.getTargetAnalyzer(getParent().getIdentifier());
		Universe targetUniverse = getUniverse(targetParentAnalyzer);
		
		final T targetItem = createEmptyItem();
		copyProperties(targetItem);
		setBinding(targetItem, targetUniverse);
		
		// Binding for included (copied) objects too
		TreeIterator iterator = targetItem.eAllContents();
		// Contained objects created by a subclass's copyProperties get bindings too, so every
		// BusinessItem under the new item is bound to the target universe.
		while (iterator.hasNext()) {
			Object object = iterator.next();
			if (BusinessItem.class.isInstance(object)) {
				setBinding((BusinessItem) object, targetUniverse);
			}
		}
		
		// The item goes into the model list first, and its analyzer is then registered under the
		// target parent at the same index.
		int index = insert(targetItem);
		properties.createTargetAnalyzer(targetItem, targetParentAnalyzer, index);
		return targetItem;
	}
	
	/**
	 * Places the target item right after the target counterpart of its closest preceding source
	 * sibling that has one, and otherwise appends it. Example: source siblings [A, B, C] when
	 * inserting C, B has no target analyzer, and A sits at target index 2, so C goes to index 3.
	 */
	private int insert(T targetItem) {
		BusinessItemAnalyzer<?> targetParentAnalyzer = (BusinessItemAnalyzer<?>) (properties.getTargetAnalyzer(getParent().getIdentifier()));
		List<?> sourceItems = getOwningList(object.eContainer());
		List<T> targetItems = (List<T>) getOwningList(targetParentAnalyzer.getObject());
		
		// Default insertion index
		int targetIndex = targetItems.size();
		
		// If a preceding sibling exists, insert new item after the "last" one
		int sourceItemIndex = sourceItems.indexOf(object);
		// The walk stops at index 1 because the first source item has no predecessor. A first
		// item, or one with no matched predecessor, keeps the append index.
		while (sourceItemIndex >= 1) {
			BusinessItem previousSourceItem = (BusinessItem) (sourceItems.get(sourceItemIndex - 1));
			BusinessItemAnalyzer<?> targetPreviousAnalyzer = (BusinessItemAnalyzer<?>) (properties.getTargetAnalyzer(previousSourceItem
			        .getIdentifier()));
			if (targetPreviousAnalyzer != null) {
				// If the matched predecessor is not in this target list, indexOf returns -1 and
				// the item is inserted at index 0.
				targetIndex = targetItems.indexOf(targetPreviousAnalyzer.object) + 1;
				break;
			}
			--sourceItemIndex;
		}
		
		targetItems.add(targetIndex, targetItem);
		return targetIndex;
	}
	
	private String getItemStateName(ItemState itemState) {
		// Supplies the readable old and new values shown by the state ModifyAction. Any other
		// state gives an empty string.
		switch (itemState) {
			case ACTIVE:
				return "Active";
			case DEPRECATED:
				return "Deprecated";
			case HIDDEN:
				return "Hidden";
			default:
				return "";
		}
	}
	
	// ==========================================================================
	
	private void setBinding(BusinessItem item, Universe universe) {
		// An SQL binding takes precedence. It is created empty and only linked to the binding set,
		// while an OLAP binding also copies the source expression.
		SQLBinding sourceSQLBinding = BindingHelper.getSQLBinding(object);
		if (sourceSQLBinding != null) {
			SQLBinding targetSQLBinding = BindingFactory.eINSTANCE.createSQLBinding();
			// Uses the first binding set of the target universe, so a universe without binding
			// sets makes get(0) throw IndexOutOfBoundsException.
			targetSQLBinding.setBindingSet(universe.getBindingSets().get(0)); // Default BindingSet
			item.getBindings().add(targetSQLBinding);
			return;
		}
		
		OLAPBinding sourceOLAPBinding = BindingHelper.getOLAPBinding(object);
		if (sourceOLAPBinding != null) {
			OLAPBinding targetOLAPBinding = BindingFactory.eINSTANCE.createOLAPBinding();
			targetOLAPBinding.setBindingSet(universe.getBindingSets().get(0)); // Default BindingSet
			targetOLAPBinding.setExpression(sourceOLAPBinding.getExpression());
			// The copied OLAP binding is marked not custom, so isIgnored will not skip the new
			// item.
			targetOLAPBinding.setCustom(false);
			item.getBindings().add(targetOLAPBinding);
			return;
		}
	}
	
	// ==========================================================================
	
	protected boolean isIgnored(T businessItem) {
		// Ignoring applies only when IGNORE_CUSTOM_OBJECTS is set. Items are then ignored only if
		// they carry an OLAP binding flagged custom, so SQL-bound or unbound items are never
		// ignored.
		if (!properties.getParameter(UniverseRefreshStructureService.IGNORE_CUSTOM_OBJECTS, false)) {
			return false;
		}
		
		OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
		if (olapBinding != null) {
			return olapBinding.isCustom();
		} else {
			return false;
		}
	}
	
	protected void deprecate(Universe universe) {
		// Marks this item deprecated, adds its identifier to the excluded list, and repeats for
		// every child analyzer, so a whole subtree is deprecated at once.
		object.setState(ItemState.DEPRECATED);
		universe.getExcludedItems().add(object.getIdentifier());
		// Child analyzers are cast to BusinessItemAnalyzer, so any other child analyzer type
		// raises ClassCastException.
		for (Analyzer<?> childAnalyzer : getChildAnalyzers()) {
			((BusinessItemAnalyzer<?>) childAnalyzer).deprecate(universe);
		}
	}
}
