/*
 * EMF command that deletes a fixed list of objects through EcoreUtil.delete. It cannot run on an
 * empty list and cannot be undone, and redo simply deletes the objects again.
 */
package com.sap.sl.tools.authoring;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * EMFDeleteCommand.java
 * Deletes model objects on the command stack of an editing domain: each object leaves its
 * container, and the references the resource set holds to it are cleared.
 */
public class EMFDeleteCommand extends AbstractCommand {

	private final EditingDomain domain;

	private final List<EObject> objects;

	public EMFDeleteCommand(EditingDomain domain, Collection<? extends EObject> objects) {
		super("Delete");
		this.domain = domain;
		// Copied, so later changes to the caller's collection do not change what gets deleted.
		this.objects = new ArrayList<EObject>(objects);
	}

	@Override
	protected boolean prepare() {
		// AbstractCommand calls prepare from canExecute, so an empty list makes the command unable
		// to execute.
		return !objects.isEmpty();
	}

	@Override
	public boolean canUndo() {
		return false;
	}

	public void execute() {
		for (EObject object : objects) {
			EcoreUtil.delete(object);
		}
	}

	public void redo() {
		execute();
	}

	@Override
	public Collection<?> getAffectedObjects() {
		return objects;
	}
}
