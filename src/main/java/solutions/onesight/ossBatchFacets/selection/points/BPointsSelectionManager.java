/*
 * Provides a Workbench view, attached to OssBatchFacetEditor objects, for finding control points
 * under a station root and assigning facets to a chosen set of them in one batch. On load the
 * folder model's table is hidden and learn mode is switched on, so the learn table of
 * BPointsDiscoveryEntry rows is the only working surface. Find Points stores a filter from a
 * dialog into the editor's batch parameters and submits a discovery job; when that job completes,
 * the learn table is refilled from the job's point paths. Set Facets edits facets for the current
 * point type and stores them, with the selected entries, in the parameters. It then submits an
 * assignment job, whose completion reports the count and can rerun discovery.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import com.tridium.workbench.fieldeditors.facets.BFacetsEditor;

import java.util.ArrayList;

import javax.baja.gx.BImage;
import javax.baja.job.BJob;
import javax.baja.job.BJobState;
import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.AgentOn;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BFacets;
import javax.baja.sys.BIcon;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BDialog;
import javax.baja.ui.BWidget;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.event.BMouseEvent;
import javax.baja.util.BFolder;
import javax.baja.workbench.mgr.BLearnTable;
import javax.baja.workbench.mgr.BMgrTable;
import javax.baja.workbench.mgr.MgrColumn;
import javax.baja.workbench.mgr.MgrController;
import javax.baja.workbench.mgr.MgrEditRow;
import javax.baja.workbench.mgr.MgrLearn;
import javax.baja.workbench.mgr.MgrModel;
import javax.baja.workbench.mgr.MgrTypeInfo;
import javax.baja.workbench.mgr.folder.BFolderManager;
import javax.baja.workbench.mgr.folder.FolderController;
import javax.baja.workbench.mgr.folder.FolderModel;

import solutions.onesight.ossBatchFacets.batch.BOssBatchFacetEditor;

/**
 * The agent annotation offers this view on OssBatchFacetEditor instances, which is the type
 * getParams expects as the current value.
 */
@NiagaraType(agent = @AgentOn(types = "ossBatchFacets:OssBatchFacetEditor"))
public class BPointsSelectionManager
    extends BFolderManager
{
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BPointsSelectionManager.class);

  /**
   *  Retrieve the parent managed object and the batchParameters within it
   */
  public BBatchParameters getParams()
  {
    // Any viewed object other than an OssBatchFacetEditor yields null here, and getStationRoot
    // passes that null through.
    BObject owner = getCurrentValue();
    if(owner instanceof BOssBatchFacetEditor)
    {
      return ((BOssBatchFacetEditor)owner).getBatchParameters();
    }

    return null;
  }

  public BComponent getStationRoot()
  {
    BBatchParameters params = getParams();
    if(params != null)
    {
      // The root component of the parameters' component space is the object whose nav ord both
      // jobs are submitted with.
      return params.getComponentSpace().getRootComponent();
    }

    return null;
  }

  /**
   *   Hide the model's table.
   */
  public void doLoadValue(BObject obj, Context cxt)
  {
    super.doLoadValue(obj, cxt);

    // The model has no columns and holds no data, so the table's container and that container's
    // parent are both hidden, each only if present.
    BMgrTable modelTable = getModel().getTable();
    if(modelTable != null)
    {
      BWidget tableContainer = modelTable.getParentWidget();
      if(tableContainer != null)
      {
        tableContainer.setVisible(false);
        BWidget containerParent = tableContainer.getParentWidget();
        if(containerParent != null)
          containerParent.setVisible(false);        
      }
    }

    // Refills the learn table from any discovery job already attached, then selects learn mode so
    // the discovery pane is shown.
    updateLearnData();
    getController().learnMode.setSelected(true);
  }

  public void updateLearnData()
  {
    // A missing job or any job that is not a discovery job leaves the learn table as it is.
    BJob job = getLearn().getJob();
    BPointsDiscoveryJob learnJob = job instanceof BPointsDiscoveryJob ? (BPointsDiscoveryJob)job : null;
    if(learnJob != null)
    {
      // Each discovery entry under the job's pointPaths component becomes one root row of the
      // learn table.
      getLearn().updateRoots(learnJob.getPointPaths().getChildren(BPointsDiscoveryEntry.class));
    }
  }

  @Override
  protected MgrModel makeModel() { return new Model(this); }

  @Override
  protected MgrController makeController() { return new Controller(this); }

  @Override
  protected MgrLearn makeLearn() { return new Learn(this); }

  ///////////////////////////////////////////////////////////////////////////
  // Model
  ///////////////////////////////////////////////////////////////////////////
  static class Model
    extends FolderModel
  {
    Model(BFolderManager manager) { super(manager); }

    protected MgrColumn[] makeColumns()
    {
      // No columns, because all point data is shown in the learn table instead.
      return new MgrColumn[0];
    }

    public Type getFolderType()
    {
      // New folders would be plain BFolder instances, though the new command is disabled in the
      // Controller.
      return BFolder.TYPE;
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Controller
  ///////////////////////////////////////////////////////////////////////////
  class Controller
    extends FolderController
  {
    private final BPointsSelectionManager manager;
    private final MgrCommand findPoints;
    private final MgrCommand setFacets;
    private final MgrCommand selectAll;

    /**
     * Creates the three enabled commands of this view, then disables the inherited new, add, match
     * and tag commands.
     */
    Controller(BFolderManager localManager)
    {
      super(localManager);
      this.manager = (BPointsSelectionManager)localManager;

      // Shown in menu bar, tool bar and popup menu
      findPoints = new FindPointsCommand(manager);
      findPoints.setEnabled(true);
      findPoints.setFlags(7);

      setFacets = new SetFacetsCommand(manager);
      setFacets.setEnabled(true);
      setFacets.setFlags(7);

      selectAll = new SelectAllCommand(manager);
      selectAll.setEnabled(true);
      selectAll.setFlags(7);

      // Remove ones from the parent that don't apply
      newCommand.setEnabled(false);
      // Flags of 0 keep the inherited commands out of the menu bar, tool bar and popup menu.
      newCommand.setFlags(0);
      add.setEnabled(false);
      add.setFlags(0);
      match.setEnabled(false);
      match.setFlags(0);
      tagIt.setEnabled(false);
      tagIt.setFlags(0);
    }

    /**
     * These three commands are the only ones the controller offers.
     */
    protected IMgrCommand[] makeCommands()
    {
      return new IMgrCommand[]
      {
        findPoints,
        setFacets,
        selectAll,
      };
    }

    /**
     * Left empty so that double-clicking a learn row does nothing.
     */
    public void cellDoubleClicked(BLearnTable table, BMouseEvent event, int row, int col)
    {
    }

    class FindPointsCommand
      extends MgrCommand
    {
      public FindPointsCommand(BWidget mgr)
      {
        super(mgr, "Find Points");
      }

      public CommandArtifact doInvoke()
      {
        // Both values are read from the current value on each invocation, so they follow whichever
        // editor is loaded.
        BComponent stationRoot = getStationRoot();
        BBatchParameters params = getParams();

        // The dialog opens with the last stored filter settings, so reopening it shows the
        // previous choices.
        BPointsFilterDialog filterDialog = new BPointsFilterDialog(stationRoot,
                                                                   params.getPointDiscoveryRoot(),
                                                                   params.getPointDiscoveryFilter(),
                                                                   params.getPointDiscoveryFilterApplyName(),
                                                                   params.getPointDiscoveryFilterApplyPath(),
                                                                   params.getPointDiscoveryFilterCaseSensitive(),
                                                                   params.getPointDiscoveryFilterRegex(),
                                                                   params.getPointDiscoveryFilterType());

        int dialogResult = BDialog.open(manager, "Set Point Filter", filterDialog, BDialog.OK_CANCEL);
        // Cancel leaves the parameters untouched and submits no job.
        if(dialogResult == BDialog.OK)
        {
          params.setPointDiscoveryRoot(filterDialog.getRootOrd());
          params.setPointDiscoveryFilter(filterDialog.getFilterString());
          params.setPointDiscoveryFilterApplyName(filterDialog.getFilterApplyNameFlag());
          params.setPointDiscoveryFilterApplyPath(filterDialog.getFilterApplyPathFlag());
          params.setPointDiscoveryFilterCaseSensitive(filterDialog.getFilterCaseSensitiveFlag());
          params.setPointDiscoveryFilterRegex(filterDialog.getFilterRegexFlag());
          params.setPointDiscoveryFilterType(filterDialog.getFilterPointType());

          // Attaching the submitted job to the learn pane lets Learn.jobComplete refill the table
          // when the job finishes; an exception from setJob is discarded.
          BOrd discoveryJobOrd = params.doSubmitPointsDiscoveryJob(stationRoot.getNavOrd());
          try
          {
            getLearn().setJob(discoveryJobOrd);
          }
          catch(Exception e)
          {
          }

        }

        return null;
      }

      public BImage getIcon()
      {
        return BImage.make(BIcon.make(BOrd.make("module://icons/x16/find.png")));
      }
    }

    class SetFacetsCommand
      extends MgrCommand
    {
      public SetFacetsCommand(BWidget mgr)
      {
        super(mgr, "Set Facets");
      }

      public CommandArtifact doInvoke()
      {
        // With no selected learn rows an error is shown and no facet editor opens.
        int        nrRows = manager.getLearn().getTable().getSelection().getRowCount();

        if(nrRows < 1)
        {
          BDialog.error(manager, "No points selected");
          return null;
        }

        // Create a Facet editor and edit the facets for the slot
        BBatchParameters params = getParams();
        // The parameters component is leased before its facet properties are read.
        params.lease();

        BFacets orgFacets = BFacets.NULL;
        // The filter's point type picks the prefill: 1 uses numeric facets, 2 boolean and 4 enum;
        // any other value starts from BFacets.NULL and stores no typed copy, though the result
        // still goes out as the point facets.
        int     pointType = params.getPointDiscoveryFilterType();
        if(pointType == 1)
        {
          orgFacets = params.getNumericFacets();
        }
        else if(pointType == 2)
        {
          orgFacets = params.getBooleanFacets();
        }
        else if(pointType == 4)
        {
          orgFacets = params.getEnumFacets();
        }

        BFacets newFacets = null;
        try
        {
          // An exception from the facet editor is reported, and the command ends without storing
          // or submitting anything.
          newFacets = BFacetsEditor.open(manager, "Set Point Facets", orgFacets, false);
        }
        catch(Exception facetException)
        {
          BDialog.error(manager, "Facet selection exception: " + facetException);
          return null;
        }

        // A null result ends the command with nothing stored or submitted.
        if(newFacets == null)
        {
          return null;
        }

        // The edited facets are stored back under the same type, so the next Set Facets opens with
        // them.
        if(pointType == 1)
        {
          params.setNumericFacets(newFacets);
        }
        else if(pointType == 2)
        {
          params.setBooleanFacets(newFacets);
        }
        else if(pointType == 4)
        {
          params.setEnumFacets(newFacets);
        }

        BOrd stationRootOrd = getStationRoot().getNavOrd();

        // Unpack the current selection set
        ArrayList<BPointsDiscoveryEntry>  selectedList = new ArrayList<BPointsDiscoveryEntry>(nrRows);
        // nrRows only sizes the list; selected objects that are not discovery entries are skipped,
        // so the list can be shorter.
        for(Object selectedObject : manager.getLearn().getTable().getSelectedObjects())
        {
          if(selectedObject instanceof BPointsDiscoveryEntry)
          {
            selectedList.add((BPointsDiscoveryEntry)selectedObject);
          }
        }

        // Set the points and the facets into the parameters
        params.setPointList(selectedList);
        // The assignment job reads the point list and these facets from the parameters, so both
        // must be set before it is submitted.
        params.setPointFacets(newFacets);

        BOrd facetAssignmentJob = params.doSubmitFacetAssignmentJob(stationRootOrd);
        try
        {
          getLearn().setJob(facetAssignmentJob);
        }
        catch(Exception e)
        {
        }

        return null;
      }

      public BImage getIcon()
      {
        return BImage.make(BIcon.make(BOrd.make("module://icons/x16/edit.png")));
      }
    }

    class SelectAllCommand
      extends MgrCommand
    {
      public SelectAllCommand(BWidget mgr)
      {
        super(mgr, "Select All");
      }

      public CommandArtifact doInvoke()
      {
        // Selects every learn row, which is the same selection Set Facets reads.
        manager.getLearn().getTable().getSelection().selectAll();

        return null;
      }

      public BImage getIcon()
      {
        return BImage.make(BIcon.make(BOrd.make("module://icons/x16/selectAll.png")));
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // Learn
  ///////////////////////////////////////////////////////////////////////////
  class Learn
    extends MgrLearn
  {
    private final  BPointsSelectionManager   manager;

    Learn(BFolderManager localManager)
    {
      super(localManager);
      this.manager = (BPointsSelectionManager)localManager;
    }

    protected MgrColumn[] makeColumns()
    {
      // One column for each displayed property of a discovery entry.
      return new MgrColumn[]
      {
        new MgrColumn.Prop(BPointsDiscoveryEntry.pointName),
        new MgrColumn.Prop(BPointsDiscoveryEntry.pointDisplayName),
        new MgrColumn.Prop(BPointsDiscoveryEntry.pointSlotPath),
        new MgrColumn.Prop(BPointsDiscoveryEntry.pointType),
        new MgrColumn.Prop(BPointsDiscoveryEntry.pointFacets),
      };
    }

    /**
     * Left empty: learn rows are never turned into edit rows.
     */
    public void toRow(Object discovery, MgrEditRow row)
    {
    }

    public MgrTypeInfo[] toTypes(Object discovery)
    {
      // Every discovery maps to the single BPointSelection type.
      return MgrTypeInfo.makeArray(BPointSelection.TYPE);
    }

    public boolean isMatchable(Object discovery, BComponent database)
    {
        // Returning false means no discovered row is ever matched to a database component.
        return false;
    }

    @Override
    public void jobComplete(BJob job)
    {
      // The superclass handling runs first; the rest depends on which job finished.
      super.jobComplete(job);

      if(job instanceof BPointsDiscoveryJob)
      {
        updateLearnData();
      }
      else if(job instanceof BPointFacetAssignmentJob)
      {
        BPointFacetAssignmentJob facetJob = (BPointFacetAssignmentJob)job;
        // On success the dialog shows the number of updated points and offers the last rerun
        // choice as its default.
        if(job.getJobState().getOrdinal() == BJobState.SUCCESS)
        {
          BAssignmentCompleteDialog completionDialog = new BAssignmentCompleteDialog(facetJob.getUpdatedPointsCount(), rerunDiscoveryFlag);
          BDialog.open(manager, "Point Facet Assignment Complete", completionDialog, BDialog.OK);

          // Update the rerun discovery flag
          rerunDiscoveryFlag = completionDialog.getRerunDiscoveryValue();

          // Re-run the discovery job if requested
          if(rerunDiscoveryFlag)
          {
            // When rerun is chosen, discovery is submitted again with the stored filter settings,
            // and its completion refills the table.
            BComponent stationRoot = getStationRoot();
            BBatchParameters params = getParams();

            BOrd discoveryJobOrd = params.doSubmitPointsDiscoveryJob(stationRoot.getNavOrd());
            try
            {
              getLearn().setJob(discoveryJobOrd);
            }
            catch(Exception e)
            {
            }
          }
        }
        else if(job.getJobState().getOrdinal() != BJobState.CANCELED)
        {
          // Failures other than cancellation report an error; a cancelled assignment job shows
          // nothing.
          BDialog.error(manager, "Facet assignment failed");
        }
      }
    }

    /**
     * Starts false and keeps the user's last rerun choice between assignment completions in this
     * view instance.
     */
    private boolean  rerunDiscoveryFlag = false;
  }

}
