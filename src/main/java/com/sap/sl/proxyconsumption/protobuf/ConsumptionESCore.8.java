package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Serialization descriptors for the parameter model types: answers,
 * hierarchical and flat values, and execution plan contexts.
 */
public interface ConsumptionESCore {

	/**
	 * One nested interface per model class. Each exposes a singleton descriptor in `obj`, built
	 * once during class initialization and shared by every caller.
	 */
	interface parameter {

		/**
		 * Descriptor for ComplexAnswer. The same layout is repeated for each type below: an `obj`
		 * constant, an `ESObj` view, its `ESFields` and a single final `Impl`.
		 */
		interface ComplexAnswer {

			/**
			 * Reading this constant initializes `Impl`, which builds the singleton and all of its
			 * field descriptors before any caller sees them.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ComplexAnswer> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges();

				}

				/**
				 * The constructor is private and the class is final, so `impl` is the only
				 * instance and `obj` always refers to it.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer> implements ESObj {

					private Impl() {
						// The Java class and the package literal must name the same model type.
						// The base constructor runs before the `fields` initializer, so the field
						// descriptors are created on an already configured base.
						super(com.sap.sl.parameter.ComplexAnswer.class, ParameterPackage.Literals.COMPLEX_ANSWER);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						// Returns the singleton itself, typed as `ESObj`, so the generic base can
						// hand back the specific descriptor without a cast.
						return this;
					}

					@Override
					protected com.sap.sl.parameter.ComplexAnswer newInstance() {
						// New objects come from the model factory rather than a constructor. The
						// factory method must create the same model type that was passed to the
						// super constructor.
						return ParameterFactory.eINSTANCE.createComplexAnswer();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * This is an instance initializer that runs inside the `Impl` constructor. Its
					 * field initializers run in the order they are written, so reordering
					 * declarations changes the order of the `referenceToMany` and `attributeToOne`
					 * calls on this descriptor.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges() {
							return ranges;
						}

						// A many-valued reference. The element class must match the element type
						// of the literal, here `Range`.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.COMPLEX_ANSWER__RANGES);

					};

				}

			}

		}

		interface AnswerValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerValue> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.ANSWER_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.AnswerValue newInstance() {
						return ParameterFactory.eINSTANCE.createAnswerValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key() {
							return key;
						}

						// Plain values use `attributeToOne`; model objects such as `keyField` use
						// `referenceToOne`. `key` and `keyField` are separate features and must
						// keep their own literals.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__KEY);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption() {
							return caption;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType() {
							return valueObjectType;
						}

						// An enum-typed attribute. It is handled like the string attributes, with
						// the enum class as the value type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType = ESObj.Impl.this.attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER_VALUE__VALUE_OBJECT_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField() {
							return keyField;
						}

						// A single reference to a `common.Field`. This is distinct from the `key`
						// string above.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField = ESObj.Impl.this.referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__KEY_FIELD);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField() {
							return captionField;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField = ESObj.Impl.this.referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION_FIELD);

					};

				}

			}

		}

		interface FlatValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.FlatValue> {

				ESFields fields();

				interface ESFields {

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.FlatValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.FLAT_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.FlatValue newInstance() {
						return ParameterFactory.eINSTANCE.createFlatValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * FlatValue adds no fields of its own. `fields()` still returns this empty
					 * object, so callers never get null.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

					};

				}

			}

		}

		interface BaseHierarchicalValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> {

				ESFields fields();

				interface ESFields {

					/**
					 * Declared with `Integer`, not `int`, because a generic type argument cannot
					 * be primitive.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.BaseHierarchicalValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.BaseHierarchicalValue newInstance() {
						return ParameterFactory.eINSTANCE.createBaseHierarchicalValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth() {
							return levelDepth;
						}

						// `Integer.class` matches the `Field<Integer>` type, not `int.class`, so
						// the descriptor's value type is a reference type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath() {
							return valuePath;
						}

						// An ordered list of `FlatValue` elements, described as a many-valued
						// reference.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__VALUE_PATH);

					};

				}

			}

		}

		interface HierarchicalValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.HierarchicalValue> {

				ESFields fields();

				interface ESFields {

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.HierarchicalValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.HierarchicalValue.class, ParameterPackage.Literals.HIERARCHICAL_VALUE);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.HierarchicalValue newInstance() {
						return ParameterFactory.eINSTANCE.createHierarchicalValue();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * HierarchicalValue has no own fields. The empty object keeps `fields()`
					 * non-null.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

					};

				}

			}

		}

		interface ContextParameter {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ContextParameter> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.ContextParameter.class, ParameterPackage.Literals.CONTEXT_PARAMETER);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.ContextParameter newInstance() {
						return ParameterFactory.eINSTANCE.createContextParameter();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position() {
							return position;
						}

						// Uses the boxed `Integer` type, for the same reason as `levelDepth`.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.CONTEXT_PARAMETER__POSITION);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier() {
							return boQueryIdentifier;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts() {
							return usefulContexts;
						}

						// `usefulContexts` and `chosenContexts` share the element type
						// `ExecPlanContext` and differ only in their literal. Swapping the
						// literals would still compile but would exchange the two lists' contents.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__USEFUL_CONTEXTS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts() {
							return chosenContexts;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts() {
							return compatibleContexts;
						}

						// Elements are `CompatibleContextPair` objects, each of which holds its
						// own two context references.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);

					};

				}

			}

		}

		interface CompatibleContextPair {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.CompatibleContextPair> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.CompatibleContextPair newInstance() {
						return ParameterFactory.eINSTANCE.createCompatibleContextPair();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext() {
							return firstContext;
						}

						// `firstContext` and `secondContext` have the same type and differ only by
						// their literal. A mix-up here would type-check and would silently reverse
						// the pair.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext() {
							return secondContext;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);

					};

				}

			}

		}

		interface ExecPlanContext {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ExecPlanContext> {

				ESFields fields();

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description();

				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT);
					}

					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.ExecPlanContext newInstance() {
						return ParameterFactory.eINSTANCE.createExecPlanContext();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier() {
							return identifier;
						}

						// All three `ExecPlanContext` attributes are strings. Each one is tied to
						// its feature by its literal alone.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name() {
							return name;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description() {
							return description;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__DESCRIPTION);

					};

				}

			}

		}

	}

}
