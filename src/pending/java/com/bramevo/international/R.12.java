package com.bramevo.international;

public final class R {

    public static final class styleable {
        public static int[] ActionSheet = {2130968613, 2130968614, 2130968616, 2130968875, 2130968876, 2130968877, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914};
        public static int[] ActionSheets = {2130968615};
        public static int[] BannerADView = {2130968717};
        public static int[] BannerLayoutStyle = {2130968665, 2130969161, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969462, 2130969464, 2130969490, 2130970024, 2130970187, 2130970210, 2130970211, 2130970212, 2130970780, 2130970781, 2130970782};
        public static int[] BluedMarqueeTextView = {16842901, 16842904, 16843087, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709};
        public static int[] CirclePageIndicator = {16842948, 16842964, 2130968899, 2130969295, 2130969927, 2130970025, 2130970322, 2130970429, 2130970430};
        public static int[] CircleProgressImageView = {2130969441};
        public static int[] CircleTextProgressbar = {2130969446};
        public static int[] CommonDialogTitleView = {2130970691, 2130970692, 2130970693};
        public static int[] CommonNotifyView = {2130969896, 2130969897, 2130969898};
        public static int[] CommonSearchView = {2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204};
        public static int[] CommonTopTitleBar = {2130968898, 2130969298, 2130969406, 2130969408, 2130969410, 2130969518, 2130969666, 2130969667, 2130970048, 2130970049};
        public static int[] CommonTopTitleNoTrans = {2130968898, 2130969298, 2130969406, 2130969408, 2130969410, 2130969517, 2130969666, 2130969667, 2130970048, 2130970049};
        public static int[] DefaultProgressBar = {2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130970415};
        public static int[] Default_SlidingTabLayout = {2130970694, 2130970695, 2130970696, 2130970697, 2130970698, 2130970699, 2130970700, 2130970701, 2130970702, 2130970703, 2130970704, 2130970705, 2130970706, 2130970707, 2130970708, 2130970709, 2130970710, 2130970711, 2130970712, 2130970713, 2130970714, 2130970715, 2130970716, 2130970717, 2130970718, 2130970719, 2130970720, 2130970721};
        public static int[] Emojicon = {2130969230, 2130969231, 2130969232, 2130969233, 2130969234};
        public static int[] FilterItemView = {2130969549, 2130969554, 2130969557, 2130969559, 2130969560};
        public static int[] FilterScopeItemView = {2130969555, 2130969556, 2130969557, 2130969558, 2130969560, 2130969561};
        public static int[] GiftProgress = {2130969968, 2130969969, 2130969970};
        public static int[] GradientShineTextView = {2130969236, 2130969378, 2130969381, 2130969383, 2130970258};
        public static int[] GradientView = {2130968642, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985};
        public static int[] GregorianCalendarView = {2130969365, 2130969366, 2130969367, 2130969368};
        public static int[] HorizontalListView = {16842976, 16843049, 16843685, 2130969189};
        public static int[] LinePageIndicator = {16842964, 2130968899, 2130969364, 2130969675, 2130970209, 2130970430, 2130970792};
        public static int[] LiveChatLeftRelativeLayout = {2130969237, 2130970407};
        public static int[] LiveChatMiddleRelativeLayout = {2130969237, 2130970407};
        public static int[] LiveChatRightLinearLayout = {2130969237, 2130970407};
        public static int[] LiveHeaderPendantView = {2130969167, 2130969395};
        public static int[] LockPatternView = {2130968659};
        public static int[] ObliqueLinearLayout = {2130969119, 2130969237, 2130969899, 2130970407, 2130970759};
        public static int[] PagerSlidingTabStrip = {2130969179, 2130969186, 2130969451, 2130969454, 2130969461, 2130969465, 2130970188, 2130970260, 2130970493, 2130970510, 2130970512, 2130970513, 2130970514, 2130970516, 2130970524, 2130970526, 2130970527, 2130970530, 2130970540, 2130970590, 2130970595, 2130970783, 2130970784};
        public static int[] PasswordInputView = {2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016};
        public static int[] RatingBar = {2130968954, 2130970400, 2130970401, 2130970402, 2130970403, 2130970404, 2130970405, 2130970406, 2130970428};
        public static int[] RoteProgressBar = {2130968815, 2130969294, 2130969483, 2130969767, 2130969929, 2130970058, 2130970205, 2130970275};
        public static int[] SShapeConstraintLayout = {2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125};
        public static int[] SShapeFrameLayout = {2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125};
        public static int[] SShapeLinearLayout = {2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125};
        public static int[] SShapeRelativeLayout = {2130970112, 2130970113, 2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125};
        public static int[] ShowMoreTextView = {2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284, 2130970285, 2130970286, 2130970287};
        public static int[] SwipeFlingAdapterView = {2130969781, 2130969798, 2130970054, 2130970836, 2130970837};
        public static int[] SwitcherTabStrip = {2130969179, 2130969186, 2130969451, 2130969454, 2130969465, 2130970188, 2130970493, 2130970513, 2130970524, 2130970530, 2130970595, 2130970783, 2130970784};
        public static int[] TagFlowLayout = {2130968675, 2130969387, 2130969780};
        public static int[] TimerFlipView = {2130970489, 2130970490, 2130970491, 2130970492};
        public static int[] TriangleBorder = {2130968800, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969081, 2130969095, 2130969097, 2130969098, 2130969928, 2130970756, 2130970757, 2130970758};
        public static int[] ViewPagerIndicator = {2130970812, 2130970813, 2130970814, 2130970815, 2130970816, 2130970817};
        public static int[] VoiceHeaderPendantView = {2130970811};
        public static int[] WealthProgressBar = {2130968679, 2130969767, 2130969976, 2130969979};
        public static int[] XRoundedImageView = {16843037, 2130968799, 2130968804, 2130969113, 2130969663, 2130969665, 2130970045, 2130970047};
        public static int[] mRippleView = {2130968859, 2130968860, 2130968861, 2130968862, 2130968863};
        public static int[] vericationCodeInput = {2130968817, 2130968829, 2130968830, 2130968916, 2130968917, 2130968918, 2130968919, 2130969481, 2130969917};
        public static int WealthProgressBar_progress = 2;
        public static int WealthProgressBar_progressColor = 3;
        public static int XRoundedImageView_android_scaleType = 0;
        public static int XRoundedImageView_borderColor = 1;
        public static int XRoundedImageView_borderWidth_ = 2;
        public static int XRoundedImageView_cornerRadius = 3;
        public static int XRoundedImageView_leftBottomRadius = 4;
        public static int XRoundedImageView_leftTopRadius = 5;
        public static int XRoundedImageView_rightBottomRadius = 6;
        public static int XRoundedImageView_rightTopRadius = 7;
        public static int mRippleView_cColor = 0;
        public static int mRippleView_cDensity = 1;
        public static int mRippleView_cIsAlpha = 2;
        public static int mRippleView_cIsFill = 3;
        public static int mRippleView_cSpeed = 4;
        public static int vericationCodeInput_box = 0;
        public static int vericationCodeInput_box_bg_focus = 1;
        public static int vericationCodeInput_box_bg_normal = 2;
        public static int vericationCodeInput_child_h_padding = 3;
        public static int vericationCodeInput_child_height = 4;
        public static int vericationCodeInput_child_v_padding = 5;
        public static int vericationCodeInput_child_width = 6;
        public static int vericationCodeInput_inputType = 7;
        public static int vericationCodeInput_padding = 8;

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148226;
        public static int network_security_config = 2132148228;

        private xml() {
        }
    }
}
