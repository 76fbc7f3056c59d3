/*
 * Keeps a point search's settings and results on one component. The discovery job reads the root,
 * text and type filters, and the facet assignment job reads the point list and pointFacets. Each
 * submit method builds its job over this object and returns the job's ord. Both jobs read these
 * values when they run, so they must be set first. Neither job reads the per-type facet
 * properties.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import java.util.ArrayList;

import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BBatchParameters holds the point discovery filter, the facets last set for
 * each point type, and the points and facets of the next facet assignment.
 */
@NiagaraType
public class BBatchParameters
    extends BComponent
{
  /**
   * Resolved against the component that the job's station ord names, so the default slot:/
   * searches the whole station and slot:/AHU1 only the AHU1 subtree.
   */
  public static final Property pointDiscoveryRoot = newProperty(0, BOrd.make("station:|slot:/"));
  public BOrd getPointDiscoveryRoot() { return (BOrd)get(pointDiscoveryRoot); }
  public void setPointDiscoveryRoot(BOrd v) { set(pointDiscoveryRoot, v); }

  /**
   * Empty passes every point whatever the name and path flags say; otherwise at least one of those
   * flags must be on for anything to match.
   */
  public static final Property pointDiscoveryFilter = newProperty(0, "");
  public String getPointDiscoveryFilter() { return getString(pointDiscoveryFilter); }
  public void setPointDiscoveryFilter(String v) { set(pointDiscoveryFilter, v); }

  public static final Property pointDiscoveryFilterApplyName = newProperty(0, true);
  public boolean getPointDiscoveryFilterApplyName() { return getBoolean(pointDiscoveryFilterApplyName); }
  public void setPointDiscoveryFilterApplyName(boolean v) { set(pointDiscoveryFilterApplyName, v); }

  public static final Property pointDiscoveryFilterApplyPath = newProperty(0, false);
  public boolean getPointDiscoveryFilterApplyPath() { return getBoolean(pointDiscoveryFilterApplyPath); }
  public void setPointDiscoveryFilterApplyPath(boolean v) { set(pointDiscoveryFilterApplyPath, v); }

  public static final Property pointDiscoveryFilterCaseSensitive = newProperty(0, false);
  public boolean getPointDiscoveryFilterCaseSensitive() { return getBoolean(pointDiscoveryFilterCaseSensitive); }
  public void setPointDiscoveryFilterCaseSensitive(boolean v) { set(pointDiscoveryFilterCaseSensitive, v); }

  /**
   * When false the filter is quoted literally, so ^S.*p$ is looked for as those six characters.
   */
  public static final Property pointDiscoveryFilterRegex = newProperty(0, false);
  public boolean getPointDiscoveryFilterRegex() { return getBoolean(pointDiscoveryFilterRegex); }
  public void setPointDiscoveryFilterRegex(boolean v) { set(pointDiscoveryFilterRegex, v); }

  /** Point type bit flags: 1 numeric, 2 boolean, 4 enum, 8 string; 0 for all. */
  public static final Property pointDiscoveryFilterType = newProperty(0, 1);
  /**
   * Bits add: 3 keeps numeric and boolean points, 12 enum and string; a control point of none of
   * the four kinds passes only with 0.
   */
  public int getPointDiscoveryFilterType() { return getInt(pointDiscoveryFilterType); }
  public void setPointDiscoveryFilterType(int v) { set(pointDiscoveryFilterType, v); }

  public static final Property numericFacets = newProperty(0, BFacets.NULL);
  public BFacets getNumericFacets() { return (BFacets)get(numericFacets); }
  public void setNumericFacets(BFacets v) { set(numericFacets, v); }

  public static final Property booleanFacets = newProperty(0, BFacets.NULL);
  public BFacets getBooleanFacets() { return (BFacets)get(booleanFacets); }
  public void setBooleanFacets(BFacets v) { set(booleanFacets, v); }

  public static final Property enumFacets = newProperty(0, BFacets.NULL);
  public BFacets getEnumFacets() { return (BFacets)get(enumFacets); }
  public void setEnumFacets(BFacets v) { set(enumFacets, v); }

  /**
   * Written unchanged onto every point in the point list by the facet assignment job.
   */
  public static final Property pointFacets = newProperty(0, BFacets.NULL);
  public BFacets getPointFacets() { return (BFacets)get(pointFacets); }
  public void setPointFacets(BFacets v) { set(pointFacets, v); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBatchParameters.class);

  /**
   * A plain field, not a property, so it is not among this component's slots; the setter keeps the
   * caller's list itself, not a copy.
   */
  public ArrayList<BPointsDiscoveryEntry> getPointList() { return pointList; }
  public void setPointList(ArrayList<BPointsDiscoveryEntry> pointList) { this.pointList = pointList; }

  /**
   * Find the points below the discovery root that pass the filter.
   *
   * @return The ord of the discovery job.
   */
  public BOrd doSubmitPointsDiscoveryJob(BOrd stationRootOrd)
  {
    return new BPointsDiscoveryJob(this, stationRootOrd).submit(null);
  }

  /**
   * Set the point facets on the points of the point list.
   *
   * @return The ord of the facet assignment job.
   */
  public BOrd doSubmitFacetAssignmentJob(BOrd stationRootOrd)
  {
    return new BPointFacetAssignmentJob(this, stationRootOrd).submit(null);
  }

  /**
   * Starts empty, so an assignment job run before any list is set changes no point and counts 0.
   */
  private ArrayList<BPointsDiscoveryEntry> pointList = new ArrayList<BPointsDiscoveryEntry>();
}
