/*
 * Holds what discovery saw of one control point as copied values, so later changes to the point
 * show only after discovery runs again.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BPointsDiscoveryEntry is a row of the discovery table: one control point found.
 */
@NiagaraType
public class BPointsDiscoveryEntry
    extends BComponent
{
  public static final Property pointName = newProperty(0, "");
  public String getPointName() { return getString(pointName); }
  public void setPointName(String v) { set(pointName, v); }

  /**
   * The name with $xx escapes decoded, so Fan$20Status shows as Fan Status.
   */
  public static final Property pointDisplayName = newProperty(0, "");
  public String getPointDisplayName() { return getString(pointDisplayName); }
  public void setPointDisplayName(String v) { set(pointDisplayName, v); }

  /**
   * Slot path body with a leading slash, such as /AHU1/SupplyTemp; the assignment job prefixes
   * slot: and resolves it, so a path that is gone makes that job fail.
   */
  public static final Property pointSlotPath = newProperty(0, "");
  public String getPointSlotPath() { return getString(pointSlotPath); }
  public void setPointSlotPath(String v) { set(pointSlotPath, v); }

  public static final Property pointType = newProperty(0, "");
  public String getPointType() { return getString(pointType); }
  public void setPointType(String v) { set(pointType, v); }

  public static final Property pointFacets = newProperty(0, BFacets.NULL);
  public BFacets getPointFacets() { return (BFacets)get(pointFacets); }
  public void setPointFacets(BFacets v) { set(pointFacets, v); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BPointsDiscoveryEntry.class);
}
