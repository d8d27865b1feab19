/*
 * Collects the ASSET children of an Assets element as AssetNode objects in document order and
 * exposes their values by position. ASSET_A and ASSET_B are list indexes 0 and 1, so the first
 * ASSET is leg A and the second is leg B. The per-leg getters delegate to that AssetNode, and the
 * date getters always read the first one.
 */
package com.brarotro.summit.node;

import com.brarotro.tools.dom.AbstractDomParserObject;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class AssetsNode extends AbstractDomParserObject {
  
  private ArrayList assets = new ArrayList();
  public static int ASSET_A=0;
  public static int ASSET_B=1;

  protected void processElement(String name, Element element) 
    throws Exception {

      // Each ASSET gets its own AssetNode, which is parsed with this node as parent and then
      // appended, so list position matches document order.
      if(name.equals("ASSET")) {
	AssetNode assetNode= new AssetNode();
	assetNode.parse(element,this);
	assets.add(assetNode);
      }
  }

  protected void processAttributes(Element element) throws Exception {
  }

  protected void processExclusion(String name, Element element) 
    throws Exception {
  }

  /**
   * Any index other than ASSET_A or ASSET_B returns null. Asking for ASSET_B needs at least two
   * parsed ASSET elements, because ArrayList.get fails on a missing index.
   */
  public String getInterestFixFloat(int asset) {
    String sResult=null;
    if (asset==ASSET_A) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_A)).getInterestFixFloat();
    } else if (asset==ASSET_B) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_B)).getInterestFixFloat();
    }
    return sResult;
  }

  public String getCurrencyAmount(int asset) {
    String sResult=null;
    if (asset==ASSET_A) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_A)).getCurrencyAmount();
    } else if (asset==ASSET_B) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_B)).getCurrencyAmount();
    }
    return sResult;
  }

  public String getPors(int asset) {
    String sResult=null;
    if (asset==ASSET_A) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_A)).getPors();
    } else if (asset==ASSET_B) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_B)).getPors();
    }
    return sResult;
  }

  public String getFloatingRateOption(int asset) {
    String sResult=null;
    if (asset==ASSET_A) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_A)).getFloatingRateOption();
    } else if (asset==ASSET_B) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_B)).getFloatingRateOption();
    }
    return sResult;
  }

  public String getSpread(int asset) {
    String sResult=null;
    if (asset==ASSET_A) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_A)).getSpread();
    } else if (asset==ASSET_B) {
      sResult=
	((AssetNode)assets.get(AssetsNode.ASSET_B)).getSpread();
    }
    return sResult;
  }

  /**
   * Both legs share one effective date and one maturity date, both taken from the first ASSET.
   */
  public String getEffectiveDate() {
    return ((AssetNode)assets.get(AssetsNode.ASSET_A)).getEffectiveDate();
  }

  public String getMatDate() {
    return ((AssetNode)assets.get(AssetsNode.ASSET_A)).getMatDate();
  }
}
