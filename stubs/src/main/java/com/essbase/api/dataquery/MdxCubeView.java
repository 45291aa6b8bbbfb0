// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;
import com.essbase.api.datasource.EssCube;
import com.essbase.api.datasource.EssMember;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs MDX of the form SELECT set ON axis [, set ON axis ...] FROM cube [WHERE tuple] on an
 * in-memory cube. A set lists members, tuples "(a, b)", "m.Children" and "d.Members"; names may be
 * bracketed and qualified ("[Year].[Qtr1]"). Cells add up the stored cells below their members.
 */
final class MdxCubeView implements IEssCubeView {
    private static final Pattern BRACKETED = Pattern.compile("\\[((?:[^\\]]|\\]\\])*)\\]");
    private static final Pattern AXIS = Pattern.compile("(?is)(.*)\\bON\\s+(\\S+)\\s*");
    private static final Pattern QUERY = Pattern.compile("(?is)\\s*SELECT\\s+(.*?)\\s+FROM\\s+(.*?)(?:\\s+WHERE\\s+(.*))?\\s*");

    private final EssCube cube;
    private IEssMdDataSet dataSet;

    MdxCubeView(EssCube cube) {
        this.cube = cube;
    }

    public IEssOpMdxQuery createIEssOpMdxQuery() {
        return new IEssOpMdxQuery() {
            private String query;

            public void setQuerySpec(String query) { this.query = query; }

            public String getQuerySpec() { return query; }

            public void setXMLAMode(boolean xmlaMode) { }

            public void setMemberIdentifierType(EEssMemberIdentifierType type) { }

            public void setNeedFormattedCellValue(boolean need) { }

            public void setNeedSmartlistName(boolean need) { }

            public void setNeedFormatString(boolean need) { }

            public void setNeedCellAttributes(boolean need) { }

            public void setNeedMeaninglessCells(boolean need) { }
        };
    }

    public void performOperation(IEssOpMdxQuery operation) throws EssException {
        Matcher queryMatcher = QUERY.matcher(operation.getQuerySpec() == null ? "" : operation.getQuerySpec());
        if (!queryMatcher.matches())
            throw new EssException("Syntax error in MDX statement");
        List<Axis> axes = new ArrayList<>();
        for (String axis : splitTop(queryMatcher.group(1))) {
            Matcher axisMatcher = AXIS.matcher(axis);
            if (!axisMatcher.matches())
                throw new EssException("Syntax error in axis: " + axis);
            // Only the set before ON is kept and the axis name is dropped, so axes come in the
            // order written, whereas in MDX the name after ON fixes which axis a set lands on.
            axes.add(new Axis(parseSet(axisMatcher.group(1)), false));
        }
        if (queryMatcher.group(3) != null)
            axes.add(new Axis(parseSet(queryMatcher.group(3)), true));
        dataSet = new DataSet(axes);
    }

    public IEssMdDataSet getMdDataSet() {
        return dataSet;
    }

    public void close() {
        dataSet = null;
    }

    /** Splits at the commas outside brackets, braces and parentheses. */
    private static List<String> splitTop(String text) {
        List<String> parts = new ArrayList<>();
        int depth = 0, start = 0;
        boolean inName = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '[') inName = true;
            else if (c == ']') inName = false;
            else if (!inName && (c == '{' || c == '(')) depth++;
            else if (!inName && (c == '}' || c == ')')) depth--;
            else if (!inName && depth == 0 && c == ',') {
                parts.add(text.substring(start, i).trim());
                start = i + 1;
            }
        }
        parts.add(text.substring(start).trim());
        return parts;
    }

    private static String unwrap(String text, char open, char close) {
        String trimmed = text.trim();
        return trimmed.length() >= 2 && trimmed.charAt(0) == open && trimmed.charAt(trimmed.length() - 1) == close ? trimmed.substring(1, trimmed.length() - 1) : trimmed;
    }

    private List<List<EssMember>> parseSet(String text) throws EssException {
        // NON EMPTY is only stripped here, so empty tuples stay in the result, whereas in MDX it
        // removes tuples whose cells are all empty.
        String set = text.trim().replaceFirst("(?i)^NON\\s+EMPTY\\s+", "");
        List<List<EssMember>> tuples = new ArrayList<>();
        for (String element : splitTop(unwrap(set, '{', '}'))) {
            if (element.startsWith("(")) {
                List<EssMember> tuple = new ArrayList<>();
                for (String m : splitTop(unwrap(element, '(', ')')))
                    tuple.add(member(m));
                tuples.add(tuple);
            } else {
                for (EssMember m : members(element))
                    tuples.add(Collections.singletonList(m));
            }
        }
        return tuples;
    }

    private List<EssMember> members(String expression) throws EssException {
        String lower = expression.toLowerCase(Locale.ENGLISH);
        if (lower.endsWith(".children"))
            return member(expression.substring(0, expression.length() - 9)).getChildren();
        if (lower.endsWith(".members"))
            return member(expression.substring(0, expression.length() - 8)).getDimension().getDescendantsOrSelf();
        return Collections.singletonList(member(expression));
    }

    private EssMember member(String reference) throws EssException {
        String name = reference.trim();
        Matcher matcher = BRACKETED.matcher(name);
        while (matcher.find())
            name = matcher.group(1).replace("]]", "]");
        EssMember member = cube.findMember(name);
        if (member == null)
            throw new EssException("Unknown member " + reference);
        return member;
    }

    private static final class Axis implements IEssMdAxis {
        private final List<List<EssMember>> tuples;
        private final boolean slicer;

        Axis(List<List<EssMember>> tuples, boolean slicer) {
            this.tuples = tuples;
            this.slicer = slicer;
        }

        public boolean isSlicerAxis() { return slicer; }

        public IEssMdMember[] getAllDimensions() {
            List<IEssMdMember> dims = new ArrayList<>();
            if (!tuples.isEmpty())
                for (EssMember m : tuples.get(0))
                    dims.add(m.getDimension());
            return dims.toArray(new IEssMdMember[0]);
        }

        public int getTupleCount() { return tuples.size(); }

        public int getDimensionCount() { return tuples.isEmpty() ? 0 : tuples.get(0).size(); }

        public IEssMdMember[] getAllTupleMembers(int tupleIndex) {
            return tuples.get(tupleIndex).toArray(new IEssMdMember[0]);
        }
    }

    private final class DataSet implements IEssMdDataSet {
        private final List<Axis> axes;
        private final Double[] values;

        DataSet(List<Axis> axes) {
            this.axes = axes;
            int count = 1;
            for (Axis a : axes)
                if (!a.slicer)
                    count *= a.tuples.size();
            values = new Double[count];
            for (int cell = 0; cell < count; cell++) {
                List<EssMember> at = new ArrayList<>();
                int rest = cell;
                for (Axis a : axes) {
                    if (a.slicer) {
                        at.addAll(a.tuples.isEmpty() ? Collections.<EssMember>emptyList() : a.tuples.get(0));
                    } else {
                        at.addAll(a.tuples.get(rest % a.tuples.size()));
                        rest /= a.tuples.size();
                    }
                }
                values[cell] = cube.getValue(at);
            }
        }

        public IEssMdAxis[] getAllAxes() { return axes.toArray(new IEssMdAxis[0]); }

        public int getCellCount() { return values.length; }

        public boolean isMissingCell(int cellOffset) { return values[cellOffset] == null; }

        /**
         * Always false in this stub; the real server flags cells that security hides from the
         * user.
         */
        public boolean isNoAccessCell(int cellOffset) { return false; }

        public boolean isMeaninglessCell(int cellOffset) { return false; }

        public int getCellType(int cellOffset) { return CELLTYPE_DOUBLE; }

        public double getCellValue(int cellOffset) throws EssException {
            if (values[cellOffset] == null)
                throw new EssException("Missing cell " + cellOffset);
            return values[cellOffset];
        }

        /**
         * Always null here; the real API gives the smart list text of such cells.
         */
        public String getSmartListName(int cellOffset) { return null; }

        public int getCellInfo(int cellOffset) { return 0; }

        public String getFormattedValue(int cellOffset) throws EssException {
            // A fixed pattern with English symbols here; the real API returns the value as the
            // server formats it.
            return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(getCellValue(cellOffset));
        }
    }
}
