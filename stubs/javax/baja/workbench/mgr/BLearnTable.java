// Niagara 4 stand-in: the learn table: rows under columns, and the rows selected.
package javax.baja.workbench.mgr;

import java.util.BitSet;

import javax.baja.ui.BWidget;

public class BLearnTable extends BWidget
{
  private final MgrColumn[] columns;
  private final Selection selection = new Selection();
  private Object[] rows = new Object[0];

  public BLearnTable(MgrColumn[] columns) { this.columns = columns; }

  public MgrColumn[] getColumns() { return columns; }
  public Object[] getRows() { return rows; }
  public Selection getSelection() { return selection; }
  public Object[] getSelectedObjects() { return selection.stream().mapToObj(row -> rows[row]).toArray(); }

  void setRows(Object[] rows)
  {
    this.rows = rows;
    selection.clear();
  }

  /** The indexes of the rows selected. */
  public class Selection extends BitSet
  {
    public int getRowCount() { return cardinality(); }
    public void selectAll() { set(0, rows.length); }
  }
}
