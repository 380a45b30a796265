package com.rensanex.fnuzrb.topon;

public final class R$plurals {
	/**
	 * 2131755008 is 0x7F100000: plurals type byte 0x10, entry index 0.
	 */
	public static final int al_exo_controls_fastforward_by_amount_description=2131755008;
	public static final int al_exo_controls_rewind_by_amount_description=2131755009;

}
