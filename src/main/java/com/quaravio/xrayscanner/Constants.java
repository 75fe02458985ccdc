package com.quaravio.xrayscanner;

/**
 * Shared keys and values for preferences and intent extras. Gender values are 1 and 2, body parts
 * run 10 to 19, so the two ranges never overlap and -1 is free as a "not set" default.
 */
public class Constants {

	/**
	 * Name of the one preferences file every activity opens; changing it orphans values already
	 * saved under the old name.
	 */
	public static final String PREFS = "prefs";
	
	/**
	 * Int save the selected gender
	 */
	public static final String PREF_GENDER = "pref_rfokrfjr";
	
	/**
	 * Int save the selected body part to scan
	 */
	public static final String PREF_BODY_PART = "prefbdpetfrmrkf,";
	
	/**
	 * The extra key for the selected gender
	 */
	public static final String EXTRA_GENDER = "extrfrmoezfj";
	
	/**
	 * The extra key for the selected body part
	 */
	public static final String EXTRA_BODY_PART = "extrrfjorefj";
	
	/**
	 * The value of the selected gender is male
	 */
	public static final int GENDER_MALE = 1;
	
	/**
	 * The value of the selected gender is female
	 */
	public static final int GENDER_FEMALE = 2;
	
	/**
	 * The value of selected body part to be xrayed is the chest
	 */
	public static final int BODY_PART_CHEST = 10;
	
	/**
	 * The value of selected body part to be xrayed is the head/skull
	 */
	public static final int BODY_PART_HEAD = 11;
	
	/**
	 * The value of selected body part to be xrayed is the left hand
	 */
	public static final int BODY_PART_LEFT_HAND = 12;	
	
	/**
	 * The value of selected body part to be xrayed is the right hand
	 */
	public static final int BODY_PART_RIGHT_HAND = BODY_PART_LEFT_HAND + 1;
	
	/**
	 * The value of selected body part to be xrayed is the spinal
	 */
	public static final int BODY_PART_SPINAL = BODY_PART_RIGHT_HAND + 1;
	
	/**
	 * The value of selected body part to be xrayed is the pelvic
	 */
	public static final int BODY_PART_PELVIC = BODY_PART_SPINAL + 1;
	
	/**
	 * The value of selected body part to be xrayed is the left foot
	 */
	public static final int BODY_PART_LEFT_FOOT = BODY_PART_PELVIC + 1;
	
	/**
	 * The value of selected body part to be xrayed is the right foot
	 */
	public static final int BODY_PART_RIGHT_FOOT = BODY_PART_LEFT_FOOT + 1;
	
	/**
	 * The value of selected body part to be xrayed is the teeth
	 */
	public static final int BODY_PART_TEETH = BODY_PART_RIGHT_FOOT + 1;
	
	/**
	 * The value of selected body part to be xrayed is the knee
	 */
	public static final int BODY_PART_KNEE = BODY_PART_TEETH + 1;
}
