package com.facebook.ads;

public final class R {
   public static final class attr {
      public static final int adSize = 2130837538;
      public static final int adSizes = 2130837539;
      public static final int adUnitId = 2130837540;
      public static final int fastScrollEnabled = 2130837650;
      public static final int fastScrollHorizontalThumbDrawable = 2130837651;
      public static final int fastScrollHorizontalTrackDrawable = 2130837652;
      public static final int fastScrollVerticalThumbDrawable = 2130837653;
      public static final int fastScrollVerticalTrackDrawable = 2130837654;
      public static final int font = 2130837655;
      public static final int fontProviderAuthority = 2130837657;
      public static final int fontProviderCerts = 2130837658;
      public static final int fontProviderFetchStrategy = 2130837659;
      public static final int fontProviderFetchTimeout = 2130837660;
      public static final int fontProviderPackage = 2130837661;
      public static final int fontProviderQuery = 2130837662;
      public static final int fontStyle = 2130837663;
      public static final int fontWeight = 2130837664;
      public static final int layoutManager = 2130837682;
      public static final int reverseLayout = 2130837779;
      public static final int spanCount = 2130837791;
      public static final int stackFromEnd = 2130837797;
   }

   public static final class bool {
      public static final int abc_action_bar_embed_tabs = 2130903040;
   }

   public static final class color {
      public static final int common_google_signin_btn_text_dark_default = 2130968643;
      public static final int common_google_signin_btn_text_dark_disabled = 2130968644;
      public static final int common_google_signin_btn_text_dark_focused = 2130968645;
      public static final int common_google_signin_btn_text_dark_pressed = 2130968646;
      public static final int common_google_signin_btn_text_light_default = 2130968647;
      public static final int common_google_signin_btn_text_light_disabled = 2130968648;
      public static final int common_google_signin_btn_text_light_focused = 2130968649;
      public static final int common_google_signin_btn_text_light_pressed = 2130968650;
      public static final int notification_action_color_filter = 2130968680;
      public static final int notification_icon_bg_color = 2130968681;
      public static final int notification_material_background_media_default_color = 2130968682;
      public static final int place_autocomplete_prediction_primary_text = 2130968683;
      public static final int place_autocomplete_prediction_primary_text_highlight = 2130968684;
      public static final int place_autocomplete_prediction_secondary_text = 2130968685;
      public static final int place_autocomplete_search_hint = 2130968686;
      public static final int place_autocomplete_search_text = 2130968687;
      public static final int place_autocomplete_separator = 2130968688;
      public static final int primary_text_default_material_dark = 2130968693;
      public static final int ripple_material_light = 2130968698;
      public static final int secondary_text_default_material_dark = 2130968699;
      public static final int secondary_text_default_material_light = 2130968700;
      public static final int wallet_bright_foreground_disabled_holo_light = 2130968711;
      public static final int wallet_bright_foreground_holo_dark = 2130968712;
      public static final int wallet_bright_foreground_holo_light = 2130968713;
      public static final int wallet_dim_foreground_disabled_holo_dark = 2130968714;
      public static final int wallet_dim_foreground_holo_dark = 2130968715;
      public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2130968716;
      public static final int wallet_dim_foreground_inverse_holo_dark = 2130968717;
      public static final int wallet_highlighted_text_holo_dark = 2130968718;
      public static final int wallet_highlighted_text_holo_light = 2130968719;
      public static final int wallet_hint_foreground_holo_dark = 2130968720;
      public static final int wallet_hint_foreground_holo_light = 2130968721;
      public static final int wallet_holo_blue_light = 2130968722;
      public static final int wallet_link_text_light = 2130968723;
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131034221;
      public static final int compat_button_inset_vertical_material = 2131034222;
      public static final int compat_button_padding_horizontal_material = 2131034223;
      public static final int compat_button_padding_vertical_material = 2131034224;
      public static final int compat_control_corner_material = 2131034225;
      public static final int fastscroll_default_thickness = 2131034230;
      public static final int fastscroll_margin = 2131034231;
      public static final int fastscroll_minimum_range = 2131034232;
      public static final int item_touch_helper_max_drag_scroll_per_frame = 2131034240;
      public static final int item_touch_helper_swipe_escape_max_velocity = 2131034241;
      public static final int item_touch_helper_swipe_escape_velocity = 2131034242;
      public static final int notification_action_icon_size = 2131034243;
      public static final int notification_action_text_size = 2131034244;
      public static final int notification_big_circle_margin = 2131034245;
      public static final int notification_content_margin_start = 2131034246;
      public static final int notification_large_icon_height = 2131034247;
      public static final int notification_large_icon_width = 2131034248;
      public static final int notification_main_column_padding_top = 2131034249;
      public static final int notification_media_narrow_margin = 2131034250;
      public static final int notification_right_icon_size = 2131034251;
      public static final int notification_right_side_padding_top = 2131034252;
      public static final int notification_small_icon_background_padding = 2131034253;
      public static final int notification_small_icon_size_as_large = 2131034254;
      public static final int notification_subtext_size = 2131034255;
      public static final int notification_top_pad = 2131034256;
      public static final int notification_top_pad_large_text = 2131034257;
   }

   public static final class drawable {
      public static final int notification_action_background = 2131099798;
      public static final int notification_bg = 2131099799;
      public static final int notification_bg_low = 2131099800;
      public static final int notification_bg_low_normal = 2131099801;
      public static final int notification_bg_low_pressed = 2131099802;
      public static final int notification_bg_normal = 2131099803;
      public static final int notification_bg_normal_pressed = 2131099804;
      public static final int notification_icon_background = 2131099805;
      public static final int notification_template_icon_bg = 2131099806;
      public static final int notification_template_icon_low_bg = 2131099807;
      public static final int notification_tile_bg = 2131099808;
      public static final int notify_panel_notification_icon_bg = 2131099809;
   }

   public static final class id {
      public static final int action0 = 2131165190;
      public static final int action_container = 2131165198;
      public static final int action_divider = 2131165200;
      public static final int action_image = 2131165201;
      public static final int action_text = 2131165207;
      public static final int actions = 2131165208;
      public static final int async = 2131165217;
      public static final int blocking = 2131165222;
      public static final int button = 2131165227;
      public static final int cancel_action = 2131165229;
      public static final int center = 2131165231;
      public static final int chronometer = 2131165236;
      public static final int end_padder = 2131165262;
      public static final int forever = 2131165268;
      public static final int icon = 2131165272;
      public static final int icon_group = 2131165273;
      public static final int info = 2131165277;
      public static final int italic = 2131165281;
      public static final int item_touch_helper_previous_elevation = 2131165282;
      public static final int line1 = 2131165294;
      public static final int line3 = 2131165295;
      public static final int media_actions = 2131165298;
      public static final int none = 2131165315;
      public static final int normal = 2131165316;
      public static final int notification_background = 2131165317;
      public static final int notification_main_column = 2131165318;
      public static final int notification_main_column_container = 2131165319;
      public static final int radio = 2131165329;
      public static final int right_icon = 2131165333;
      public static final int right_side = 2131165334;
      public static final int standard = 2131165364;
      public static final int status_bar_latest_event_content = 2131165366;
      public static final int text = 2131165371;
      public static final int text2 = 2131165372;
      public static final int time = 2131165375;
      public static final int title = 2131165376;
      public static final int wrap_content = 2131165400;
   }

   public static final class integer {
      public static final int cancel_button_image_alpha = 2131230722;
      public static final int google_play_services_version = 2131230724;
      public static final int status_bar_notification_info_maxnum = 2131230725;
   }

   public static final class layout {
      public static final int notification_action = 2131296301;
      public static final int notification_action_tombstone = 2131296302;
      public static final int notification_media_action = 2131296303;
      public static final int notification_media_cancel_action = 2131296304;
      public static final int notification_template_big_media = 2131296305;
      public static final int notification_template_big_media_custom = 2131296306;
      public static final int notification_template_big_media_narrow = 2131296307;
      public static final int notification_template_big_media_narrow_custom = 2131296308;
      public static final int notification_template_custom_big = 2131296309;
      public static final int notification_template_icon_group = 2131296310;
      public static final int notification_template_lines_media = 2131296311;
      public static final int notification_template_media = 2131296312;
      public static final int notification_template_media_custom = 2131296313;
      public static final int notification_template_part_chronometer = 2131296314;
      public static final int notification_template_part_time = 2131296315;
   }

   public static final class raw {
      public static final int gtm_analytics = 2131492866;
   }

   public static final class string {
      public static final int common_google_play_services_unknown_issue = 2131558456;
      public static final int status_bar_notification_info_overflow = 2131558482;
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2131624186;
      public static final int TextAppearance_Compat_Notification_Info = 2131624187;
      public static final int TextAppearance_Compat_Notification_Info_Media = 2131624188;
      public static final int TextAppearance_Compat_Notification_Line2 = 2131624189;
      public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624190;
      public static final int TextAppearance_Compat_Notification_Media = 2131624191;
      public static final int TextAppearance_Compat_Notification_Time = 2131624192;
      public static final int TextAppearance_Compat_Notification_Time_Media = 2131624193;
      public static final int TextAppearance_Compat_Notification_Title = 2131624194;
      public static final int TextAppearance_Compat_Notification_Title_Media = 2131624195;
      public static final int Theme_IAPTheme = 2131624220;
      public static final int Widget_Compat_NotificationActionContainer = 2131624300;
      public static final int Widget_Compat_NotificationActionText = 2131624301;
   }

   public static final class styleable {
      public static final int[] AdsAttrs = new int[]{2130837538, 2130837539, 2130837540};
      public static final int AdsAttrs_adSize = 0;
      public static final int AdsAttrs_adSizes = 1;
      public static final int AdsAttrs_adUnitId = 2;
      public static final int[] FontFamily = new int[]{2130837657, 2130837658, 2130837659, 2130837660, 2130837661, 2130837662};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130837655, 2130837663, 2130837664};
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_font = 3;
      public static final int FontFamilyFont_fontStyle = 4;
      public static final int FontFamilyFont_fontWeight = 5;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130837650, 2130837651, 2130837652, 2130837653, 2130837654, 2130837682, 2130837779, 2130837791, 2130837797};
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
   }
}
