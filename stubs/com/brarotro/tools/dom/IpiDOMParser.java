// Stand-in for the DOM tool library's parser, which can't be had here: the JDK's DOM parser reads
// the text, and the document element goes to the root node.
package com.brarotro.tools.dom;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class IpiDOMParser {

  /**
   * Throws when the text is not well-formed XML.
   */
  public void parse(String xml, AbstractDomParserObject root) throws Exception {
    Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new InputSource(new StringReader(xml)));
    root.parse(document.getDocumentElement(), null);
  }
}
