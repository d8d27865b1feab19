/*
 * Holds the fields of one ASSET element and turns them into the display strings that the
 * asset-level getters return. processElement stores the text of each recognised child in its own
 * field, chosen by tag name, and ignores other tags. The getters then reformat those raw strings:
 * they map the fixed/float code, convert dates, and build the currency and rate-option strings.
 */
package com.brarotro.summit.node;

import com.brarotro.summit.util.SummitUtils;
import com.brarotro.tools.dom.AbstractDomParserObject;

import org.apache.log4j.Category;
import org.w3c.dom.Element;

/*
  <ASSET> 
    <PorS>Binary Option</PorS> 
    <Notional>8000000</Notional> 
    <MatDate>20020819</MatDate> 
    <EffDate>20020726</EffDate> 
    <Ccy>USD</Ccy>
    <INTEREST_FixFloat>FLO</INTEREST_FixFloat> 
    <INTEREST_dmIndex>EURIBOR</INTEREST_dmIndex> 
    <INTEREST_Term>06M</INTEREST_Term>
    <INTEREST_Amount>1.000</INTEREST_Amount> 
    <INTEREST_Interval>SEMI-</INTEREST_Interval> 
    <INTEREST_Spread>0.1</INTEREST_Spread>
  </ASSET>
*/
public class AssetNode extends AbstractDomParserObject {
  
  private String interestFixFloat;
  private String effectiveDate;
  private String matDate;
  private String ccy;
  private String notional;
  private String pors;
  private String interestDmIndex;
  private String interestTerm;
  private String spread;


  protected static Category log =
    Category.getInstance(com.brarotro.summit.node.AssetNode.class);

  protected void processElement(String name, Element element) 
  throws Exception {

    // Each branch keeps only the latest text for its tag, so a repeated tag overwrites the earlier
    // value.
    if(name.equals("INTEREST_FixFloat")) {
      this.interestFixFloat=  this.getNodeText(element);
    } else if (name.equals("EffDate")) {
      this.effectiveDate=  this.getNodeText(element);
    } else if (name.equals("MatDate")) {
      this.matDate=  this.getNodeText(element);
    } else if (name.equals("Notional")) {
      this.notional=  this.getNodeText(element);
    } else if (name.equals("PorS")) {
      this.pors=  this.getNodeText(element);
    } else if (name.equals("Ccy")) {
      this.ccy=  this.getNodeText(element);
    } else if (name.equals("INTEREST_dmIndex")) {
      this.interestDmIndex=  this.getNodeText(element);
    } else if (name.equals("INTEREST_Term")) {
      this.interestTerm=  this.getNodeText(element);
    } else if (name.equals("INTEREST_Spread")) {
      this.spread=  this.getNodeText(element);
    }
  }

  protected void processAttributes(Element element) throws Exception {
  }

  protected void processExclusion(String name, Element element) 
  throws Exception {
  }

  // FLO=Float, others are Fixed
  public String getInterestFixFloat() {
    // Only the exact code FLO yields FLOAT; any other value, such as FIX, gives FIXED.
    if (interestFixFloat.equals("FLO")) {
      return "FLOAT";
    } else {
      return "FIXED";
    }
  }

  public String getEffectiveDate() {
    return SummitUtils.convertDate("yyyyMMdd","dd MMM yyyy",effectiveDate);
  }

  public String getMatDate() {
    return SummitUtils.convertDate("yyyyMMdd","dd MMM yyyy",matDate);
  }

  public String getCurrencyAmount() {
    // Takes the text after the first dot. With no dot, indexOf gives -1, so s is the whole
    // notional; for example, 8000000 has length 7 and is left unpadded.
    String s= notional.substring(notional.indexOf(".")+1,notional.length());
    log.debug("Notional Change is: " + s);
    // A single decimal digit is padded to two and stored back into notional, so Ccy GBP with
    // Notional 1000000.5 gives GBP 1000000.50.
    if (s.length() < 2) {
      notional = notional + "0";
    }
    return this.ccy + " " + notional;
  }

  public String getPors() {
    return pors;
  }

  // <CCY>-<INTEREST_dmIndex>-<INTEREST_Term>
  public String getFloatingRateOption() {
    // A missing term becomes empty and is kept in the field, so USD, EURIBOR and no term give
    // USD-EURIBOR-.
    if (interestTerm==null) {
      interestTerm="";
    }
    return this.ccy + "-" + this.interestDmIndex + "-" + interestTerm.trim();
  }

// <INTEREST_Spread>
  public String getSpread() {
    if (spread==null) {
      return "";
    } else {
      return spread;
    }
  }

}
