package zendaRix.SexyGirls.Wallpaper2015;

public final class R {
    public static final class array {
        public static final int images_urls=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int grid_image_padding=0x7f050002;
    }
    public static final class drawable {
        public static final int download=0x7f020000;
        public static final int effect_btn_selector=0x7f020001;
        public static final int gallary_image_border=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int image_1=0x7f020004;
        public static final int image_10=0x7f020005;
        public static final int image_11=0x7f020006;
        public static final int image_12=0x7f020007;
        public static final int image_13=0x7f020008;
        public static final int image_14=0x7f020009;
        public static final int image_15=0x7f02000a;
        public static final int image_16=0x7f02000b;
        public static final int image_17=0x7f02000c;
        public static final int image_18=0x7f02000d;
        public static final int image_19=0x7f02000e;
        public static final int image_2=0x7f02000f;
        public static final int image_20=0x7f020010;
        public static final int image_21=0x7f020011;
        public static final int image_22=0x7f020012;
        public static final int image_23=0x7f020013;
        public static final int image_24=0x7f020014;
        public static final int image_25=0x7f020015;
        public static final int image_26=0x7f020016;
        public static final int image_27=0x7f020017;
        public static final int image_28=0x7f020018;
        public static final int image_29=0x7f020019;
        public static final int image_3=0x7f02001a;
        public static final int image_30=0x7f02001b;
        public static final int image_31=0x7f02001c;
        public static final int image_32=0x7f02001d;
        public static final int image_33=0x7f02001e;
        public static final int image_34=0x7f02001f;
        public static final int image_35=0x7f020020;
        public static final int image_36=0x7f020021;
        public static final int image_37=0x7f020022;
        public static final int image_38=0x7f020023;
        public static final int image_39=0x7f020024;
        public static final int image_4=0x7f020025;
        public static final int image_40=0x7f020026;
        public static final int image_41=0x7f020027;
        public static final int image_42=0x7f020028;
        public static final int image_43=0x7f020029;
        public static final int image_44=0x7f02002a;
        public static final int image_45=0x7f02002b;
        public static final int image_46=0x7f02002c;
        public static final int image_47=0x7f02002d;
        public static final int image_48=0x7f02002e;
        public static final int image_49=0x7f02002f;
        public static final int image_5=0x7f020030;
        public static final int image_50=0x7f020031;
        public static final int image_51=0x7f020032;
        public static final int image_52=0x7f020033;
        public static final int image_53=0x7f020034;
        public static final int image_54=0x7f020035;
        public static final int image_55=0x7f020036;
        public static final int image_56=0x7f020037;
        public static final int image_57=0x7f020038;
        public static final int image_58=0x7f020039;
        public static final int image_59=0x7f02003a;
        public static final int image_6=0x7f02003b;
        public static final int image_60=0x7f02003c;
        public static final int image_61=0x7f02003d;
        public static final int image_62=0x7f02003e;
        public static final int image_63=0x7f02003f;
        public static final int image_64=0x7f020040;
        public static final int image_65=0x7f020041;
        public static final int image_66=0x7f020042;
        public static final int image_67=0x7f020043;
        public static final int image_68=0x7f020044;
        public static final int image_69=0x7f020045;
        public static final int image_7=0x7f020046;
        public static final int image_70=0x7f020047;
        public static final int image_8=0x7f020048;
        public static final int image_9=0x7f020049;
        public static final int set_as_wallpaper=0x7f02004a;
        public static final int shadow=0x7f02004b;
        public static final int share=0x7f02004c;
        public static final int wall_bg=0x7f02004d;
    }
    public static final class id {
        public static final int ad1=0x7f090005;
        public static final int btn_save=0x7f090007;
        public static final int btn_setaswallpaper=0x7f090004;
        public static final int btn_share=0x7f090006;
        public static final int full_image1=0x7f090001;
        public static final int gallary1=0x7f090002;
        public static final int gridview_image=0x7f090000;
        public static final int lilinearLayout1=0x7f090003;
    }
    public static final class layout {
        public static final int gridimage=0x7f030000;
        public static final int newhome=0x7f030001;
    }
    public static final class menu {
        public static final int main_menu=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int admob_id=0x7f060002;
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
