// Niagara 4 stand-in: a pane that holds a tree.
package javax.baja.ui.pane;

import javax.baja.ui.BWidget;

public class BTreePane extends BWidget
{
  public BTreePane(BWidget tree) { add(null, tree); }
}
