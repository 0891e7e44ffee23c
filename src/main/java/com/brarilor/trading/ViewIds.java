package com.brarilor.trading;

// Raw view resource ids.
public final class ViewIds {
    /**
     * Each value must equal the id the resource table assigns to that view. A static final int is
     * inlined into callers, so changing a value here does nothing until those callers are rebuilt.
     */
    public static final int resIdA = 2131362021;
    public static final int resIdA0 = 2131362200;
    public static final int resIdA1 = 2131362502;
    public static final int resIdA2 = 2131362586;
    /**
     * The members fall into families that share a letter and differ by suffix (none, 0, 1, 2).
     * Values within a family are not consecutive, so no id can be worked out from another by
     * arithmetic.
     */
    public static final int resIdB = 2131362022;
    public static final int resIdB0 = 2131362222;
    public static final int resIdB1 = 2131362503;
    public static final int resIdB2 = 2131362588;
    public static final int resIdC = 2131362023;
    public static final int resIdC0 = 2131362324;
    public static final int resIdC1 = 2131362504;
    public static final int resIdC2 = 2131362589;
    public static final int resIdD = 2131362024;
    public static final int resIdD0 = 2131362327;
    public static final int resIdD1 = 2131362505;
    public static final int resIdD2 = 2131362591;
    public static final int resIdE = 2131362025;
    public static final int resIdE0 = 2131362328;
    public static final int resIdE1 = 2131362507;
    public static final int resIdE2 = 2131362592;
    public static final int resIdF = 2131362026;
    public static final int resIdF0 = 2131362332;
    public static final int resIdF1 = 2131362509;
    public static final int resIdF2 = 2131362607;
    public static final int resIdG = 2131362027;
    public static final int resIdG0 = 2131362333;
    public static final int resIdG1 = 2131362511;
    public static final int resIdG2 = 2131362639;
    public static final int resIdH = 2131362028;
    public static final int resIdH0 = 2131362334;
    public static final int resIdH1 = 2131362512;
    public static final int resIdH2 = 2131362640;
    public static final int resIdI = 2131362029;
    public static final int resIdI0 = 2131362336;
    public static final int resIdI1 = 2131362513;
    public static final int resIdI2 = 2131362641;
    public static final int resIdJ = 2131362030;
    public static final int resIdJ0 = 2131362337;
    public static final int resIdJ1 = 2131362514;
    public static final int resIdJ2 = 2131362642;
    public static final int resIdK = 2131362031;
    public static final int resIdK0 = 2131362339;
    public static final int resIdK1 = 2131362515;
    public static final int resIdK2 = 2131362643;
    public static final int resIdL = 2131362032;
    public static final int resIdL0 = 2131362340;
    public static final int resIdL1 = 2131362516;
    public static final int resIdL2 = 2131362644;
    /**
     * Within the letter-only members, values climb by one, but they skip in places. For example,
     * 2131362032 is followed by 2131362034, so no code should step from one id to the next.
     */
    public static final int resIdM = 2131362034;
    public static final int resIdM0 = 2131362341;
    public static final int resIdM1 = 2131362518;
    public static final int resIdM2 = 2131362645;
    public static final int resIdN = 2131362035;
    public static final int resIdN0 = 2131362342;
    public static final int resIdN1 = 2131362520;
    public static final int resIdN2 = 2131362647;
    public static final int resIdO = 2131362036;
    public static final int resIdO0 = 2131362343;
    public static final int resIdO1 = 2131362524;
    public static final int resIdO2 = 2131362648;
    public static final int resIdP = 2131362037;
    public static final int resIdP0 = 2131362345;
    public static final int resIdP1 = 2131362525;
    public static final int resIdP2 = 2131362649;
    public static final int resIdQ = 2131362038;
    public static final int resIdQ0 = 2131362346;
    public static final int resIdQ1 = 2131362529;
    public static final int resIdQ2 = 2131362650;
    public static final int resIdR = 2131362039;
    public static final int resIdR0 = 2131362347;
    public static final int resIdR1 = 2131362530;
    public static final int resIdR2 = 2131362651;
    public static final int resIdS = 2131362042;
    public static final int resIdS0 = 2131362348;
    public static final int resIdS1 = 2131362531;
    public static final int resIdS2 = 2131362652;
    public static final int resIdT = 2131362048;
    public static final int resIdT0 = 2131362349;
    public static final int resIdT1 = 2131362533;
    public static final int resIdT2 = 2131362653;
    public static final int resIdU = 2131362049;
    public static final int resIdU0 = 2131362353;
    public static final int resIdU1 = 2131362534;
    public static final int resIdU2 = 2131362654;
    public static final int resIdV = 2131362050;
    public static final int resIdV0 = 2131362354;
    public static final int resIdV1 = 2131362536;
    public static final int resIdV2 = 2131362655;
    /**
     * The W, X, Y and Z families stop at suffix 1 and have no suffix-2 member. Code that loops
     * over suffixes 0 to 2 for every letter must allow for that.
     */
    public static final int resIdW = 2131362068;
    public static final int resIdW0 = 2131362355;
    public static final int resIdW1 = 2131362538;
    public static final int resIdX = 2131362080;
    public static final int resIdX0 = 2131362356;
    public static final int resIdX1 = 2131362540;
    public static final int resIdY = 2131362095;
    public static final int resIdY0 = 2131362357;
    public static final int resIdY1 = 2131362541;
    public static final int resIdZ = 2131362119;
    public static final int resIdZ0 = 2131362358;
    public static final int resIdZ1 = 2131362542;
    /**
     * The lowercase families follow the same suffix scheme as the uppercase ones. Their
     * letter-only values are lower than resIdA, so sorting by value does not keep the alphabetical
     * order of the names.
     */
    public static final int resIdLowerA = 2131361980;
    public static final int resIdLowerA0 = 2131362120;
    public static final int resIdLowerA1 = 2131362359;
    public static final int resIdLowerA2 = 2131362545;
    public static final int resIdLowerB = 2131361981;
    public static final int resIdLowerB0 = 2131362121;
    public static final int resIdLowerB1 = 2131362360;
    public static final int resIdLowerB2 = 2131362546;
    public static final int resIdLowerC = 2131361990;
    public static final int resIdLowerC0 = 2131362122;
    public static final int resIdLowerC1 = 2131362361;
    public static final int resIdLowerC2 = 2131362547;
    public static final int resIdLowerD = 2131361997;
    public static final int resIdLowerD0 = 2131362123;
    public static final int resIdLowerD1 = 2131362362;
    public static final int resIdLowerD2 = 2131362548;
    public static final int resIdLowerE = 2131361999;
    public static final int resIdLowerE0 = 2131362124;
    public static final int resIdLowerE1 = 2131362363;
    public static final int resIdLowerE2 = 2131362549;
    public static final int resIdLowerF = 2131362000;
    public static final int resIdLowerF0 = 2131362125;
    public static final int resIdLowerF1 = 2131362364;
    public static final int resIdLowerF2 = 2131362550;
    public static final int resIdLowerG = 2131362001;
    public static final int resIdLowerG0 = 2131362126;
    public static final int resIdLowerG1 = 2131362365;
    public static final int resIdLowerG2 = 2131362551;
    public static final int resIdLowerH = 2131362002;
    public static final int resIdLowerH0 = 2131362127;
    public static final int resIdLowerH1 = 2131362373;
    public static final int resIdLowerH2 = 2131362552;
    public static final int resIdLowerI = 2131362003;
    public static final int resIdLowerI0 = 2131362128;
    public static final int resIdLowerI1 = 2131362425;
    public static final int resIdLowerI2 = 2131362553;
    public static final int resIdLowerJ = 2131362004;
    public static final int resIdLowerJ0 = 2131362129;
    public static final int resIdLowerJ1 = 2131362426;
    public static final int resIdLowerJ2 = 2131362554;
    public static final int resIdLowerK = 2131362005;
    public static final int resIdLowerK0 = 2131362130;
    public static final int resIdLowerK1 = 2131362427;
    public static final int resIdLowerK2 = 2131362555;
    public static final int resIdLowerL = 2131362006;
    public static final int resIdLowerL0 = 2131362132;
    public static final int resIdLowerL1 = 2131362428;
    public static final int resIdLowerL2 = 2131362556;
    public static final int resIdLowerM = 2131362007;
    public static final int resIdLowerM0 = 2131362137;
    public static final int resIdLowerM1 = 2131362429;
    public static final int resIdLowerM2 = 2131362557;
    public static final int resIdLowerN = 2131362008;
    public static final int resIdLowerN0 = 2131362168;
    public static final int resIdLowerN1 = 2131362430;
    public static final int resIdLowerN2 = 2131362558;
    public static final int resIdLowerO = 2131362009;
    public static final int resIdLowerO0 = 2131362187;
    public static final int resIdLowerO1 = 2131362431;
    public static final int resIdLowerO2 = 2131362560;
    public static final int resIdLowerP = 2131362010;
    public static final int resIdLowerP0 = 2131362188;
    public static final int resIdLowerP1 = 2131362458;
    public static final int resIdLowerP2 = 2131362562;
    public static final int resIdLowerQ = 2131362011;
    public static final int resIdLowerQ0 = 2131362189;
    public static final int resIdLowerQ1 = 2131362486;
    public static final int resIdLowerQ2 = 2131362563;
    public static final int resIdLowerR = 2131362012;
    public static final int resIdLowerR0 = 2131362190;
    public static final int resIdLowerR1 = 2131362487;
    public static final int resIdLowerR2 = 2131362564;
    public static final int resIdLowerS = 2131362013;
    public static final int resIdLowerS0 = 2131362191;
    public static final int resIdLowerS1 = 2131362488;
    public static final int resIdLowerS2 = 2131362566;
    public static final int resIdLowerT = 2131362014;
    public static final int resIdLowerT0 = 2131362192;
    public static final int resIdLowerT1 = 2131362490;
    public static final int resIdLowerT2 = 2131362567;
    public static final int resIdLowerU = 2131362015;
    public static final int resIdLowerU0 = 2131362193;
    public static final int resIdLowerU1 = 2131362491;
    public static final int resIdLowerU2 = 2131362568;
    public static final int resIdLowerV = 2131362016;
    public static final int resIdLowerV0 = 2131362195;
    public static final int resIdLowerV1 = 2131362492;
    public static final int resIdLowerV2 = 2131362569;
    public static final int resIdLowerW = 2131362017;
    public static final int resIdLowerW0 = 2131362196;
    public static final int resIdLowerW1 = 2131362496;
    public static final int resIdLowerW2 = 2131362570;
    public static final int resIdLowerX = 2131362018;
    public static final int resIdLowerX0 = 2131362197;
    public static final int resIdLowerX1 = 2131362499;
    public static final int resIdLowerX2 = 2131362571;
    public static final int resIdLowerY = 2131362019;
    public static final int resIdLowerY0 = 2131362198;
    public static final int resIdLowerY1 = 2131362500;
    public static final int resIdLowerY2 = 2131362572;
    public static final int resIdLowerZ = 2131362020;
    public static final int resIdLowerZ0 = 2131362199;
    public static final int resIdLowerZ1 = 2131362501;
    public static final int resIdLowerZ2 = 2131362583;
}
