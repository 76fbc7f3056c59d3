// Niagara 4 stand-in: a numeric control point.
package javax.baja.control;

public class BNumericPoint extends BControlPoint
{
}
