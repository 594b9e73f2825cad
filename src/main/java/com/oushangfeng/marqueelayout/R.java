package com.oushangfeng.marqueelayout;

public final class R {
    public static final class attr {
        /**
         * The amount of time to wait between switching the view items.
         */
        public static final int switchTime = 0x7f01012f;

        /**
         * The amount of time to scroll the view to the next view.
         */
        public static final int scrollTime = 0x7f010130;

        /**
         * The flipping orientation of this switcher.
         */
        public static final int orientation = 0x7f010131;

        /**
         * Flag indicating whether this switcher enables alpha value animation while switching the items
         */
        public static final int enableAlphaAnim = 0x7f010132;

        /**
         * Flag indicating whether this switcher enables scale animation while switching the items
         */
        public static final int enableScaleAnim = 0x7f010133;
    }
    public static final class id {
        public static final int up = 0x7f0e000e;
        public static final int left = 0x7f0e0024;
        public static final int right = 0x7f0e0025;
        public static final int down = 0x7f0e0043;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f030005;
    }
    public static final class styleable {
        public static final int[] MarqueeLayout = { 0x7f01012f, 0x7f010130, 0x7f010131, 0x7f010132, 0x7f010133 };
        public static final int MarqueeLayout_switchTime = 0;
        public static final int MarqueeLayout_scrollTime = 1;
        public static final int MarqueeLayout_orientation = 2;
        public static final int MarqueeLayout_enableAlphaAnim = 3;
        public static final int MarqueeLayout_enableScaleAnim = 4;
    }
}
