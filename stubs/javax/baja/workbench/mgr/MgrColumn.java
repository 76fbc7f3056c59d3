// Niagara 4 stand-in: a column of a manager's table.
package javax.baja.workbench.mgr;

import javax.baja.sys.BComponent;
import javax.baja.sys.Property;

public abstract class MgrColumn
{
  public abstract String getName();
  public abstract Object get(Object row);

  /** A column of a property of the row, headed by its name. */
  public static class Prop extends MgrColumn
  {
    private final Property property;

    public Prop(Property property) { this.property = property; }

    public String getName() { return property.getName(); }
    public Object get(Object row) { return ((BComponent)row).get(property); }
  }
}
