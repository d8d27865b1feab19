/*
 * Drives SummitMessageParser through the MessageParser interface with swaption XML built from
 * fixed fragments, followed by name=value tag lines. The main case expects XML fields to come out
 * as flat keys, some with a [A] or [B] leg suffix, and tag lines to be merged over them. The other
 * cases expect null when the closing tag is missing, a dump file plus MessageException for XML
 * that is not well-formed, and MessageException when Env is absent.
 */
package com.brarotro.summit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.brarotro.scrittura.remote.MessageException;
import com.brarotro.scrittura.remote.MessageParser;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

public class SummitMessageParserTest {

  /**
   * The customer and trade date here are expected back as legalName[B] and TradeDate.
   */
  private static final String ENV =
    "<Env><ENV><Cust>BANK C</Cust><TradeDate>20020715</TradeDate></ENV></Env>";

  /**
   * Two legs, read as leg A and leg B: a paying floating leg, and a receiving fixed leg with no
   * index, term, spread or dates, which is why the B values below are "USD-null-" and "".
   */
  private static final String ASSETS = "<Assets>"
    + "<ASSET><PorS>P</PorS><Notional>1.5</Notional><MatDate>20050831</MatDate>"
    + "<EffDate>20010829</EffDate><Ccy>USD</Ccy><INTEREST_FixFloat>FLO</INTEREST_FixFloat>"
    + "<INTEREST_dmIndex>LIBOR</INTEREST_dmIndex><INTEREST_Term>06M</INTEREST_Term>"
    + "<INTEREST_Spread>0.1</INTEREST_Spread></ASSET>"
    + "<ASSET><PorS>R</PorS><Notional>8000000</Notional><Ccy>USD</Ccy>"
    + "<INTEREST_FixFloat>FIX</INTEREST_FixFloat></ASSET></Assets>";

  private MessageParser parser = new SummitMessageParser();

  /**
   * Wraps a Definition body in SWAPTION and Body with the fixed TradeId T-1, which the main test
   * expects as CommonReferenceID.
   */
  private static String swaption(String definition) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SWAPTION><Body><Definition>"
      + "<TradeId>T-1</TradeId><TradeType>SWOPT</TradeType>" + definition
      + "</Definition></Body></SWAPTION>";
  }

  @Test
  public void mapsXmlAndMergesTagLinesOverIt() throws Exception {
    // The tag lines follow the XML after a newline, and the spaces around '=' in the DocumentType
    // line are expected to be dropped.
    Map map = parser.parseMessage(swaption(ENV + ASSETS) + "\nbranch=LDN\nDocumentType = CONFIRM\n");

    assertEquals("T-1", map.get("CommonReferenceID"));
    assertEquals("Swaption", map.get("ProductDefID"));
    assertEquals("BANK C", map.get("legalName[B]"));
    assertEquals("FLOAT", map.get("legType[A]"));
    assertEquals("FIXED", map.get("legType[B]"));
    assertEquals("BANK A", map.get("payerPartyReference[A]"));
    assertEquals("BANK C", map.get("payerPartyReference[B]"));
    // A notional of 1.5 is expected to come out with two decimals, while 8000000 is expected
    // unchanged.
    assertEquals("USD 1.50", map.get("currencyAmount[A]"));
    assertEquals("USD 8000000", map.get("currencyAmount[B]"));
    assertEquals("USD-LIBOR-06M", map.get("floatingRateOption[A]"));
    assertEquals("USD-null-", map.get("floatingRateOption[B]"));
    assertEquals("0.1", map.get("spread[A]"));
    assertEquals("", map.get("spread[B]"));
    // The Env TradeDate 20020715 is expected in the form day, short month name, year: 15 Jul 2002.
    assertEquals("15 Jul 2002", map.get("TradeDate"));
    assertEquals("29 Aug 2001", map.get("effectiveDate"));
    assertEquals("31 Aug 2005", map.get("terminationDate"));
    assertEquals("LDN", map.get("branch"));
    assertEquals("CONFIRM", map.get("DocumentType"));
  }

  @Test
  public void givesNullWithoutTheClosingTag() throws Exception {
    assertNull(parser.parseMessage("<SWAPTION>\nbranch=LDN\n"));
  }

  @Test
  public void dumpsXmlThatIsNotWellFormedAndThrows() throws Exception {
    File dump = new File("UnparseableSummitMessage.xml");
    // Deleting any earlier dump first ensures the check below reads the file written by this run
    // and not a stale one.
    dump.delete();
    String xml = "<SWAPTION><Body></SWAPTION>";
    try {
      parser.parseMessage(xml + "\nbranch=LDN\n");
      fail("expected MessageException");
    } catch (MessageException expected) {
    }
    // The dump file in the working directory is expected to hold only the XML part, without the
    // tag lines.
    assertEquals(xml, new String(Files.readAllBytes(dump.toPath()), "UTF-8"));
  }

  /**
   * The XML is well-formed but has no Env block, which is expected to throw.
   */
  @Test(expected = MessageException.class)
  public void throwsWhenWellFormedXmlHasNoEnv() throws Exception {
    parser.parseMessage(swaption(ASSETS) + "\nbranch=LDN\n");
  }
}
