/*
 * Operand that refers to an object of another data provider through a string reference, which
 * stays empty until set. The copy constructor copies the base operand state, then the reference.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;

/**
 * <b>DataProviderOperandImpl</b> implements the mutation of a data provider
 * operand
 *  
 */
public class DataProviderOperandImpl extends OperandImpl implements DataProviderOperand{

	private String referenceDpObject = "";
	
	public DataProviderOperandImpl(final BOQueryImpl req){
		super(req);
	}
	
	public DataProviderOperandImpl(final  DataProviderOperandImpl otherOp){
		super(otherOp);
		copy(otherOp);
	}
	
	private DataProviderOperandImpl copy(final DataProviderOperandImpl dpo){
		// Strings are immutable, so sharing the reference is enough.
		referenceDpObject = dpo.referenceDpObject;
		return this;
	}
	
	@Override
	public String getReferencedDPObject() {
		return referenceDpObject;
	}
	
	@Override
	public void setReferencedDPObject(final String value) {
		referenceDpObject = value;
	}
}
