// Niagara 4 stand-in: the facets editor, a dialog with one text field holding the facets as key=value|key=value.
package com.tridium.workbench.fieldeditors.facets;

import javax.baja.sys.BFacets;
import javax.baja.ui.BDialog;
import javax.baja.ui.BTextField;
import javax.baja.ui.BWidget;

public class BFacetsEditor
{
  /** OK gives the facets typed, Cancel null. */
  public static BFacets open(BWidget owner, String title, BFacets facets, boolean option)
  {
    BTextField text = new BTextField(facets.toString(), 50, true);
    return BDialog.open(owner, title, text, BDialog.OK_CANCEL) == BDialog.OK ? BFacets.make(text.getText()) : null;
  }
}
