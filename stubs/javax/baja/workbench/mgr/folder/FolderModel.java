// Niagara 4 stand-in: the model of a folder manager.
package javax.baja.workbench.mgr.folder;

import javax.baja.sys.Type;
import javax.baja.workbench.mgr.MgrModel;

public abstract class FolderModel extends MgrModel
{
  public FolderModel(BFolderManager manager) { super(manager); }

  public abstract Type getFolderType();
}
