/*
 * Builds a FONT_SIZE term from the string given to the constructor and ignores whatever term it is
 * applied to. The environment-based visit overloads pass through visit(Introspector), which stores
 * the new term as the environment's subject and returns status 0. visitLight returns the term
 * directly, without any environment. The environment must be set before visit(Introspector) runs,
 * because getEnvironment throws while it is null.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.strategy.calculatedmemberproperty;

import com.torvevia.semanticlayer.qt.mdxgen.queries.types.calculatedmemberproperty.FONT_SIZE;

import tom.library.sl.AbstractStrategy;
import tom.library.sl.Environment;
import tom.library.sl.Introspector;
import tom.library.sl.Strategy;
import tom.library.sl.VisitFailure;
import tom.library.sl.Visitable;
import tom.library.sl.VisitableIntrospector;

public class Make_FONT_SIZE implements Strategy {

	protected Environment environment;
	/**
	 * Fixed at construction and passed unchanged to FONT_SIZE.make on every visit.
	 */
	private String _value;

	public void setEnvironment(Environment env) {
		environment = env;
	}

	public Environment getEnvironment() {
		if(environment != null) return environment;
		else throw new RuntimeException("environment not initialized");

	}

	public int getChildCount() {
		return 0;
	}

	/**
	 * The strategy has no children, so every index, including 0, is out of bounds.
	 */
	public Visitable getChildAt(int index) {
		switch(index) {
			default: throw new IndexOutOfBoundsException();
		}
	}

	public Visitable setChildAt(int index, Visitable child) {
		switch(index) {
			default: throw new IndexOutOfBoundsException();
		}
	}

	public Visitable[] getChildren() {
		return new Visitable[0];
	}

	public Visitable setChildren(Visitable[] children) {
		return this;
	}

	public Visitable visit(Environment envt) throws VisitFailure {
		return (Visitable) visit(envt,VisitableIntrospector.getInstance());
	}

	public Visitable visit(Visitable any) throws VisitFailure {
		return (Visitable) visit(any,VisitableIntrospector.getInstance());
	}

	public Visitable visitLight(Visitable any) throws VisitFailure {
		return (Visitable) visitLight(any,VisitableIntrospector.getInstance());
	}

	public Object visit(Environment envt, Introspector i) throws VisitFailure {
		AbstractStrategy.init(this,envt);
	int status = this.visit(i);
		// visit(i) returns 0 on every call here, so the result is the subject it just set.
		if(status == 0) return environment.getSubject();
		throw new VisitFailure();
	}

	public Object visit(Object any,Introspector i) throws VisitFailure {
		AbstractStrategy.init(this,new Environment());
		getEnvironment().setRoot(any);
	int status = this.visit(i);
		if(status == 0) return getEnvironment().getRoot();
		throw new VisitFailure();
	}

	public Make_FONT_SIZE(String _value) {
		this._value=_value;
	}

	public Object visitLight(Object any,Introspector i) throws VisitFailure {
		// Uses no environment and ignores its argument: built with "x", any input yields
		// FONT_SIZE.make("x").
		return FONT_SIZE.make(_value);
	}

	public int visit(Introspector i) {
		getEnvironment().setSubject(FONT_SIZE.make(_value));
		return 0;
	}

}
