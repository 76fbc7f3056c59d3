// Niagara 4 stand-in: what a command leaves for undo; nothing here.
package javax.baja.ui;

public interface CommandArtifact
{
}
