package com.brarotro.summit.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Category;

public class SummitUtils {

	protected static Category log = Category.getInstance(SummitUtils.class);

	/**
	 * Converts from one DateFormat to another
	 * 
	 * @param inputFormat
	 *            Input dateformat String (see SimpleDateFormat)
	 * @param outputFormat
	 *            Output dateformat String (see SimpleDateFormat)
	 * @param dateString
	 *            Date to convert, in the input format
	 * @return the date in the output format, or null if it could not be parsed
	 */
	public static String convertDate(String inputFormat, String outputFormat,
			String dateString) {

		// Stays null when parsing fails; a bad pattern throws instead.
		String result = null;
		try {
			// Fresh instances per call, since SimpleDateFormat is not thread-safe.
			SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
			// Lenient parsing can accept out-of-range fields and ignores trailing text.
			Date d = sdf.parse(dateString);
			sdf = new SimpleDateFormat(outputFormat);
			result = sdf.format(d);
		} catch (ParseException e) {
			log.error("Unable to parse date: " + dateString, e);
		}

		return result;

	}

}
