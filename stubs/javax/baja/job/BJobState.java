// Niagara 4 stand-in: a job's state, by its ordinal.
package javax.baja.job;

public final class BJobState
{
  public static final int CANCELED = 3;
  public static final int SUCCESS = 4;
  public static final int FAILED = 5;

  private final int ordinal;

  BJobState(int ordinal) { this.ordinal = ordinal; }

  public int getOrdinal() { return ordinal; }
}
