package solutions.onesight.ossBatchFacets.selection.points;

import javax.baja.control.BControlPoint;
import javax.baja.job.BJob;
import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BPointFacetAssignmentJob sets the point facets of the batch parameters on
 * each point of their point list; a point no longer there fails the job.
 */
@NiagaraType
public class BPointFacetAssignmentJob
    extends BJob
{
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BPointFacetAssignmentJob.class);

  public BPointFacetAssignmentJob(BBatchParameters params, BOrd stationRootOrd)
  {
    this.params = params;
    this.stationRootOrd = stationRootOrd;
  }

  public void run(Context cx)
    throws Exception
  {
    // Resolved against params, so the batch parameters must be in the station the point paths
    // belong to.
    BComponent stationRoot = (BComponent)stationRootOrd.get(params);
    for(BPointsDiscoveryEntry entry : params.getPointList())
    {
      // Slot path bodies start with "/", so "/AHU1/SupplyTemp" gives "slot:/AHU1/SupplyTemp",
      // resolved from the station root; a component that is not a control point fails the cast.
      BControlPoint point = (BControlPoint)BOrd.make("slot:" + entry.getPointSlotPath()).get(stationRoot);
      point.setFacets(params.getPointFacets());
      // Counts only the points set before any failure.
      updatedPointsCount++;
    }
  }

  /**
   * Return the number of points whose facets were set.
   */
  public int getUpdatedPointsCount() { return updatedPointsCount; }

  private final BBatchParameters params;
  private final BOrd stationRootOrd;
  private int updatedPointsCount = 0;
}
