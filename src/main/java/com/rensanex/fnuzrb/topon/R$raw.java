package com.rensanex.fnuzrb.topon;

public final class R$raw {
	/**
	 * 2131820545 is 0x7F110001: raw type byte 0x11, entry index 1.
	 */
	public static final int keep=2131820545;
	public static final int omsdk_v_1_0=2131820546;

}
