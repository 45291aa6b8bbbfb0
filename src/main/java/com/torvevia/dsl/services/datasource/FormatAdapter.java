/*
 * Converts a display format's data format into a serialized pattern string in fmtlib pattern
 * syntax. A number format joins four sections (positive, negative, zero, undefined) and a date
 * format joins two (date, undefined). Each section is parsed from its text pattern and may be
 * followed by a color token. The sections are then joined with separator tokens and serialized. A
 * missing section leaves an empty slot between separators, an unparsable pattern raises
 * IllegalStateException, and any data format other than number or date yields null.
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoFmtToken;
import com.torvevia.i18n.fmtlib.BoNumberPatternString;
import com.torvevia.i18n.fmtlib.BoToken;
import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.ui.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class FormatAdapter 
{
	/**
	 * Returns null when displayFormat is null, when its data format is null, or when that format
	 * is neither a number nor a date format.
	 */
	public static String adaptDisplayFormat(DisplayFormat displayFormat)
	{
		String slFormat = null;
		if (displayFormat != null)
		{
			DataFormat dataFormat = displayFormat.getDataFormat();
			slFormat = adaptDataFormat(dataFormat);
		}
		return slFormat;	
	}
	
	//Return null if transformation is impossible
	 private static String adaptDataFormat(DataFormat dataFormat)
	 {
		 String slFormat = null;
		 if (dataFormat != null)
		 {
			 // Any other DataFormat type falls through both checks and leaves slFormat null.
			 if (dataFormat instanceof NumberFormat)
			 {
				 NumberFormat numberFormat = (NumberFormat)dataFormat;
				 slFormat = adaptNumberFormat(numberFormat);
			 }
			 else if (dataFormat instanceof DateFormat)
			 {
				 DateFormat dateFormat = (DateFormat)dataFormat;
				 slFormat = adaptDateFormat(dateFormat);
			 }
		 }		 
		 return slFormat;
	 }
	 
	 public static String adaptNumberFormat(final NumberFormat numberFormat)
	 {
		//Get Format
		TextFormat positiveFormat = numberFormat.getPositiveFormat();
		// Each section is converted on its own. A null section, or a section with no pattern
		// string, gives null and ends up as an empty slot.
		BoFmtPattern positiveBoFmtPattern = adaptNumberTextFormat(positiveFormat);
		
		TextFormat negativeFormat = numberFormat.getNegativeFormat();
		BoFmtPattern negativeBoFmtPattern = adaptNumberTextFormat(negativeFormat);
		
		TextFormat zeroFormat = numberFormat.getZeroFormat();
		BoFmtPattern zeroBoFmtPattern = adaptNumberTextFormat(zeroFormat);
		
		TextFormat undefinedFormat = numberFormat.getUndefinedFormat();
		BoFmtPattern undefinedBoFmtPattern = adaptNumberTextFormat(undefinedFormat);
		
		//Format positif;négatif;0;undefined patterns
		BoFmtPattern boFmtPattern = BoFmtPattern.createNumberInstance();
		if (positiveBoFmtPattern != null)
		{
			push_backTokens(boFmtPattern, positiveBoFmtPattern.getTokens());
		}
		// The three separators are appended whether or not the sections exist. For example, a
		// format with only a positive section gives the positive tokens followed by three empty
		// slots.
		boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
		if (negativeBoFmtPattern != null)
		{
			push_backTokens(boFmtPattern, negativeBoFmtPattern.getTokens());
		}
		boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
		if (zeroBoFmtPattern != null)
		{
			push_backTokens(boFmtPattern, zeroBoFmtPattern.getTokens());
		}
		boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
		if (undefinedBoFmtPattern != null)
		{
			push_backTokens(boFmtPattern, undefinedBoFmtPattern.getTokens());
		}
		
		//Format BoFmtPattern to String	
		BoNumberPatternString boNumberPatternString = BoNumberPatternString.createSerialInstance();
		return boNumberPatternString.toString(boFmtPattern);
	 }
	 
	 public static BoFmtPattern adaptNumberTextFormat(final TextFormat numberTextFormat)
	 {
		 BoFmtPattern boFmtPattern = null;
		 // Null is the signal for a missing section, which the caller skips while keeping its
		 // slot.
		 if((numberTextFormat == null) || (numberTextFormat.getFormat() == null))
			 return null;
		 
		 BoNumberPatternString boNumberPatternString = BoNumberPatternString.createSerialInstance();
		 boFmtPattern = BoFmtPattern.createNumberInstance();
		 // A parse failure throws instead of returning null, so one bad section aborts the whole
		 // format.
		 if (!boNumberPatternString.parse(numberTextFormat.getFormat(), boFmtPattern))
		 {
			 throw new IllegalStateException("Invalid format pattern string.");
		 }
		 // Only colors found in the color table add a token, and any other color is silently
		 // dropped. The lookup runs twice, once to test and once to append.
		 if (numberTextFormat.getColor() != null && adaptColor(numberTextFormat.getColor()) != null)
			 boFmtPattern.appendToken(adaptColor(numberTextFormat.getColor()));
		 
		 return boFmtPattern;
	 }
	 
	 public static String adaptDateFormat(final DateFormat dateFormat)
	 {
		//Get Format
		TextFormat textDateFormat = dateFormat.getDateFormat();
		BoFmtPattern dateBoFmtPattern = adaptDateTextFormat(textDateFormat);
	
		TextFormat textUndefinedFormat = dateFormat.getUndefinedFormat();
		BoFmtPattern undefinedBoFmtPattern = adaptDateTextFormat(textUndefinedFormat);
				
		//Format date;undefined patterns
		BoFmtPattern boFmtPattern = BoFmtPattern.createDateInstance();
		if (dateBoFmtPattern != null)
		{
			push_backTokens(boFmtPattern, dateBoFmtPattern.getTokens());
		}
		boFmtPattern.appendToken(BoFmtToken.BO_FT_SEPARATOR);
		if (undefinedBoFmtPattern != null)
		{
			push_backTokens(boFmtPattern, undefinedBoFmtPattern.getTokens());
		}
		
		//Format BoFmtPattern to String	
		BoDatePatternString datePatternString = BoDatePatternString.createSerialInstance();
		return datePatternString.toString(boFmtPattern);
	 }
	 
	 public static BoFmtPattern adaptDateTextFormat(final TextFormat textDateFormat)
	 {
		 BoFmtPattern boFmtPattern = null;
		 if((textDateFormat == null) || (textDateFormat.getFormat() == null))
			 return null;
		 
		 BoDatePatternString boDatePatternString = BoDatePatternString.createSerialInstance();
		 boFmtPattern = BoFmtPattern.createDateInstance();
		 // As with numbers, an unparsable date pattern throws and aborts the whole date format.
		 if (!boDatePatternString.parse(textDateFormat.getFormat(), boFmtPattern))
		 {
			 throw new IllegalStateException("Invalid format pattern string.");
		 }
		 if (textDateFormat.getColor() != null && adaptColor(textDateFormat.getColor()) != null)
			 boFmtPattern.appendToken(adaptColor(textDateFormat.getColor()));
		 
		 return boFmtPattern;
	 }

	 /**
	  * Maps sixteen exact RGB colors to fmtlib color tokens. A HashMap lookup goes through Color's
	  * equals and hashCode, so only a color whose components match an entry is found.
	  */
	 private static Map<Color, BoFmtToken> mapBoColorAndJavaColor = new HashMap<Color, BoFmtToken>();
	 static
	 {
		 mapBoColorAndJavaColor.put(new Color(0,0,0), BoFmtToken.BO_FT_CLR_BLACK);
		 mapBoColorAndJavaColor.put(new Color(255,255,255), BoFmtToken.BO_FT_CLR_WHITE);
		 mapBoColorAndJavaColor.put(new Color(255,0,0), BoFmtToken.BO_FT_CLR_RED);
		 mapBoColorAndJavaColor.put(new Color(0,255,0), BoFmtToken.BO_FT_CLR_GREEN);
		 mapBoColorAndJavaColor.put(new Color(0,0,255), BoFmtToken.BO_FT_CLR_BLUE);
		 mapBoColorAndJavaColor.put(new Color(255,255,0), BoFmtToken.BO_FT_CLR_YELLOW);
		 mapBoColorAndJavaColor.put(new Color(255,0,255), BoFmtToken.BO_FT_CLR_MAGENTA);
		 mapBoColorAndJavaColor.put(new Color(0,255,255), BoFmtToken.BO_FT_CLR_CYAN);
		 mapBoColorAndJavaColor.put(new Color(128,0,0), BoFmtToken.BO_FT_CLR_DARK_RED);
		 mapBoColorAndJavaColor.put(new Color(0,128,0), BoFmtToken.BO_FT_CLR_DARK_GREEN);
		 mapBoColorAndJavaColor.put(new Color(0,0,128), BoFmtToken.BO_FT_CLR_DARK_BLUE);
		 mapBoColorAndJavaColor.put(new Color(128,128,0), BoFmtToken.BO_FT_CLR_DARK_YELLOW);
		 mapBoColorAndJavaColor.put(new Color(128,0,128), BoFmtToken.BO_FT_CLR_DARK_MAGENTA);
		 mapBoColorAndJavaColor.put(new Color(0,128,128), BoFmtToken.BO_FT_CLR_DARK_CYAN);
		 mapBoColorAndJavaColor.put(new Color(192,192,192), BoFmtToken.BO_FT_CLR_LIGHT_GRAY);
		 mapBoColorAndJavaColor.put(new Color(96,96,96), BoFmtToken.BO_FT_CLR_GRAY);
	 }
	 /**
	  * Returns null for any color not in the table, and callers treat null as "no color token".
	  */
	 public static BoFmtToken adaptColor(Color color)
	 {
		 return mapBoColorAndJavaColor.get(color);
	 }
	 
	 //Add of tokens from Vector to BoFmtPattern
	 private static void push_backTokens(BoFmtPattern boFmtPattern, Vector tokens)
	 {
		 // The Vector is raw, so each element is cast to BoToken, and an element of another type
		 // throws ClassCastException.
		 for(Object tokObj:tokens)
		 {
			 BoToken tok = (BoToken)tokObj;
			 boFmtPattern.push_back(tok);
		 }
	 }
}
