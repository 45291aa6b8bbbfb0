/*
 * Copies prompt answers from the authoring model into the consumption model, and answer values in
 * both directions. Each answer kind first copies the parameter id, data type and value object type
 * through copyAnswer, then converts its values. The value converters recurse through the path of a
 * hierarchical value, and the field converters map each value by its field type. Only values, not
 * whole answers, convert back to the authoring model.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.ValueObjectType;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;

import java.util.Date;

/**
 * Converts the answers of prompts between the authoring model (the default answers stored in universes and
 * data foundations) and the consumption model (the answers of query execution plans).
 */
public final class AnswerConverter {
    private AnswerConverter() {
    }

    /**
     * @return the consumption form of a single value, multiple value or interval answer, <code>null</code>
     *         for <code>null</code> or another kind of answer
     */
    public static Answer convertAnswerFromAuthoringToConsumption(com.torvevia.mds.parameter.Answer answer) {
        // The kind checks are instanceof tests, so null and unknown kinds fall through to null.
        if (answer instanceof com.torvevia.mds.parameter.SingleValueAnswer) {
            return convertSingleValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.SingleValueAnswer) answer);
        }
        if (answer instanceof com.torvevia.mds.parameter.MultiValueAnswer) {
            return convertMultiValueAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.MultiValueAnswer) answer);
        }
        if (answer instanceof com.torvevia.mds.parameter.IntervalAnswer) {
            return convertIntervalAnswerFromAuthoringToConsumption((com.torvevia.mds.parameter.IntervalAnswer) answer);
        }
        return null;
    }

    public static SingleValueAnswer convertSingleValueAnswerFromAuthoringToConsumption(
            com.torvevia.mds.parameter.SingleValueAnswer answer) {
        SingleValueAnswer result = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        copyAnswer(answer, result);
        result.setAnswerValue(convertAnswerValueFromAuthoringToConsumption(answer.getAnswerValue()));
        return result;
    }

    public static MultiValueAnswer convertMultiValueAnswerFromAuthoringToConsumption(
            com.torvevia.mds.parameter.MultiValueAnswer answer) {
        MultiValueAnswer result = ParameterFactory.eINSTANCE.createMultiValueAnswer();
        copyAnswer(answer, result);
        // Only null source values convert to null, and those are dropped, so the result can hold
        // fewer values than the source.
        for (com.torvevia.mds.parameter.AnswerValue value : answer.getAnswerValues()) {
            AnswerValue converted = convertAnswerValueFromAuthoringToConsumption(value);
            if (converted != null) {
                result.getAnswerValues().add(converted);
            }
        }
        return result;
    }

    public static IntervalAnswer convertIntervalAnswerFromAuthoringToConsumption(com.torvevia.mds.parameter.IntervalAnswer answer) {
        IntervalAnswer result = ParameterFactory.eINSTANCE.createIntervalAnswer();
        copyAnswer(answer, result);
        // Without an interval the answer keeps none. A missing bound becomes a null bound.
        if (answer.getInterval() != null) {
            Interval interval = ParameterFactory.eINSTANCE.createInterval();
            interval.setLowValue(convertAnswerValueFromAuthoringToConsumption(answer.getInterval().getLowValue()));
            interval.setHighValue(convertAnswerValueFromAuthoringToConsumption(answer.getInterval().getHighValue()));
            result.setInterval(interval);
        }
        return result;
    }

    private static void copyAnswer(com.torvevia.mds.parameter.Answer from, Answer to) {
        to.setParameterId(from.getParameterId());
        // A null data type leaves the target's own value unchanged.
        if (from.getDataType() != null) {
            // Data types are matched by name, and a name with no consumption match becomes
            // UNKNOWN.
            DataType dataType = DataType.getByName(from.getDataType().getName());
            to.setDataType(dataType == null ? DataType.UNKNOWN : dataType);
        }
        if (from.getValueObjectType() != null) {
            // The value object type is also matched by name, but without the UNKNOWN fallback used
            // for the data type.
            to.setValueObjectType(ValueObjectType.getByName(from.getValueObjectType().getName()));
        }
    }

    /**
     * @return the consumption form of a flat or hierarchical value, <code>null</code> for <code>null</code>
     */
    public static AnswerValue convertAnswerValueFromAuthoringToConsumption(com.torvevia.mds.parameter.AnswerValue value) {
        if (value == null) {
            return null;
        }
        AnswerValue result;
        if (value instanceof com.torvevia.mds.parameter.HierarchicalValue) {
            com.torvevia.mds.parameter.HierarchicalValue hierarchical = (com.torvevia.mds.parameter.HierarchicalValue) value;
            com.sap.sl.parameter.HierarchicalValue converted = ParameterFactory.eINSTANCE.createHierarchicalValue();
            // The level depth is copied as is. Each path step is converted by a recursive call and
            // cast to a flat value, since a path holds only flat values.
            converted.setLevelDepth(hierarchical.getLevelDepth());
            for (com.torvevia.mds.parameter.FlatValue step : hierarchical.getValuePath()) {
                converted.getValuePath().add((FlatValue) convertAnswerValueFromAuthoringToConsumption(step));
            }
            // The value object type is set explicitly on each new value, HIERARCHICAL here and
            // FLAT for flat values.
            converted.setValueObjectType(ValueObjectType.HIERARCHICAL);
            result = converted;
        } else {
            result = ParameterFactory.eINSTANCE.createFlatValue();
            result.setValueObjectType(ValueObjectType.FLAT);
        }
        // Both kinds of value carry a key field and a caption field; toConsumption converts each
        // of them.
        result.setKeyField(toConsumption(value.getKeyField()));
        result.setCaptionField(toConsumption(value.getCaptionField()));
        return result;
    }

    /**
     * @return the authoring form of a flat or hierarchical value, <code>null</code> for <code>null</code>
     */
    public static com.torvevia.mds.parameter.AnswerValue convertAnswerValueFromConsumptionToAuthoring(AnswerValue value) {
        if (value == null) {
            return null;
        }
        com.torvevia.mds.parameter.AnswerValue result;
        // Every BaseHierarchicalValue becomes an authoring hierarchical value. Unlike the other
        // direction, no value object type is set.
        if (value instanceof BaseHierarchicalValue) {
            BaseHierarchicalValue hierarchical = (BaseHierarchicalValue) value;
            com.torvevia.mds.parameter.HierarchicalValue converted = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE
                    .createHierarchicalValue();
            converted.setLevelDepth(hierarchical.getLevelDepth());
            for (FlatValue step : hierarchical.getValuePath()) {
                converted.getValuePath().add((com.torvevia.mds.parameter.FlatValue) convertAnswerValueFromConsumptionToAuthoring(step));
            }
            result = converted;
        } else {
            result = com.torvevia.mds.parameter.ParameterFactory.eINSTANCE.createFlatValue();
        }
        result.setKeyField(toAuthoring(value.getKeyField()));
        result.setCaptionField(toAuthoring(value.getCaptionField()));
        return result;
    }

    /** The same value and type: a date keeps its milliseconds. */
    private static com.sap.sl.common.Field toConsumption(Field field) {
        if (field == null) {
            return null;
        }
        com.sap.sl.common.Field result = CommonFactory.eINSTANCE.createField();
        String value = field.getValue_2();
        // A date is stored as a millisecond count in text, read through Double; for example,
        // "1.5E3" becomes 1500 ms. Text that is not numeric throws NumberFormatException for both
        // DATE and DOUBLE fields.
        if (field.getType() == FieldType.DATE && value != null) {
            result.setDateTime(new Date(Double.valueOf(value).longValue()));
        } else if (field.getType() == FieldType.DOUBLE && value != null) {
            result.setDouble(Double.valueOf(value));
        } else {
            // Other types, and fields with no value, keep the text as a string.
            result.setString(value);
        }
        return result;
    }

    private static Field toAuthoring(com.sap.sl.common.Field field) {
        if (field == null) {
            return null;
        }
        Field result = EntityFactory.eINSTANCE.createField();
        // The value's text form is copied, and its type is matched by name. Without a type, the
        // new field keeps its default type.
        result.setValue(field.getValue_2());
        if (field.getType() != null) {
            result.setType(FieldType.getByName(field.getType().getName()));
        }
        return result;
    }
}
