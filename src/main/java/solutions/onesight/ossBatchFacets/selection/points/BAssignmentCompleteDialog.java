/*
 * Builds the summary dialog shown once facet assignment finishes. The two-argument constructor
 * shows the number of points changed and a check box that starts at the caller's re-run discovery
 * choice. The caller builds the dialog, shows it, and then reads the user's final choice through
 * getRerunDiscoveryValue. The no-argument constructor sets no content and leaves
 * rerunDiscoveryValue null, so getRerunDiscoveryValue throws NullPointerException on an instance
 * built that way.
 */
package solutions.onesight.ossBatchFacets.selection.points;

import javax.baja.gx.BInsets;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.ui.BBorder;
import javax.baja.ui.BCheckBox;
import javax.baja.ui.BDialog;
import javax.baja.ui.BLabel;
import javax.baja.ui.BTextField;
import javax.baja.ui.enums.BHalign;
import javax.baja.ui.enums.BValign;
import javax.baja.ui.pane.BBorderPane;
import javax.baja.ui.pane.BGridPane;

/**
 * BAssignmentCompleteDialog is the dialog used to present information about
 * when assignment of facets has completed.
 */
@NiagaraType
public final class BAssignmentCompleteDialog extends BDialog
{
////////////////////////////////////////////////////////////////
//Type
////////////////////////////////////////////////////////////////

	public Type getType() { return TYPE; }
	/**
	 * Sys.loadType registers this class with the Niagara type system, and getType hands that same
	 * Type back for every instance.
	 */
	public static final Type TYPE = Sys.loadType(BAssignmentCompleteDialog.class);

////////////////////////////////////////////////////////////////
//Constructors
////////////////////////////////////////////////////////////////

	public BAssignmentCompleteDialog()
	{
		// Sets no content and leaves rerunDiscoveryValue null.
		super();
	}
	
	/**
	 * pointsChangedCount is shown as plain decimal text, so 37 appears as "37".
	 * originalRerunDiscoveryValue only sets the starting state of the check box.
	 */
	public BAssignmentCompleteDialog(int pointsChangedCount, boolean originalRerunDiscoveryValue)
	{
		super();

		/////////////////////////
		/// CHANGED COUNT UI

		BLabel changeCountLabel = new BLabel("Point facets changed: ");
		// Passing false makes the field read-only, so the count cannot be edited. Twelve visible
		// columns fit any int, since the longest, -2147483648, is 11 characters.
		BTextField changeCountValue = new BTextField(Integer.toString(pointsChangedCount), DEFAULT_CHANGE_COUNT_FIELD_SIZE, false);
		
		// Two columns put the label and its value side by side on one row.
		BGridPane changeCountPane = new BGridPane(2);
		changeCountPane.add(null, changeCountLabel);
		changeCountPane.add(null, changeCountValue);
		changeCountPane.setValign(BValign.center);
		changeCountPane.setHalign(BHalign.center);
		
		BBorderPane changeCountBorder = new BBorderPane(changeCountPane, BBorder.solid);
		changeCountBorder.setMargin(BInsets.make(2.0, 18.0, 0.0, 18.0));
		changeCountBorder.setPadding(BInsets.make(7.0, 13.0, 7.0, 12.0));
		
		/////////////////////////
		/// RE-DISCOVERY UI

		BLabel rerunDiscoveryLabel = new BLabel("Re-run point discovery: ");
		// Held in a field, unlike the other widgets, because getRerunDiscoveryValue reads it after
		// the dialog has been shown.
		rerunDiscoveryValue = new BCheckBox("", originalRerunDiscoveryValue);

		BGridPane rerunDiscoveryPane = new BGridPane(2);
		rerunDiscoveryPane.add(null, rerunDiscoveryLabel);
		rerunDiscoveryPane.add(null, rerunDiscoveryValue);
		rerunDiscoveryPane.setValign(BValign.center);
		rerunDiscoveryPane.setHalign(BHalign.center);

		/////////////////////////
		/// RE-DISCOVERY UI

		BBorderPane rerunDiscoveryBorder = new BBorderPane(rerunDiscoveryPane, BBorder.solid);
		// The side margins of 48 here, against 18 for the count box, set the discovery box
		// narrower than the count box.
		rerunDiscoveryBorder.setMargin(BInsets.make(2.0, 48.0, 0.0, 48.0));
		rerunDiscoveryBorder.setPadding(BInsets.make(7.0, 13.0, 7.0, 12.0));

		/////////////////////////
		/// COLLATE UI

		BGridPane containerPane = new BGridPane(1);
		containerPane.setValign(BValign.center);
		containerPane.setHalign(BHalign.center);
		// The order of the add calls sets the vertical order: the count box goes on top and the
		// discovery box below it.
		containerPane.add(null, changeCountBorder);
		containerPane.add(null, rerunDiscoveryBorder);

		setContent(containerPane);		
	}

	/**
	 * Return value of Re-run discovery check boxes.
	 * 
	 * @return True only if the re-run discovery box is checked.
	 */
	public boolean getRerunDiscoveryValue() { return rerunDiscoveryValue.isSelected(); }
	
////////////////////////////////////////////////////////////////
//Construction Members
////////////////////////////////////////////////////////////////

	private BCheckBox rerunDiscoveryValue = null;

	/** The default bcolumn size (in columns) for the changed count value text field */
	private static final int DEFAULT_CHANGE_COUNT_FIELD_SIZE = 12;
}
