/*
 * Wraps an Env element whose ENV child is parsed into an EnvChildNode; callers reach it through
 * getEnvChildNode to read the customer and trade date.
 */
package com.brarotro.summit.node;

import com.brarotro.tools.dom.AbstractDomParserObject;

import org.apache.log4j.Category;
import org.w3c.dom.Element;

// Environment Node
// <Env>
//     <ENV>
//       <Cust>BANK B</Cust> 
//       <TradeDate>20020715</TradeDate> </ENV>
// </Env>
public class EnvNode extends AbstractDomParserObject {

  protected static Category log =
    Category.getInstance(com.brarotro.summit.node.EnvNode.class);

  private EnvChildNode envChildNode;

  protected void processExclusion(String pElementName, Element pElement) throws Exception {
  }

  protected void processAttributes(org.w3c.dom.Element pElement) throws Exception {
  }

  protected void processElement(String pName, org.w3c.dom.Element pElement) throws Exception {
    log.debug("EnvNode.java pName is: "+pName);
    // Only ENV children are parsed. With several, the last one replaces the earlier ones; with
    // none, the getter returns null.
    if ( pName.equals("ENV") ) {
      EnvChildNode envChild= new EnvChildNode();
      envChild.parse(pElement,this);
      envChildNode = envChild;
    }
  }
  
  public EnvChildNode getEnvChildNode() {
    return envChildNode;
  }

}
