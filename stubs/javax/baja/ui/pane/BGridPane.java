// Niagara 4 stand-in: a pane of widgets in the order added; nothing is drawn.
package javax.baja.ui.pane;

import javax.baja.ui.BWidget;
import javax.baja.ui.enums.BHalign;
import javax.baja.ui.enums.BValign;

public class BGridPane extends BWidget
{
  public BGridPane(int columns) {}

  public void setValign(BValign valign) {}
  public void setHalign(BHalign halign) {}
}
