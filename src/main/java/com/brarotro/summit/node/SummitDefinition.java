/*
 * Root object for a Definition element: it keeps the TradeId and TradeType text and builds an
 * EnvNode and an AssetsNode from the Env and Assets children. Its getters are the single entry
 * point for the trade's values. Party and date queries go to the EnvNode's child, and leg queries,
 * selected by ASSET_A or ASSET_B, go to the AssetsNode.
 */
package com.brarotro.summit.node;

import com.brarotro.tools.dom.AbstractDomParserObject;

import org.apache.log4j.Category;
import org.w3c.dom.Element;

public class SummitDefinition extends AbstractDomParserObject {

  protected static Category log =
    Category.getInstance(com.brarotro.summit.node.SummitDefinition.class);

  private String tradeId;
  private String tradeType;
  private EnvNode envNode;
  private AssetsNode assetsNode;

  protected void processExclusion(String pElementName, Element pElement) throws Exception {

  }

  protected void processElement(String pName, org.w3c.dom.Element pElement) throws Exception {
    log.debug("SummitDefinition pName is: "+pName);
    if ( pName.equals("TradeId") ){
      tradeId = getNodeText(pElement);
    } else if ( pName.equals("TradeType") ) {
      tradeType = getNodeText(pElement);
    } else if ( pName.equals("Env") ) {
      EnvNode envMsg = new EnvNode();
      envMsg.parse(pElement,this);
      envNode = envMsg;
    } else if ( pName.equals("Assets") ) {
      AssetsNode assetsMsg = new AssetsNode();
      assetsMsg.parse(pElement,this);
      assetsNode = assetsMsg;
    }
  }

  protected void processAttributes(org.w3c.dom.Element pElement) throws Exception {
    // NO ATTRIBS FOR THIS CLASS
  }

  public String getTradeId() {
    return tradeId;
  }

  public String getTradeType() {
    // The Summit code SWOPT is shown as Swaption; any other type passes through unchanged.
    if (tradeType.equals("SWOPT")) {
      return "Swaption";
    } else {
      return tradeType;
    }
  }

  public String getCustomer() {
    // Needs both Env and its ENV child to have been parsed, since the chain dereferences each one.
    return envNode.getEnvChildNode().getCustomer();
  }

  public String getTradeDate() {
    return envNode.getEnvChildNode().getTradeDate();
  }

  public String getInterestFixFloat(int asset) {
    return assetsNode.getInterestFixFloat(asset);
  }

  public String getPayerPartyReference(int asset) {
    // A PorS value of exactly P makes BANK A the payer; anything else, including Binary Option in
    // the sample, names the customer.
    if (assetsNode.getPors(asset).equals("P")) {
      return "BANK A";
    } else {
      return this.getCustomer();
    }

  }

  public String getCurrencyAmount(int asset) {
    return assetsNode.getCurrencyAmount(asset);
  }

  public String getFloatingRateOption(int asset) {
    return assetsNode.getFloatingRateOption(asset);
  }
  
  public String getSpread(int asset) {
    return assetsNode.getSpread(asset);
  }

  public String getEffectiveDate() {
    return assetsNode.getEffectiveDate();
  }

  public String getMatDate() {
    return assetsNode.getMatDate();
  }

}
