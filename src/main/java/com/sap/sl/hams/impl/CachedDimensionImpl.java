/*
 * Wraps another Dimension and keeps its attribute list according to a cache policy, while every
 * other getter forwards straight to the wrapped dimension. getAttributes loads the list on first
 * use and then reuses it, initCaching can load it ahead of time, and clearCaching drops the stored
 * reference so the next getAttributes call fetches again. The constructor itself loads nothing.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Policies;

import java.util.List;

public class CachedDimensionImpl implements CachedObject, Dimension {

	private Dimension dimension;
	private Policies.CachePolicy cachePolicy;
	private List<Attribute> cachedAttributes;

	public CachedDimensionImpl(Dimension dimension, Policies.CachePolicy cachePolicy) {
		super();
		this.dimension = dimension;
		this.cachePolicy = cachePolicy;
	}

	@Override
	public String getName() {
		return dimension.getName();
	}

	@Override
	public String getUniqueName() {
		return dimension.getUniqueName();
	}

	@Override
	public String getQualifiedName() {
		return dimension.getQualifiedName();
	}

	@Override
	public String getDescription() {
		return dimension.getDescription();
	}

	@Override
	public String getDefaultHierarchy() {
		return dimension.getDefaultHierarchy();
	}

	@Override
	public int getCardinality() {
		return dimension.getCardinality();
	}

	@Override
	public Type getType() {
		return dimension.getType();
	}

	@Override
	public List<Attribute> getAttributes() throws DatabaseException {
		// A null field means not loaded yet, so if the wrapped dimension returns null, every call
		// asks it again. This lazy load happens whatever the policy is, NO_CACHE included.
		if (cachedAttributes == null) {
			cachedAttributes = dimension.getAttributes();
		}
		return cachedAttributes;
	}

	@Override
	public void initCaching() throws DatabaseException {
		// IMMEDIATE fetches now so later reads use the stored list; NO_CACHE and any other policy
		// leave loading to getAttributes. A null policy makes this switch throw
		// NullPointerException.
		switch (cachePolicy) {
		case NO_CACHE:
			break;
		case IMMEDIATE:
			cachedAttributes = dimension.getAttributes();
			break;
		default:
			// do nothing
		}
	}

	@Override
	public void clearCaching() throws DatabaseException {
		if (cachedAttributes != null) {
			// Only the reference is dropped, so lists handed out earlier keep their attributes.
			cachedAttributes = null;
		}
	}
}
