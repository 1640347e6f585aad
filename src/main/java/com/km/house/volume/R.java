package com.km.house.volume;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        /**  Background color for the ad container view. */
        public static final int backgroundColor=0x7f010000;
        /**  Primary text color for the ad container view. */
        public static final int primaryTextColor=0x7f010001;
        /**  Secondary text color for the ad container view. */
        public static final int secondaryTextColor=0x7f010002;
        /**  Keywords used to match ad content. */
        public static final int keywords=0x7f010003;
        /**  How often the ad content is refreshed. */
        public static final int refreshInterval=0x7f010004;
    }
    public static final class drawable {
        public static final int btn_black=0x7f020000;
        public static final int btn_custom=0x7f020001;
        public static final int btn_orange=0x7f020002;
        public static final int btn_red=0x7f020003;
        public static final int green=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int seekbar_progress=0x7f020006;
        public static final int seekbar_progress_bg=0x7f020007;
        public static final int slider=0x7f020008;
        public static final int stripe=0x7f020009;
    }
    public static final class id {
        public static final int adView=0x7f060001;
        public static final int baralarm=0x7f060005;
        public static final int barmusic=0x7f060007;
        public static final int barnotification=0x7f060009;
        public static final int barringer=0x7f06000b;
        public static final int barsystem=0x7f06000d;
        public static final int barvoice=0x7f06000f;
        public static final int container_photo=0x7f060000;
        public static final int mutebtn=0x7f060003;
        public static final int txtalarm=0x7f060004;
        public static final int txtheading=0x7f060002;
        public static final int txtmusic=0x7f060006;
        public static final int txtnotification=0x7f060008;
        public static final int txtringer=0x7f06000a;
        public static final int txtsystem=0x7f06000c;
        public static final int txtvoice=0x7f06000e;
    }
    public static final class layout {
        public static final int player=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int mute_text=0x7f040001;
        public static final int unmute_text=0x7f040002;
    }
    public static final class style {
        public static final int Button=0x7f050000;
        public static final int ThemeButton=0x7f050001;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.admob.android.ads:backgroundColor}</code></td><td> Background color for the ad container view. </td></tr>
       <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.admob.android.ads:keywords}</code></td><td> Keywords used to match ad content. </td></tr>
       <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.admob.android.ads:primaryTextColor}</code></td><td> Primary text color for the ad container view. </td></tr>
       <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.admob.android.ads:refreshInterval}</code></td><td> How often the ad content is refreshed. </td></tr>
       <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.admob.android.ads:secondaryTextColor}</code></td><td> Secondary text color for the ad container view. </td></tr>
       </table>
       @see #com_admob_android_ads_AdView_backgroundColor
       @see #com_admob_android_ads_AdView_keywords
       @see #com_admob_android_ads_AdView_primaryTextColor
       @see #com_admob_android_ads_AdView_refreshInterval
       @see #com_admob_android_ads_AdView_secondaryTextColor
     */
        public static final int[] com_admob_android_ads_AdView={
        0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
        0x7f010004
        };
        /**
	  * <p>This symbol is the offset where the {@link com.km.house.volume.R.attr#backgroundColor}
	  * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
		  */
        public static final int com_admob_android_ads_AdView_backgroundColor=0;
        /**
	  * <p>This symbol is the offset where the {@link com.km.house.volume.R.attr#keywords}
	  * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
		  */
        public static final int com_admob_android_ads_AdView_keywords=3;
        /**
	  * <p>This symbol is the offset where the {@link com.km.house.volume.R.attr#primaryTextColor}
	  * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
		  */
        public static final int com_admob_android_ads_AdView_primaryTextColor=1;
        /**
	  * <p>This symbol is the offset where the {@link com.km.house.volume.R.attr#refreshInterval}
	  * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
		  */
        public static final int com_admob_android_ads_AdView_refreshInterval=4;
        /**
	  * <p>This symbol is the offset where the {@link com.km.house.volume.R.attr#secondaryTextColor}
	  * attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
		  */
        public static final int com_admob_android_ads_AdView_secondaryTextColor=2;
    }
}
