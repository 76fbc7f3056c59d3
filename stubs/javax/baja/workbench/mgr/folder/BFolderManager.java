// Niagara 4 stand-in: a Workbench manager view; loadValue opens it on a value.
package javax.baja.workbench.mgr.folder;

import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.ui.BWidget;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrLearn;
import javax.baja.workbench.mgr.MgrModel;

public abstract class BFolderManager extends BWidget
{
  private final MgrModel model = makeModel();
  private final MgrController controller = makeController();
  private final MgrLearn learn = makeLearn();
  private BObject value;

  public BObject getCurrentValue() { return value; }

  public void loadValue(BObject value)
  {
    this.value = value;
    doLoadValue(value, null);
  }

  public void doLoadValue(BObject value, Context cx) {}

  public MgrModel getModel() { return model; }
  public MgrController getController() { return controller; }
  public MgrLearn getLearn() { return learn; }

  protected abstract MgrModel makeModel();
  protected abstract MgrController makeController();
  protected abstract MgrLearn makeLearn();
}
