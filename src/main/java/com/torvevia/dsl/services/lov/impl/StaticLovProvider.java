/*
 * Lists values from rows stored inside the LOV definition itself, with no query and no parameters.
 * populateMembers reads rows in order up to an optional maximum and looks up each visible column's
 * string value by row id. It converts each value by column type: numbers become Double, date-time
 * epoch milliseconds become a Date, and dates become the UTC calendar day at local midnight. Each
 * member gets a caption, a key when the mapping column has one, and one property per visible
 * column. The parameter and answer methods are empty, since no values need substituting.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public final class StaticLovProvider extends AbstractCachedLovProvider {
	private final StaticLov staticLov;

	private final int mappingIndex;

	private StaticLovProvider(StaticLov staticLov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex) {
		super(lovInfo, settings);
		this.staticLov = staticLov;
		this.mappingIndex = mappingIndex;
	}

	public static StaticLovProvider createStaticLovProvider(StaticLov staticLov, LovInfo lovInfo,
			LovProviderSettings settings, int mappingIndex) {
		if (staticLov == null) {
			throw new LOVException(Messages.NULL_LOV);
		}
		if (staticLov.getColumns().size() == 0) {
			throw new LOVException(Messages.STATIC_NULL_STRUCTURE);
		}
		return new StaticLovProvider(staticLov, lovInfo, settings, mappingIndex);
	}

	/**
	 * This method does no range check; a mapping index past the visible columns raises
	 * IndexOutOfBoundsException.
	 */
	public boolean hasKeyValues() {
		LovColumnImpl column = (LovColumnImpl) getColumns().get(getColumnMappingIndex());
		return column.isWithKey();
	}

	public boolean isHierarchical() {
		return false;
	}

	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
		return MemberSelectionMode.LEAF;
	}

	public boolean isUserDelegatedSearchAllowed() {
		return false;
	}

	public boolean isDelegatedSearchMandatory() {
		return false;
	}

	public int getLevelCount() {
		return 1;
	}

	public int getColumnMappingIndex() {
		return this.mappingIndex < 0 ? 0 : this.mappingIndex;
	}

	public List<LovColumn> getColumns() {
		List<LovColumn> newLovColumns = new ArrayList();
		for (StaticLovColumn column : getVisibleColumns()) {
			// The display name serves as both name and technical name, so property names in
			// populateMembers match these columns.
			newLovColumns.add(new LovColumnImpl(column.getName(), "", column.getName(), LovHelper
					.getResultValueType(column.getType()), column.getKeyColumn() != null));
		}

		return newLovColumns;
	}

	/**
	 * Includes hidden columns, unlike getVisibleColumns.
	 */
	public List<com.torvevia.mds.parameter.lov.LovColumn> getAllColumns() {
		return this.staticLov.getColumns();
	}

	public List<StaticLovRow> getAllRows() {
		return this.staticLov.getRows();
	}

	protected List<Member> populateMembers(List<Member> path) {
		List<StaticLovColumn> staticLovColumns = getVisibleColumns();
		StaticLovColumn captionColumn = staticLovColumns.get(getColumnMappingIndex());
		StaticLovColumn keyColumn = (StaticLovColumn) staticLovColumns.get(getColumnMappingIndex()).getKeyColumn();

		List<Member> members = new ArrayList();
		List<StaticLovRow> lovRows = this.staticLov.getRows();

		// With 50 rows, an enabled max of 20 gives 20 and a max of 80 stays at 50, so the loop
		// never reads past the row list.
		int maxRows = lovRows.size();
		if ((this.staticLov.isMaxRowsEnabled()) && (this.staticLov.getMaxRows() < maxRows)) {
			maxRows = this.staticLov.getMaxRows();
		}

		for (int rowIndex = 0; rowIndex < maxRows; rowIndex++) {
			// Cell values are stored per column under the row id, not the row position.
			int rowId = lovRows.get(rowIndex).getId();

			Member member = MemberFactory.eINSTANCE.createMember();

			String captionValue = captionColumn.getData().map().get(Integer.valueOf(rowId));
			Object caption;
			switch (captionColumn.getType()) {
			// A DATE caption becomes a medium-style text of its UTC calendar day. Long.parseLong
			// throws NumberFormatException, an IllegalArgumentException, on both bad and null
			// text, so the raw string is kept.
			case DATE:
				try {
					caption = epochDateUTCToDisplay(Long.parseLong(captionValue));
				} catch (IllegalArgumentException ex) {
					caption = captionValue;
				}
				break;
			case DATE_TIME:
				try {
					// A DATE_TIME caption keeps the exact instant, with no shift to a calendar
					// day.
					caption = new Date(Long.parseLong(captionValue));
				} catch (IllegalArgumentException ex) {
					caption = captionValue;
				}
				break;
			case NUMERIC:
				try {
					caption = Double.valueOf(captionValue);
				} catch (IllegalArgumentException | NullPointerException ex) {
					caption = captionValue;
				}
				break;
			case KEY_STRING:
			case STRING:
			default:
				// Strings and any unlisted type keep the raw value, which may be null when the row
				// has no cell.
				caption = captionValue;
			}

			LovHelper.initializeMemberCaption(member, caption);

			// Without a key column the key is left unset, unlike the SQL provider, which falls
			// back to the caption field.
			if (keyColumn != null) {
				LovHelper.initializeMemberKey(member, keyColumn.getData().map().get(Integer.valueOf(rowId)));
			}

			// A bad numeric or date value still adds a property, holding placeholder text, so
			// every listed type yields exactly one property; types not listed add none.
			for (int i = 0; i < staticLovColumns.size(); i++) {
				StaticLovColumn column = staticLovColumns.get(i);
				String strValue = column.getData().map().get(Integer.valueOf(rowId));
				switch (column.getType()) {
				case STRING:
				case KEY_STRING:
					member.getProperties().add(LovHelper.createMemberProperty(column.getName(), strValue, false));
					break;
				case NUMERIC:
					try {
						Double numericValue = Double.parseDouble(strValue);
						member.getProperties().add(LovHelper.createMemberProperty(column.getName(), numericValue, false));
					} catch (IllegalArgumentException | NullPointerException ex) {
						member.getProperties().add(
								LovHelper.createMemberProperty(column.getName(), "Invalid Number format", false));
					}
					break;
				case DATE:
					try {
						long milliseconds = Long.parseLong(strValue);
						// DATE properties hold local midnight of the UTC day as a Date, while DATE
						// captions are formatted text.
						Date date = new Date(convertUTCtoUI(milliseconds));
						member.getProperties().add(LovHelper.createMemberProperty(column.getName(), date, false));
					} catch (IllegalArgumentException ex) {
						member.getProperties().add(
								LovHelper.createMemberProperty(column.getName(), "Invalid Date format", false));
					}
					break;
				case DATE_TIME:
					try {
						long milliseconds = Long.parseLong(strValue);
						Date date = new Date(milliseconds);
						member.getProperties().add(LovHelper.createMemberProperty(column.getName(), date, false));
					} catch (IllegalArgumentException ex) {
						member.getProperties().add(
								LovHelper.createMemberProperty(column.getName(), "Invalid Date format", false));
					}
				}
			}

			members.add(member);
		}
		return members;
	}

	protected String epochDateUTCToDisplay(long timeUTC) {
		// If formatting throws, the fallback is the local-midnight milliseconds written as a
		// decimal string.
		String strUI = String.valueOf(convertUTCtoUI(timeUTC));
		try {
			Date ori = new Date(convertUTCtoUI(timeUTC));
			// Medium style in the default locale.
			DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
			strUI = dateFormat.format(ori);
		} catch (Exception e) {
		}
		return strUI;
	}

	// Keeps the UTC calendar date and returns midnight of that date in the local time zone
	private long convertUTCtoUI(long timeUTC) {
		// Reading the fields in UTC keeps the stored day: an instant at 23:00 UTC in a zone at
		// UTC+2 would otherwise land on the next local day.
		Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		calendar.setTimeInMillis(timeUTC);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// Uses the default time zone and locale. Setting every field down to milliseconds drops
		// the current time, so getTimeInMillis recomputes the result from the copied date alone.
		Calendar calendarUI = new GregorianCalendar();
		calendarUI.set(Calendar.YEAR, year);
		calendarUI.set(Calendar.MONTH, month);
		calendarUI.set(Calendar.DAY_OF_MONTH, day);
		calendarUI.set(Calendar.HOUR_OF_DAY, 0);
		calendarUI.set(Calendar.MINUTE, 0);
		calendarUI.set(Calendar.SECOND, 0);
		calendarUI.set(Calendar.MILLISECOND, 0);
		return calendarUI.getTimeInMillis();
	}

	public List<Parameter> getNeededParameters() {
		// No parameters exist, so nothing ever needs an answer.
		return new ArrayList();
	}

	public List<Parameter> getParameters() {
		return new ArrayList();
	}

	public boolean prepareToRefresh() {
		return true;
	}

	/**
	 * Answers are ignored because the stored rows take no parameters.
	 */
	public void provideAnswers(List<Answer> answer) {
	}

	protected List<StaticLovColumn> getVisibleColumns() {
		List<StaticLovColumn> columns = new ArrayList();
		for (com.torvevia.mds.parameter.lov.LovColumn column : this.staticLov.getColumns()) {
			// Only non-hidden StaticLovColumn instances are kept; columns of any other type are
			// dropped, and the mapping index counts within this filtered list.
			if (((column instanceof StaticLovColumn)) && (!((StaticLovColumn) column).isHidden())) {
				columns.add((StaticLovColumn) column);
			}
		}
		return columns;
	}
}
