/*
 * Checks that SummitUtils.convertDate gives null instead of throwing for text that does not match
 * the input pattern.
 */
package com.brarotro.summit.util;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SummitUtilsTest {

  @Test
  public void givesNullForADateThatCannotBeParsed() {
    assertNull(SummitUtils.convertDate("yyyyMMdd", "dd MMM yyyy", "July 15"));
  }
}
