package in.co.obtato.application;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int blink = 2130771980;

    public static final int blinkslow = 2130771981;

    public static final int bouncedown = 2130771982;

    public static final int bounceup = 2130771983;

    public static final int fadein = 2130772000;

    public static final int fadeout = 2130772001;

    public static final int falling_flowers_animation = 2130772002;

    public static final int lamp_rotation_animation = 2130772004;

    public static final int overshoot_left = 2130772020;

    public static final int overshoot_left_delayed = 2130772021;

    public static final int overshoot_right = 2130772022;

    public static final int overshoot_up = 2130772023;

    public static final int rotate = 2130772024;

    public static final int scale_in = 2130772025;

    public static final int scale_out = 2130772026;

    public static final int slide_to_left = 2130772027;

    public static final int slide_to_right = 2130772028;
  }

  public static final class animator {
    private animator() {}

    public static final int fragment_slide_left_enter = 2130837513;

    public static final int fragment_slide_left_exit = 2130837514;

    public static final int fragment_slide_right_enter = 2130837515;

    public static final int fragment_slide_right_exit = 2130837516;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int databaseFiles = 2130903043;

    public static final int length_units = 2130903044;

    public static final int pressure_units = 2130903045;

    public static final int temperature_units = 2130903046;

    public static final int thickness_units = 2130903047;

    public static final int timepicker_type_entries = 2130903048;

    public static final int timepicker_type_values = 2130903049;

    public static final int uc_area_units = 2130903050;

    public static final int uc_categories = 2130903051;

    public static final int uc_data_storage = 2130903052;

    public static final int uc_data_transfer = 2130903053;

    public static final int uc_energy = 2130903054;

    public static final int uc_frequency = 2130903055;

    public static final int uc_fuel_efficiency = 2130903056;

    public static final int uc_length = 2130903057;

    public static final int uc_mass = 2130903058;

    public static final int uc_plane_angle = 2130903059;

    public static final int uc_pressure = 2130903060;

    public static final int uc_speed = 2130903061;

    public static final int uc_temperature = 2130903062;

    public static final int uc_time = 2130903063;

    public static final int uc_volume = 2130903064;
  }

  public static final class attr {
    private attr() {}

    public static final int colorPrimaryText = 2130968878;

    public static final int colorSecondaryText = 2130968885;

    public static final int dateFormat = 2130968967;

    public static final int fcoev_endImage = 2130969094;

    public static final int fcoev_hint = 2130969095;

    public static final int fcoev_startImage = 2130969096;

    public static final int fcovaltext = 2130969097;

    public static final int fcptl_default_thickness = 2130969098;

    public static final int fcptl_spinnerEntries = 2130969099;

    public static final int fcptl_title = 2130969100;

    public static final int fcshc_header = 2130969101;

    public static final int fcwnb_calbtntitle = 2130969102;

    public static final int fcwnb_webpage = 2130969103;

    public static final int fdbb_defaultText = 2130969104;

    public static final int fdbb_endImage = 2130969105;

    public static final int fdbb_startImage = 2130969106;

    public static final int fhgb_barColor = 2130969108;

    public static final int fhgb_barThickness = 2130969109;

    public static final int fhgb_titlePrefix = 2130969110;

    public static final int fhgb_titleSuffix = 2130969111;

    public static final int fitv_defaultInput = 2130969115;

    public static final int fitv_hintMessage = 2130969116;

    public static final int fitv_inputPrefix = 2130969117;

    public static final int fitv_inputSuffix = 2130969118;

    public static final int fiubh_defaultInput = 2130969119;

    public static final int fiubh_hintMessage = 2130969120;

    public static final int fiubh_inputPrefix = 2130969121;

    public static final int fiubh_inputSuffix = 2130969122;

    public static final int fiubh_inputWeight = 2130969123;

    public static final int fiubh_spinnerEntries = 2130969124;

    public static final int fiubv_defaultInput = 2130969125;

    public static final int fiubv_hintMessage = 2130969126;

    public static final int fiubv_inputPrefix = 2130969127;

    public static final int fiubv_inputSuffix = 2130969128;

    public static final int fiubv_inputWeight = 2130969129;

    public static final int fiubv_spinnerEntries = 2130969130;

    public static final int ftsh_spinnerEntries = 2130969182;

    public static final int ftsh_title = 2130969183;

    public static final int message = 2130969454;
  }

  public static final class color {
    private color() {}

    public static final int ad_banner_background = 2131099675;

    public static final int butterPaper = 2131099692;

    public static final int calculatorDigits = 2131099695;

    public static final int colorAccent = 2131099702;

    public static final int colorBlack = 2131099703;

    public static final int colorDarkIconTint = 2131099704;

    public static final int colorDivider = 2131099705;

    public static final int colorError = 2131099706;

    public static final int colorHighlight = 2131099707;

    public static final int colorIcons = 2131099708;

    public static final int colorInputBg = 2131099709;

    public static final int colorLCD = 2131099710;

    public static final int colorLightGray = 2131099711;

    public static final int colorPrimary = 2131099712;

    public static final int colorPrimaryDark = 2131099713;

    public static final int colorPrimaryLight = 2131099714;

    public static final int colorPrimaryMedium = 2131099715;

    public static final int colorPrimaryText = 2131099716;

    public static final int colorSecondaryText = 2131099717;

    public static final int colorTextBg = 2131099718;

    public static final int colorWhite = 2131099719;

    public static final int drawerIconColor = 2131099773;

    public static final int fabIconColor = 2131099776;

    public static final int facebookBg = 2131099777;

    public static final int fall = 2131099778;

    public static final int frontGridIconDark = 2131099781;

    public static final int frontGridIconLight = 2131099782;

    public static final int googleBg = 2131099783;

    public static final int greyed_out = 2131099784;

    public static final int indiaFlagBlue = 2131099787;

    public static final int indiaFlagGreen = 2131099788;

    public static final int indiaFlagOrange = 2131099789;

    public static final int primaryText = 2131100448;

    public static final int secondaryText = 2131100459;

    public static final int selectedRowHighlightColor = 2131100464;

    public static final int splashAppNameColor = 2131100465;

    public static final int splashScreenBG = 2131100466;

    public static final int spring = 2131100467;

    public static final int summer = 2131100468;

    public static final int timepickertext = 2131100475;

    public static final int today = 2131100476;

    public static final int transparent = 2131100479;

    public static final int twitterBg = 2131100480;

    public static final int updateAppButtonBG = 2131100481;

    public static final int winter = 2131100484;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int alert_dialog_action_area_height = 2131165267;

    public static final int alert_dialog_action_area_right_padding = 2131165268;

    public static final int ampm_label_size = 2131165269;

    public static final int ampm_left_padding = 2131165270;

    public static final int bottom_sheet_edge_margin = 2131165274;

    public static final int bottom_sheet_vertical_space = 2131165275;

    public static final int bottom_sheet_width = 2131165276;

    public static final int button_height = 2131165279;

    public static final int button_width = 2131165280;

    public static final int calendar_week_textsize = 2131165281;

    public static final int card_view_card_corner_radius = 2131165282;

    public static final int card_view_card_elevation = 2131165283;

    public static final int card_view_margin = 2131165284;

    public static final int date_picker_component_width = 2131165296;

    public static final int date_picker_header_height = 2131165297;

    public static final int date_picker_header_text_size = 2131165298;

    public static final int date_picker_view_animator_height = 2131165299;

    public static final int day_number_select_circle_radius = 2131165300;

    public static final int day_number_size = 2131165301;

    public static final int done_button_height = 2131165355;

    public static final int done_label_size = 2131165356;

    public static final int double_padding = 2131165357;

    public static final int extra_time_label_margin = 2131165358;

    public static final int fab_elevation = 2131165359;

    public static final int fab_margin = 2131165360;

    public static final int fc_button_bar_padding = 2131165364;

    public static final int fc_button_icon_padding = 2131165365;

    public static final int fc_button_icon_size = 2131165366;

    public static final int fc_button_padding = 2131165367;

    public static final int fc_button_text_size = 2131165368;

    public static final int fc_card_view_elevation = 2131165369;

    public static final int fc_data_button_padding = 2131165370;

    public static final int fc_dialog_box_width = 2131165371;

    public static final int fc_double_margin = 2131165372;

    public static final int fc_double_padding = 2131165373;

    public static final int fc_edit_text_padding = 2131165374;

    public static final int fc_edit_text_size = 2131165375;

    public static final int fc_forms_padding = 2131165376;

    public static final int fc_full_margin = 2131165377;

    public static final int fc_full_padding = 2131165378;

    public static final int fc_half_margin = 2131165379;

    public static final int fc_half_padding = 2131165380;

    public static final int fc_spinner_padding = 2131165381;

    public static final int fc_spinner_text_size = 2131165382;

    public static final int fc_tablet_forms_elevation = 2131165383;

    public static final int fc_tablet_forms_margin = 2131165384;

    public static final int fc_text_size_large = 2131165385;

    public static final int fc_text_size_medium = 2131165386;

    public static final int fc_text_size_small = 2131165387;

    public static final int footer_height = 2131165388;

    public static final int grid_element_text_size = 2131165389;

    public static final int half_day_icon_padding = 2131165390;

    public static final int header_gap = 2131165391;

    public static final int header_height = 2131165392;

    public static final int image_margin = 2131165400;

    public static final int minimum_margin_sides = 2131165831;

    public static final int minimum_margin_top_bottom = 2131165832;

    public static final int month_day_label_text_size = 2131165833;

    public static final int month_label_size = 2131165834;

    public static final int month_list_item_header_height = 2131165835;

    public static final int month_list_item_header_height_no_title = 2131165836;

    public static final int month_navigation_bar_height = 2131165837;

    public static final int month_picker_month_label_size = 2131165838;

    public static final int month_select_circle_radius = 2131165839;

    public static final int month_view_edge_padding = 2131165840;

    public static final int month_view_top_padding = 2131165841;

    public static final int navigation_drawer_width = 2131166040;

    public static final int number_grid_24_hour_item_primary_text_size = 2131166056;

    public static final int number_grid_24_hour_item_secondary_text_size = 2131166057;

    public static final int number_grid_minute_text_size = 2131166058;

    public static final int numeric_keypad_backspace_height = 2131166059;

    public static final int numeric_keypad_cell_height = 2131166060;

    public static final int numeric_keypad_height = 2131166061;

    public static final int numeric_keypad_output_box_height = 2131166062;

    public static final int peek_height_upper_limit = 2131166064;

    public static final int picker_dimen = 2131166065;

    public static final int row_gap = 2131166073;

    public static final int selected_calendar_layout_height = 2131166074;

    public static final int selected_calendar_layout_keyline = 2131166075;

    public static final int selected_date_day_size = 2131166076;

    public static final int selected_date_month_size = 2131166077;

    public static final int selected_date_year_size = 2131166078;

    public static final int separator_padding = 2131166079;

    public static final int single_padding = 2131166080;

    public static final int sku_details_row_description_text_size = 2131166081;

    public static final int sku_details_row_header_height = 2131166082;

    public static final int sku_details_row_height = 2131166083;

    public static final int sku_details_row_padding = 2131166084;

    public static final int sku_details_row_text_size = 2131166085;

    public static final int standard_parent_padding = 2131166093;

    public static final int status_bar_height = 2131166094;

    public static final int text_size_display_3 = 2131166099;

    public static final int time_font = 2131166100;

    public static final int time_label_size = 2131166101;

    public static final int time_picker_pad_height = 2131166102;

    public static final int title_margin = 2131166103;

    public static final int toolbar_elevation = 2131166104;

    public static final int year_label_height = 2131166113;

    public static final int year_label_selected_text_size = 2131166114;

    public static final int year_label_text_size = 2131166115;
  }

  public static final class drawable {
    private drawable() {}

    public static final int abbreviations_24dp = 2131230779;

    public static final int abbreviations_ditone = 2131230780;

    public static final int account_24dp = 2131230781;

    public static final int about_24dp = 2131230860;

    public static final int add_24dp = 2131230861;

    public static final int adpc_ditone = 2131230865;

    public static final int android_logo = 2131230866;

    public static final int app_bg = 2131230867;

    public static final int app_search_icon = 2131230868;

    public static final int appgradientbg = 2131230869;

    public static final int apple_logo = 2131230870;

    public static final int arrow_right_24dp = 2131230871;

    public static final int articles_24dp = 2131230872;

    public static final int articles_ditone = 2131230873;

    public static final int autocad_24dp = 2131230874;

    public static final int autocad_ditone = 2131230875;

    public static final int autocad_gallery_icon = 2131230876;

    public static final int autocad_launcher_icon_round = 2131230877;

    public static final int autocad_launcher_icon_square = 2131230878;

    public static final int autocad_splash_app_name = 2131230879;

    public static final int autocad_splash_screen_app_icon = 2131230880;

    public static final int autocad_splash_screen_avd = 2131230881;

    public static final int back_24dp = 2131230884;

    public static final int back_white = 2131230885;

    public static final int backrepeat = 2131230886;

    public static final int baseline_access_time_filled_24 = 2131230887;

    public static final int baseline_edit_calendar_24 = 2131230888;

    public static final int bfd_ditone = 2131230889;

    public static final int bhawaniaai_gallery_icon = 2131230890;

    public static final int blc_ditone = 2131230891;

    public static final int blender_gallery_icon = 2131230892;

    public static final int blog_24dp = 2131230893;

    public static final int blog_color = 2131230894;

    public static final int blog_ditone = 2131230895;

    public static final int blog_drawer = 2131230896;

    public static final int blog_white = 2131230897;

    public static final int box_border = 2131230898;

    public static final int box_border_accent = 2131230899;

    public static final int box_border_accent_10dp = 2131230900;

    public static final int box_border_accent_1dp = 2131230901;

    public static final int box_border_calculators = 2131230902;

    public static final int box_border_dark = 2131230903;

    public static final int box_border_dark_1dp = 2131230904;

    public static final int box_border_gray_1dp = 2131230905;

    public static final int box_border_light = 2131230906;

    public static final int box_border_light_1dp = 2131230907;

    public static final int box_border_thick = 2131230908;

    public static final int box_border_thick_white = 2131230909;

    public static final int box_border_white = 2131230910;

    public static final int box_border_white_10dp = 2131230911;

    public static final int box_border_white_1dp = 2131230912;

    public static final int breadcrumbs_24dp = 2131230913;

    public static final int bric_ditone = 2131230914;

    public static final int browser_24dp = 2131230915;

    public static final int bssapp_gallery_icon = 2131230916;

    public static final int buffering_48dp = 2131230926;

    public static final int button_gradient = 2131230927;

    public static final int buy_24dp = 2131230928;

    public static final int buy_ditone = 2131230929;

    public static final int buy_drawer = 2131230930;

    public static final int buy_white = 2131230931;

    public static final int bwtc_ditone = 2131230932;

    public static final int calculator_24dp = 2131230933;

    public static final int calculator_ditone = 2131230934;

    public static final int calculator_drawer = 2131230935;

    public static final int calculator_lcd_edge = 2131230936;

    public static final int calculator_lcd_edge_thin = 2131230937;

    public static final int calculator_white = 2131230938;

    public static final int calculators_tablet_bg = 2131230939;

    public static final int calendar_24dp = 2131230940;

    public static final int calendar_next_blue_24dp = 2131230941;

    public static final int calendar_previous_blue_24dp = 2131230942;

    public static final int caltop_gradient = 2131230943;

    public static final int cancel_24dp = 2131230944;

    public static final int ceapp_gallery_icon = 2131230945;

    public static final int check_mark_24dp = 2131230946;

    public static final int checklists_24dp = 2131230947;

    public static final int checklists_ditone = 2131230948;

    public static final int chsapp_gallery_icon = 2131230949;

    public static final int close_24dp = 2131230950;

    public static final int close_white = 2131230951;

    public static final int collapsed_24dp = 2131230953;

    public static final int comment_24dp = 2131230954;

    public static final int comment_white = 2131230955;

    public static final int completed_tasks_24dp = 2131230977;

    public static final int database_24dp = 2131230978;

    public static final int database_ditone = 2131230979;

    public static final int database_drawer = 2131230980;

    public static final int database_error = 2131230981;

    public static final int database_error_avd = 2131230982;

    public static final int database_white = 2131230983;

    public static final int default_profile = 2131230984;

    public static final int delete_24dp = 2131230985;

    public static final int dictionary_24dp = 2131230991;

    public static final int dictionary_ditone = 2131230992;

    public static final int done_fab_24dp = 2131230993;

    public static final int downloading_image = 2131230994;

    public static final int drafting_gallery_icon = 2131230995;

    public static final int drawer_header_gradient = 2131230996;

    public static final int drop_down_arrow = 2131230997;

    public static final int dummy_icon = 2131230998;

    public static final int easycalling_gallery_icon = 2131230999;

    public static final int ecc_ditone = 2131231000;

    public static final int electrode_24dp = 2131231001;

    public static final int electrode_ditone = 2131231002;

    public static final int email_24dp = 2131231003;

    public static final int error_24dp = 2131231004;

    public static final int fab_add = 2131231005;

    public static final int fab_delete = 2131231006;

    public static final int fab_search = 2131231007;

    public static final int fab_share = 2131231008;

    public static final int facebook = 2131231009;

    public static final int facebook_group_24dp = 2131231010;

    public static final int facebook_group_color = 2131231011;

    public static final int facebook_group_ditone = 2131231012;

    public static final int facebook_group_drawer = 2131231013;

    public static final int facebook_page_24dp = 2131231014;

    public static final int facebook_page_color = 2131231015;

    public static final int facebook_page_ditone = 2131231016;

    public static final int facebook_page_drawer = 2131231017;

    public static final int facebook_page_white = 2131231018;

    public static final int fc_bordered_ripple = 2131231019;

    public static final int fc_bordered_ripple_drawer = 2131231020;

    public static final int fc_borderless_ripple = 2131231021;

    public static final int fd_ditone = 2131231022;

    public static final int feedback_24dp = 2131231023;

    public static final int feedback_ditone = 2131231024;

    public static final int feedback_drawer = 2131231025;

    public static final int fitters_calculator_dialog_bg_round = 2131231026;

    public static final int forms_dialog_bg_round = 2131231027;

    public static final int front_header = 2131231028;

    public static final int front_page_blank = 2131231029;

    public static final int fxcal_24dp = 2131231030;

    public static final int fxcal_ditone = 2131231031;

    public static final int ganapati_aarti_gallery_icon = 2131231032;

    public static final int ganapati_icon = 2131231033;

    public static final int ganapati_icon_animation = 2131231034;

    public static final int ganapati_icon_animation_1 = 2131231035;

    public static final int ganapati_icon_animation_2 = 2131231036;

    public static final int ganapati_icon_animation_3 = 2131231037;

    public static final int ganapati_icon_animation_4 = 2131231038;

    public static final int ganapati_icon_animation_5 = 2131231039;

    public static final int ganapati_icon_down = 2131231040;

    public static final int ganapati_icon_up = 2131231041;

    public static final int gas_bottom_image = 2131231042;

    public static final int gasapp_launcher_icon = 2131231043;

    public static final int gasapp_launcher_icon_background = 2131231044;

    public static final int gasapp_launcher_icon_foreground = 2131231045;

    public static final int gasapp_launcher_icon_monochrome = 2131231046;

    public static final int gasapp_notification_icon = 2131231047;

    public static final int gasapp_splash_screen_app_icon = 2131231048;

    public static final int gasapp_splash_screen_app_icon_avd = 2131231049;

    public static final int google_play_store = 2131231050;

    public static final int help_24dp = 2131231053;

    public static final int help_drawer = 2131231054;

    public static final int help_white = 2131231055;

    public static final int hwvc_ditone = 2131231056;

    public static final int ic_launcher_avd = 2131231069;

    public static final int ic_launcher_avd_start = 2131231070;

    public static final int ic_launcher_background = 2131231071;

    public static final int ic_launcher_foreground = 2131231072;

    public static final int img_border = 2131231083;

    public static final int inbox_drawer = 2131231084;

    public static final int inbox_white = 2131231085;

    public static final int instagram_24dp = 2131231087;

    public static final int instagram_color = 2131231088;

    public static final int instagram_ditone = 2131231089;

    public static final int insulation_24dp = 2131231090;

    public static final int insulation_ditone = 2131231091;

    public static final int iss_launcher_icon = 2131231092;

    public static final int iss_notification_icon = 2131231093;

    public static final int issapp_gallery_icon = 2131231094;

    public static final int itc_ditone = 2131231095;

    public static final int lbd_ditone = 2131231096;

    public static final int lcd_gradient = 2131231097;

    public static final int left_arrow_24dp = 2131231098;

    public static final int left_arrow_drawer = 2131231099;

    public static final int left_arrow_white = 2131231100;

    public static final int linkedin_24dp = 2131231101;

    public static final int linkedin_color = 2131231102;

    public static final int linkedin_ditone = 2131231103;

    public static final int list_drawer = 2131231104;

    public static final int list_white = 2131231105;

    public static final int lists_24dp = 2131231106;

    public static final int loading_animation = 2131231107;

    public static final int login_24dp = 2131231108;

    public static final int login_drawer = 2131231109;

    public static final int login_white = 2131231110;

    public static final int logout_24dp = 2131231111;

    public static final int logout_drawer = 2131231112;

    public static final int logout_white = 2131231113;

    public static final int mail_24dp = 2131231125;

    public static final int microstation_24dp = 2131231136;

    public static final int microstation_ditone = 2131231137;

    public static final int more_24dp = 2131231138;

    public static final int more_apps_24dp = 2131231139;

    public static final int more_apps_ditone = 2131231140;

    public static final int more_apps_drawer = 2131231141;

    public static final int more_drawer = 2131231142;

    public static final int more_white = 2131231143;

    public static final int ms_excel_24dp = 2131231144;

    public static final int ms_excel_ditone = 2131231145;

    public static final int ms_onenote_24dp = 2131231146;

    public static final int ms_onenote_ditone = 2131231147;

    public static final int ms_outlook_24dp = 2131231148;

    public static final int ms_outlook_ditone = 2131231149;

    public static final int ms_powerpoint_24dp = 2131231150;

    public static final int ms_powerpoint_ditone = 2131231151;

    public static final int ms_word_24dp = 2131231152;

    public static final int ms_word_ditone = 2131231153;

    public static final int mssfd_ditone = 2131231154;

    public static final int no_internet = 2131231193;

    public static final int notes_24dp = 2131231194;

    public static final int oops = 2131231210;

    public static final int oval_text_view_bg = 2131231211;

    public static final int paid_feature = 2131231212;

    public static final int pbcapp_gallery_icon = 2131231213;

    public static final int pcapp_gallery_icon = 2131231214;

    public static final int pdapp_gallery_icon = 2131231215;

    public static final int pdms_24dp = 2131231216;

    public static final int pdms_ditone = 2131231217;

    public static final int peapp_gallery_icon = 2131231218;

    public static final int peapp_splash_screen_app_icon_avd = 2131231219;

    public static final int pfapp_gallery_icon = 2131231220;

    public static final int pfapp_launcher_icon_monochrome = 2131231221;

    public static final int pfapp_notification_icon = 2131231222;

    public static final int pfapp_splash_screen_app_icon_avd = 2131231223;

    public static final int photo_download_error = 2131231224;

    public static final int photos_24dp = 2131231225;

    public static final int photos_ditone = 2131231226;

    public static final int pipedim_24dp = 2131231227;

    public static final int pipedim_ditone = 2131231228;

    public static final int pipes_ditone = 2131231229;

    public static final int piping_color_codes_body = 2131231230;

    public static final int piping_color_codes_first_color = 2131231231;

    public static final int piping_color_codes_second_color = 2131231232;

    public static final int piping_color_codes_section = 2131231233;

    public static final int piping_color_codes_support = 2131231234;

    public static final int pptapp_splash_app_name = 2131231235;

    public static final int pqc_ditone = 2131231236;

    public static final int preheat_24dp = 2131231238;

    public static final int preheat_ditone = 2131231239;

    public static final int premium_feature_36dp = 2131231240;

    public static final int premium_feature_badge = 2131231241;

    public static final int print_24dp = 2131231242;

    public static final int pro_24dp = 2131231243;

    public static final int pro_crown = 2131231244;

    public static final int pro_ditone = 2131231245;

    public static final int pro_drawer = 2131231246;

    public static final int progress_bar_circle = 2131231247;

    public static final int progress_circle_icon = 2131231248;

    public static final int promo_video_24dp = 2131231249;

    public static final int psc_ditone = 2131231250;

    public static final int pscapp_gallery_icon = 2131231251;

    public static final int pssc_ditone = 2131231252;

    public static final int ptcapp_gallery_icon = 2131231253;

    public static final int pwtc_ditone = 2131231254;

    public static final int qa_24dp = 2131231255;

    public static final int qa_ditone = 2131231256;

    public static final int quick_dimensions_24dp = 2131231257;

    public static final int quick_dimensions_ditone = 2131231258;

    public static final int rate_24dp = 2131231259;

    public static final int rate_ditone = 2131231260;

    public static final int rate_drawer = 2131231261;

    public static final int right_arrow_24dp = 2131231262;

    public static final int roc_ditone = 2131231263;

    public static final int rounded_box_border_chat_send = 2131231264;

    public static final int rounded_box_border_dark_1dp = 2131231265;

    public static final int rounded_box_border_dark_4dp = 2131231266;

    public static final int rounded_box_border_white_bg = 2131231267;

    public static final int rounded_box_border_youtube = 2131231268;

    public static final int save_24dp = 2131231270;

    public static final int search_24dp = 2131231271;

    public static final int search_drawer = 2131231272;

    public static final int search_white = 2131231273;

    public static final int send_24dp = 2131231274;

    public static final int send_drawer = 2131231275;

    public static final int send_white = 2131231276;

    public static final int settings_24dp = 2131231277;

    public static final int settings_ditone = 2131231278;

    public static final int settings_drawer = 2131231279;

    public static final int settings_white = 2131231280;

    public static final int share_24dp = 2131231281;

    public static final int share_ditone = 2131231282;

    public static final int share_drawer = 2131231283;

    public static final int share_white = 2131231284;

    public static final int shortcuts_24dp = 2131231285;

    public static final int shortcuts_ditone = 2131231286;

    public static final int simple_calculator_24dp = 2131231287;

    public static final int social_24dp = 2131231288;

    public static final int spinner_background = 2131231289;

    public static final int splash_screen_app_icon = 2131231290;

    public static final int square_bars_drawer = 2131231291;

    public static final int star_24_red = 2131231292;

    public static final int star_24dp = 2131231293;

    public static final int star_checked_24dp = 2131231294;

    public static final int star_unchecked_24dp = 2131231295;

    public static final int obtato_list_divider = 2131231296;

    public static final int survesoft_brand_name = 2131231297;

    public static final int swap_24dp = 2131231298;

    public static final int swfd_ditone = 2131231299;

    public static final int symbols_24dp = 2131231300;

    public static final int symbols_ditone = 2131231301;

    public static final int tables_24dp = 2131231302;

    public static final int tables_ditone = 2131231303;

    public static final int tancal_24dp = 2131231304;

    public static final int tancal_ditone = 2131231305;

    public static final int tancal_drawer = 2131231306;

    public static final int tancal_white = 2131231307;

    public static final int tasks_24dp = 2131231308;

    public static final int tasks_ditone = 2131231309;

    public static final int tasks_drawer = 2131231310;

    public static final int tasks_white = 2131231311;

    public static final int tfd_ditone = 2131231313;

    public static final int th_default1 = 2131231314;

    public static final int th_default2 = 2131231315;

    public static final int th_default3 = 2131231316;

    public static final int th_default4 = 2131231317;

    public static final int th_default5 = 2131231318;

    public static final int thank_you_gif = 2131231319;

    public static final int thumb_download_error = 2131231320;

    public static final int time_24dp = 2131231321;

    public static final int tip_24dp = 2131231322;

    public static final int tip_ditone = 2131231323;

    public static final int tip_drawer = 2131231324;

    public static final int toolbar_gradient = 2131231325;

    public static final int tumblr_color = 2131231328;

    public static final int twitter_24dp = 2131231329;

    public static final int twitter_color = 2131231330;

    public static final int twitter_ditone = 2131231331;

    public static final int unitsconv_24dp = 2131231332;

    public static final int unitsconv_ditone = 2131231333;

    public static final int unitsconv_drawer = 2131231334;

    public static final int update_24dp = 2131231335;

    public static final int ussapp_gallery_icon = 2131231336;

    public static final int vd_ditone = 2131231337;

    public static final int videos_24dp = 2131231338;

    public static final int videos_ditone = 2131231339;

    public static final int weblink_24dp = 2131231340;

    public static final int weight_ditone = 2131231341;

    public static final int welding_24dp = 2131231342;

    public static final int welding_ditone = 2131231343;

    public static final int youtube_24dp = 2131231344;

    public static final int youtube_color = 2131231345;

    public static final int youtube_ditone = 2131231346;

    public static final int youtube_drawer = 2131231347;

    public static final int youtube_video = 2131231348;
  }

  public static final class font {
    private font() {}

    public static final int dos_font = 2131296256;
  }

  public static final class id {
    private id() {}

    public static final int URL_ID = 2131361806;

    public static final int acView = 2131361807;

    public static final int activityContent = 2131361864;

    public static final int activityContentLL = 2131361865;

    public static final int activity_root_layout = 2131361867;

    public static final int adView = 2131361868;

    public static final int addView = 2131361870;

    public static final int addminute = 2131361871;

    public static final int am_view = 2131361879;

    public static final int ampm_section = 2131361880;

    public static final int ampm_view = 2131361881;

    public static final int appsButton = 2131361888;

    public static final int article_of_the_day = 2131361890;

    public static final int article_of_the_day_parent_view = 2131361891;

    public static final int article_title = 2131361892;

    public static final int article_title_parent = 2131361893;

    public static final int backSpaceView = 2131361900;

    public static final int bannerAdContainer = 2131361901;

    public static final int button = 2131361924;

    public static final int buyButton = 2131361926;

    public static final int buyOrSeeView = 2131361927;

    public static final int buyProButton = 2131361928;

    public static final int calendar_date_display = 2131361930;

    public static final int calendar_grid = 2131361931;

    public static final int calendar_header = 2131361932;

    public static final int calendar_next_button = 2131361933;

    public static final int calendar_prev_button = 2131361934;

    public static final int cancelButton = 2131361936;

    public static final int cancel_button = 2131361938;

    public static final int ceView = 2131361942;

    public static final int completed_tasks_header = 2131361963;

    public static final int completed_tasks_list = 2131361964;

    public static final int container = 2131361971;

    public static final int darkMenuBar = 2131361985;

    public static final int data_button_bar_parent = 2131361986;

    public static final int databaseErrorAnimationView = 2131361987;

    public static final int date_picker_view = 2131361990;

    public static final int dayselect = 2131361991;

    public static final int detailView = 2131362005;

    public static final int dimensionView = 2131362007;

    public static final int dimensions_layout = 2131362009;

    public static final int divideView = 2131362016;

    public static final int dotView = 2131362017;

    public static final int drawer_header_image = 2131362026;

    public static final int drawer_header_view = 2131362027;

    public static final int drawer_item_icon = 2131362028;

    public static final int drawer_item_title = 2131362029;

    public static final int drawer_layout = 2131362030;

    public static final int drawer_profile_image = 2131362031;

    public static final int drawer_recycler_view = 2131362032;

    public static final int drawer_row_parent = 2131362033;

    public static final int drawer_subtitle_view = 2131362034;

    public static final int drawer_title_parent = 2131362035;

    public static final int drawer_title_view = 2131362036;

    public static final int drawer_username_view = 2131362037;

    public static final int due_date = 2131362039;

    public static final int due_date_view = 2131362040;

    public static final int due_time_view = 2131362041;

    public static final int eightView = 2131362049;

    public static final int emailButton = 2131362052;

    public static final int email_entry_view = 2131362053;

    public static final int email_label_view = 2131362054;

    public static final int end = 2131362056;

    public static final int end_image_view = 2131362058;

    public static final int equalToView = 2131362062;

    public static final int errorView = 2131362063;

    public static final int error_title_view = 2131362064;

    public static final int error_view = 2131362065;

    public static final int error_view_parent = 2131362066;

    public static final int exitView = 2131362069;

    public static final int exit_app_button = 2131362070;

    public static final int facebookGroupButton = 2131362073;

    public static final int facebookPageButton = 2131362074;

    public static final int fallback_email = 2131362076;

    public static final int fctph01 = 2131362077;

    public static final int fctph02 = 2131362078;

    public static final int fctph03 = 2131362079;

    public static final int fctph04 = 2131362080;

    public static final int fctph05 = 2131362081;

    public static final int fctph06 = 2131362082;

    public static final int fctph07 = 2131362083;

    public static final int fctph08 = 2131362084;

    public static final int fctph09 = 2131362085;

    public static final int fctph10 = 2131362086;

    public static final int fctph11 = 2131362087;

    public static final int fctph12 = 2131362088;

    public static final int fctpm00 = 2131362089;

    public static final int fctpm05 = 2131362090;

    public static final int fctpm10 = 2131362091;

    public static final int fctpm15 = 2131362092;

    public static final int fctpm20 = 2131362093;

    public static final int fctpm25 = 2131362094;

    public static final int fctpm30 = 2131362095;

    public static final int fctpm35 = 2131362096;

    public static final int fctpm40 = 2131362097;

    public static final int fctpm45 = 2131362098;

    public static final int fctpm50 = 2131362099;

    public static final int fctpm55 = 2131362100;

    public static final int feedbackButton = 2131362101;

    public static final int feedback_Send = 2131362102;

    public static final int feedback_button = 2131362103;

    public static final int feedback_entry_view = 2131362104;

    public static final int firstSpinner = 2131362109;

    public static final int fittingView = 2131362115;

    public static final int fiveView = 2131362116;

    public static final int fourView = 2131362121;

    public static final int fromUnit = 2131362123;

    public static final int fromValue = 2131362124;

    public static final int front_grid_item_box = 2131362125;

    public static final int front_grid_item_icon = 2131362126;

    public static final int front_grid_item_title = 2131362127;

    public static final int front_profile_image = 2131362128;

    public static final int gridDayText = 2131362137;

    public static final int header_image_view = 2131362141;

    public static final int hour_pad = 2131362151;

    public static final int inchButton = 2131362166;

    public static final int infowebview = 2131362171;

    public static final int inputView = 2131362172;

    public static final int instagramButton = 2131362174;

    public static final int iv_NavIcon = 2131362186;

    public static final int keyboardView = 2131362189;

    public static final int left_bar = 2131362195;

    public static final int left_image = 2131362196;

    public static final int linkedinButton = 2131362202;

    public static final int loadingChatTextView = 2131362205;

    public static final int locate_app_button = 2131362207;

    public static final int mainGridView = 2131362210;

    public static final int mask = 2131362212;

    public static final int memoryAddView = 2131362239;

    public static final int memoryRecallView = 2131362240;

    public static final int menu_item_apps = 2131362241;

    public static final int menu_item_rate = 2131362242;

    public static final int menu_item_share = 2131362243;

    public static final int messageView = 2131362245;

    public static final int message_text_view = 2131362247;

    public static final int minute_pad = 2131362251;

    public static final int mmButton = 2131362252;

    public static final int multiplyView = 2131362286;

    public static final int name_entry_view = 2131362287;

    public static final int name_label_view = 2131362288;

    public static final int nested_scrollview = 2131362296;

    public static final int new_task_button = 2131362300;

    public static final int nineView = 2131362301;

    public static final int no_records_found = 2131362304;

    public static final int note_entry_view = 2131362308;

    public static final int okButton = 2131362316;

    public static final int ok_button = 2131362317;

    public static final int oneView = 2131362322;

    public static final int oval_text_view = 2131362339;

    public static final int pending_tasks_list = 2131362351;

    public static final int pm_view = 2131362355;

    public static final int printButton = 2131362364;

    public static final int pro_crown = 2131362365;

    public static final int progressAnimationView = 2131362366;

    public static final int progressBar = 2131362367;

    public static final int progressView = 2131362368;

    public static final int progress_circle = 2131362369;

    public static final int rateButton = 2131362373;

    public static final int reduceminute = 2131362377;

    public static final int remoteMessageView = 2131362378;

    public static final int resultLine1 = 2131362380;

    public static final int resultLine2 = 2131362381;

    public static final int resultLine3 = 2131362382;

    public static final int resultView = 2131362383;

    public static final int row_container = 2131362391;

    public static final int save_task_button = 2131362396;

    public static final int searchButton = 2131362405;

    public static final int searchView = 2131362406;

    public static final int secondSpinner = 2131362417;

    public static final int setdate = 2131362424;

    public static final int sevenView = 2131362425;

    public static final int shareButton = 2131362426;

    public static final int simpleCalculatorButton = 2131362433;

    public static final int singleSpinner = 2131362435;

    public static final int sixView = 2131362436;

    public static final int standardView = 2131362459;

    public static final int starred = 2131362460;

    public static final int start = 2131362461;

    public static final int start_aarti = 2131362465;

    public static final int start_image_view = 2131362466;

    public static final int static_header_image_view = 2131362469;

    public static final int subject_view = 2131362473;

    public static final int subtitle1 = 2131362476;

    public static final int subtitle2 = 2131362477;

    public static final int subtractView = 2131362478;

    public static final int success_view = 2131362479;

    public static final int taskManagerButton = 2131362496;

    public static final int task_delete = 2131362497;

    public static final int task_details_linear_layout = 2131362498;

    public static final int task_note = 2131362499;

    public static final int task_title = 2131362500;

    public static final int task_title_view = 2131362501;

    public static final int textView = 2131362510;

    public static final int threeView = 2131362521;

    public static final int time_hour_view = 2131362523;

    public static final int time_minute_view = 2131362524;

    public static final int time_picker_view = 2131362525;

    public static final int titleView = 2131362528;

    public static final int title_list_view = 2131362529;

    public static final int title_view = 2131362531;

    public static final int title_view_parent = 2131362532;

    public static final int toUnit = 2131362533;

    public static final int toolBar = 2131362535;

    public static final int topDate = 2131362537;

    public static final int topDay = 2131362538;

    public static final int tv_NavTitle = 2131362552;

    public static final int twitterButton = 2131362553;

    public static final int twoView = 2131362554;

    public static final int type_icon = 2131362555;

    public static final int unableToShowView = 2131362556;

    public static final int unitCategories = 2131362559;

    public static final int unitSelector = 2131362560;

    public static final int updateView = 2131362563;

    public static final int wait_view = 2131362575;

    public static final int watchVideoButton = 2131362576;

    public static final int webview = 2131362577;

    public static final int youtubeButton = 2131362589;

    public static final int zeroView = 2131362590;
  }

  public static final class layout {
    private layout() {}

    public static final int dialog_calculator_result = 2131558451;

    public static final int dialog_date_picker_layout = 2131558452;

    public static final int dialog_double_spinner_layout = 2131558453;

    public static final int dialog_please_wait_alert = 2131558454;

    public static final int dialog_single_spinner_layout = 2131558455;

    public static final int dialog_time_picker_layout = 2131558456;

    public static final int fc_buy_or_watch_layout = 2131558458;

    public static final int fc_buy_pro_layout = 2131558459;

    public static final int fc_calendar_day = 2131558460;

    public static final int fc_database_error_layout = 2131558461;

    public static final int fc_drawer_item_layout = 2131558462;

    public static final int fc_feedback_fragment = 2131558463;

    public static final int fc_front_grid_box_item = 2131558464;

    public static final int fc_main_activity_layout = 2131558465;

    public static final int fc_main_icici_fragment = 2131558466;

    public static final int fc_pro_feature_internet_webview = 2131558467;

    public static final int fc_row_drawer_item = 2131558468;

    public static final int fc_row_drawer_separator = 2131558469;

    public static final int fc_search_list_row = 2131558470;

    public static final int fc_search_result_layout = 2131558471;

    public static final int fc_simple_calculator_layout = 2131558472;

    public static final int fc_simple_spinner_item = 2131558473;

    public static final int fc_site_search_box_layout = 2131558474;

    public static final int fc_tasks_add_edit_layout = 2131558475;

    public static final int fc_tasks_recyclerview_layout = 2131558476;

    public static final int fc_tasks_row = 2131558477;

    public static final int fc_units_converter_layout = 2131558478;

    public static final int fc_webview_internet_layout = 2131558479;

    public static final int fc_webview_local_layout = 2131558480;

    public static final int fc_webview_string_print_email = 2131558481;

    public static final int fcview_article_of_the_day_layout = 2131558482;

    public static final int fcview_dark_menu_bar_layout = 2131558483;

    public static final int fcview_date_picker = 2131558484;

    public static final int fcview_oval_text_view = 2131558485;

    public static final int fcview_progress_view = 2131558486;

    public static final int fcview_set_data_button_bar = 2131558487;

    public static final int fcview_share_comment_bar = 2131558488;

    public static final int fcview_time_picker = 2131558489;

    public static final int main_fragment_layout = 2131558499;

    public static final int simple_calculator_layout = 2131558583;
  }

  public static final class menu {
    private menu() {}

    public static final int free_menu = 2131689472;

    public static final int paid_menu = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;
  }

  public static final class raw {
    private raw() {}

    public static final int notification = 2131886082;
  }

  public static final class string {
    private string() {}

    public static final int No = 2131951616;

    public static final int Yes = 2131951617;

    public static final int account_deleted_toast = 2131951645;

    public static final int account_not_deleted_toast = 2131951646;

    public static final int accountexists = 2131951647;

    public static final int admob_app_id = 2131951648;

    public static final int admob_banner_ad_id = 2131951649;

    public static final int admob_banner_ad_test_id = 2131951650;

    public static final int admob_interstitial_ad_id = 2131951651;

    public static final int admob_interstitial_ad_test_id = 2131951652;

    public static final int admob_rewarded_ad_id = 2131951653;

    public static final int again_press_back_button = 2131951654;

    public static final int alreadylogged = 2131951655;

    public static final int ampm_circle_radius_multiplier = 2131951656;

    public static final int app_name = 2131951658;

    public static final int buy = 2131951666;

    public static final int calculate = 2131951667;

    public static final int cancel = 2131951675;

    public static final int cantdoneededpermission = 2131951676;

    public static final int checkthis = 2131951681;

    public static final int checkthisonlinearticle = 2131951682;

    public static final int circle_radius_multiplier = 2131951683;

    public static final int circle_radius_multiplier_24HourMode = 2131951684;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951688;

    public static final int comments = 2131951689;

    public static final int couldnotsendfeedback = 2131951710;

    public static final int database_error_message = 2131951711;

    public static final int default_web_client_id = 2131951714;

    public static final int devicetype = 2131951715;

    public static final int downloadthis = 2131951716;

    public static final int drawer_sub_heading = 2131951717;

    public static final int email = 2131951719;

    public static final int emailpro = 2131951720;

    public static final int enterinputvalue = 2131951721;

    public static final int fallbackemail = 2131951731;

    public static final int feedback = 2131951733;

    public static final int feedbackbuttontext = 2131951734;

    public static final int feedbacksuggestions = 2131951735;

    public static final int firebase_database_url = 2131951736;

    public static final int free_package_name = 2131951737;

    public static final int gcm_defaultSenderId = 2131951738;

    public static final int google_api_key = 2131951739;

    public static final int google_app_id = 2131951740;

    public static final int google_crash_reporting_api_key = 2131951741;

    public static final int google_storage_bucket = 2131951742;

    public static final int googlesignin = 2131951743;

    public static final int internetconnectionrequiredforarticle = 2131951748;

    public static final int invalidemail = 2131951749;

    public static final int invalidfeedback = 2131951750;

    public static final int invalidname = 2131951751;

    public static final int loading = 2131951753;

    public static final int loadingchat = 2131951754;

    public static final int loggedinwithgoogle = 2131951755;

    public static final int loggedout = 2131951756;

    public static final int loginerror = 2131951757;

    public static final int menu_buy = 2131951852;

    public static final int menu_calculator = 2131951853;

    public static final int menu_chat = 2131951854;

    public static final int menu_delete_account = 2131951855;

    public static final int menu_feedback = 2131951856;

    public static final int menu_inbox = 2131951857;

    public static final int menu_login = 2131951858;

    public static final int menu_logout = 2131951859;

    public static final int menu_more_apps = 2131951860;

    public static final int menu_rate = 2131951861;

    public static final int menu_share = 2131951862;

    public static final int menu_tasks = 2131951863;

    public static final int message = 2131951864;

    public static final int multipliernotfound = 2131951929;

    public static final int name = 2131951930;

    public static final int no_internet_connection = 2131951935;

    public static final int notes = 2131951938;

    public static final int numbers_radius_multiplier_inner = 2131951942;

    public static final int numbers_radius_multiplier_normal = 2131951943;

    public static final int numbers_radius_multiplier_outer = 2131951944;

    public static final int ok = 2131951953;

    public static final int paid_package_name = 2131951954;

    public static final int pleasebuypro = 2131951960;

    public static final int printpro = 2131951962;

    public static final int profeature = 2131951963;

    public static final int profeaturemessage = 2131951964;

    public static final int project_id = 2131951965;

    public static final int selection_radius_multiplier = 2131951980;

    public static final int send = 2131951981;

    public static final int sharebuttontext = 2131951982;

    public static final int sharethis = 2131951983;

    public static final int sharethisapp = 2131951984;

    public static final int sharethisarticle = 2131951985;

    public static final int sharethisinfotool = 2131951986;

    public static final int subject = 2131951993;

    public static final int text_size_multiplier_inner = 2131951998;

    public static final int text_size_multiplier_normal = 2131951999;

    public static final int text_size_multiplier_outer = 2131952000;

    public static final int thankyou = 2131952001;

    public static final int thankyouforfeedback = 2131952002;

    public static final int thankyoupermissionnowshare = 2131952003;

    public static final int timepicker_style_default = 2131952004;

    public static final int timepicker_style_title = 2131952005;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogAnimationStyle = 2132017154;

    public static final int AppTheme = 2132017164;

    public static final int CardViewStyle = 2132017452;

    public static final int CustomActionBar = 2132017453;

    public static final int Dialog = 2132017454;

    public static final int DrawerArrowStyle = 2132017456;

    public static final int FCMaterial3ButtonStyle = 2132017457;

    public static final int FullScreenTheme = 2132017475;

    public static final int MyAlertDialogTheme = 2132017496;

    public static final int MySnackbar = 2132017497;

    public static final int PopupMenuStyle = 2132017512;

    public static final int RobotoButtonStyle = 2132017544;

    public static final int RobotoEditTextStyle = 2132017545;

    public static final int RobotoListItemTitle = 2132017546;

    public static final int RobotoMaterial3ButtonStyle = 2132017547;

    public static final int RobotoPageTitleStyle = 2132017548;

    public static final int RobotoPrimaryTextStyle = 2132017549;

    public static final int RobotoRadioButtonStyle = 2132017550;

    public static final int RobotoSecondaryTextStyle = 2132017551;

    public static final int RobotoTextViewStyle = 2132017552;

    public static final int RobotoToolbarTextViewStyle = 2132017553;

    public static final int SelectableItemBackground = 2132017571;

    public static final int SelectableItemTheme = 2132017572;

    public static final int SpinnerDialogStyle = 2132017635;

    public static final int SpinnerDropDownStyle = 2132017636;

    public static final int SpinnerStyle = 2132017637;

    public static final int Theme_App_Starting = 2132017763;

    public static final int Toolbar_TitleText = 2132017990;

    public static final int Widget_CalendarView_Custom = 2132018064;

    public static final int WindowAnimationStyle = 2132018376;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FCDataButtonBar = {
      2130969104, 2130969105, 2130969106
    };

    public static final int FCDataButtonBar_fdbb_defaultText = 0;

    public static final int FCDataButtonBar_fdbb_endImage = 1;

    public static final int FCDataButtonBar_fdbb_startImage = 2;

    public static final int[] FCDatePicker = {
      2130968967
    };

    public static final int FCDatePicker_dateFormat = 0;

    public static final int[] FCHorizontalGraphBar = {
      2130969108, 2130969109, 2130969110, 2130969111
    };

    public static final int FCHorizontalGraphBar_fhgb_barColor = 0;

    public static final int FCHorizontalGraphBar_fhgb_barThickness = 1;

    public static final int FCHorizontalGraphBar_fhgb_titlePrefix = 2;

    public static final int FCHorizontalGraphBar_fhgb_titleSuffix = 3;

    public static final int[] FCInputTextView = {
      2130969115, 2130969116, 2130969117, 2130969118
    };

    public static final int FCInputTextView_fitv_defaultInput = 0;

    public static final int FCInputTextView_fitv_hintMessage = 1;

    public static final int FCInputTextView_fitv_inputPrefix = 2;

    public static final int FCInputTextView_fitv_inputSuffix = 3;

    public static final int[] FCInputUnitsBarHorizontal = {
      2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124
    };

    public static final int FCInputUnitsBarHorizontal_fiubh_defaultInput = 0;

    public static final int FCInputUnitsBarHorizontal_fiubh_hintMessage = 1;

    public static final int FCInputUnitsBarHorizontal_fiubh_inputPrefix = 2;

    public static final int FCInputUnitsBarHorizontal_fiubh_inputSuffix = 3;

    public static final int FCInputUnitsBarHorizontal_fiubh_inputWeight = 4;

    public static final int FCInputUnitsBarHorizontal_fiubh_spinnerEntries = 5;

    public static final int[] FCInputUnitsBarVertical = {
      2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130
    };

    public static final int FCInputUnitsBarVertical_fiubv_defaultInput = 0;

    public static final int FCInputUnitsBarVertical_fiubv_hintMessage = 1;

    public static final int FCInputUnitsBarVertical_fiubv_inputPrefix = 2;

    public static final int FCInputUnitsBarVertical_fiubv_inputSuffix = 3;

    public static final int FCInputUnitsBarVertical_fiubv_inputWeight = 4;

    public static final int FCInputUnitsBarVertical_fiubv_spinnerEntries = 5;

    public static final int[] FCOvalEditView = {
      2130969094, 2130969095, 2130969096
    };

    public static final int FCOvalEditView_fcoev_endImage = 0;

    public static final int FCOvalEditView_fcoev_hint = 1;

    public static final int FCOvalEditView_fcoev_startImage = 2;

    public static final int[] FCOvalTextView = {
      2130969097
    };

    public static final int FCOvalTextView_fcovaltext = 0;

    public static final int[] FCProgressView = {
      2130969454
    };

    public static final int FCProgressView_message = 0;

    public static final int[] FCSectionHeaderCard = {
      2130969101
    };

    public static final int FCSectionHeaderCard_fcshc_header = 0;

    public static final int[] FCTitleSpinnerHorizontal = {
      2130969182, 2130969183
    };

    public static final int FCTitleSpinnerHorizontal_ftsh_spinnerEntries = 0;

    public static final int FCTitleSpinnerHorizontal_ftsh_title = 1;

    public static final int[] FCViewPipeThicknessLayout = {
      2130969098, 2130969099, 2130969100
    };

    public static final int FCViewPipeThicknessLayout_fcptl_default_thickness = 0;

    public static final int FCViewPipeThicknessLayout_fcptl_spinnerEntries = 1;

    public static final int FCViewPipeThicknessLayout_fcptl_title = 2;

    public static final int[] FCWebNotesCalculateButtonBar = {
      2130969102, 2130969103
    };

    public static final int FCWebNotesCalculateButtonBar_fcwnb_calbtntitle = 0;

    public static final int FCWebNotesCalculateButtonBar_fcwnb_webpage = 1;

    public static final int[] TwentyFourHourGridItem = {
      2130968878, 2130968885
    };

    public static final int TwentyFourHourGridItem_colorPrimaryText = 0;

    public static final int TwentyFourHourGridItem_colorSecondaryText = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int animate_scale = 2132148224;

    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148226;

    public static final int fc_drawer_scene = 2132148227;

    public static final int fc_main_activity_motion_scene = 2132148228;

    public static final int fc_main_icici_fragment_scene = 2132148229;

    public static final int preferences = 2132148233;

    public static final int provider_paths = 2132148234;

    public static final int remoteconfig = 2132148235;
  }
}
