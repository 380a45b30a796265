package com.rensanex.fnuzrb.topon;

public final class R$menu {
	/**
	 * 2131623937 is 0x7F0E0001: menu type byte 0x0E, entry index 1.
	 */
	public static final int mediation_debugger_activity_menu=2131623937;

}
