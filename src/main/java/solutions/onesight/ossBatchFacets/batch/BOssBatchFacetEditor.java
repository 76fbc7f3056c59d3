package solutions.onesight.ossBatchFacets.batch;

import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

import solutions.onesight.ossBatchFacets.selection.points.BBatchParameters;

/**
 * BOssBatchFacetEditor is the station component that the points selection
 * manager is opened on; it holds the batch parameters.
 */
@NiagaraType
public class BOssBatchFacetEditor
    extends BComponent
{
  /**
   * The default is a component, so each editor gets its own BBatchParameters child instead of
   * sharing the instance held by the property.
   */
  public static final Property batchParameters = newProperty(0, new BBatchParameters());
  public BBatchParameters getBatchParameters() { return (BBatchParameters)get(batchParameters); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BOssBatchFacetEditor.class);
}
