/*
 * Defines 81 theme colors as static longs: ToneA to ToneZ, an Alt variant and a 0 variant for each
 * letter, plus 0Alt variants for A, B and C only. Every value is set once in the static
 * initializer, mostly from literals passed to Compose's Color factory, whose packed color value
 * appears in Java as a long. ToneW and ToneX copy ToneH instead of taking a literal. Twelve
 * getters expose part of the base set, and each returns the stored long unchanged.
 */
package com.belvavo.android.core.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {

    private static final long ToneA;

    /**
     * Alt variants exist for every letter from A to Z.
     */
    private static final long ToneAAlt;

    /**
     * 0 variants also exist for every letter, and their values are assigned after all Alt
     * variants.
     */
    private static final long ToneA0;

    /**
     * Only A, B and C have a 0Alt variant, and all three are assigned at the very end of the
     * static block.
     */
    private static final long ToneA0Alt;

    private static final long ToneB;

    private static final long ToneBAlt;

    private static final long ToneB0;

    private static final long ToneB0Alt;

    private static final long ToneC;

    private static final long ToneCAlt;

    private static final long ToneC0;

    private static final long ToneC0Alt;

    private static final long ToneD;

    private static final long ToneDAlt;

    private static final long ToneD0;

    private static final long ToneE;

    private static final long ToneEAlt;

    private static final long ToneE0;

    private static final long ToneF;

    private static final long ToneFAlt;

    private static final long ToneF0;

    private static final long ToneG;

    private static final long ToneGAlt;

    private static final long ToneG0;

    private static final long ToneH;

    private static final long ToneHAlt;

    private static final long ToneH0;

    private static final long ToneI;

    private static final long ToneIAlt;

    private static final long ToneI0;

    private static final long ToneJ;

    private static final long ToneJAlt;

    private static final long ToneJ0;

    private static final long ToneK;

    private static final long ToneKAlt;

    private static final long ToneK0;

    private static final long ToneL;

    private static final long ToneLAlt;

    private static final long ToneL0;

    private static final long ToneM;

    private static final long ToneMAlt;

    private static final long ToneM0;

    private static final long ToneN;

    private static final long ToneNAlt;

    private static final long ToneN0;

    private static final long ToneO;

    private static final long ToneOAlt;

    private static final long ToneO0;

    private static final long ToneP;

    private static final long TonePAlt;

    private static final long ToneP0;

    private static final long ToneQ;

    private static final long ToneQAlt;

    private static final long ToneQ0;

    private static final long ToneR;

    private static final long ToneRAlt;

    private static final long ToneR0;

    private static final long ToneS;

    private static final long ToneSAlt;

    private static final long ToneS0;

    private static final long ToneT;

    private static final long ToneTAlt;

    private static final long ToneT0;

    private static final long ToneU;

    private static final long ToneUAlt;

    private static final long ToneU0;

    private static final long ToneV;

    private static final long ToneVAlt;

    private static final long ToneV0;

    private static final long ToneW;

    private static final long ToneWAlt;

    private static final long ToneW0;

    private static final long ToneX;

    private static final long ToneXAlt;

    private static final long ToneX0;

    private static final long ToneY;

    private static final long ToneYAlt;

    private static final long ToneY0;

    private static final long ToneZ;

    private static final long ToneZAlt;

    private static final long ToneZ0;

    static {
        // Base tones are assigned first; order matters only for ToneW and ToneX below, which read
        // fields set earlier.
        ToneA = ColorKt.Color(4293848814L);
        ToneB = ColorKt.Color(4294309365L);
        ToneC = ColorKt.Color(4294835199L);
        ToneD = ColorKt.Color(4278242355L);
        ToneE = ColorKt.Color(4279901214L);
        ToneF = ColorKt.Color(4283782485L);
        ToneG = ColorKt.Color(4280163870L);
        ToneH = ColorKt.Color(4281545523L);
        ToneI = ColorKt.Color(4288256409L);
        ToneJ = ColorKt.Color(4280573862L);
        ToneK = ColorKt.Color(4289186047L);
        ToneL = ColorKt.Color(4278226943L);
        ToneM = ColorKt.Color(4283785073L);
        ToneN = ColorKt.Color(4292207615L);
        ToneO = ColorKt.Color(4278220480L);
        ToneP = ColorKt.Color(4278200140L);
        ToneQ = ColorKt.Color(4278208657L);
        ToneR = ColorKt.Color(4290627548L);
        ToneS = ColorKt.Color(4293124838L);
        ToneT = ColorKt.Color(4294949120L);
        ToneU = ColorKt.Color(4292469752L);
        ToneV = ColorKt.Color(4279374354L);
        // Reading ToneH here compiles only because ToneH is definitely assigned above; moving this
        // line earlier would fail to compile.
        ToneW = ToneH;
        // ToneX chains through ToneW, so it also equals ToneH, and changing ToneH's literal
        // changes all three.
        ToneX = ToneW;
        // ToneY repeats ToneJ's literal instead of referencing ToneJ, so editing one leaves the
        // other unchanged; ToneZAlt and ToneZ0 use the same literal too.
        ToneY = ColorKt.Color(4280573862L);
        // ToneDAlt, ToneHAlt and ToneMAlt reuse this same literal, each as an independent
        // constant.
        ToneZ = ColorKt.Color(4294967295L);
        // Several Alt entries reuse base literals: ToneAAlt and later ToneD0 match ToneN, ToneCAlt
        // matches ToneM, and ToneEAlt matches ToneU.
        ToneAAlt = ColorKt.Color(4292207615L);
        ToneBAlt = ColorKt.Color(4278197052L);
        ToneCAlt = ColorKt.Color(4283785073L);
        ToneDAlt = ColorKt.Color(4294967295L);
        ToneEAlt = ColorKt.Color(4292469752L);
        ToneFAlt = ColorKt.Color(4279376939L);
        ToneGAlt = ColorKt.Color(4285421173L);
        ToneHAlt = ColorKt.Color(4294967295L);
        ToneIAlt = ColorKt.Color(4294498558L);
        ToneJAlt = ColorKt.Color(4280816431L);
        ToneKAlt = ColorKt.Color(4290386458L);
        ToneLAlt = ColorKt.Color(4294957782L);
        ToneMAlt = ColorKt.Color(4294967295L);
        ToneNAlt = ColorKt.Color(4282449922L);
        ToneOAlt = ColorKt.Color(4294835199L);
        // TonePAlt, ToneRAlt, ToneQ0, ToneS0 and ToneX0 all repeat ToneE's literal.
        TonePAlt = ColorKt.Color(4279901214L);
        ToneQAlt = ColorKt.Color(4294835199L);
        ToneRAlt = ColorKt.Color(4279901214L);
        ToneSAlt = ColorKt.Color(4292928236L);
        ToneTAlt = ColorKt.Color(4282599246L);
        ToneUAlt = ColorKt.Color(4285822847L);
        ToneVAlt = ColorKt.Color(4294045940L);
        ToneWAlt = ColorKt.Color(4281282611L);
        // ToneXAlt matches ToneK, as do ToneA0 and ToneB0Alt.
        ToneXAlt = ColorKt.Color(4289186047L);
        ToneYAlt = ColorKt.Color(4278190080L);
        ToneZAlt = ColorKt.Color(4280573862L);
        ToneA0 = ColorKt.Color(4289186047L);
        ToneB0 = ColorKt.Color(4278202465L);
        ToneC0 = ColorKt.Color(4278208137L);
        ToneD0 = ColorKt.Color(4292207615L);
        // ToneE0 matches ToneR, while ToneR0, ToneT0 and ToneY0 match ToneS.
        ToneE0 = ColorKt.Color(4290627548L);
        ToneF0 = ColorKt.Color(4280758593L);
        ToneG0 = ColorKt.Color(4282206040L);
        ToneH0 = ColorKt.Color(4292469752L);
        ToneI0 = ColorKt.Color(4292590817L);
        ToneJ0 = ColorKt.Color(4282263621L);
        ToneK0 = ColorKt.Color(4283842141L);
        // ToneL0 repeats ToneIAlt's literal, and ToneP0 further down repeats ToneLAlt's.
        ToneL0 = ColorKt.Color(4294498558L);
        ToneM0 = ColorKt.Color(4294948011L);
        ToneN0 = ColorKt.Color(4287823882L);
        ToneO0 = ColorKt.Color(4285071365L);
        ToneP0 = ColorKt.Color(4294957782L);
        ToneQ0 = ColorKt.Color(4279901214L);
        ToneR0 = ColorKt.Color(4293124838L);
        ToneS0 = ColorKt.Color(4279901214L);
        ToneT0 = ColorKt.Color(4293124838L);
        // ToneU0 repeats ToneTAlt's literal.
        ToneU0 = ColorKt.Color(4282599246L);
        ToneV0 = ColorKt.Color(4291086031L);
        ToneW0 = ColorKt.Color(4287533465L);
        ToneX0 = ColorKt.Color(4279901214L);
        ToneY0 = ColorKt.Color(4293124838L);
        ToneZ0 = ColorKt.Color(4280573862L);
        // ToneA0Alt repeats ToneYAlt's literal.
        ToneA0Alt = ColorKt.Color(4278190080L);
        ToneB0Alt = ColorKt.Color(4289186047L);
        ToneC0Alt = ColorKt.Color(4278209425L);
    }

    /**
     * Returns the packed value stored at class load; from Java it is a plain long, not a Color
     * object.
     */
    public static final long getToneA() {
        return ToneA;
    }

    public static final long getToneF() {
        return ToneF;
    }

    public static final long getToneG() {
        return ToneG;
    }

    /**
     * ToneW and ToneX hold this same value, so they follow any change to ToneH.
     */
    public static final long getToneH() {
        return ToneH;
    }

    public static final long getToneI() {
        return ToneI;
    }

    public static final long getToneM() {
        return ToneM;
    }

    public static final long getToneO() {
        return ToneO;
    }

    public static final long getToneP() {
        return ToneP;
    }

    public static final long getToneQ() {
        return ToneQ;
    }

    public static final long getToneR() {
        return ToneR;
    }

    public static final long getToneT() {
        return ToneT;
    }

    public static final long getToneV() {
        return ToneV;
    }
}
