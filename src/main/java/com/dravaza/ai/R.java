package com.dravaza.ai;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int assetImageName = 2130903100;
        public static int authTitleShowBack = 2130903102;
        public static int autoShowKeyboard = 2130903106;
        public static int buttonText = 2130903201;
        public static int buttonTextColor = 2130903202;
        public static int buttonTextSize = 2130903203;
        public static int cornerRadius = 2130903419;
        public static int emptyActionColor = 2130903503;
        public static int emptyActionIconAssetName = 2130903504;
        public static int emptyActionText = 2130903505;
        public static int emptyActionVisible = 2130903506;
        public static int emptyDescVisible = 2130903507;
        public static int emptyDescription = 2130903508;
        public static int emptyIconAssetName = 2130903509;
        public static int emptyIconRes = 2130903510;
        public static int emptyTitle = 2130903511;
        public static int iconAssetName = 2130903692;
        public static int iconHeight = 2130903695;
        public static int iconPosition = 2130903698;
        public static int iconRes = 2130903699;
        public static int iconTextMargin = 2130903702;
        public static int iconWidth = 2130903705;
        public static int placeholderBackgroundColor = 2130904093;
        public static int placeholderIconSize = 2130904094;
        public static int placeholderStrokeColor = 2130904095;
        public static int placeholderStrokeWidth = 2130904096;
        public static int rowSubtitle = 2130904140;
        public static int rowTitle = 2130904141;
        public static int shapeBottomLeftRadius = 2130904177;
        public static int shapeBottomRightRadius = 2130904178;
        public static int shapeCornerRadius = 2130904180;
        public static int shapeFillAlpha = 2130904189;
        public static int shapeFillColor = 2130904190;
        public static int shapeGradientEndColor = 2130904191;
        public static int shapeGradientOrientation = 2130904192;
        public static int shapeGradientStartColor = 2130904193;
        public static int shapeStrokeAlpha = 2130904194;
        public static int shapeStrokeColor = 2130904195;
        public static int shapeStrokeDashGap = 2130904196;
        public static int shapeStrokeDashWidth = 2130904197;
        public static int shapeStrokeWidth = 2130904198;
        public static int shapeTopLeftRadius = 2130904199;
        public static int shapeTopRightRadius = 2130904200;
        public static int showChevron = 2130904205;
        public static int showDivider = 2130904207;
        public static int toggleChecked = 2130904452;
        public static int toggleOnCheckedChange = 2130904454;

        private attr() {
        }
    }

    public static final class color {
        public static int brand_link = 2131034145;
        public static int challenge_result_gradient_start = 2131034164;
        public static int splash_background = 2131035080;
        public static int splash_brand_text = 2131035081;
        public static int text_muted = 2131035088;
        public static int text_on_theme = 2131035089;
        public static int text_primary = 2131035090;
        public static int text_secondary = 2131035091;
        public static int theme_background = 2131035092;
        public static int theme_challenge = 2131035093;
        public static int theme_danger = 2131035094;
        public static int theme_danger_subtle = 2131035095;
        public static int theme_error_background = 2131035096;
        public static int theme_error_border = 2131035097;
        public static int theme_primary = 2131035098;
        public static int theme_primary_tint_10 = 2131035099;
        public static int theme_primary_tint_15 = 2131035100;
        public static int theme_warning = 2131035101;
        public static int theme_warning_border = 2131035102;
        public static int theme_warning_subtle = 2131035103;
        public static int ui_border = 2131035106;
        public static int ui_border_dark = 2131035107;
        public static int ui_divider = 2131035108;
        public static int ui_input_fill = 2131035109;
        public static int ui_scrim = 2131035110;
        public static int ui_shadow = 2131035111;
        public static int ui_surface = 2131035112;
        public static int ui_surface_dark = 2131035113;

        private color() {
        }
    }

    public static final class dimen {
        public static int empty_state_action_height = 2131099796;
        public static int empty_state_bottom_inset = 2131099797;
        public static int empty_state_gap_desc_action = 2131099798;
        public static int empty_state_gap_icon_title = 2131099799;
        public static int empty_state_gap_title_desc = 2131099800;
        public static int empty_state_icon_frame = 2131099801;
        public static int empty_state_icon_size = 2131099802;
        public static int pin_digit_box_height = 2131100773;
        public static int pin_digit_gap = 2131100774;
        public static int shape_radius_full = 2131100775;
        public static int shape_radius_icon = 2131100776;
        public static int shape_radius_lg = 2131100777;
        public static int shape_radius_md = 2131100778;
        public static int shape_radius_sm = 2131100779;
        public static int shape_stroke_thin = 2131100780;
        public static int share_result_qr_size = 2131100781;
        public static int spacing_header_bottom = 2131100782;
        public static int spacing_section_header_height = 2131100783;
        public static int spacing_section_top = 2131100784;
        public static int text_body = 2131100785;
        public static int text_caption = 2131100786;
        public static int text_display_large = 2131100787;
        public static int text_display_otp = 2131100788;
        public static int text_headline = 2131100789;
        public static int text_micro = 2131100790;
        public static int text_title_1 = 2131100791;
        public static int text_title_2 = 2131100792;
        public static int text_title_3 = 2131100793;
        public static int toggle_thumb_padding = 2131100794;
        public static int toggle_thumb_size = 2131100795;
        public static int toggle_track_height = 2131100796;
        public static int toggle_track_width = 2131100797;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_splash = 2131165305;
        public static int ic_copy = 2131165349;
        public static int ic_splash_logo_placeholder = 2131165363;
        public static int progress_otp_timer = 2131165496;

        private drawable() {
        }
    }

    public static final class id {
        public static int accountContent = 2131230774;
        public static int actionRowActive = 2131230777;
        public static int alphabetIndex = 2131230806;
        public static int authTitleBar = 2131230815;
        public static int bannerDanger = 2131230824;
        public static int bannerMasterPassword = 2131230825;
        public static int bannerSecurity = 2131230826;
        public static int barrier = 2131230827;
        public static int barrierProfile = 2131230828;
        public static int barrierTrailing = 2131230829;
        public static int barrierTypeCycle = 2131230830;
        public static int barrierValiditySection = 2131230831;
        public static int bottomBar = 2131230839;
        public static int bottomNavContainer = 2131230840;
        public static int btnAction = 2131230850;
        public static int btnAddTop = 2131230851;
        public static int btnApprove = 2131230852;
        public static int btnBind = 2131230853;
        public static int btnCancel = 2131230854;
        public static int btnCancelAccount = 2131230855;
        public static int btnChallenge = 2131230856;
        public static int btnClose = 2131230857;
        public static int btnCollapseToggle = 2131230858;
        public static int btnConfirm = 2131230859;
        public static int btnConfirmChange = 2131230860;
        public static int btnCopy = 2131230861;
        public static int btnCopyShareCode = 2131230862;
        public static int btnCopyShareLink = 2131230863;
        public static int btnDelete = 2131230864;
        public static int btnDeleteAccount = 2131230865;
        public static int btnDeleteApp = 2131230866;
        public static int btnEdit = 2131230867;
        public static int btnEnableBackup = 2131230868;
        public static int btnGenerateShareLink = 2131230869;
        public static int btnLogin = 2131230870;
        public static int btnMerge = 2131230871;
        public static int btnMore = 2131230872;
        public static int btnNavigateDetail = 2131230873;
        public static int btnOpen = 2131230874;
        public static int btnOpenApp = 2131230875;
        public static int btnPrimary = 2131230876;
        public static int btnReceiveSave = 2131230877;
        public static int btnReject = 2131230878;
        public static int btnRemark = 2131230879;
        public static int btnResetPin = 2131230880;
        public static int btnRestoreData = 2131230881;
        public static int btnReturn = 2131230882;
        public static int btnRevoke = 2131230883;
        public static int btnSave = 2131230884;
        public static int btnSecondary = 2131230885;
        public static int btnSend = 2131230886;
        public static int btnShare = 2131230887;
        public static int btnShareManage = 2131230888;
        public static int btnSheetAction = 2131230889;
        public static int btnSkip = 2131230890;
        public static int btnSubmit = 2131230891;
        public static int btnSyncNow = 2131230892;
        public static int btnVerifyShareCode = 2131230893;
        public static int cardAccount = 2131230898;
        public static int cardBackupInfo = 2131230899;
        public static int cardEmail = 2131230900;
        public static int cardLanguages = 2131230901;
        public static int cardMeta = 2131230902;
        public static int cardMethods = 2131230903;
        public static int cardOtp = 2131230904;
        public static int cardPinStatus = 2131230905;
        public static int cardProfileGuest = 2131230906;
        public static int cardProfileLoggedIn = 2131230907;
        public static int cardQr = 2131230908;
        public static int cardRoot = 2131230909;
        public static int cardService = 2131230910;
        public static int cardSettings = 2131230911;
        public static int cardShareDetails = 2131230912;
        public static int cardShareInfo = 2131230913;
        public static int cardSms = 2131230914;
        public static int cardStatus = 2131230915;
        public static int cardWarning = 2131230916;
        public static int clTitle = 2131230930;
        public static int codeRow = 2131230936;
        public static int countryContainer = 2131230950;
        public static int currentPinInput = 2131230952;
        public static int dialogCard = 2131230971;
        public static int dialogScrim = 2131230972;
        public static int divider = 2131230982;
        public static int divider1 = 2131230983;
        public static int divider2 = 2131230984;
        public static int divider3 = 2131230985;
        public static int dividerFooter = 2131230986;
        public static int dividerMeta = 2131230987;
        public static int dividerShareCode = 2131230988;
        public static int dividerShareInfo = 2131230989;
        public static int dividerTech = 2131230990;
        public static int dividerVertical = 2131230991;
        public static int dontRemindRow = 2131230992;
        public static int dragHandle = 2131230997;
        public static int emailTab = 2131231011;
        public static int emptyRoot = 2131231013;
        public static int emptyState = 2131231014;
        public static int end = 2131231015;
        public static int etAccount = 2131231021;
        public static int etAppName = 2131231022;
        public static int etChallenge = 2131231023;
        public static int etCode = 2131231024;
        public static int etConfirmPassword = 2131231025;
        public static int etConfirmWord = 2131231026;
        public static int etCounter = 2131231027;
        public static int etCurrentPassword = 2131231028;
        public static int etEmail = 2131231029;
        public static int etInput = 2131231030;
        public static int etMasterPassword = 2131231031;
        public static int etNewPassword = 2131231032;
        public static int etNickname = 2131231033;
        public static int etPhone = 2131231034;
        public static int etPinInput = 2131231035;
        public static int etSearch = 2131231036;
        public static int etSecret = 2131231037;
        public static int etShareCode = 2131231038;
        public static int expireBadge = 2131231042;
        public static int footerRow = 2131231059;
        public static int fourDigitTab = 2131231061;
        public static int fragmentContainer = 2131231062;
        public static int headerRow = 2131231076;
        public static int infoCard = 2131231098;
        public static int inputRow = 2131231099;
        public static int inputSection = 2131231100;
        public static int ivAgreementCheck = 2131231106;
        public static int ivAppLogo = 2131231107;
        public static int ivBack = 2131231108;
        public static int ivBackupFunction = 2131231109;
        public static int ivChallengeIcon = 2131231110;
        public static int ivCheckChinese = 2131231111;
        public static int ivCheckChineseTraditional = 2131231112;
        public static int ivCheckEnglish = 2131231113;
        public static int ivCheckSystemDefault = 2131231114;
        public static int ivChevron = 2131231115;
        public static int ivCycleChevron = 2131231116;
        public static int ivDanger = 2131231117;
        public static int ivDelete = 2131231118;
        public static int ivDialogIcon = 2131231119;
        public static int ivDontRemindCheck = 2131231120;
        public static int ivDropdown = 2131231121;
        public static int ivEmailIcon = 2131231122;
        public static int ivFrequencyChevron = 2131231123;
        public static int ivGuestAvatar = 2131231124;
        public static int ivIcon = 2131231125;
        public static int ivLockIcon = 2131231126;
        public static int ivLogo = 2131231127;
        public static int ivNavCodes = 2131231128;
        public static int ivNavProfile = 2131231129;
        public static int ivNavThirdParty = 2131231130;
        public static int ivProfileAvatar = 2131231131;
        public static int ivProfileChevron = 2131231132;
        public static int ivQrCode = 2131231133;
        public static int ivRemark = 2131231134;
        public static int ivRestoreIcon = 2131231135;
        public static int ivRevoke = 2131231136;
        public static int ivSearch = 2131231137;
        public static int ivSelectedMark = 2131231138;
        public static int ivServiceIcon = 2131231139;
        public static int ivSmsIcon = 2131231140;
        public static int ivSplashLogo = 2131231141;
        public static int ivStatusIcon = 2131231142;
        public static int ivSuccess = 2131231143;
        public static int ivSyncIcon = 2131231144;
        public static int ivTypeChevron = 2131231145;
        public static int ivUnderstandCheck = 2131231146;
        public static int ivValidityArrow = 2131231147;
        public static int ivWarning = 2131231148;
        public static int ivWarningIcon = 2131231149;
        public static int keyRoot = 2131231152;
        public static int labelEmail = 2131231153;
        public static int labelNickname = 2131231154;
        public static int labelPhone = 2131231155;
        public static int layoutCountryCode = 2131231158;
        public static int listContainer = 2131231166;
        public static int loadMoreProgress = 2131231169;
        public static int loadingDots = 2131231174;
        public static int menuGroupActions = 2131231204;
        public static int menuGroupBackup = 2131231205;
        public static int menuGroupPinActions = 2131231206;
        public static int menuGroupSecurity = 2131231207;
        public static int menuGroupSettings = 2131231208;
        public static int methodTabContainer = 2131231210;
        public static int navCodes = 2131231247;
        public static int navProfile = 2131231248;
        public static int navThirdParty = 2131231249;
        public static int nav_home = 2131231250;
        public static int nav_mine = 2131231251;
        public static int newPinInput = 2131231265;
        public static int optionRoot = 2131231297;
        public static int otpListCard = 2131231303;
        public static int panelAccounts = 2131231309;
        public static int panelEnterCode = 2131231310;
        public static int panelManual = 2131231311;
        public static int panelScan = 2131231312;
        public static int phoneTab = 2131231324;
        public static int pinDotFive = 2131231326;
        public static int pinDotFour = 2131231327;
        public static int pinDotOne = 2131231328;
        public static int pinDotSix = 2131231329;
        public static int pinDotThree = 2131231330;
        public static int pinDotTwo = 2131231331;
        public static int pinInput = 2131231332;
        public static int pinInputArea = 2131231333;
        public static int pinLengthTabContainer = 2131231334;
        public static int previewView = 2131231339;
        public static int primary = 2131231340;
        public static int progressTimer = 2131231341;
        public static int radioEmail = 2131231346;
        public static int radioSms = 2131231347;
        public static int resultSection = 2131231351;
        public static int root = 2131231358;
        public static int rootLayout = 2131231359;
        public static int rowAutoBackup = 2131231361;
        public static int rowBackupFunction = 2131231362;
        public static int rowBackupRestore = 2131231363;
        public static int rowChangeMasterPassword = 2131231364;
        public static int rowChangePin = 2131231365;
        public static int rowChinese = 2131231366;
        public static int rowChineseTraditional = 2131231367;
        public static int rowCounterInput = 2131231368;
        public static int rowCycle = 2131231369;
        public static int rowCycleSelector = 2131231370;
        public static int rowEmail = 2131231371;
        public static int rowEnglish = 2131231372;
        public static int rowFrequency = 2131231373;
        public static int rowLanguage = 2131231374;
        public static int rowLoginMethods = 2131231375;
        public static int rowLogout = 2131231376;
        public static int rowMode = 2131231377;
        public static int rowPhone = 2131231378;
        public static int rowPinManagement = 2131231379;
        public static int rowResetPin = 2131231380;
        public static int rowRestoreBackup = 2131231381;
        public static int rowSecurity = 2131231382;
        public static int rowShareCode = 2131231383;
        public static int rowShareLink = 2131231384;
        public static int rowSystemDefault = 2131231385;
        public static int rowTypeSelector = 2131231386;
        public static int rowValidity = 2131231387;
        public static int rvAccounts = 2131231389;
        public static int rvAccountsClipHost = 2131231390;
        public static int rvApps = 2131231391;
        public static int rvAppsClipHost = 2131231392;
        public static int rvCountries = 2131231393;
        public static int rvGuestOtps = 2131231394;
        public static int rvOptions = 2131231395;
        public static int rvShares = 2131231396;
        public static int scanFrameBorder = 2131231401;
        public static int scanFrameOverlay = 2131231402;
        public static int scanLine = 2131231403;
        public static int scrollContent = 2131231406;
        public static int scrollView = 2131231409;
        public static int searchSection = 2131231411;
        public static int secondary = 2131231422;
        public static int segmentShareMode = 2131231423;
        public static int sheetContentContainer = 2131231429;
        public static int sheetRoot = 2131231430;
        public static int sixDigitTab = 2131231436;
        public static int splashBrandGroup = 2131231447;
        public static int start = 2131231458;
        public static int statusBanner = 2131231465;
        public static int swipeLayout = 2131231471;
        public static int swipeRefresh = 2131231472;
        public static int switchAutoBackup = 2131231473;
        public static int switchBackupFunction = 2131231474;
        public static int tabActive = 2131231475;
        public static int tabAll = 2131231476;
        public static int tabContainer = 2131231477;
        public static int tabEnterCode = 2131231478;
        public static int tabExpired = 2131231479;
        public static int tabManual = 2131231480;
        public static int tabRevoked = 2131231482;
        public static int tabScan = 2131231483;
        public static int tabScroll = 2131231484;
        public static int timerRing = 2131231518;
        public static int tvAccount = 2131231538;
        public static int tvAccountCount = 2131231539;
        public static int tvAgreement = 2131231540;
        public static int tvAppLabel = 2131231541;
        public static int tvAppName = 2131231542;
        public static int tvAppTitle = 2131231543;
        public static int tvAppValue = 2131231544;
        public static int tvAutoBackup = 2131231545;
        public static int tvBackupFunction = 2131231546;
        public static int tvBoundBadge = 2131231547;
        public static int tvCode = 2131231548;
        public static int tvCodeLabel = 2131231549;
        public static int tvConfirmLabel = 2131231550;
        public static int tvConfirmPasswordLabel = 2131231551;
        public static int tvCountryCode = 2131231552;
        public static int tvCountryCodeLabel = 2131231553;
        public static int tvCountryName = 2131231554;
        public static int tvCurrentContact = 2131231555;
        public static int tvCurrentLabel = 2131231556;
        public static int tvCycleLabel = 2131231557;
        public static int tvCycleValue = 2131231558;
        public static int tvDangerBody = 2131231559;
        public static int tvDangerTitle = 2131231560;
        public static int tvDelete = 2131231561;
        public static int tvDescription = 2131231562;
        public static int tvDialCode = 2131231563;
        public static int tvDialogDescription = 2131231564;
        public static int tvDialogTitle = 2131231565;
        public static int tvDisplayName = 2131231566;
        public static int tvDontRemind = 2131231567;
        public static int tvEmail = 2131231568;
        public static int tvEmailLabel = 2131231569;
        public static int tvEmailSubtitle = 2131231570;
        public static int tvEmailTitle = 2131231571;
        public static int tvEmpty = 2131231572;
        public static int tvEndAction = 2131231573;
        public static int tvExpire = 2131231574;
        public static int tvExpiresLabel = 2131231575;
        public static int tvExpiresValue = 2131231576;
        public static int tvFieldError = 2131231577;
        public static int tvFlag = 2131231578;
        public static int tvFoundBody = 2131231579;
        public static int tvFoundTitle = 2131231580;
        public static int tvFrequencyLabel = 2131231581;
        public static int tvFrequencyValue = 2131231582;
        public static int tvGeneratedCode = 2131231583;
        public static int tvGuestName = 2131231584;
        public static int tvHeading = 2131231585;
        public static int tvHint = 2131231586;
        public static int tvLabelAccount = 2131231587;
        public static int tvLabelAppName = 2131231588;
        public static int tvLabelCycle = 2131231589;
        public static int tvLabelSecret = 2131231590;
        public static int tvLabelShareCode = 2131231591;
        public static int tvLabelType = 2131231592;
        public static int tvLastBackup = 2131231593;
        public static int tvLastBackupLabel = 2131231594;
        public static int tvLastBackupValue = 2131231595;
        public static int tvLastUsed = 2131231596;
        public static int tvLastVerified = 2131231597;
        public static int tvLetter = 2131231598;
        public static int tvLoadingMessage = 2131231599;
        public static int tvLoginAccount = 2131231600;
        public static int tvMasterPasswordLabel = 2131231601;
        public static int tvMessage = 2131231602;
        public static int tvMethodLabel = 2131231603;
        public static int tvModeLabel = 2131231604;
        public static int tvModeOffline = 2131231605;
        public static int tvModeOnline = 2131231606;
        public static int tvModeValue = 2131231607;
        public static int tvNavCodes = 2131231608;
        public static int tvNavProfile = 2131231609;
        public static int tvNavThirdParty = 2131231610;
        public static int tvNewLabel = 2131231611;
        public static int tvNumber = 2131231612;
        public static int tvOfficialWebsite = 2131231613;
        public static int tvOfflineValidityHint = 2131231614;
        public static int tvOption = 2131231615;
        public static int tvOtpCode = 2131231616;
        public static int tvOtpCount = 2131231617;
        public static int tvOtpCountBadge = 2131231618;
        public static int tvOtpCountLabel = 2131231619;
        public static int tvPasswordLabel = 2131231620;
        public static int tvPhone = 2131231621;
        public static int tvPhoneLabel = 2131231622;
        public static int tvPinHint = 2131231623;
        public static int tvPinStatusBadge = 2131231624;
        public static int tvPinStatusLabel = 2131231625;
        public static int tvRecipientLabel = 2131231626;
        public static int tvRecipientValue = 2131231627;
        public static int tvRefreshHint = 2131231628;
        public static int tvRemark = 2131231629;
        public static int tvRevoke = 2131231630;
        public static int tvScanHint = 2131231631;
        public static int tvScreenTitle = 2131231632;
        public static int tvShareCode = 2131231633;
        public static int tvShareCodeLabel = 2131231634;
        public static int tvShareInfoTitle = 2131231635;
        public static int tvShareLink = 2131231636;
        public static int tvShareLinkLabel = 2131231637;
        public static int tvShareModeLabel = 2131231638;
        public static int tvSheetDescription = 2131231639;
        public static int tvSheetTitle = 2131231640;
        public static int tvSmsSubtitle = 2131231641;
        public static int tvSmsTitle = 2131231642;
        public static int tvSplashBrand = 2131231643;
        public static int tvStatusBadge = 2131231644;
        public static int tvStatusLabel = 2131231645;
        public static int tvStatusTitle = 2131231646;
        public static int tvStickyHeader = 2131231647;
        public static int tvSubtitle = 2131231648;
        public static int tvSummaryStats = 2131231649;
        public static int tvTechTitle = 2131231650;
        public static int tvTime = 2131231651;
        public static int tvTitle = 2131231652;
        public static int tvTogglePinLength = 2131231653;
        public static int tvTypeLabel = 2131231654;
        public static int tvTypeValue = 2131231655;
        public static int tvUnderstand = 2131231656;
        public static int tvUsage = 2131231657;
        public static int tvValidityLabel = 2131231658;
        public static int tvValidityValue = 2131231659;
        public static int tvWarningBody = 2131231660;
        public static int tvWarningDescription = 2131231661;
        public static int tvWarningIrreversible = 2131231662;
        public static int tvWarningTitle = 2131231663;
        public static int vThumb = 2131231669;
        public static int vTrack = 2131231670;
        public static int validitySelector = 2131231671;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_account_security = 2131427356;
        public static int activity_add_otp = 2131427357;
        public static int activity_backup_restore = 2131427358;
        public static int activity_bind_contact = 2131427359;
        public static int activity_challenge_code = 2131427360;
        public static int activity_change_master_password = 2131427361;
        public static int activity_change_pin = 2131427362;
        public static int activity_delete_account = 2131427363;
        public static int activity_home = 2131427364;
        public static int activity_language = 2131427365;
        public static int activity_login = 2131427366;
        public static int activity_login_confirm_pin = 2131427367;
        public static int activity_login_merge = 2131427368;
        public static int activity_login_methods = 2131427369;
        public static int activity_login_pin = 2131427370;
        public static int activity_otp_detail = 2131427371;
        public static int activity_personal_info = 2131427372;
        public static int activity_pin_management = 2131427373;
        public static int activity_receive_share_confirm = 2131427374;
        public static int activity_reset_pin = 2131427375;
        public static int activity_restore_backup = 2131427376;
        public static int activity_select_region = 2131427377;
        public static int activity_set_master_password = 2131427378;
        public static int activity_share_management = 2131427379;
        public static int activity_share_result = 2131427380;
        public static int activity_shared_otp = 2131427381;
        public static int activity_splash = 2131427382;
        public static int activity_third_party_accounts = 2131427383;
        public static int activity_third_party_open_app = 2131427384;
        public static int activity_verify_pin = 2131427385;
        public static int activity_verify_request = 2131427386;
        public static int activity_verify_reset_pin = 2131427387;
        public static int activity_verify_result = 2131427388;
        public static int dialog_base_bottom_sheet = 2131427409;
        public static int dialog_base_center = 2131427410;
        public static int dialog_input_center = 2131427411;
        public static int dialog_loading = 2131427412;
        public static int dialog_option_picker = 2131427413;
        public static int dialog_share_config = 2131427414;
        public static int fragment_home_content = 2131427415;
        public static int fragment_mine = 2131427416;
        public static int fragment_third_party = 2131427417;
        public static int item_guest_merge_otp = 2131427420;
        public static int item_home_account = 2131427421;
        public static int item_option_picker = 2131427422;
        public static int item_pin_key = 2131427423;
        public static int item_region_country_row = 2131427424;
        public static int item_region_group = 2131427425;
        public static int item_region_header = 2131427426;
        public static int item_share_management = 2131427427;
        public static int item_third_party_account_detail = 2131427428;
        public static int item_third_party_account_more = 2131427429;
        public static int item_third_party_account_row = 2131427430;
        public static int item_third_party_app = 2131427431;
        public static int layout_home_empty_otp = 2131427432;
        public static int view_auth_title_bar = 2131427501;
        public static int view_auth_toggle = 2131427502;
        public static int view_empty_state = 2131427503;
        public static int view_icon_frame = 2131427504;
        public static int view_login_method_row = 2131427505;
        public static int view_mine_setting_row = 2131427506;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int splash_brand_name = 2131820771;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_DravazaAi = 2131886759;
        public static int Theme_DravazaAi_Splash = 2131886760;

        private style() {
        }
    }

    public static final class styleable {
        public static int AssetImageView_assetImageName = 0;
        public static int[] AssetImageView = {2130903100};

        public static int AuthTitleBar_authTitleShowBack = 0;
        public static int[] AuthTitleBar = {2130903102};

        public static int AuthToggleView_toggleChecked = 0;
        public static int AuthToggleView_toggleOnCheckedChange = 1;
        public static int[] AuthToggleView = {2130904452, 2130904454};

        public static int EmptyStateView_emptyActionColor = 0;
        public static int EmptyStateView_emptyActionIconAssetName = 1;
        public static int EmptyStateView_emptyActionText = 2;
        public static int EmptyStateView_emptyActionVisible = 3;
        public static int EmptyStateView_emptyDescVisible = 4;
        public static int EmptyStateView_emptyDescription = 5;
        public static int EmptyStateView_emptyIconAssetName = 6;
        public static int EmptyStateView_emptyIconRes = 7;
        public static int EmptyStateView_emptyTitle = 8;
        public static int[] EmptyStateView = {
                2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
                2130903511};

        public static int IconButtonView_buttonText = 0;
        public static int IconButtonView_buttonTextColor = 1;
        public static int IconButtonView_buttonTextSize = 2;
        public static int IconButtonView_iconAssetName = 3;
        public static int IconButtonView_iconHeight = 4;
        public static int IconButtonView_iconPosition = 5;
        public static int IconButtonView_iconTextMargin = 6;
        public static int IconButtonView_iconWidth = 7;
        public static int[] IconButtonView = {
                2130903201, 2130903202, 2130903203, 2130903692, 2130903695, 2130903698, 2130903702, 2130903705};

        public static int IconFrameView_iconAssetName = 0;
        public static int IconFrameView_iconHeight = 1;
        public static int IconFrameView_iconRes = 2;
        public static int IconFrameView_iconWidth = 3;
        public static int[] IconFrameView = {2130903692, 2130903695, 2130903699, 2130903705};

        public static int LoginMethodRowView_iconAssetName = 0;
        public static int LoginMethodRowView_rowTitle = 1;
        public static int LoginMethodRowView_showDivider = 2;
        public static int[] LoginMethodRowView = {2130903692, 2130904141, 2130904207};

        public static int MineSettingRowView_iconAssetName = 0;
        public static int MineSettingRowView_rowSubtitle = 1;
        public static int MineSettingRowView_rowTitle = 2;
        public static int MineSettingRowView_showChevron = 3;
        public static int MineSettingRowView_showDivider = 4;
        public static int[] MineSettingRowView = {2130903692, 2130904140, 2130904141, 2130904205, 2130904207};

        public static int PinDigitInputView_autoShowKeyboard = 0;
        public static int[] PinDigitInputView = {2130903106};

        public static int RemoteImageView_cornerRadius = 0;
        public static int RemoteImageView_placeholderBackgroundColor = 1;
        public static int RemoteImageView_placeholderIconSize = 2;
        public static int RemoteImageView_placeholderStrokeColor = 3;
        public static int RemoteImageView_placeholderStrokeWidth = 4;
        public static int[] RemoteImageView = {2130903419, 2130904093, 2130904094, 2130904095, 2130904096};

        private styleable() {
        }
    }
}
