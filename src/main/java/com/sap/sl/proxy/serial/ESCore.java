/*
 * Describes EMF objects as typed structures whose fields read and write EObject features.
 * Obj.Abstract pairs a name and Java class with an EClass and keeps its fields in a name-sorted
 * map. Each field is created through the factory methods of the owning Obj.Abstract. Its
 * constructor registers it with that owner, so a field appears in props() as soon as it exists.
 * Field.get goes through eGet and Field.set goes through eSet or eUnset. bind wraps one field and
 * one EObject into a Getter/Setter pair.
 */
package com.sap.sl.proxy.serial;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface ESCore {

	/**
	 * Self-typed descriptor of an EObject class: obj() returns the concrete descriptor, so fields
	 * can hand back the exact owner type.
	 */
	public static interface Obj<OBJ extends Obj<OBJ, OBJECT>, OBJECT extends EObject> extends SCore.StructRW<OBJ, OBJECT> {
		public OBJ obj();

		public Class<OBJECT> objectClass();

		public Iterable<? extends Fld<OBJ, OBJECT, ?>> props();

		public static abstract class Abstract<OBJ extends Obj<OBJ, OBJECT>, OBJECT extends EObject> implements Obj<OBJ, OBJECT> {

			private final String name;
			private final Class<OBJECT> objectClass;
			private final EClass descriptor;
			/**
			 * Keyed by field name: the TreeMap makes props() iterate in name order, and a second
			 * field with the same name replaces the first.
			 */
			private final Map<String, Fld<OBJ, OBJECT, ?>> objProps;

			public Abstract(String name, Class<OBJECT> objectClass, EClass descriptor) {
				super();
				this.objProps = new TreeMap<String, Fld<OBJ, OBJECT, ?>>();
				this.name = name;
				this.objectClass = objectClass;
				this.descriptor = descriptor;
			}

			/**
			 * The structure's name defaults to the EClass name.
			 */
			public Abstract(Class<OBJECT> objectClass, EClass descriptor) {
				this(descriptor.getName(), objectClass, descriptor);
			}

			@Override
			public final String name() {
				return name;
			}

			@Override
			public final Class<OBJECT> valueClass() {
				return objectClass();
			}

			@Override
			public Iterable<? extends Fld<OBJ, OBJECT, ?>> props() {
				// Returns a live view of the map's values, so fields declared after this call
				// still show up when it is iterated.
				return objProps.values();
			}

			@Override
			public final OBJECT make() {
				// Instances are created only through the subclass's newInstance.
				return newInstance();
			}

			@Override
			public abstract OBJ obj();

			@Override
			public final Class<OBJECT> objectClass() {
				return objectClass;
			}

			public final EClass descriptor() {
				return descriptor;
			}

			protected abstract OBJECT newInstance();

			/**
			 * Called from the Fld.Abstract constructor. It returns its argument so registration
			 * can be chained.
			 */
			final <VALUE, FLD extends Fld<OBJ, OBJECT, VALUE>> FLD declare(FLD fld) {
				objProps.put(fld.name(), fld);
				return fld;
			}

			@Override
			public final String toString() {
				return name();
			}

			/**
			 * A lookup that finds no feature (EMF returns null for an unknown name) becomes an
			 * IllegalArgumentException that names the feature and this structure.
			 */
			final EStructuralFeature findFeature(String ftrName) {
				EStructuralFeature fieldDescriptor = descriptor().getEStructuralFeature(ftrName);
				if (fieldDescriptor == null) {
					throw new IllegalArgumentException(String.format("Couldn't find feature '%s' in %s", ftrName, this));
				}
				return fieldDescriptor;
			}

			final EStructuralFeature findFeature(int ftrIndex) {
				EStructuralFeature fieldDescriptor = descriptor().getEStructuralFeature(ftrIndex);
				if (fieldDescriptor == null) {
					throw new IllegalArgumentException(String.format("Couldn't find feature '%d' in %s", ftrIndex,
							this));
				}
				return fieldDescriptor;
			}

			/**
			 * An inner class bound to its enclosing Obj.Abstract. The constructor passes that
			 * enclosing instance as owner, which registers the field in objProps.
			 */
			public abstract class Field<VALUE> extends Fld.Abstract<OBJ, OBJECT, VALUE> {

				private Field(Class<VALUE> valueClass, EStructuralFeature descriptor) {
					super(Obj.Abstract.this, valueClass, descriptor);
				}

				@Override
				public final VALUE get(OBJECT eobject) {
					// The raw eGet result is checked against valueClass, so a type mismatch fails
					// here with ClassCastException. For many-valued features eGet returns a list,
					// which is why the ToMany variants use List as the value class.
					return valueClass().cast(eobject.eGet(descriptor()));
				}

				@Override
				public final void set(OBJECT eobject, VALUE value) {
					// A null value unsets the feature, so it falls back to its EMF default instead
					// of storing null.
					if (value == null) {
						eobject.eUnset(descriptor());
					} else {
						eobject.eSet(descriptor(), value);
					}
				}

			}

			public abstract class Reference<VALUE> extends Obj.Abstract<OBJ, OBJECT>.Field<VALUE> {

				Reference(Class<VALUE> valueClass, EReference descriptor) {
					super(valueClass, descriptor);
				}

			}

			public final class ReferenceToOne<VALUE extends EObject> extends Obj.Abstract<OBJ, OBJECT>.Reference<VALUE> {

				ReferenceToOne(Class<VALUE> valueClass, EReference descriptor) {
					super(valueClass, descriptor);
				}
			}

			/**
			 * Its value class is the list type, not the element type, because one get or set moves
			 * the whole list.
			 */
			public final class ReferenceToMany<VALUE extends EObject, LIST extends List<? extends VALUE>> extends
					Obj.Abstract<OBJ, OBJECT>.Reference<LIST> {
				ReferenceToMany(Class<LIST> listClass, EReference descriptor) {
					super(listClass, descriptor);
				}
			}

			public abstract class Attribute<VALUE> extends Obj.Abstract<OBJ, OBJECT>.Field<VALUE> {

				Attribute(Class<VALUE> valueClass, EAttribute descriptor) {
					super(valueClass, descriptor);
				}

			}

			public final class AttributeToOne<VALUE> extends Obj.Abstract<OBJ, OBJECT>.Attribute<VALUE> {

				AttributeToOne(Class<VALUE> valueClass, EAttribute descriptor) {
					super(valueClass, descriptor);
				}

			}

			public final class AttributeToMany<VALUE, LIST extends List<? extends VALUE>> extends
					Obj.Abstract<OBJ, OBJECT>.Attribute<LIST> {

				AttributeToMany(Class<LIST> listClass, EAttribute descriptor) {
					super(listClass, descriptor);
				}

			}

			/**
			 * Each factory call builds a field, and constructing it registers it with this
			 * structure. Calling a factory twice for the same feature replaces the earlier map
			 * entry.
			 */
			public final <VALUE extends EObject> ReferenceToOne<VALUE> referenceToOne(Class<VALUE> valueClass,
					EReference descriptor) {
				return new ReferenceToOne<VALUE>(valueClass, descriptor);
			}

			public final <VALUE extends EObject> ReferenceToMany<VALUE, List<? extends VALUE>> referenceToMany(
					Class<VALUE> valueClass, EReference descriptor) {
				// There is no class literal for List<? extends VALUE>, so the raw List.class is
				// converted to the parameterized Class type that the constructor expects.
				Class<List<? extends VALUE>> listClass = Generics.downcast(List.class);
				return new ReferenceToMany<VALUE, List<? extends VALUE>>(listClass, descriptor);
			}

			public final <VALUE> AttributeToOne<VALUE> attributeToOne(Class<VALUE> valueClass, EAttribute descriptor) {
				return new AttributeToOne<VALUE>(valueClass, descriptor);
			}

			public final <VALUE> AttributeToMany<VALUE, List<? extends VALUE>> attributeToMany(
					Class<VALUE> valueClass, EAttribute descriptor) {
				Class<List<? extends VALUE>> listClass = Generics.downcast(List.class);
				return new AttributeToMany<VALUE, List<? extends VALUE>>(listClass, descriptor);
			}

		}
	}

	public static interface Fld<OBJ extends Obj<OBJ, EOBJECT>, EOBJECT extends EObject, VALUE> extends
			SCore.PropRW<OBJ, EOBJECT, VALUE> {

		public OBJ obj();

		public static abstract class Abstract<OBJ extends Obj<OBJ, EOBJECT>, EOBJECT extends EObject, VALUE> implements
				Fld<OBJ, EOBJECT, VALUE> {

			final String name;
			final Obj.Abstract<OBJ, EOBJECT> obj;

			private final Class<VALUE> valueClass;
			private final EStructuralFeature descriptor;

			/**
			 * The fields are assigned before declare runs, so name() already returns the map key
			 * when the owner stores this field.
			 */
			Abstract(String name, Obj.Abstract<OBJ, EOBJECT> obj, Class<VALUE> valueClass,
					EStructuralFeature descriptor) {
				this.name = name;
				this.obj = obj;
				this.valueClass = valueClass;
				this.descriptor = descriptor;
				obj.declare(this);
			}

			/**
			 * The name is taken from the feature: a feature named "x" yields a field named "x" and
			 * the map key "x".
			 */
			Abstract(Obj.Abstract<OBJ, EOBJECT> obj, Class<VALUE> valueClass, EStructuralFeature descriptor) {
				this(descriptor.getName(), obj, valueClass, descriptor);
				obj.declare(this);
			}

			@Override
			public final OBJ struct() {
				return obj();
			}

			@Override
			public final String name() {
				return name;
			}

			@Override
			public final Class<VALUE> valueClass() {
				return valueClass;
			}

			@Override
			public final OBJ obj() {
				// Returns the owner's self-typed obj(), not the Obj.Abstract instance held in the
				// field.
				return obj.obj();
			}

			protected final EStructuralFeature descriptor() {
				return descriptor;
			}

			@Override
			public final boolean isMany() {// not abstract because decidable from descriptor
											// type
				return descriptor().isMany();
			}

			public Fld.Abstract<OBJ, EOBJECT, VALUE> fld() {
				return this;
			}

			@Override
			public final String toString() {
				return name();
			}

			@Override
			public abstract VALUE get(EOBJECT eobject);

			@Override
			public abstract void set(EOBJECT eobject, VALUE value);

			@Override
			public final SCore.Setter<VALUE> bind(final EOBJECT eobject) {
				return new SCore.Setter<VALUE>() {

					@Override
					public void set(VALUE value) {
						Abstract.this.set(eobject, value);
					}

					@Override
					public VALUE get() {
						return Abstract.this.get(eobject);
					}
				};
			}
		}
	}

}
