/*
 * Walks the tree below the discovery root depth first, recording each control point that passes
 * both the type and text filters as an entry in its pointPaths folder. run builds one Pattern,
 * resolves the station ord against the parameters and the root ord against that station. Then
 * findPoints tests each child and descends into it.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import java.util.regex.Pattern;

import javax.baja.control.BBooleanPoint;
import javax.baja.control.BControlPoint;
import javax.baja.control.BEnumPoint;
import javax.baja.control.BNumericPoint;
import javax.baja.control.BStringPoint;
import javax.baja.job.BJob;
import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BFolder;

/**
 * BPointsDiscoveryJob finds the control points below the discovery root that
 * pass the point type and text filters of the batch parameters.
 */
@NiagaraType
public class BPointsDiscoveryJob
    extends BJob
{
  /** One BPointsDiscoveryEntry for each point found, in tree order. */
  public static final Property pointPaths = newProperty(0, new BFolder());
  public BFolder getPointPaths() { return (BFolder)get(pointPaths); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BPointsDiscoveryJob.class);

  public BPointsDiscoveryJob(BBatchParameters params, BOrd stationRootOrd)
  {
    this.params = params;
    this.stationRootOrd = stationRootOrd;
  }

  public void run(Context cx)
    throws Exception
  {
    // Case-insensitive with UNICODE_CASE unless case-sensitive is set, plus LITERAL when regex is
    // off; compiling before the walk means a bad regex such as [ fails the job with no entries
    // added.
    int flags = params.getPointDiscoveryFilterCaseSensitive() ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
    if(!params.getPointDiscoveryFilterRegex())
      flags |= Pattern.LITERAL;
    Pattern filter = Pattern.compile(params.getPointDiscoveryFilter(), flags);

    BComponent stationRoot = (BComponent)stationRootOrd.get(params);
    findPoints((BComponent)params.getPointDiscoveryRoot().get(stationRoot), filter);
  }

  /**
   * Every child is descended into, matched or not, so points below folders or below other points
   * are found; a parent's entry comes before its descendants'.
   */
  private void findPoints(BComponent parent, Pattern filter)
  {
    for(BComponent child : parent.getChildren(BComponent.class))
    {
      if(child instanceof BControlPoint && passesTypeFilter(child) && passesTextFilter(child, filter))
      {
        BPointsDiscoveryEntry entry = new BPointsDiscoveryEntry();
        entry.setPointName(child.getName());
        entry.setPointDisplayName(child.getDisplayName(null));
        entry.setPointSlotPath(child.getSlotPath().getBody());
        entry.setPointType(child.getType().getTypeName());
        entry.setPointFacets(((BControlPoint)child).getFacets());
        getPointPaths().add(null, entry);
      }
      findPoints(child, filter);
    }
  }

  private boolean passesTypeFilter(BComponent point)
  {
    // Point type bit flags: 1 numeric, 2 boolean, 4 enum, 8 string; 0 passes all
    int wanted = params.getPointDiscoveryFilterType();
    // Example: wanted 6 with an enum point gives 6 & 4 = 4, a pass; a numeric point gives 6 & 1 =
    // 0, a miss.
    int type = point instanceof BNumericPoint ? 1
             : point instanceof BBooleanPoint ? 2
             : point instanceof BEnumPoint ? 4
             : point instanceof BStringPoint ? 8 : 0;
    return wanted == 0 || (wanted & type) != 0;
  }

  private boolean passesTextFilter(BComponent point, Pattern filter)
  {
    // && binds before ||, so each flag guards only its own test; find matches anywhere, and names
    // keep their $xx escapes, so Fan Status never matches Fan$20Status by name.
    return params.getPointDiscoveryFilter().isEmpty()
        || params.getPointDiscoveryFilterApplyName() && filter.matcher(point.getName()).find()
        || params.getPointDiscoveryFilterApplyPath() && filter.matcher(point.getSlotPath().getBody()).find();
  }

  private final BBatchParameters params;
  private final BOrd stationRootOrd;
}
