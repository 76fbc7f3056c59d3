// Niagara 4 stand-in: the controller of a folder manager.
package javax.baja.workbench.mgr.folder;

import javax.baja.workbench.mgr.MgrController;

public abstract class FolderController extends MgrController
{
  public FolderController(BFolderManager manager) { super(manager); }
}
