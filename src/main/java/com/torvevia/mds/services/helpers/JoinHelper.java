package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.join.ISQLJoinGenerator;
import com.torvevia.mds.services.join.JoinServiceFactory;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * The JoinHelper class permits to work with a Join. It retrieves joins from a
 * column, a table, an abstract view or a dataFoundation. It retrieves all
 * possible joins to a column. It can check if a Join is a filter, an autoJoin.
 * It enables to get all filters of a column. It can set and reset the
 * expression of a Join. It supports the joins functionalities.
 */
public class JoinHelper
{
	/**
	 * method to update the expression which is the modifiable part of a Join.
	 * 
	 * <p>
	 * The Expression is a textual representation of the Join, containing
	 * Columns names and a Join Operator ( for example columnA = ColumnB). This
	 * method is to set all other parts of the Join which are the left columns
	 * and right columns from the parser result.
	 * </p>
	 * 
	 * @param dataFoundation
	 *            of the Join
	 * @param join
	 *            , is the Join for which the expression will be modified.
	 * @param expression
	 *            is the new expression of the Join.
	 * @param solver
	 *            used .
	 * @return <code>true</code> if the new expression is correct and the
	 *         encoding of the expression succeeded,<code>false</code>
	 *         otherwise.
	 */
	public static boolean setJoinExpression( final DataFoundation dataFoundation, final SQLJoin join, final String expression,
			final IConnectionSolver solver )
	{
		// Prompts found in the expression are not attached to the data foundation.
		return setJoinExpression( dataFoundation, join, expression, solver, false );
	}

	/**
	 * Returns the table referenced by the last part of the first signature
	 * matching the start of the parsed parts ('R' for a reference, 'T' for a
	 * text part).
	 */
	private static Table getTableFromParsedParts( final SQLParserResult parseResult, final String... signatures )
	{
		if ( signatures == null )
			return null;

		for ( String signature : signatures )
		{
			if ( signature == null || signature.isEmpty() )
				continue;

			// Surrounding spaces are dropped before matching. A signature not ending in 'R' is
			// rejected because the table is read from the last matched part.
			signature = signature.trim();
			if ( !signature.endsWith( "R" ) )
				throw new IllegalArgumentException( "Signature must end with a Reference: " + signature );

			final List<ParsedPart> parsedParts = parseResult.getEncodedExpression().getParsedParts();
			// A signature longer than the part list can never match in full, so it is skipped
			// without walking the parts.
			if ( parsedParts == null || parsedParts.size() < signature.length() )
				continue;

			int pos = 0;
			boolean nextSignature = false;
			// Parts and signature are walked side by side. A 'continue' inside the switch moves on
			// to the next part. A mismatch sets nextSignature and leaves the loop, so the next
			// signature is tried.
			for ( final ParsedPart part : parsedParts )
			{
				if ( pos >= signature.length() )
					break;

				final char type = signature.charAt( pos++ );
				switch ( type )
				{
					case 'R':
						if ( part instanceof ParsedReferencePart )
							continue;
						nextSignature = true;
						break;

					case 'T':
						if ( part instanceof ParsedTextPart )
							continue;
						nextSignature = true;
						break;

					default:
						nextSignature = true;
						break;
				}

				if ( nextSignature )
					break;
			}

			if ( !nextSignature )
			{
				// When every signature character matched, pos equals the signature length and
				// points one past the last matched part, which must be a reference. For example,
				// "RTR" over [reference to T1, text " = ", reference to T2] returns T2. A
				// reference to something other than a Table, such as a column, falls through to
				// the next signature.
				final ParsedPart part = pos > 0 ? parsedParts.get( pos - 1 ) : null;
				if ( part instanceof ParsedReferencePart )
				{
					final ParsedReferencePart refPart = (ParsedReferencePart) part;
					final Object refObject = refPart.getReferencedObject();
					if ( refObject instanceof Table )
					{
						return (Table) refObject;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Only used when no left column was parsed; takes the table of a leading reference.
	 */
	private static Table getLeftTableFromParser( final SQLParserResult parseResult )
	{
		return getTableFromParsedParts( parseResult, "R" );
	}

	/**
	 * Tries "reference, text, reference" first, then a single leading reference. That fallback
	 * yields the same table as the left side.
	 */
	private static Table getRightTableFromParser( final SQLParserResult parseResult )
	{
		return getTableFromParsedParts( parseResult, "RTR", "R" );
	}

	/**
	 * method to update the expression which is the modifiable part of a Join.
	 * 
	 * <p>
	 * The Expression is a textual representation of the Join, containing
	 * Columns names and a Join Operator ( for example columnA = ColumnB). This
	 * method is to set all other parts: the left columns and right columns from
	 * the parser results.
	 * </p>
	 * 
	 * @param dataFoundation
	 *            , the data foundation
	 * @param join
	 *            , the Join for which the expression will be modified
	 * @param expression
	 *            , the new expression of the Join
	 * @param solver
	 *            , the solver used
	 * @param attachPrompts
	 *            , attach the prompt to the dataFoundation , true ,attach the
	 *            prompt, false don't attach the prompt
	 * @return <code>true</code> if the new expression is correct and the
	 *         encoding of the expression succeeded,<code>false</code>
	 *         otherwise.
	 */
	public static boolean setJoinExpression( final DataFoundation dataFoundation, final SQLJoin join, final String expression,
			final IConnectionSolver solver, final boolean attachPrompts )
	{
		// try to parse the expression
		final SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression( dataFoundation, expression, solver );
		// if encoding succeeded , set other join attributes: columns, tables,
		// operator and expression
		if ( parseResult.getParserState().isSuccessful() )
		{
			// Only reached on a successful parse. A failed parse returns false and leaves the join
			// exactly as it was.
			final SQLJoinParserResult joinResult = parseResult.getSqlJoinParserResult();

			// Columns are replaced, not merged: any columns set on the join before this call are
			// discarded.
			join.getLeftColumns().clear();
			join.getRightColumns().clear();
			join.getLeftColumns().addAll( joinResult.getLeftColumns() );
			join.getRightColumns().addAll( joinResult.getRightColumns() );

			Table leftTable = null;
			// The left table comes from the first left column. Without left columns it is read
			// from a leading table reference in the parsed expression.
			if ( join.getLeftColumns().size() > 0 )
				leftTable = join.getLeftColumns().get( 0 ).getTable();
			else
				leftTable = getLeftTableFromParser( parseResult );

			Table rightTable = null;
			if ( join.getRightColumns().size() > 0 )
				rightTable = join.getRightColumns().get( 0 ).getTable();
			else
				rightTable = getRightTableFromParser( parseResult );

			// no right table found: the join is on the left table only
			if ( rightTable == null )
				rightTable = leftTable;

			// A missing right table has already fallen back to the left one, so a one-table
			// expression becomes an auto-join. Tables are compared by identity.
			join.setLeftTable( leftTable );
			join.setRightTable( rightTable );
			join.setAutoJoin( leftTable == rightTable );

			// One parsed operator is kept as is; two or more give COMPLEX and none gives UNKNOWN.
			if ( joinResult.getJoinOperators().size() == 1 )
				join.setOperator( joinResult.getJoinOperators().get( 0 ) );
			else
				join.setOperator( joinResult.getJoinOperators().size() > 1 ? JoinOperator.COMPLEX : JoinOperator.UNKNOWN );

			join.setExpression( expression );

			// encoding success !
			final EncodedExpression encodedExpression = parseResult.getEncodedExpression();
			join.setEncodedExpression( encodedExpression );

			// reset the properties
			join.setCustom( joinResult.isComplex() );
			// keep user settings if not detected
			if ( !join.isCustom() && joinResult.getOuter() != Outer.OUTER_UNKNOWN )
			{
				// The outer type is overwritten only for a non-complex join whose outer type was
				// detected. Otherwise the value already on the join is kept.
				join.setOuterType( joinResult.getOuter() );
			}
			if ( attachPrompts )
			{
				final ParserReferences sqlParserReferences = parseResult.getParserReferences();
				final List<Prompt> existingPrompts = dataFoundation.getPrompts();
				for ( final Prompt newPrompt : sqlParserReferences.getPrompts() )
				{
					// A prompt similar to one already in the data foundation reuses the existing
					// one. Only unmatched prompts are added to the prompt list.
					Prompt existingPrompt = DataFoundationHelper.getSimilarPrompt( existingPrompts, newPrompt );
					if ( existingPrompt == null )
					{
						existingPrompts.add( newPrompt );
						existingPrompt = newPrompt;
					}
					// The parsed prompt's list of values is added whenever present, even when an
					// existing prompt was reused. An unnamed one is named after the prompt kept in
					// the data foundation.
					final Lov newLov = newPrompt.getListOfValues();
					if ( newLov != null )
					{
						if ( newLov.getBusinessName() == null )
						{
							newLov.setBusinessName( "Generated list of values for '" + existingPrompt.getBusinessName() + '\'' );
						}
						dataFoundation.getListsOfValues().add( newLov );
					}
				}
			}
			return true;
		}
		else
			return false;
	}

	/**
	 * Updates the decoded expression with a new decoding generated from the
	 * encoded expression. The joinToUpdate expression will be a decoded
	 * expression from the encoded expression. It usually happens when a table
	 * name has been modified.
	 * 
	 * @param joinToUpdate
	 *            the join to update is the join for which we want to update the
	 *            decoded expression.
	 * @param solver
	 *            , the solver used
	 */
	public static void updateDecodedJoinExpression( final SQLJoin joinToUpdate, final IConnectionSolver solver )
	{
		// The fresh decoding is re-encoded through setJoinExpression. Columns, tables, operator
		// and encoded expression are therefore all rebuilt from it. The boolean result is ignored
		// and prompts are not attached.
		final DataFoundation dataFoundation = joinToUpdate.getDataFoundation();
		// The expression is decoded in the solver's locale.
		final Locale pvLocale = solver.getPVL();
		final DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression( dataFoundation, joinToUpdate.getEncodedExpression(), solver,
				pvLocale );
		setJoinExpression( dataFoundation, joinToUpdate, decoderResult.getDecodedExpression(), solver );
	}

	/**
	 * Updates the decoded expression with a new decoding generated from the
	 * encoded expression. The expression of joins relates to the specified
	 * table will be generated from the corresponding encoded expression. It
	 * usually happens when a table name has been modified.
	 * 
	 * @param table
	 *            , the table
	 * @param solver
	 *            , the solver used
	 */
	public static void updateDecodedJoinsExpression( final Table table, final IConnectionSolver solver )
	{
		// Every join touching the table is cast to SQLJoin, so all of them are expected to be SQL
		// joins.
		final List<Join> joins = getJoins( table );
		for ( final Join join : joins )
		{
			updateDecodedJoinExpression( (SQLJoin) join, solver );
		}
	}

	/**
	 * Updates the decoded expression with a new decoding generated from the
	 * encoded expression. The expression of joins relates to the specified
	 * column will be generated from the corresponding encoded expression. It
	 * usually happens when a column name has been modified.
	 * 
	 * @param column
	 *            , the column
	 * @param solver
	 *            , the solver used
	 */
	public static void updateDecodedJoinsExpression( final Column column, final IConnectionSolver solver )
	{
		// Every join on the column is cast to SQLJoin. A join with the column on both sides is
		// listed twice and so is decoded twice.
		final List<Join> joins = getJoins( column );
		for ( final Join join : joins )
		{
			updateDecodedJoinExpression( (SQLJoin) join, solver );
		}
	}

	/**
	 * Reset expression of the Join
	 * Try to generate a new expression from the new left and right columns.
	 * 
	 * @param join
	 *            the join to update.
	 * @param solver
	 *            , the solver used
	 * @return <code>true</code> if it successfully resets the expression
	 */
	private static boolean resetJoinExpression( final SQLJoin join, final IConnectionSolver solver )
	{
		// Only the expression text is regenerated; the encoded expression, tables and columns are
		// left as they are.
		List<String> joinExpressions = null;
		// try to generate sql joins
		if ( ( solver != null && join.getLeftColumns().size() == 1 && join.getRightColumns().size() == 1 ) )
		{
			// Generation is attempted only with a solver and exactly one column on each side.
			// Otherwise false is returned and the expression is unchanged.
			final SQLJoinGenerator generator = new SQLJoinGenerator( solver, join.getDataFoundation() );
			if ( join.getLeftColumns().size() == 1 && join.getRightColumns().size() == 1 )
				joinExpressions = generator.generateSQLJoinExpressions( join.getLeftColumns().get( 0 ), join.getRightColumns().get( 0 ),
						join.getOperator(), join.getOuterType() );
			else
				joinExpressions = generator.generateSQLJoinExpressions( join.getLeftColumns(), join.getRightColumns() );
		}
		if ( joinExpressions != null && joinExpressions.size() > 0 )
		{
			// Of several generated candidates, only the first is kept.
			join.setExpression( joinExpressions.get( 0 ) );
			return true;
		}
		else
			// generator failed to generate expression for the new columns
			return false;
	}

	/**
	 * Reset the expression of joins between a Table and other Tables.
	 * 
	 * @param table
	 *            , the table
	 * @param solver
	 *            , the solver used
	 */
	public static void resetJoinsExpression( final Table table, final IConnectionSolver solver )
	{
		// Joins that are not SQL joins are skipped. A failed regeneration leaves that join's
		// expression as it was.
		final List<Join> joins = getJoins( table );
		for ( final Join join : joins )
			if ( join instanceof SQLJoin )
				resetJoinExpression( (SQLJoin) join, solver );
	}

	/**
	 * Reset the expression of joins between a column and other Tables.
	 * 
	 * @param column
	 *            , the column to update.
	 * @param solver
	 *            , the solver used
	 */
	public static void resetJoinsExpression( final Column column, final IConnectionSolver solver )
	{
		final List<Join> joins = getJoins( column );
		for ( final Join join : joins )
			if ( join instanceof SQLJoin )
				resetJoinExpression( (SQLJoin) join, solver );
	}

	/**
	 * Get all visible joins for an abstractView.
	 * Joins where tables do not exist are ignored.
	 * 
	 * @param view
	 *            the abstractView .
	 * @return list of visible joins.
	 */
	public static List<Join> getVisibleJoins( final AbstractDataFoundationView view )
	{
		// A join is visible only when both of its tables have a table view in this view. A null
		// view yields an empty, modifiable list.
		final List<Join> foundJoins = new ArrayList<Join>();
		if ( view != null )
		{
			for ( final Join join : view.getDataFoundation().getJoins() )
			{
				if ( DataFoundationHelper.getTableView( view, join.getLeftTable() ) != null && DataFoundationHelper
						.getTableView( view, join.getRightTable() ) != null )
					foundJoins.add( join );
			}
		}
		return foundJoins;
	}

	/**
	 * Get all visible joins for a table in a dataFoundationView.
	 * Joins where tables do not exist are ignored.
	 * 
	 * @param view
	 *            the abstractView .
	 * @param tableView
	 *            the tableView to get the joins
	 * @return list of visible joins.
	 */
	public static List<Join> getVisibleJoins( final AbstractDataFoundationView view, final TableView tableView )
	{
		final Table table = tableView.getTable();
		final List<Join> allJoins = view.getDataFoundation().getJoins();
		final List<Join> foundJoins = new ArrayList<Join>();
		for ( final Join join : allJoins )
		{
			// The two tests are independent, so a self-join on this table is added twice.
			if ( join.getLeftTable() == table && DataFoundationHelper.getTableView( view, join.getRightTable() ) != null )
			{
				foundJoins.add( join );
			}
			if ( join.getRightTable() == table && DataFoundationHelper.getTableView( view, join.getLeftTable() ) != null )
			{
				foundJoins.add( join );
			}
		}
		return foundJoins;
	}

	/**
	 * Get all visible joins for a column in a dataFoundationView.
	 * Joins where tables do not exist are ignored.
	 * 
	 * @param view
	 *            the abstractView .
	 * @param column
	 *            the column to get the joins
	 * @return list of visible joins.
	 */
	public static List<Join> getVisibleJoins( final AbstractDataFoundationView view, final Column column )
	{
		final List<Join> allJoins = view.getDataFoundation().getJoins();
		final List<Join> foundJoins = new ArrayList<Join>();
		for ( final Join join : allJoins )
		{
			// Each join is added at most once, even when the column appears on both sides.
			if ( join.getLeftColumns().contains( column ) && DataFoundationHelper.getTableView( view, join.getRightTable() ) != null
					|| join.getRightColumns().contains( column ) && DataFoundationHelper.getTableView( view, join.getLeftTable() ) != null )
			{
				foundJoins.add( join );
			}
		}
		return foundJoins;
	}

	/**
	 * Get all joins of a table in its data foundation.
	 * 
	 * @param table
	 *            , the table
	 * 
	 * @return the joins the table has.
	 */
	public static List<Join> getJoins( final Table table )
	{
		// A null table gives an immutable empty list; otherwise a new list is built. Tables are
		// compared by identity.
		if ( table == null )
			return Collections.emptyList();

		final List<Join> dfJoins = table.getDataFoundation().getJoins();
		final ArrayList<Join> joins = new ArrayList<Join>( dfJoins.size() );
		for ( final Join join : dfJoins )
		{
			if ( join.getLeftTable() == table || join.getRightTable() == table )
				joins.add( join );
		}

		// The list was sized for every join of the data foundation, so the spare capacity is
		// released.
		joins.trimToSize();
		return joins;
	}

	/**
	 * Get all joins between left and right table.
	 * 
	 * @param tableLeft
	 *            , the left table
	 * @param tableRight
	 *            , the right table
	 * 
	 * @return A list of joins between left and right table.
	 */
	public static List<Join> getJoins( final Table tableLeft, final Table tableRight )
	{
		// Joins are matched in either direction. The result is always a new modifiable list, even
		// when a table is null.
		final List<Join> joins = new ArrayList<Join>();
		if ( tableLeft == null || tableRight == null )
			return joins;

		for ( final Join join : tableLeft.getDataFoundation().getJoins() )
		{
			if ( join.getLeftTable() == tableLeft && join.getRightTable() == tableRight && !joins.contains( join ) )
				joins.add( join );
			if ( join.getRightTable() == tableLeft && join.getLeftTable() == tableRight && !joins.contains( join ) )
				joins.add( join );
		}
		return joins;
	}

	/**
	 * Get all joins on a column of its table.
	 * 
	 * @param column
	 *            , the column on which the join is made on.
	 * 
	 * @return A list of joins on the specified column.
	 */
	public static List<Join> getJoins( final Column column )
	{
		return getJoins( column.getTable(), column );
	}

	/**
	 * Get all joins on a column in a table (A self join is counted twice).
	 * 
	 * @param table
	 *            , the table to get the joins
	 * @param column
	 *            , the column to join on
	 * @return the joins the column has.
	 */
	public static List<Join> getJoins( final Table table, final Column column )
	{
		// The table only selects which data foundation is searched; the column is looked up in
		// every join of it. A join with the column on both sides appears twice.
		final List<Join> leftJoins = getLeftJoins( table, column );
		final List<Join> rightJoins = getRightJoins( table, column );
		final int nbJoins = leftJoins.size() + rightJoins.size();
		// Returns an immutable empty list when nothing is found, so callers must not add to the
		// result.
		if ( nbJoins == 0 )
			return Collections.emptyList();

		final List<Join> joins = new ArrayList<Join>( nbJoins );
		joins.addAll( leftJoins );
		joins.addAll( rightJoins );
		return joins;
	}

	/**
	 * Get all left joins on the specified column.
	 * 
	 * @param column
	 *            the left column
	 * @return the list of left joins that are on a column.
	 */
	public static List<Join> getLeftJoins( final Column column )
	{
		// A column without a table gives an empty list.
		return getLeftJoins( column.getTable(), column );
	}

	/**
	 * Get all left joins on the specified column in the data foundation of the
	 * table.
	 * 
	 * @param table
	 *            , the table
	 * @param column
	 *            , the left column
	 * @return the list of left joins that are on a column.
	 */
	public static List<Join> getLeftJoins( final Table table, final Column column )
	{
		if ( table == null )
			return Collections.emptyList();

		final DataFoundation dataFoundation = table.getDataFoundation();
		if ( dataFoundation == null )
			return Collections.emptyList();

		final List<Join> leftJoins = new ArrayList<Join>();
		for ( final Join join : dataFoundation.getJoins() )
		{
			// The contains check keeps each join once, even if it is listed twice in the data
			// foundation.
			if ( join.getLeftColumns().contains( column ) && !leftJoins.contains( join ) )
				leftJoins.add( join );
		}
		return leftJoins;
	}

	/**
	 * Get all right joins on the specified column.
	 * 
	 * @param column
	 *            the right column
	 * @return the list of right joins that are on a column.
	 */
	public static List<Join> getRightJoins( final Column column )
	{
		return getRightJoins( column.getTable(), column );
	}

	/**
	 * Get all right joins on the specified column in the data foundation of
	 * the table.
	 * 
	 * @param table
	 *            , the table
	 * @param column
	 *            the right column
	 * @return the list of right joins that are on a column.
	 */
	public static List<Join> getRightJoins( final Table table, final Column column )
	{
		if ( table == null )
			return Collections.emptyList();

		final DataFoundation dataFoundation = table.getDataFoundation();
		if ( dataFoundation == null )
			return Collections.emptyList();

		final List<Join> rightJoins = new ArrayList<Join>();
		for ( final Join join : dataFoundation.getJoins() )
		{
			if ( join.getRightColumns().contains( column ) && !rightJoins.contains( join ) )
				rightJoins.add( join );
		}
		return rightJoins;
	}

	/**
	 * Check if the specified Join is a filter.
	 * 
	 * @param join
	 *            the join to check
	 * @return true if the join is a filter
	 */
	public static boolean isFilter( final Join join )
	{
		if ( join == null )
			return false;

		// A filter stays within one table, compared by identity. It uses exactly one distinct
		// column across both sides, such as T.A on the left and T.A or nothing on the right. A
		// same-table join with no columns at all is neither a filter nor an auto-join.
		if ( join.getLeftTable() != join.getRightTable() )
			return false;

		final LinkedHashSet<Column> columns = new LinkedHashSet<Column>();
		columns.addAll( join.getLeftColumns() );
		columns.addAll( join.getRightColumns() );
		return columns.size() == 1;
	}

	/**
	 * Check if the specified Join is a self-join or an auto-join
	 * 
	 * @param join
	 *            the join to check
	 * @return true if the join is a self-join or an auto-join
	 */
	public static boolean isAutojoin( final Join join )
	{
		if ( join == null )
			return false;

		// Same-table joins with two or more distinct columns, such as T.A = T.B, are auto-joins.
		// isFilter and isAutojoin never both return true.
		if ( join.getLeftTable() != join.getRightTable() )
			return false;

		final LinkedHashSet<Column> columns = new LinkedHashSet<Column>();
		columns.addAll( join.getLeftColumns() );
		columns.addAll( join.getRightColumns() );
		return columns.size() > 1;
	}

	/**
	 * Check if the specified Join is a filter on the specified column.
	 * 
	 * @param join
	 *            the join to check
	 * @param column
	 *            the column
	 * @return true if the join is a filter
	 */
	public static boolean isFilter( final Join join, final Column column )
	{
		if ( !isFilter( join ) )
			return false;

		return join.getLeftColumns().contains( column ) || join.getRightColumns().contains( column );
	}

	/**
	 * Get all the filters on a column.
	 * 
	 * @param column
	 *            , the column
	 * @return list of filters associated to the column given as parameter
	 */
	public static List<Join> getFilters( final Column column )
	{
		final List<Join> filters = new ArrayList<Join>();
		if ( column == null )
			return filters;

		for ( final Join join : getJoins( column ) )
		{
			// getJoins lists a join twice when the column is on both sides, so duplicates are
			// dropped here.
			if ( isFilter( join, column ) && !filters.contains( join ) )
				filters.add( join );
		}
		return filters;
	}

	/**
	 * Check if the specified column has filters or not .
	 * 
	 * @param column
	 *            , the column to be checked.
	 * @return <code>true</code> if the column has filters <code>false</code>
	 *         otherwise.
	 */
	public static boolean hasFilter( final Column column )
	{
		final List<Join> filters = getFilters( column );
		return !filters.isEmpty() ? true : false;
	}

	/**
	 * Get a join similar to join in a list of joins
	 * 
	 * @param joins
	 *            , the list of joins
	 * @param join
	 *            , the join to compare
	 * @return the similar join.
	 */
	public static Join getSimilarJoin( final List<Join> joins, final Join join )
	{
		for ( final Join currentJoin : joins )
			if ( isJoinEquals( currentJoin, join ) )
				return currentJoin;

		return null;
	}

	/**
	 * Check if the join exists in the join list.
	 * 
	 * @param joins
	 *            , the join list.
	 * @param join
	 *            , the join to check
	 * @return <code>true</code> if an similar join exists, <code>false</code>
	 *         otherwise
	 */
	public static boolean isJoinAlreadyExistsInList( final List<Join> joins, final Join join )
	{
		return getSimilarJoin( joins, join ) != null ? true : false;
	}

	/**
	 * Check if a join exists in a dataFoundation.
	 * 
	 * @param dataFoundation
	 *            the dataFoundation to check
	 * @param join
	 *            the join to check
	 * @return <code>true</code> if the join exists, <code>false</code> otherwise
	 */
	public static boolean isJoinAlreadyExistsInDataFoundation( final DataFoundation dataFoundation, final Join join )
	{
		return isJoinAlreadyExistsInList( dataFoundation.getJoins(), join );
	}

	/**
	 * Compares the two joins to test if they define the same logical join.
	 * <p>
	 * The two joins must share the same tables and columns to be equals.
	 * It also can define a logical join and its reverse (see example below).
	 * <ul>
	 * <li>Join between T1 and T2 with (TA1, TA2) and (TB1, TB2)</li>
	 * <li>Join between T2 and T1 with (TB1, TB2) and (TA1, TA2)</li>
	 * </ul>
	 * </p>
	 * 
	 * @param join1
	 *            , the first join
	 * @param join2
	 *            , the second join
	 * @return <code>true</code> both joins define the same logical join
	 *         <code>false</code> otherwise
	 */
	public static boolean isJoinEquals( final Join join1, final Join join2 )
	{
		// identical
		if ( join1 == join2 )
			return true;

		// Tables are compared by identity. When both joins have the same table on each side, only
		// the direct pairing of columns is checked; the crossed pairing is tried only otherwise.
		// Example: T1.A = T2.B matches T2.B = T1.A.
		final Table leftTable1 = join1.getLeftTable();
		final Table leftTable2 = join2.getLeftTable();
		final Table rightTable1 = join1.getRightTable();
		final Table rightTable2 = join2.getRightTable();
		if ( leftTable1 == leftTable2 && rightTable1 == rightTable2 )
		{
			final List<Column> leftColumns1 = join1.getLeftColumns();
			final List<Column> leftColumns2 = join2.getLeftColumns();
			final List<Column> rightColumns1 = join1.getRightColumns();
			final List<Column> rightColumns2 = join2.getRightColumns();

			if ( equalsUnorderedArray( leftColumns1, leftColumns2 ) && equalsUnorderedArray( rightColumns1, rightColumns2 ) )
				return true;
		}
		else if ( leftTable1 == rightTable2 && rightTable1 == leftTable2 )
		{
			final List<Column> leftColumns1 = join1.getLeftColumns();
			final List<Column> leftColumns2 = join2.getRightColumns();
			final List<Column> rightColumns1 = join1.getRightColumns();
			final List<Column> rightColumns2 = join2.getLeftColumns();

			if ( equalsUnorderedArray( leftColumns1, leftColumns2 ) && equalsUnorderedArray( rightColumns1, rightColumns2 ) )
				return true;
		}
		return false;
	}

	private static boolean equalsUnorderedArray( final List<?> list1, final List<?> list2 )
	{
		// Order is ignored: sizes must match and each element of the first list must be found in
		// the second.
		if ( list1.size() != list2.size() )
			return false;

		for ( final Object element : list1 )
			if ( !list2.contains( element ) )
				return false;

		return true;
	}

	/**
	 * Swap a table and an aliasTable in a join
	 * The new join expression is decoded from the encoded expression
	 * referencing the alias columns.
	 * 
	 * @param join
	 *            the join to update.
	 * @param table
	 *            the table to swap with the new alias Table.
	 * @param alias
	 *            the alias Table
	 * @param solver
	 *            , the solver to use
	 * @param pvLocale
	 *            , the countryLocale to be used
	 */
	public static void swapTable( final Join join, final Table table, final AliasTable alias, final IConnectionSolver solver,
			final Locale pvLocale )
	{
		if ( join.getLeftTable() != table && join.getRightTable() != table )
			return;

		// The current expression text is re-encoded rather than reusing the stored encoded
		// expression, so the references follow the text as it stands now.
		final SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression( join.getDataFoundation(), join.getExpression(), solver );
		final EncodedExpression encodedExpression = parseResult.getEncodedExpression();

		List<Column> columns = null;
		// Only one side is swapped. When the table is on both sides, only the left table and left
		// columns change.
		if ( join.getLeftTable() == table )
		{
			join.setLeftTable( alias );
			columns = join.getLeftColumns();
		}
		else
		{
			join.setRightTable( alias );
			columns = join.getRightColumns();
		}

		// Columns are matched to the alias by business name. A column without a match stays on the
		// original table.
		for ( int i = 0; i < columns.size(); i++ )
		{
			final Column column = columns.get( i );
			if ( column.getTable() == table )
			{
				final Column aliasedColumn = getAliasedColumn( alias, column );
				if ( aliasedColumn != null )
					columns.set( i, aliasedColumn );
			}
		}

		// References are rewritten across the whole expression, on either side, but only those
		// naming both column and table.
		for ( final ParsedPart part : encodedExpression.getParsedParts() )
		{
			if ( !( part instanceof ParsedReferencePart ) )
				continue;

			final ParsedReferencePart referencePart = (ParsedReferencePart) part;

			if ( referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE )
			{
				final Column referencedColumn = (Column) referencePart.getReferencedObject();
				if ( table == referencedColumn.getTable() )
				{
					final Column aliasedColumn = getAliasedColumn( alias, referencedColumn );
					if ( aliasedColumn != null )
						referencePart.setReferencedObject( aliasedColumn );
				}
			}
		}

		final DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression( join.getDataFoundation(), encodedExpression, solver,
				pvLocale );
		// Only the expression text is stored; the join's encoded expression is not replaced here.
		join.setExpression( decoderResult.getDecodedExpression() );
	}

	/**
	 * Swap a source table and a target table in a join
	 * The new join expression is decoded from the encoded expression
	 * referencing the target columns.
	 * 
	 * @param join
	 *            the join to update.
	 * @param sourceTable
	 *            the table to swap with the target Table.
	 * @param targetTable
	 *            the target Table
	 * @param solver
	 *            , the solver to use
	 * @param pvLocale
	 *            , the countryLocale to be used
	 */
	public static void swapTable( final Join join, final Table sourceTable, final Table targetTable, final IConnectionSolver solver,
			final Locale pvLocale )
	{
		if ( join.getLeftTable() != sourceTable && join.getRightTable() != sourceTable )
			return;

		EncodedExpression encodedExpression = null;
		// An SQL join reuses its stored encoded expression, and the references are rewritten
		// through it. Other joins are re-encoded from their expression text.
		if ( join instanceof SQLJoin )
			encodedExpression = ( (SQLJoin) join ).getEncodedExpression();
		else
		{
			final SQLParserResult parseResult = EncodeDecodeHelper.encodeJoinExpression( join.getDataFoundation(), join.getExpression(), solver );
			encodedExpression = parseResult.getEncodedExpression();
		}

		List<Column> columns;
		if ( join.getLeftTable() == sourceTable )
		{
			join.setLeftTable( targetTable );
			columns = join.getLeftColumns();
		}
		else
		{
			join.setRightTable( targetTable );
			columns = join.getRightColumns();
		}

		for ( int i = 0; i < columns.size(); i++ )
		{
			final Column column = columns.get( i );
			if ( column.getTable() == sourceTable )
			{
				// Columns are matched by business name in the target table. A column without a
				// match keeps the source column.
				final Column aliasedColumn = getSimilarColumn( targetTable, column );
				if ( aliasedColumn != null )
					columns.set( i, aliasedColumn );
			}
		}

		for ( final ParsedPart part : encodedExpression.getParsedParts() )
		{
			if ( !( part instanceof ParsedReferencePart ) )
				continue;

			final ParsedReferencePart referencePart = (ParsedReferencePart) part;

			if ( referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE )
			{
				Column referencedColumn = (Column) referencePart.getReferencedObject();
				if ( sourceTable == referencedColumn.getTable() )
				{
					final Column aliasedColumn = getSimilarColumn( targetTable, referencedColumn );
					if ( aliasedColumn != null )
						referencePart.setReferencedObject( aliasedColumn );
				}
			}
		}

		final DecoderResult decoderResult = EncodeDecodeHelper.decodeJoinExpression( join.getDataFoundation(), encodedExpression, solver,
				pvLocale );
		join.setExpression( decoderResult.getDecodedExpression() );
	}

	/**
	 * Returns the first alias column whose business name equals the original's, or null when none
	 * does.
	 */
	private static Column getAliasedColumn( final AliasTable alias, final Column originalColumn )
	{
		for ( final Column aliasedColumn : alias.getColumns() )
			if ( aliasedColumn.getBusinessName().equals( originalColumn.getBusinessName() ) )
				return aliasedColumn;

		return null;
	}

	private static Column getSimilarColumn( final Table table, final Column originalColumn )
	{
		for ( final Column aliasedColumn : table.getColumns() )
			if ( aliasedColumn.getBusinessName().equals( originalColumn.getBusinessName() ) )
				return aliasedColumn;

		return null;
	}

	/**
	 * Can create a Join between tables.
	 * 
	 * @param dataFoundation
	 *            the dataFoundation whose data source parameters are checked.
	 * @param solver
	 *            the solver used
	 * @return true if the connection parameter says to support join
	 */
	public static boolean canCreateJoins( final DataFoundation dataFoundation, final IConnectionSolver solver )
	{
		final SQLDataSource dataSource = dataFoundation.getDataSource();
		try
		{
			// Resolving the connection or reading its parameters may throw CSException, which is
			// rethrown unchecked through NestedException.
			final RelationalConnection connection = solver.solveRelational( dataSource, false );
			PrmProperties prmProperties = solver.getCSService().getPRMProperties( connection );

			return prmProperties.isJoinSupported();
		}
		catch ( CSException e )
		{
			throw NestedException.create( e );
		}
	}

	/**
	 * Get if we can create cartesian products between tables.
	 * 
	 * @param dataFoundation
	 *            the dataFoundation whose data source parameters are checked.
	 * @param solver
	 *            the solver used
	 * @return true if the JOIN connection parameter is set and is not
	 *         STRUCTURE_JOIN.
	 */
	public static boolean canSupportCartesianProducts( final DataFoundation dataFoundation, final IConnectionSolver solver )
	{
		final SQLDataSource dataSource = dataFoundation.getDataSource();
		try
		{
			final RelationalConnection solveConnection = solver.solveRelational( dataSource, false );
			PrmProperties prmProperties = solver.getCSService().getPRMProperties( solveConnection );

			// A connection without the JOIN parameter set gives false. One whose JOIN value is
			// STRUCTURE_JOIN gives false as well.
			if ( !prmProperties.getParameterState( "JOIN" ) )
				return false;

			final boolean joinInStructure = prmProperties.getSQLParameter( "JOIN" ).equals( "STRUCTURE_JOIN" );
			return !joinInStructure;
		}
		catch ( CSException e )
		{
			throw NestedException.create( e );
		}
	}

	/**
	 * Get if the connection accepts joins on structure.
	 * 
	 * @param dataFoundation
	 *            the dataFoundation whose data source parameters are checked.
	 * @param solver
	 *            the solver used
	 * @return true if the connection parameter contains accepts join on
	 *         structure.
	 */
	public static boolean isStructuralJoin( final DataFoundation dataFoundation, final IConnectionSolver solver )
	{
		final SQLDataSource dataSource = dataFoundation.getDataSource();

		try
		{
			final RelationalConnection solveConnection = solver.solveRelational( dataSource, false );
			PrmProperties prmProperties = solver.getCSService().getPRMProperties( solveConnection );

			return prmProperties.isStructuralJoin();
		}
		catch ( CSException e )
		{
			throw NestedException.create( e );
		}
	}

	/**
	 * Create a filter on the column.
	 * 
	 * @param column
	 *            the column on which we compute the filter
	 * @param connectionSolver
	 *            the solver
	 * @return the filter associated to the column, null if no filter exist for
	 *         the column
	 */
	public static SQLJoin createFilter( final Column column, final IConnectionSolver connectionSolver )
	{
		final DataFoundation df = column.getTable().getDataFoundation();

		final List<Column> leftColumns = new ArrayList<Column>();
		final List<Column> rightColumns = new ArrayList<Column>();
		// The same column goes on both sides, so a parsed result with that single column is a
		// filter in the isFilter sense.
		leftColumns.add( column );
		rightColumns.add( column );

		// generate the filter expression on the column; exactly one is expected
		final ISQLJoinGenerator joinGenerator = JoinServiceFactory.createSQLJoinGenerator( connectionSolver, df );
		final List<String> joinExpressions = joinGenerator.generateSQLJoinExpressions( leftColumns, rightColumns );
		// No generated expression gives null. More than one is ambiguous and raises
		// IllegalStateException listing them.
		if ( joinExpressions.isEmpty() )
			return null;
		if ( joinExpressions.size() > 1 )
			throw new IllegalStateException( joinExpressions.toString() );

		final DatafoundationFactory factory = DatafoundationPackage.eINSTANCE.getDatafoundationFactory();
		final SQLJoin filter = factory.createSQLJoin();
		// These columns are replaced by the parsed ones when setJoinExpression succeeds. They
		// remain only if parsing fails, and that boolean result is ignored.
		filter.getLeftColumns().add( column );
		filter.getRightColumns().add( column );
		// Prompts found in the expression are not attached to the data foundation here.
		JoinHelper.setJoinExpression( df, filter, joinExpressions.get( 0 ), connectionSolver );
		filter.setCardinality( Cardinality.C1_1 );
		// The filter is returned without being added to the data foundation's joins.
		return filter;
	}
}
