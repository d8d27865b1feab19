package com.brarotro.summit;

import com.brarotro.summit.node.AssetsNode;
import com.brarotro.summit.node.SummitDefinition;
import com.brarotro.tools.dom.IpiDOMParser;

import java.io.FileWriter;
import java.util.HashMap;

import org.apache.log4j.Category;

/**
 * Main class that converts the XML message passed to it into
 * a HashMap object for later use.
 */
public class SummitParser {


  protected static Category log =
    Category.getInstance(com.brarotro.summit.SummitParser.class);

  /* Example 

  <?xml version="1.0" encoding="UTF-8"?>
  <Trades>
    <Body>
      <Definition>
        <TradeId>1234-1234-1234-1234</TradeId>
        <TradeType>SWOPT</TradeType>
        <Env>
          <ENV>
            <Cust>BANK B</Cust>
            <TradeDate>20020715</TradeDate>
          </ENV>
        </Env>
        <Assets>
          <ASSET> 
            <PorS>Binary Option</PorS> 
            <Notional>8000000</Notional> 
            <MatDate>20020819</MatDate> 
            <EffDate>20020726</EffDate> 
            <Ccy>USD</Ccy>
          </ASSET> 
        </Assets>
      </Definition>
    </Body>
  </Trades>
  */
  public SummitParser() {
    super();
  }

  /**
   * Returns null when the XML cannot be parsed, otherwise the map of fixed keys built from the
   * definition.
   */
  public HashMap convertToHashMap(String messageString) {
    log.debug("Now starting SummitParser.java");
    SummitDefinition definition = parse(messageString);
    HashMap hm = null;
    if (definition != null) {
      hm = collectKeyValuePairs(definition);
    }
    return hm;
  }

  /**
   * Any parse failure writes the raw message to UnparseableSummitMessage.xml in the working
   * directory and returns null. Each dump overwrites the previous one, and an error while writing
   * is only logged.
   */
  private SummitDefinition parse(String messageString) {
    try {
      IpiDOMParser parser = new IpiDOMParser();
      SummitDefinition definition = new SummitDefinition();
      log.debug("Starting parse of Summit message");
      parser.parse(messageString, definition);
      log.debug("Successful parse of Summit message");
      return definition;
    } catch (Exception e) {
      String filename="UnparseableSummitMessage.xml";
      log.error("Unable to parse Summit message. Content saved in file "
        + filename, e);
      try {
        FileWriter fw = new FileWriter(filename);
        fw.write(messageString, 0, messageString.length());
        fw.close();
      } catch (Exception e2) {
        log.error("while dumping unparseable content: ", e2);
      }
    }
    return null;
  }

  /**
   * Both legs are read, so the message needs at least two ASSET elements, plus Env with an ENV
   * child, TradeType, PorS and INTEREST_FixFloat. A missing piece surfaces as a runtime exception,
   * not a null entry.
   */
  private HashMap collectKeyValuePairs(SummitDefinition input) {
    // The [A] side party keys are fixed to BANK A, and the [B] side always comes from Cust.
    HashMap hmResult = new HashMap();

    // CommonReferenceID=<TradeID>
    hmResult.put("CommonReferenceID", input.getTradeId());
    // ProductDefID=<TradeType>
    hmResult.put("ProductDefID", input.getTradeType());
    // legalName[A]=BANK A
    hmResult.put("legalName[A]", "BANK A");
    // legalName[B]=<cust>
    hmResult.put("legalName[B]", input.getCustomer());
    // TradeDate=(11 Mar 2002, tradedate in FpML pattern)
    hmResult.put("TradeDate", input.getTradeDate());
    // branch=NY
    hmResult.put("branch", "NY");
    // legType[A]=FIXED, or =FLOAT <INTEREST_FixFloat>
    //   where FLO=Float, others are Fixed
    hmResult.put("legType[A]", input.getInterestFixFloat(AssetsNode.ASSET_A));
    hmResult.put("legType[B]", input.getInterestFixFloat(AssetsNode.ASSET_B));
    // effectiveDate=(29 Aug 2001) EffectiveDate in FpML pattern
    hmResult.put("effectiveDate", input.getEffectiveDate());
    // terminationDate=(31 Aug 2005) Mat Date in FpML pattern
    hmResult.put("terminationDate", input.getMatDate());
    // currencyAmount[A]=GBP 1000000 <CCY + " " + NOTIONAL>
    hmResult.put("currencyAmount[A]", input.getCurrencyAmount(AssetsNode.ASSET_A));
    // currencyAmount[B]=GBP 1000000 <CCY + " " + NOTIONAL>
    hmResult.put("currencyAmount[B]", input.getCurrencyAmount(AssetsNode.ASSET_B));
    // payerPartyReference[A]=<BANK A if 'P' otherwise <cust>
    hmResult.put("payerPartyReference[A]", input.getPayerPartyReference(AssetsNode.ASSET_A));
    // payerPartyReference[B]=<BANK A if 'P' otherwise <cust>
    hmResult.put("payerPartyReference[B]", input.getPayerPartyReference(AssetsNode.ASSET_B));
    //   <CCY>-<INTEREST_dmIndex>-<INTEREST_Term>
    hmResult.put("floatingRateOption[A]", input.getFloatingRateOption(AssetsNode.ASSET_A));
    hmResult.put("floatingRateOption[B]", input.getFloatingRateOption(AssetsNode.ASSET_B));
    // <INTEREST_Spread>
    hmResult.put("spread[A]", input.getSpread(AssetsNode.ASSET_A));
    hmResult.put("spread[B]", input.getSpread(AssetsNode.ASSET_B));
    // Party[A]=BANK A
    hmResult.put("Party[A]", "BANK A");
    // Party[B]=<cust>
    hmResult.put("Party[B]", input.getCustomer());
    // partyReference[A]=BANK A
    hmResult.put("partyReference[A]", "BANK A");
    // partyReference[B]=<cust>
    hmResult.put("partyReference[B]", input.getCustomer());

    // ProductDefDisplay=Swaption
    hmResult.put("ProductDefDisplay","Swaption");
    // Holds the same value as ProductDefID, with SWOPT already mapped to Swaption.
    hmResult.put("TradeType",input.getTradeType());
    // DocumentDispatch is always present, with an empty value.
    hmResult.put("DocumentDispatch","");

    return hmResult;
  }

}
