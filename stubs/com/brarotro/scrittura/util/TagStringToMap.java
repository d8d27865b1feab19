// Stand-in for the host document system's tag reader, which can't be had here. It reads one
// name=value tag a line, such as branch=LDN or legalName[B]=BANK C.
package com.brarotro.scrittura.util;

import java.util.HashMap;
import java.util.Map;

public class TagStringToMap {

  /**
   * Splits each line at its first '=' and trims the name and the value. Blank lines are skipped;
   * any other line without '=' throws IllegalArgumentException.
   */
  public static Map Convert(String tagString) {
    HashMap tags = new HashMap();
    String[] lines = tagString.split("\n");
    for (int i = 0; i < lines.length; i++) {
      String line = lines[i];
      if (line.trim().length() == 0) {
        continue;
      }
      int equals = line.indexOf('=');
      if (equals < 0) {
        throw new IllegalArgumentException("Tag line without '=': " + line);
      }
      tags.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
    }
    return tags;
  }
}
