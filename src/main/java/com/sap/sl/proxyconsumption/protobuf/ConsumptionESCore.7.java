package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Groups one descriptor per model type. The nesting parameter.Answer mirrors the
 * com.sap.sl.parameter package of the type it describes.
 */
public interface ConsumptionESCore {

    /**
     * Descriptors for types from com.sap.sl.parameter. Each nested interface exposes a ready
     * singleton through its obj constant.
     */
    public interface parameter {
        public interface Answer {

            /**
             * Reading this constant loads Impl, and loading Impl creates the singleton. Impl never
             * reads this constant back, so the two initializers do not depend on each other in a
             * cycle.
             */
            public final ESObj obj = ESObj.Impl.impl;

            /**
             * Type descriptor for com.sap.sl.parameter.Answer. The self-type parameter lets ESCore
             * methods return ESObj rather than a bare Obj.
             */
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Answer> {

                /**
                 * One accessor per model feature of Answer. Each returned Field is bound to this
                 * descriptor and to Answer instances.
                 */
                public interface ESFields {

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive();
                }

                public ESFields fields();

                /**
                 * Sole implementation of Answer.ESObj. The constructor is private, so the instance
                 * held in impl is the only one, and code reaching Answer.obj always gets that same
                 * object.
                 */
                public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer> implements ESObj {
                    private Impl() {
                        // The Java class and the ParameterPackage literal must describe the same
                        // model type. newInstance must return that type as well. Changing one
                        // without the others pairs a class with the wrong metadata.
                        super(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER);
                    }

                    @Override
                    protected com.sap.sl.parameter.Answer newInstance() {
                        // Instances come from ParameterFactory.eINSTANCE, not from a constructor,
                        // so they are the factory's implementation of Answer. The declared return
                        // type is only the interface.
                        return ParameterFactory.eINSTANCE.createAnswer();
                    }

                    @Override
                    public final ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Instance initializers run in declaration order after the super constructor
                     * returns. So every attributeToOne call below runs on an already built base
                     * class, once per Impl, when impl is first created. Declaring a Field after
                     * this anonymous class would leave it unset while these initializers run.
                     */
                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId() {
                            return parameterId;
                        }

                        // Each Field is created once here and handed out by the accessor above.
                        // Callers therefore compare and share the same Field object rather than
                        // getting a fresh one per call.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER__PARAMETER_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId() {
                            return dpId;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER__DP_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType() {
                            return selectionType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType = Impl.this.attributeToOne(SelectionType.class,
                                ParameterPackage.Literals.ANSWER__SELECTION_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType() {
                            return dataType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType = Impl.this.attributeToOne(DataType.class,
                                ParameterPackage.Literals.ANSWER__DATA_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType() {
                            return valueObjectType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType = Impl.this.attributeToOne(ValueObjectType.class,
                                ParameterPackage.Literals.ANSWER__VALUE_OBJECT_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive() {
                            return definitive;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER__DEFINITIVE);
                    };

                    /**
                     * Package-private on purpose: outside code reaches this singleton through the
                     * obj constant of the enclosing interface. Initializing it builds the whole
                     * fields table of this type.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                }
            }


        }

        /**
         * Descriptor for com.sap.sl.parameter.AnswerInformation. It has the most features of the
         * three types, including three references to other model objects.
         */
        public interface AnswerInformation {

            /**
             * Same lazy singleton pattern as Answer.obj.
             */
            public final ESObj obj = ESObj.Impl.impl;

            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerInformation> {

                public interface ESFields {

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType();

                    /**
                     * keyType shares DataType with dataType. Only the feature literal passed to
                     * attributeToOne tells the two apart.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask();

                    /**
                     * Boxed Integer, like the Boolean fields, because Field takes a reference
                     * type.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode();

                    /**
                     * previousAnswer and defaultAnswer share the Answer type but are separate
                     * Fields backed by separate features. Swapping their feature literals would
                     * read one in place of the other without any type error.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation();
                }

                public ESFields fields();

                /**
                 * Built the same way as Answer.ESObj.Impl: private constructor, a single impl
                 * instance, and Fields created in declaration order once that instance is
                 * constructed.
                 */
                public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation> implements ESObj {
                    private Impl() {
                        // Class and ANSWER_INFORMATION literal must match each other and the type
                        // made by newInstance.
                        super(com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION);
                    }

                    @Override
                    protected com.sap.sl.parameter.AnswerInformation newInstance() {
                        return ParameterFactory.eINSTANCE.createAnswerInformation();
                    }

                    @Override
                    public final ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Seventeen Fields registered in the order declared below. Adding a feature
                     * means adding it to ESFields and to this class together, or the anonymous
                     * class will not compile.
                     */
                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType() {
                            return selectionType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType = Impl.this.attributeToOne(SelectionType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__SELECTION_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType() {
                            return dataType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType = Impl.this.attributeToOne(DataType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__DATA_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType() {
                            return keyType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType = Impl.this.attributeToOne(DataType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__KEY_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType() {
                            return valueObjectType;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType = Impl.this.attributeToOne(ValueObjectType.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__VALUE_OBJECT_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask() {
                            return inputMask;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__INPUT_MASK);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition() {
                            return userPosition;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition = Impl.this.attributeToOne(Integer.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__USER_POSITION);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues() {
                            return withKeyValues;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__WITH_KEY_VALUES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues() {
                            return withListOfValues;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__WITH_LIST_OF_VALUES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues() {
                            return constrainedToListOfValues;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent() {
                            return persistent;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__PERSISTENT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString() {
                            return unicodeString;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_STRING);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern() {
                            return unicodePattern;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_PATTERN);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern() {
                            return searchPattern;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern = Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__SEARCH_PATTERN);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode() {
                            return memberSelectionMode;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode = Impl.this.attributeToOne(MemberSelectionMode.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__MEMBER_SELECTION_MODE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer() {
                            return previousAnswer;
                        }

                        // referenceToOne, not attributeToOne: the target is another model object,
                        // Answer, rather than a String, enum, Integer or Boolean value. The same
                        // split holds for defaultAnswer and lovInformation.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer = Impl.this.referenceToOne(com.sap.sl.parameter.Answer.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__PREVIOUS_ANSWER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer() {
                            return defaultAnswer;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer = Impl.this.referenceToOne(com.sap.sl.parameter.Answer.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__DEFAULT_ANSWER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation() {
                            return lovInformation;
                        }

                        // Points to an AnswerLovInformation, which has its own descriptor in this
                        // interface. Both singletons are initialized independently.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation = Impl.this.referenceToOne(com.sap.sl.parameter.AnswerLovInformation.class,
                                ParameterPackage.Literals.ANSWER_INFORMATION__LOV_INFORMATION);
                    };

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                }
            }


        }

        /**
         * Descriptor for com.sap.sl.parameter.AnswerLovInformation. It is reached from
         * AnswerInformation through lovInformation.
         */
        public interface AnswerLovInformation {

            /**
             * Same lazy singleton pattern as Answer.obj.
             */
            public final ESObj obj = ESObj.Impl.impl;

            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerLovInformation> {

                public interface ESFields {

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID();

                    /**
                     * referenceToOne because LovInfo is a model object, not a plain value.
                     */
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo();

                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties();
                }

                public ESFields fields();

                /**
                 * Same pattern as the other two Impl classes. lovID is a plain attribute, while
                 * lovInfo and lovProperties are references to com.sap.sl.lov model objects.
                 */
                public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation> implements ESObj {
                    private Impl() {
                        // Class and ANSWER_LOV_INFORMATION literal must match each other and
                        // newInstance.
                        super(com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION);
                    }

                    @Override
                    protected com.sap.sl.parameter.AnswerLovInformation newInstance() {
                        return ParameterFactory.eINSTANCE.createAnswerLovInformation();
                    }

                    @Override
                    public final ESFields fields() {
                        return this.fields;
                    }

                    private final ESFields fields = new ESFields() {

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID() {
                            return lovID;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID = Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo() {
                            return lovInfo;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo = Impl.this.referenceToOne(com.sap.sl.lov.LovInfo.class,
                                ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_INFO);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties() {
                            return lovProperties;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties = Impl.this.referenceToOne(com.sap.sl.lov.LovProperties.class,
                                ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_PROPERTIES);
                    };

                    /**
                     * Single instance reached through AnswerLovInformation.obj. It is created only
                     * when that constant is first read.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                }
            }


        }


    }


}
