package com.prilavex.peiyin;

// Generated resource identifiers for layout views.
public final class R$id {
	/**
	 * Each value packs three fields: the top byte 0x7f is the application's own package, the next
	 * byte is the type index shared by every constant in this class, and the low 16 bits are the
	 * entry index. For example, 0x7f0907aa has entry 0x07aa, which is 1962. Values are
	 * compile-time constants, so the numbers are inlined into every class that reads them. Any
	 * class compiled against an older copy keeps the old numbers until it is rebuilt.
	 */
	public static final int lay_debate_percent          = 0x7f0907aa;
	public static final int lay_debate_switch           = 0x7f0907ab;
	public static final int lay_discuss                 = 0x7f0907ac;
	public static final int lay_focus                   = 0x7f0907ad;
	public static final int lay_group_empty             = 0x7f0907ae;
	public static final int lay_grouplist               = 0x7f0907af;
	public static final int lay_img                     = 0x7f0907b0;
	public static final int lay_imgs                    = 0x7f0907b1;
	public static final int lay_left                    = 0x7f0907b2;
	public static final int lay_my_group_top            = 0x7f0907b3;
	public static final int lay_one                     = 0x7f0907b4;
	public static final int lay_push_state              = 0x7f0907b5;
	public static final int lay_push_works              = 0x7f0907b6;
	public static final int lay_right                   = 0x7f0907b7;
	public static final int lay_select_cover            = 0x7f0907b8;
	public static final int lay_showmore                = 0x7f0907b9;
	public static final int lay_showpic                 = 0x7f0907ba;
	public static final int lay_squarelist              = 0x7f0907bb;
	public static final int lay_top_switch              = 0x7f0907bc;
	public static final int lay_topic_like              = 0x7f0907bd;
	public static final int lay_two                     = 0x7f0907be;
	public static final int lay_vibrate                 = 0x7f0907bf;
	public static final int lay_works                   = 0x7f0907c0;
	/**
	 * Names sort by character code. Here "layer" sorts before "layout" because 'e' comes before
	 * 'o'. The "lay_" names above sort first because '_' comes before 'e'.
	 */
	public static final int layerSrt                    = 0x7f0907c1;
	public static final int layerVideoPlay              = 0x7f0907c2;
	/**
	 * A bare name sorts before any longer name that starts with it. So layout (0x7f0907c3) sorts
	 * before layout1 through layout4.
	 */
	public static final int layout                      = 0x7f0907c3;
	public static final int layout1                     = 0x7f0907c4;
	public static final int layout2                     = 0x7f0907c5;
	public static final int layout3                     = 0x7f0907c6;
	public static final int layout4                     = 0x7f0907c7;
	/**
	 * Camel-case names come before every "layout_" name because uppercase letters sort below '_'.
	 * This is why layoutWordCount (0x7f09086e) is directly followed by layout_account
	 * (0x7f09086f).
	 */
	public static final int layoutAction                = 0x7f0907c8;
	public static final int layoutAd                    = 0x7f0907c9;
	public static final int layoutAdd                   = 0x7f0907ca;
	public static final int layoutAddOcr                = 0x7f0907cb;
	public static final int layoutAddPlan               = 0x7f0907cc;
	public static final int layoutAddress               = 0x7f0907cd;
	public static final int layoutAdvDetailTip          = 0x7f0907ce;
	public static final int layoutAgreement             = 0x7f0907cf;
	public static final int layoutAlbumTitle            = 0x7f0907d0;
	public static final int layoutAlipay                = 0x7f0907d1;
	public static final int layoutAlipayScan            = 0x7f0907d2;
	public static final int layoutAllComplete           = 0x7f0907d3;
	public static final int layoutAvatar                = 0x7f0907d4;
	public static final int layoutBack                  = 0x7f0907d5;
	public static final int layoutBalance               = 0x7f0907d6;
	public static final int layoutBehalfDialog          = 0x7f0907d7;
	public static final int layoutBg                    = 0x7f0907d8;
	public static final int layoutBgTestQuestion        = 0x7f0907d9;
	public static final int layoutBgTestTime            = 0x7f0907da;
	public static final int layoutBottom                = 0x7f0907db;
	public static final int layoutBottomAddPlan         = 0x7f0907dc;
	public static final int layoutBottomBar             = 0x7f0907dd;
	public static final int layoutBottomBuy             = 0x7f0907de;
	public static final int layoutBottomControl         = 0x7f0907df;
	public static final int layoutBuy                   = 0x7f0907e0;
	public static final int layoutBuyDes                = 0x7f0907e1;
	public static final int layoutCertificate           = 0x7f0907e2;
	public static final int layoutChangeAudioTime       = 0x7f0907e3;
	public static final int layoutChangeDubMode         = 0x7f0907e4;
	public static final int layoutCheck                 = 0x7f0907e5;
	public static final int layoutCheckClick            = 0x7f0907e6;
	public static final int layoutClassTip              = 0x7f0907e7;
	public static final int layoutComment               = 0x7f0907e8;
	public static final int layoutContent               = 0x7f0907e9;
	public static final int layoutCorrectEffect         = 0x7f0907ea;
	public static final int layoutCount                 = 0x7f0907eb;
	public static final int layoutCountDown             = 0x7f0907ec;
	public static final int layoutCoupon                = 0x7f0907ed;
	public static final int layoutCourse                = 0x7f0907ee;
	public static final int layoutCover                 = 0x7f0907ef;
	public static final int layoutDesc                  = 0x7f0907f0;
	public static final int layoutDiafu                 = 0x7f0907f1;
	public static final int layoutDialog                = 0x7f0907f2;
	public static final int layoutDifficult             = 0x7f0907f3;
	public static final int layoutDub                   = 0x7f0907f4;
	public static final int layoutDubExplain            = 0x7f0907f5;
	public static final int layoutDubNew                = 0x7f0907f6;
	public static final int layoutDubNewResult          = 0x7f0907f7;
	public static final int layoutDubNormal             = 0x7f0907f8;
	public static final int layoutDubTask               = 0x7f0907f9;
	public static final int layoutDubed                 = 0x7f0907fa;
	public static final int layoutEdit                  = 0x7f0907fb;
	public static final int layoutEmpty                 = 0x7f0907fc;
	public static final int layoutEnd                   = 0x7f0907fd;
	public static final int layoutExplainContent        = 0x7f0907fe;
	public static final int layoutFineSentence          = 0x7f0907ff;
	public static final int layoutFineWord              = 0x7f090800;
	public static final int layoutFollowSpeak           = 0x7f090801;
	public static final int layoutForbidden             = 0x7f090802;
	public static final int layoutFreeGradeTip          = 0x7f090803;
	public static final int layoutFrom                  = 0x7f090804;
	public static final int layoutGeneralSentence       = 0x7f090805;
	public static final int layoutGeneralWord           = 0x7f090806;
	public static final int layoutGuide                 = 0x7f090807;
	public static final int layoutHavePlan              = 0x7f090808;
	public static final int layoutHeader                = 0x7f090809;
	public static final int layoutIcon                  = 0x7f09080a;
	public static final int layoutImg                   = 0x7f09080b;
	public static final int layoutInfo                  = 0x7f09080c;
	public static final int layoutInfoBig               = 0x7f09080d;
	public static final int layoutInfoSmall             = 0x7f09080e;
	public static final int layoutInfoTip               = 0x7f09080f;
	public static final int layoutInput                 = 0x7f090810;
	public static final int layoutKeySentence           = 0x7f090811;
	public static final int layoutKeyboard              = 0x7f090812;
	public static final int layoutLabel                 = 0x7f090813;
	public static final int layoutLearning              = 0x7f090814;
	/**
	 * Digits sort below letters. So layoutLine1 to layoutLine3 take consecutive values, and a new
	 * layoutLine4 would push layoutLoop and everything after it up by one.
	 */
	public static final int layoutLine1                 = 0x7f090815;
	public static final int layoutLine2                 = 0x7f090816;
	public static final int layoutLine3                 = 0x7f090817;
	public static final int layoutLoop                  = 0x7f090818;
	public static final int layoutMenu                  = 0x7f090819;
	public static final int layoutMsg                   = 0x7f09081a;
	public static final int layoutName                  = 0x7f09081b;
	public static final int layoutNature                = 0x7f09081c;
	public static final int layoutNum                   = 0x7f09081d;
	public static final int layoutOneDub                = 0x7f09081e;
	public static final int layoutOpenPermission        = 0x7f09081f;
	/**
	 * layoutOpenVip, layoutOpenVip1, layoutOpenVip2 and layoutOpenvip are four separate ids. Names
	 * are case-sensitive, so looking up one never returns a view tagged with another.
	 */
	public static final int layoutOpenVip               = 0x7f090820;
	public static final int layoutOpenVip1              = 0x7f090821;
	public static final int layoutOpenVip2              = 0x7f090822;
	/**
	 * layoutOpenvip is placed after layoutOpenVip2 because lowercase 'v' sorts after uppercase 'V'
	 * and after digits.
	 */
	public static final int layoutOpenvip               = 0x7f090823;
	public static final int layoutPart1                 = 0x7f090824;
	public static final int layoutPart2                 = 0x7f090825;
	public static final int layoutPart3                 = 0x7f090826;
	public static final int layoutPayWay                = 0x7f090827;
	public static final int layoutPic                   = 0x7f090828;
	public static final int layoutPlan                  = 0x7f090829;
	public static final int layoutPlay                  = 0x7f09082a;
	public static final int layoutPractice              = 0x7f09082b;
	public static final int layoutPraise                = 0x7f09082c;
	public static final int layoutPrice                 = 0x7f09082d;
	public static final int layoutPriceVip              = 0x7f09082e;
	public static final int layoutPrivacy               = 0x7f09082f;
	public static final int layoutPrize                 = 0x7f090830;
	public static final int layoutQuestion              = 0x7f090831;
	public static final int layoutQuestionRoot          = 0x7f090832;
	public static final int layoutReject                = 0x7f090833;
	public static final int layoutReport                = 0x7f090834;
	public static final int layoutRewardUsers           = 0x7f090835;
	public static final int layoutRole                  = 0x7f090836;
	public static final int layoutRoleDubed             = 0x7f090837;
	public static final int layoutRoot                  = 0x7f090838;
	public static final int layoutRootControl           = 0x7f090839;
	public static final int layoutRootPlay              = 0x7f09083a;
	public static final int layoutRule                  = 0x7f09083b;
	public static final int layoutScan                  = 0x7f09083c;
	public static final int layoutScanDialog            = 0x7f09083d;
	public static final int layoutScore                 = 0x7f09083e;
	public static final int layoutScoreDubNew           = 0x7f09083f;
	public static final int layoutSeeMore               = 0x7f090840;
	public static final int layoutSeeVideoFirst         = 0x7f090841;
	public static final int layoutSentence              = 0x7f090842;
	public static final int layoutSetting               = 0x7f090843;
	public static final int layoutShadow                = 0x7f090844;
	public static final int layoutShare                 = 0x7f090845;
	public static final int layoutShareView             = 0x7f090846;
	public static final int layoutShow                  = 0x7f090847;
	public static final int layoutSign                  = 0x7f090848;
	public static final int layoutSpeed                 = 0x7f090849;
	public static final int layoutSplit                 = 0x7f09084a;
	public static final int layoutSrt                   = 0x7f09084b;
	public static final int layoutSrtFull               = 0x7f09084c;
	public static final int layoutStart                 = 0x7f09084d;
	public static final int layoutStatus                = 0x7f09084e;
	public static final int layoutStepFirst             = 0x7f09084f;
	public static final int layoutStepSecond            = 0x7f090850;
	public static final int layoutStepThird             = 0x7f090851;
	public static final int layoutStop                  = 0x7f090852;
	public static final int layoutSubject               = 0x7f090853;
	public static final int layoutSuport                = 0x7f090854;
	public static final int layoutTab                   = 0x7f090855;
	public static final int layoutTabBar                = 0x7f090856;
	public static final int layoutTime                  = 0x7f090857;
	public static final int layoutTip                   = 0x7f090858;
	public static final int layoutTitle                 = 0x7f090859;
	public static final int layoutTodayComplete         = 0x7f09085a;
	public static final int layoutTodayLearn            = 0x7f09085b;
	public static final int layoutTools                 = 0x7f09085c;
	public static final int layoutTop                   = 0x7f09085d;
	public static final int layoutTopBar                = 0x7f09085e;
	public static final int layoutTotalScore            = 0x7f09085f;
	public static final int layoutTrans                 = 0x7f090860;
	public static final int layoutUser                  = 0x7f090861;
	public static final int layoutVideo                 = 0x7f090862;
	public static final int layoutVipAd                 = 0x7f090863;
	public static final int layoutWait                  = 0x7f090864;
	public static final int layoutWaterMarkInfo         = 0x7f090865;
	/**
	 * layoutWeChat and layoutWechat are distinct ids with different values (0x7f090866 and
	 * 0x7f090869). Code must use the exact spelling that the layout uses.
	 */
	public static final int layoutWeChat                = 0x7f090866;
	/**
	 * layoutWeChatScan lies between the two WeChat/Wechat spellings because 'S' sorts before 'a'
	 * and 'h' comes after 'C'.
	 */
	public static final int layoutWeChatScan            = 0x7f090867;
	public static final int layoutWebview               = 0x7f090868;
	public static final int layoutWechat                = 0x7f090869;
	public static final int layoutWord                  = 0x7f09086a;
	public static final int layoutWord1                 = 0x7f09086b;
	public static final int layoutWord2                 = 0x7f09086c;
	public static final int layoutWord3                 = 0x7f09086d;
	public static final int layoutWordCount             = 0x7f09086e;
	/**
	 * From this point all names use underscores. They come after every camel-case name because '_'
	 * sorts above all uppercase letters.
	 */
	public static final int layout_account              = 0x7f09086f;
	public static final int layout_accuracy             = 0x7f090870;
	public static final int layout_achievement_task     = 0x7f090871;
	public static final int layout_action_follow        = 0x7f090872;
	public static final int layout_action_msg           = 0x7f090873;
	public static final int layout_activity             = 0x7f090874;
	public static final int layout_ad                   = 0x7f090875;
	public static final int layout_add                  = 0x7f090876;
	public static final int layout_add_folder           = 0x7f090877;
	public static final int layout_add_new_plan         = 0x7f090878;
	public static final int layout_add_operation        = 0x7f090879;
	public static final int layout_add_setting          = 0x7f09087a;
	public static final int layout_add_to_book          = 0x7f09087b;
	public static final int layout_advert               = 0x7f09087c;
	public static final int layout_after_class_practice = 0x7f09087d;
	public static final int layout_again                = 0x7f09087e;
	public static final int layout_agree_ignore         = 0x7f09087f;
	public static final int layout_agreement            = 0x7f090880;
	public static final int layout_album                = 0x7f090881;
	public static final int layout_album_list           = 0x7f090882;
	public static final int layout_album_title          = 0x7f090883;
	public static final int layout_all                  = 0x7f090884;
	public static final int layout_all_plan             = 0x7f090885;
	public static final int layout_all_series           = 0x7f090886;
	public static final int layout_all_video            = 0x7f090887;
	public static final int layout_answers              = 0x7f090888;
	public static final int layout_aspect_ratio         = 0x7f090889;
	public static final int layout_audio                = 0x7f09088a;
	public static final int layout_audio_click          = 0x7f09088b;
	public static final int layout_audio_content        = 0x7f09088c;
	public static final int layout_avatars              = 0x7f09088d;
	public static final int layout_bad_voice            = 0x7f09088e;
	public static final int layout_banner               = 0x7f09088f;
	public static final int layout_bg                   = 0x7f090890;
	public static final int layout_bind_phone           = 0x7f090891;
	public static final int layout_bind_wechat          = 0x7f090892;
	public static final int layout_birthday             = 0x7f090893;
	public static final int layout_black                = 0x7f090894;
	public static final int layout_black_list           = 0x7f090895;
	public static final int layout_blur                 = 0x7f090896;
	public static final int layout_body                 = 0x7f090897;
	public static final int layout_book_version         = 0x7f090898;
	public static final int layout_bottom               = 0x7f090899;
	/**
	 * layout_bottom_add_sign_album is the one name longer than the column width, which is why its
	 * value is not aligned with the others. The alignment has no meaning.
	 */
	public static final int layout_bottom_add_sign_album = 0x7f09089a;
	public static final int layout_bottom_group_booking = 0x7f09089b;
	public static final int layout_buy                  = 0x7f09089c;
	public static final int layout_buy_root             = 0x7f09089d;
	public static final int layout_candy                = 0x7f09089e;
	public static final int layout_card                 = 0x7f09089f;
	public static final int layout_card_info            = 0x7f0908a0;
	public static final int layout_cd                   = 0x7f0908a1;
	public static final int layout_center               = 0x7f0908a2;
	public static final int layout_cert_one             = 0x7f0908a3;
	public static final int layout_cert_two             = 0x7f0908a4;
	public static final int layout_certificate          = 0x7f0908a5;
	public static final int layout_change_dev           = 0x7f0908a6;
	public static final int layout_change_volume        = 0x7f0908a7;
	public static final int layout_child                = 0x7f0908a8;
	public static final int layout_choose               = 0x7f0908a9;
	public static final int layout_choose_grade         = 0x7f0908aa;
	public static final int layout_choose_identity      = 0x7f0908ab;
	public static final int layout_choose_unit          = 0x7f0908ac;
	public static final int layout_choose_volume        = 0x7f0908ad;
	public static final int layout_class                = 0x7f0908ae;
	public static final int layout_class_add_limit      = 0x7f0908af;
	public static final int layout_class_cover          = 0x7f0908b0;
	public static final int layout_class_grade          = 0x7f0908b1;
	public static final int layout_class_id             = 0x7f0908b2;
	public static final int layout_class_info           = 0x7f0908b3;
	public static final int layout_class_invite         = 0x7f0908b4;
	public static final int layout_class_item           = 0x7f0908b5;
	public static final int layout_class_manage         = 0x7f0908b6;
	public static final int layout_class_member         = 0x7f0908b7;
	public static final int layout_class_name           = 0x7f0908b8;
	public static final int layout_class_task           = 0x7f0908b9;
	public static final int layout_classes              = 0x7f0908ba;
	public static final int layout_classes_empty        = 0x7f0908bb;
	public static final int layout_collect              = 0x7f0908bc;
	public static final int layout_comment              = 0x7f0908bd;
	public static final int layout_comment_bottom       = 0x7f0908be;
	public static final int layout_comment_input        = 0x7f0908bf;
	public static final int layout_complete             = 0x7f0908c0;
	public static final int layout_complete_full_screen = 0x7f0908c1;
	public static final int layout_complete_text        = 0x7f0908c2;
	public static final int layout_complete_tip         = 0x7f0908c3;
	public static final int layout_completed            = 0x7f0908c4;
	public static final int layout_container            = 0x7f0908c5;
	public static final int layout_content              = 0x7f0908c6;
	public static final int layout_control              = 0x7f0908c7;
	public static final int layout_control_bottom       = 0x7f0908c8;
	/**
	 * layout_cooRoot mixes styles. Its uppercase 'R' sorts the same as any other character, so its
	 * place depends only on the "layout_coo" prefix.
	 */
	public static final int layout_cooRoot              = 0x7f0908c9;
	public static final int layout_correct_effect       = 0x7f0908ca;
	public static final int layout_correct_sound        = 0x7f0908cb;
	public static final int layout_count                = 0x7f0908cc;
	public static final int layout_count_down           = 0x7f0908cd;
	public static final int layout_countdown            = 0x7f0908ce;
	public static final int layout_course               = 0x7f0908cf;
	public static final int layout_course_cover         = 0x7f0908d0;
	public static final int layout_course_history       = 0x7f0908d1;
	public static final int layout_course_practice      = 0x7f0908d2;
	public static final int layout_cover                = 0x7f0908d3;
	public static final int layout_credit               = 0x7f0908d4;
	public static final int layout_delete               = 0x7f0908d5;
	public static final int layout_description          = 0x7f0908d6;
	public static final int layout_detail               = 0x7f0908d7;
	public static final int layout_detail_root          = 0x7f0908d8;
	public static final int layout_dev                  = 0x7f0908d9;
	public static final int layout_difficult            = 0x7f0908da;
	public static final int layout_drag                 = 0x7f0908db;
	public static final int layout_dub_face_cover       = 0x7f0908dc;
	public static final int layout_dub_progress         = 0x7f0908dd;
	public static final int layout_dubbed_avatar        = 0x7f0908de;
	public static final int layout_dubbing              = 0x7f0908df;
	public static final int layout_duration_scale       = 0x7f0908e0;
	/**
	 * layout_dv_0 to layout_dv_2 are separate entries with consecutive values. Code that computes
	 * one from another by adding an offset depends on this order holding after regeneration.
	 */
	public static final int layout_dv_0                 = 0x7f0908e1;
	public static final int layout_dv_1                 = 0x7f0908e2;
	public static final int layout_dv_2                 = 0x7f0908e3;
	public static final int layout_element_wrapper      = 0x7f0908e4;
	public static final int layout_email                = 0x7f0908e5;
	public static final int layout_emoji                = 0x7f0908e6;
	public static final int layout_empty                = 0x7f0908e7;
	public static final int layout_end_time             = 0x7f0908e8;
	public static final int layout_enter_code           = 0x7f0908e9;
	public static final int layout_error                = 0x7f0908ea;
	public static final int layout_error_book           = 0x7f0908eb;
	public static final int layout_error_words          = 0x7f0908ec;
	public static final int layout_evaluation           = 0x7f0908ed;
	public static final int layout_example              = 0x7f0908ee;
	public static final int layout_exercise             = 0x7f0908ef;
	public static final int layout_expand               = 0x7f0908f0;
	public static final int layout_explain              = 0x7f0908f1;
	public static final int layout_face_dub             = 0x7f0908f2;
	public static final int layout_fans                 = 0x7f0908f3;
	public static final int layout_faq                  = 0x7f0908f4;
	public static final int layout_filter               = 0x7f0908f5;
	public static final int layout_find_more_friends    = 0x7f0908f6;
	public static final int layout_finish_cover         = 0x7f0908f7;
	public static final int layout_finish_view          = 0x7f0908f8;
	public static final int layout_flow                 = 0x7f0908f9;
	public static final int layout_fm_info              = 0x7f0908fa;
	public static final int layout_fm_rank              = 0x7f0908fb;
	public static final int layout_follow               = 0x7f0908fc;
	public static final int layout_follow_expand        = 0x7f0908fd;
	public static final int layout_follow_up            = 0x7f0908fe;
	public static final int layout_four_local           = 0x7f0908ff;
	public static final int layout_frame                = 0x7f090900;
	public static final int layout_free                 = 0x7f090901;
	public static final int layout_free_buy             = 0x7f090902;
	public static final int layout_full_title           = 0x7f090903;
	public static final int layout_full_video           = 0x7f090904;
	public static final int layout_gifted               = 0x7f090905;
	public static final int layout_git_box              = 0x7f090906;
	public static final int layout_go_buy               = 0x7f090907;
	public static final int layout_go_group             = 0x7f090908;
	public static final int layout_go_progress          = 0x7f090909;
	public static final int layout_good_voice           = 0x7f09090a;
	public static final int layout_google               = 0x7f09090b;
	public static final int layout_google_pay           = 0x7f09090c;
	public static final int layout_gourp                = 0x7f09090d;
	public static final int layout_grade                = 0x7f09090e;
	public static final int layout_grade_selected       = 0x7f09090f;
	public static final int layout_grade_switch         = 0x7f090910;
	public static final int layout_group                = 0x7f090911;
	public static final int layout_group_tv             = 0x7f090912;
	public static final int layout_guide                = 0x7f090913;
	public static final int layout_has_plan             = 0x7f090914;
	public static final int layout_head                 = 0x7f090915;
	public static final int layout_head_bg              = 0x7f090916;
	public static final int layout_header               = 0x7f090917;
	public static final int layout_header_pad           = 0x7f090918;
	public static final int layout_help                 = 0x7f090919;
	public static final int layout_high                 = 0x7f09091a;
	public static final int layout_hint                 = 0x7f09091b;
	public static final int layout_history              = 0x7f09091c;
	public static final int layout_history_hot          = 0x7f09091d;
	public static final int layout_history_word         = 0x7f09091e;
	public static final int layout_home                 = 0x7f09091f;
	public static final int layout_home_module_manage   = 0x7f090920;
	public static final int layout_home_refresh         = 0x7f090921;
	public static final int layout_hot_word             = 0x7f090922;
	public static final int layout_identity             = 0x7f090923;
	public static final int layout_img                  = 0x7f090924;
	public static final int layout_indentity_none       = 0x7f090925;
	public static final int layout_indicator            = 0x7f090926;
	public static final int layout_info                 = 0x7f090927;
	public static final int layout_inner_bg             = 0x7f090928;
	public static final int layout_input                = 0x7f090929;
	public static final int layout_invite_code          = 0x7f09092a;
	public static final int layout_invite_one           = 0x7f09092b;
	public static final int layout_invite_top           = 0x7f09092c;
	public static final int layout_invite_two           = 0x7f09092d;
	public static final int layout_invite_wrapper       = 0x7f09092e;
	public static final int layout_item                 = 0x7f09092f;
	/**
	 * layout_item_1 to layout_item_3 directly follow layout_item, since a bare name sorts before
	 * its suffixed forms.
	 */
	public static final int layout_item_1               = 0x7f090930;
	public static final int layout_item_2               = 0x7f090931;
	public static final int layout_item_3               = 0x7f090932;
	public static final int layout_join_right_now       = 0x7f090933;
	public static final int layout_join_us              = 0x7f090934;
	public static final int layout_knowledge_strengthen = 0x7f090935;
	public static final int layout_language             = 0x7f090936;
	public static final int layout_last_srt             = 0x7f090937;
	public static final int layout_last_study           = 0x7f090938;
	public static final int layout_launch               = 0x7f090939;
	public static final int layout_learn                = 0x7f09093a;
	public static final int layout_learn_duration       = 0x7f09093b;
	public static final int layout_learn_effect         = 0x7f09093c;
	public static final int layout_learn_report         = 0x7f09093d;
	public static final int layout_learn_report_content = 0x7f09093e;
	public static final int layout_learnplan            = 0x7f09093f;
	public static final int layout_level                = 0x7f090940;
	public static final int layout_level_back           = 0x7f090941;
	public static final int layout_level_level          = 0x7f090942;
	public static final int layout_level_package        = 0x7f090943;
	public static final int layout_level_test           = 0x7f090944;
	public static final int layout_list                 = 0x7f090945;
	public static final int layout_listen               = 0x7f090946;
	public static final int layout_loadMore             = 0x7f090947;
	public static final int layout_log                  = 0x7f090948;
	public static final int layout_logout               = 0x7f090949;
	public static final int layout_look_socres          = 0x7f09094a;
	public static final int layout_main_course          = 0x7f09094b;
	public static final int layout_mastered             = 0x7f09094c;
	public static final int layout_matter               = 0x7f09094d;
	public static final int layout_me                   = 0x7f09094e;
	public static final int layout_medal_has_been       = 0x7f09094f;
	public static final int layout_media                = 0x7f090950;
	public static final int layout_media_gauss          = 0x7f090951;
	public static final int layout_media_video          = 0x7f090952;
	public static final int layout_menu                 = 0x7f090953;
	public static final int layout_message              = 0x7f090954;
	public static final int layout_middle               = 0x7f090955;
	public static final int layout_mini_video           = 0x7f090956;
	public static final int layout_mobile               = 0x7f090957;
	public static final int layout_module_root          = 0x7f090958;
	public static final int layout_module_title         = 0x7f090959;
	public static final int layout_month_protocol       = 0x7f09095a;
	public static final int layout_moon                 = 0x7f09095b;
	public static final int layout_more                 = 0x7f09095c;
	public static final int layout_msg                  = 0x7f09095d;
	public static final int layout_multiple             = 0x7f09095e;
	public static final int layout_my_about_us          = 0x7f09095f;
	public static final int layout_my_class_name        = 0x7f090960;
	public static final int layout_my_textBook          = 0x7f090961;
	public static final int layout_name                 = 0x7f090962;
	public static final int layout_navigation           = 0x7f090963;
	public static final int layout_nested_scroll        = 0x7f090964;
	public static final int layout_new_fans             = 0x7f090965;
	public static final int layout_new_today            = 0x7f090966;
	public static final int layout_next                 = 0x7f090967;
	public static final int layout_next_srt             = 0x7f090968;
	public static final int layout_nickname             = 0x7f090969;
	public static final int layout_no_buy               = 0x7f09096a;
	public static final int layout_no_task              = 0x7f09096b;
	public static final int layout_noreport             = 0x7f09096c;
	public static final int layout_normal               = 0x7f09096d;
	public static final int layout_normal_task          = 0x7f09096e;
	public static final int layout_notice               = 0x7f09096f;
	public static final int layout_open                 = 0x7f090970;
	/**
	 * layout_openVip and layout_open_vip are distinct ids, and both are also distinct from the
	 * camel-case layoutOpenVip group. layout_openVip sorts before layout_open_filter because
	 * uppercase 'V' sorts below '_'.
	 */
	public static final int layout_openVip              = 0x7f090971;
	public static final int layout_open_filter          = 0x7f090972;
	/**
	 * layout_open_vip sorts after layout_open_filter because 'v' follows 'f'.
	 */
	public static final int layout_open_vip             = 0x7f090973;
	public static final int layout_operation            = 0x7f090974;
	public static final int layout_option               = 0x7f090975;
	public static final int layout_option_bg            = 0x7f090976;
	public static final int layout_options              = 0x7f090977;
	public static final int layout_origin_subject       = 0x7f090978;
	public static final int layout_other                = 0x7f090979;
	public static final int layout_other_login_way      = 0x7f09097a;
	public static final int layout_other_pay_way        = 0x7f09097b;
	public static final int layout_panel                = 0x7f09097c;
	public static final int layout_password             = 0x7f09097d;
	public static final int layout_path                 = 0x7f09097e;
	public static final int layout_pay_album_svip       = 0x7f09097f;
	public static final int layout_pay_way              = 0x7f090980;
	public static final int layout_permission_setting   = 0x7f090981;
	/**
	 * This is the highest value shown: entry 0x0982, which is 2434. From 1962 to 2434 inclusive
	 * there are 473 entries, one for each constant in this class, with no gaps or duplicates.
	 * Entry indexes are 16 bits, so a type can hold at most 65536 entries.
	 */
	public static final int layout_personhome_bottom    = 0x7f090982;
}
