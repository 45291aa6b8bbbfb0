/*
 * Builds management server query text for principal searches. The constructor fixes one WHERE
 * condition from the option and the match type. countQuery and query both reuse that condition,
 * and query adds a starting name, a row limit and ordering by name.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.security.PrincipalFilter;

/**
 * A filter of users and groups by name, as management server queries: the principals of the kinds
 * the option names whose name equals, begins with or contains the value, in name order.
 */
public class CmsPrincipalFilter implements PrincipalFilter {

    private final Option option;

    private final String condition;

    public CmsPrincipalFilter(Attribute attribute, Option option, Type type, String value) {
        this.option = option;
        // The value goes through Queries.escapeQuote before it is placed inside single quotes.
        String escaped = Queries.escapeQuote(value);
        String nameCondition;
        switch (type) {
            case EQUAL:
                nameCondition = "SI_NAME = '" + escaped + "'";
                break;
            case BEGIN:
                nameCondition = "SI_NAME LIKE '" + escaped + "%'";
                break;
            // Reached by CONTAIN; a null type or option throws NullPointerException at its switch.
            default:
                nameCondition = "SI_NAME LIKE '%" + escaped + "%'";
                break;
        }
        String kinds;
        switch (option) {
            case USER:
                kinds = "SI_KIND = 'User'";
                break;
            case GROUP:
                kinds = "SI_KIND = 'UserGroup'";
                break;
            // Reached by USERGROUP, which takes both kinds.
            default:
                kinds = "SI_KIND IN ('User', 'UserGroup')";
                break;
        }
        // For example, type BEGIN, option USER and value ad give SI_KIND = 'User' AND SI_NAME LIKE
        // 'ad%'.
        this.condition = kinds + " AND " + nameCondition;
    }

    @Override
    public Option getOption() {
        return option;
    }

    @Override
    public String countQuery() {
        return "SELECT COUNT(SI_NAME) FROM CI_SYSTEMOBJECTS WHERE " + condition;
    }

    /**
     * One principal more than the page holds, so that the caller sees whether another page follows;
     * the page starts at the name given, or at the first name.
     */
    @Override
    public String query(int max, String begin) {
        // For example, query(20, "bob") asks for TOP 21 rows with SI_NAME >= 'bob'; the bound is
        // inclusive, so a principal named bob is returned first.
        String from = begin == null ? "" : " AND SI_NAME >= '" + Queries.escapeQuote(begin) + "'";
        return "SELECT TOP " + (max + 1) + " SI_ID, SI_CUID, SI_NAME, SI_DESCRIPTION, SI_KIND, SI_USERFULLNAME"
                + " FROM CI_SYSTEMOBJECTS WHERE " + condition + from + " ORDER BY SI_NAME";
    }
}
