// Niagara 4 stand-in: a row being edited in a manager.
package javax.baja.workbench.mgr;

public class MgrEditRow
{
}
