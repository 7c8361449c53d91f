package app.material.alloy;

/**
 * Elements of the periodic table, named by their chemical symbol with its exact case ("H", "He",
 * "Cu", ...), in order of atomic number. AlloyParser finds a symbol through valueOf.
 */
public enum PeriodicElement
{
	/**
	 * valueOf is case-sensitive: "Cu" matches and "cu" throws IllegalArgumentException. The order
	 * makes ordinal() + 1 the atomic number.
	 */
	H, He,
	Li, Be, B, C, N, O, F, Ne,
	Na, Mg, Al, Si, P, S, Cl, Ar,
	K, Ca, Sc, Ti, V, Cr, Mn, Fe, Co, Ni, Cu, Zn, Ga, Ge, As, Se, Br, Kr,
	Rb, Sr, Y, Zr, Nb, Mo, Tc, Ru, Rh, Pd, Ag, Cd, In, Sn, Sb, Te, I, Xe,
	Cs, Ba,
	La, Ce, Pr, Nd, Pm, Sm, Eu, Gd, Tb, Dy, Ho, Er, Tm, Yb, Lu,
	Hf, Ta, W, Re, Os, Ir, Pt, Au, Hg, Tl, Pb, Bi, Po, At, Rn,
	Fr, Ra,
	Ac, Th, Pa, U, Np, Pu, Am, Cm, Bk, Cf, Es, Fm, Md, No, Lr,
	Rf, Db, Sg, Bh, Hs, Mt, Ds, Rg, Cn, Nh, Fl, Mc, Lv, Ts, Og
}//end PeriodicElement
