/*
 * Builds the dialog that collects the point search settings: a search root ord, a filter string
 * with name, path, case and regex options, and a point type. The constructor fills each widget
 * from the caller's current values, and the getters read the widgets back after the dialog closes.
 * The Set Root button runs SelectRootOrd, which opens a nested read-only nav tree dialog; on OK it
 * replaces rootOrd and updates the text field that displays it. The point type goes in and comes
 * out as a bit flag: 1 numeric, 2 boolean, 4 enum, 8 string, and 0 when no type is selected.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import com.tridium.ui.BOptionDialog;

import javax.baja.gx.BInsets;
import javax.baja.naming.BOrd;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BBorder;
import javax.baja.ui.BButton;
import javax.baja.ui.BCheckBox;
import javax.baja.ui.BDialog;
import javax.baja.ui.BLabel;
import javax.baja.ui.BRadioButton;
import javax.baja.ui.BTextField;
import javax.baja.ui.Command;
import javax.baja.ui.CommandArtifact;
import javax.baja.ui.ToggleCommand;
import javax.baja.ui.ToggleCommandGroup;
import javax.baja.ui.enums.BHalign;
import javax.baja.ui.enums.BValign;
import javax.baja.ui.pane.BBorderPane;
import javax.baja.ui.pane.BConstrainedPane;
import javax.baja.ui.pane.BGridPane;
import javax.baja.ui.pane.BTreePane;
import javax.baja.ui.tree.TreeController;
import javax.baja.ui.tree.TreeNode;
import javax.baja.workbench.nav.tree.BNavTree;
import javax.baja.workbench.nav.tree.NavTreeNode;

/**
 * BPointsFilterDialog is the dialog used to present options when selecting the
 * points whose facets you wish to assign.
 */
@NiagaraType
public final class BPointsFilterDialog extends BDialog
{
////////////////////////////////////////////////////////////////
//Type
////////////////////////////////////////////////////////////////

	public Type getType() { return TYPE; }
	/**
	 * Sys.loadType registers this class with the Niagara type system, and getType returns that
	 * Type.
	 */
	public static final Type TYPE = Sys.loadType(BPointsFilterDialog.class);

////////////////////////////////////////////////////////////////
//Constructors
////////////////////////////////////////////////////////////////

	public BPointsFilterDialog()
	{
		// Leaves every widget field null. On such an instance getRootOrd returns null, and the
		// other getters throw NullPointerException.
		super();
	}
	
	/**
	 * originalRootOrd must not be null, because encodeToString is called on it. newStationRootNode
	 * may be null; SelectRootOrd then falls back to a default nav tree.
	 */
	public BPointsFilterDialog(BComponent newStationRootNode
							   , BOrd originalRootOrd
							   , String originalFilterString
							   , boolean originalFilterApplyName
							   , boolean originalFilterApplyPath
							   , boolean originalFilterCaseSensitiveFlag
							   , boolean originalFilterRegexFlag
							   , int originalFilterPointType
							   )
	{
		super();

		/////////////////////////
		/// ROOT ORD UI

		stationRootNode = newStationRootNode;
		
		rootOrd = originalRootOrd;

		// The field width grows to fit the ord but never shrinks below the default. A 62-character
		// ord gets 62 columns, while a 20-character ord keeps 50.
		int rootFieldSize = DEFAULT_ROOT_FIELD_SIZE;
		
		String originalRootString = originalRootOrd.encodeToString();
		
		if(originalRootString.length() > rootFieldSize)
			rootFieldSize = originalRootString.length();

		// Read-only (false), so the user can change the root only through the Set Root button,
		// which keeps this text in step with rootOrd.
		rootValue = new BTextField(originalRootString, rootFieldSize, false);
		
		BGridPane rootSelectionPane = new BGridPane(2);
		// Clicking the button runs SelectRootOrd.doInvoke.
		rootSelectionPane.add(null, new BButton(new SelectRootOrd()));
		rootSelectionPane.add(null, rootValue);

		BBorderPane rootSelectionBorder = new BBorderPane(rootSelectionPane, BBorder.solid);
		rootSelectionBorder.setMargin(BInsets.make(0.0, 0.0, 0.0, 0.0));
		rootSelectionBorder.setPadding(BInsets.make(8.0, 11.0, 8.0, 10.0));
		
		/////////////////////////
		/// FILTER UI
		
		BLabel filterLabel = new BLabel("Filter: ");
		// Editable (true), unlike the root field; getFilterString returns whatever text is in it
		// at the time of the call.
		filterText = new BTextField(originalFilterString, DEFAULT_FILTER_FIELD_SIZE, true);

		BGridPane filterTextPane = new BGridPane(2);
		filterTextPane.add(null, filterLabel);
		filterTextPane.add(null, filterText);
		
		BLabel applyNameLabel = new BLabel("Apply to name: ");
		applyNameValue = new BCheckBox("", originalFilterApplyName);

		BGridPane applyNamePane = new BGridPane(2);
		applyNamePane.add(null, applyNameLabel);
		applyNamePane.add(null, applyNameValue);
		
		BLabel applyPathLabel = new BLabel("Apply to slot path: ");
		applyPathValue = new BCheckBox("", originalFilterApplyPath);

		BGridPane applyPathPane = new BGridPane(2);
		applyPathPane.add(null, applyPathLabel);
		applyPathPane.add(null, applyPathValue);
		
		// The name and path check boxes are stacked in one column, and the case and regex check
		// boxes in another. The two-column filterOptionsPane then sets these columns side by side.
		BGridPane filterOptions1Pane = new BGridPane(1);
		filterOptions1Pane.add(null, applyNamePane);
		filterOptions1Pane.add(null, applyPathPane);
		
		BLabel caseLabel = new BLabel("Case Sensitive: ");
		caseValue = new BCheckBox("", originalFilterCaseSensitiveFlag);
		
		BGridPane casePane = new BGridPane(2);
		casePane.add(null, caseLabel);
		casePane.add(null, caseValue);

		BLabel regexLabel = new BLabel("Regular Expression: ");
		regexValue = new BCheckBox("", originalFilterRegexFlag);
		
		BGridPane regexPane = new BGridPane(2);
		regexPane.add(null, regexLabel);
		regexPane.add(null, regexValue);

		BGridPane filterOptions2Pane = new BGridPane(1);
		filterOptions2Pane.add(null, casePane);
		filterOptions2Pane.add(null, regexPane);
		
		BGridPane filterOptionsPane = new BGridPane(2);

		BBorderPane filterOptions1Border = new BBorderPane(filterOptions1Pane, BBorder.none);
		// The left margins of 60 and 20 offset the two option columns from each other and from the
		// filter text above them.
		filterOptions1Border.setMargin(BInsets.make(3.0, 0.0, 0.0, 60.0));
		filterOptions1Border.setPadding(BInsets.make(0.0, 0.0, 0.0, 0.0));

		BBorderPane filterOptions2Border = new BBorderPane(filterOptions2Pane, BBorder.none);
		filterOptions2Border.setMargin(BInsets.make(3.0, 0.0, 0.0, 20.0));
		filterOptions2Border.setPadding(BInsets.make(0.0, 0.0, 0.0, 0.0));
		
		filterOptionsPane.add(null, filterOptions1Border);
		filterOptionsPane.add(null, filterOptions2Border);
		
		BGridPane filterPane = new BGridPane(1);
		filterPane.add(null, filterTextPane);
		filterPane.add(null, filterOptionsPane);
		
		BBorderPane filterBorder = new BBorderPane(filterPane, BBorder.solid);
		filterBorder.setMargin(BInsets.make(2.0, 20.0, 0.0, 20.0));
		filterBorder.setPadding(BInsets.make(7.0, 13.0, 7.0, 12.0));
		
		/////////////////////////
		/// FACET TYPE UI
		
		pointTypeOptNumeric = new ToggleCommand(this, "Numeric Points");
		// Each toggle takes the dialog as its owner and uses the given label as the text of its
		// radio button.
		pointTypeOptBoolean = new ToggleCommand(this, "Boolean Points");
		pointTypeOptEnum = new ToggleCommand(this, "Enum Points");
		pointTypeOptString = new ToggleCommand(this, "String Points");

		// Putting the four toggles in one ToggleCommandGroup makes them act as a single radio set.
		pointTypeOptGroup.add(pointTypeOptNumeric);
		pointTypeOptGroup.add(pointTypeOptBoolean);
		pointTypeOptGroup.add(pointTypeOptEnum);
		pointTypeOptGroup.add(pointTypeOptString);

		// Point type bit flags: 1 numeric, 2 boolean, 4 enum, 8 string
		if((originalFilterPointType & 1) != 0x00)
			pointTypeOptNumeric.setSelected(true);
		else
			pointTypeOptNumeric.setSelected(false);
		
		// Each bit is tested on its own, and the toggle's selection is set to true or false
		// explicitly. For example, 4 selects only Enum and clears the other three, and 0 leaves
		// all four unselected.
		if((originalFilterPointType & 2) != 0x00)
			pointTypeOptBoolean.setSelected(true);
		else
			pointTypeOptBoolean.setSelected(false);
		
		if((originalFilterPointType & 4) != 0x00)
			pointTypeOptEnum.setSelected(true);
		else
			pointTypeOptEnum.setSelected(false);
		
		if((originalFilterPointType & 8) != 0x00)
			pointTypeOptString.setSelected(true);
		else
			pointTypeOptString.setSelected(false);
		
		// Each radio button is bound to its toggle command, so it shows the preset selection and
		// clicking it changes the toggle that getFilterPointType reads.
		BRadioButton pointTypeNumericButton = new BRadioButton(pointTypeOptNumeric);
		BRadioButton pointTypeBooleanButton = new BRadioButton(pointTypeOptBoolean);		
		BRadioButton pointTypeEnumButton = new BRadioButton(pointTypeOptEnum);		
		BRadioButton pointTypeStringButton = new BRadioButton(pointTypeOptString);		

		BGridPane pointTypePane = new BGridPane(1);
		pointTypePane.add(null, pointTypeNumericButton);
		pointTypePane.add(null, pointTypeBooleanButton);
		pointTypePane.add(null, pointTypeEnumButton);
		pointTypePane.add(null, pointTypeStringButton);
		
		BBorderPane pointTypeBorder = new BBorderPane(pointTypePane, BBorder.solid);
		// The wide side margins of 165 make this box much narrower than the filter box above it.
		pointTypeBorder.setMargin(BInsets.make(2.0, 165.0, 0.0, 165.0));
		pointTypeBorder.setPadding(BInsets.make(5.0, 12.0, 5.0, 14.0));

		/////////////////////////
		/// COLLATE UI

		BGridPane containerPane = new BGridPane(1);
		containerPane.setValign(BValign.center);
		containerPane.setHalign(BHalign.center);
		// The order of the add calls gives the top-to-bottom layout: root, then filter, then point
		// type.
		containerPane.add(null, rootSelectionBorder);
		containerPane.add(null, filterBorder);
		containerPane.add(null, pointTypeBorder);
	
		setContent(containerPane);
	}
	
////////////////////////////////////////////////////////////////
//Actions
////////////////////////////////////////////////////////////////

	class SelectRootOrd extends Command
	{
		/**
		 * Construct action object.
		 */
		public SelectRootOrd()
		{
			// Binds the command to the enclosing dialog, and "Set Root" becomes the button's
			// label.
			super(BPointsFilterDialog.this,
				  "Set Root");
		}

		/**
		 * Go ahead and do the work.
		 */
		public CommandArtifact doInvoke()
		{
			// Builds a nav tree, shows it in a modal OK/Cancel dialog, and on OK turns the
			// selected node into rootOrd. With no usable selection, it falls back to the station
			// root ord.
			BNavTree navTree;
			
			// With no station root supplied, the default BNavTree constructor is used.
			if(stationRootNode != null)
				navTree = new BNavTree(stationRootNode);
			else
				navTree = new BNavTree();
			
			// A read-only tree can be browsed and selected but not edited.
			navTree.setReadonly(true);

			// The controller lets a select action, such as a double click, confirm the nested
			// dialog as if OK were pressed.
			navTree.setController(new SelectionController());

			BBorderPane navBorder = new BBorderPane(new BTreePane(navTree), BBorder.solid);
			navBorder.setMargin(BInsets.make(0.0, 0.0, 0.0, 0.0));
			navBorder.setPadding(BInsets.make(2.0, 2.0, 2.0, 0.0));

			// The minimum size of 400 by 400 keeps the tree usable when the dialog first opens.
			BConstrainedPane conPane = new BConstrainedPane(navBorder);
			conPane.setMinWidth(400.0);
			conPane.setMinHeight(400.0);
			
			BLabel noteLabel = new BLabel("If there is no selection then all points will be searched");
			
			BBorderPane labelBorder = new BBorderPane(conPane, noteLabel, BBorder.none);
			labelBorder.setMargin(BInsets.make(0.0, 0.0, 0.0, 0.0));
			labelBorder.setPadding(BInsets.make(12.0, 2.0, 0.0, 2.0));
			
			// Returns the button that closed the nested dialog. Cancel leaves rootOrd and the text
			// field unchanged.
			int button = BDialog.open(BPointsFilterDialog.this,
										"Choose Search Root",
										labelBorder,
										BDialog.OK_CANCEL);
			
			if(button == BDialog.OK)
			{
				BComponent searchNode = null;
				// The selection may hold no node; that case is handled below as an empty
				// selection.
				NavTreeNode node = (NavTreeNode)navTree.getSelection().getNode();
	
				if(node != null)
				{
					Object nodeObj = node.getSubject();
					// Only a node whose subject is a BComponent yields a root. Any other selected
					// node falls through to the station root, the same as no selection.
					if(nodeObj instanceof BComponent)
						searchNode = (BComponent)nodeObj;
				}

				// The component's nav ord is made relative to the session before it is stored and
				// shown.
				if(searchNode != null)
					rootOrd = searchNode.getNavOrd().relativizeToSession();
				else
					rootOrd = BOrd.make("station:|slot:/");
				  
				// The field is sized to exactly the new ord's length. Unlike in the constructor,
				// this can shrink the field below 50 columns.
				rootValue.setText(rootOrd.encodeToString());
				rootValue.setVisibleColumns(rootOrd.encodeToString().length());
			}

			// Returns no artifact, so the root change is not recorded as an undoable step.
			return null;
		}
		
		/**
		 * <p>The SelectionController responds to tree selection actions
		 * (usually double clicking on a node) as a means to select the
		 * search root nav node and close the dialog.</p>
		 */
		class SelectionController extends TreeController
		{
			/**
			 * Ignores the target and the coordinates. The tree's shell is cast to BOptionDialog,
			 * which assumes the tree sits inside the dialog opened by doInvoke; pressing OK there
			 * lets doInvoke go on with the OK result.
			 */
			protected void doSelectAction(TreeNode target, double x, double y)
			{
				BOptionDialog dlg = (BOptionDialog)getTree().getShell();
				dlg.getOkButton().invokeAction();
			}
		}  // end of SelectionController class

	}
////////////////////////////////////////////////////////////////
//Access Methods
////////////////////////////////////////////////////////////////
	
	/**
	 * Return the search root ord.
	 * 
	 * @return The currently selected search root ord.
	 */
	public BOrd getRootOrd() { return rootOrd; }
	
	/**
	 * Return the filter string.
	 * 
	 * @return The filter string to use.
	 */
	public String getFilterString() { return filterText.getText(); }
	
	/**
	 * Return value of apply-to-name-filter check box.
	 * 
	 * @return True only if the filter should be applied to the point name.
	 */
	public boolean getFilterApplyNameFlag() { return applyNameValue.isSelected(); }

	/**
	 * Return value of apply-to-slot-path-filter check box.
	 * 
	 * @return True only if the filter should be applied to the slot path.
	 */
	public boolean getFilterApplyPathFlag() { return applyPathValue.isSelected(); }
	
	/**
	 * Return value of Case Sensitive check box.
	 * 
	 * @return True only if the filter should be case sensitive.
	 */
	public boolean getFilterCaseSensitiveFlag() { return caseValue.isSelected(); }
	
	/**
	 * Return value of Regular Expression check box.
	 * 
	 * @return True only if the filter string is a regular expression.
	 */
	public boolean getFilterRegexFlag() { return regexValue.isSelected(); }
	
	/**
	 * Return the point type used in the filter.
	 * 
	 * @return The point type bit flag to filter against, or 0 if none is selected.
	 */
	public int getFilterPointType()
	{
		// The toggles are checked in a fixed order, and the first one selected gives the result.
		// For example, Boolean selected returns 2, and nothing selected returns 0.
		if(pointTypeOptNumeric.isSelected())
			return 1;
		
		else if(pointTypeOptBoolean.isSelected())
			return 2;
		
		else if(pointTypeOptEnum.isSelected())
			return 4;
		
		else if(pointTypeOptString.isSelected())
			return 8;
		
		else
			return 0;
	}
	
////////////////////////////////////////////////////////////////
//Construction Members
////////////////////////////////////////////////////////////////

	private BComponent stationRootNode = null;

	/**
	 * Starts as the caller's ord and changes only through SelectRootOrd. getRootOrd returns this
	 * value rather than parsing the text in rootValue.
	 */
	private BOrd rootOrd = null;

	/**
	 * Display copy of rootOrd; it is read-only and rewritten whenever the root changes.
	 */
	private BTextField rootValue = null;

	private BTextField filterText = null;
	private BCheckBox caseValue = null;
	private BCheckBox regexValue = null;

	private BCheckBox applyNameValue = null;
	private BCheckBox applyPathValue = null;
	
	/**
	 * Created when the field is initialized, so it already exists when the constructor adds the
	 * toggles to it.
	 */
	private final ToggleCommandGroup<ToggleCommand> pointTypeOptGroup = new ToggleCommandGroup<ToggleCommand>();
	
	/**
	 * Assigned only by the full constructor; getFilterPointType reads them.
	 */
	private ToggleCommand pointTypeOptNumeric;
	private ToggleCommand pointTypeOptBoolean;
	private ToggleCommand pointTypeOptEnum;
	private ToggleCommand pointTypeOptString;

	/** The default bcolumn size (in columns) for the slot path text field */
	private static final int DEFAULT_ROOT_FIELD_SIZE = 50;

	/** The default bcolumn size (in columns) for the filter text field */
	private static final int DEFAULT_FILTER_FIELD_SIZE = 50;
}
