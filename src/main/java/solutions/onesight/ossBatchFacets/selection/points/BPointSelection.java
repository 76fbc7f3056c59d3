package solutions.onesight.ossBatchFacets.selection.points;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BPointSelection is the type that the discovered points are learned as;
 * nothing adds it to the station.
 */
@NiagaraType
public class BPointSelection
    extends BComponent
{
  /**
   * Has no slots of its own; only its type is used.
   */
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BPointSelection.class);
}
