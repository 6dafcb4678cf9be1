package app.resources;

public final class R {
    private R() {
    }

    public static final class Attr {
        public static final int ATTR_1 = 0x7f0302e5;
        public static final int ATTR_2 = 0x7f0302e6;
        public static final int ATTR_3 = 0x7f0302e7;
        public static final int ATTR_4 = 0x7f030384;
        public static final int ATTR_5 = 0x7f030024;
        public static final int ATTR_6 = 0x7f030026;
        public static final int ATTR_7 = 0x7f03002c;
        public static final int ATTR_8 = 0x7f03002f;
        public static final int ATTR_9 = 0x7f0300a4;
        public static final int ATTR_10 = 0x7f030157;
        public static final int ATTR_11 = 0x7f030158;
        public static final int ATTR_12 = 0x7f03016e;
        public static final int ATTR_13 = 0x7f030170;
        public static final int ATTR_14 = 0x7f030171;
        public static final int ATTR_15 = 0x7f030172;
        public static final int ATTR_16 = 0x7f030173;
        public static final int ATTR_17 = 0x7f030174;
        public static final int ATTR_18 = 0x7f030175;
        public static final int ATTR_19 = 0x7f030176;
        public static final int ATTR_20 = 0x7f030177;
        public static final int ATTR_21 = 0x7f030178;
        public static final int ATTR_22 = 0x7f030179;
        public static final int ATTR_23 = 0x7f030271;
        public static final int ATTR_24 = 0x7f030295;
        public static final int ATTR_25 = 0x7f0302a3;
        public static final int ATTR_26 = 0x7f0302ac;
        public static final int ATTR_27 = 0x7f0302c2;
        public static final int ATTR_28 = 0x7f0302c3;
        public static final int ATTR_29 = 0x7f0302ce;
        public static final int ATTR_30 = 0x7f0302e4;

        private Attr() {
        }
    }

    public static final class Bool {
        public static final int BOOL_1 = 0x7f05001b;
        public static final int BOOL_2 = 0x7f05001c;
        public static final int BOOL_3 = 0x7f0500bd;
        public static final int BOOL_4 = 0x7f0500be;
        public static final int BOOL_5 = 0x7f0500ca;
        public static final int BOOL_6 = 0x7f0500cc;

        private Bool() {
        }
    }

    public static final class Color {
        public static final int COLOR_1 = 0x7f060057;
        public static final int COLOR_2 = 0x7f060058;
        public static final int COLOR_3 = 0x7f060059;
        public static final int COLOR_4 = 0x7f06005a;
        public static final int COLOR_5 = 0x7f06005b;
        public static final int COLOR_6 = 0x7f06005c;
        public static final int COLOR_7 = 0x7f06005d;
        public static final int COLOR_8 = 0x7f060185;
        public static final int COLOR_9 = 0x7f060186;
        public static final int COLOR_10 = 0x7f060187;
        public static final int COLOR_11 = 0x7f060188;
        public static final int COLOR_12 = 0x7f060189;
        public static final int COLOR_13 = 0x7f06018a;
        public static final int COLOR_14 = 0x7f06018b;
        public static final int COLOR_15 = 0x7f06018c;
        public static final int COLOR_16 = 0x7f06018d;
        public static final int COLOR_17 = 0x7f06018e;
        public static final int COLOR_18 = 0x7f06018f;
        public static final int COLOR_19 = 0x7f060190;
        public static final int COLOR_20 = 0x7f060191;
        public static final int COLOR_21 = 0x7f060192;
        public static final int COLOR_22 = 0x7f060193;

        private Color() {
        }
    }

    public static final class Dimen {
        public static final int DIMEN_1 = 0x7f070087;
        public static final int DIMEN_2 = 0x7f070088;
        public static final int DIMEN_3 = 0x7f070089;
        public static final int DIMEN_4 = 0x7f07008a;
        public static final int DIMEN_5 = 0x7f07008b;
        public static final int DIMEN_6 = 0x7f07008c;
        public static final int DIMEN_7 = 0x7f07008d;
        public static final int DIMEN_8 = 0x7f07008e;
        public static final int DIMEN_9 = 0x7f07008f;
        public static final int DIMEN_10 = 0x7f070090;
        public static final int DIMEN_11 = 0x7f070091;
        public static final int DIMEN_12 = 0x7f070092;

        private Dimen() {
        }
    }

    public static final class Drawable2 {
        public static final int DRAWABLE_1 = 0x7f080029;
        public static final int DRAWABLE_2 = 0x7f08002a;
        public static final int DRAWABLE_3 = 0x7f08002b;
        public static final int DRAWABLE_4 = 0x7f08002c;
        public static final int DRAWABLE_5 = 0x7f08002d;
        public static final int DRAWABLE_6 = 0x7f08002e;
        public static final int DRAWABLE_7 = 0x7f08002f;
        public static final int DRAWABLE_8 = 0x7f080037;
        public static final int DRAWABLE_9 = 0x7f080039;
        public static final int DRAWABLE_10 = 0x7f08003a;
        public static final int DRAWABLE_11 = 0x7f080040;
        public static final int DRAWABLE_12 = 0x7f080041;
        public static final int DRAWABLE_13 = 0x7f080048;
        public static final int DRAWABLE_14 = 0x7f08004d;
        public static final int DRAWABLE_15 = 0x7f080056;
        public static final int DRAWABLE_16 = 0x7f08006a;
        public static final int DRAWABLE_17 = 0x7f080087;
        public static final int DRAWABLE_18 = 0x7f0800aa;
        public static final int DRAWABLE_19 = 0x7f0800bb;
        public static final int DRAWABLE_20 = 0x7f0800bc;
        public static final int DRAWABLE_21 = 0x7f0800c1;
        public static final int DRAWABLE_22 = 0x7f0800c4;
        public static final int DRAWABLE_23 = 0x7f0800d1;
        public static final int DRAWABLE_24 = 0x7f0800d2;
        public static final int DRAWABLE_25 = 0x7f0800d6;
        public static final int DRAWABLE_26 = 0x7f0800d7;
        public static final int DRAWABLE_27 = 0x7f08000f;
        public static final int DRAWABLE_28 = 0x7f080116;
        public static final int DRAWABLE_29 = 0x7f080010;
        public static final int DRAWABLE_30 = 0x7f080117;
        public static final int DRAWABLE_31 = 0x7f080011;
        public static final int DRAWABLE_32 = 0x7f080118;
        public static final int DRAWABLE_33 = 0x7f080012;
        public static final int DRAWABLE_34 = 0x7f080119;
        public static final int DRAWABLE_35 = 0x7f080013;
        public static final int DRAWABLE_36 = 0x7f080135;
        public static final int DRAWABLE_37 = 0x7f080014;
        public static final int DRAWABLE_38 = 0x7f080136;
        public static final int DRAWABLE_39 = 0x7f080015;
        public static final int DRAWABLE_40 = 0x7f080139;
        public static final int DRAWABLE_41 = 0x7f080016;
        public static final int DRAWABLE_42 = 0x7f080172;
        public static final int DRAWABLE_43 = 0x7f080017;
        public static final int DRAWABLE_44 = 0x7f080173;
        public static final int DRAWABLE_45 = 0x7f080018;
        public static final int DRAWABLE_46 = 0x7f080174;
        public static final int DRAWABLE_47 = 0x7f080019;
        public static final int DRAWABLE_48 = 0x7f080175;
        public static final int DRAWABLE_49 = 0x7f08001a;
        public static final int DRAWABLE_50 = 0x7f080176;
        public static final int DRAWABLE_51 = 0x7f08001b;
        public static final int DRAWABLE_52 = 0x7f080177;
        public static final int DRAWABLE_53 = 0x7f08001c;
        public static final int DRAWABLE_54 = 0x7f080178;
        public static final int DRAWABLE_55 = 0x7f08001d;
        public static final int DRAWABLE_56 = 0x7f080179;
        public static final int DRAWABLE_57 = 0x7f08001e;
        public static final int DRAWABLE_58 = 0x7f08017a;
        public static final int DRAWABLE_59 = 0x7f08001f;
        public static final int DRAWABLE_60 = 0x7f08017b;
        public static final int DRAWABLE_61 = 0x7f080020;
        public static final int DRAWABLE_62 = 0x7f08017c;
        public static final int DRAWABLE_63 = 0x7f080021;
        public static final int DRAWABLE_64 = 0x7f08017d;
        public static final int DRAWABLE_65 = 0x7f080022;
        public static final int DRAWABLE_66 = 0x7f08017e;
        public static final int DRAWABLE_67 = 0x7f080023;
        public static final int DRAWABLE_68 = 0x7f080183;
        public static final int DRAWABLE_69 = 0x7f080024;
        public static final int DRAWABLE_70 = 0x7f080184;
        public static final int DRAWABLE_71 = 0x7f080025;
        public static final int DRAWABLE_72 = 0x7f080193;
        public static final int DRAWABLE_73 = 0x7f080026;
        public static final int DRAWABLE_74 = 0x7f080194;
        public static final int DRAWABLE_75 = 0x7f080027;
        public static final int DRAWABLE_76 = 0x7f080028;

        private Drawable2() {
        }
    }

    public static final class Id {
        public static final int ID_1 = 0x7f09001b;

        private Id() {
        }
    }

    public static final class Layout {
        public static final int LAYOUT_1 = 0x7f0b001c;
        public static final int LAYOUT_2 = 0x7f0b0058;
        public static final int LAYOUT_3 = 0x7f0b0059;
        public static final int LAYOUT_4 = 0x7f0b005a;
        public static final int LAYOUT_5 = 0x7f0b005b;
        public static final int LAYOUT_6 = 0x7f0b005c;
        public static final int LAYOUT_7 = 0x7f0b005d;

        private Layout() {
        }
    }

    public static final class Mipmap {
        public static final int MIPMAP_1 = 0x7f0f0081;

        private Mipmap() {
        }
    }

    public static final class String {
        public static final int STRING_1 = 0x7f100167;
        public static final int STRING_2 = 0x7f100168;
        public static final int STRING_3 = 0x7f100169;
        public static final int STRING_4 = 0x7f10016a;
        public static final int STRING_5 = 0x7f10016b;
        public static final int STRING_6 = 0x7f100254;
        public static final int STRING_7 = 0x7f100255;

        private String() {
        }
    }

    public static final class Styleable {
        public static final int STYLEABLE_6_3 = 3;
        public static final int STYLEABLE_6_4 = 4;
        public static final int STYLEABLE_6_5 = 5;
        public static final int STYLEABLE_6_6 = 6;
        public static final int STYLEABLE_6_7 = 7;
        public static final int STYLEABLE_6_8 = 8;
        public static final int STYLEABLE_6_9 = 9;
        public static final int STYLEABLE_7_0 = 0;
        public static final int STYLEABLE_7_1 = 1;
        public static final int STYLEABLE_7_2 = 2;
        public static final int STYLEABLE_7_3 = 3;
        public static final int STYLEABLE_7_4 = 4;
        public static final int STYLEABLE_7_5 = 5;
        public static final int STYLEABLE_7_6 = 6;
        public static final int STYLEABLE_7_7 = 7;
        public static final int STYLEABLE_7_8 = 8;
        public static final int STYLEABLE_7_9 = 9;
        public static final int STYLEABLE_7_10 = 10;
        public static final int STYLEABLE_7_11 = 11;
        public static final int STYLEABLE_8_0 = 0;
        public static final int STYLEABLE_8_1 = 1;
        public static final int STYLEABLE_9_0 = 0;
        public static final int STYLEABLE_9_1 = 1;
        public static final int STYLEABLE_9_2 = 2;
        public static final int STYLEABLE_1_0 = 0;
        public static final int STYLEABLE_1_1 = 1;
        public static final int STYLEABLE_10_0 = 0;
        public static final int STYLEABLE_10_1 = 1;
        public static final int STYLEABLE_2_0 = 0;
        public static final int STYLEABLE_10_2 = 2;
        public static final int STYLEABLE_10_3 = 3;
        public static final int STYLEABLE_3_0 = 0;
        public static final int STYLEABLE_10_4 = 4;
        public static final int STYLEABLE_3_1 = 1;
        public static final int STYLEABLE_10_5 = 5;
        public static final int STYLEABLE_10_6 = 6;
        public static final int STYLEABLE_4_0 = 0;
        public static final int STYLEABLE_4_1 = 1;
        public static final int STYLEABLE_11_0 = 0;
        public static final int STYLEABLE_4_2 = 2;
        public static final int STYLEABLE_11_1 = 1;
        public static final int STYLEABLE_4_3 = 3;
        public static final int STYLEABLE_11_2 = 2;
        public static final int STYLEABLE_4_4 = 4;
        public static final int STYLEABLE_11_3 = 3;
        public static final int STYLEABLE_11_4 = 4;
        public static final int STYLEABLE_5_0 = 0;
        public static final int STYLEABLE_5_1 = 1;
        public static final int STYLEABLE_5_2 = 2;
        public static final int STYLEABLE_5_3 = 3;
        public static final int STYLEABLE_5_4 = 4;
        public static final int STYLEABLE_5_5 = 5;
        public static final int STYLEABLE_5_6 = 6;
        public static final int STYLEABLE_6_0 = 0;
        public static final int STYLEABLE_6_1 = 1;
        public static final int STYLEABLE_6_2 = 2;
        public static final int[] STYLEABLE_1 = new int[] {0x7f030024, 0x7f030026};
        public static final int[] STYLEABLE_2 = new int[] {0x7f03002f};
        public static final int[] STYLEABLE_3 = new int[] {0x7f0302ac, 0x7f0302ce};
        public static final int[] STYLEABLE_4 = new int[] {0x010101a5, 0x0101031f, 0x01010647, 0x7f03002c, 0x7f0301c4};
        public static final int[] STYLEABLE_5 = new int[] {0x7f030170, 0x7f030171, 0x7f030172, 0x7f030173, 0x7f030174, 0x7f030175, 0x7f030176};
        public static final int[] STYLEABLE_6 = new int[] {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f03016e, 0x7f030177, 0x7f030178, 0x7f030179, 0x7f030384};
        public static final int[] STYLEABLE_7 = new int[] {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static final int[] STYLEABLE_8 = new int[] {0x010101a5, 0x01010514};
        public static final int[] STYLEABLE_9 = new int[] {0x7f0302a3, 0x7f0302c2, 0x7f0302c3};
        public static final int[] STYLEABLE_10 = new int[] {0x7f0300a4, 0x7f030157, 0x7f030158, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7};
        public static final int[] STYLEABLE_11 = new int[] {0x7f030295, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7};

        private Styleable() {
        }
    }
}
