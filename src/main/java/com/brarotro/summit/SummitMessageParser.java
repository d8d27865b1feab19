package com.brarotro.summit;

import com.brarotro.scrittura.remote.MessageException;
import com.brarotro.scrittura.remote.MessageParser;
import com.brarotro.scrittura.util.TagStringToMap;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Category;

public class SummitMessageParser implements MessageParser {

  private static final Category log =
    Category.getInstance(SummitMessageParser.class);

  public SummitMessageParser() {
    super();
  }

  /**
   * Splits the message at the closing SWAPTION tag. The XML up to and including the tag goes to
   * SummitParser, and the text after it is read by TagStringToMap. Returns null when the tag is
   * absent or sits at index 0.
   */
  public Map parseMessage(String messageString) throws MessageException {
    log.debug("Now in SummitMessageParser.java");
    HashMap xmlMap = null;
    // Get Index for </SWAPTION> (the tag is 11 characters long)
    int swaptionXMLTagIndex = messageString.indexOf("</SWAPTION>");
    // Check that the end swaption tag is present after the start of the message
    if (swaptionXMLTagIndex > 0) {
      try {
        // Get the tag data
        String sHashSubMessageString = messageString.substring(swaptionXMLTagIndex + 11, messageString.length());
        log.debug("TAG DATA IS: " + sHashSubMessageString);
        // Convert tag data to viable hashmap
        HashMap tagData = (HashMap)TagStringToMap.Convert(sHashSubMessageString);
        log.debug("TAGDATA MAP: " + tagData);
        // Get XML Message as substring based on end swaption tag
        sHashSubMessageString = messageString.substring(0,swaptionXMLTagIndex + 11);
        SummitParser parser = new SummitParser();
        xmlMap = parser.convertToHashMap(sHashSubMessageString);
        // Tag data is merged last, so a key it shares with the XML map replaces the XML value. If
        // the XML failed to parse, xmlMap is null here and the exception is rethrown as
        // MessageException.
        xmlMap.putAll(tagData);
        log.debug("XMLMAP with NEW tag data: " + xmlMap);
      } catch (Exception e) {
        log.error("Unable to parse message: " + e.getMessage(), e);
        // Only the message text goes into MessageException; the full cause is only logged.
        throw new MessageException(e.getMessage());
      }
    }

    // return the parsed and populated HashMap
    return xmlMap;

  }
}
