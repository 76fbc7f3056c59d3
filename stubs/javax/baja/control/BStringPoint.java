// Niagara 4 stand-in: a string control point.
package javax.baja.control;

public class BStringPoint extends BControlPoint
{
}
