// Niagara 4 stand-in: a job's state; ordinals 3 canceled, 4 success, 5 failed.
package javax.baja.job;

public final class BJobState
{
  private final int ordinal;

  BJobState(int ordinal) { this.ordinal = ordinal; }

  public int getOrdinal() { return ordinal; }
}
