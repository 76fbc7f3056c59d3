// Niagara 4 stand-in: a manager's learn (discovery) side: its table and its current job.
package javax.baja.workbench.mgr;

import javax.baja.job.BJob;
import javax.baja.naming.BOrd;
import javax.baja.ui.BWidget;

public abstract class MgrLearn
{
  private BLearnTable table;
  private BJob job;

  public MgrLearn(BWidget manager) {}

  protected abstract MgrColumn[] makeColumns();

  public BLearnTable getTable()
  {
    if(table == null)
      table = new BLearnTable(makeColumns());
    return table;
  }

  public BJob getJob() { return job; }

  /** Makes the job at ord current, then reports it complete: BJob.submit has run it to its end. */
  public void setJob(BOrd ord)
  {
    job = (BJob)ord.get(null);
    jobComplete(job);
  }

  public void jobComplete(BJob job) {}

  public void updateRoots(Object[] roots) { getTable().setRows(roots); }
}
