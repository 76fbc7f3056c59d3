// Niagara 4 stand-in: does Workbench's part. Builds a small station, opens a BPointsSelectionManager on its
// OssBatchFacetEditor, then shows the learn table and runs the view's commands as typed on standard input.
import java.util.StringJoiner;

import javax.baja.control.BBooleanPoint;
import javax.baja.control.BEnumPoint;
import javax.baja.control.BNumericPoint;
import javax.baja.control.BStringPoint;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.ui.BWidget;
import javax.baja.ui.Command;
import javax.baja.util.BFolder;
import javax.baja.workbench.mgr.BLearnTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController.IMgrCommand;

import solutions.onesight.ossBatchFacets.batch.BOssBatchFacetEditor;
import solutions.onesight.ossBatchFacets.selection.points.BPointsSelectionManager;

public class Workbench
{
  public static void main(String[] args)
  {
    BComponent station = new BComponent();
    BFolder drivers = new BFolder();
    BFolder ahu1 = new BFolder();
    BFolder ahu2 = new BFolder();
    station.add("Drivers", drivers);
    drivers.add("AHU1", ahu1);
    drivers.add("AHU2", ahu2);
    BNumericPoint supplyTemp = new BNumericPoint();
    supplyTemp.setFacets(BFacets.make("units=°C|precision=1"));
    ahu1.add("SupplyTemp", supplyTemp);
    ahu1.add("Fan$20Status", new BBooleanPoint());
    ahu1.add("Mode", new BEnumPoint());
    ahu2.add("SupplyTemp", new BNumericPoint());
    ahu2.add("ReturnTemp", new BNumericPoint());
    ahu2.add("Label", new BStringPoint());
    BOssBatchFacetEditor editor = new BOssBatchFacetEditor();
    station.add("OssBatchFacetEditor", editor);

    BPointsSelectionManager view = new BPointsSelectionManager();
    view.loadValue(editor);
    BLearnTable table = view.getLearn().getTable();
    IMgrCommand[] commands = view.getController().getCommands();
    while(true)
    {
      StringJoiner header = new StringJoiner(" | ", "#   ", "");
      for(MgrColumn column : table.getColumns())
        header.add(column.getName());
      System.out.println(header);
      for(int row = 0; row < table.getRows().length; row++)
      {
        StringJoiner line = new StringJoiner(" | ", (row + 1) + (table.getSelection().get(row) ? "*  " : "   "), "");
        for(MgrColumn column : table.getColumns())
          line.add(String.valueOf(column.get(table.getRows()[row])));
        System.out.println(line);
      }
      for(int i = 0; i < commands.length; i++)
        System.out.println((i + 1) + " " + ((Command)commands[i]).getLabel());
      System.out.println("select N...\nquit");

      String answer = BWidget.readLine();
      if(answer == null || answer.equals("quit"))
        return;
      if(answer.startsWith("select"))
      {
        table.getSelection().clear();
        for(String number : answer.substring(6).trim().split("\\s+"))
        {
          int row = index(number, table.getRows().length);
          if(row >= 0)
            table.getSelection().set(row);
        }
        continue;
      }
      int command = index(answer, commands.length);
      if(command >= 0)
        ((Command)commands[command]).doInvoke();
      else
        System.out.println("Not understood: " + answer);
    }
  }

  /** The index of the number text, when it is one from 1 to count; else -1. */
  private static int index(String text, int count)
  {
    int number = text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    return number >= 1 && number <= count ? number - 1 : -1;
  }
}
