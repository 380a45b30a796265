package com.rensanex.fnuzrb.topon;

public final class R {
	/**
	 * Layout resource IDs, one int per layout name. Each value must equal the ID the resource table in
	 * the same APK gives that name. A mismatch makes inflation throw Resources.NotFoundException, or
	 * silently inflate a different layout. These are static final int fields set from literals, so
	 * javac copies the numbers into every class that reads them. Editing a value here changes nothing
	 * for callers compiled earlier, so rebuild them together with this class.
	 */
	public static final class layout {
		/**
		 * Worked split of a packed ID: 2131558417 is 0x7F0D0011. That is package byte 0x7F, type byte
		 * 0x0D and entry index 0x0011 = 17. Every field in this class shares the high half 0x7F0D, and
		 * new values must keep it. A number from another type, such as the menu IDs, would name a
		 * resource of a different kind.
		 */
		public static final int abc_action_bar_title_item=2131558417;
		public static final int abc_action_bar_up_container=2131558418;
		public static final int abc_action_menu_item_layout=2131558419;
		public static final int abc_action_menu_layout=2131558420;
		public static final int abc_action_mode_bar=2131558421;
		public static final int abc_action_mode_close_item_material=2131558422;
		public static final int abc_activity_chooser_view=2131558423;
		public static final int abc_activity_chooser_view_list_item=2131558424;
		public static final int abc_alert_dialog_button_bar_material=2131558425;
		public static final int abc_alert_dialog_material=2131558426;
		public static final int abc_alert_dialog_title_material=2131558427;
		public static final int abc_cascading_menu_item_layout=2131558428;
		public static final int abc_dialog_title_material=2131558429;
		public static final int abc_expanded_menu_layout=2131558430;
		public static final int abc_list_menu_item_checkbox=2131558431;
		public static final int abc_list_menu_item_icon=2131558432;
		public static final int abc_list_menu_item_layout=2131558433;
		public static final int abc_list_menu_item_radio=2131558434;
		public static final int abc_popup_menu_header_item_layout=2131558435;
		public static final int abc_popup_menu_item_layout=2131558436;
		public static final int abc_screen_content_include=2131558437;
		public static final int abc_screen_simple=2131558438;
		public static final int abc_screen_simple_overlay_action_mode=2131558439;
		public static final int abc_screen_toolbar=2131558440;
		public static final int abc_search_dropdown_item_icons_2line=2131558441;
		public static final int abc_search_view=2131558442;
		public static final int abc_select_dialog_material=2131558443;
		public static final int abc_tooltip=2131558444;
		/**
		 * Entry indices jump here from 44 (0x2C) to 64 (0x40). Indices 45 to 63 belong to the type but
		 * have no field in this class. The numbers are not contiguous, so never derive an ID by
		 * counting fields or adding an offset to a neighbour.
		 */
		public static final int anythink_bt_container=2131558464;
		public static final int anythink_cm_alertview=2131558465;
		public static final int anythink_cm_feedbackview=2131558466;
		public static final int anythink_interstitial_loading_layout=2131558467;
		public static final int anythink_more_offer_activity=2131558468;
		public static final int anythink_myoffer_banner_ad_layout_300x250=2131558469;
		public static final int anythink_myoffer_banner_ad_layout_320x50=2131558470;
		public static final int anythink_myoffer_banner_ad_layout_320x90=2131558471;
		public static final int anythink_myoffer_banner_ad_layout_728x90=2131558472;
		public static final int anythink_myoffer_banner_ad_layout_pure_picture=2131558473;
		public static final int anythink_myoffer_confirm_dialog=2131558474;
		public static final int anythink_myoffer_feedback=2131558475;
		public static final int anythink_myoffer_feedback_button=2131558476;
		public static final int anythink_myoffer_feedback_land=2131558477;
		public static final int anythink_myoffer_full_screen=2131558478;
		public static final int anythink_myoffer_guide_to_click=2131558479;
		public static final int anythink_myoffer_half_screen_empty_info=2131558480;
		public static final int anythink_myoffer_half_screen_horizontal=2131558481;
		public static final int anythink_myoffer_half_screen_vertical=2131558482;
		public static final int anythink_myoffer_include_4_element=2131558483;
		public static final int anythink_myoffer_include_4_element_mediaview=2131558484;
		public static final int anythink_myoffer_include_4_element_withbg=2131558485;
		public static final int anythink_myoffer_include_guide_to_click_view=2131558486;
		public static final int anythink_myoffer_include_splash_ad_layout_ad_label=2131558487;
		public static final int anythink_myoffer_include_splash_ad_layout_skip_area=2131558488;
		public static final int anythink_myoffer_media_ad_view=2131558489;
		/**
		 * Index 90 (2131558490) is skipped between this field and the previous one.
		 */
		public static final int anythink_myoffer_panel_view_bottom_banner=2131558491;
		public static final int anythink_myoffer_panel_view_bottom_banner_without_icon=2131558492;
		public static final int anythink_myoffer_panel_view_empty_info=2131558493;
		public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait=2131558494;
		public static final int anythink_myoffer_panel_view_endcard_landscape=2131558495;
		public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon=2131558496;
		public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon=2131558497;
		public static final int anythink_myoffer_panel_view_endcard_vertical_portrait=2131558498;
		public static final int anythink_myoffer_panel_view_full_screen_empty_info=2131558499;
		public static final int anythink_myoffer_panel_view_horizontal=2131558500;
		public static final int anythink_myoffer_panel_view_horizontal_without_icon=2131558501;
		public static final int anythink_myoffer_panel_view_vertical=2131558502;
		public static final int anythink_myoffer_panel_view_vertical_without_icon=2131558503;
		public static final int anythink_myoffer_shake_border_thumb=2131558504;
		public static final int anythink_myoffer_shake_text_hint=2131558505;
		public static final int anythink_myoffer_shake_text_hint_white=2131558506;
		public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land=2131558507;
		public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port=2131558508;
		public static final int anythink_myoffer_splash_ad_layout_single_land=2131558509;
		public static final int anythink_myoffer_splash_ad_layout_single_port=2131558510;
		public static final int anythink_myoffer_splash_shake_hint_text=2131558511;
		/**
		 * Indices 112 to 117 are skipped here, so this value is not the previous one plus one.
		 */
		public static final int anythink_playercommon_player_view=2131558518;
		public static final int anythink_privace_policy_layout=2131558519;
		public static final int anythink_reward_activity_video_templete=2131558520;
		public static final int anythink_reward_activity_video_templete_transparent=2131558521;
		public static final int anythink_reward_clickable_cta=2131558522;
		public static final int anythink_reward_end_card_layout_landscape=2131558523;
		public static final int anythink_reward_end_card_layout_portrait=2131558524;
		public static final int anythink_reward_end_card_more_offer_item=2131558525;
		public static final int anythink_reward_endcard_h5=2131558526;
		public static final int anythink_reward_endcard_native_half_landscape=2131558527;
		public static final int anythink_reward_endcard_native_half_portrait=2131558528;
		public static final int anythink_reward_endcard_native_hor=2131558529;
		public static final int anythink_reward_endcard_native_land=2131558530;
		public static final int anythink_reward_endcard_vast=2131558531;
		public static final int anythink_reward_layer_floor=2131558532;
		public static final int anythink_reward_layer_floor_302=2131558533;
		public static final int anythink_reward_layer_floor_802=2131558534;
		/**
		 * Index 135 (2131558535) has no field, unlike the matching block further down, which lists one
		 * more entry.
		 */
		public static final int anythink_reward_layer_floor_bottom=2131558536;
		public static final int anythink_reward_more_offer_view=2131558537;
		public static final int anythink_reward_videoend_cover=2131558538;
		public static final int anythink_reward_videoview_item=2131558539;
		public static final int anythink_reward_view_tag_item=2131558540;
		public static final int anythink_same_choice_one_layout_landscape=2131558541;
		public static final int anythink_same_choice_one_layout_portrait=2131558542;
		public static final int anythink_splash_landscape=2131558543;
		public static final int anythink_splash_portrait=2131558544;
		/**
		 * Index 145 is skipped just before this group.
		 */
		public static final int applovin_exo_list_divider=2131558546;
		public static final int applovin_exo_player_control_view=2131558547;
		public static final int applovin_exo_player_view=2131558548;
		public static final int applovin_exo_styled_player_control_ffwd_button=2131558549;
		public static final int applovin_exo_styled_player_control_rewind_button=2131558550;
		public static final int applovin_exo_styled_player_control_view=2131558551;
		public static final int applovin_exo_styled_player_view=2131558552;
		public static final int applovin_exo_styled_settings_list=2131558553;
		public static final int applovin_exo_styled_settings_list_item=2131558554;
		public static final int applovin_exo_styled_sub_settings_list_item=2131558555;
		public static final int applovin_exo_track_selection_dialog=2131558556;
		public static final int applovin_native_ad_media_view=2131558557;
		public static final int browser_actions_context_menu_page=2131558559;
		public static final int browser_actions_context_menu_row=2131558560;
		public static final int custom_dialog=2131558565;
		public static final int loading_alert=2131558596;
		public static final int max_hybrid_native_ad_view=2131558611;
		public static final int max_native_ad_banner_icon_and_text_layout=2131558612;
		public static final int max_native_ad_banner_view=2131558613;
		public static final int max_native_ad_leader_view=2131558614;
		public static final int max_native_ad_media_banner_view=2131558615;
		public static final int max_native_ad_medium_template_1=2131558616;
		public static final int max_native_ad_mrec_view=2131558617;
		public static final int max_native_ad_recycler_view_item=2131558618;
		public static final int max_native_ad_small_template_1=2131558619;
		public static final int max_native_ad_vertical_banner_view=2131558620;
		public static final int max_native_ad_vertical_leader_view=2131558621;
		public static final int max_native_ad_vertical_media_banner_view=2131558622;
		public static final int mbridge_bt_container=2131558623;
		public static final int mbridge_cm_alertview=2131558624;
		public static final int mbridge_cm_feedbackview=2131558625;
		public static final int mbridge_more_offer_activity=2131558627;
		public static final int mbridge_nativex_fullbasescreen=2131558628;
		public static final int mbridge_nativex_fullscreen_top=2131558629;
		public static final int mbridge_nativex_mbmediaview=2131558630;
		public static final int mbridge_nativex_playerview=2131558631;
		public static final int mbridge_order_layout_item=2131558632;
		public static final int mbridge_order_layout_list_landscape=2131558633;
		public static final int mbridge_order_layout_list_portrait=2131558634;
		public static final int mbridge_playercommon_player_view=2131558635;
		public static final int mbridge_reward_activity_video_templete=2131558636;
		public static final int mbridge_reward_activity_video_templete_transparent=2131558637;
		public static final int mbridge_reward_clickable_cta=2131558638;
		public static final int mbridge_reward_end_card_layout_landscape=2131558639;
		public static final int mbridge_reward_end_card_layout_portrait=2131558640;
		public static final int mbridge_reward_end_card_more_offer_item=2131558641;
		public static final int mbridge_reward_endcard_h5=2131558642;
		public static final int mbridge_reward_endcard_native_half_landscape=2131558643;
		public static final int mbridge_reward_endcard_native_half_portrait=2131558644;
		public static final int mbridge_reward_endcard_native_hor=2131558645;
		public static final int mbridge_reward_endcard_native_land=2131558646;
		public static final int mbridge_reward_endcard_vast=2131558647;
		public static final int mbridge_reward_layer_floor=2131558648;
		public static final int mbridge_reward_layer_floor_302=2131558649;
		public static final int mbridge_reward_layer_floor_802=2131558650;
		public static final int mbridge_reward_layer_floor_904=2131558651;
		public static final int mbridge_reward_layer_floor_bottom=2131558652;
		public static final int mbridge_reward_more_offer_view=2131558653;
		public static final int mbridge_reward_videoend_cover=2131558654;
		public static final int mbridge_reward_videoview_item=2131558655;
		public static final int mbridge_reward_view_tag_item=2131558656;
		public static final int mbridge_same_choice_one_layout_landscape=2131558657;
		public static final int mbridge_same_choice_one_layout_portrait=2131558658;
		public static final int mbridge_splash_landscape=2131558659;
		public static final int mbridge_splash_portrait=2131558660;
		public static final int mediation_debugger_ad_unit_detail_activity=2131558661;
		public static final int mediation_debugger_list_item_right_detail=2131558662;
		public static final int mediation_debugger_list_section=2131558663;
		public static final int mediation_debugger_list_section_centered=2131558664;
		public static final int mediation_debugger_list_view=2131558665;
		public static final int mediation_debugger_multi_ad_activity=2131558666;
		/**
		 * Indices 267 to 298 are mostly absent here. One of them, 296, is native_ad_item, declared at
		 * the end of the class.
		 */
		public static final int notification_action=2131558699;
		public static final int notification_action_tombstone=2131558700;
		public static final int notification_media_action=2131558702;
		public static final int notification_media_cancel_action=2131558703;
		public static final int notification_template_big_media=2131558704;
		public static final int notification_template_big_media_custom=2131558705;
		public static final int notification_template_big_media_narrow=2131558706;
		public static final int notification_template_big_media_narrow_custom=2131558707;
		public static final int notification_template_custom_big=2131558708;
		public static final int notification_template_icon_group=2131558709;
		public static final int notification_template_lines_media=2131558710;
		public static final int notification_template_media=2131558711;
		public static final int notification_template_media_custom=2131558712;
		public static final int notification_template_part_chronometer=2131558713;
		public static final int notification_template_part_time=2131558714;
		public static final int select_dialog_item_material=2131558741;
		public static final int select_dialog_multichoice_material=2131558742;
		public static final int select_dialog_singlechoice_material=2131558743;
		/**
		 * Index 344, between the previous field and this one, is splash_ad_show, declared near the end
		 * of the class.
		 */
		public static final int support_simple_spinner_dropdown_item=2131558745;
		public static final int tt_activity_endcard_landingpage_newstyle=2131558761;
		public static final int tt_activity_full_image_mode_3_h=2131558762;
		public static final int tt_activity_full_image_mode_3_v=2131558763;
		public static final int tt_activity_full_image_model_173_h=2131558764;
		public static final int tt_activity_full_image_model_173_v=2131558765;
		public static final int tt_activity_full_image_model_33_h=2131558766;
		public static final int tt_activity_full_image_model_33_v=2131558767;
		public static final int tt_activity_full_image_model_3_191_h=2131558768;
		public static final int tt_activity_full_image_model_3_191_v=2131558769;
		public static final int tt_activity_full_reward_video_vast_bar_style=2131558770;
		public static final int tt_activity_reward_and_full_endcard=2131558771;
		public static final int tt_activity_reward_and_full_video_no_bar=2131558772;
		public static final int tt_activity_reward_and_full_video_vast_bar=2131558773;
		public static final int tt_activity_ttlandingpage=2131558774;
		public static final int tt_activity_ttlandingpage_playable=2131558775;
		public static final int tt_activity_videolandingpage=2131558776;
		public static final int tt_activity_videolandingpage_link2=2131558777;
		public static final int tt_activity_website=2131558778;
		public static final int tt_ad_report_info=2131558779;
		public static final int tt_app_open_view=2131558780;
		public static final int tt_app_open_view2=2131558781;
		public static final int tt_app_open_view3=2131558782;
		public static final int tt_backup_ad=2131558783;
		public static final int tt_backup_ad1=2131558784;
		public static final int tt_backup_ad_round_top_right=2131558785;
		public static final int tt_backup_banner_layout1=2131558786;
		public static final int tt_backup_banner_layout4=2131558787;
		public static final int tt_backup_banner_layout4_video=2131558788;
		public static final int tt_backup_banner_layout_vast_video=2131558789;
		public static final int tt_backup_full_reward=2131558790;
		public static final int tt_banner_ad_closed_300_250=2131558791;
		public static final int tt_banner_ad_closed_320_50=2131558792;
		public static final int tt_browser_download_layout=2131558793;
		public static final int tt_browser_new_bottom_bar=2131558794;
		public static final int tt_browser_new_title_bar=2131558795;
		public static final int tt_browser_titlebar=2131558796;
		public static final int tt_browser_titlebar_for_dark=2131558797;
		public static final int tt_custom_dailog_layout=2131558798;
		public static final int tt_dialog_listview_item=2131558799;
		public static final int tt_dislike_dialog_layout=2131558800;
		/**
		 * Indices 401 to 403 have no field, and neither does 407 further on.
		 */
		public static final int tt_dynamic_splash_interact_unlock=2131558804;
		public static final int tt_dynamic_splash_layout_brush_mask_view=2131558805;
		public static final int tt_dynamic_splash_slide_up=2131558806;
		public static final int tt_full_reward_video_landing_page_loading=2131558808;
		public static final int tt_full_reward_video_loading=2131558809;
		public static final int tt_full_reward_video_loading2=2131558810;
		public static final int tt_full_reward_video_loading3=2131558811;
		public static final int tt_full_reward_video_loading4=2131558812;
		public static final int tt_hand_shake=2131558813;
		public static final int tt_hand_shake_interaction_type_16=2131558814;
		public static final int tt_hand_wriggle_guide=2131558815;
		public static final int tt_insert_ad_layout=2131558816;
		public static final int tt_interaction_style_16_9_h=2131558817;
		public static final int tt_interaction_style_16_9_v=2131558818;
		public static final int tt_interaction_style_1_1=2131558819;
		public static final int tt_interaction_style_2_3=2131558820;
		public static final int tt_interaction_style_2_3_h=2131558821;
		public static final int tt_interaction_style_3_2=2131558822;
		public static final int tt_interaction_style_3_2_h=2131558823;
		public static final int tt_interaction_style_9_16_h=2131558824;
		public static final int tt_interaction_style_9_16_v=2131558825;
		public static final int tt_landing_page_loading_1=2131558826;
		public static final int tt_landing_page_loading_default=2131558827;
		public static final int tt_landing_page_loading_layout=2131558828;
		public static final int tt_native_video_ad_view=2131558829;
		public static final int tt_native_video_img_cover_layout=2131558830;
		public static final int tt_pangle_ad_banner_layout_600_150=2131558831;
		public static final int tt_pangle_ad_banner_layout_600_300=2131558832;
		public static final int tt_pangle_ad_instersitial_layout_2_3=2131558833;
		public static final int tt_pangle_ad_instersitial_layout_3_2=2131558834;
		public static final int tt_pangle_ad_instersitial_layout_3_2_1_1=2131558835;
		public static final int tt_pangle_native_image_video_layout=2131558836;
		public static final int tt_playable_loading_layout=2131558837;
		public static final int tt_privacy_dialog=2131558838;
		/**
		 * Indices 439 to 448 are skipped before this field.
		 */
		public static final int tt_top_app_open_dislike=2131558849;
		public static final int tt_top_full_1=2131558850;
		public static final int tt_top_reward_1=2131558851;
		public static final int tt_top_reward_dislike_2=2131558852;
		public static final int tt_top_reward_dislike_3=2131558853;
		public static final int tt_video_ad_cover_layout=2131558854;
		public static final int tt_video_detail_layout=2131558855;
		public static final int tt_video_draw_btn_layout=2131558856;
		public static final int tt_video_play_layout_for_live=2131558857;
		public static final int tt_video_traffic_tip=2131558858;
		public static final int tt_video_traffic_tips_layout=2131558859;
		/**
		 * Declaration order has no effect on lookup; only the value matters. This field (index 344)
		 * and the next (index 296) sit after the highest IDs but fall numerically among earlier
		 * fields. A field may be placed anywhere, but no two fields in this class may hold the same
		 * value.
		 */
		public static final int splash_ad_show=2131558744;
		/**
		 * 2131558696 is 0x7F0D0128, entry index 296. It lies between
		 * mediation_debugger_multi_ad_activity (266) and notification_action (299).
		 */
		public static final int native_ad_item = 2131558696;
	}

	public static final class menu {
		/**
		 * 2131623937 is 0x7F0E0001: menu type byte 0x0E, entry index 1.
		 */
		public static final int mediation_debugger_activity_menu=2131623937;

	}

	public static final class plurals {
		/**
		 * 2131755008 is 0x7F100000: plurals type byte 0x10, entry index 0.
		 */
		public static final int al_exo_controls_fastforward_by_amount_description=2131755008;
		public static final int al_exo_controls_rewind_by_amount_description=2131755009;

	}

	public static final class raw {
		/**
		 * 2131820545 is 0x7F110001: raw type byte 0x11, entry index 1.
		 */
		public static final int keep=2131820545;
		public static final int omsdk_v_1_0=2131820546;

	}
}
