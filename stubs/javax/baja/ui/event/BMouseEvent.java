// Niagara 4 stand-in: a mouse event.
package javax.baja.ui.event;

public class BMouseEvent
{
}
