/*
 * Defines a fixed table of attribute ID arrays plus integer positions into them, with no methods
 * and no behavior beyond holding data. The int[] fields are blank finals that the static block
 * fills once, when the class is first initialized. The styleableIndex constants are compile-time
 * values meant to be used as array[index] against one of those arrays. Nothing in the code binds
 * an index constant to a particular array, so a caller must know which array a position belongs
 * to. All state is static and shared by every reader that loads the class through the same class
 * loader.
 */
package app.ui.resources;

/**
 * 样式属性 ID 数组及其属性下标
 */
public final class StyleableIds {
    /**
     * Each int[] field here is declared without a value and gets exactly one assignment in the
     * static block below. Java rejects a static final that is left unassigned or assigned twice,
     * so adding or removing a field means editing both places. styleableSetA ends up with 29 IDs,
     * valid positions 0 to 28; for example, position 12 holds 2130968887 and position 28 holds
     * 2130969439.
     */
    public static final int[] styleableSetA;
    /**
     * final fixes only the reference, not the contents. Any code that reads one of these fields
     * can still write its elements, and since all readers share the one array object, such a write
     * would be seen everywhere. styleableSetB and styleableSetC each hold a single ID, so 0 is
     * their only valid position.
     */
    public static final int[] styleableSetB;
    public static final int[] styleableSetC;
    public static final int[] styleableSetD;
    public static final int[] styleableSetE;
    public static final int[] styleableSetF;
    public static final int[] styleableSetG;
    /**
     * styleableSetH and styleableSetJ5 receive the same six IDs in the same order, but each
     * initializer creates its own array object. So == between them is false while Arrays.equals is
     * true, and a write into one does not show in the other.
     */
    public static final int[] styleableSetH;
    public static final int[] styleableSetI;
    public static final int[] styleableSetJ;
    /**
     * The same ID can sit at different positions in different arrays, so a position only has
     * meaning against the array it was taken for. For example, 2130968887 is at position 3 in
     * styleableSetK but at position 12 in styleableSetA.
     */
    public static final int[] styleableSetK;
    public static final int[] styleableSetT;
    public static final int[] styleableSetU;
    public static final int[] styleableSetX;
    public static final int[] styleableSetY;
    public static final int[] styleableSetZ;
    /**
     * styleableSetAUpper and styleableSetA are separate fields with different contents; the code
     * links them in no way. AUpper holds 21 IDs, positions 0 to 20.
     */
    public static final int[] styleableSetAUpper;
    /**
     * styleableSetBUpper gets 127 IDs listed in ascending order, so its positions run 0 to 126. It
     * is the longest array built in the static block.
     */
    public static final int[] styleableSetBUpper;
    public static final int[] styleableSetCUpper;
    public static final int[] styleableSetDUpper;
    public static final int[] styleableSetEUpper;
    public static final int[] styleableSetQUpper;
    public static final int[] styleableSetD0;
    public static final int[] styleableSetQ0;
    public static final int[] styleableSetR0;
    /**
     * styleableSetT0 gets 42 IDs, positions 0 to 41. 2130969286 and 2130969289 sit next to each
     * other at positions 37 and 38, a pair that recurs in several other arrays.
     */
    public static final int[] styleableSetT0;
    /**
     * styleableSetJ1 (7 IDs) and styleableSetJ1Upper (9 IDs) share no values. Mixing them up
     * yields a wrong ID rather than an error whenever the position is in range for both.
     */
    public static final int[] styleableSetJ1;
    public static final int[] styleableSetR1;
    public static final int[] styleableSetS1;
    public static final int[] styleableSetV1;
    public static final int[] styleableSetZ1;
    public static final int[] styleableSetA1;
    public static final int[] styleableSetB1;
    public static final int[] styleableSetC1;
    public static final int[] styleableSetD1;
    public static final int[] styleableSetE1;
    public static final int[] styleableSetF1;
    public static final int[] styleableSetG1;
    public static final int[] styleableSetH1;
    public static final int[] styleableSetI1;
    public static final int[] styleableSetJ1Upper;
    public static final int[] styleableSetK1;
    public static final int[] styleableSetL1;
    public static final int[] styleableSetR1Upper;
    public static final int[] styleableSetU1;
    /**
     * styleableSetK2 holds one ID, 2130968659, which is also position 0 of styleableSetR1Upper;
     * the two are still separate objects.
     */
    public static final int[] styleableSetK2;
    public static final int[] styleableSetM2;
    public static final int[] styleableSetP2;
    public static final int[] styleableSetQ2;
    public static final int[] styleableSetR2;
    public static final int[] styleableSetV2;
    public static final int[] styleableSetW2;
    public static final int[] styleableSetX2;
    /**
     * styleableSetY2 repeats the last three IDs of styleableSetEUpper: its positions 0, 1 and 2
     * match positions 8, 9 and 10 there.
     */
    public static final int[] styleableSetY2;
    public static final int[] styleableSetC2;
    public static final int[] styleableSetD2;
    public static final int[] styleableSetE2;
    public static final int[] styleableSetF2;
    public static final int[] styleableSetG2;
    public static final int[] styleableSetH2;
    public static final int[] styleableSetI2;
    public static final int[] styleableSetJ2;
    public static final int[] styleableSetK2Upper;
    public static final int[] styleableSetL2;
    public static final int[] styleableSetM2Upper;
    public static final int[] styleableSetN2;
    public static final int[] styleableSetO2;
    public static final int[] styleableSetQ2Upper;
    public static final int[] styleableSetK3;
    public static final int[] styleableSetO3;
    public static final int[] styleableSetX3;
    public static final int[] styleableSetI3;
    /**
     * styleableSetS3 and styleableSetV3 are filled with the same two IDs, 2130968700 then
     * 2130969470, as distinct array objects.
     */
    public static final int[] styleableSetS3;
    public static final int[] styleableSetV3;
    /**
     * styleableSetY3 consists only of the pair 2130969286, 2130969289 at positions 0 and 1. The
     * same pair sits at positions 11 and 12 of styleableSetD0 and at 37 and 38 of styleableSetT0.
     */
    public static final int[] styleableSetY3;
    /**
     * styleableSetB4 and styleableSetF4 differ only at position 0; positions 1 and 2 carry the
     * same two IDs, 16844159 and 2130969115, in both.
     */
    public static final int[] styleableSetB4;
    public static final int[] styleableSetF4;
    public static final int[] styleableSetJ4;
    public static final int[] styleableSetK4;
    public static final int[] styleableSetM4;
    public static final int[] styleableSetN4;
    public static final int[] styleableSetO4;
    public static final int[] styleableSetP4;
    public static final int[] styleableSetQ4;
    public static final int[] styleableSetR4;
    public static final int[] styleableSetS4;
    public static final int[] styleableSetT4;
    public static final int[] styleableSetU4;
    public static final int[] styleableSetV4;
    public static final int[] styleableSetW4;
    public static final int[] styleableSetX4;
    public static final int[] styleableSetY4;
    public static final int[] styleableSetZ4;
    public static final int[] styleableSetA4;
    /**
     * The single ID of styleableSetB4Upper, 2130969158, is also position 1 of styleableSetV1.
     */
    public static final int[] styleableSetB4Upper;
    public static final int[] styleableSetD4;
    public static final int[] styleableSetE4;
    public static final int[] styleableSetF4Upper;
    public static final int[] styleableSetG4;
    public static final int[] styleableSetH4;
    public static final int[] styleableSetJ4Upper;
    public static final int[] styleableSetK4Upper;
    public static final int[] styleableSetV4Upper;
    public static final int[] styleableSetW4Upper;
    public static final int[] styleableSetX4Upper;
    public static final int[] styleableSetY4Upper;
    public static final int[] styleableSetH5;
    public static final int[] styleableSetI5;
    public static final int[] styleableSetJ5;
    public static final int[] styleableSetK5;
    public static final int[] styleableSetL5;
    public static final int[] styleableSetM5;
    public static final int[] styleableSetN5;
    public static final int[] styleableSetO5;
    public static final int[] styleableSetP5;
    public static final int[] styleableSetQ5;
    public static final int[] styleableSetE5;
    /**
     * styleableSetG5 is built with 63 IDs, positions 0 to 62. That is exactly the room the largest
     * index constant in this class, 62, requires.
     */
    public static final int[] styleableSetG5;
    public static final int[] styleableSetQ6;
    public static final int[] styleableSetU6;
    public static final int[] styleableSetV6;
    public static final int[] styleableSetW6;
    public static final int[] styleableSetX6;
    public static final int[] styleableSetY6;
    public static final int[] styleableSetZ6;
    public static final int[] styleableSetA7;
    public static final int[] styleableSetB7;
    public static final int[] styleableSetC7;

    /**
     * Every styleableIndex field is a constant variable (a static final int with a literal
     * initializer). javac therefore copies its value into each class that uses it, and reading one
     * does not initialize StyleableIds. A changed value reaches callers only when they are
     * recompiled. Any value must stay below the length of the array it is used with, or the read
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int styleableIndexC4 = 0;
    /**
     * styleableIndexF through styleableIndexP step from 0 to 10 in declaration order, one apart.
     * Used together, they cover the first 11 positions of an array, so an array with fewer than 11
     * entries would fail on styleableIndexP.
     */
    public static final int styleableIndexF = 0;
    public static final int styleableIndexG = 1;
    public static final int styleableIndexH = 2;
    public static final int styleableIndexI = 3;
    public static final int styleableIndexJ = 4;
    public static final int styleableIndexK = 5;
    public static final int styleableIndexL = 6;
    public static final int styleableIndexM = 7;
    public static final int styleableIndexN = 8;
    public static final int styleableIndexO = 9;
    public static final int styleableIndexP = 10;
    /**
     * Values are not unique. styleableIndexQ0 is 22 while styleableIndexQ1 and styleableIndexQ4
     * are both 5, and more than 30 fields equal 0, so a number alone cannot tell which array a
     * constant was meant for.
     */
    public static final int styleableIndexQ0 = 22;
    public static final int styleableIndexQ1 = 5;
    public static final int styleableIndexQ3 = 10;
    public static final int styleableIndexQ4 = 5;
    public static final int styleableIndexQ5 = 9;
    public static final int styleableIndexR = 0;
    /**
     * styleableIndexQ0 through styleableIndexZ0 climb from 22 to 31, and the fields ending in 1
     * continue from styleableIndexa1 at 32 up to styleableIndexi1 at 41. An array read at 41 needs
     * at least 42 entries, which is exactly the length of styleableSetT0.
     */
    public static final int styleableIndexR0 = 23;
    public static final int styleableIndexR2 = 0;
    public static final int styleableIndexR3 = 11;
    public static final int styleableIndexR4 = 6;
    public static final int styleableIndexR5 = 10;
    public static final int styleableIndexR6 = 0;
    public static final int styleableIndexS = 1;
    public static final int styleableIndexS0 = 24;
    public static final int styleableIndexS1 = 0;
    public static final int styleableIndexS2 = 1;
    public static final int styleableIndexS4 = 7;
    public static final int styleableIndexS5 = 11;
    public static final int styleableIndexS6 = 1;
    public static final int styleableIndexT = 2;
    public static final int styleableIndexT0 = 25;
    public static final int styleableIndexT1 = 1;
    public static final int styleableIndexT2 = 2;
    public static final int styleableIndexT3 = 0;
    public static final int styleableIndexT4 = 8;
    public static final int styleableIndexT5 = 12;
    public static final int styleableIndexT6 = 2;
    public static final int styleableIndexU = 3;
    public static final int styleableIndexU0 = 26;
    public static final int styleableIndexU2 = 3;
    public static final int styleableIndexU3 = 1;
    public static final int styleableIndexU4 = 9;
    public static final int styleableIndexU5 = 13;
    public static final int styleableIndexV = 4;
    public static final int styleableIndexV0 = 27;
    public static final int styleableIndexV1 = 0;
    public static final int styleableIndexV2 = 4;
    public static final int styleableIndexV5 = 14;
    public static final int styleableIndexW = 5;
    public static final int styleableIndexW0 = 28;
    public static final int styleableIndexW1 = 1;
    public static final int styleableIndexW2 = 5;
    public static final int styleableIndexW3 = 0;
    public static final int styleableIndexW5 = 15;
    public static final int styleableIndexX = 6;
    public static final int styleableIndexX0 = 29;
    public static final int styleableIndexX1 = 2;
    public static final int styleableIndexX2 = 6;
    public static final int styleableIndexX3 = 1;
    public static final int styleableIndexX5 = 16;
    public static final int styleableIndexY = 7;
    public static final int styleableIndexY0 = 30;
    public static final int styleableIndexY1 = 3;
    public static final int styleableIndexY2 = 7;
    public static final int styleableIndexY5 = 17;
    public static final int styleableIndexZ = 8;
    public static final int styleableIndexZ0 = 31;
    public static final int styleableIndexZ1 = 4;
    public static final int styleableIndexZ2 = 8;
    public static final int styleableIndexZ3 = 0;
    public static final int styleableIndexZ4 = 0;
    public static final int styleableIndexZ5 = 18;
    public static final int styleableIndexa0 = 9;
    public static final int styleableIndexa1 = 32;
    public static final int styleableIndexa2 = 5;
    public static final int styleableIndexa3 = 9;
    public static final int styleableIndexa4 = 1;
    public static final int styleableIndexa5 = 1;
    public static final int styleableIndexa6 = 19;
    public static final int styleableIndexb0 = 10;
    public static final int styleableIndexb1 = 33;
    public static final int styleableIndexb2 = 6;
    public static final int styleableIndexb3 = 10;
    public static final int styleableIndexb5 = 2;
    public static final int styleableIndexb6 = 20;
    public static final int styleableIndexc0 = 11;
    public static final int styleableIndexc1 = 34;
    public static final int styleableIndexc2 = 7;
    public static final int styleableIndexc3 = 11;
    /**
     * styleableIndexc4 and styleableIndexC4 differ only in letter case. Java treats them as two
     * fields, both 0 here, so choosing the wrong one compiles without complaint.
     */
    public static final int styleableIndexc4 = 0;
    public static final int styleableIndexc5 = 3;
    public static final int styleableIndexc6 = 21;
    public static final int styleableIndexd1 = 35;
    public static final int styleableIndexd2 = 8;
    public static final int styleableIndexd3 = 12;
    public static final int styleableIndexd4 = 1;
    public static final int styleableIndexd5 = 4;
    public static final int styleableIndexd6 = 22;
    public static final int styleableIndexe0 = 0;
    public static final int styleableIndexe1 = 36;
    public static final int styleableIndexe2 = 9;
    public static final int styleableIndexe3 = 13;
    public static final int styleableIndexe4 = 2;
    public static final int styleableIndexe5 = 5;
    public static final int styleableIndexe6 = 23;
    public static final int styleableIndexf0 = 1;
    public static final int styleableIndexf1 = 37;
    public static final int styleableIndexf2 = 10;
    public static final int styleableIndexf3 = 14;
    public static final int styleableIndexf5 = 6;
    public static final int styleableIndexf6 = 24;
    public static final int styleableIndexg0 = 2;
    /**
     * styleableIndexg1 is 39 although styleableIndexf1 before it is 37; no field ending in 1 holds
     * 38.
     */
    public static final int styleableIndexg1 = 39;
    public static final int styleableIndexg2 = 11;
    public static final int styleableIndexg3 = 15;
    public static final int styleableIndexg4 = 0;
    public static final int styleableIndexg5 = 7;
    public static final int styleableIndexg6 = 25;
    public static final int styleableIndexh0 = 3;
    public static final int styleableIndexh1 = 40;
    public static final int styleableIndexh2 = 12;
    public static final int styleableIndexh3 = 16;
    public static final int styleableIndexh4 = 1;
    public static final int styleableIndexh6 = 26;
    public static final int styleableIndexi0 = 4;
    public static final int styleableIndexi1 = 41;
    public static final int styleableIndexi2 = 15;
    public static final int styleableIndexi3 = 19;
    public static final int styleableIndexi4 = 2;
    public static final int styleableIndexi6 = 27;
    public static final int styleableIndexj0 = 5;
    public static final int styleableIndexj2 = 16;
    public static final int styleableIndexj3 = 20;
    public static final int styleableIndexj6 = 28;
    public static final int styleableIndexk0 = 6;
    public static final int styleableIndexk1 = 0;
    public static final int styleableIndexk6 = 29;
    public static final int styleableIndexl = 0;
    public static final int styleableIndexl0 = 7;
    public static final int styleableIndexl1 = 1;
    public static final int styleableIndexl2 = 0;
    public static final int styleableIndexl3 = 0;
    public static final int styleableIndexl4 = 0;
    public static final int styleableIndexl6 = 30;
    public static final int styleableIndexm = 1;
    public static final int styleableIndexm0 = 8;
    public static final int styleableIndexm1 = 2;
    public static final int styleableIndexm3 = 1;
    public static final int styleableIndexm6 = 31;
    public static final int styleableIndexn = 2;
    public static final int styleableIndexn0 = 9;
    public static final int styleableIndexn1 = 3;
    public static final int styleableIndexn2 = 0;
    public static final int styleableIndexn3 = 2;
    public static final int styleableIndexn6 = 32;
    public static final int styleableIndexo = 3;
    public static final int styleableIndexo0 = 10;
    public static final int styleableIndexo1 = 4;
    public static final int styleableIndexo2 = 1;
    public static final int styleableIndexo6 = 33;
    public static final int styleableIndexp = 4;
    public static final int styleableIndexp0 = 11;
    public static final int styleableIndexp1 = 5;
    public static final int styleableIndexp3 = 1;
    public static final int styleableIndexp6 = 34;
    public static final int styleableIndexq = 5;
    public static final int styleableIndexq1 = 6;
    public static final int styleableIndexq3 = 2;
    public static final int styleableIndexq6 = 35;
    public static final int styleableIndexr = 6;
    public static final int styleableIndexr3 = 3;
    public static final int styleableIndexr5 = 0;
    public static final int styleableIndexr6 = 36;
    public static final int styleableIndexs = 7;
    public static final int styleableIndexs0 = 3;
    public static final int styleableIndexs2 = 0;
    public static final int styleableIndexs3 = 4;
    public static final int styleableIndexs5 = 1;
    public static final int styleableIndexs6 = 37;
    public static final int styleableIndext1 = 0;
    public static final int styleableIndext2 = 1;
    public static final int styleableIndext3 = 6;
    public static final int styleableIndext5 = 2;
    public static final int styleableIndext6 = 38;
    public static final int styleableIndexu0 = 0;
    public static final int styleableIndexu1 = 1;
    public static final int styleableIndexu2 = 2;
    public static final int styleableIndexu3 = 7;
    public static final int styleableIndexu5 = 3;
    public static final int styleableIndexu6 = 39;
    public static final int styleableIndexv = 0;
    public static final int styleableIndexv0 = 1;
    public static final int styleableIndexv3 = 8;
    public static final int styleableIndexv5 = 4;
    public static final int styleableIndexv6 = 40;
    public static final int styleableIndexw = 1;
    public static final int styleableIndexw0 = 2;
    public static final int styleableIndexw1 = 0;
    public static final int styleableIndexw3 = 9;
    public static final int styleableIndexw5 = 5;
    public static final int styleableIndexw6 = 41;
    public static final int styleableIndexx0 = 3;
    public static final int styleableIndexx1 = 1;
    public static final int styleableIndexx5 = 6;
    public static final int styleableIndexx6 = 42;
    public static final int styleableIndexy0 = 4;
    public static final int styleableIndexy1 = 2;
    public static final int styleableIndexy3 = 0;
    public static final int styleableIndexy5 = 7;
    public static final int styleableIndexy6 = 43;
    public static final int styleableIndexz0 = 5;
    public static final int styleableIndexz2 = 0;
    public static final int styleableIndexz3 = 1;
    public static final int styleableIndexz5 = 8;
    public static final int styleableIndexz6 = 44;
    public static final int styleableIndexA0 = 6;
    public static final int styleableIndexA2 = 1;
    public static final int styleableIndexA3 = 2;
    public static final int styleableIndexA5 = 9;
    public static final int styleableIndexA6 = 45;
    public static final int styleableIndexB0 = 7;
    public static final int styleableIndexB2 = 2;
    public static final int styleableIndexB3 = 3;
    public static final int styleableIndexB5 = 10;
    public static final int styleableIndexB6 = 46;
    public static final int styleableIndexC0 = 8;
    public static final int styleableIndexC3 = 4;
    public static final int styleableIndexC5 = 12;
    public static final int styleableIndexC6 = 47;
    public static final int styleableIndexD0 = 9;
    public static final int styleableIndexD3 = 5;
    public static final int styleableIndexD5 = 14;
    public static final int styleableIndexD6 = 48;
    public static final int styleableIndexE0 = 10;
    public static final int styleableIndexE3 = 6;
    public static final int styleableIndexE6 = 49;
    public static final int styleableIndexF0 = 11;
    public static final int styleableIndexF3 = 7;
    public static final int styleableIndexF5 = 0;
    public static final int styleableIndexF6 = 50;
    public static final int styleableIndexG0 = 12;
    public static final int styleableIndexG3 = 8;
    public static final int styleableIndexG6 = 51;
    public static final int styleableIndexH0 = 13;
    public static final int styleableIndexH3 = 9;
    public static final int styleableIndexH5 = 0;
    public static final int styleableIndexH6 = 52;
    public static final int styleableIndexI0 = 14;
    public static final int styleableIndexI4 = 0;
    public static final int styleableIndexI5 = 1;
    /**
     * styleableIndexI6 is 55, right after styleableIndexH6 at 52; no field here holds 53 or 54.
     */
    public static final int styleableIndexI6 = 55;
    public static final int styleableIndexJ0 = 15;
    public static final int styleableIndexJ3 = 0;
    public static final int styleableIndexJ5 = 2;
    public static final int styleableIndexJ6 = 56;
    public static final int styleableIndexK0 = 16;
    public static final int styleableIndexK3 = 1;
    public static final int styleableIndexK5 = 3;
    public static final int styleableIndexK6 = 57;
    public static final int styleableIndexL0 = 17;
    public static final int styleableIndexL3 = 2;
    public static final int styleableIndexL4 = 0;
    public static final int styleableIndexL5 = 4;
    public static final int styleableIndexL6 = 58;
    public static final int styleableIndexM0 = 18;
    public static final int styleableIndexM1 = 0;
    public static final int styleableIndexM3 = 3;
    public static final int styleableIndexM4 = 1;
    public static final int styleableIndexM5 = 5;
    public static final int styleableIndexM6 = 59;
    public static final int styleableIndexN0 = 19;
    public static final int styleableIndexN1 = 2;
    public static final int styleableIndexN3 = 4;
    public static final int styleableIndexN4 = 2;
    public static final int styleableIndexN5 = 6;
    public static final int styleableIndexN6 = 60;
    public static final int styleableIndexO0 = 20;
    public static final int styleableIndexO1 = 3;
    public static final int styleableIndexO3 = 5;
    public static final int styleableIndexO4 = 3;
    public static final int styleableIndexO5 = 7;
    public static final int styleableIndexO6 = 61;
    public static final int styleableIndexP0 = 21;
    public static final int styleableIndexP1 = 4;
    public static final int styleableIndexP2 = 0;
    public static final int styleableIndexP3 = 6;
    public static final int styleableIndexP4 = 4;
    public static final int styleableIndexP5 = 8;
    /**
     * styleableIndexP6, at 62, is the largest index declared. Reading it from an array with 62 or
     * fewer entries throws, while styleableSetG5 has exactly 63.
     */
    public static final int styleableIndexP6 = 62;

    static {
        // Runs once, under the JVM class-initialization lock, the first time code reads one of the
        // array fields; reading an index constant alone does not trigger it. Other threads wait
        // until it finishes, so no reader sees an array field still null. Each assignment builds a
        // new array from its literal list, and a trailing comma inside a list adds no element.
        styleableSetA = new int[]{
                2130968641, 2130968648, 2130968649, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799,
                2130968800, 2130968839, 2130968861, 2130968862, 2130968887, 2130968974, 2130968982, 2130968988,
                2130968989, 2130968992, 2130969005, 2130969023, 2130969133, 2130969200, 2130969248, 2130969255,
                2130969256, 2130969335, 2130969338, 2130969429, 2130969439,
        };
        // 16842931, the only entry of styleableSetB, is also position 0 of styleableSetI1 and
        // styleableSetJ2. Each of those is a separate array with its own length.
        styleableSetB = new int[]{16842931};
        styleableSetC = new int[]{16843071};
        // new int[]{} produces a zero-length array, not null. Its length is 0, a loop over it runs
        // no times, and reading any position, even 0, throws ArrayIndexOutOfBoundsException.
        styleableSetD = new int[]{};
        // styleableSetE keeps 2130968641 and 2130968648 at positions 0 and 1, as styleableSetA
        // does. But 2130968974 is at position 3 here and position 13 in styleableSetA, so shared
        // IDs do not keep shared positions.
        styleableSetE = new int[]{
                2130968641, 2130968648, 2130968756, 2130968974, 2130969338, 2130969439,
        };
        styleableSetF = new int[]{2130968908, 2130969011};
        // styleableSetG gets 8 IDs, and its one smaller value, 16842994, comes first. The same
        // value is position 1 of both styleableSetO5 and styleableSetC7.
        styleableSetG = new int[]{
                16842994, 2130968695, 2130968696, 2130969122, 2130969123, 2130969195, 2130969298, 2130969300,
        };
        styleableSetH = new int[]{
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
        };
        // 16843161 is position 1 of styleableSetI, position 0 of styleableSetJ and the only entry
        // of styleableSetK5. Its position depends entirely on the array.
        styleableSetI = new int[]{16842960, 16843161};
        styleableSetJ = new int[]{16843161, 16843849, 16843850, 16843851};
        styleableSetK = new int[]{
                16842964, 16843919, 16844096, 2130968887, 2130968909, 2130969112, 2130969113, 2130969329,
        };
        styleableSetT = new int[]{2130969323, 2130969324, 2130969326, 2130969327};
        styleableSetU = new int[]{2130969110, 2130969111};
        styleableSetX = new int[]{16843033, 2130969313, 2130969427, 2130969428};
        styleableSetY = new int[]{16843074, 2130969423, 2130969424, 2130969425};
        styleableSetZ = new int[]{
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
        };
        // 16842804 opens styleableSetAUpper at position 0, as it also opens styleableSetZ,
        // styleableSetT0, styleableSetF4, styleableSetQ6 and styleableSetV6.
        styleableSetAUpper = new int[]{
                16842804, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968870, 2130968871,
                2130968872, 2130968873, 2130968875, 2130968876, 2130968877, 2130968878, 2130968932, 2130968954,
                2130968963, 2130969045, 2130969115, 2130969379, 2130969407,
        };
        // Written as fifteen rows of 8 plus a last row of 7, which gives the 127 entries.
        styleableSetBUpper = new int[]{
                16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
                2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968613, 2130968617, 2130968618, 2130968619, 2130968620, 2130968634,
                2130968671, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968698, 2130968699,
                2130968711, 2130968720, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769,
                2130968770, 2130968777, 2130968778, 2130968785, 2130968810, 2130968858, 2130968859, 2130968860,
                2130968863, 2130968865, 2130968881, 2130968882, 2130968884, 2130968885, 2130968886, 2130968988,
                2130969003, 2130969118, 2130969119, 2130969120, 2130969121, 2130969124, 2130969125, 2130969126,
                2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969222, 2130969223,
                2130969224, 2130969247, 2130969249, 2130969259, 2130969261, 2130969262, 2130969263, 2130969280,
                2130969281, 2130969282, 2130969283, 2130969310, 2130969311, 2130969345, 2130969390, 2130969392,
                2130969393, 2130969394, 2130969396, 2130969397, 2130969398, 2130969399, 2130969402, 2130969403,
                2130969441, 2130969442, 2130969443, 2130969444, 2130969474, 2130969484, 2130969485, 2130969486,
                2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493,
        };
        styleableSetCUpper = new int[]{
                2130968642, 2130968652, 2130968654, 2130968990, 2130969166, 2130969205, 2130969473,
        };
        styleableSetDUpper = new int[]{
                16843065, 2130968980, 2130969006, 2130969176, 2130969291, 2130969293, 2130969451, 2130969454,
                2130969456,
        };
        styleableSetEUpper = new int[]{
                2130968650, 2130968887, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968983,
                2130969216, 2130969218, 2130969219,
        };
        styleableSetQUpper = new int[]{
                2130968650, 2130968887, 2130969015, 2130969018, 2130969020, 2130969021, 2130969024, 2130969036,
                2130969037, 2130969038, 2130969044, 2130969173,
        };
        // styleableSetD0 has 13 IDs; its only smaller value, 16843840, is at position 0, and the
        // pair 2130969286, 2130969289 closes it at positions 11 and 12.
        styleableSetD0 = new int[]{
                16843840, 2130968650, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968667,
                2130968668, 2130968669, 2130968968, 2130969286, 2130969289
        };
        styleableSetQ0 = new int[]{2130968621};
        styleableSetR0 = new int[]{
                16843071, 16843072, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708,
                2130968801, 2130968802, 2130968804, 2130968805, 2130968807,
        };
        // Laid out as 9 on the first row, four rows of 8 and 1 on the last, 42 in all.
        styleableSetT0 = new int[]{
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968714, 2130968715,
                2130968718, 2130968719, 2130968721, 2130968722, 2130968723, 2130968725, 2130968726, 2130968727,
                2130968728, 2130968729, 2130968730, 2130968731, 2130968736, 2130968737, 2130968738, 2130968740,
                2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968898,
                2130968981, 2130968993, 2130968997, 2130969270, 2130969286, 2130969289, 2130969295, 2130969404,
                2130969408,
        };
        styleableSetJ1 = new int[]{
                2130968713, 2130968732, 2130968733, 2130968734, 2130969284, 2130969301, 2130969302,
        };
        styleableSetR1 = new int[]{2130969007, 2130969009, 2130969010};
        styleableSetS1 = new int[]{2130968745, 2130968748};
        styleableSetV1 = new int[]{2130968746, 2130969158, 2130969285};
        styleableSetZ1 = new int[]{
                2130968760, 2130968761, 2130968808, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915,
                2130968916, 2130968917, 2130969169, 2130969275, 2130969277, 2130969330, 2130969429, 2130969430,
                2130969440,
        };
        styleableSetA1 = new int[]{2130969054, 2130969055};
        styleableSetB1 = new int[]{16843173, 16843551, 2130968622};
        styleableSetC1 = new int[]{
                16843015, 2130968693, 2130968700, 2130968701,
        };
        // styleableSetD1, styleableSetE1 and styleableSetG1 share a long run from 2130969056 to
        // 2130969106 that skips 2130969098. Their heads and lengths differ (D1 has 110 entries, G1
        // has 112), so the shared IDs land at different positions, and a position taken for one is
        // wrong for the others.
        styleableSetD1 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968656,
                2130968657, 2130968658, 2130968710, 2130968790, 2130968791, 2130968869, 2130968934, 2130968935,
                2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
                2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952,
                2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
                2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
                2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
                2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095,
                2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
                2130969105, 2130969106, 2130969189, 2130969190, 2130969230, 2130969237, 2130969460, 2130969462,
                2130969475,
        };
        styleableSetE1 = new int[]{
                16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843840, 2130968656, 2130968657, 2130968658, 2130968710,
                2130968787, 2130968790, 2130968791, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
                2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946,
                2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969048, 2130969056, 2130969057,
                2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
                2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
                2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
                2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
                2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
                2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
                2130969109,
        };
        styleableSetF1 = new int[]{2130968793, 2130969241};
        styleableSetG1 = new int[]{
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968625, 2130968656, 2130968657, 2130968658, 2130968710, 2130968790, 2130968791, 2130968856,
                2130968869, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940,
                2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949,
                2130968950, 2130968951, 2130968952, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101,
                2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969189, 2130969190, 2130969230,
                2130969237, 2130969460, 2130969462,
        };
        styleableSetH1 = new int[]{2130969041, 2130969328};
        styleableSetI1 = new int[]{
                16842931, 2130969051, 2130969052, 2130969053, 2130969098, 2130969107, 2130969108,
        };
        styleableSetJ1Upper = new int[]{
                2130968633, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968840,
                2130968841,
        };
        styleableSetK1 = new int[]{
                2130968631, 2130968632, 2130968655, 2130968763, 2130968874, 2130968967, 2130969309, 2130969411,
        };
        styleableSetL1 = new int[]{
                2130968759, 2130968887, 2130968918, 2130968981, 2130969295, 2130969299,
        };
        styleableSetR1Upper = new int[]{
                2130968659, 2130968660,
        };
        styleableSetU1 = new int[]{
                16842766, 2130968650, 2130968651, 2130968670, 2130968887, 2130968898, 2130968925, 2130968926,
                2130968981, 2130968991, 2130969168, 2130969254, 2130969270, 2130969286, 2130969289, 2130969295,
                2130969469,
        };
        styleableSetK2 = new int[]{2130968659};
        styleableSetM2 = new int[]{2130969032, 2130969116};
        styleableSetP2 = new int[]{
                2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961
        };
        styleableSetQ2 = new int[]{
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968953, 2130968962, 2130968963, 2130968964,
                2130969467,
        };
        styleableSetR2 = new int[]{
                16843017, 16843264, 2130968965
        };
        styleableSetV2 = new int[]{
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
        };
        styleableSetW2 = new int[]{
                16843173, 16844052
        };
        styleableSetX2 = new int[]{
                2130968624, 2130968687, 2130968809, 2130968830, 2130969214, 2130969271, 2130969272, 2130969273,
                2130969477
        };
        styleableSetY2 = new int[]{2130969216, 2130969218, 2130969219};
        // styleableSetC2 has 18 IDs. styleableSetD2 and styleableSetF2 have 20 each and leave out
        // 16843552 and 16843553, which C2 keeps. Their tails differ by one step: D2 ends with
        // 2130969479 to 2130969482, and F2 ends with 2130969478 to 2130969481.
        styleableSetC2 = new int[]{
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968832, 2130968966, 2130969189, 2130969191, 2130969460, 2130969462
        };
        styleableSetD2 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968832, 2130968966, 2130969189, 2130969191, 2130969460, 2130969462, 2130969479,
                2130969480, 2130969481, 2130969482
        };
        styleableSetE2 = new int[]{
                2130968832, 2130968869, 2130968966, 2130969039, 2130969191, 2130969230, 2130969232, 2130969233,
                2130969234, 2130969235, 2130969303, 2130969460
        };
        styleableSetF2 = new int[]{
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968832, 2130968966, 2130969189, 2130969191, 2130969460, 2130969462, 2130969478,
                2130969479, 2130969480, 2130969481
        };
        styleableSetG2 = new int[]{
                2130968966, 2130969191, 2130969192, 2130969193, 2130969207, 2130969209, 2130969210, 2130969464,
                2130969465, 2130969466
        };
        styleableSetH2 = new int[]{
                16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968656, 2130968657, 2130968658, 2130968710, 2130968790, 2130968791, 2130969056, 2130969057,
                2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065,
                2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
                2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
                2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099,
                2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969167,
                2130969171, 2130969175, 2130969179,
        };
        styleableSetI2 = new int[]{
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968862, 2130968864, 2130969172, 2130969294,
        };
        styleableSetJ2 = new int[]{
                16842931, 16842996, 16842997, 16843137,
        };
        styleableSetK2Upper = new int[]{
                2130969004, 2130969008,
        };
        styleableSetL2 = new int[]{16843436, 16843437};
        styleableSetM2Upper = new int[]{
                2130968643, 2130968644, 2130968645, 2130968646,
        };
        styleableSetN2 = new int[]{
                2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
        };
        styleableSetO2 = new int[]{16843296};
        styleableSetQ2Upper = new int[]{
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968650, 2130968651, 2130968817,
                2130968887, 2130968992, 2130968994, 2130968995, 2130968996, 2130968998, 2130968999, 2130969270,
                2130969286, 2130969289, 2130969331, 2130969332
        };
        styleableSetK3 = new int[]{2130968712, 2130969284, 2130969302};
        // 2130969496, the last entry here, is the largest literal in the class. It sits about 16.5
        // million below Integer.MAX_VALUE (2147483647), so every literal fits an int without a
        // cast.
        styleableSetO3 = new int[]{
                16843277, 2130968845, 2130968846, 2130968847, 2130968848, 2130969203, 2130969260, 2130969494,
                2130969495, 2130969496
        };
        styleableSetX3 = new int[]{
                16843191, 16843192, 16843193, 16843194, 2130969016, 2130969025, 2130969026, 2130969033,
                2130969034, 2130969038
        };
        styleableSetI3 = new int[]{
                16843237, 2130968705, 2130968714, 2130968716, 2130968717, 2130968718, 2130969270, 2130969286,
                2130969289, 2130969325, 2130969331, 2130969332,
        };
        styleableSetS3 = new int[]{2130968700, 2130969470};
        styleableSetV3 = new int[]{2130968700, 2130969470};
        styleableSetY3 = new int[]{2130969286, 2130969289};
        styleableSetB4 = new int[]{
                16843958, 16844159, 2130969115,
        };
        styleableSetF4 = new int[]{
                16842804, 16844159, 2130969115,
        };
        styleableSetJ4 = new int[]{
                2130968747, 2130969040
        };
        styleableSetK4 = new int[]{2130969199};
        styleableSetM4 = new int[]{
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
        };
        // styleableSetN4 gets 23 IDs: 13 smaller values at positions 0 to 12, then 10 larger ones
        // starting with 2130968590 at position 13.
        styleableSetN4 = new int[]{
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968623, 2130968794,
                2130968998, 2130968999, 2130969206, 2130969292, 2130969446
        };
        styleableSetO4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969253, 2130969333};
        styleableSetP4 = new int[]{2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185};
        styleableSetQ4 = new int[]{2130968625, 2130968869, 2130969188, 2130969190, 2130969230, 2130969460};
        styleableSetR4 = new int[]{2130969208, 2130969211};
        styleableSetS4 = new int[]{2130968628, 2130968831, 2130969048, 2130969186, 2130969189, 2130969296};
        styleableSetT4 = new int[]{2130968849, 2130969049};
        styleableSetU4 = new int[]{2130969376, 2130969377, 2130969378};
        styleableSetV4 = new int[]{16842964, 16842973, 16843039, 2130968887, 2130968973, 2130969015, 2130969017, 2130969019,
                2130969020, 2130969021, 2130969022, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029,
                2130969030, 2130969031, 2130969035, 2130969038, 2130969173, 2130969286, 2130969289};
        styleableSetW4 = new int[]{2130968744, 2130969374};
        styleableSetX4 = new int[]{2130968866, 2130968867, 2130968868, 2130969114, 2130969163, 2130969170, 2130969194, 2130969202,
                2130969212, 2130969447, 2130969448, 2130969449};
        styleableSetY4 = new int[]{16843126, 16843465, 2130969213};
        styleableSetZ4 = new int[]{2130969322};
        // Every ID of styleableSetA4 also appears in styleableSetD1, but at other positions. For
        // example, 16842972 is at position 0 here and position 2 there.
        styleableSetA4 = new int[]{16842972, 16843551, 2130969087, 2130969189, 2130969475};
        styleableSetB4Upper = new int[]{2130969158};
        styleableSetD4 = new int[]{2130969177, 2130969472};
        styleableSetE4 = new int[]{2130969215, 2130969221};
        styleableSetF4Upper = new int[]{16842948, 16842987, 16842993, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931,
                2130969050, 2130969269, 2130969308, 2130969314};
        styleableSetG4 = new int[]{2130969012};
        styleableSetH4 = new int[]{2130968666};
        styleableSetJ4Upper = new int[]{16842970, 16843039, 16843296, 16843364, 2130968749, 2130968786, 2130968851, 2130968969,
                2130969000, 2130969047, 2130969257, 2130969258, 2130969278, 2130969279, 2130969334, 2130969342,
                2130969476};
        styleableSetK4Upper = new int[]{2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968818, 2130968819, 2130968820,
                2130968821, 2130968822};
        styleableSetV4Upper = new int[]{2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130969286,
                2130969289, 2130969331, 2130969332};
        styleableSetW4Upper = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968971, 2130968972, 2130969042, 2130969043,
                2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969420, 2130969421, 2130969422,
                2130969426, 2130969451, 2130969452, 2130969453, 2130969455};
        styleableSetX4Upper = new int[]{2130969305, 2130969306, 2130969307};
        styleableSetY4Upper = new int[]{16843039, 2130968611, 2130968626, 2130968647, 2130968650, 2130968651, 2130968887, 2130969164};
        styleableSetH5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969248};
        styleableSetI5 = new int[]{16842960, 2130968792};
        styleableSetJ5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        styleableSetK5 = new int[]{16843161};
        styleableSetL5 = new int[]{2130968852};
        styleableSetM5 = new int[]{16843044, 16843045, 16843074, 2130969297, 2130969312, 2130969343, 2130969344, 2130969346,
                2130969417, 2130969418, 2130969419, 2130969450, 2130969457, 2130969458};
        styleableSetN5 = new int[]{2130969470};
        styleableSetO5 = new int[]{16842754, 16842994, 16843087};
        // styleableSetP5 gets 26 IDs, running from 2130969347 to 2130969373 with 2130969370 absent
        // (27 values minus one). The rows are 8, 8, 8 and 2.
        styleableSetP5 = new int[]{2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
                2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
                2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969371,
                2130969372, 2130969373};
        styleableSetQ5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130968954, 2130968963, 2130969379, 2130969407};
        styleableSetE5 = new int[]{2130969405};
        // Laid out as seven rows of 8 and a last row of 7: 56 + 7 = 63 entries.
        styleableSetG5 = new int[]{16842766, 16842906, 16843088, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680,
                2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968824, 2130968825,
                2130968826, 2130968827, 2130968828, 2130968829, 2130968890, 2130968891, 2130968892, 2130968893,
                2130968894, 2130968895, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905,
                2130968906, 2130968910, 2130968976, 2130968977, 2130968978, 2130968979, 2130968984, 2130968985,
                2130968986, 2130968987, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969238,
                2130969239, 2130969240, 2130969250, 2130969251, 2130969252, 2130969286, 2130969289, 2130969317,
                2130969318, 2130969319, 2130969320, 2130969321, 2130969339, 2130969340, 2130969341};
        styleableSetQ6 = new int[]{16842804, 2130968896, 2130968897};
        // styleableSetU6 gets 30 IDs in rows of 8, 8, 8 and 6, so its positions run 0 to 29.
        styleableSetU6 = new int[]{16842927, 16843072, 2130968694, 2130968757, 2130968758, 2130968795, 2130968796, 2130968797,
                2130968798, 2130968799, 2130968800, 2130969133, 2130969134, 2130969165, 2130969173, 2130969197,
                2130969198, 2130969248, 2130969335, 2130969336, 2130969337, 2130969429, 2130969431, 2130969432,
                2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438};
        styleableSetV6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968650};
        // styleableSetW6 copies positions 1 to 11 of styleableSetC2 in order. W6[i] equals C2[i +
        // 1]; for example, W6[0] is 16843552, which is C2[1].
        styleableSetW6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        styleableSetX6 = new int[]{16842960, 2130968640, 2130968788, 2130968789, 2130968883, 2130969049, 2130969187, 2130969230,
                2130969315, 2130969459, 2130969461};
        styleableSetY6 = new int[]{2130968792, 2130969265, 2130969266, 2130969267, 2130969268};
        styleableSetZ6 = new int[]{16842752, 16842970, 2130969217, 2130969220, 2130969409};
        styleableSetA7 = new int[]{16842964, 2130968650, 2130968651};
        styleableSetB7 = new int[]{16842948};
        // The last assignment in the block. Once it completes, class initialization finishes and
        // every array field holds its array.
        styleableSetC7 = new int[]{16842960, 16842994, 16842995};
    }
}
