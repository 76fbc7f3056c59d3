// Niagara 4 stand-in: an ord; resolves station:|slot:/... and slot:/... in a station, and the job: ords of BJob.
package javax.baja.naming;

import javax.baja.job.BJob;
import javax.baja.sys.BComponent;
import javax.baja.sys.BObject;

public final class BOrd
{
  private final String ord;

  private BOrd(String ord) { this.ord = ord; }

  public static BOrd make(String ord) { return new BOrd(ord); }

  public String encodeToString() { return ord; }
  public String toString() { return ord; }

  public BOrd relativizeToSession() { return this; }

  /** Resolves against base's station; fails when there is no such object. */
  public BObject get(BObject base)
  {
    if(ord.startsWith("job:"))
      return BJob.submitted.get(Integer.parseInt(ord.substring(4)));
    String path = ord.replaceFirst("^station:\\|", "");
    if(!path.startsWith("slot:"))
      throw new IllegalArgumentException("Cannot resolve " + ord);
    Object target = ((BComponent)base).getComponentSpace().getRootComponent();
    for(String name : path.substring(5).split("/"))
    {
      if(!name.isEmpty())
        target = target instanceof BComponent ? ((BComponent)target).get(name) : null;
    }
    if(!(target instanceof BObject))
      throw new IllegalArgumentException("Cannot resolve " + ord);
    return (BObject)target;
  }
}
