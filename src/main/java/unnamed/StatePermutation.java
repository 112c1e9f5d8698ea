/*
 * Runs a fixed boolean network over the fields of a shared CipherState. Each step combines two
 * fields with AND, OR, XOR or AND-NOT and stores the result back into a field. StatePermutation
 * keeps the CipherState reference handed to its constructor, and transform rewrites that object in
 * place, so every holder of the same instance sees the new values. Many fields are read as inputs
 * early and later reused as scratch, so the order of the statements is part of the result. Several
 * fields are XOR-folded into their own previous contents, so the outcome also depends on what
 * earlier calls left in the state.
 */
package unnamed;

// Bitsliced update of the shared cipher state; the byte arrays are not read or written here.
final class StatePermutation implements BlockTransform {
	/**
	 * Set once by the constructor and never reassigned. transform dereferences it on its very first
	 * statement, so a null passed to the constructor surfaces as a NullPointerException on the
	 * first call, not at construction.
	 */
	private CipherState state;

	/**
	 * Keeps the caller's CipherState reference itself rather than anything derived from it. Other
	 * code holding that object sees every field transform rewrites, and two instances built on one
	 * state update the same fields.
	 */
	StatePermutation(CipherState state) {
		this.state = state;
	}

	/**
	 * Straight-line code with no branches or loops, so the same statements run on every call
	 * whatever the values are. Every operator is bitwise, so bit k of each result depends only on
	 * bit k of its operands: no carry crosses bit positions and no input can overflow. Nothing
	 * here locks the state, so calls that share one CipherState must not overlap.
	 */
	@Override
	public final void transform(byte input[], byte output[]) {
		// Over three steps x83 becomes x140 ^ (x164 & ~(x81 ^ x83)), using x83's value on entry.
		// For one bit with x81=1 and x83=0: x81^x83 is 1, its complement 0, and the AND with x164
		// gives 0, so x83 ends equal to x140. When x81 equals x83, the complement is 1 and x83
		// becomes x140 ^ x164.
		state.x83 = state.x81 ^ state.x83;
		state.x83 = state.x164 & ~state.x83;
		state.x83 = state.x140 ^ state.x83;
		// x31 absorbs the new x83 before x83 is reassigned to x15 | x31 just below. x31 is written
		// only here, so every later read of x31 in this method sees this updated value, not the
		// one on entry.
		state.x31 = state.x83 ^ state.x31;
		state.x83 = state.x15 | state.x31;
		state.x140 = state.x63 | state.x31;
		state.x81 = state.x31 & state.x63;
		state.x18 = state.x39 & state.x81;
		state.x155 = state.x63 ^ state.x31;
		state.x153 = state.x39 & ~state.x155;
		state.x153 = state.x140 ^ state.x153;
		// The two steps reduce to x155 & ~x39, because a ^ (a & b) clears exactly the bits of a
		// that are set in b. With x155=1 and x39=1 the result is 0; with x155=1 and x39=0 it is 1.
		state.x48 = state.x39 & state.x155;
		state.x48 = state.x155 ^ state.x48;
		state.x160 = state.x39 & ~state.x155;
		state.x95 = state.x155 ^ state.x39;
		state.x58 = state.x39 & ~state.x31;
		state.x178 = state.x39 & state.x31;
		state.x178 = state.x140 ^ state.x178;
		// The step above read x140 as x63 | x31, and only now is x140 overwritten, with (x31 &
		// x63) ^ (x39 & x31). x81 is reassigned just after, so its value x31 & x63 must be
		// consumed here first.
		state.x140 = state.x39 & state.x31;
		state.x140 = state.x81 ^ state.x140;
		state.x81 = state.x31 & state.x15;
		state.x179 = state.x63 & ~state.x31;
		state.x180 = state.x39 & ~state.x179;
		// x179 | x31 equals x63 | x31, the same value x140 held earlier, because x179 only has
		// bits of x63 that x31 lacks. With x63=1 and x31=0, x179 is 1 and so is x181; with x63=0
		// and x31=1, x181 is 1 through x31.
		state.x181 = state.x179 | state.x31;
		state.x182 = state.x39 & state.x181;
		state.x182 = state.x179 ^ state.x182;
		// A field on both sides of an XOR carries its prior contents into the result. The same
		// pattern with x85, x107, x37, x89 and many others below is why the outcome depends on
		// what earlier calls left behind.
		state.x147 = state.x181 ^ state.x147;
		state.x181 = state.x39 & state.x181;
		state.x181 = state.x155 ^ state.x181;
		// x179 is overwritten only after x180, x181 and x182 have read it. Likewise x155 is
		// overwritten only after x153, x48, x160, x95 and x181 have. Moving these rewrites earlier
		// would change those results.
		state.x179 = state.x39 & ~state.x179;
		state.x155 = state.x39 & state.x31;
		state.x155 = state.x63 ^ state.x155;
		state.x183 = state.x39 & ~state.x31;
		state.x184 = state.x31 & ~state.x63;
		// x31 & ~(x31 & ~x63) reduces to x31 & x63. For x31=1 and x63=0, x184 is 1 and x185 is 0;
		// for x31=1 and x63=1, x184 is 0 and x185 is 1. x85 below is therefore folded with x31 &
		// x63.
		state.x185 = state.x31 & ~state.x184;
		state.x180 = state.x185 ^ state.x180;
		state.x85 = state.x185 ^ state.x85;
		state.x185 = state.x39 & ~state.x184;
		state.x185 = state.x184 ^ state.x185;
		state.x183 = state.x184 ^ state.x183;
		state.x186 = state.x39 & ~state.x184;
		state.x186 = state.x31 ^ state.x186;
		state.x187 = state.x184 ^ state.x39;
		// A second chain starts here. x145 absorbs x24, whose entry value is still in place
		// because x24 is not written until much later. x145 then feeds x188, x120 and x25, whose
		// results are folded into x107, x37, x103 and x89.
		state.x145 = state.x24 ^ state.x145;
		state.x188 = state.x145 & state.x149;
		state.x188 = state.x62 ^ state.x188;
		state.x188 = state.x40 & ~state.x188;
		state.x188 = state.x170 ^ state.x188;
		state.x107 = state.x188 ^ state.x107;
		state.x37 = state.x107 ^ state.x37;
		state.x120 = state.x145 ^ state.x120;
		state.x120 = state.x40 & ~state.x120;
		state.x120 = state.x77 ^ state.x120;
		// Clearing the bits set in x32, which still holds its entry value here, means that in any
		// lane where x32 is 1, the XOR below leaves x120 equal to x103.
		state.x120 = state.x120 & ~state.x32;
		state.x25 = state.x145 ^ state.x25;
		state.x103 = state.x25 ^ state.x103;
		state.x120 = state.x103 ^ state.x120;
		state.x89 = state.x120 ^ state.x89;
		// x0 loses the bits set in x129's entry value. This masked x0 is later read by the x19 and
		// x71 updates and only then overwritten, so those updates see this value and not the entry
		// one.
		state.x0 = state.x0 & ~state.x129;
		state.x169 = state.x0 ^ state.x169;
		state.x109 = state.x169 ^ state.x109;
		state.x109 = state.x75 & ~state.x109;
		state.x109 = state.x16 ^ state.x109;
		// x42 absorbs this chain and then masks the block below: most fields are ANDed with x42 or
		// its complement, XORed with another field and gated by x26. x42 is folded again near the
		// end, so this is not its final value.
		state.x42 = state.x109 ^ state.x42;
		state.x109 = state.x152 ^ state.x42;
		state.x80 = state.x42 & ~state.x80;
		state.x141 = state.x42 & state.x141;
		state.x141 = state.x151 ^ state.x141;
		state.x141 = state.x26 & ~state.x141;
		state.x151 = state.x42 & ~state.x34;
		state.x151 = state.x13 ^ state.x151;
		state.x151 = state.x26 & state.x151;
		state.x13 = state.x42 & state.x50;
		state.x13 = state.x59 ^ state.x13;
		state.x144 = state.x42 & state.x144;
		state.x144 = state.x26 & state.x144;
		state.x144 = state.x80 ^ state.x144;
		// x124 still holds its entry value here; it is folded much later and only then used as a
		// gate again. Where a bit of x124 is 1, x144 is forced to 1 in that bit; where it is 0,
		// x144 passes through unchanged.
		state.x144 = state.x124 | state.x144;
		state.x78 = state.x42 & state.x78;
		state.x78 = state.x138 ^ state.x78;
		state.x27 = state.x42 & state.x27;
		state.x27 = state.x26 & ~state.x27;
		state.x165 = state.x42 & ~state.x165;
		state.x165 = state.x152 ^ state.x165;
		state.x165 = state.x26 & ~state.x165;
		state.x165 = state.x78 ^ state.x165;
		// The same OR gate, traced into x7. With x124=1 in a lane, x165 becomes 1, the XOR with
		// x141 below turns it into the complement of x141, and x7 is then XORed with that
		// complement in that lane.
		state.x165 = state.x124 | state.x165;
		state.x52 = state.x42 & ~state.x52;
		state.x52 = state.x137 ^ state.x52;
		state.x141 = state.x52 ^ state.x141;
		state.x165 = state.x141 ^ state.x165;
		state.x7 = state.x165 ^ state.x7;
		// x81 still holds x31 & x15 from near the top, since nothing between wrote it. The newly
		// folded x7 keeps only the bits of x7 where that value is 0.
		state.x81 = state.x7 & ~state.x81;
		// x7 and x37 are now expanded into their AND, OR and AND-NOT combinations. x52 = (x37 |
		// x7) & ~x37 equals x7 & ~x37, the same value as x165: x7=1, x37=0 gives 1 for both, and
		// any lane with x37=1 gives 0.
		state.x165 = state.x7 & ~state.x37;
		state.x141 = state.x37 | state.x7;
		state.x52 = state.x141 & ~state.x37;
		state.x137 = state.x7 & state.x37;
		state.x78 = state.x37 & ~state.x7;
		state.x79 = state.x42 & state.x79;
		state.x79 = state.x106 ^ state.x79;
		state.x151 = state.x79 ^ state.x151;
		state.x151 = state.x124 | state.x151;
		state.x110 = state.x42 & ~state.x110;
		state.x110 = state.x116 ^ state.x110;
		state.x110 = state.x26 & state.x110;
		state.x110 = state.x13 ^ state.x110;
		state.x151 = state.x110 ^ state.x151;
		state.x47 = state.x151 ^ state.x47;
		// x85 was folded with x31 & x63 earlier, and the new x47 now keeps only the lanes where
		// that folded value is 0.
		state.x85 = state.x47 & ~state.x85;
		state.x166 = state.x42 & state.x166;
		state.x166 = state.x35 ^ state.x166;
		state.x166 = state.x26 & state.x166;
		state.x166 = state.x109 ^ state.x166;
		state.x142 = state.x42 & ~state.x142;
		state.x142 = state.x118 ^ state.x142;
		state.x73 = state.x42 & ~state.x73;
		state.x73 = state.x69 ^ state.x73;
		state.x73 = state.x26 & ~state.x73;
		state.x73 = state.x142 ^ state.x73;
		// Here x124 clears bits instead of setting them. In lanes where x124 is 1, x73 becomes 0
		// and the XOR below leaves x73 equal to x166 before it is folded into x161.
		state.x73 = state.x73 & ~state.x124;
		state.x73 = state.x166 ^ state.x73;
		state.x161 = state.x73 ^ state.x161;
		// x73 is reused as scratch right after x161 absorbs it. The x161 folded here gates much of
		// the x117 section further down.
		state.x73 = state.x161 | state.x134;
		state.x3 = state.x3 & ~state.x42;
		state.x3 = state.x138 ^ state.x3;
		state.x27 = state.x3 ^ state.x27;
		state.x144 = state.x27 ^ state.x144;
		state.x21 = state.x144 ^ state.x21;
		// x19 becomes x131 ^ (x117 & ~(x19 & ~x0)), using x117's entry value, and is folded
		// through x128 into x38. x38 is then the pivot of the long section that follows: almost
		// every step masks another field with x38 or its complement.
		state.x19 = state.x19 & ~state.x0;
		state.x19 = state.x117 & ~state.x19;
		state.x19 = state.x131 ^ state.x19;
		state.x128 = state.x19 ^ state.x128;
		state.x38 = state.x128 ^ state.x38;
		state.x128 = state.x38 & ~state.x66;
		state.x128 = state.x43 ^ state.x128;
		// These two statements split x128 by x54 before x128 is overwritten: x19 keeps the bits
		// outside x54 and x128 becomes their union with x54. For x128=1 and x54=0, both are 1; for
		// x54=1, x19 is 0 and x128 is 1.
		state.x19 = state.x128 & ~state.x54;
		state.x128 = state.x54 | state.x128;
		state.x131 = state.x157 ^ state.x38;
		state.x144 = state.x131 & ~state.x54;
		state.x111 = state.x131 ^ state.x111;
		state.x27 = state.x125 ^ state.x38;
		state.x27 = state.x27 & ~state.x54;
		state.x3 = state.x38 & state.x164;
		state.x3 = state.x43 ^ state.x3;
		// ORing x38 into x88's entry value sets every lane where x38 is 1, so after the XOR with
		// x17 those lanes hold the complement of x17.
		state.x88 = state.x88 | state.x38;
		state.x88 = state.x17 ^ state.x88;
		state.x143 = state.x38 | state.x143;
		state.x143 = state.x104 ^ state.x143;
		state.x143 = state.x132 | state.x143;
		state.x104 = state.x57 ^ state.x38;
		state.x100 = state.x104 ^ state.x100;
		state.x104 = state.x38 & ~state.x164;
		state.x104 = state.x157 ^ state.x104;
		state.x90 = state.x90 | state.x38;
		state.x90 = state.x96 ^ state.x90;
		state.x17 = state.x68 | state.x38;
		state.x17 = state.x132 | state.x17;
		state.x138 = state.x38 & state.x43;
		state.x166 = state.x138 & ~state.x54;
		state.x142 = state.x38 & state.x30;
		// x30 ^ (x38 & x30) reduces to x30 & ~x38. With x30=1 and x38=1 the result is 0, and with
		// x30=1 and x38=0 it is 1. The result is then folded into x144.
		state.x142 = state.x30 ^ state.x142;
		state.x144 = state.x142 ^ state.x144;
		state.x142 = state.x38 & ~state.x91;
		state.x142 = state.x43 ^ state.x142;
		state.x19 = state.x142 ^ state.x19;
		state.x19 = state.x76 | state.x19;
		state.x146 = state.x38 & state.x146;
		state.x146 = state.x126 ^ state.x146;
		state.x142 = state.x133 & ~state.x38;
		state.x142 = state.x92 ^ state.x142;
		state.x142 = state.x142 & ~state.x132;
		state.x142 = state.x113 ^ state.x142;
		state.x142 = state.x56 & ~state.x142;
		state.x142 = state.x100 ^ state.x142;
		state.x112 = state.x142 ^ state.x112;
		state.x142 = state.x38 & state.x30;
		state.x142 = state.x142 & ~state.x54;
		state.x100 = state.x38 & ~state.x30;
		state.x100 = state.x43 ^ state.x100;
		state.x100 = state.x100 & ~state.x54;
		state.x100 = state.x104 ^ state.x100;
		state.x100 = state.x100 & ~state.x76;
		state.x100 = state.x3 ^ state.x100;
		// x46 is only ever read in this method, as a gate. Here it forces x100 to 1; further down
		// it forces x27 and x91 to 1 and clears x57, in each lane where x46 is set.
		state.x100 = state.x46 | state.x100;
		state.x3 = state.x38 & state.x126;
		state.x17 = state.x3 ^ state.x17;
		state.x17 = state.x56 & state.x17;
		state.x3 = state.x38 & ~state.x164;
		state.x3 = state.x139 ^ state.x3;
		state.x104 = state.x54 | state.x3;
		state.x142 = state.x3 ^ state.x142;
		state.x150 = state.x150 | state.x38;
		state.x150 = state.x87 ^ state.x150;
		state.x150 = state.x150 & ~state.x132;
		state.x150 = state.x88 ^ state.x150;
		state.x88 = state.x38 & state.x164;
		state.x88 = state.x139 ^ state.x88;
		state.x27 = state.x88 ^ state.x27;
		state.x27 = state.x76 | state.x27;
		state.x27 = state.x144 ^ state.x27;
		state.x27 = state.x27 | state.x46;
		state.x144 = state.x38 & state.x157;
		state.x144 = state.x139 ^ state.x144;
		state.x65 = state.x38 & state.x65;
		state.x65 = state.x70 ^ state.x65;
		state.x143 = state.x65 ^ state.x143;
		state.x65 = state.x38 & ~state.x139;
		state.x65 = state.x157 ^ state.x65;
		state.x148 = state.x65 ^ state.x148;
		state.x166 = state.x65 ^ state.x166;
		state.x166 = state.x166 & ~state.x76;
		state.x57 = state.x57 | state.x38;
		state.x57 = state.x70 ^ state.x57;
		state.x57 = state.x132 | state.x57;
		state.x57 = state.x90 ^ state.x57;
		state.x57 = state.x56 & state.x57;
		state.x57 = state.x143 ^ state.x57;
		state.x51 = state.x57 ^ state.x51;
		state.x57 = state.x38 & state.x30;
		state.x57 = state.x91 ^ state.x57;
		state.x91 = state.x54 & ~state.x57;
		state.x91 = state.x65 ^ state.x91;
		state.x91 = state.x91 & ~state.x76;
		state.x91 = state.x142 ^ state.x91;
		state.x91 = state.x46 | state.x91;
		state.x57 = state.x54 | state.x57;
		state.x57 = state.x138 ^ state.x57;
		state.x57 = state.x76 | state.x57;
		state.x57 = state.x148 ^ state.x57;
		state.x57 = state.x57 & ~state.x46;
		state.x148 = state.x38 & ~state.x66;
		state.x148 = state.x54 | state.x148;
		state.x148 = state.x144 ^ state.x148;
		state.x19 = state.x148 ^ state.x19;
		state.x100 = state.x19 ^ state.x100;
		state.x9 = state.x100 ^ state.x9;
		// x9 has just absorbed this section and is expanded against x134. x148 and x138 receive
		// the same value x134 & ~x9, and each is updated separately later; x148 keeps this value
		// until x142 reads it in the x115 section.
		state.x100 = state.x9 ^ state.x134;
		state.x19 = state.x100 & ~state.x63;
		state.x148 = state.x134 & ~state.x9;
		state.x144 = state.x148 & state.x63;
		state.x138 = state.x134 & ~state.x9;
		state.x142 = state.x134 & state.x9;
		// x9 ^ (x134 & x9) reduces to x9 & ~x134. With x9=1 and x134=1 it is 0; with x9=1 and
		// x134=0 it is 1.
		state.x142 = state.x9 ^ state.x142;
		state.x19 = state.x142 ^ state.x19;
		state.x19 = state.x89 & ~state.x19;
		state.x133 = state.x38 & ~state.x133;
		state.x133 = state.x126 ^ state.x133;
		state.x133 = state.x132 | state.x133;
		state.x133 = state.x146 ^ state.x133;
		state.x133 = state.x56 & ~state.x133;
		state.x133 = state.x150 ^ state.x133;
		// x55 absorbs x133 and becomes the pivot for rebuilding the values derived from x31, x39
		// and x63 at the top. Those values are combined with x47 and the updated x89 and folded
		// into x86, x10 and x124.
		state.x55 = state.x133 ^ state.x55;
		// x140 still holds (x31 & x63) ^ (x39 & x31) from the start of the method, because nothing
		// in between wrote it.
		state.x140 = state.x140 & state.x55;
		state.x140 = state.x153 ^ state.x140;
		state.x140 = state.x47 & ~state.x140;
		state.x179 = state.x55 | state.x179;
		state.x179 = state.x153 ^ state.x179;
		state.x85 = state.x179 ^ state.x85;
		state.x58 = state.x58 & ~state.x55;
		state.x58 = state.x147 ^ state.x58;
		state.x58 = state.x47 & state.x58;
		state.x179 = state.x180 & state.x55;
		state.x179 = state.x160 ^ state.x179;
		state.x140 = state.x179 ^ state.x140;
		state.x140 = state.x89 & ~state.x140;
		state.x140 = state.x85 ^ state.x140;
		state.x86 = state.x140 ^ state.x86;
		state.x140 = state.x55 & state.x147;
		state.x140 = state.x63 ^ state.x140;
		state.x187 = state.x55 & ~state.x187;
		state.x187 = state.x8 ^ state.x187;
		state.x187 = state.x47 & ~state.x187;
		state.x184 = state.x184 & state.x55;
		state.x184 = state.x182 ^ state.x184;
		state.x184 = state.x47 & ~state.x184;
		state.x184 = state.x140 ^ state.x184;
		state.x140 = state.x183 & state.x55;
		state.x140 = state.x185 ^ state.x140;
		state.x140 = state.x47 & state.x140;
		state.x185 = state.x55 | state.x63;
		state.x185 = state.x95 ^ state.x185;
		state.x182 = state.x55 & ~state.x95;
		state.x182 = state.x155 ^ state.x182;
		state.x182 = state.x47 & state.x182;
		state.x182 = state.x185 ^ state.x182;
		state.x186 = state.x186 & ~state.x55;
		state.x186 = state.x147 ^ state.x186;
		state.x180 = state.x55 & ~state.x180;
		state.x180 = state.x63 ^ state.x180;
		state.x187 = state.x180 ^ state.x187;
		state.x187 = state.x89 & ~state.x187;
		state.x187 = state.x182 ^ state.x187;
		// x56 has not yet been written in this method, so this XOR uses its entry value. x56 is
		// first overwritten as scratch in the x117 section.
		state.x187 = state.x187 ^ state.x56;
		state.x178 = state.x55 & ~state.x178;
		state.x178 = state.x95 ^ state.x178;
		state.x58 = state.x178 ^ state.x58;
		state.x18 = state.x18 & state.x55;
		state.x18 = state.x48 ^ state.x18;
		state.x140 = state.x18 ^ state.x140;
		state.x140 = state.x89 & ~state.x140;
		state.x140 = state.x184 ^ state.x140;
		state.x10 = state.x140 ^ state.x10;
		state.x183 = state.x183 & state.x55;
		state.x183 = state.x181 ^ state.x183;
		state.x183 = state.x47 & ~state.x183;
		state.x183 = state.x186 ^ state.x183;
		state.x183 = state.x89 & state.x183;
		state.x183 = state.x58 ^ state.x183;
		// This fold changes x124 after the earlier block used its entry value as a gate. The gates
		// near the end of the method read this new value instead.
		state.x124 = state.x183 ^ state.x124;
		state.x96 = state.x38 & ~state.x96;
		state.x96 = state.x68 ^ state.x96;
		state.x96 = state.x96 & ~state.x132;
		state.x68 = state.x38 & ~state.x30;
		state.x68 = state.x139 ^ state.x68;
		state.x68 = state.x68 & state.x54;
		state.x68 = state.x131 ^ state.x68;
		state.x131 = state.x38 & ~state.x164;
		state.x131 = state.x125 ^ state.x131;
		state.x104 = state.x131 ^ state.x104;
		state.x166 = state.x104 ^ state.x166;
		state.x57 = state.x166 ^ state.x57;
		// x129 was read with its entry value when masking x0. From here on, the x117 section gates
		// x72, x74, x93, x119, x171 and others with this folded value.
		state.x129 = state.x57 ^ state.x129;
		state.x125 = state.x38 & state.x125;
		state.x125 = state.x30 ^ state.x125;
		state.x125 = state.x54 | state.x125;
		state.x125 = state.x3 ^ state.x125;
		state.x125 = state.x125 & ~state.x76;
		state.x125 = state.x68 ^ state.x125;
		state.x91 = state.x125 ^ state.x91;
		state.x121 = state.x91 ^ state.x121;
		state.x91 = state.x121 | state.x33;
		state.x125 = state.x154 & ~state.x121;
		state.x66 = state.x38 & ~state.x66;
		state.x66 = state.x127 ^ state.x66;
		state.x128 = state.x66 ^ state.x128;
		state.x128 = state.x76 | state.x128;
		state.x128 = state.x111 ^ state.x128;
		state.x27 = state.x128 ^ state.x27;
		// x61 absorbs x27. It is then expanded against x7, x37, x31 and x15 into a table of masks
		// that the x29 and x23 sections consume; older values of those targets were consumed
		// above.
		state.x61 = state.x27 ^ state.x61;
		state.x27 = state.x61 & ~state.x7;
		state.x128 = state.x61 & state.x7;
		state.x128 = state.x37 ^ state.x128;
		state.x111 = state.x61 & state.x137;
		state.x66 = state.x61 & state.x7;
		state.x66 = state.x141 ^ state.x66;
		state.x127 = state.x31 & ~state.x61;
		state.x68 = state.x61 & ~state.x15;
		state.x3 = state.x61 & state.x78;
		state.x3 = state.x137 ^ state.x3;
		state.x57 = state.x61 & ~state.x7;
		state.x57 = state.x137 ^ state.x57;
		state.x166 = state.x61 & ~state.x37;
		state.x166 = state.x141 ^ state.x166;
		state.x104 = state.x52 ^ state.x61;
		state.x131 = state.x61 | state.x31;
		// x139 = (x61 | x31) & ~x31 reduces to x61 & ~x31. With x61=1 and x31=0 it is 1; any lane
		// with x31=1 gives 0. This value is read again after x23 is folded.
		state.x139 = state.x131 & ~state.x31;
		state.x183 = state.x15 | state.x131;
		state.x58 = state.x131 & ~state.x15;
		state.x186 = state.x61 & state.x31;
		// x31 & ~(x61 & x31) reduces to x31 & ~x61. With x31=1 and x61=1 it is 0; with x31=1 and
		// x61=0 it is 1.
		state.x181 = state.x31 & ~state.x186;
		state.x140 = state.x181 & ~state.x15;
		state.x184 = state.x15 | state.x181;
		state.x18 = state.x141 ^ state.x61;
		state.x48 = state.x61 & state.x7;
		state.x178 = state.x61 ^ state.x31;
		state.x95 = state.x61 & ~state.x137;
		state.x95 = state.x7 ^ state.x95;
		state.x52 = state.x61 & ~state.x52;
		state.x52 = state.x37 ^ state.x52;
		state.x182 = state.x61 & state.x78;
		state.x182 = state.x7 ^ state.x182;
		state.x180 = state.x61 & ~state.x31;
		state.x180 = state.x180 & ~state.x15;
		state.x147 = state.x61 & state.x165;
		state.x147 = state.x137 ^ state.x147;
		state.x185 = state.x61 & state.x7;
		state.x185 = state.x137 ^ state.x185;
		state.x137 = state.x38 & ~state.x30;
		state.x137 = state.x113 ^ state.x137;
		state.x96 = state.x137 ^ state.x96;
		state.x17 = state.x96 ^ state.x17;
		// x29 absorbs x17 and becomes the next pivot. x53 and x45 are read but never written in
		// this method, and they gate its terms: & ~x53 zeroes a term where x53 is 1, | x53 forces
		// it to 1, and & ~x45 zeroes it where x45 is 1.
		state.x29 = state.x17 ^ state.x29;
		state.x17 = state.x29 & ~state.x7;
		state.x17 = state.x128 ^ state.x17;
		state.x182 = state.x182 & ~state.x29;
		state.x182 = state.x18 ^ state.x182;
		state.x18 = state.x111 & ~state.x29;
		state.x18 = state.x37 ^ state.x18;
		state.x18 = state.x18 & ~state.x53;
		state.x147 = state.x147 & ~state.x29;
		state.x147 = state.x48 ^ state.x147;
		state.x141 = state.x141 | state.x29;
		state.x141 = state.x66 ^ state.x141;
		state.x141 = state.x141 & ~state.x53;
		state.x66 = state.x185 & ~state.x29;
		state.x66 = state.x78 ^ state.x66;
		state.x66 = state.x66 & ~state.x53;
		state.x78 = state.x165 & ~state.x29;
		state.x78 = state.x185 ^ state.x78;
		state.x78 = state.x78 & ~state.x53;
		state.x78 = state.x147 ^ state.x78;
		state.x78 = state.x45 & ~state.x78;
		state.x147 = state.x29 & ~state.x7;
		state.x147 = state.x165 ^ state.x147;
		state.x165 = state.x3 & ~state.x29;
		state.x165 = state.x52 ^ state.x165;
		state.x66 = state.x165 ^ state.x66;
		state.x66 = state.x45 & ~state.x66;
		state.x165 = state.x21 & ~state.x29;
		state.x52 = state.x29 | state.x104;
		state.x52 = state.x52 & ~state.x53;
		state.x166 = state.x166 | state.x29;
		state.x166 = state.x57 ^ state.x166;
		state.x166 = state.x53 | state.x166;
		state.x166 = state.x17 ^ state.x166;
		state.x78 = state.x166 ^ state.x78;
		state.x2 = state.x78 ^ state.x2;
		state.x78 = state.x29 & state.x27;
		state.x78 = state.x78 & ~state.x53;
		state.x78 = state.x147 ^ state.x78;
		state.x78 = state.x45 & ~state.x78;
		state.x147 = state.x95 & ~state.x29;
		state.x147 = state.x128 ^ state.x147;
		state.x52 = state.x147 ^ state.x52;
		state.x66 = state.x52 ^ state.x66;
		state.x159 = state.x66 ^ state.x159;
		state.x111 = state.x29 & ~state.x111;
		state.x111 = state.x95 ^ state.x111;
		state.x18 = state.x111 ^ state.x18;
		state.x104 = state.x29 & ~state.x104;
		state.x104 = state.x128 ^ state.x104;
		state.x141 = state.x104 ^ state.x141;
		state.x141 = state.x45 & ~state.x141;
		state.x141 = state.x18 ^ state.x141;
		state.x4 = state.x141 ^ state.x4;
		state.x27 = state.x29 & state.x27;
		state.x27 = state.x3 ^ state.x27;
		state.x27 = state.x53 | state.x27;
		state.x27 = state.x182 ^ state.x27;
		state.x78 = state.x27 ^ state.x78;
		state.x22 = state.x78 ^ state.x22;
		// x187 and x22 are expanded into combinations. x3 = (x187 & ~x22) | x22 equals x187 | x22,
		// the value of x78. x18 = x22 & ~(x22 & ~x187) equals x22 & x187, the value of x104. For
		// x187=1 and x22=0, x3 and x78 are both 1, and x18 and x104 are both 0.
		state.x78 = state.x187 | state.x22;
		state.x27 = state.x187 ^ state.x22;
		state.x182 = state.x187 & ~state.x22;
		state.x3 = state.x182 | state.x22;
		state.x141 = state.x22 & ~state.x187;
		state.x18 = state.x22 & ~state.x141;
		state.x104 = state.x22 & state.x187;
		state.x71 = state.x0 ^ state.x71;
		state.x114 = state.x71 ^ state.x114;
		state.x114 = state.x117 & ~state.x114;
		state.x114 = state.x94 ^ state.x114;
		state.x102 = state.x114 ^ state.x102;
		state.x44 = state.x102 ^ state.x44;
		// x114 and x102 receive the same value, x44 & ~x132 & ~x122, and then diverge: x114 is
		// XORed and ORed later, while x102 is XORed with x94 first.
		state.x102 = state.x44 & ~state.x132;
		state.x114 = state.x102 & ~state.x122;
		state.x102 = state.x102 & ~state.x122;
		state.x94 = state.x132 | state.x44;
		state.x71 = state.x122 | state.x94;
		state.x71 = state.x94 ^ state.x71;
		state.x82 = state.x71 ^ state.x82;
		state.x82 = state.x36 | state.x82;
		state.x71 = state.x94 & ~state.x132;
		state.x71 = state.x122 | state.x71;
		state.x102 = state.x94 ^ state.x102;
		state.x102 = state.x56 & ~state.x102;
		state.x102 = state.x132 ^ state.x102;
		state.x162 = state.x102 ^ state.x162;
		state.x162 = state.x108 | state.x162;
		state.x102 = state.x132 & ~state.x44;
		state.x99 = state.x102 ^ state.x99;
		state.x99 = state.x56 & state.x99;
		state.x82 = state.x99 ^ state.x82;
		state.x82 = state.x82 & ~state.x108;
		state.x99 = state.x102 & ~state.x122;
		state.x99 = state.x99 & ~state.x56;
		state.x99 = state.x36 | state.x99;
		state.x102 = state.x102 & ~state.x122;
		state.x102 = state.x94 ^ state.x102;
		state.x101 = state.x102 ^ state.x101;
		state.x101 = state.x36 | state.x101;
		state.x102 = state.x44 ^ state.x132;
		// Reassigning x0 is safe for the earlier steps only because its masked value was already
		// consumed by the x19 and x71 chains above.
		state.x0 = state.x122 | state.x102;
		state.x0 = state.x94 ^ state.x0;
		state.x128 = state.x56 & ~state.x0;
		state.x114 = state.x102 ^ state.x114;
		state.x114 = state.x56 | state.x114;
		state.x111 = state.x44 & state.x132;
		state.x72 = state.x111 ^ state.x72;
		state.x72 = state.x36 | state.x72;
		state.x95 = state.x111 & ~state.x122;
		state.x95 = state.x94 ^ state.x95;
		state.x95 = state.x36 | state.x95;
		state.x66 = state.x122 | state.x111;
		state.x66 = state.x111 ^ state.x66;
		state.x163 = state.x66 ^ state.x163;
		state.x163 = state.x36 | state.x163;
		state.x66 = state.x111 & state.x56;
		state.x52 = state.x122 | state.x111;
		state.x52 = state.x102 ^ state.x52;
		state.x66 = state.x52 ^ state.x66;
		state.x99 = state.x66 ^ state.x99;
		state.x66 = state.x132 & ~state.x111;
		state.x52 = state.x122 | state.x66;
		state.x52 = state.x56 & ~state.x52;
		state.x147 = state.x122 | state.x66;
		state.x147 = state.x94 ^ state.x147;
		state.x52 = state.x147 ^ state.x52;
		state.x95 = state.x52 ^ state.x95;
		state.x95 = state.x95 & ~state.x108;
		state.x71 = state.x66 ^ state.x71;
		state.x156 = state.x71 ^ state.x156;
		state.x72 = state.x156 ^ state.x72;
		state.x162 = state.x72 ^ state.x162;
		state.x23 = state.x162 ^ state.x23;
		// x139 still holds x61 & ~x31 from the x61 table, and x131 still holds x61 | x31. These
		// are combined with the new x23 and gated by x7 and x39.
		state.x162 = state.x139 ^ state.x23;
		state.x72 = state.x15 | state.x162;
		state.x156 = state.x162 & state.x15;
		state.x156 = state.x162 ^ state.x156;
		state.x156 = state.x7 & ~state.x156;
		state.x162 = state.x23 & ~state.x186;
		state.x162 = state.x131 ^ state.x162;
		state.x68 = state.x162 ^ state.x68;
		state.x68 = state.x7 & ~state.x68;
		state.x66 = state.x23 & state.x178;
		state.x66 = state.x131 ^ state.x66;
		state.x66 = state.x15 | state.x66;
		state.x52 = state.x23 & ~state.x131;
		state.x52 = state.x127 ^ state.x52;
		state.x72 = state.x52 ^ state.x72;
		state.x72 = state.x7 & ~state.x72;
		state.x52 = state.x23 & state.x61;
		state.x66 = state.x52 ^ state.x66;
		state.x72 = state.x66 ^ state.x72;
		state.x72 = state.x39 & state.x72;
		state.x66 = state.x23 & ~state.x186;
		state.x66 = state.x127 ^ state.x66;
		state.x180 = state.x66 ^ state.x180;
		state.x68 = state.x180 ^ state.x68;
		state.x68 = state.x39 & state.x68;
		state.x180 = state.x23 & state.x61;
		state.x180 = state.x31 ^ state.x180;
		state.x140 = state.x180 ^ state.x140;
		state.x140 = state.x7 & state.x140;
		state.x180 = state.x23 & ~state.x131;
		state.x180 = state.x139 ^ state.x180;
		state.x140 = state.x180 ^ state.x140;
		state.x140 = state.x39 & ~state.x140;
		state.x178 = state.x23 & ~state.x178;
		state.x178 = state.x186 ^ state.x178;
		state.x58 = state.x178 ^ state.x58;
		state.x178 = state.x23 & state.x131;
		state.x178 = state.x181 ^ state.x178;
		state.x184 = state.x178 ^ state.x184;
		state.x184 = state.x7 & state.x184;
		state.x83 = state.x178 ^ state.x83;
		state.x81 = state.x83 ^ state.x81;
		state.x140 = state.x81 ^ state.x140;
		state.x140 = state.x140 ^ state.x122;
		state.x81 = state.x23 & state.x61;
		state.x81 = state.x61 ^ state.x81;
		state.x81 = state.x81 & state.x15;
		state.x81 = state.x7 & ~state.x81;
		state.x81 = state.x58 ^ state.x81;
		state.x58 = state.x23 & ~state.x131;
		state.x58 = state.x131 ^ state.x58;
		state.x183 = state.x58 ^ state.x183;
		state.x183 = state.x7 & state.x183;
		state.x183 = state.x39 & ~state.x183;
		state.x183 = state.x81 ^ state.x183;
		state.x32 = state.x183 ^ state.x32;
		// Three fields receive the same value x32 & ~x159, and each is then updated differently:
		// x183 by x172, x81 by x24 and x58 by x177.
		state.x183 = state.x32 & ~state.x159;
		state.x81 = state.x32 & ~state.x159;
		state.x58 = state.x32 & ~state.x159;
		state.x131 = state.x159 | state.x32;
		// x32 ^ (x159 | x32) reduces to x159 & ~x32. With x159=1 and x32=0 it is 1; any lane with
		// x32=1 gives 0.
		state.x131 = state.x32 ^ state.x131;
		state.x83 = state.x159 | state.x32;
		state.x178 = state.x23 & ~state.x61;
		state.x178 = state.x139 ^ state.x178;
		state.x139 = state.x178 ^ state.x15;
		state.x184 = state.x139 ^ state.x184;
		state.x68 = state.x184 ^ state.x68;
		state.x50 = state.x68 ^ state.x50;
		// x50 and x4 are expanded into combinations. x186 = x4 & ~(x4 & ~x50) equals x4 & x50,
		// matching x184, and x66 = x4 | (x50 & ~x4) equals x4 | x50, matching x68. x180, x181,
		// x186 and x139 are read again in the final section.
		state.x68 = state.x4 | state.x50;
		state.x184 = state.x50 & state.x4;
		state.x139 = state.x50 ^ state.x4;
		state.x181 = state.x4 & ~state.x50;
		state.x186 = state.x4 & ~state.x181;
		state.x180 = state.x50 & ~state.x4;
		state.x66 = state.x4 | state.x180;
		state.x178 = state.x15 | state.x178;
		state.x178 = state.x162 ^ state.x178;
		state.x156 = state.x178 ^ state.x156;
		state.x72 = state.x156 ^ state.x72;
		// x54 was read throughout the x38 section with its entry value and is folded only now.
		state.x54 = state.x72 ^ state.x54;
		state.x71 = state.x56 | state.x71;
		state.x71 = state.x0 ^ state.x71;
		state.x71 = state.x71 & ~state.x36;
		state.x111 = state.x56 | state.x111;
		state.x163 = state.x111 ^ state.x163;
		state.x163 = state.x108 | state.x163;
		state.x163 = state.x99 ^ state.x163;
		// x117 absorbs x163 after the x19 and x71 chains read its entry value. It then pivots the
		// section that follows together with x134, x11, x161, x41 and x129.
		state.x117 = state.x163 ^ state.x117;
		state.x163 = state.x117 & ~state.x134;
		state.x99 = state.x163 & ~state.x11;
		state.x99 = state.x117 ^ state.x99;
		state.x111 = state.x161 | state.x99;
		state.x111 = state.x117 ^ state.x111;
		state.x111 = state.x41 | state.x111;
		// x56 and x0 receive the same value, x163 & ~x161, and are then combined with different
		// terms.
		state.x56 = state.x163 & ~state.x161;
		state.x0 = state.x163 & ~state.x161;
		state.x158 = state.x117 & ~state.x158;
		state.x158 = state.x1 ^ state.x158;
		state.x1 = state.x129 & state.x158;
		state.x72 = state.x117 | state.x67;
		state.x72 = state.x72 & ~state.x129;
		state.x72 = state.x158 ^ state.x72;
		state.x158 = state.x134 & ~state.x117;
		state.x156 = state.x158 & ~state.x11;
		state.x178 = state.x156 & ~state.x161;
		state.x156 = state.x161 | state.x156;
		state.x130 = state.x117 | state.x130;
		state.x130 = state.x64 ^ state.x130;
		state.x1 = state.x130 ^ state.x1;
		state.x130 = state.x134 | state.x117;
		state.x162 = state.x11 | state.x130;
		state.x127 = state.x161 | state.x130;
		state.x127 = state.x130 ^ state.x127;
		state.x52 = state.x130 & ~state.x11;
		state.x52 = state.x134 ^ state.x52;
		state.x0 = state.x52 ^ state.x0;
		state.x0 = state.x41 | state.x0;
		state.x52 = state.x130 & ~state.x11;
		state.x147 = state.x130 & ~state.x11;
		state.x94 = state.x130 & ~state.x117;
		state.x166 = state.x11 | state.x94;
		state.x166 = state.x163 ^ state.x166;
		state.x17 = state.x130 & ~state.x11;
		state.x17 = state.x161 | state.x17;
		state.x168 = state.x117 & state.x168;
		state.x168 = state.x129 & ~state.x168;
		state.x57 = state.x134 & state.x117;
		state.x185 = state.x57 & ~state.x11;
		state.x185 = state.x117 ^ state.x185;
		state.x48 = state.x161 | state.x185;
		state.x185 = state.x185 & state.x161;
		state.x185 = state.x117 ^ state.x185;
		state.x185 = state.x41 | state.x185;
		state.x96 = state.x117 & ~state.x57;
		state.x137 = state.x11 | state.x96;
		state.x137 = state.x130 ^ state.x137;
		state.x156 = state.x137 ^ state.x156;
		state.x111 = state.x156 ^ state.x111;
		state.x147 = state.x96 ^ state.x147;
		state.x73 = state.x147 ^ state.x73;
		state.x73 = state.x73 & ~state.x41;
		state.x73 = state.x127 ^ state.x73;
		state.x73 = state.x112 & ~state.x73;
		state.x178 = state.x57 ^ state.x178;
		state.x127 = state.x57 & ~state.x11;
		state.x127 = state.x158 ^ state.x127;
		state.x158 = state.x11 | state.x117;
		state.x158 = state.x130 ^ state.x158;
		state.x158 = state.x161 & ~state.x158;
		state.x158 = state.x117 ^ state.x158;
		state.x158 = state.x158 & ~state.x41;
		state.x6 = state.x6 & ~state.x117;
		state.x74 = state.x117 & state.x74;
		state.x74 = state.x98 ^ state.x74;
		state.x74 = state.x129 & state.x74;
		state.x74 = state.x176 ^ state.x74;
		state.x74 = state.x161 | state.x74;
		state.x74 = state.x1 ^ state.x74;
		// This second fold of x42 follows the block that used the earlier x42 as a mask. The
		// expansions against x186 and x180 just below, and the final section, read this new value.
		state.x42 = state.x74 ^ state.x42;
		state.x74 = state.x42 & ~state.x186;
		state.x74 = state.x50 ^ state.x74;
		state.x74 = state.x124 | state.x74;
		state.x1 = state.x42 & ~state.x180;
		state.x176 = state.x134 ^ state.x117;
		state.x98 = state.x176 & ~state.x11;
		state.x98 = state.x57 ^ state.x98;
		state.x48 = state.x98 ^ state.x48;
		state.x185 = state.x48 ^ state.x185;
		state.x162 = state.x176 ^ state.x162;
		state.x17 = state.x162 ^ state.x17;
		state.x0 = state.x17 ^ state.x0;
		state.x73 = state.x0 ^ state.x73;
		// x14 absorbs x73 and is expanded against x187, x22, x141, x182, x27 and x78, all values
		// computed in the x29 section.
		state.x14 = state.x73 ^ state.x14;
		state.x73 = state.x14 & state.x187;
		state.x73 = state.x187 ^ state.x73;
		state.x0 = state.x78 ^ state.x14;
		state.x17 = state.x14 & state.x187;
		state.x17 = state.x22 ^ state.x17;
		state.x162 = state.x14 & state.x141;
		state.x48 = state.x14 & ~state.x187;
		state.x48 = state.x187 ^ state.x48;
		state.x98 = state.x14 & state.x22;
		state.x98 = state.x141 ^ state.x98;
		state.x57 = state.x14 & state.x182;
		state.x57 = state.x3 ^ state.x57;
		state.x3 = state.x14 & state.x3;
		state.x3 = state.x104 ^ state.x3;
		state.x130 = state.x14 & ~state.x27;
		state.x130 = state.x141 ^ state.x130;
		state.x147 = state.x14 & ~state.x187;
		state.x147 = state.x22 ^ state.x147;
		state.x96 = state.x14 & ~state.x187;
		state.x96 = state.x182 ^ state.x96;
		state.x156 = state.x14 & state.x27;
		state.x156 = state.x27 ^ state.x156;
		state.x137 = state.x14 & ~state.x78;
		state.x137 = state.x104 ^ state.x137;
		state.x104 = state.x14 & state.x187;
		state.x104 = state.x182 ^ state.x104;
		state.x182 = state.x176 & ~state.x11;
		state.x182 = state.x163 ^ state.x182;
		state.x56 = state.x182 ^ state.x56;
		state.x56 = state.x56 & ~state.x41;
		state.x56 = state.x112 & ~state.x56;
		state.x182 = state.x161 | state.x176;
		state.x182 = state.x99 ^ state.x182;
		state.x182 = state.x182 & ~state.x41;
		state.x182 = state.x178 ^ state.x182;
		state.x182 = state.x112 & state.x182;
		state.x182 = state.x111 ^ state.x182;
		state.x105 = state.x182 ^ state.x105;
		state.x52 = state.x176 ^ state.x52;
		state.x52 = state.x161 | state.x52;
		state.x52 = state.x166 ^ state.x52;
		state.x158 = state.x52 ^ state.x158;
		state.x56 = state.x158 ^ state.x56;
		state.x36 = state.x56 ^ state.x36;
		state.x172 = state.x172 & ~state.x117;
		state.x93 = state.x117 & state.x93;
		state.x93 = state.x129 & state.x93;
		state.x119 = state.x117 & ~state.x119;
		state.x119 = state.x177 ^ state.x119;
		state.x119 = state.x129 & state.x119;
		state.x119 = state.x6 ^ state.x119;
		state.x119 = state.x161 | state.x119;
		state.x173 = state.x117 & state.x173;
		state.x173 = state.x97 ^ state.x173;
		state.x173 = state.x129 & state.x173;
		state.x173 = state.x172 ^ state.x173;
		state.x173 = state.x161 | state.x173;
		state.x173 = state.x72 ^ state.x173;
		// x38 is folded only after its long run as a pivot, so every mask built from x38 above saw
		// its previous value.
		state.x38 = state.x173 ^ state.x38;
		state.x173 = state.x161 | state.x117;
		state.x173 = state.x127 ^ state.x173;
		state.x173 = state.x41 | state.x173;
		state.x174 = state.x117 & ~state.x174;
		state.x174 = state.x60 ^ state.x174;
		state.x60 = state.x11 | state.x117;
		state.x60 = state.x161 | state.x60;
		state.x60 = state.x94 ^ state.x60;
		state.x173 = state.x60 ^ state.x173;
		state.x173 = state.x112 & ~state.x173;
		state.x173 = state.x185 ^ state.x173;
		// x76 was read as a gate in the x38 section with its entry value. The folded x76 is now
		// expanded against x32 and x159.
		state.x76 = state.x173 ^ state.x76;
		state.x173 = state.x32 | state.x76;
		state.x185 = state.x159 | state.x173;
		state.x173 = state.x159 | state.x173;
		state.x173 = state.x76 ^ state.x173;
		state.x60 = state.x76 ^ state.x32;
		state.x94 = state.x159 | state.x60;
		state.x127 = state.x60 & ~state.x159;
		state.x72 = state.x60 ^ state.x159;
		state.x172 = state.x32 & ~state.x76;
		state.x97 = state.x32 & ~state.x172;
		state.x97 = state.x159 | state.x97;
		state.x97 = state.x172 ^ state.x97;
		state.x183 = state.x172 ^ state.x183;
		state.x127 = state.x172 ^ state.x127;
		state.x6 = state.x76 & state.x32;
		state.x6 = state.x6 ^ state.x159;
		state.x177 = state.x76 & ~state.x32;
		state.x56 = state.x32 | state.x177;
		state.x94 = state.x56 ^ state.x94;
		state.x56 = state.x56 & ~state.x159;
		state.x56 = state.x76 ^ state.x56;
		state.x158 = state.x159 | state.x177;
		state.x158 = state.x60 ^ state.x158;
		state.x60 = state.x177 & ~state.x159;
		state.x58 = state.x177 ^ state.x58;
		state.x171 = state.x117 & ~state.x171;
		state.x171 = state.x154 ^ state.x171;
		state.x171 = state.x129 & ~state.x171;
		state.x171 = state.x174 ^ state.x171;
		state.x119 = state.x171 ^ state.x119;
		// x24 is written only here, after its single earlier read. The combinations below of x24
		// with x32, x76 and x159 are gated by x86, which was folded in the x55 section.
		state.x24 = state.x119 ^ state.x24;
		state.x173 = state.x173 & ~state.x24;
		state.x173 = state.x72 ^ state.x173;
		state.x119 = state.x131 & state.x24;
		state.x119 = state.x83 ^ state.x119;
		state.x119 = state.x86 & ~state.x119;
		state.x56 = state.x24 | state.x56;
		state.x81 = state.x24 & ~state.x81;
		state.x81 = state.x94 ^ state.x81;
		state.x131 = state.x131 & state.x24;
		state.x131 = state.x185 ^ state.x131;
		state.x119 = state.x131 ^ state.x119;
		state.x131 = state.x172 & ~state.x24;
		state.x131 = state.x172 ^ state.x131;
		state.x131 = state.x86 & ~state.x131;
		state.x131 = state.x81 ^ state.x131;
		state.x158 = state.x24 & ~state.x158;
		state.x158 = state.x72 ^ state.x158;
		state.x83 = state.x24 & ~state.x83;
		state.x83 = state.x127 ^ state.x83;
		state.x83 = state.x86 & ~state.x83;
		state.x83 = state.x56 ^ state.x83;
		state.x172 = state.x24 & ~state.x172;
		state.x172 = state.x76 ^ state.x172;
		state.x172 = state.x86 & ~state.x172;
		state.x172 = state.x173 ^ state.x172;
		state.x97 = state.x97 ^ state.x24;
		state.x173 = state.x24 & ~state.x6;
		state.x173 = state.x76 ^ state.x173;
		state.x173 = state.x173 & state.x86;
		state.x173 = state.x97 ^ state.x173;
		state.x6 = state.x24 | state.x6;
		state.x6 = state.x72 ^ state.x6;
		state.x6 = state.x86 & ~state.x6;
		state.x72 = state.x32 | state.x24;
		state.x58 = state.x58 & state.x24;
		state.x58 = state.x183 ^ state.x58;
		state.x58 = state.x86 & ~state.x58;
		state.x58 = state.x158 ^ state.x58;
		state.x158 = state.x24 & ~state.x32;
		state.x60 = state.x60 & state.x24;
		state.x60 = state.x32 ^ state.x60;
		state.x6 = state.x60 ^ state.x6;
		state.x60 = state.x24 & ~state.x32;
		state.x175 = state.x117 & state.x175;
		state.x175 = state.x136 ^ state.x175;
		state.x93 = state.x175 ^ state.x93;
		state.x93 = state.x93 & ~state.x161;
		state.x64 = state.x117 & ~state.x64;
		state.x64 = state.x167 ^ state.x64;
		state.x168 = state.x64 ^ state.x168;
		state.x93 = state.x168 ^ state.x93;
		state.x93 = state.x93 ^ state.x44;
		// x122 is rewritten only after its last use as an OR mask in the x44 section and after
		// x140 read it.
		state.x122 = state.x44 & ~state.x122;
		state.x122 = state.x102 ^ state.x122;
		state.x114 = state.x122 ^ state.x114;
		state.x71 = state.x114 ^ state.x71;
		state.x95 = state.x71 ^ state.x95;
		state.x115 = state.x95 ^ state.x115;
		// x115 absorbs x95 and is expanded against x9, x134 and x63. The terms are gated by x89
		// and x112 and folded into x30, x40, x12 and x26.
		state.x95 = state.x9 & ~state.x115;
		state.x71 = state.x134 & state.x95;
		state.x114 = state.x115 & state.x9;
		state.x102 = state.x134 & state.x114;
		state.x102 = state.x95 ^ state.x102;
		state.x102 = state.x63 | state.x102;
		state.x95 = state.x9 | state.x115;
		state.x95 = state.x134 & ~state.x95;
		state.x95 = state.x95 & state.x63;
		state.x95 = state.x100 ^ state.x95;
		state.x100 = state.x115 & ~state.x9;
		state.x44 = state.x134 & state.x100;
		state.x44 = state.x100 ^ state.x44;
		state.x44 = state.x44 & state.x63;
		state.x71 = state.x100 ^ state.x71;
		state.x168 = state.x63 | state.x71;
		state.x71 = state.x71 & state.x63;
		state.x100 = state.x9 | state.x100;
		state.x64 = state.x134 & state.x100;
		state.x64 = state.x114 ^ state.x64;
		state.x71 = state.x64 ^ state.x71;
		state.x100 = state.x100 ^ state.x134;
		state.x100 = state.x63 & state.x100;
		state.x100 = state.x142 ^ state.x100;
		state.x100 = state.x89 & ~state.x100;
		state.x142 = state.x115 & ~state.x63;
		state.x142 = state.x148 ^ state.x142;
		state.x142 = state.x89 & ~state.x142;
		state.x142 = state.x71 ^ state.x142;
		state.x142 = state.x142 & ~state.x112;
		state.x71 = state.x115 ^ state.x9;
		state.x144 = state.x71 ^ state.x144;
		state.x144 = state.x89 & state.x144;
		state.x144 = state.x95 ^ state.x144;
		state.x95 = state.x134 & ~state.x71;
		state.x95 = state.x9 ^ state.x95;
		// x148 and x95 receive the same value, x63 | x95, and then diverge: x95 is XORed with x64
		// and gated, and x148 is later XORed with x138.
		state.x148 = state.x63 | state.x95;
		state.x95 = state.x63 | state.x95;
		state.x64 = state.x134 & ~state.x71;
		state.x64 = state.x115 ^ state.x64;
		state.x95 = state.x64 ^ state.x95;
		state.x95 = state.x89 & ~state.x95;
		state.x95 = state.x168 ^ state.x95;
		state.x95 = state.x95 & ~state.x112;
		state.x168 = state.x134 & ~state.x71;
		state.x168 = state.x63 | state.x168;
		state.x114 = state.x134 & ~state.x115;
		state.x114 = state.x71 ^ state.x114;
		state.x114 = state.x114 ^ state.x63;
		state.x138 = state.x115 ^ state.x138;
		state.x102 = state.x138 ^ state.x102;
		state.x19 = state.x102 ^ state.x19;
		state.x95 = state.x19 ^ state.x95;
		state.x30 = state.x95 ^ state.x30;
		// x17 still holds x22 ^ (x14 & x187), and the newly folded x30 clears the lanes where x30
		// is set.
		state.x17 = state.x17 & ~state.x30;
		state.x95 = state.x89 & state.x138;
		state.x95 = state.x114 ^ state.x95;
		state.x142 = state.x95 ^ state.x142;
		state.x40 = state.x142 ^ state.x40;
		// x40 absorbs x142 after its entry value was read near the top. It is then expanded
		// against x24 and x32.
		state.x142 = state.x40 ^ state.x24;
		state.x95 = state.x32 | state.x40;
		state.x95 = state.x142 ^ state.x95;
		state.x114 = state.x40 & ~state.x24;
		state.x19 = state.x114 & ~state.x32;
		state.x102 = state.x114 & ~state.x32;
		state.x167 = state.x24 | state.x114;
		state.x175 = state.x167 & ~state.x32;
		state.x136 = state.x167 & ~state.x32;
		state.x136 = state.x24 ^ state.x136;
		state.x60 = state.x114 ^ state.x60;
		state.x183 = state.x114 & ~state.x32;
		state.x183 = state.x24 ^ state.x183;
		state.x97 = state.x40 | state.x24;
		state.x72 = state.x97 ^ state.x72;
		state.x97 = state.x40 & ~state.x32;
		state.x56 = state.x24 & ~state.x40;
		state.x102 = state.x56 ^ state.x102;
		state.x127 = state.x24 & ~state.x56;
		state.x175 = state.x127 ^ state.x175;
		state.x81 = state.x32 | state.x127;
		state.x81 = state.x56 ^ state.x81;
		state.x185 = state.x56 & ~state.x32;
		state.x185 = state.x167 ^ state.x185;
		state.x167 = state.x56 ^ state.x32;
		state.x94 = state.x40 & ~state.x32;
		state.x94 = state.x40 ^ state.x94;
		state.x171 = state.x40 & state.x24;
		state.x171 = state.x171 & ~state.x32;
		state.x171 = state.x127 ^ state.x171;
		state.x148 = state.x138 ^ state.x148;
		state.x148 = state.x89 & state.x148;
		state.x168 = state.x138 ^ state.x168;
		state.x148 = state.x168 ^ state.x148;
		state.x148 = state.x148 | state.x112;
		state.x148 = state.x144 ^ state.x148;
		state.x12 = state.x148 ^ state.x12;
		state.x148 = state.x134 & state.x115;
		state.x148 = state.x71 ^ state.x148;
		state.x71 = state.x63 & state.x148;
		state.x71 = state.x138 ^ state.x71;
		state.x100 = state.x71 ^ state.x100;
		state.x148 = state.x63 & ~state.x148;
		state.x148 = state.x64 ^ state.x148;
		state.x148 = state.x89 & state.x148;
		state.x148 = state.x44 ^ state.x148;
		state.x148 = state.x112 | state.x148;
		state.x148 = state.x100 ^ state.x148;
		state.x26 = state.x148 ^ state.x26;
		// x26 was read as a gate in the x42 block with its entry value and is folded only here. It
		// is expanded against x4, x50 and the masks x180, x181, x186 and x139, with the new x42
		// and x124.
		state.x148 = state.x26 & state.x4;
		state.x148 = state.x4 ^ state.x148;
		state.x148 = state.x42 & ~state.x148;
		state.x100 = state.x26 & state.x180;
		state.x100 = state.x4 ^ state.x100;
		state.x44 = state.x42 & ~state.x100;
		state.x100 = state.x42 & ~state.x100;
		state.x64 = state.x4 ^ state.x26;
		state.x64 = state.x42 & ~state.x64;
		state.x71 = state.x26 & state.x139;
		state.x71 = state.x139 ^ state.x71;
		state.x138 = state.x42 & ~state.x26;
		state.x144 = state.x26 & state.x4;
		state.x144 = state.x186 ^ state.x144;
		state.x144 = state.x42 & ~state.x144;
		state.x168 = state.x26 & ~state.x180;
		state.x168 = state.x181 ^ state.x168;
		state.x138 = state.x168 ^ state.x138;
		state.x148 = state.x168 ^ state.x148;
		state.x148 = state.x148 & ~state.x124;
		state.x168 = state.x26 & ~state.x4;
		state.x168 = state.x181 ^ state.x168;
		state.x168 = state.x42 & state.x168;
		state.x127 = state.x26 & state.x181;
		state.x127 = state.x181 ^ state.x127;
		state.x174 = state.x26 & ~state.x181;
		state.x174 = state.x50 ^ state.x174;
		state.x64 = state.x174 ^ state.x64;
		state.x64 = state.x64 & ~state.x124;
		state.x68 = state.x26 & ~state.x68;
		state.x68 = state.x68 & ~state.x42;
		state.x68 = state.x124 | state.x68;
		state.x68 = state.x138 ^ state.x68;
		state.x138 = state.x26 & state.x50;
		state.x138 = state.x186 ^ state.x138;
		state.x138 = state.x42 & ~state.x138;
		state.x174 = state.x26 & state.x4;
		state.x174 = state.x42 & ~state.x174;
		state.x174 = state.x71 ^ state.x174;
		state.x174 = state.x174 & ~state.x124;
		state.x177 = state.x26 & ~state.x181;
		state.x177 = state.x4 ^ state.x177;
		// Combined with the earlier steps, x74 ends as (x124 | (x50 ^ (x42 & ~x186))) ^ x4 ^ (x26
		// & ~x181) ^ (x42 & ~x180). For a lane with x124=0, x4=1, x50=0, x42=1 and x26=1: x181 is
		// 1 and x180 and x186 are 0, so x177 is 1, x1 is 1 ^ 1 = 0, and x74 is 0 ^ 1 = 1.
		state.x1 = state.x177 ^ state.x1;
		state.x74 = state.x1 ^ state.x74;
	}
}
