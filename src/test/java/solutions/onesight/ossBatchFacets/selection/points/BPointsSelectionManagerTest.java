/*
 * Drives the points selection manager through its commands, feeding typed answers on standard
 * input and checking the learn table rows, the batch parameters and the points. The station holds
 * two numeric SupplyTemp points under AHU1 and AHU2 plus one boolean, one enum and one string
 * point. So the default type flag 1 finds only the two SupplyTemps.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.baja.control.BBooleanPoint;
import javax.baja.control.BEnumPoint;
import javax.baja.control.BNumericPoint;
import javax.baja.control.BStringPoint;
import javax.baja.job.BJobState;
import javax.baja.sys.BComponent;
import javax.baja.ui.Command;
import javax.baja.util.BFolder;

import org.junit.Before;
import org.junit.Test;

import solutions.onesight.ossBatchFacets.batch.BOssBatchFacetEditor;

public class BPointsSelectionManagerTest
{
  private final BNumericPoint supply1 = new BNumericPoint();
  private final BNumericPoint supply2 = new BNumericPoint();
  private final BPointsSelectionManager view = new BPointsSelectionManager();
  private BBatchParameters params;

  @Before
  public void openView()
  {
    BComponent station = new BComponent();
    BFolder ahu1 = new BFolder();
    BFolder ahu2 = new BFolder();
    station.add("AHU1", ahu1);
    ahu1.add("SupplyTemp", supply1);
    ahu1.add("Fan$20Status", new BBooleanPoint());
    ahu1.add("Mode", new BEnumPoint());
    station.add("AHU2", ahu2);
    ahu2.add("SupplyTemp", supply2);
    ahu2.add("Label", new BStringPoint());
    BOssBatchFacetEditor editor = new BOssBatchFacetEditor();
    station.add("Editor", editor);
    view.loadValue(editor);
    params = editor.getBatchParameters();
  }

  /** Invokes the view's command (0 Find Points, 1 Set Facets, 2 Select All) on the answers; returns what it printed. */
  private String run(int command, String... answers)
  {
    // Answers are one per line; once they run out, later prompts read end of input, which the
    // first test relies on to keep the remaining settings.
    System.setIn(new ByteArrayInputStream(String.join("\n", answers).getBytes(UTF_8)));
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream out = System.out;
    System.setOut(new PrintStream(printed, true, UTF_8));
    try { ((Command)view.getController().getCommands()[command]).doInvoke(); }
    finally { System.setOut(out); }
    return printed.toString(UTF_8);
  }

  private Object[] rows() { return view.getLearn().getTable().getRows(); }

  private List<String> paths()
  {
    return Arrays.stream(rows()).map(row -> ((BPointsDiscoveryEntry)row).getPointSlotPath()).collect(Collectors.toList());
  }

  @Test
  public void findPointsListsTheMatchesAndKeepsTheFilter()
  {
    // no Set Root, filter "ahu2", name unticked, path ticked, the rest kept, OK
    run(0, "", "ahu2", "n", "y");
    // Case is ignored by default, so ahu2 finds /AHU2/SupplyTemp by its path; Label under AHU2 is
    // a string point, and the kept type 1 leaves it out.
    assertEquals(List.of("/AHU2/SupplyTemp"), paths());
    assertEquals("ahu2", params.getPointDiscoveryFilter());
    assertEquals(false, params.getPointDiscoveryFilterApplyName());
    assertEquals(true, params.getPointDiscoveryFilterApplyPath());
    assertEquals(1, params.getPointDiscoveryFilterType());
  }

  @Test
  public void setRootBoundsTheSearch()
  {
    run(0, "y", "1");  // Set Root, pick /AHU1
    assertEquals("station:|slot:/AHU1", params.getPointDiscoveryRoot().encodeToString());
    assertEquals(List.of("/AHU1/SupplyTemp"), paths());

    run(0, "y");  // Set Root, no pick
    assertEquals("station:|slot:/", params.getPointDiscoveryRoot().encodeToString());
    assertEquals(List.of("/AHU1/SupplyTemp", "/AHU2/SupplyTemp"), paths());
  }

  @Test
  public void selectAllSelectsEveryRow()
  {
    run(0);
    run(2);
    assertEquals(2, view.getLearn().getTable().getSelection().getRowCount());
  }

  @Test
  public void setFacetsSetsThemOnTheSelectedPointsAndRerunsDiscovery()
  {
    run(0);
    // Row 0 is /AHU1/SupplyTemp, since AHU1 was added to the station first.
    view.getLearn().getTable().getSelection().set(0);
    String printed = run(1, "units=°C|precision=1", "ok", "y");
    // Only the selected supply1 changes; supply2 keeps empty facets, and the numeric facets
    // property now holds the typed text.
    assertEquals("units=°C|precision=1", supply1.getFacets().toString());
    assertEquals("", supply2.getFacets().toString());
    assertEquals("units=°C|precision=1", params.getNumericFacets().toString());
    assertTrue(printed.contains("Point facets changed: \n1\n"));
    // The row shows the new facets only because discovery ran again after the assignment; entries
    // copy facets when found.
    assertEquals("units=°C|precision=1", ((BPointsDiscoveryEntry)rows()[0]).getPointFacets().toString());
  }

  @Test
  public void setFacetsChangesNothingWithoutASelectionOrOnCancel()
  {
    run(0);
    assertTrue(run(1, "a=1").contains("Error: No points selected"));
    run(2);
    // Cancel after typing a=1 must leave both the point and the numeric facets property untouched.
    run(1, "a=1", "cancel");
    assertEquals("", supply1.getFacets().toString());
    assertEquals("", params.getNumericFacets().toString());
  }

  @Test
  public void facetAssignmentFailsWhenAPointIsGone()
  {
    // After discovery, row 1 (/AHU2/SupplyTemp) is pointed at a slot that does not exist, so
    // resolving it fails the assignment.
    run(0);
    ((BPointsDiscoveryEntry)rows()[1]).setPointSlotPath("/AHU2/Gone");
    run(2);
    assertTrue(run(1, "a=1").contains("Error: Facet assignment failed"));
    view.loadValue(view.getCurrentValue());  // reloading the view on the facet job keeps the rows
    assertEquals(2, rows().length);
  }

  /** Sets the filter and runs Find Points, keeping it in the dialog. */
  private List<String> find(String filter, boolean name, boolean path, boolean caseSensitive, boolean regex, int type)
  {
    params.setPointDiscoveryFilter(filter);
    params.setPointDiscoveryFilterApplyName(name);
    params.setPointDiscoveryFilterApplyPath(path);
    params.setPointDiscoveryFilterCaseSensitive(caseSensitive);
    params.setPointDiscoveryFilterRegex(regex);
    params.setPointDiscoveryFilterType(type);
    // No answers are given, so every prompt keeps the values just set on params.
    run(0);
    return paths();
  }

  @Test
  public void discoveryMatchesNameOrPath()
  {
    assertEquals(List.of(), find("AHU2", true, false, false, false, 1));
    assertEquals(List.of("/AHU2/SupplyTemp"), find("AHU2", false, true, false, false, 1));
    // With both flags off, a non-empty filter matches nothing, even though Supply is in both
    // names.
    assertEquals(List.of(), find("Supply", false, false, false, false, 1));
    // An empty filter skips the flag checks and returns both numeric points.
    assertEquals(List.of("/AHU1/SupplyTemp", "/AHU2/SupplyTemp"), find("", false, false, false, false, 1));
  }

  @Test
  public void discoveryCaseAndRegex()
  {
    assertEquals(List.of(), find("supplytemp", true, false, true, false, 1));
    assertEquals(2, find("supplytemp", true, false, false, false, 1).size());
    // Regex off quotes the pattern, so it is looked for literally and no name contains it.
    assertEquals(List.of(), find("^S.*p$", true, false, false, false, 1));
    assertEquals(2, find("^S.*p$", true, false, false, true, 1).size());
    assertEquals(List.of(), find("^s.*P$", true, false, true, true, 1));
    // [ is not a valid regex: compiling throws inside the job, so no rows appear and the job ends
    // FAILED.
    assertEquals(List.of(), find("[", true, false, false, true, 1));
    assertEquals(BJobState.FAILED, view.getLearn().getJob().getJobState().getOrdinal());
  }

  @Test
  public void discoveryTypeFlags()
  {
    // The path keeps the $20 escape while the display name decodes it.
    assertEquals(List.of("/AHU1/Fan$20Status"), find("", true, false, false, false, 2));
    assertEquals("Fan Status", ((BPointsDiscoveryEntry)rows()[0]).getPointDisplayName());
    assertEquals(List.of("/AHU1/Mode"), find("", true, false, false, false, 4));
    assertEquals(List.of("/AHU2/Label"), find("", true, false, false, false, 8));
    // Type 0 passes every control point: two SupplyTemps, Fan$20Status, Mode and Label.
    assertEquals(5, find("", true, false, false, false, 0).size());
  }
}
