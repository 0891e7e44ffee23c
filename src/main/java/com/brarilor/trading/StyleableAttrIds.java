/*
 * Holds 150 public arrays of attribute resource ids, built once by the static initializer when the
 * class is first initialized and never written again by the class itself. Each array stands alone:
 * nothing here links one group to another, and an entry's position inside its array is the only
 * structure, so inserting or removing a value shifts every later position. Values near 16.8
 * million fall in the framework block starting at 16842752 (0x01010000), and values near 2.13
 * billion fall in the app block starting at 2130968576 (0x7F040000), which is the mix the class
 * comment names. Several groups repeat values or the whole contents of other groups. Every
 * initializer still allocates its own array, so equal groups are distinct objects.
 */
package com.brarilor.trading;

/**
 * Styleable attribute resource id arrays, mixing framework and app attributes.
 */
public final class StyleableAttrIds {
    /**
     * These fields are declared without initializers, so each of these blank finals must be
     * assigned exactly once in the static block below; the compiler rejects the class if an
     * assignment is dropped or doubled. Reading any one field initializes the class, which builds
     * all 150 arrays at once. The final modifier fixes only the reference, so callers must treat
     * the contents as read-only: one array instance is shared by every reader of the field.
     */
    public static final int[] attrIdsGroup1;
    public static final int[] attrIdsGroup2;
    public static final int[] attrIdsGroup3;
    /**
     * Receives a zero-length array, so its length is 0 and any index access throws
     * ArrayIndexOutOfBoundsException. A loop over it simply runs zero times.
     */
    public static final int[] attrIdsGroup4;
    public static final int[] attrIdsGroup5;
    public static final int[] attrIdsGroup6;
    public static final int[] attrIdsGroup7;
    public static final int[] attrIdsGroup8;
    public static final int[] attrIdsGroup9;
    /**
     * Receives the same six values, in the same order, as attrIdsGroup131 but as a separate array,
     * so == between the two is false while Arrays.equals is true.
     */
    public static final int[] attrIdsGroup10;
    public static final int[] attrIdsGroup11;
    public static final int[] attrIdsGroup12;
    public static final int[] attrIdsGroup13;
    public static final int[] attrIdsGroup14;
    public static final int[] attrIdsGroup15;
    public static final int[] attrIdsGroup16;
    public static final int[] attrIdsGroup17;
    public static final int[] attrIdsGroup18;
    public static final int[] attrIdsGroup19;
    /**
     * The largest group, with 127 ids: two in the framework range followed by 125 in the app
     * range, so valid indexes run 0 to 126.
     */
    public static final int[] attrIdsGroup20;
    public static final int[] attrIdsGroup21;
    public static final int[] attrIdsGroup22;
    public static final int[] attrIdsGroup23;
    public static final int[] attrIdsGroup24;
    public static final int[] attrIdsGroup25;
    public static final int[] attrIdsGroup26;
    public static final int[] attrIdsGroup27;
    public static final int[] attrIdsGroup28;
    public static final int[] attrIdsGroup29;
    public static final int[] attrIdsGroup30;
    public static final int[] attrIdsGroup31;
    public static final int[] attrIdsGroup32;
    public static final int[] attrIdsGroup33;
    public static final int[] attrIdsGroup34;
    public static final int[] attrIdsGroup35;
    public static final int[] attrIdsGroup36;
    /**
     * Receives 110 ids, and attrIdsGroup40 is built from almost the same list. Editing one of the
     * two does not change the other.
     */
    public static final int[] attrIdsGroup37;
    public static final int[] attrIdsGroup38;
    public static final int[] attrIdsGroup39;
    /**
     * Receives 112 ids, which is attrIdsGroup37's 110 plus three values, minus one. The arrays are
     * separate, so changes must be made to each where both are meant to move together.
     */
    public static final int[] attrIdsGroup40;
    public static final int[] attrIdsGroup41;
    public static final int[] attrIdsGroup42;
    public static final int[] attrIdsGroup43;
    public static final int[] attrIdsGroup44;
    public static final int[] attrIdsGroup45;
    public static final int[] attrIdsGroup46;
    public static final int[] attrIdsGroup47;
    public static final int[] attrIdsGroup48;
    public static final int[] attrIdsGroup49;
    public static final int[] attrIdsGroup50;
    public static final int[] attrIdsGroup51;
    public static final int[] attrIdsGroup52;
    public static final int[] attrIdsGroup53;
    public static final int[] attrIdsGroup54;
    public static final int[] attrIdsGroup55;
    public static final int[] attrIdsGroup56;
    public static final int[] attrIdsGroup57;
    public static final int[] attrIdsGroup58;
    public static final int[] attrIdsGroup59;
    public static final int[] attrIdsGroup60;
    public static final int[] attrIdsGroup61;
    public static final int[] attrIdsGroup62;
    public static final int[] attrIdsGroup63;
    /**
     * Like attrIdsGroup4 and the next two fields, this gets a zero-length array that is non-null
     * but has no valid index.
     */
    public static final int[] attrIdsGroup64;
    /**
     * Zero-length as well, and a different object from the other empty groups, so == comparisons
     * among them are false.
     */
    public static final int[] attrIdsGroup65;
    /**
     * The third empty group in a row. The block assigns these three fields one after another.
     */
    public static final int[] attrIdsGroup66;
    public static final int[] attrIdsGroup67;
    public static final int[] attrIdsGroup68;
    public static final int[] attrIdsGroup69;
    public static final int[] attrIdsGroup70;
    public static final int[] attrIdsGroup71;
    public static final int[] attrIdsGroup72;
    public static final int[] attrIdsGroup73;
    public static final int[] attrIdsGroup74;
    public static final int[] attrIdsGroup75;
    public static final int[] attrIdsGroup76;
    public static final int[] attrIdsGroup77;
    public static final int[] attrIdsGroup78;
    public static final int[] attrIdsGroup79;
    public static final int[] attrIdsGroup80;
    public static final int[] attrIdsGroup81;
    public static final int[] attrIdsGroup82;
    public static final int[] attrIdsGroup83;
    public static final int[] attrIdsGroup84;
    public static final int[] attrIdsGroup85;
    /**
     * Receives the same two app ids as the next field, in two separate arrays.
     */
    public static final int[] attrIdsGroup86;
    public static final int[] attrIdsGroup87;
    public static final int[] attrIdsGroup88;
    public static final int[] attrIdsGroup89;
    public static final int[] attrIdsGroup90;
    public static final int[] attrIdsGroup91;
    public static final int[] attrIdsGroup92;
    public static final int[] attrIdsGroup93;
    public static final int[] attrIdsGroup94;
    public static final int[] attrIdsGroup95;
    public static final int[] attrIdsGroup96;
    public static final int[] attrIdsGroup97;
    public static final int[] attrIdsGroup98;
    public static final int[] attrIdsGroup99;
    public static final int[] attrIdsGroup100;
    public static final int[] attrIdsGroup101;
    public static final int[] attrIdsGroup102;
    public static final int[] attrIdsGroup103;
    public static final int[] attrIdsGroup104;
    public static final int[] attrIdsGroup105;
    public static final int[] attrIdsGroup106;
    public static final int[] attrIdsGroup107;
    public static final int[] attrIdsGroup108;
    public static final int[] attrIdsGroup109;
    public static final int[] attrIdsGroup110;
    public static final int[] attrIdsGroup111;
    public static final int[] attrIdsGroup112;
    public static final int[] attrIdsGroup113;
    public static final int[] attrIdsGroup114;
    public static final int[] attrIdsGroup115;
    public static final int[] attrIdsGroup116;
    public static final int[] attrIdsGroup117;
    public static final int[] attrIdsGroup118;
    public static final int[] attrIdsGroup119;
    public static final int[] attrIdsGroup120;
    public static final int[] attrIdsGroup121;
    public static final int[] attrIdsGroup122;
    public static final int[] attrIdsGroup123;
    public static final int[] attrIdsGroup124;
    public static final int[] attrIdsGroup125;
    public static final int[] attrIdsGroup126;
    public static final int[] attrIdsGroup127;
    public static final int[] attrIdsGroup128;
    public static final int[] attrIdsGroup129;
    public static final int[] attrIdsGroup130;
    /**
     * Receives the contents of attrIdsGroup10 again, as a new array: same length 6, same order,
     * different identity.
     */
    public static final int[] attrIdsGroup131;
    public static final int[] attrIdsGroup132;
    public static final int[] attrIdsGroup133;
    public static final int[] attrIdsGroup134;
    public static final int[] attrIdsGroup135;
    public static final int[] attrIdsGroup136;
    public static final int[] attrIdsGroup137;
    public static final int[] attrIdsGroup138;
    public static final int[] attrIdsGroup139;
    public static final int[] attrIdsGroup140;
    public static final int[] attrIdsGroup141;
    public static final int[] attrIdsGroup142;
    public static final int[] attrIdsGroup143;
    public static final int[] attrIdsGroup144;
    public static final int[] attrIdsGroup145;
    public static final int[] attrIdsGroup146;
    public static final int[] attrIdsGroup147;
    public static final int[] attrIdsGroup148;
    public static final int[] attrIdsGroup149;
    /**
     * The last field. Its assignment is also the last statement of the static block, so by the
     * time it is set, every earlier group already holds its array.
     */
    public static final int[] attrIdsGroup150;

    static {
        // 29 ids, all in the app range, in ascending order from 2130968641 at index 0 to
        // 2130969439 at index 28. Its run 2130968795 to 2130968800 also appears in
        // attrIdsGroup142.
        attrIdsGroup1 = new int[]{
                2130968641,
                2130968648,
                2130968649,
                2130968795,
                2130968796,
                2130968797,
                2130968798,
                2130968799,
                2130968800,
                2130968839,
                2130968861,
                2130968862,
                2130968887,
                2130968974,
                2130968982,
                2130968988,
                2130968989,
                2130968992,
                2130969005,
                2130969023,
                2130969133,
                2130969200,
                2130969248,
                2130969255,
                2130969256,
                2130969335,
                2130969338,
                2130969429,
                2130969439,
        };
        // A single framework id, 16842931, at index 0. The same value opens attrIdsGroup42 and
        // attrIdsGroup72.
        attrIdsGroup2 = new int[]{
                16842931,
        };
        // One framework id, 16843071. It also sits in groups 27, 37, 38, 40 and 143.
        attrIdsGroup3 = new int[]{
                16843071,
        };
        // An empty initializer still creates an array object, so this field is non-null with
        // length 0, not null.
        attrIdsGroup4 = new int[]{
        };
        // Six app ids. Every one except 2130968756 is also in attrIdsGroup1, and the first two
        // (2130968641, 2130968648) match group1's first two.
        attrIdsGroup5 = new int[]{
                2130968641,
                2130968648,
                2130968756,
                2130968974,
                2130969338,
                2130969439,
        };
        // Two app ids, with 2130968908 at index 0 and 2130969011 at index 1.
        attrIdsGroup6 = new int[]{
                2130968908,
                2130969011,
        };
        // Five ids: framework 16842755, then 2130968576. That is the lowest app value in the file
        // and exactly the block start 0x7F040000, so its entry part is 0.
        attrIdsGroup7 = new int[]{
                16842755,
                2130968576,
                2130968843,
                2130968844,
                2130969375,
        };
        // Three consecutive app ids, 2130968614 to 2130968616, at indexes 0 to 2.
        attrIdsGroup8 = new int[]{
                2130968614,
                2130968615,
                2130968616,
        };
        // Eight ids. Framework 16842994 comes first, then seven app ids in ascending order.
        attrIdsGroup9 = new int[]{
                16842994,
                2130968695,
                2130968696,
                2130969122,
                2130969123,
                2130969195,
                2130969298,
                2130969300,
        };
        // Six framework ids and no app ids. attrIdsGroup131 repeats this exact list as a separate
        // array.
        attrIdsGroup10 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533,
        };
        // Two framework ids. The second, 16843161, is all of attrIdsGroup132 and the first entry
        // of attrIdsGroup12.
        attrIdsGroup11 = new int[]{
                16842960,
                16843161,
        };
        // Four framework ids: 16843161, then the consecutive run 16843849 to 16843851.
        attrIdsGroup12 = new int[]{
                16843161,
                16843849,
                16843850,
                16843851,
        };
        // Eight ids: three framework values ascending to 16844096, then five app values.
        attrIdsGroup13 = new int[]{
                16842964,
                16843919,
                16844096,
                2130968887,
                2130968909,
                2130969112,
                2130969113,
                2130969329,
        };
        // Four app ids, 2130969323, 2130969324, 2130969326 and 2130969327. 2130969325 is skipped
        // here, though attrIdsGroup85 holds it.
        attrIdsGroup14 = new int[]{
                2130969323,
                2130969324,
                2130969326,
                2130969327,
        };
        // A consecutive app pair, 2130969110 and 2130969111.
        attrIdsGroup15 = new int[]{
                2130969110,
                2130969111,
        };
        // Four ids: one framework value, then three app values ending 2130969427 and 2130969428.
        attrIdsGroup16 = new int[]{
                16843033,
                2130969313,
                2130969427,
                2130969428,
        };
        // Four ids. The framework value 16843074 also appears in attrIdsGroup134, and the three
        // app values 2130969423 to 2130969425 are consecutive.
        attrIdsGroup17 = new int[]{
                16843074,
                2130969423,
                2130969424,
                2130969425,
        };
        // Seven framework ids. 16842804 at index 0 also opens groups 19, 28, 90, 141 and 143.
        attrIdsGroup18 = new int[]{
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667,
        };
        // 21 ids: 16842804, then 20 app values. Its last four app values include all four app ids
        // that attrIdsGroup138 carries.
        attrIdsGroup19 = new int[]{
                16842804,
                2130968635,
                2130968636,
                2130968637,
                2130968638,
                2130968639,
                2130968870,
                2130968871,
                2130968872,
                2130968873,
                2130968875,
                2130968876,
                2130968877,
                2130968878,
                2130968932,
                2130968954,
                2130968963,
                2130969045,
                2130969115,
                2130969379,
                2130969407,
        };
        // 127 ids in ascending order. The app run from 2130968577 skips 2130968590, so positions
        // after that point do not follow from the value.
        attrIdsGroup20 = new int[]{
                16842839,
                16842926,
                2130968577,
                2130968578,
                2130968579,
                2130968580,
                2130968581,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968586,
                2130968587,
                2130968588,
                2130968589,
                2130968591,
                2130968592,
                2130968593,
                2130968594,
                2130968595,
                2130968596,
                2130968597,
                2130968598,
                2130968599,
                2130968600,
                2130968601,
                2130968602,
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968609,
                2130968613,
                2130968617,
                2130968618,
                2130968619,
                2130968620,
                2130968634,
                2130968671,
                2130968688,
                2130968689,
                2130968690,
                2130968691,
                2130968692,
                2130968698,
                2130968699,
                2130968711,
                2130968720,
                2130968764,
                2130968765,
                2130968766,
                2130968767,
                2130968768,
                2130968769,
                2130968770,
                2130968777,
                2130968778,
                2130968785,
                2130968810,
                2130968858,
                2130968859,
                2130968860,
                2130968863,
                2130968865,
                2130968881,
                2130968882,
                2130968884,
                2130968885,
                2130968886,
                2130968988,
                2130969003,
                2130969118,
                2130969119,
                2130969120,
                2130969121,
                2130969124,
                2130969125,
                2130969126,
                2130969127,
                2130969128,
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969222,
                2130969223,
                2130969224,
                2130969247,
                2130969249,
                2130969259,
                2130969261,
                2130969262,
                2130969263,
                2130969280,
                2130969281,
                2130969282,
                2130969283,
                2130969310,
                2130969311,
                2130969345,
                2130969390,
                2130969392,
                2130969393,
                2130969394,
                2130969396,
                2130969397,
                2130969398,
                2130969399,
                2130969402,
                2130969403,
                2130969441,
                2130969442,
                2130969443,
                2130969444,
                2130969474,
                2130969484,
                2130969485,
                2130969486,
                2130969487,
                2130969488,
                2130969489,
                2130969490,
                2130969491,
                2130969492,
                2130969493,
        };
        // Seven app ids in ascending order, from 2130968642 up to 2130969473.
        attrIdsGroup21 = new int[]{
                2130968642,
                2130968652,
                2130968654,
                2130968990,
                2130969166,
                2130969205,
                2130969473,
        };
        // Nine ids: framework 16843065 at index 0, then eight app values.
        attrIdsGroup22 = new int[]{
                16843065,
                2130968980,
                2130969006,
                2130969176,
                2130969291,
                2130969293,
                2130969451,
                2130969454,
                2130969456,
        };
        // Eleven app ids. The last three, 2130969216, 2130969218 and 2130969219, form all of
        // attrIdsGroup61.
        attrIdsGroup23 = new int[]{
                2130968650,
                2130968887,
                2130968920,
                2130968921,
                2130968922,
                2130968923,
                2130968924,
                2130968983,
                2130969216,
                2130969218,
                2130969219,
        };
        // Twelve app ids. It opens with the same pair as attrIdsGroup23, 2130968650 and
        // 2130968887, and then the two lists part.
        attrIdsGroup24 = new int[]{
                2130968650,
                2130968887,
                2130969015,
                2130969018,
                2130969020,
                2130969021,
                2130969024,
                2130969036,
                2130969037,
                2130969038,
                2130969044,
                2130969173,
        };
        // 13 ids. It ends with 2130969286 and 2130969289, the pair that makes up attrIdsGroup88
        // and recurs in many other groups.
        attrIdsGroup25 = new int[]{
                16843840,
                2130968650,
                2130968661,
                2130968662,
                2130968663,
                2130968664,
                2130968665,
                2130968667,
                2130968668,
                2130968669,
                2130968968,
                2130969286,
                2130969289,
        };
        // A single app id, 2130968621.
        attrIdsGroup26 = new int[]{
                2130968621,
        };
        // 13 ids: framework 16843071 and 16843072, then eleven app values. Five of them come from
        // the run 2130968801 to 2130968807 that attrIdsGroup124 holds in full.
        attrIdsGroup27 = new int[]{
                16843071,
                16843072,
                2130968702,
                2130968703,
                2130968704,
                2130968706,
                2130968707,
                2130968708,
                2130968801,
                2130968802,
                2130968804,
                2130968805,
                2130968807,
        };
        // 42 ids: seven framework values from 16842804 to 16843237, then 35 app values. Valid
        // indexes run 0 to 41.
        attrIdsGroup28 = new int[]{
                16842804,
                16842901,
                16842904,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968714,
                2130968715,
                2130968718,
                2130968719,
                2130968721,
                2130968722,
                2130968723,
                2130968725,
                2130968726,
                2130968727,
                2130968728,
                2130968729,
                2130968730,
                2130968731,
                2130968736,
                2130968737,
                2130968738,
                2130968740,
                2130968749,
                2130968750,
                2130968751,
                2130968752,
                2130968753,
                2130968754,
                2130968755,
                2130968898,
                2130968981,
                2130968993,
                2130968997,
                2130969270,
                2130969286,
                2130969289,
                2130969295,
                2130969404,
                2130969408,
        };
        // Seven app ids. 2130969284 and 2130969302 also appear in attrIdsGroup82, and 2130969301
        // sits between them here.
        attrIdsGroup29 = new int[]{
                2130968713,
                2130968732,
                2130968733,
                2130968734,
                2130969284,
                2130969301,
                2130969302,
        };
        // Three app ids, 2130969007, 2130969009 and 2130969010, with 2130969008 left out (it sits
        // in attrIdsGroup73).
        attrIdsGroup30 = new int[]{
                2130969007,
                2130969009,
                2130969010,
        };
        // Two app ids, 2130968745 then 2130968748.
        attrIdsGroup31 = new int[]{
                2130968745,
                2130968748,
        };
        // Three app ids. The middle one, 2130969158, is all of attrIdsGroup116.
        attrIdsGroup32 = new int[]{
                2130968746,
                2130969158,
                2130969285,
        };
        // 17 app ids, with the consecutive run 2130968911 to 2130968917 at indexes 3 to 9.
        attrIdsGroup33 = new int[]{
                2130968760,
                2130968761,
                2130968808,
                2130968911,
                2130968912,
                2130968913,
                2130968914,
                2130968915,
                2130968916,
                2130968917,
                2130969169,
                2130969275,
                2130969277,
                2130969330,
                2130969429,
                2130969430,
                2130969440,
        };
        // A consecutive app pair, 2130969054 and 2130969055.
        attrIdsGroup34 = new int[]{
                2130969054,
                2130969055,
        };
        // Three ids. 16843173 also opens attrIdsGroup59, and 16843551 opens groups 62 and 63.
        attrIdsGroup35 = new int[]{
                16843173,
                16843551,
                2130968622,
        };
        // Four ids. 2130968700 is also the first entry of attrIdsGroups 86 and 87.
        attrIdsGroup36 = new int[]{
                16843015,
                2130968693,
                2130968700,
                2130968701,
        };
        // 110 ids: 27 framework values, then 83 app values in ascending order. It is the only one
        // of the three large related lists (37, 38, 40) that ends with 2130969475.
        attrIdsGroup37 = new int[]{
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968625,
                2130968656,
                2130968657,
                2130968658,
                2130968710,
                2130968790,
                2130968791,
                2130968869,
                2130968934,
                2130968935,
                2130968936,
                2130968937,
                2130968938,
                2130968939,
                2130968940,
                2130968941,
                2130968942,
                2130968943,
                2130968944,
                2130968945,
                2130968946,
                2130968948,
                2130968949,
                2130968950,
                2130968951,
                2130968952,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969066,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073,
                2130969074,
                2130969075,
                2130969076,
                2130969077,
                2130969078,
                2130969079,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969085,
                2130969086,
                2130969087,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969094,
                2130969095,
                2130969096,
                2130969097,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969189,
                2130969190,
                2130969230,
                2130969237,
                2130969460,
                2130969462,
                2130969475,
        };
        // 91 ids. Its app part largely matches groups 37 and 40. Its framework part uses 16842965
        // to 16842969 and 16843699 to 16843700 instead, and it adds 2130968787, 2130969048 and
        // 2130969109.
        attrIdsGroup38 = new int[]{
                16842948,
                16842965,
                16842966,
                16842967,
                16842968,
                16842969,
                16842972,
                16843039,
                16843040,
                16843071,
                16843072,
                16843699,
                16843700,
                16843840,
                2130968656,
                2130968657,
                2130968658,
                2130968710,
                2130968787,
                2130968790,
                2130968791,
                2130968934,
                2130968935,
                2130968936,
                2130968937,
                2130968938,
                2130968939,
                2130968940,
                2130968941,
                2130968942,
                2130968943,
                2130968944,
                2130968945,
                2130968946,
                2130968948,
                2130968949,
                2130968950,
                2130968951,
                2130968952,
                2130969048,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969066,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073,
                2130969074,
                2130969075,
                2130969076,
                2130969077,
                2130969078,
                2130969079,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969085,
                2130969086,
                2130969087,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969094,
                2130969095,
                2130969096,
                2130969097,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969109,
        };
        // Two app ids, 2130968793 and 2130969241.
        attrIdsGroup39 = new int[]{
                2130968793,
                2130969241,
        };
        // 112 ids: group37's list with 16843189, 16843190 and 2130968856 inserted and 2130969475
        // removed, so 110 + 3 − 1 = 112. Each insertion shifts every later index relative to
        // group37.
        attrIdsGroup40 = new int[]{
                16842948,
                16842960,
                16842972,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843039,
                16843040,
                16843071,
                16843072,
                16843189,
                16843190,
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843701,
                16843702,
                16843770,
                16843840,
                2130968625,
                2130968656,
                2130968657,
                2130968658,
                2130968710,
                2130968790,
                2130968791,
                2130968856,
                2130968869,
                2130968934,
                2130968935,
                2130968936,
                2130968937,
                2130968938,
                2130968939,
                2130968940,
                2130968941,
                2130968942,
                2130968943,
                2130968944,
                2130968945,
                2130968946,
                2130968948,
                2130968949,
                2130968950,
                2130968951,
                2130968952,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969066,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073,
                2130969074,
                2130969075,
                2130969076,
                2130969077,
                2130969078,
                2130969079,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969085,
                2130969086,
                2130969087,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969094,
                2130969095,
                2130969096,
                2130969097,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969189,
                2130969190,
                2130969230,
                2130969237,
                2130969460,
                2130969462,
        };
        // Two app ids, 2130969041 and 2130969328.
        attrIdsGroup41 = new int[]{
                2130969041,
                2130969328,
        };
        // Seven ids: framework 16842931, then six app values.
        attrIdsGroup42 = new int[]{
                16842931,
                2130969051,
                2130969052,
                2130969053,
                2130969098,
                2130969107,
                2130969108,
        };
        // Nine app ids: 2130968633, the run 2130968833 to 2130968838, then 2130968840 and
        // 2130968841. 2130968839 is skipped here; attrIdsGroup1 holds it.
        attrIdsGroup43 = new int[]{
                2130968633,
                2130968833,
                2130968834,
                2130968835,
                2130968836,
                2130968837,
                2130968838,
                2130968840,
                2130968841,
        };
        // The single framework id 16842755. attrIdsGroup57 repeats it, and it opens groups 7, 55,
        // 56 and 103.
        attrIdsGroup44 = new int[]{
                16842755,
        };
        // Eight app ids in ascending order, from 2130968631 to 2130969411.
        attrIdsGroup45 = new int[]{
                2130968631,
                2130968632,
                2130968655,
                2130968763,
                2130968874,
                2130968967,
                2130969309,
                2130969411,
        };
        // The single app id 2130968887. That value also sits in groups 1, 13, 23, 24, 47, 49, 81,
        // 109 and 128.
        attrIdsGroup46 = new int[]{
                2130968887,
        };
        // Six app ids in ascending order, including 2130968887 at index 1.
        attrIdsGroup47 = new int[]{
                2130968759,
                2130968887,
                2130968918,
                2130968981,
                2130969295,
                2130969299,
        };
        // Two app ids. The first, 2130968659, is all of attrIdsGroup50.
        attrIdsGroup48 = new int[]{
                2130968659,
                2130968660,
        };
        // 17 ids: framework 16842766, then 16 app values ending with 2130969469.
        attrIdsGroup49 = new int[]{
                16842766,
                2130968650,
                2130968651,
                2130968670,
                2130968887,
                2130968898,
                2130968925,
                2130968926,
                2130968981,
                2130968991,
                2130969168,
                2130969254,
                2130969270,
                2130969286,
                2130969289,
                2130969295,
                2130969469,
        };
        // One app id, 2130968659, which is the first entry of attrIdsGroup48.
        attrIdsGroup50 = new int[]{
                2130968659,
        };
        // Two app ids, 2130969032 and 2130969116.
        attrIdsGroup51 = new int[]{
                2130969032,
                2130969116,
        };
        // Seven consecutive app ids, 2130968955 to 2130968961, so index i holds 2130968955 + i.
        attrIdsGroup52 = new int[]{
                2130968955,
                2130968956,
                2130968957,
                2130968958,
                2130968959,
                2130968960,
                2130968961,
        };
        // Ten ids: five framework values from 16844082 to 16844144, then five app values ending
        // with 2130969467.
        attrIdsGroup53 = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130968953,
                2130968962,
                2130968963,
                2130968964,
                2130969467,
        };
        // Three ids: two framework values and one app value, 2130968965.
        attrIdsGroup54 = new int[]{
                16843017,
                16843264,
                2130968965,
        };
        // Three framework ids. attrIdsGroup56 drops the middle value, and attrIdsGroup57 keeps
        // only the first.
        attrIdsGroup55 = new int[]{
                16842755,
                16842960,
                16842961,
        };
        // Two framework ids. This is group55 without 16842960, so 16842961 moves from index 2 to
        // index 1.
        attrIdsGroup56 = new int[]{
                16842755,
                16842961,
        };
        // Only 16842755, equal in content to attrIdsGroup44 but a separate array.
        attrIdsGroup57 = new int[]{
                16842755,
        };
        // Twelve framework ids and no app ids, ending with the consecutive run 16844048 to
        // 16844051.
        attrIdsGroup58 = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051,
        };
        // Two framework ids, 16843173 and 16844052.
        attrIdsGroup59 = new int[]{
                16843173,
                16844052,
        };
        // Nine app ids in ascending order, from 2130968624 to 2130969477.
        attrIdsGroup60 = new int[]{
                2130968624,
                2130968687,
                2130968809,
                2130968830,
                2130969214,
                2130969271,
                2130969272,
                2130969273,
                2130969477,
        };
        // Three app ids that match the last three entries of attrIdsGroup23.
        attrIdsGroup61 = new int[]{
                2130969216,
                2130969218,
                2130969219,
        };
        // 18 ids: the ten consecutive framework values 16843551 to 16843560, two more framework
        // values, then six app values.
        attrIdsGroup62 = new int[]{
                16843551,
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968832,
                2130968966,
                2130969189,
                2130969191,
                2130969460,
                2130969462,
        };
        // 20 ids. It matches group62 except that it lacks 16843552 and 16843553 and ends with four
        // extra app values, 2130969479 to 2130969482.
        attrIdsGroup63 = new int[]{
                16843551,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968832,
                2130968966,
                2130969189,
                2130969191,
                2130969460,
                2130969462,
                2130969479,
                2130969480,
                2130969481,
                2130969482,
        };
        // Zero-length, so its length is 0 and no index is valid.
        attrIdsGroup64 = new int[]{
        };
        // Zero-length, a separate object from the empty group just above.
        attrIdsGroup65 = new int[]{
        };
        // Zero-length again. This is the last of the four empty groups.
        attrIdsGroup66 = new int[]{
        };
        // Twelve app ids in ascending order, with the consecutive run 2130969232 to 2130969235 at
        // indexes 7 to 10.
        attrIdsGroup67 = new int[]{
                2130968832,
                2130968869,
                2130968966,
                2130969039,
                2130969191,
                2130969230,
                2130969232,
                2130969233,
                2130969234,
                2130969235,
                2130969303,
                2130969460,
        };
        // 20 ids whose first 16 match attrIdsGroup63. The tail is shifted down by one: 2130969478
        // to 2130969481 here, against 2130969479 to 2130969482 there.
        attrIdsGroup68 = new int[]{
                16843551,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
                2130968832,
                2130968966,
                2130969189,
                2130969191,
                2130969460,
                2130969462,
                2130969478,
                2130969479,
                2130969480,
                2130969481,
        };
        // Ten app ids in ascending order, ending with the run 2130969464 to 2130969466.
        attrIdsGroup69 = new int[]{
                2130968966,
                2130969191,
                2130969192,
                2130969193,
                2130969207,
                2130969209,
                2130969210,
                2130969464,
                2130969465,
                2130969466,
        };
        // 68 ids. Like groups 37, 38 and 40 it lacks 2130969098, but unlike them it also lacks
        // 2130969087. It ends with four values of its own, 2130969167 to 2130969179.
        attrIdsGroup70 = new int[]{
                16842948,
                16842996,
                16842997,
                16842999,
                16843000,
                16843001,
                16843002,
                16843701,
                16843702,
                2130968656,
                2130968657,
                2130968658,
                2130968710,
                2130968790,
                2130968791,
                2130969056,
                2130969057,
                2130969058,
                2130969059,
                2130969060,
                2130969061,
                2130969062,
                2130969063,
                2130969064,
                2130969065,
                2130969066,
                2130969067,
                2130969068,
                2130969069,
                2130969070,
                2130969071,
                2130969072,
                2130969073,
                2130969074,
                2130969075,
                2130969076,
                2130969077,
                2130969078,
                2130969079,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969085,
                2130969086,
                2130969088,
                2130969089,
                2130969090,
                2130969091,
                2130969092,
                2130969093,
                2130969094,
                2130969095,
                2130969096,
                2130969097,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969167,
                2130969171,
                2130969175,
                2130969179,
        };
        // Nine ids: five framework values, then four app values.
        attrIdsGroup71 = new int[]{
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130968862,
                2130968864,
                2130969172,
                2130969294,
        };
        // Four framework ids. 16842931 at index 0 is the whole of attrIdsGroup2.
        attrIdsGroup72 = new int[]{
                16842931,
                16842996,
                16842997,
                16843137,
        };
        // Two app ids, 2130969004 and 2130969008.
        attrIdsGroup73 = new int[]{
                2130969004,
                2130969008,
        };
        // A consecutive framework pair, 16843436 and 16843437.
        attrIdsGroup74 = new int[]{
                16843436,
                16843437,
        };
        // Five app ids. attrIdsGroup76 is the same list with 2130968842 inserted at index 1.
        attrIdsGroup75 = new int[]{
                2130968823,
                2130968853,
                2130968975,
                2130969471,
                2130969483,
        };
        // Six app ids. Inserting 2130968842 at index 1 moves each later value of group75 up one
        // place, so 2130969483 ends at index 5 instead of 4.
        attrIdsGroup76 = new int[]{
                2130968823,
                2130968842,
                2130968853,
                2130968975,
                2130969471,
                2130969483,
        };
        // Three app ids, 2130968741, 2130969001 and 2130969002.
        attrIdsGroup77 = new int[]{
                2130968741,
                2130969001,
                2130969002,
        };
        // Four consecutive app ids, 2130968643 to 2130968646.
        attrIdsGroup78 = new int[]{
                2130968643,
                2130968644,
                2130968645,
                2130968646,
        };
        // Five consecutive app ids, 2130969135 to 2130969139, so index i holds 2130969135 + i.
        attrIdsGroup79 = new int[]{
                2130969135,
                2130969136,
                2130969137,
                2130969138,
                2130969139,
        };
        // The single framework id 16843296, which attrIdsGroup122 also contains.
        attrIdsGroup80 = new int[]{
                16843296,
        };
        // 21 ids: six framework values, then 15 app values. Indexes 1 to 4 hold 16843191 to
        // 16843194, the same four values that open attrIdsGroup84.
        attrIdsGroup81 = new int[]{
                16842964,
                16843191,
                16843192,
                16843193,
                16843194,
                16843237,
                2130968650,
                2130968651,
                2130968817,
                2130968887,
                2130968992,
                2130968994,
                2130968995,
                2130968996,
                2130968998,
                2130968999,
                2130969270,
                2130969286,
                2130969289,
                2130969331,
                2130969332,
        };
        // Three app ids. The last two match entries of attrIdsGroup29.
        attrIdsGroup82 = new int[]{
                2130968712,
                2130969284,
                2130969302,
        };
        // Ten ids. It ends with 2130969496, the largest value in the file; 2130969496 − 2130968576
        // = 920, so every app id here lies within 920 of the app block start.
        attrIdsGroup83 = new int[]{
                16843277,
                2130968845,
                2130968846,
                2130968847,
                2130968848,
                2130969203,
                2130969260,
                2130969494,
                2130969495,
                2130969496,
        };
        // Ten ids: the four framework values 16843191 to 16843194, then six app values.
        attrIdsGroup84 = new int[]{
                16843191,
                16843192,
                16843193,
                16843194,
                2130969016,
                2130969025,
                2130969026,
                2130969033,
                2130969034,
                2130969038,
        };
        // Twelve ids: framework 16843237, then eleven app values, including the 2130969286 and
        // 2130969289 pair.
        attrIdsGroup85 = new int[]{
                16843237,
                2130968705,
                2130968714,
                2130968716,
                2130968717,
                2130968718,
                2130969270,
                2130969286,
                2130969289,
                2130969325,
                2130969331,
                2130969332,
        };
        // Two app ids, 2130968700 and 2130969470.
        attrIdsGroup86 = new int[]{
                2130968700,
                2130969470,
        };
        // Same two values as attrIdsGroup86, in a separate array.
        attrIdsGroup87 = new int[]{
                2130968700,
                2130969470,
        };
        // The pair 2130969286 and 2130969289, which also closes or sits in groups 25, 28, 49, 81,
        // 85, 109, 124 and 140.
        attrIdsGroup88 = new int[]{
                2130969286,
                2130969289,
        };
        // Three ids. It shares 16844159 and 2130969115 with attrIdsGroup90 and differs only at
        // index 0.
        attrIdsGroup89 = new int[]{
                16843958,
                16844159,
                2130969115,
        };
        // Three ids. 16842804 at index 0 replaces group89's 16843958, and the other two entries
        // match.
        attrIdsGroup90 = new int[]{
                16842804,
                16844159,
                2130969115,
        };
        // Two app ids, 2130968747 and 2130969040.
        attrIdsGroup91 = new int[]{
                2130968747,
                2130969040,
        };
        // A single app id, 2130969199.
        attrIdsGroup92 = new int[]{
                2130969199,
        };
        // Six framework ids. Group94 shares five of them but not 16843232.
        attrIdsGroup93 = new int[]{
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232,
        };
        // 23 ids: 13 framework values, then 10 app values. Valid indexes run 0 to 22.
        attrIdsGroup94 = new int[]{
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968590,
                2130968610,
                2130968612,
                2130968623,
                2130968794,
                2130968998,
                2130968999,
                2130969206,
                2130969292,
                2130969446,
        };
        // Nine ids: 16842926, the six consecutive framework values 16843052 to 16843057, then two
        // app values.
        attrIdsGroup95 = new int[]{
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969253,
                2130969333,
        };
        // Six consecutive app ids, 2130969180 to 2130969185.
        attrIdsGroup96 = new int[]{
                2130969180,
                2130969181,
                2130969182,
                2130969183,
                2130969184,
                2130969185,
        };
        // Six app ids in ascending order, from 2130968625 to 2130969460.
        attrIdsGroup97 = new int[]{
                2130968625,
                2130968869,
                2130969188,
                2130969190,
                2130969230,
                2130969460,
        };
        // Two app ids, 2130969208 and 2130969211.
        attrIdsGroup98 = new int[]{
                2130969208,
                2130969211,
        };
        // Six app ids in ascending order, from 2130968628 to 2130969296.
        attrIdsGroup99 = new int[]{
                2130968628,
                2130968831,
                2130969048,
                2130969186,
                2130969189,
                2130969296,
        };
        // Two app ids. 2130969049 also appears in attrIdsGroup145.
        attrIdsGroup100 = new int[]{
                2130968849,
                2130969049,
        };
        // Three consecutive app ids, 2130969376 to 2130969378.
        attrIdsGroup101 = new int[]{
                2130969376,
                2130969377,
                2130969378,
        };
        // Nine ids: framework 16842960, then eight app values ending with the run 2130969242 to
        // 2130969245.
        attrIdsGroup102 = new int[]{
                16842960,
                2130968857,
                2130968899,
                2130968907,
                2130969046,
                2130969242,
                2130969243,
                2130969244,
                2130969245,
        };
        // Four ids: two framework values, then two app values.
        attrIdsGroup103 = new int[]{
                16842755,
                16843245,
                2130968630,
                2130969204,
        };
        // Four ids. Like attrIdsGroup7, it holds 2130968576, the app block start.
        attrIdsGroup104 = new int[]{
                16844014,
                2130968576,
                2130969174,
                2130969468,
        };
        // A single app id, 2130969316.
        attrIdsGroup105 = new int[]{
                2130969316,
        };
        // A single app id, 2130969196.
        attrIdsGroup106 = new int[]{
                2130969196,
        };
        // A single app id, 2130968850.
        attrIdsGroup107 = new int[]{
                2130968850,
        };
        // A single app id, 2130968970.
        attrIdsGroup108 = new int[]{
                2130968970,
        };
        // 23 ids: three framework values, then 20 app values ending with the 2130969286 and
        // 2130969289 pair.
        attrIdsGroup109 = new int[]{
                16842964,
                16842973,
                16843039,
                2130968887,
                2130968973,
                2130969015,
                2130969017,
                2130969019,
                2130969020,
                2130969021,
                2130969022,
                2130969025,
                2130969026,
                2130969027,
                2130969028,
                2130969029,
                2130969030,
                2130969031,
                2130969035,
                2130969038,
                2130969173,
                2130969286,
                2130969289,
        };
        // Two framework ids. 16842753 is second only to 16842752 in attrIdsGroup147 as the
        // smallest value in the file.
        attrIdsGroup110 = new int[]{
                16842753,
                16842960,
        };
        // Two app ids, 2130968744 and 2130969374.
        attrIdsGroup111 = new int[]{
                2130968744,
                2130969374,
        };
        // Twelve app ids, opening with the run 2130968866 to 2130968868 and closing with the run
        // 2130969447 to 2130969449.
        attrIdsGroup112 = new int[]{
                2130968866,
                2130968867,
                2130968868,
                2130969114,
                2130969163,
                2130969170,
                2130969194,
                2130969202,
                2130969212,
                2130969447,
                2130969448,
                2130969449,
        };
        // Three ids: two framework values, then 2130969213.
        attrIdsGroup113 = new int[]{
                16843126,
                16843465,
                2130969213,
        };
        // A single app id, 2130969322.
        attrIdsGroup114 = new int[]{
                2130969322,
        };
        // Five ids: two framework values, then three app values that also appear in
        // attrIdsGroup37.
        attrIdsGroup115 = new int[]{
                16842972,
                16843551,
                2130969087,
                2130969189,
                2130969475,
        };
        // One app id, 2130969158, which also sits at index 1 of attrIdsGroup32.
        attrIdsGroup116 = new int[]{
                2130969158,
        };
        // Two app ids, 2130969177 and 2130969472.
        attrIdsGroup117 = new int[]{
                2130969177,
                2130969472,
        };
        // Two app ids, 2130969215 and 2130969221.
        attrIdsGroup118 = new int[]{
                2130969215,
                2130969221,
        };
        // Twelve ids: three framework values, then nine app values, including the run 2130968927
        // to 2130968931.
        attrIdsGroup119 = new int[]{
                16842948,
                16842987,
                16842993,
                2130968927,
                2130968928,
                2130968929,
                2130968930,
                2130968931,
                2130969050,
                2130969269,
                2130969308,
                2130969314,
        };
        // A single app id, 2130969012.
        attrIdsGroup120 = new int[]{
                2130969012,
        };
        // A single app id, 2130968666.
        attrIdsGroup121 = new int[]{
                2130968666,
        };
        // 17 ids: four framework values, including 16843296 from attrIdsGroup80, then 13 app
        // values.
        attrIdsGroup122 = new int[]{
                16842970,
                16843039,
                16843296,
                16843364,
                2130968749,
                2130968786,
                2130968851,
                2130968969,
                2130969000,
                2130969047,
                2130969257,
                2130969258,
                2130969278,
                2130969279,
                2130969334,
                2130969342,
                2130969476,
        };
        // Ten app ids spanning 2130968812 to 2130968822 with 2130968817 left out. That gap is why
        // the span holds eleven values but the array has ten.
        attrIdsGroup123 = new int[]{
                2130968812,
                2130968813,
                2130968814,
                2130968815,
                2130968816,
                2130968818,
                2130968819,
                2130968820,
                2130968821,
                2130968822,
        };
        // Eleven app ids: the full run 2130968801 to 2130968807, then four more values.
        attrIdsGroup124 = new int[]{
                2130968801,
                2130968802,
                2130968803,
                2130968804,
                2130968805,
                2130968806,
                2130968807,
                2130969286,
                2130969289,
                2130969331,
                2130969332,
        };
        // Three app ids, 2130968697, 2130968781 and 2130969274.
        attrIdsGroup125 = new int[]{
                2130968697,
                2130968781,
                2130969274,
        };
        // 22 ids: five framework values, then 17 app values in ascending order. Valid indexes run
        // 0 to 21.
        attrIdsGroup126 = new int[]{
                16842766,
                16842788,
                16843078,
                16843486,
                16843487,
                2130968971,
                2130968972,
                2130969042,
                2130969043,
                2130969412,
                2130969413,
                2130969414,
                2130969415,
                2130969416,
                2130969420,
                2130969421,
                2130969422,
                2130969426,
                2130969451,
                2130969452,
                2130969453,
                2130969455,
        };
        // Three consecutive app ids, 2130969305 to 2130969307.
        attrIdsGroup127 = new int[]{
                2130969305,
                2130969306,
                2130969307,
        };
        // Eight ids: framework 16843039, then seven app values, including the 2130968650 and
        // 2130968651 pair.
        attrIdsGroup128 = new int[]{
                16843039,
                2130968611,
                2130968626,
                2130968647,
                2130968650,
                2130968651,
                2130968887,
                2130969164,
        };
        // Five ids: four framework values, then 2130969248.
        attrIdsGroup129 = new int[]{
                16842930,
                16843126,
                16843131,
                16843362,
                2130969248,
        };
        // Two ids. 2130968792 is also the first entry of attrIdsGroup146.
        attrIdsGroup130 = new int[]{
                16842960,
                2130968792,
        };
        // Same six framework ids as attrIdsGroup10, in a separate array.
        attrIdsGroup131 = new int[]{
                16843036,
                16843156,
                16843157,
                16843158,
                16843532,
                16843533,
        };
        // The single framework id 16843161, which also opens attrIdsGroup12.
        attrIdsGroup132 = new int[]{
                16843161,
        };
        // A single app id, 2130968852.
        attrIdsGroup133 = new int[]{
                2130968852,
        };
        // 14 ids: three framework values, then eleven app values in ascending order.
        attrIdsGroup134 = new int[]{
                16843044,
                16843045,
                16843074,
                2130969297,
                2130969312,
                2130969343,
                2130969344,
                2130969346,
                2130969417,
                2130969418,
                2130969419,
                2130969450,
                2130969457,
                2130969458,
        };
        // The single app id 2130969470, which is also the second entry of attrIdsGroups 86 and 87.
        attrIdsGroup135 = new int[]{
                2130969470,
        };
        // Three framework ids: 16842754, 16842994 and 16843087.
        attrIdsGroup136 = new int[]{
                16842754,
                16842994,
                16843087,
        };
        // 26 app ids covering 2130969347 to 2130969373 except 2130969370. The span has 27 values,
        // minus the one gap, gives 26, and entries from index 23 onward sit one below the plain
        // offset.
        attrIdsGroup137 = new int[]{
                2130969347,
                2130969348,
                2130969349,
                2130969350,
                2130969351,
                2130969352,
                2130969353,
                2130969354,
                2130969355,
                2130969356,
                2130969357,
                2130969358,
                2130969359,
                2130969360,
                2130969361,
                2130969362,
                2130969363,
                2130969364,
                2130969365,
                2130969366,
                2130969367,
                2130969368,
                2130969369,
                2130969371,
                2130969372,
                2130969373,
        };
        // 16 ids: twelve framework values, then four app values that all also appear in
        // attrIdsGroup19.
        attrIdsGroup138 = new int[]{
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130968954,
                2130968963,
                2130969379,
                2130969407,
        };
        // A single app id, 2130969405.
        attrIdsGroup139 = new int[]{
                2130969405,
        };
        // 63 ids: three framework values, then 60 app values. Valid indexes run 0 to 62.
        attrIdsGroup140 = new int[]{
                16842766,
                16842906,
                16843088,
                2130968676,
                2130968677,
                2130968678,
                2130968679,
                2130968680,
                2130968681,
                2130968682,
                2130968683,
                2130968684,
                2130968685,
                2130968686,
                2130968824,
                2130968825,
                2130968826,
                2130968827,
                2130968828,
                2130968829,
                2130968890,
                2130968891,
                2130968892,
                2130968893,
                2130968894,
                2130968895,
                2130968900,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968905,
                2130968906,
                2130968910,
                2130968976,
                2130968977,
                2130968978,
                2130968979,
                2130968984,
                2130968985,
                2130968986,
                2130968987,
                2130969225,
                2130969226,
                2130969227,
                2130969228,
                2130969229,
                2130969238,
                2130969239,
                2130969240,
                2130969250,
                2130969251,
                2130969252,
                2130969286,
                2130969289,
                2130969317,
                2130969318,
                2130969319,
                2130969320,
                2130969321,
                2130969339,
                2130969340,
                2130969341,
        };
        // Three ids: 16842804, then the consecutive app pair 2130968896 and 2130968897.
        attrIdsGroup141 = new int[]{
                16842804,
                2130968896,
                2130968897,
        };
        // 30 ids: two framework values, then 28 app values, including the run 2130968795 to
        // 2130968800 that attrIdsGroup1 also holds.
        attrIdsGroup142 = new int[]{
                16842927,
                16843072,
                2130968694,
                2130968757,
                2130968758,
                2130968795,
                2130968796,
                2130968797,
                2130968798,
                2130968799,
                2130968800,
                2130969133,
                2130969134,
                2130969165,
                2130969173,
                2130969197,
                2130969198,
                2130969248,
                2130969335,
                2130969336,
                2130969337,
                2130969429,
                2130969431,
                2130969432,
                2130969433,
                2130969434,
                2130969435,
                2130969436,
                2130969437,
                2130969438,
        };
        // Seven ids: six framework values, then 2130968650.
        attrIdsGroup143 = new int[]{
                16842804,
                16842965,
                16842998,
                16843071,
                16843072,
                16843087,
                2130968650,
        };
        // Eleven framework ids. They equal attrIdsGroup62's entries from index 1 through index 11.
        attrIdsGroup144 = new int[]{
                16843552,
                16843553,
                16843554,
                16843555,
                16843556,
                16843557,
                16843558,
                16843559,
                16843560,
                16843770,
                16843840,
        };
        // Eleven ids: framework 16842960, then ten app values ending with 2130969459 and
        // 2130969461.
        attrIdsGroup145 = new int[]{
                16842960,
                2130968640,
                2130968788,
                2130968789,
                2130968883,
                2130969049,
                2130969187,
                2130969230,
                2130969315,
                2130969459,
                2130969461,
        };
        // Five app ids: 2130968792, then the consecutive run 2130969265 to 2130969268.
        attrIdsGroup146 = new int[]{
                2130968792,
                2130969265,
                2130969266,
                2130969267,
                2130969268,
        };
        // Five ids. 16842752 at index 0 is the smallest value in the file and equals the framework
        // block start 0x01010000 (16777216 + 65536).
        attrIdsGroup147 = new int[]{
                16842752,
                16842970,
                2130969217,
                2130969220,
                2130969409,
        };
        // Three ids: 16842964, then the pair 2130968650 and 2130968651, which also appears in
        // groups 49, 81 and 128.
        attrIdsGroup148 = new int[]{
                16842964,
                2130968650,
                2130968651,
        };
        // The single framework id 16842948, which also opens groups 37, 38 and 70.
        attrIdsGroup149 = new int[]{
                16842948,
        };
        // Three framework ids, with 16842994 and 16842995 consecutive. This is the final
        // assignment in the static block.
        attrIdsGroup150 = new int[]{
                16842960,
                16842994,
                16842995,
        };
    }
}
