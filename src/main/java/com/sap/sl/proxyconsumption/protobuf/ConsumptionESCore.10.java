package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.ValueSetFunction;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Holds one descriptor per parameter model type. Each nested interface pairs a singleton obj with
 * an ESFields view that lists the features it maps.
 */
public interface ConsumptionESCore {

	interface parameter {

		interface PromptParameter {

			/**
			 * Shared PromptParameter descriptor. Reading this constant builds Impl and all its
			 * Field objects once.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.PromptParameter> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter> implements ESObj {

					private Impl() {
						// Pairs the Java class with the ParameterPackage class literal. Both name
						// the type that newInstance() returns.
						super(com.sap.sl.parameter.PromptParameter.class, ParameterPackage.Literals.PROMPT_PARAMETER);
					}

					/**
					 * Built while Impl is initialized, which first happens when the obj constant
					 * is read. The constructor is private, and the shown code creates no other
					 * instance.
					 */
					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.PromptParameter newInstance() {
						return ParameterFactory.eINSTANCE.createPromptParameter();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * This instance field is assigned only after the superclass constructor
					 * returns, so fields() yields null to anything that constructor calls. The
					 * Field initializers inside run at that point, in declaration order.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final Field<String> objectOrLovIdentifier() {
							return objectOrLovIdentifier;
						}

						// attributeToOne is used for single-valued attributes, attributeToMany for
						// list-valued ones and referenceToOne for single object references. Each
						// feature literal here comes from PROMPT_PARAMETER.
						private final Field<String> objectOrLovIdentifier = attributeToOne(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);

						@Override
						public final Field<List<? extends String>> enumeratedValues() {
							return enumeratedValues;
						}

						// Typed as List<? extends String>, so reads yield Strings, but nothing
						// except null can be added through the wildcard.
						private final Field<List<? extends String>> enumeratedValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_VALUES);

						@Override
						public final Field<List<? extends String>> enumeratedKeyValues() {
							return enumeratedKeyValues;
						}

						private final Field<List<? extends String>> enumeratedKeyValues = attributeToMany(String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);

						@Override
						public final Field<Boolean> system() {
							return system;
						}

						private final Field<Boolean> system = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__SYSTEM);

						@Override
						public final Field<Boolean> variable() {
							return variable;
						}

						private final Field<Boolean> variable = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__VARIABLE);

						@Override
						public final Field<Boolean> atExecute() {
							return atExecute;
						}

						private final Field<Boolean> atExecute = attributeToOne(Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__AT_EXECUTE);

						@Override
						public final Field<Integer> weightForFactorization() {
							return weightForFactorization;
						}

						private final Field<Integer> weightForFactorization = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);

						@Override
						public final Field<PromptType> type() {
							return type;
						}

						private final Field<PromptType> type = attributeToOne(PromptType.class, ParameterPackage.Literals.PROMPT_PARAMETER__TYPE);

						@Override
						public final Field<Integer> lovColumnIndex() {
							return lovColumnIndex;
						}

						private final Field<Integer> lovColumnIndex = attributeToOne(Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__LOV_COLUMN_INDEX);

					};

				}

				/**
				 * Lists the PromptParameter features this descriptor exposes. Adding one needs
				 * both a method here and a matching Field in Impl's anonymous class.
				 */
				interface ESFields {

					/**
					 * Field is an inner class of ESCore.Obj.Abstract, so its type must name the
					 * outer class with these same type arguments. Inside Impl, the short name
					 * Field resolves to this same type.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex();

				}

			}

		}

		interface Range {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Range> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range> implements ESObj {

					private Impl() {
						// The class literal and RANGE name the same type that newInstance()
						// returns.
						super(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.RANGE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.Range newInstance() {
						return ParameterFactory.eINSTANCE.createRange();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<Integer> lowShift() {
							return lowShift;
						}

						// The low and high shifts are Integer attributes, separate from the
						// AnswerValue references below.
						private final Field<Integer> lowShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__LOW_SHIFT);

						@Override
						public final Field<Integer> highShift() {
							return highShift;
						}

						private final Field<Integer> highShift = attributeToOne(Integer.class, ParameterPackage.Literals.RANGE__HIGH_SHIFT);

						@Override
						public final Field<RangeSign> sign() {
							return sign;
						}

						private final Field<RangeSign> sign = attributeToOne(RangeSign.class, ParameterPackage.Literals.RANGE__SIGN);

						@Override
						public final Field<RangeOperator> rangeOperator() {
							return rangeOperator;
						}

						private final Field<RangeOperator> rangeOperator = attributeToOne(RangeOperator.class, ParameterPackage.Literals.RANGE__RANGE_OPERATOR);

						@Override
						public final Field<com.sap.sl.parameter.AnswerValue> lowValue() {
							return lowValue;
						}

						// Uses referenceToOne rather than attributeToOne because the value is an
						// AnswerValue object, not a plain attribute.
						private final Field<com.sap.sl.parameter.AnswerValue> lowValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__LOW_VALUE);

						@Override
						public final Field<com.sap.sl.parameter.AnswerValue> highValue() {
							return highValue;
						}

						// Mapped to a feature separate from lowValue, with its own literal.
						private final Field<com.sap.sl.parameter.AnswerValue> highValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__HIGH_VALUE);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue();

				}

			}

		}

		interface SapBwKeyDateVariable {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwKeyDateVariable.class, ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SapBwKeyDateVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * This type maps no fields of its own. The empty ESFields keeps the same
					 * fields() shape as the other descriptors.
					 */
					private final ESFields fields = new ESFields() {};

				}

				/**
				 * Empty on purpose: SapBwKeyDateVariable adds no mapped features here.
				 */
				interface ESFields {}

			}

		}

		interface SapBwRegularVariable {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwRegularVariable> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwRegularVariable> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwRegularVariable.class, ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SapBwRegularVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwRegularVariable();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Same empty pattern as SapBwKeyDateVariable.
					 */
					private final ESFields fields = new ESFields() {};

				}

				interface ESFields {}

			}

		}

		interface SapBwVariable {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwVariable> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwVariable> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwVariable.class, ParameterPackage.Literals.SAP_BW_VARIABLE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SapBwVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwVariable();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<SapBwVariableObjectType> sapBwVariableObjectType() {
							return sapBwVariableObjectType;
						}

						// The only feature mapped for SapBwVariable is its object type enum.
						private final Field<SapBwVariableObjectType> sapBwVariableObjectType = attributeToOne(SapBwVariableObjectType.class,
								ParameterPackage.Literals.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType();

				}

			}

		}

		interface SetExpressionValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SetExpressionValue> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SetExpressionValue.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SetExpressionValue newInstance() {
						return ParameterFactory.eINSTANCE.createSetExpressionValue();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<ValueSetFunction> valueSetFunction() {
							return valueSetFunction;
						}

						// The only feature mapped for SetExpressionValue is its function enum.
						private final Field<ValueSetFunction> valueSetFunction = attributeToOne(ValueSetFunction.class,
								ParameterPackage.Literals.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction();

				}

			}

		}

		interface SingleValueAnswer {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SingleValueAnswer> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SingleValueAnswer.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SingleValueAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSingleValueAnswer();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final Field<com.sap.sl.parameter.AnswerValue> answerValue() {
							return answerValue;
						}

						// A single AnswerValue held by reference, in the same way as the low and
						// high values of Range.
						private final Field<com.sap.sl.parameter.AnswerValue> answerValue = referenceToOne(com.sap.sl.parameter.AnswerValue.class,
								ParameterPackage.Literals.SINGLE_VALUE_ANSWER__ANSWER_VALUE);

					};

				}

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue();

				}

			}

		}

		interface SkippedAnswer {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SkippedAnswer> {

				ESFields fields();

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.SkippedAnswer> implements ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SkippedAnswer.class, ParameterPackage.Literals.SKIPPED_ANSWER);
					}

					static final ESObj.Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.parameter.SkippedAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSkippedAnswer();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * SkippedAnswer carries no mapped features, so its ESFields is empty.
					 */
					private final ESFields fields = new ESFields() {};

				}

				interface ESFields {

				}

			}

		}

	}

}
