/*
 * Reads the Cust and TradeDate children of an ENV element into fields, then returns the customer
 * as given and the trade date reformatted.
 */
package com.brarotro.summit.node;

import com.brarotro.summit.util.SummitUtils;
import com.brarotro.tools.dom.AbstractDomParserObject;

import org.apache.log4j.Category;
import org.w3c.dom.Element;

// Environment Child Node
//   <ENV>
//     <Cust>BANK B</Cust> 
//     <TradeDate>20020715</TradeDate>
//   </ENV>
public class EnvChildNode extends AbstractDomParserObject {

  protected static Category log =
    Category.getInstance(com.brarotro.summit.node.EnvChildNode.class);

  private String customer;
  private String tradeDate;

  protected void processExclusion(String pElementName, Element pElement) throws Exception {
  }

  protected void processAttributes(org.w3c.dom.Element pElement) throws Exception {
  }

  protected void processElement(String pName, org.w3c.dom.Element pElement) throws Exception {
    log.debug("EnvChildNode.java pName is: "+pName) ;
    // Other child tags are only logged above and are otherwise ignored.
    if (pName.equals("Cust")) {
      customer=getNodeText(pElement);
    } else if (pName.equals("TradeDate")) {
      tradeDate=getNodeText(pElement);
    }

  }

  public String getCustomer() {
    return customer;
  }

  /**
   * Passes the raw text, with input pattern yyyyMMdd and output pattern dd MMM yyyy, to
   * SummitUtils.convertDate.
   */
  public String getTradeDate() {
    return SummitUtils.convertDate("yyyyMMdd","dd MMM yyyy",tradeDate);
  }
}
