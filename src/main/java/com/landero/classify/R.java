package com.landero.classify;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_down = 2130772032;
        public static final int slide_up = 2130772043;

        private anim() {
        }
    }

    public static final class attr {
        public static final int AnimationDuration = 2130968576;
        public static final int ColumnCount = 2130968577;
        public static final int ColumnGap = 2130968578;
        public static final int DragInMergeScaleX = 2130968579;
        public static final int DragInMergeScaleY = 2130968580;
        public static final int DragScalePivotGravity = 2130968581;
        public static final int DragScaleX = 2130968582;
        public static final int DragScaleY = 2130968583;
        public static final int EdgeWidth = 2130968584;
        public static final int InnerPadding = 2130968585;
        public static final int MainClipToPadding = 2130968586;
        public static final int MainPadding = 2130968587;
        public static final int MainPaddingBottom = 2130968588;
        public static final int MainPaddingLeft = 2130968589;
        public static final int MainPaddingRight = 2130968590;
        public static final int MainPaddingTop = 2130968591;
        public static final int MainSpanCount = 2130968592;
        public static final int OutlineColor = 2130968593;
        public static final int OutlinePadding = 2130968594;
        public static final int OutlineWidth = 2130968595;
        public static final int RowCount = 2130968610;
        public static final int RowGap = 2130968611;
        public static final int ShadowColor = 2130968612;
        public static final int SubClipToPadding = 2130968613;
        public static final int SubPadding = 2130968614;
        public static final int SubPaddingBottom = 2130968615;
        public static final int SubPaddingLeft = 2130968616;
        public static final int SubPaddingRight = 2130968617;
        public static final int SubPaddingTop = 2130968618;
        public static final int SubRatio = 2130968619;
        public static final int SubSpanCount = 2130968620;
        public static final int layoutManager = 2130968962;
        public static final int reverseLayout = 2130969380;
        public static final int spanCount = 2130969433;
        public static final int stackFromEnd = 2130969511;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165347;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165348;

        static {
            item_touch_helper_max_drag_scroll_per_frame = 2131165346;
        }

        private dimen() {
        }
    }

    public static final class id {
        public static final int center = 2131296410;
        public static final int item_touch_helper_previous_elevation = 2131296685;
        public static final int leftBottom = 2131296795;
        public static final int leftTop = 2131296798;
        public static final int rightBottom = 2131297695;
        public static final int rightTop = 2131297700;
        public static final int sub_container = 2131297855;

        private id() {
        }
    }

    public static final class layout {
        public static final int simple_item;
        public static final int sub_content;

        static {
            simple_item = 2131427798;
            sub_content = 2131427805;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689503;
        public static final int sub_container;

        static {
            sub_container = 2131689642;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int ClassifyViewTheme;
        public static final int DefaultAnimation;
        public static final int DefaultStyle;
        public static final int InsertAbleGridViewDefaultStyle;

        static {
            ClassifyViewTheme = 2131755210;
            DefaultAnimation = 2131755214;
            DefaultStyle = 2131755215;
            InsertAbleGridViewDefaultStyle = 2131755237;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int ClassifyView_AnimationDuration = 0;
        public static final int ClassifyView_DragInMergeScaleX = 1;
        public static final int ClassifyView_DragInMergeScaleY = 2;
        public static final int ClassifyView_DragScalePivotGravity = 3;
        public static final int ClassifyView_DragScaleX = 4;
        public static final int ClassifyView_DragScaleY = 5;
        public static final int ClassifyView_EdgeWidth = 6;
        public static final int ClassifyView_MainClipToPadding = 7;
        public static final int ClassifyView_MainPadding = 8;
        public static final int ClassifyView_MainPaddingBottom = 9;
        public static final int ClassifyView_MainPaddingLeft = 10;
        public static final int ClassifyView_MainPaddingRight = 11;
        public static final int ClassifyView_MainPaddingTop = 12;
        public static final int ClassifyView_MainSpanCount = 13;
        public static final int ClassifyView_ShadowColor = 14;
        public static final int ClassifyView_SubClipToPadding = 15;
        public static final int ClassifyView_SubPadding = 16;
        public static final int ClassifyView_SubPaddingBottom = 17;
        public static final int ClassifyView_SubPaddingLeft = 18;
        public static final int ClassifyView_SubPaddingRight = 19;
        public static final int ClassifyView_SubPaddingTop = 20;
        public static final int ClassifyView_SubRatio = 21;
        public static final int ClassifyView_SubSpanCount = 22;
        public static final int[] ClassifyView = new int[]{2130968576, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620};
        public static final int InsertAbleGridView_ColumnCount = 0;
        public static final int InsertAbleGridView_ColumnGap = 1;
        public static final int InsertAbleGridView_InnerPadding = 2;
        public static final int InsertAbleGridView_OutlineColor = 3;
        public static final int InsertAbleGridView_OutlinePadding = 4;
        public static final int InsertAbleGridView_OutlineWidth = 5;
        public static final int InsertAbleGridView_RowCount = 6;
        public static final int InsertAbleGridView_RowGap = 7;
        public static final int[] InsertAbleGridView = new int[]{2130968577, 2130968578, 2130968585, 2130968593, 2130968594, 2130968595, 2130968610, 2130968611};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968962, 2130969380, 2130969433, 2130969511};

        private styleable() {
        }
    }
}
