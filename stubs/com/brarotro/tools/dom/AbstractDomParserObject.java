// Stand-in for the DOM tool library's node base class, which can't be had here. Only the members
// that the project's nodes call or implement are written.
package com.brarotro.tools.dom;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class AbstractDomParserObject {

  /**
   * Reads the element's attributes, then hands every element below it, at any depth and in
   * document order, to processElement.
   */
  public void parse(Element element, AbstractDomParserObject parent) throws Exception {
    processAttributes(element);
    NodeList descendants = element.getElementsByTagName("*");
    for (int i = 0; i < descendants.getLength(); i++) {
      Element descendant = (Element)descendants.item(i);
      processElement(descendant.getTagName(), descendant);
    }
  }

  protected String getNodeText(Element element) {
    return element.getTextContent();
  }

  protected abstract void processElement(String name, Element element) throws Exception;

  protected abstract void processAttributes(Element element) throws Exception;

  protected abstract void processExclusion(String name, Element element) throws Exception;
}
