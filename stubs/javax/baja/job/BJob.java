// Niagara 4 stand-in: a job; submit runs it to its end and returns a job: ord for it.
package javax.baja.job;

import java.util.ArrayList;
import java.util.List;

import javax.baja.naming.BOrd;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;

public abstract class BJob extends BComponent
{
  /** The jobs submitted, by the number in their ords. */
  public static final List<BJob> submitted = new ArrayList<>();

  private BJobState state = new BJobState(0);

  public abstract void run(Context cx) throws Exception;

  public BOrd submit(Context cx)
  {
    try
    {
      // Runs at once, unlike Niagara, which queues the job on its own thread.
      run(cx);
      state = new BJobState(BJobState.SUCCESS);
    }
    catch(Exception e)
    {
      state = new BJobState(BJobState.FAILED);
      System.out.println(getType().getTypeName() + " failed: " + e);
    }
    submitted.add(this);
    return BOrd.make("job:" + (submitted.size() - 1));
  }

  public BJobState getJobState() { return state; }
}
