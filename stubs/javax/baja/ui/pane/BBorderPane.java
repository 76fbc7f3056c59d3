// Niagara 4 stand-in: a pane with a border round its widgets; nothing is drawn.
package javax.baja.ui.pane;

import javax.baja.gx.BInsets;
import javax.baja.ui.BBorder;
import javax.baja.ui.BWidget;

public class BBorderPane extends BWidget
{
  public BBorderPane(BWidget content, BBorder border) { add(null, content); }

  public BBorderPane(BWidget content, BWidget bottom, BBorder border)
  {
    this(content, border);
    add(null, bottom);
  }

  public void setMargin(BInsets margin) {}
  public void setPadding(BInsets padding) {}
}
