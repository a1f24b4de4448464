/*
 * Holds two kinds of public static constants and no methods: int values written as hex literals
 * and grouped under a letter, and int arrays whose contents are set in separate static initializer
 * blocks. The int values are compile-time constants, so the compiler copies each literal into any
 * class that reads it. The arrays exist only once the class is initialized, and their blocks run
 * top to bottom in the order written. The shown code never links a given int to a given array. The
 * class is abstract and holds no instance state, so it serves only as a holder of these static
 * values.
 */
package app.res;

/**
 * Styleable attribute arrays and the indices of the attributes within them.
 */
public abstract class ResourceIds {

    // <editor-fold desc="Id A">
    public static final int ID_A0 = 0x0000000C;
    /**
     * Hex literals here are plain ints: ID_A0 just above is 0x0C, which is 12, and this one, 0x22,
     * is 34. Each field is static final with a constant initializer, so the number is copied into
     * every class that reads it, and a changed value only reaches callers that are recompiled too.
     * Reading one of these fields also does not trigger initialization of this class, so none of
     * the arrays below are built just by using an ID_ constant.
     */
    public static final int ID_A1 = 0x00000022;
    /**
     * ID_A3 and ID_A7 both hold 0x0E (14), so values within a group are not unique. A switch that
     * lists both as case labels would not compile, and a value cannot be mapped back to a single
     * name.
     */
    public static final int ID_A3 = 0x0000000E;
    /**
     * 0x09 is 9 and the next two lines give 10 and 7, so declaration order within a group does not
     * follow value order.
     */
    public static final int ID_A4 = 0x00000009;
    public static final int ID_A5 = 0x0000000A;
    public static final int ID_A6 = 0x00000007;
    public static final int ID_A7 = 0x0000000E;
    /**
     * 0x30 is 48. From here the upper-case constants ending in 8 rise group by group, ID_B8 49,
     * ID_C8 50, and so on up to ID_X8 at 0x49 (73), the largest value any ID_ constant in this
     * class holds.
     */
    public static final int ID_A8 = 0x00000030;
    // </editor-fold>

    // <editor-fold desc="Id B">
    public static final int ID_B0 = 0x0000000D;
    /**
     * For every suffix the B group shares with the A group, the B value is exactly one more: ID_A0
     * 12 to ID_B0 13, ID_A1 34 to ID_B1 0x23 (35), ID_A6 7 to ID_B6 8, ID_A8 48 to ID_B8 49. The
     * same plus-one step holds from every B value to its C counterpart. Each constant is still an
     * independent literal, so changing one moves none of the others.
     */
    public static final int ID_B1 = 0x00000023;
    public static final int ID_B3 = 0x0000000F;
    public static final int ID_B4 = 0x0000000A;
    public static final int ID_B5 = 0x0000000B;
    public static final int ID_B6 = 0x00000008;
    public static final int ID_B8 = 0x00000031;
    // </editor-fold>

    // <editor-fold desc="Id C">
    public static final int ID_C0 = 0x0000000E;
    public static final int ID_C1 = 0x00000024;
    public static final int ID_C3 = 0x00000010;
    public static final int ID_C5 = 0x0000000C;
    public static final int ID_C6 = 0x00000009;
    /**
     * Zero is an ordinary value here, held by ID_C7, ID_D2, ID_E7, ID_F4 and many later constants.
     * Nothing in this class reserves it to mean unset or absent.
     */
    public static final int ID_C7 = 0x00000000;
    public static final int ID_C8 = 0x00000032;
    // </editor-fold>

    // <editor-fold desc="Id D">
    public static final int ID_D0 = 0x0000000F;
    public static final int ID_D1 = 0x00000025;
    public static final int ID_D2 = 0x00000000;
    /**
     * 0x13 is 19, three more than ID_C3 (0x10, 16). ID_D0, ID_D1, ID_D5 and ID_D8 are each exactly
     * one above their C counterparts, so the plus-one step between neighbouring groups does not
     * hold for every suffix.
     */
    public static final int ID_D3 = 0x00000013;
    public static final int ID_D5 = 0x0000000D;
    public static final int ID_D8 = 0x00000033;
    // </editor-fold>

    // <editor-fold desc="Id E">
    public static final int ID_E0 = 0x00000010;
    /**
     * 0x27 is 39, two above ID_D1 (0x25, 37), while ID_E0, ID_E2, ID_E3, ID_E5 and ID_E8 each sit
     * one above their D counterparts.
     */
    public static final int ID_E1 = 0x00000027;
    public static final int ID_E2 = 0x00000001;
    public static final int ID_E3 = 0x00000014;
    public static final int ID_E5 = 0x0000000E;
    public static final int ID_E7 = 0x00000000;
    public static final int ID_E8 = 0x00000034;
    // </editor-fold>

    // <editor-fold desc="Id F">
    public static final int ID_F0 = 0x00000011;
    public static final int ID_F1 = 0x00000028;
    public static final int ID_F2 = 0x00000002;
    public static final int ID_F3 = 0x00000015;
    /**
     * ID_F4 is 0 while ID_B4 was 10. The 4-suffix constants start counting again here, ID_G4 1,
     * then ID_I4 0 and ID_J4 1, so equal numbers across groups are common.
     */
    public static final int ID_F4 = 0x00000000;
    public static final int ID_F5 = 0x0000000F;
    public static final int ID_F7 = 0x00000001;
    public static final int ID_F8 = 0x00000035;
    // </editor-fold>

    // <editor-fold desc="Id G">
    public static final int ID_G = 0x00000000;
    /**
     * 0x12 is 18. The bare ID_G just above is 0, and the bare upper-case one-letter constants that
     * open each following group count up by one: ID_H 1, ID_I 2, and so on through ID_Z at 0x13
     * (19).
     */
    public static final int ID_G0 = 0x00000012;
    public static final int ID_G1 = 0x00000029;
    public static final int ID_G4 = 0x00000001;
    public static final int ID_G7 = 0x00000002;
    public static final int ID_G8 = 0x00000036;
    // </editor-fold>

    // <editor-fold desc="Id H">
    public static final int ID_H = 0x00000001;
    public static final int ID_H0 = 0x00000013;
    /**
     * The 3-suffix constants begin again at 0 here, ID_I3 1, ID_J3 2, ID_K3 3, whereas ID_A3 to
     * ID_F3 held values between 14 and 21.
     */
    public static final int ID_H3 = 0x00000000;
    public static final int ID_H7 = 0x00000003;
    public static final int ID_H8 = 0x00000037;
    // </editor-fold>

    // <editor-fold desc="Id I">
    public static final int ID_I = 0x00000002;
    public static final int ID_I0 = 0x00000014;
    public static final int ID_I3 = 0x00000001;
    public static final int ID_I4 = 0x00000000;
    public static final int ID_I7 = 0x00000004;
    public static final int ID_I8 = 0x00000038;
    // </editor-fold>

    // <editor-fold desc="Id J">
    public static final int ID_J = 0x00000003;
    public static final int ID_J0 = 0x00000015;
    public static final int ID_J3 = 0x00000002;
    public static final int ID_J4 = 0x00000001;
    public static final int ID_J7 = 0x00000005;
    public static final int ID_J8 = 0x00000039;
    // </editor-fold>

    // <editor-fold desc="Id K">
    public static final int ID_K = 0x00000004;
    public static final int ID_K0 = 0x00000017;
    /**
     * ID_K1 is 0 and ID_L1 is 1, but ID_N1 is 0 again and ID_O1, ID_P1 climb to 1 and 2. A value
     * therefore says nothing about which group a constant came from.
     */
    public static final int ID_K1 = 0x00000000;
    public static final int ID_K3 = 0x00000003;
    public static final int ID_K7 = 0x00000006;
    public static final int ID_K8 = 0x0000003A;
    // </editor-fold>

    // <editor-fold desc="Id L">
    public static final int ID_L = 0x00000005;
    public static final int ID_L1 = 0x00000001;
    /**
     * From ID_F7 at 1 to ID_Z7 at 0x15 (21), the 7-suffix constants rise by exactly one per group,
     * so ID_L7 is 7 and ID_R7 is 0x0D (13). ID_A7 (14) and ID_C7, ID_E7 (0) stand outside that
     * run.
     */
    public static final int ID_L7 = 0x00000007;
    public static final int ID_L8 = 0x0000003B;
    // </editor-fold>

    // <editor-fold desc="Id M">
    public static final int ID_M = 0x00000006;
    public static final int ID_M3 = 0x00000001;
    public static final int ID_M4 = 0x00000000;
    /**
     * From here the 6-suffix constants count from 0 by one per group: ID_N6 1, ID_O6 2, through
     * ID_Z6 at 0x0D (13).
     */
    public static final int ID_M6 = 0x00000000;
    public static final int ID_M7 = 0x00000008;
    public static final int ID_M8 = 0x0000003C;
    // </editor-fold>

    // <editor-fold desc="Id N">
    public static final int ID_N = 0x00000007;
    public static final int ID_N1 = 0x00000000;
    public static final int ID_N3 = 0x00000002;
    public static final int ID_N4 = 0x00000001;
    public static final int ID_N6 = 0x00000001;
    public static final int ID_N7 = 0x00000009;
    public static final int ID_N8 = 0x0000003D;
    // </editor-fold>

    // <editor-fold desc="Id O">
    public static final int ID_O = 0x00000008;
    /**
     * 0x03 is 3, matching ID_O3 in the same group, another case where two names in one group share
     * a value.
     */
    public static final int ID_O0 = 0x00000003;
    public static final int ID_O1 = 0x00000001;
    public static final int ID_O3 = 0x00000003;
    public static final int ID_O4 = 0x00000002;
    public static final int ID_O5 = 0x00000000;
    public static final int ID_O6 = 0x00000002;
    public static final int ID_O7 = 0x0000000A;
    public static final int ID_O8 = 0x00000040;
    // </editor-fold>

    // <editor-fold desc="Id P">
    public static final int ID_P = 0x00000009;
    public static final int ID_P1 = 0x00000002;
    public static final int ID_P3 = 0x00000004;
    public static final int ID_P6 = 0x00000003;
    public static final int ID_P7 = 0x0000000B;
    public static final int ID_P8 = 0x00000041;
    // </editor-fold>

    // <editor-fold desc="Id Q">
    public static final int ID_Q = 0x0000000A;
    /**
     * ID_Q0 is 0, as is ID_T0 further on. ID_U0 to ID_Z0 then give 1, 3, 4, 5, 6 and 7, far below
     * ID_A0 to ID_K0, which ran from 12 to 23.
     */
    public static final int ID_Q0 = 0x00000000;
    public static final int ID_Q3 = 0x00000005;
    public static final int ID_Q4 = 0x00000000;
    public static final int ID_Q6 = 0x00000004;
    public static final int ID_Q7 = 0x0000000C;
    public static final int ID_Q8 = 0x00000042;
    // </editor-fold>

    // <editor-fold desc="Id R">
    public static final int ID_R = 0x0000000B;
    public static final int ID_R3 = 0x00000007;
    public static final int ID_R4 = 0x00000001;
    public static final int ID_R6 = 0x00000005;
    public static final int ID_R7 = 0x0000000D;
    public static final int ID_R8 = 0x00000043;
    // </editor-fold>

    // <editor-fold desc="Id S">
    public static final int ID_S = 0x0000000C;
    public static final int ID_S3 = 0x00000008;
    public static final int ID_S4 = 0x00000002;
    /**
     * ID_S5, ID_V5 and ID_Z5 are all 0, unlike ID_A5 to ID_F5, which ran from 10 to 15.
     */
    public static final int ID_S5 = 0x00000000;
    public static final int ID_S6 = 0x00000006;
    public static final int ID_S7 = 0x0000000E;
    public static final int ID_S8 = 0x00000044;
    // </editor-fold>

    // <editor-fold desc="Id T">
    public static final int ID_T = 0x0000000D;
    public static final int ID_T0 = 0x00000000;
    public static final int ID_T3 = 0x00000009;
    public static final int ID_T6 = 0x00000007;
    public static final int ID_T7 = 0x0000000F;
    public static final int ID_T8 = 0x00000045;
    // </editor-fold>

    // <editor-fold desc="Id U">
    public static final int ID_U = 0x0000000E;
    public static final int ID_U0 = 0x00000001;
    public static final int ID_U3 = 0x0000000A;
    public static final int ID_U6 = 0x00000008;
    public static final int ID_U7 = 0x00000010;
    public static final int ID_U8 = 0x00000046;
    // </editor-fold>

    // <editor-fold desc="Id V">
    public static final int ID_V = 0x0000000F;
    public static final int ID_V0 = 0x00000003;
    public static final int ID_V4 = 0x00000000;
    public static final int ID_V5 = 0x00000000;
    public static final int ID_V6 = 0x00000009;
    public static final int ID_V7 = 0x00000011;
    public static final int ID_V8 = 0x00000047;
    // </editor-fold>

    // <editor-fold desc="Id W">
    public static final int ID_W = 0x00000010;
    public static final int ID_W0 = 0x00000004;
    public static final int ID_W3 = 0x00000000;
    public static final int ID_W4 = 0x00000001;
    public static final int ID_W6 = 0x0000000A;
    public static final int ID_W7 = 0x00000012;
    public static final int ID_W8 = 0x00000048;
    // </editor-fold>

    // <editor-fold desc="Id X">
    public static final int ID_X = 0x00000011;
    public static final int ID_X0 = 0x00000005;
    /**
     * The 2-suffix constants in the last three groups run ID_X2 0, ID_Y2 1, ID_Z2 2.
     */
    public static final int ID_X2 = 0x00000000;
    public static final int ID_X3 = 0x00000001;
    public static final int ID_X4 = 0x00000002;
    public static final int ID_X6 = 0x0000000B;
    public static final int ID_X7 = 0x00000013;
    public static final int ID_X8 = 0x00000049;
    // </editor-fold>

    // <editor-fold desc="Id Y">
    public static final int ID_Y = 0x00000012;
    public static final int ID_Y0 = 0x00000006;
    public static final int ID_Y2 = 0x00000001;
    public static final int ID_Y3 = 0x00000002;
    public static final int ID_Y4 = 0x00000003;
    public static final int ID_Y6 = 0x0000000C;
    public static final int ID_Y7 = 0x00000014;
    // </editor-fold>

    // <editor-fold desc="Id Z">
    public static final int ID_Z = 0x00000013;
    public static final int ID_Z0 = 0x00000007;
    public static final int ID_Z2 = 0x00000002;
    public static final int ID_Z3 = 0x00000003;
    public static final int ID_Z4 = 0x00000004;
    public static final int ID_Z5 = 0x00000000;
    public static final int ID_Z6 = 0x0000000D;
    public static final int ID_Z7 = 0x00000015;
    /**
     * ID_Z8 is 0, below every other 8-suffix value. Code that orders these constants must not
     * assume that group letter order matches value order.
     */
    public static final int ID_Z8 = 0x00000000;
    // </editor-fold>

    // <editor-fold desc="Id a">
    public static final int ID_LOWER_A0 = 0x00000014;
    /**
     * ID_LOWER_A1 is 8, and the lower-case 1-suffix constants rise by one per group to ID_LOWER_Z1
     * at 0x21 (33). That is one below ID_A1 at 0x22 (34).
     */
    public static final int ID_LOWER_A1 = 0x00000008;
    public static final int ID_LOWER_A3 = 0x00000003;
    public static final int ID_LOWER_A4 = 0x00000004;
    public static final int ID_LOWER_A6 = 0x00000001;
    public static final int ID_LOWER_A7 = 0x0000000E;
    /**
     * 0x16 is 22. The lower-case 8-suffix constants step by exactly one from here to ID_LOWER_Z8
     * at 0x2F (47), one below ID_A8 at 48.
     */
    public static final int ID_LOWER_A8 = 0x00000016;
    /**
     * Only the a and b lower-case groups declare a 9 suffix, holding 1 and 2.
     */
    public static final int ID_LOWER_A9 = 0x00000001;
    // </editor-fold>

    // <editor-fold desc="Id b">
    public static final int ID_LOWER_B0 = 0x00000015;
    public static final int ID_LOWER_B1 = 0x00000009;
    public static final int ID_LOWER_B3 = 0x00000004;
    public static final int ID_LOWER_B4 = 0x00000005;
    public static final int ID_LOWER_B6 = 0x00000002;
    public static final int ID_LOWER_B7 = 0x0000000F;
    public static final int ID_LOWER_B8 = 0x00000017;
    public static final int ID_LOWER_B9 = 0x00000002;
    // </editor-fold>

    // <editor-fold desc="Id c">
    public static final int ID_LOWER_C0 = 0x00000016;
    public static final int ID_LOWER_C1 = 0x0000000A;
    public static final int ID_LOWER_C4 = 0x00000006;
    public static final int ID_LOWER_C6 = 0x00000003;
    public static final int ID_LOWER_C7 = 0x00000010;
    public static final int ID_LOWER_C8 = 0x00000018;
    // </editor-fold>

    // <editor-fold desc="Id d">
    public static final int ID_LOWER_D0 = 0x00000017;
    public static final int ID_LOWER_D1 = 0x0000000B;
    public static final int ID_LOWER_D4 = 0x00000007;
    public static final int ID_LOWER_D6 = 0x00000004;
    public static final int ID_LOWER_D7 = 0x00000011;
    public static final int ID_LOWER_D8 = 0x00000019;
    // </editor-fold>

    // <editor-fold desc="Id e">
    public static final int ID_LOWER_E0 = 0x00000018;
    public static final int ID_LOWER_E1 = 0x0000000C;
    /**
     * ID_LOWER_E3 is 0 and the 3-suffix constants climb one per group to ID_LOWER_K3 at 6. They
     * start again at 0 with ID_LOWER_M3 and run up to ID_LOWER_Z3 at 0x0D (13).
     */
    public static final int ID_LOWER_E3 = 0x00000000;
    public static final int ID_LOWER_E4 = 0x00000008;
    public static final int ID_LOWER_E6 = 0x00000005;
    public static final int ID_LOWER_E7 = 0x00000012;
    public static final int ID_LOWER_E8 = 0x0000001A;
    // </editor-fold>

    // <editor-fold desc="Id f">
    public static final int ID_LOWER_F0 = 0x00000019;
    public static final int ID_LOWER_F1 = 0x0000000D;
    public static final int ID_LOWER_F2 = 0x00000000;
    public static final int ID_LOWER_F3 = 0x00000001;
    public static final int ID_LOWER_F4 = 0x00000009;
    public static final int ID_LOWER_F6 = 0x00000006;
    public static final int ID_LOWER_F7 = 0x00000013;
    public static final int ID_LOWER_F8 = 0x0000001B;
    // </editor-fold>

    // <editor-fold desc="Id g">
    public static final int ID_LOWER_G0 = 0x0000001A;
    public static final int ID_LOWER_G1 = 0x0000000E;
    public static final int ID_LOWER_G2 = 0x00000001;
    public static final int ID_LOWER_G3 = 0x00000002;
    public static final int ID_LOWER_G6 = 0x00000007;
    public static final int ID_LOWER_G7 = 0x00000014;
    public static final int ID_LOWER_G8 = 0x0000001C;
    // </editor-fold>

    // <editor-fold desc="Id h">
    public static final int ID_LOWER_H1 = 0x0000000F;
    public static final int ID_LOWER_H3 = 0x00000003;
    public static final int ID_LOWER_H4 = 0x00000000;
    public static final int ID_LOWER_H6 = 0x00000008;
    public static final int ID_LOWER_H7 = 0x00000015;
    public static final int ID_LOWER_H8 = 0x0000001D;
    // </editor-fold>

    // <editor-fold desc="Id i">
    public static final int ID_LOWER_I1 = 0x00000010;
    public static final int ID_LOWER_I2 = 0x00000000;
    public static final int ID_LOWER_I3 = 0x00000004;
    public static final int ID_LOWER_I4 = 0x00000001;
    public static final int ID_LOWER_I6 = 0x00000009;
    public static final int ID_LOWER_I7 = 0x00000016;
    public static final int ID_LOWER_I8 = 0x0000001E;
    // </editor-fold>

    // <editor-fold desc="Id j">
    public static final int ID_LOWER_J1 = 0x00000011;
    public static final int ID_LOWER_J2 = 0x00000001;
    public static final int ID_LOWER_J3 = 0x00000005;
    public static final int ID_LOWER_J4 = 0x00000002;
    public static final int ID_LOWER_J7 = 0x00000017;
    public static final int ID_LOWER_J8 = 0x0000001F;
    // </editor-fold>

    // <editor-fold desc="Id k">
    public static final int ID_LOWER_K0 = 0x00000000;
    public static final int ID_LOWER_K1 = 0x00000012;
    public static final int ID_LOWER_K2 = 0x00000002;
    public static final int ID_LOWER_K3 = 0x00000006;
    public static final int ID_LOWER_K4 = 0x00000003;
    public static final int ID_LOWER_K5 = 0x00000000;
    public static final int ID_LOWER_K7 = 0x00000018;
    public static final int ID_LOWER_K8 = 0x00000020;
    // </editor-fold>

    // <editor-fold desc="Id l">
    public static final int ID_LOWER_L = 0x00000000;
    /**
     * ID_LOWER_L0 is 1, one above the bare ID_LOWER_L (0). The lower-case 0-suffix constants from
     * ID_LOWER_K0 through ID_LOWER_M0 read 0, 1, 2.
     */
    public static final int ID_LOWER_L0 = 0x00000001;
    public static final int ID_LOWER_L1 = 0x00000013;
    public static final int ID_LOWER_L2 = 0x00000003;
    public static final int ID_LOWER_L4 = 0x00000004;
    public static final int ID_LOWER_L5 = 0x00000001;
    public static final int ID_LOWER_L6 = 0x00000002;
    public static final int ID_LOWER_L7 = 0x00000019;
    public static final int ID_LOWER_L8 = 0x00000021;
    // </editor-fold>

    // <editor-fold desc="Id m">
    public static final int ID_LOWER_M = 0x00000001;
    public static final int ID_LOWER_M0 = 0x00000002;
    public static final int ID_LOWER_M1 = 0x00000014;
    public static final int ID_LOWER_M2 = 0x00000004;
    public static final int ID_LOWER_M3 = 0x00000000;
    public static final int ID_LOWER_M4 = 0x00000005;
    public static final int ID_LOWER_M5 = 0x00000002;
    public static final int ID_LOWER_M6 = 0x00000003;
    public static final int ID_LOWER_M7 = 0x0000001A;
    public static final int ID_LOWER_M8 = 0x00000022;
    // </editor-fold>

    // <editor-fold desc="Id n">
    public static final int ID_LOWER_N = 0x00000002;
    public static final int ID_LOWER_N1 = 0x00000015;
    public static final int ID_LOWER_N2 = 0x00000005;
    public static final int ID_LOWER_N3 = 0x00000001;
    public static final int ID_LOWER_N4 = 0x00000006;
    public static final int ID_LOWER_N5 = 0x00000003;
    public static final int ID_LOWER_N6 = 0x00000004;
    public static final int ID_LOWER_N8 = 0x00000023;
    // </editor-fold>

    // <editor-fold desc="Id o">
    public static final int ID_LOWER_O = 0x00000003;
    public static final int ID_LOWER_O0 = 0x00000000;
    public static final int ID_LOWER_O1 = 0x00000016;
    public static final int ID_LOWER_O2 = 0x00000006;
    public static final int ID_LOWER_O3 = 0x00000002;
    public static final int ID_LOWER_O4 = 0x00000007;
    public static final int ID_LOWER_O5 = 0x00000004;
    public static final int ID_LOWER_O6 = 0x00000005;
    /**
     * ID_LOWER_O7 is 0, whereas ID_LOWER_A7 to ID_LOWER_M7 ran from 14 to 26. From here the
     * lower-case 7-suffix values begin again and rise to ID_LOWER_Y7 at 10.
     */
    public static final int ID_LOWER_O7 = 0x00000000;
    public static final int ID_LOWER_O8 = 0x00000024;
    // </editor-fold>

    // <editor-fold desc="Id p">
    public static final int ID_LOWER_P = 0x00000004;
    public static final int ID_LOWER_P0 = 0x00000001;
    public static final int ID_LOWER_P1 = 0x00000017;
    public static final int ID_LOWER_P2 = 0x00000007;
    public static final int ID_LOWER_P3 = 0x00000003;
    /**
     * 0x0B is 11, four above ID_LOWER_O4 (7), while ID_LOWER_H4 to ID_LOWER_O4 rose by one per
     * group from 0.
     */
    public static final int ID_LOWER_P4 = 0x0000000B;
    public static final int ID_LOWER_P6 = 0x00000006;
    public static final int ID_LOWER_P7 = 0x00000001;
    public static final int ID_LOWER_P8 = 0x00000025;
    // </editor-fold>

    // <editor-fold desc="Id q">
    public static final int ID_LOWER_Q = 0x00000005;
    public static final int ID_LOWER_Q0 = 0x00000002;
    public static final int ID_LOWER_Q1 = 0x00000018;
    public static final int ID_LOWER_Q2 = 0x00000008;
    public static final int ID_LOWER_Q3 = 0x00000004;
    public static final int ID_LOWER_Q4 = 0x0000000C;
    public static final int ID_LOWER_Q5 = 0x00000000;
    public static final int ID_LOWER_Q7 = 0x00000002;
    public static final int ID_LOWER_Q8 = 0x00000026;
    // </editor-fold>

    // <editor-fold desc="Id r">
    public static final int ID_LOWER_R = 0x00000006;
    public static final int ID_LOWER_R0 = 0x00000003;
    public static final int ID_LOWER_R1 = 0x00000019;
    public static final int ID_LOWER_R2 = 0x00000009;
    public static final int ID_LOWER_R3 = 0x00000005;
    public static final int ID_LOWER_R5 = 0x00000001;
    public static final int ID_LOWER_R7 = 0x00000003;
    public static final int ID_LOWER_R8 = 0x00000027;
    // </editor-fold>

    // <editor-fold desc="Id s">
    public static final int ID_LOWER_S = 0x00000007;
    public static final int ID_LOWER_S0 = 0x00000004;
    public static final int ID_LOWER_S1 = 0x0000001A;
    public static final int ID_LOWER_S2 = 0x0000000A;
    public static final int ID_LOWER_S3 = 0x00000006;
    /**
     * ID_LOWER_S4 is 0, and the lower-case 4-suffix values count up again through ID_LOWER_W4 at
     * 4.
     */
    public static final int ID_LOWER_S4 = 0x00000000;
    public static final int ID_LOWER_S5 = 0x00000002;
    public static final int ID_LOWER_S7 = 0x00000004;
    public static final int ID_LOWER_S8 = 0x00000028;
    // </editor-fold>

    // <editor-fold desc="Id t">
    public static final int ID_LOWER_T = 0x00000008;
    public static final int ID_LOWER_T0 = 0x00000005;
    public static final int ID_LOWER_T1 = 0x0000001B;
    public static final int ID_LOWER_T2 = 0x0000000B;
    public static final int ID_LOWER_T3 = 0x00000007;
    public static final int ID_LOWER_T4 = 0x00000001;
    public static final int ID_LOWER_T5 = 0x00000003;
    /**
     * ID_LOWER_T6 is 0, and the lower-case 6-suffix constants through ID_LOWER_Z6 run 0 to 6.
     */
    public static final int ID_LOWER_T6 = 0x00000000;
    public static final int ID_LOWER_T7 = 0x00000005;
    public static final int ID_LOWER_T8 = 0x00000029;
    // </editor-fold>

    // <editor-fold desc="Id u">
    public static final int ID_LOWER_U0 = 0x00000006;
    public static final int ID_LOWER_U1 = 0x0000001C;
    public static final int ID_LOWER_U2 = 0x0000000C;
    public static final int ID_LOWER_U3 = 0x00000008;
    public static final int ID_LOWER_U4 = 0x00000002;
    public static final int ID_LOWER_U5 = 0x00000004;
    public static final int ID_LOWER_U6 = 0x00000001;
    public static final int ID_LOWER_U7 = 0x00000006;
    public static final int ID_LOWER_U8 = 0x0000002A;
    // </editor-fold>

    // <editor-fold desc="Id v">
    public static final int ID_LOWER_V0 = 0x00000007;
    public static final int ID_LOWER_V1 = 0x0000001D;
    public static final int ID_LOWER_V2 = 0x0000000F;
    public static final int ID_LOWER_V3 = 0x00000009;
    public static final int ID_LOWER_V4 = 0x00000003;
    public static final int ID_LOWER_V5 = 0x00000005;
    public static final int ID_LOWER_V6 = 0x00000002;
    public static final int ID_LOWER_V7 = 0x00000007;
    public static final int ID_LOWER_V8 = 0x0000002B;
    // </editor-fold>

    // <editor-fold desc="Id w">
    public static final int ID_LOWER_W = 0x00000000;
    public static final int ID_LOWER_W0 = 0x00000008;
    public static final int ID_LOWER_W1 = 0x0000001E;
    public static final int ID_LOWER_W2 = 0x00000010;
    public static final int ID_LOWER_W3 = 0x0000000A;
    public static final int ID_LOWER_W4 = 0x00000004;
    public static final int ID_LOWER_W5 = 0x00000006;
    public static final int ID_LOWER_W6 = 0x00000003;
    public static final int ID_LOWER_W7 = 0x00000008;
    public static final int ID_LOWER_W8 = 0x0000002C;
    // </editor-fold>

    // <editor-fold desc="Id x">
    public static final int ID_LOWER_X = 0x00000001;
    public static final int ID_LOWER_X0 = 0x00000009;
    public static final int ID_LOWER_X1 = 0x0000001F;
    public static final int ID_LOWER_X3 = 0x0000000B;
    public static final int ID_LOWER_X4 = 0x00000006;
    public static final int ID_LOWER_X5 = 0x00000007;
    public static final int ID_LOWER_X6 = 0x00000004;
    public static final int ID_LOWER_X7 = 0x00000009;
    public static final int ID_LOWER_X8 = 0x0000002D;
    // </editor-fold>

    // <editor-fold desc="Id y">
    public static final int ID_LOWER_Y = 0x00000002;
    public static final int ID_LOWER_Y0 = 0x0000000A;
    public static final int ID_LOWER_Y1 = 0x00000020;
    /**
     * ID_LOWER_Y2 is 0, while ID_LOWER_W2 just before it is 0x10 (16).
     */
    public static final int ID_LOWER_Y2 = 0x00000000;
    public static final int ID_LOWER_Y3 = 0x0000000C;
    public static final int ID_LOWER_Y4 = 0x00000007;
    public static final int ID_LOWER_Y5 = 0x00000008;
    public static final int ID_LOWER_Y6 = 0x00000005;
    public static final int ID_LOWER_Y7 = 0x0000000A;
    public static final int ID_LOWER_Y8 = 0x0000002E;
    // </editor-fold>

    // <editor-fold desc="Id z">
    public static final int ID_LOWER_Z0 = 0x0000000B;
    public static final int ID_LOWER_Z1 = 0x00000021;
    public static final int ID_LOWER_Z3 = 0x0000000D;
    public static final int ID_LOWER_Z4 = 0x00000008;
    public static final int ID_LOWER_Z5 = 0x00000009;
    public static final int ID_LOWER_Z6 = 0x00000006;
    public static final int ID_LOWER_Z7 = 0x0000000C;
    public static final int ID_LOWER_Z8 = 0x0000002F;
    // </editor-fold>

    // <editor-fold desc="Attribute Array A">
    public static final int[] ATTRS_A;

    static {
        // Each static block assigns its blank final array exactly once, which Java requires, and
        // the blocks run in the order written when the class is first initialized. ATTRS_A holds
        // 29 ascending values, so valid positions are 0 to 28. 2130969074 sits at position 12 here
        // but at 0 in ATTRS_C2 and 1 in ATTRS_D2, so a position only has meaning together with its
        // own array.
        ATTRS_A = new int[]{2130968664, 2130968671, 2130968672, 2130968960, 2130968961, 2130968962, 2130968963,
                2130968964, 2130968965, 2130969007, 2130969039, 2130969040, 2130969074, 2130969204, 2130969212,
                2130969220, 2130969221, 2130969225, 2130969246, 2130969270, 2130969398, 2130969573, 2130969637,
                2130969655, 2130969656, 2130969807, 2130969811, 2130969955, 2130969969};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array B">
    public static final int[] ATTRS_B;

    static {
        // final fixes which array the field refers to, not its elements. A write such as
        // ATTRS_B[0] = x compiles and is seen by every reader of the field, so callers must treat
        // these arrays as read-only. This array's single value also opens ATTRS_Z1, ATTRS_T2 and
        // ATTRS_H5_UPPER at position 0.
        ATTRS_B = new int[]{16842931};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C">
    public static final int[] ATTRS_C;

    static {
        // 16843071 also appears at position 0 of ATTRS_N0_UPPER, 3 of ATTRS_D7, 4 of ATTRS_D9 and
        // 11 of ATTRS_U1. Sharing a value does not make arrays share storage, since each block
        // creates its own array.
        ATTRS_C = new int[]{16843071};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D">
    public static final int[] ATTRS_D;

    static {
        // new int[0] yields a real array of length 0, not null. A loop over it runs zero times and
        // .length reads 0, but any index, even 0, throws ArrayIndexOutOfBoundsException.
        ATTRS_D = new int[0];
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array E">
    public static final int[] ATTRS_E;

    static {
        // Four of these six ascending values also occur in ATTRS_A. 2130968664 and 2130968671 keep
        // positions 0 and 1 in both arrays, but 2130969204 moves from 13 in ATTRS_A to 3 here and
        // 2130969969 from 28 to 5, so indices from one array cannot be reused for the other.
        ATTRS_E = new int[]{2130968664, 2130968671, 2130968875, 2130969204, 2130969811, 2130969969};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array F">
    public static final int[] ATTRS_F;

    static {
        // The decimal literals throughout stay below Integer.MAX_VALUE (2147483647), so they fit
        // an int with no cast or suffix. A literal above that bound would not compile as an int.
        ATTRS_F = new int[]{2130969107, 2130969252};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G">
    public static final int[] ATTRS_LOWER_G;

    static {
        // Eight ascending values, positions 0 to 7. 16842994 at position 0 recurs at position 1 in
        // both ATTRS_K6_UPPER and ATTRS_K9.
        ATTRS_LOWER_G = new int[]{16842994, 2130968742, 2130968745, 2130969387, 2130969388, 2130969568, 2130969735,
                2130969753};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H">
    public static final int[] ATTRS_LOWER_H;

    static {
        // The same six values in the same order are built again for ATTRS_F6. These are two
        // distinct arrays, so == between them is false while java.util.Arrays.equals returns true,
        // and a write to one leaves the other unchanged.
        ATTRS_LOWER_H = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I">
    public static final int[] ATTRS_LOWER_I;

    static {
        // 16843161 at position 1 here is at position 0 in ATTRS_LOWER_J and is the only value of
        // ATTRS_G6. 16842960 at position 0 is also first in ATTRS_E6, ATTRS_F9 and ATTRS_K9.
        ATTRS_LOWER_I = new int[]{16842960, 16843161};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J">
    public static final int[] ATTRS_LOWER_J;

    static {
        // Four ascending values. The last three are consecutive integers, 16843849 to 16843851, at
        // positions 1 to 3.
        ATTRS_LOWER_J = new int[]{16843161, 16843849, 16843850, 16843851};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K">
    public static final int[] ATTRS_LOWER_K;

    static {
        // Nine values, positions 0 to 8, ascending across the whole list. 2130969074 at position 3
        // also appears in ATTRS_A, ATTRS_C2, ATTRS_D2 and several later arrays, each time at a
        // position of its own.
        ATTRS_LOWER_K = new int[]{16842964, 16843919, 16844096, 2130969074, 2130969108, 2130969376, 2130969377,
                2130969378, 2130969797};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array U">
    public static final int[] ATTRS_LOWER_U;

    static {
        // Two consecutive pairs, 2130969788 and 2130969789, then 2130969793 and 2130969794. The
        // values 2130969791 and 2130969792, which fall between the pairs, make up ATTRS_C4
        // instead.
        ATTRS_LOWER_U = new int[]{2130969788, 2130969789, 2130969793, 2130969794};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array V">
    public static final int[] ATTRS_LOWER_V;

    static {
        // Three consecutive values, so position i holds 2130969372 + i. Index 2 reads 2130969374,
        // and index 3 is out of bounds.
        ATTRS_LOWER_V = new int[]{2130969372, 2130969373, 2130969374};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z">
    public static final int[] ATTRS_LOWER_Z;

    static {
        // A second, independent empty array. ATTRS_D == ATTRS_LOWER_Z is false, and as with
        // ATTRS_D, callers must check length before reading element 0.
        ATTRS_LOWER_Z = new int[0];
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-A">
    public static final int[] ATTRS_Z_A;

    static {
        // One smaller value first, then 2130969776, then the consecutive pair 2130969952 and
        // 2130969953, giving positions 0 to 3.
        ATTRS_Z_A = new int[]{16843033, 2130969776, 2130969952, 2130969953};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-B">
    public static final int[] ATTRS_Z_B;

    static {
        // Same shape as ATTRS_Z_A, but the three larger values are consecutive, 2130969945 to
        // 2130969947. 16843074 at position 0 also appears at position 2 of ATTRS_I6.
        ATTRS_Z_B = new int[]{16843074, 2130969945, 2130969946, 2130969947};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-C">
    public static final int[] ATTRS_Z_C;

    static {
        // Seven values. 16843117 to 16843120 fill positions 1 to 4, and 16843666, 16843667 close
        // the array at 5 and 6. 16842804 at position 0 also opens ATTRS_Z_D, ATTRS_S0, ATTRS_P4,
        // ATTRS_W5, ATTRS_X5, ATTRS_Y8 and ATTRS_D9.
        ATTRS_Z_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-D">
    public static final int[] ATTRS_Z_D;

    static {
        // 22 values, positions 0 to 21. The last four, 2130969180, 2130969189, 2130969863 and
        // 2130969918 at positions 16, 17, 20 and 21, are also the last four of ATTRS_N7, where
        // they sit at 12 to 15.
        ATTRS_Z_D = new int[]{16842804, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130969052,
                2130969053, 2130969054, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969078,
                2130969144, 2130969180, 2130969189, 2130969300, 2130969380, 2130969863, 2130969918};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-E">
    public static final int[] ATTRS_Z_E;

    static {
        // The longest list set in one block so far. Each element's position is its index, so
        // inserting or removing a value in the middle shifts every later position by one, which
        // changes what any separately stored index into this array reads.
        ATTRS_Z_E = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968617, 2130968626, 2130968627, 2130968628, 2130968629,
                2130968654, 2130968714, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968747,
                2130968748, 2130968821, 2130968832, 2130968888, 2130968889, 2130968890, 2130968892, 2130968893,
                2130968894, 2130968895, 2130968920, 2130968922, 2130968944, 2130968975, 2130969030, 2130969035,
                2130969036, 2130969042, 2130969047, 2130969065, 2130969066, 2130969070, 2130969071, 2130969073,
                2130969220, 2130969240, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969390,
                2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969604,
                2130969605, 2130969606, 2130969636, 2130969638, 2130969663, 2130969665, 2130969666, 2130969667,
                2130969701, 2130969706, 2130969708, 2130969709, 2130969764, 2130969765, 2130969825, 2130969886,
                2130969888, 2130969889, 2130969890, 2130969892, 2130969893, 2130969894, 2130969895, 2130969906,
                2130969907, 2130969972, 2130969973, 2130969975, 2130969976, 2130970019, 2130970343, 2130970344,
                2130970345, 2130970346, 2130970347, 2130970348, 2130970349, 2130970350, 2130970351, 2130970352};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-F">
    public static final int[] ATTRS_Z_F;

    static {
        // 27 values, positions 0 to 26. 2130968675 to 2130968679 sit at 2 to 6, and 2130968681 to
        // 2130968691 run consecutively at 7 to 17.
        ATTRS_Z_F = new int[]{2130968652, 2130968665, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
                2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688,
                2130968689, 2130968690, 2130968691, 2130969222, 2130969223, 2130969299, 2130969477, 2130969482,
                2130969581, 2130969583, 2130970017, 2130970018};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-0">
    public static final int[] ATTRS_H0;

    static {
        // Nine values. 2130969985, at position 6, also appears in ATTRS_Q6.
        ATTRS_H0 = new int[]{16843065, 2130969209, 2130969247, 2130969512, 2130969727, 2130969729, 2130969985,
                2130969988, 2130969993};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-0">
    public static final int[] ATTRS_I0;

    static {
        // 17 values, positions 0 to 16. 2130969128 to 2130969134, seven consecutive integers,
        // occupy positions 3 to 9.
        ATTRS_I0 = new int[]{2130968624, 2130968673, 2130969074, 2130969128, 2130969129, 2130969130, 2130969131,
                2130969132, 2130969133, 2130969134, 2130969213, 2130969506, 2130969572, 2130969596, 2130969598,
                2130969599, 2130969677};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-0">
    public static final int[] ATTRS_J0;

    static {
        // Five values. The pair 2130969713 and 2130969721 sits at positions 3 and 4 here, at 0 and
        // 1 in ATTRS_H4, at 6 and 7 in ATTRS_K6, and at 8 and 9 in both ATTRS_S6 and ATTRS_G4.
        ATTRS_J0 = new int[]{16843072, 2130968950, 2130969264, 2130969713, 2130969721};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array N-0">
    public static final int[] ATTRS_N0;

    static {
        // 24 values, positions 0 to 23. 2130969603 is at position 20 here but at 7 in ATTRS_L2,
        // although both arrays list 2130969424 to 2130969426 before it.
        ATTRS_N0 = new int[]{16843039, 16843040, 16843840, 2130968673, 2130968700, 2130968701, 2130968702,
                2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968709, 2130969197, 2130969424,
                2130969425, 2130969426, 2130969596, 2130969598, 2130969599, 2130969603, 2130969713, 2130969721,
                2130969726};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-0">
    public static final int[] ATTRS_L0;

    static {
        ATTRS_L0 = new int[]{2130968633};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array M-0">
    public static final int[] ATTRS_M0;

    static {
        // Two values, valid indices 0 and 1.
        ATTRS_M0 = new int[]{2130969662, 2130969724};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array N-0-Upper">
    public static final int[] ATTRS_N0_UPPER;

    static {
        // 13 values. 2130968969 is at position 10 here and 3 in ATTRS_J6. ATTRS_J6 holds every
        // integer from 2130968966 to 2130968972, while this array lists that run without
        // 2130968968 and 2130968971.
        ATTRS_N0_UPPER = new int[]{16843071, 16843072, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756,
                2130968757, 2130968966, 2130968967, 2130968969, 2130968970, 2130968972};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array P-0">
    public static final int[] ATTRS_P0;

    static {
        // Eleven consecutive values, so position i holds 2130968759 + i. Index 10, the last, reads
        // 2130968769.
        ATTRS_P0 = new int[]{2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765,
                2130968766, 2130968767, 2130968768, 2130968769};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array R-0">
    public static final int[] ATTRS_R0;

    static {
        // Four values: 16843016, then the consecutive run 2130968818 to 2130968820 at positions 1
        // to 3.
        ATTRS_R0 = new int[]{16843016, 2130968818, 2130968819, 2130968820};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array S-0">
    public static final int[] ATTRS_S0;

    static {
        // 42 values, positions 0 to 41. The pair 2130969713 and 2130969721 appears at positions 37
        // and 38.
        ATTRS_S0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968824,
                2130968825, 2130968829, 2130968830, 2130968833, 2130968834, 2130968835, 2130968837, 2130968838,
                2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968848, 2130968849, 2130968850,
                2130968852, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874,
                2130969092, 2130969210, 2130969226, 2130969231, 2130969682, 2130969713, 2130969721, 2130969731,
                2130969908, 2130969923};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-1">
    public static final int[] ATTRS_H1;

    static {
        ATTRS_H1 = new int[]{2130968823, 2130968844, 2130968845, 2130968846, 2130969710, 2130969754, 2130969756};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-1">
    public static final int[] ATTRS_I1;

    static {
        ATTRS_I1 = new int[]{2130969248, 2130969250, 2130969251};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-1">
    public static final int[] ATTRS_J1;

    static {
        ATTRS_J1 = new int[]{2130968864, 2130968867};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array M-1">
    public static final int[] ATTRS_M1;

    static {
        // Three values. 2130969455 at position 1 is the whole of ATTRS_N5.
        ATTRS_M1 = new int[]{2130968865, 2130969455, 2130969711};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Q-1">
    public static final int[] ATTRS_Q1;

    static {
        // 24 values. 2130969110 to 2130969117, eight consecutive integers, fill positions 4 to 11.
        ATTRS_Q1 = new int[]{2130968879, 2130968880, 2130968881, 2130968973, 2130969110, 2130969111, 2130969112,
                2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969127, 2130969191, 2130969481,
                2130969690, 2130969692, 2130969798, 2130969955, 2130969957, 2130969958, 2130969965, 2130969968,
                2130969971};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array R-1">
    public static final int[] ATTRS_R1;

    static {
        ATTRS_R1 = new int[]{2130969310, 2130969311};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array S-1">
    public static final int[] ATTRS_S1;

    static {
        // Five values. 16843173 at position 0 is also at position 0 in ATTRS_J2 and position 2 in
        // ATTRS_J5.
        ATTRS_S1 = new int[]{16843173, 16843551, 16844359, 2130968634, 2130969295};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array T-1">
    public static final int[] ATTRS_T1;

    static {
        // Four values. The first two match positions 0 and 1 of ATTRS_R4, but 2130968749 is at 2
        // here and 5 there, and 2130968750 does not occur in ATTRS_R4.
        ATTRS_T1 = new int[]{16843015, 2130968739, 2130968749, 2130968750};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array U-1">
    public static final int[] ATTRS_U1;

    static {
        // The first 13 values match ATTRS_X1 position for position. ATTRS_X1 then places 16843189
        // and 16843190 before 16843551, so that value is at 13 here and 15 there.
        ATTRS_U1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638,
                2130968641, 2130968695, 2130968696, 2130968697, 2130968816, 2130968955, 2130968956, 2130969051,
                2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
                2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969174, 2130969175, 2130969176,
                2130969177, 2130969178, 2130969200, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
                2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
                2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
                2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
                2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
                2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356,
                2130969357, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
                2130969366, 2130969367, 2130969370, 2130969375, 2130969562, 2130969563, 2130969612, 2130969620,
                2130969629, 2130969657, 2130969658, 2130969659, 2130969996, 2130969998, 2130970000, 2130970024};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array V-1">
    public static final int[] ATTRS_V1;

    static {
        // 16842948 at position 0 is followed by the consecutive run 16842965 to 16842969 at
        // positions 1 to 5, and 16842972 at 6.
        ATTRS_V1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968695, 2130968696,
                2130968697, 2130968816, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968952,
                2130968955, 2130968956, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
                2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969174,
                2130969175, 2130969176, 2130969177, 2130969178, 2130969200, 2130969304, 2130969312, 2130969313,
                2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
                2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
                2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
                2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353,
                2130969354, 2130969355, 2130969356, 2130969357, 2130969359, 2130969360, 2130969361, 2130969362,
                2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969370, 2130969371, 2130969375};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array W-1">
    public static final int[] ATTRS_W1;

    static {
        ATTRS_W1 = new int[]{2130968958, 2130969625};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array X-1">
    public static final int[] ATTRS_X1;

    static {
        // Opens with the same 13 values as ATTRS_U1, then inserts two more. Indices taken from
        // ATTRS_U1 only line up for positions 0 to 12.
        ATTRS_X1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968638, 2130968641, 2130968695, 2130968696, 2130968697, 2130968816, 2130968951,
                2130968955, 2130968956, 2130969028, 2130969051, 2130969160, 2130969161, 2130969162, 2130969163,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969200, 2130969312,
                2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
                2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969354,
                2130969355, 2130969356, 2130969357, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969370, 2130969375, 2130969562, 2130969563,
                2130969612, 2130969620, 2130969629, 2130969659, 2130969998, 2130970000};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Y-1">
    public static final int[] ATTRS_Y1;

    static {
        ATTRS_Y1 = new int[]{2130969294, 2130969796};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-1">
    public static final int[] ATTRS_Z1;

    static {
        // Seven values. 16842931 first, as in ATTRS_B, then 2130969307 to 2130969309 at 1 to 3,
        // and the pair 2130969368, 2130969369 at 5 and 6.
        ATTRS_Z1 = new int[]{16842931, 2130969307, 2130969308, 2130969309, 2130969358, 2130969368, 2130969369};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array A-2">
    public static final int[] ATTRS_A2;

    static {
        // Eleven values. 2130969001 to 2130969006 fill positions 1 to 6 and 2130969008 to
        // 2130969010 fill 7 to 9. 2130969007 falls between the two runs but appears in ATTRS_A, at
        // its position 9.
        ATTRS_A2 = new int[]{2130968651, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
                2130969008, 2130969009, 2130969010, 2130969508};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array B-2">
    public static final int[] ATTRS_B2;

    static {
        ATTRS_B2 = new int[]{2130968648, 2130968649, 2130968692, 2130968887, 2130969056, 2130969196, 2130969763,
                2130969929};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C-2">
    public static final int[] ATTRS_C2;

    static {
        // A single value, 2130969074, at index 0. The same value sits at 12 in ATTRS_A and 1 in
        // ATTRS_D2.
        ATTRS_C2 = new int[]{2130969074};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-2">
    public static final int[] ATTRS_D2;

    static {
        // Seven values. 2130969210 at position 4 is also at 8 in ATTRS_H2 and 33 in ATTRS_S0.
        ATTRS_D2 = new int[]{2130968878, 2130969074, 2130969118, 2130969119, 2130969210, 2130969731, 2130969745};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array E-2">
    public static final int[] ATTRS_E2;

    static {
        ATTRS_E2 = new int[]{2130968698, 2130968699};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-2">
    public static final int[] ATTRS_H2;

    static {
        // 17 values. 16842766 at position 0 also opens ATTRS_G3, ATTRS_A5, ATTRS_Q6 and ATTRS_D7,
        // and sits at position 1 in ATTRS_B5.
        ATTRS_H2 = new int[]{16842766, 2130968673, 2130968674, 2130968713, 2130969074, 2130969092, 2130969135,
                2130969136, 2130969210, 2130969224, 2130969480, 2130969653, 2130969682, 2130969713, 2130969721,
                2130969731, 2130970010};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array X-2">
    public static final int[] ATTRS_X2;

    static {
        // Holds only the first value of ATTRS_E2, in a separate one-element array.
        ATTRS_X2 = new int[]{2130968698};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Z-2">
    public static final int[] ATTRS_Z2;

    static {
        ATTRS_Z2 = new int[]{2130969281, 2130969381};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array A-2-Upper">
    public static final int[] ATTRS_A2_UPPER;

    static {
        // Seven consecutive values, so index i holds 2130969181 + i, up to 2130969187 at index 6.
        ATTRS_A2_UPPER = new int[]{2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
                2130969187};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array B-2-Upper">
    public static final int[] ATTRS_B2_UPPER;

    static {
        // Ten values. 2130969189 at position 7 is also at 17 in ATTRS_Z_D and 13 in ATTRS_N7.
        ATTRS_B2_UPPER = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969179, 2130969188,
                2130969189, 2130969190, 2130970005};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C-2-Upper">
    public static final int[] ATTRS_C2_UPPER;

    static {
        ATTRS_C2_UPPER = new int[]{16843017, 16843264, 2130969193};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-2">
    public static final int[] ATTRS_G2;

    static {
        // Three values. ATTRS_H2_UPPER below keeps the first and last but not 16842960, so
        // 16842961 is at position 2 here and 1 there.
        ATTRS_G2 = new int[]{16842755, 16842960, 16842961};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-2-Upper">
    public static final int[] ATTRS_H2_UPPER;

    static {
        // Two values, the outer two of ATTRS_G2, in a separate array.
        ATTRS_H2_UPPER = new int[]{16842755, 16842961};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-2">
    public static final int[] ATTRS_I2;

    static {
        // Twelve values. 16844048 to 16844051 fill the last four positions, 8 to 11.
        ATTRS_I2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-2">
    public static final int[] ATTRS_J2;

    static {
        ATTRS_J2 = new int[]{16843173, 16844052};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K-2">
    public static final int[] ATTRS_K2;

    static {
        // Fourteen values, positions 0 to 13, with 2130970335 last.
        ATTRS_K2 = new int[]{2130968636, 2130968710, 2130968732, 2130968974, 2130968996, 2130969241, 2130969242,
                2130969243, 2130969244, 2130969594, 2130969684, 2130969685, 2130969687, 2130970335};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-2">
    public static final int[] ATTRS_L2;

    static {
        // Eight values. All but 2130969601 also appear in ATTRS_N0, where they sit at later
        // positions, 14 to 20.
        ATTRS_L2 = new int[]{2130969424, 2130969425, 2130969426, 2130969596, 2130969598, 2130969599, 2130969601,
                2130969603};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array M-2">
    public static final int[] ATTRS_M2;

    static {
        // 19 values. ATTRS_E9 keeps the twelve from 16843552 through 2130969996 without the
        // others, so 16843770 is at position 10 here and 9 in ATTRS_E9.
        ATTRS_M2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130969000, 2130969195, 2130969562, 2130969564, 2130969996,
                2130969998, 2130970000};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array N-2">
    public static final int[] ATTRS_N2;

    static {
        // 21 values. The first 16 match ATTRS_P2 position for position. The tail differs, so
        // 2130970337 is at position 16 here and 17 in ATTRS_P2.
        ATTRS_N2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969000, 2130969195, 2130969562, 2130969564, 2130969998, 2130970000,
                2130970337, 2130970338, 2130970339, 2130970340, 2130970341};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array O-2">
    public static final int[] ATTRS_O2;

    static {
        // Twelve values. 2130969614 to 2130969617 run consecutively at positions 6 to 9.
        ATTRS_O2 = new int[]{2130969000, 2130969051, 2130969195, 2130969292, 2130969564, 2130969612, 2130969614,
                2130969615, 2130969616, 2130969617, 2130969757, 2130969998};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array P-2">
    public static final int[] ATTRS_P2;

    static {
        // Same length and same first 16 values as ATTRS_N2. Here the tail starts at 2130970336 and
        // ends at 2130970340, one below each tail value there.
        ATTRS_P2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969000, 2130969195, 2130969562, 2130969564, 2130969998, 2130970000,
                2130970336, 2130970337, 2130970338, 2130970339, 2130970340};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Q-2">
    public static final int[] ATTRS_Q2;

    static {
        // 13 values. 2130970002 to 2130970004 sit at positions 7 to 9, and 2130970021 to
        // 2130970023 at 10 to 12.
        ATTRS_Q2 = new int[]{2130969195, 2130969564, 2130969565, 2130969566, 2130969584, 2130969586, 2130969587,
                2130970002, 2130970003, 2130970004, 2130970021, 2130970022, 2130970023};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array R-2">
    public static final int[] ATTRS_R2;

    static {
        // Begins like ATTRS_U1 but without 16842960 and 16842972, so 16842996 is at position 1
        // here and 3 there.
        ATTRS_R2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
                16843702, 2130968695, 2130968696, 2130968697, 2130968816, 2130968955, 2130968956, 2130969200,
                2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
                2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
                2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
                2130969344, 2130969345, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969359, 2130969360, 2130969361,
                2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969370, 2130969375,
                2130969478, 2130969484, 2130969511, 2130969515};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array S-2">
    public static final int[] ATTRS_S2;

    static {
        ATTRS_S2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045, 2130969487,
                2130969730};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array T-2">
    public static final int[] ATTRS_T2;

    static {
        // Four values. 16842931 first, as in ATTRS_B, and 16842996, 16842997 at positions 1 and 2.
        ATTRS_T2 = new int[]{16842931, 16842996, 16842997, 16843137};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array U-2">
    public static final int[] ATTRS_U2;

    static {
        ATTRS_U2 = new int[]{2130969245, 2130969249};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array V-2">
    public static final int[] ATTRS_V2;

    static {
        ATTRS_V2 = new int[]{16843436, 16843437};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array W-2">
    public static final int[] ATTRS_W2;

    static {
        // Five values. 2130968666 to 2130968669 fill positions 0 to 3, then 2130968673 at 4.
        ATTRS_W2 = new int[]{2130968666, 2130968667, 2130968668, 2130968669, 2130968673};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C-3">
    public static final int[] ATTRS_LOWER_C3;

    static {
        // Six consecutive values, so index i holds 2130969427 + i.
        ATTRS_LOWER_C3 = new int[]{2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-3">
    public static final int[] ATTRS_D3;

    static {
        // Seven values. 2130969749 to 2130969752 fill positions 3 to 6.
        ATTRS_D3 = new int[]{16843296, 16843916, 2130969064, 2130969749, 2130969750, 2130969751, 2130969752};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-3">
    public static final int[] ATTRS_L3;

    static {
        // 22 values. 16843191 to 16843194 at positions 1 to 4 are the same run that fills
        // positions 0 to 3 of ATTRS_V3, and 2130968673, 2130968674 sit at 6 and 7.
        ATTRS_L3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968673, 2130968674,
                2130968984, 2130969074, 2130969225, 2130969227, 2130969228, 2130969229, 2130969232, 2130969233,
                2130969682, 2130969713, 2130969721, 2130969799, 2130969800, 2130969970};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-3">
    public static final int[] ATTRS_G3;

    static {
        ATTRS_G3 = new int[]{16842766, 2130968822, 2130969710, 2130969756};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-3-Upper">
    public static final int[] ATTRS_L3_UPPER;

    static {
        // Eleven values. 2130970353 to 2130970355 run consecutively at the end, positions 8 to 10.
        ATTRS_L3_UPPER = new int[]{16843277, 2130968673, 2130969013, 2130969014, 2130969015, 2130969016,
                2130969579, 2130969664, 2130970353, 2130970354, 2130970355};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array V-3">
    public static final int[] ATTRS_V3;

    static {
        ATTRS_V3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969262, 2130969274, 2130969275, 2130969282,
                2130969283, 2130969288};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-4">
    public static final int[] ATTRS_G4;

    static {
        // Thirteen values. 2130968826 to 2130968829 run consecutively at positions 3 to 6.
        ATTRS_G4 = new int[]{16843237, 2130968754, 2130968824, 2130968826, 2130968827, 2130968828, 2130968829,
                2130969682, 2130969713, 2130969721, 2130969790, 2130969799, 2130969800};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array R-4">
    public static final int[] ATTRS_R4;

    static {
        // Eleven values, positions 0 to 10. 2130968749 at 5 is at 0 in ATTRS_E4, and 2130970012 at
        // 10 is at 1 in ATTRS_E4 and is the only value of ATTRS_J6_UPPER.
        ATTRS_R4 = new int[]{16843015, 2130968739, 2130968741, 2130968743, 2130968744, 2130968749, 2130968815,
                2130968831, 2130969096, 2130969103, 2130970012};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C-4">
    public static final int[] ATTRS_C4;

    static {
        // Two consecutive values, at indices 0 and 1.
        ATTRS_C4 = new int[]{2130969791, 2130969792};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-4">
    public static final int[] ATTRS_D4;

    static {
        ATTRS_D4 = new int[]{2130969041, 2130969043, 2130969044, 2130969046, 2130969301};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array E-4">
    public static final int[] ATTRS_E4;

    static {
        ATTRS_E4 = new int[]{2130968749, 2130970012};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-4">
    public static final int[] ATTRS_H4;

    static {
        // Just the pair 2130969713 and 2130969721, which many other arrays also carry, each at its
        // own pair of positions.
        ATTRS_H4 = new int[]{2130969713, 2130969721};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K-4">
    public static final int[] ATTRS_K4;

    static {
        // Seven values. 2130969932 to 2130969935 fill 0 to 3, and 2130969989 to 2130969991 fill 4
        // to 6.
        ATTRS_K4 = new int[]{2130969932, 2130969933, 2130969934, 2130969935, 2130969989, 2130969990, 2130969991};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-4">
    public static final int[] ATTRS_L4;

    static {
        // Shares positions 1 and 2 with ATTRS_P4 and differs only at position 0, so reads of index
        // 0 give different values in the two arrays.
        ATTRS_L4 = new int[]{16843958, 16844159, 2130969380};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array P-4">
    public static final int[] ATTRS_P4;

    static {
        ATTRS_P4 = new int[]{16842804, 16844159, 2130969380};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array T-4">
    public static final int[] ATTRS_T4;

    static {
        ATTRS_T4 = new int[]{2130968673, 2130968866, 2130969293};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array U-4">
    public static final int[] ATTRS_U4;

    static {
        ATTRS_U4 = new int[]{2130969399, 2130969401, 2130969572, 2130969808, 2130969956};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array A-5">
    public static final int[] ATTRS_A5;

    static {
        // Six values. 16843230 and 16843231 at positions 3 and 4 also occur in ATTRS_B5, at
        // positions 5 and 6.
        ATTRS_A5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array B-5">
    public static final int[] ATTRS_B5;

    static {
        // 23 values, positions 0 to 22.
        ATTRS_B5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968635,
                2130968959, 2130969232, 2130969233, 2130969582, 2130969728, 2130969978};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C-5">
    public static final int[] ATTRS_C5;

    static {
        // Nine values. 16843052 to 16843057 run consecutively at positions 1 to 6.
        ATTRS_C5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969652,
                2130969801};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-5">
    public static final int[] ATTRS_D5;

    static {
        // Six consecutive values, so index i holds 2130969516 + i.
        ATTRS_D5 = new int[]{2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array E-5">
    public static final int[] ATTRS_E5;

    static {
        ATTRS_E5 = new int[]{2130968638, 2130968641, 2130969051, 2130969561, 2130969563, 2130969612, 2130969657,
                2130969658, 2130969659, 2130969998};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array F-5">
    public static final int[] ATTRS_F5;

    static {
        ATTRS_F5 = new int[]{2130969585, 2130969588};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-5">
    public static final int[] ATTRS_G5;

    static {
        ATTRS_G5 = new int[]{2130968645, 2130968997, 2130969304, 2130969522, 2130969562, 2130969732};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-5">
    public static final int[] ATTRS_H5;

    static {
        ATTRS_H5 = new int[]{2130969017, 2130969305};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-5">
    public static final int[] ATTRS_I5;

    static {
        // Three consecutive values, 2130969860 to 2130969862, at indices 0 to 2.
        ATTRS_I5 = new int[]{2130969860, 2130969861, 2130969862};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-5">
    public static final int[] ATTRS_J5;

    static {
        ATTRS_J5 = new int[]{16843093, 16843097, 16843173, 2130969423, 2130969713};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array P-5">
    public static final int[] ATTRS_P5;

    static {
        // Sixteen values, positions 0 to 15. 2130969074 is at position 2 here.
        ATTRS_P5 = new int[]{2130968615, 2130968673, 2130969074, 2130969260, 2130969261, 2130969266, 2130969267,
                2130969271, 2130969272, 2130969273, 2130969285, 2130969286, 2130969287, 2130969288, 2130969298,
                2130969505};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-5-Upper">
    public static final int[] ATTRS_G5_UPPER;

    static {
        ATTRS_G5_UPPER = new int[]{2130969203, 2130969269, 2130969507, 2130969596, 2130969601, 2130969603,
                2130969713, 2130969721};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-5-Upper">
    public static final int[] ATTRS_H5_UPPER;

    static {
        ATTRS_H5_UPPER = new int[]{16842931, 16842964, 16842973, 16843039, 2130968716, 2130969043, 2130969044,
                2130969062, 2130969074, 2130969203, 2130969261, 2130969263, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
                2130969280, 2130969284, 2130969286, 2130969288, 2130969289, 2130969505, 2130969713, 2130969721,
                2130969802, 2130969803, 2130969804, 2130969805, 2130969979};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-5-Upper">
    public static final int[] ATTRS_I5_UPPER;

    static {
        ATTRS_I5_UPPER = new int[]{2130968863, 2130969858};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-5-Upper">
    public static final int[] ATTRS_J5_UPPER;

    static {
        // 19 values. 2130969771 to 2130969775 fill positions 11 to 15, and 2130969980 to
        // 2130969982 fill 16 to 18.
        ATTRS_J5_UPPER = new int[]{2130968653, 2130969048, 2130969049, 2130969050, 2130969379, 2130969474,
                2130969483, 2130969567, 2130969577, 2130969590, 2130969683, 2130969771, 2130969772, 2130969773,
                2130969774, 2130969775, 2130969980, 2130969981, 2130969982};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K-5">
    public static final int[] ATTRS_K5;

    static {
        ATTRS_K5 = new int[]{16843126, 16843465, 2130969593};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-5">
    public static final int[] ATTRS_L5;

    static {
        ATTRS_L5 = new int[]{2130969787};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array M-5">
    public static final int[] ATTRS_M5;

    static {
        ATTRS_M5 = new int[]{16842972, 16843551, 2130969346, 2130969562, 2130970024};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array N-5">
    public static final int[] ATTRS_N5;

    static {
        // One value, also found at position 1 of ATTRS_M1.
        ATTRS_N5 = new int[]{2130969455};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array P-5-Upper">
    public static final int[] ATTRS_P5_UPPER;

    static {
        ATTRS_P5_UPPER = new int[]{2130969513, 2130970016};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Q-5">
    public static final int[] ATTRS_Q5;

    static {
        ATTRS_Q5 = new int[]{2130969595, 2130969602};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array R-5">
    public static final int[] ATTRS_R5;

    static {
        // Twelve values. 2130969137 to 2130969141 run consecutively at positions 3 to 7.
        ATTRS_R5 = new int[]{16842948, 16842987, 16842993, 2130969137, 2130969138, 2130969139, 2130969140,
                2130969141, 2130969306, 2130969681, 2130969762, 2130969777};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array T-5">
    public static final int[] ATTRS_T5;

    static {
        ATTRS_T5 = new int[]{2130969254};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array U-5">
    public static final int[] ATTRS_U5;

    static {
        ATTRS_U5 = new int[]{2130968705};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array W-5">
    public static final int[] ATTRS_W5;

    static {
        ATTRS_W5 = new int[]{16842804, 16843087, 16843088, 2130968673, 2130969018, 2130969021, 2130969074,
                2130969192, 2130969211, 2130969572, 2130969799, 2130969800, 2130969954};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array X-5">
    public static final int[] ATTRS_X5;

    static {
        // 29 values, positions 0 to 28. 2130969698 to 2130969700 are consecutive at 21 to 23.
        ATTRS_X5 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968639,
                2130968640, 2130968655, 2130968663, 2130968673, 2130968868, 2130968949, 2130969020, 2130969198,
                2130969203, 2130969211, 2130969234, 2130969303, 2130969660, 2130969661, 2130969698, 2130969699,
                2130969700, 2130969806, 2130969815, 2130970011, 2130970025};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Y-5">
    public static final int[] ATTRS_Y5;

    static {
        // Ten values. 2130968979 to 2130968983 fill 0 to 4 and 2130968985 to 2130968989 fill 5 to
        // 9.
        ATTRS_Y5 = new int[]{2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968985, 2130968986,
                2130968987, 2130968988, 2130968989};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-6">
    public static final int[] ATTRS_J6;

    static {
        // Eleven values. The full run 2130968966 to 2130968972 fills positions 0 to 6.
        ATTRS_J6 = new int[]{2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
                2130969713, 2130969721, 2130969799, 2130969800};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K-6">
    public static final int[] ATTRS_K6;

    static {
        ATTRS_K6 = new int[]{16843039, 16843040, 16843840, 2130968673, 2130968700, 2130968978, 2130969713,
                2130969721};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Q-6">
    public static final int[] ATTRS_Q6;

    static {
        // 25 values, positions 0 to 24.
        ATTRS_Q6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969201, 2130969202, 2130969296,
                2130969297, 2130969514, 2130969930, 2130969931, 2130969936, 2130969937, 2130969938, 2130969942,
                2130969943, 2130969944, 2130969948, 2130969949, 2130969950, 2130969985, 2130969986, 2130969987,
                2130969992};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array R-6">
    public static final int[] ATTRS_R6;

    static {
        // Three consecutive values, so index i holds 2130969759 + i.
        ATTRS_R6 = new int[]{2130969759, 2130969760, 2130969761};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array S-6">
    public static final int[] ATTRS_S6;

    static {
        ATTRS_S6 = new int[]{16843039, 2130968613, 2130968642, 2130968670, 2130968673, 2130968674, 2130969074,
                2130969475, 2130969713, 2130969721};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-6">
    public static final int[] ATTRS_D6;

    static {
        ATTRS_D6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969637};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array E-6">
    public static final int[] ATTRS_E6;

    static {
        // Two values. 2130968957 at position 1 is also first in ATTRS_G9.
        ATTRS_E6 = new int[]{16842960, 2130968957};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array F-6">
    public static final int[] ATTRS_F6;

    static {
        // Same contents as ATTRS_LOWER_H but a distinct array object.
        ATTRS_F6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-6">
    public static final int[] ATTRS_G6;

    static {
        // One value, also found at position 1 of ATTRS_LOWER_I and 0 of ATTRS_LOWER_J.
        ATTRS_G6 = new int[]{16843161};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-6">
    public static final int[] ATTRS_H6;

    static {
        ATTRS_H6 = new int[]{2130969022};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-6">
    public static final int[] ATTRS_I6;

    static {
        // Fourteen values. 2130969939 to 2130969941 are consecutive at positions 8 to 10.
        ATTRS_I6 = new int[]{16843044, 16843045, 16843074, 2130969734, 2130969770, 2130969821, 2130969822,
                2130969826, 2130969939, 2130969940, 2130969941, 2130969984, 2130969994, 2130969995};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-6-Upper">
    public static final int[] ATTRS_J6_UPPER;

    static {
        ATTRS_J6_UPPER = new int[]{2130970012};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K-6-Upper">
    public static final int[] ATTRS_K6_UPPER;

    static {
        // Three values. 16842994 at position 1 is first in ATTRS_LOWER_G.
        ATTRS_K6_UPPER = new int[]{16842754, 16842994, 16843087};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array L-6">
    public static final int[] ATTRS_L6;

    static {
        // 27 values. 2130969829 to 2130969850, 22 consecutive integers, fill positions 0 to 21, so
        // in that range index i holds 2130969829 + i. After that the pattern stops.
        ATTRS_L6 = new int[]{2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835,
                2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843,
                2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969852,
                2130969853, 2130969855, 2130969856, 2130969857};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array N-7">
    public static final int[] ATTRS_N7;

    static {
        // Sixteen values. The last four, positions 12 to 15, match the last four of ATTRS_Z_D.
        ATTRS_N7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969180, 2130969189, 2130969863, 2130969918};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array B-7">
    public static final int[] ATTRS_B7;

    static {
        ATTRS_B7 = new int[]{2130969913};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-7">
    public static final int[] ATTRS_D7;

    static {
        // Among the longer arrays. 2130968721 to 2130968731 run consecutively at positions 7 to
        // 17, and the pair 2130969713, 2130969721 sits at 62 and 63.
        ATTRS_D7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968721,
                2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
                2130968730, 2130968731, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995,
                2130968998, 2130968999, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
                2130969088, 2130969089, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
                2130969104, 2130969105, 2130969109, 2130969205, 2130969206, 2130969207, 2130969208, 2130969216,
                2130969217, 2130969218, 2130969219, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
                2130969622, 2130969623, 2130969624, 2130969649, 2130969650, 2130969651, 2130969713, 2130969721,
                2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969812,
                2130969813, 2130969814};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array Y-8">
    public static final int[] ATTRS_Y8;

    static {
        ATTRS_Y8 = new int[]{16842804, 2130969090, 2130969091};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array C-9">
    public static final int[] ATTRS_C9;

    static {
        // 30 values. 2130968960 to 2130968965 fill positions 5 to 10 here and 3 to 8 in ATTRS_A.
        ATTRS_C9 = new int[]{16842927, 16843072, 2130968740, 2130968876, 2130968877, 2130968960, 2130968961,
                2130968962, 2130968963, 2130968964, 2130968965, 2130969398, 2130969400, 2130969476, 2130969505,
                2130969570, 2130969571, 2130969637, 2130969807, 2130969809, 2130969810, 2130969955, 2130969959,
                2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969966, 2130969967};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array D-9">
    public static final int[] ATTRS_D9;

    static {
        // Eight values. The first is 16842804, shared with several arrays, and 2130968673 is last
        // at position 7.
        ATTRS_D9 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968673};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array E-9">
    public static final int[] ATTRS_E9;

    static {
        // Twelve values, all of which also appear in ATTRS_M2 one position earlier than there.
        ATTRS_E9 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130969996};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array F-9">
    public static final int[] ATTRS_F9;

    static {
        // Eleven values. 16842960 first, as in ATTRS_E6 and ATTRS_K9.
        ATTRS_F9 = new int[]{16842960, 2130968661, 2130968953, 2130968954, 2130969068, 2130969305, 2130969559,
                2130969612, 2130969778, 2130969997, 2130969999};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array G-9">
    public static final int[] ATTRS_G9;

    static {
        // Five values. 2130969673 to 2130969676 fill positions 1 to 4.
        ATTRS_G9 = new int[]{2130968957, 2130969673, 2130969674, 2130969675, 2130969676};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array H-9">
    public static final int[] ATTRS_H9;

    static {
        ATTRS_H9 = new int[]{16842752, 16842970, 2130969597, 2130969600, 2130969928};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array I-9">
    public static final int[] ATTRS_I9;

    static {
        // Three values. 2130968673 and 2130968674 at 1 and 2 are at 6 and 7 in ATTRS_L3 and 4 and
        // 5 in ATTRS_S6.
        ATTRS_I9 = new int[]{16842964, 2130968673, 2130968674};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array J-9">
    public static final int[] ATTRS_J9;

    static {
        // One value, 16842948, which is also first in ATTRS_U1, ATTRS_V1, ATTRS_X1, ATTRS_R2 and
        // ATTRS_R5.
        ATTRS_J9 = new int[]{16842948};
    }
    // </editor-fold>

    // <editor-fold desc="Attribute Array K-9">
    public static final int[] ATTRS_K9;

    static {
        // Three values. 16842994 and 16842995 are consecutive at positions 1 and 2.
        ATTRS_K9 = new int[]{16842960, 16842994, 16842995};
    }
    // </editor-fold>

}
