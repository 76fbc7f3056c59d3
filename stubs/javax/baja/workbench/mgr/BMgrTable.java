// Niagara 4 stand-in: the table of a manager's model.
package javax.baja.workbench.mgr;

import javax.baja.ui.BWidget;

public class BMgrTable extends BWidget
{
}
