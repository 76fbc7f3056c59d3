// Niagara 4 stand-in: a manager's model and its table.
package javax.baja.workbench.mgr;

import javax.baja.ui.BWidget;

public abstract class MgrModel
{
  private final BMgrTable table = new BMgrTable();

  public MgrModel(BWidget manager) {}

  public BMgrTable getTable() { return table; }

  protected abstract MgrColumn[] makeColumns();
}
