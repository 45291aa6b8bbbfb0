package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/*
 * Serialization descriptors for the parameter model types: identified, interval, interval
 * answer, multi-value answer, named and parameter objects, with their fields.
 */
public interface ConsumptionESCore {

    /**
     * This groups the descriptors for the parameter model package. Each nested interface exposes
     * one singleton descriptor through its obj constant.
     */
    interface parameter {

        interface Identified {

            /**
             * This is the shared descriptor for Identified. It is the same object as
             * ESObj.Impl.impl, so comparing descriptors by identity holds.
             */
            ESObj obj =
                ESObj.Impl.impl;

            /**
             * This binds the Identified descriptor to its self type and its model class. fields()
             * gives typed access to each serialized feature.
             */
            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Identified>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>
                    implements
                        ESObj
                {
                    /**
                     * The class literal and the IDENTIFIED literal must name the same model type.
                     * newInstance and every field below assume they agree.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Identified.class,
                                ParameterPackage.Literals.IDENTIFIED);
                    }

                    /**
                     * This is the only place Impl is constructed, since the constructor is
                     * private. It runs when the Impl class is first initialized, which reading
                     * Identified.obj triggers.
                     */
                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    /**
                     * The self type parameter lets generic ESCore code hand back the typed ESObj,
                     * so callers can reach fields() without a cast.
                     */
                    @Override
                    public final ESObj obj() { return this; }

                    /**
                     * This creates an empty Identified through the model factory. Field values are
                     * applied to it afterwards through the Field descriptors.
                     */
                    @Override
                    protected com.sap.sl.parameter.Identified newInstance() {
                        return ParameterFactory.eINSTANCE.createIdentified();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    /**
                     * The anonymous class's field initializers run while this Impl is being
                     * constructed, after the super constructor returns. Each Field is therefore
                     * created once per Impl, and since impl is the only instance, once per model
                     * type.
                     */
                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<String> identifier() {
                                return identifier;
                            }

                            // Field is the inner class inherited from ESCore.Obj.Abstract, so each
                            // instance is bound to an enclosing Impl. The explicit ESObj.Impl.this
                            // makes that binding visible, because the anonymous ESFields is not
                            // itself an Abstract.
                            private final Field<String>
                                identifier =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.IDENTIFIED__IDENTIFIER);

                        };

                }

                /**
                 * This lists the serialized features of Identified. Adding a method here requires
                 * a matching Field in Impl.fields, or the anonymous class will not compile.
                 */
                interface ESFields {

                    /**
                     * The declared type names Abstract's inner Field, which ties each field to the
                     * Identified descriptor it came from.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier();

                }

            }

        }

        interface Interval {

            /**
             * This is the shared descriptor for Interval. Like the others, it is backed by a
             * single Impl instance created during class initialization.
             */
            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Interval>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>
                    implements
                        ESObj
                {
                    /**
                     * The INTERVAL literal and the Interval class literal must name the same model
                     * type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.Interval newInstance() {
                        return ParameterFactory.eINSTANCE.createInterval();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<com.sap.sl.parameter.AnswerValue> lowValue() {
                                return lowValue;
                            }

                            // lowValue and highValue are references to AnswerValue objects, not
                            // plain attributes. Their contents are described by the AnswerValue
                            // type's own descriptor, not by Interval.
                            private final Field<com.sap.sl.parameter.AnswerValue>
                                lowValue =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.AnswerValue.class,
                                        ParameterPackage.Literals.INTERVAL__LOW_VALUE);

                            @Override
                            public final Field<com.sap.sl.parameter.AnswerValue> highValue() {
                                return highValue;
                            }

                            private final Field<com.sap.sl.parameter.AnswerValue>
                                highValue =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.AnswerValue.class,
                                        ParameterPackage.Literals.INTERVAL__HIGH_VALUE);

                        };

                }

                /**
                 * lowValue and highValue are separate Field instances, so the two ends of the
                 * interval are read and written independently.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue();

                }

            }

        }

        interface IntervalAnswer {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.IntervalAnswer>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>
                    implements
                        ESObj
                {
                    /**
                     * The INTERVAL_ANSWER literal and the IntervalAnswer class literal must name
                     * the same model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.IntervalAnswer.class,
                                ParameterPackage.Literals.INTERVAL_ANSWER);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.IntervalAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createIntervalAnswer();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<com.sap.sl.parameter.Interval> interval() {
                                return interval;
                            }

                            // IntervalAnswer holds its Interval by reference, so serializing an
                            // IntervalAnswer goes through Interval.obj for the nested object.
                            private final Field<com.sap.sl.parameter.Interval>
                                interval =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.Interval.class,
                                        ParameterPackage.Literals.INTERVAL_ANSWER__INTERVAL);

                        };

                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval();

                }

            }

        }

        interface MultiValueAnswer {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.MultiValueAnswer>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>
                    implements
                        ESObj
                {
                    /**
                     * The MULTI_VALUE_ANSWER literal and the MultiValueAnswer class literal must
                     * name the same model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.MultiValueAnswer.class,
                                ParameterPackage.Literals.MULTI_VALUE_ANSWER);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.MultiValueAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createMultiValueAnswer();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues() {
                                return answerValues;
                            }

                            // This is a to-many reference. The List<? extends AnswerValue> type
                            // lets callers read elements as AnswerValue, but nothing except null
                            // can be added through this static type.
                            private final Field<List<? extends com.sap.sl.parameter.AnswerValue>>
                                answerValues =
                                    ESObj.Impl.this.referenceToMany(
                                        com.sap.sl.parameter.AnswerValue.class,
                                        ParameterPackage.Literals.MULTI_VALUE_ANSWER__ANSWER_VALUES);

                        };

                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues();

                }

            }

        }

        interface Named {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Named>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>
                    implements
                        ESObj
                {
                    /**
                     * The NAMED literal and the Named class literal must name the same model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Named.class,
                            ParameterPackage.Literals.NAMED);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.Named newInstance() {
                        return ParameterFactory.eINSTANCE.createNamed();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<String> name() {
                                return name;
                            }

                            // name and description are plain String attributes, not references.
                            // attributeToOne is used because neither one points at another model
                            // object.
                            private final Field<String>
                                name =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.NAMED__NAME);

                            @Override
                            public final Field<String> description() {
                                return description;
                            }

                            private final Field<String>
                                description =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.NAMED__DESCRIPTION);

                        };

                }

                /**
                 * name and description are separate String fields.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description();

                }

            }

        }

        interface Parameter {

            ESObj obj =
                ESObj.Impl.impl;

            interface ESObj
                extends
                    ESCore.Obj<ESObj, com.sap.sl.parameter.Parameter>
            {
                ESFields fields();

                final class Impl
                    extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>
                    implements
                        ESObj
                {
                    /**
                     * The PARAMETER literal and the Parameter class literal must name the same
                     * model type.
                     */
                    private Impl() {
                        super(
                            com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER);
                    }

                    static final ESObj.Impl
                        impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() { return this; }

                    @Override
                    protected com.sap.sl.parameter.Parameter newInstance() {
                        // This creates an empty Parameter through the model factory. Its eleven
                        // fields are filled in afterwards through the descriptors below.
                        return ParameterFactory.eINSTANCE.createParameter();
                    }

                    @Override
                    public final ESFields fields() { return fields; }

                    private final ESFields fields =
                        new ESFields() {
                            @Override
                            public final Field<ParameterObjectType> parameterObjectType() {
                                return parameterObjectType;
                            }

                            // This attribute is typed by the ParameterObjectType enum, not by a
                            // String. A value stored for it must therefore be one of that enum's
                            // constants.
                            private final Field<ParameterObjectType>
                                parameterObjectType =
                                    ESObj.Impl.this.attributeToOne(
                                        ParameterObjectType.class,
                                        ParameterPackage.Literals.PARAMETER__PARAMETER_OBJECT_TYPE);

                            @Override
                            public final Field<String> promptText() {
                                return promptText;
                            }

                            private final Field<String>
                                promptText =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__PROMPT_TEXT);

                            @Override
                            public final Field<Boolean> optional() {
                                return optional;
                            }

                            // optional, prompted and firstLevel use the boxed Boolean because a
                            // type argument cannot be primitive.
                            private final Field<Boolean>
                                optional =
                                    ESObj.Impl.this.attributeToOne(
                                        Boolean.class,
                                        ParameterPackage.Literals.PARAMETER__OPTIONAL);

                            @Override
                            public final Field<Boolean> prompted() {
                                return prompted;
                            }

                            private final Field<Boolean>
                                prompted =
                                    ESObj.Impl.this.attributeToOne(
                                        Boolean.class,
                                        ParameterPackage.Literals.PARAMETER__PROMPTED);

                            @Override
                            public final Field<Boolean> firstLevel() {
                                return firstLevel;
                            }

                            private final Field<Boolean>
                                firstLevel =
                                    ESObj.Impl.this.attributeToOne(
                                        Boolean.class,
                                        ParameterPackage.Literals.PARAMETER__FIRST_LEVEL);

                            @Override
                            public final Field<String> dpId() {
                                return dpId;
                            }

                            private final Field<String>
                                dpId =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__DP_ID);

                            @Override
                            public final Field<List<? extends String>> dpLink() {
                                return dpLink;
                            }

                            // dpLink is the only many-valued attribute here. It uses
                            // attributeToMany with String elements, while dependencies and
                            // answerValues use referenceToMany for model objects.
                            private final Field<List<? extends String>>
                                dpLink =
                                    ESObj.Impl.this.attributeToMany(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__DP_LINK);

                            @Override
                            public final Field<String> originalQuestion() {
                                return originalQuestion;
                            }

                            private final Field<String>
                                originalQuestion =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__ORIGINAL_QUESTION);

                            @Override
                            public final Field<String> sourceIdentifier() {
                                return sourceIdentifier;
                            }

                            private final Field<String>
                                sourceIdentifier =
                                    ESObj.Impl.this.attributeToOne(
                                        String.class,
                                        ParameterPackage.Literals.PARAMETER__SOURCE_IDENTIFIER);

                            @Override
                            public final Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies() {
                                return dependencies;
                            }

                            // dependencies points back at the Parameter type itself. One
                            // descriptor therefore serves both a parameter and the parameters it
                            // lists.
                            private final Field<List<? extends com.sap.sl.parameter.Parameter>>
                                dependencies =
                                    ESObj.Impl.this.referenceToMany(
                                        com.sap.sl.parameter.Parameter.class,
                                        ParameterPackage.Literals.PARAMETER__DEPENDENCIES);

                            @Override
                            public final Field<com.sap.sl.parameter.AnswerInformation> answerInformation() {
                                return answerInformation;
                            }

                            // answerInformation is a single reference. Its structure is described
                            // by the AnswerInformation type's own descriptor, not here.
                            private final Field<com.sap.sl.parameter.AnswerInformation>
                                answerInformation =
                                    ESObj.Impl.this.referenceToOne(
                                        com.sap.sl.parameter.AnswerInformation.class,
                                        ParameterPackage.Literals.PARAMETER__ANSWER_INFORMATION);

                        };

                }

                /**
                 * The order of methods here does not have to match the order of the Field
                 * declarations in Impl. Each method only returns its own final field.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation();

                }

            }

        }

    }

}
