/*
 * Holds named int constants with distinct values that rise with the alphabetical order of the
 * names, from 2130837505 to 2130837521; no field here takes 2130837508 or 2130837509. Seven fields
 * are blank finals set in the static initializer, so reads of them go through class initialization
 * instead of being inlined.
 */
package app.resource;

public final class MotionResources
{
	public static final int design_appbar_state_list_animator = 2130837505;

	public static final int design_fab_hide_motion_spec;

	public static final int design_fab_show_motion_spec;

	public static final int mtrl_btn_state_list_anim = 2130837510;

	public static final int mtrl_btn_unelevated_state_list_anim = 2130837511;

	public static final int mtrl_card_state_list_anim = 2130837512;

	public static final int mtrl_chip_state_list_anim = 2130837513;

	public static final int mtrl_extended_fab_change_size_motion_spec;

	public static final int mtrl_extended_fab_hide_motion_spec;

	public static final int mtrl_extended_fab_show_motion_spec;

	public static final int mtrl_extended_fab_state_list_animator = 2130837517;

	public static final int mtrl_fab_hide_motion_spec = 2130837518;

	public static final int mtrl_fab_show_motion_spec = 2130837519;

	public static final int mtrl_fab_transformation_sheet_collapse_spec;

	public static final int mtrl_fab_transformation_sheet_expand_spec;

	/**
	 * Assigns each blank final exactly once, as Java requires; the values slot into the gaps
	 * between the inline constants.
	 */
	static
	{
		design_fab_hide_motion_spec = 2130837506;
		design_fab_show_motion_spec = 2130837507;
		mtrl_extended_fab_change_size_motion_spec = 2130837514;
		mtrl_extended_fab_hide_motion_spec = 2130837515;
		mtrl_extended_fab_show_motion_spec = 2130837516;
		mtrl_fab_transformation_sheet_collapse_spec = 2130837520;
		mtrl_fab_transformation_sheet_expand_spec = 2130837521;
	}
}
