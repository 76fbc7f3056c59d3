// Niagara 4 stand-in: the dialog that BDialog.open shows; its OK button closes it.
package com.tridium.ui;

import javax.baja.ui.BButton;
import javax.baja.ui.BDialog;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;

public class BOptionDialog extends BDialog
{
  private final BButton okButton = new BButton(new Command(this, "OK")
  {
    public CommandArtifact doInvoke()
    {
      closed = true;
      return null;
    }
  });

  public BButton getOkButton() { return okButton; }
}
