// Niagara 4 stand-in: a pane with a minimum size; nothing is drawn.
package javax.baja.ui.pane;

import javax.baja.ui.BWidget;

public class BConstrainedPane extends BWidget
{
  public BConstrainedPane(BWidget content) { add(null, content); }

  public void setMinWidth(double width) {}
  public void setMinHeight(double height) {}
}
