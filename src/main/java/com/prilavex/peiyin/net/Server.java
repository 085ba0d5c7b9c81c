package com.prilavex.peiyin.net;

import refactor.service.net.NetServiceImpl;

/**
 * URLs of the backend calls that NetInterface makes: the app's base URL (NetServiceImpl.getBaseUrl(),
 * so the "peiyin.api.base" setting applies) and each call's path. Read once, when the class loads.
 */
public class Server {

    private static final String BASE = new NetServiceImpl().getBaseUrl() + "/";

    public static final String ACTIVITY_SIGN_UP = BASE + "activity/sign_up";
    public static final String ALBUM_COURSES = BASE + "album/course_list";
    public static final String ATTENTION_ADD = BASE + "fans/add";
    public static final String ATTENTION_LIST = BASE + "member/follows";
    public static final String ATTENTION_REMOVE = BASE + "fans/delete";
    public static final String BLACK_ADD = BASE + "black/add";
    public static final String BLACK_LIST = BASE + "black/lists";
    public static final String BLACK_CANCEL = BASE + "black/cancel";
    public static final String CITY_LIST = BASE + "basic/city_list";
    public static final String COLLECT_CANCEL = BASE + "course/cancel_collect";
    public static final String COURSE_ALBUM = BASE + "album/detail";
    public static final String COURSE_ALBUM_LIST = BASE + "album/get_album_list";
    public static final String COURSE_CACHE_REMOVE = BASE + "course/cache_remove";
    public static final String COURSE_COLLECT_LIST = BASE + "course/myCollect";
    public static final String COURSE_DETAIL = BASE + "course/detail";
    public static final String COURSE_LIST = BASE + "course/get_course_list";
    public static final String COURSE_PAGE = BASE + "course/page";
    public static final String COURSE_SEARCH = BASE + "search/course_page";
    public static final String COVER_URL = BASE + "member/cover";
    public static final String DUBBING_ART_DETAIL = BASE + "show/detail";
    public static final String DUBBING_UPLOAD = BASE + "show/add";
    public static final String FANS_LIST = BASE + "member/fans";
    public static final String FEEDBACK = BASE + "basic/feedback";
    public static final String GROUP_ADMIN_REMOVE = BASE + "group/remove_admin";
    public static final String GROUP_ADMIN_SET = BASE + "group/set_admin";
    public static final String GROUP_APPLY_INFO = BASE + "group/apply_info";
    public static final String GROUP_APPLY_REJECT = BASE + "group/apply_reject";
    public static final String GROUP_CONVERSATION = BASE + "group/conversation";
    public static final String GROUP_COURSE_LIST_SUBMIT = BASE + "groupStudy/add_task";
    public static final String GROUP_DAY_TOP = BASE + "group/day_top";
    public static final String GROUP_DETAIL = BASE + "group/detail";
    public static final String GROUP_DISMISS = BASE + "group/dismiss";
    public static final String GROUP_EDIT = BASE + "group/edit_info";
    public static final String GROUP_IMAGE_URL = BASE + "group/image";
    public static final String GROUP_INVITE = BASE + "group/invite";
    public static final String GROUP_MEMBER_BY_NICKNAME = BASE + "groupMember/search_nickname";
    public static final String GROUP_MEMBER_DELETE = BASE + "groupMember/del_group_member";
    public static final String GROUP_MEMBER_LIST = BASE + "groupMember/group_member_list";
    public static final String GROUP_MEMBER_NICKNAME_EDIT = BASE + "groupMember/edit_nickname";
    public static final String GROUP_PERSON_TOP = BASE + "group/person_top";
    public static final String GROUP_RANK_SET = BASE + "group/set_rank";
    public static final String GROUP_SEARCH = BASE + "group/search";
    public static final String GROUP_SIMPLE_USERS = BASE + "groupMember/simple_users";
    public static final String GROUP_TASK_CATEGORIES = BASE + "groupStudy/categories";
    public static final String GROUP_TASK_FINISH = BASE + "groupStudy/finish_task";
    public static final String GROUP_TASK_INFO = BASE + "groupStudy/task_info";
    public static final String GROUP_TASK_LIST = BASE + "groupStudy/task_list";
    public static final String GROUP_USER_REMOVE = BASE + "group/remove_user";
    public static final String GROUP_WEEK_TOP = BASE + "group/week_top";
    public static final String HOT_KEYWORDS = BASE + "search/hot_search";
    public static final String HTML5_URL = BASE + "basic/html5";
    public static final String MEMBER_STATUS_UPDATE = BASE + "groupMember/update_status";
    public static final String MEMBER_TYPE_UPDATE = BASE + "groupMember/update_type";
    public static final String MESSAGE_CLEAR = BASE + "messages/clear";
    public static final String MESSAGE_LIST = BASE + "messages/msglist";
    public static final String MOBILE_LOGIN = BASE + "user/login";
    public static final String MY_GROUP_LIST = BASE + "group/my_group_list";
    public static final String PASSWORD_CHANGE = BASE + "user/change_password";
    public static final String PASSWORD_RESET = BASE + "user/reset_password";
    public static final String PERSON_DAY_SHOW_COURSES = BASE + "group/person_day_shows";
    public static final String PRIVATE_VIDEO_INFO = BASE + "course/private_video";
    public static final String RECHARGE_ADVERT_LIST = BASE + "funds/recharge_adverts";
    public static final String RECHARGE_ORDER = BASE + "funds/orderInfo";
    public static final String RECHARGE_ORDER_CREATE = BASE + "funds/deposit";
    public static final String REGISTER = BASE + "user/register";
    public static final String SCHOOL_AREAS = BASE + "basic/school_areas";
    public static final String SHOW_PRAISE = BASE + "show/support";
    public static final String TOKEN_REFRESH = BASE + "user/refresh_token";
    public static final String UNPROGRESSED_MATTERS = BASE + "group/unprogressed_matters";
    public static final String USER_IMAGE_UPLOAD = BASE + "member/avatar";
    public static final String USER_INFO_UPDATE = BASE + "user/edit_member";
    public static final String USER_LIST = BASE + "member/list";
    public static final String USER_SEARCH = BASE + "search/search_user";
    public static final String VERIFY_CODE = BASE + "user/mobile_code";
    public static final String VIDEO_SEARCH = BASE + "search/video";
    public static final String WAITING_ITEM_REMOVE = BASE + "course/waiting_remove";
    public static final String WORDS_UPLOAD = BASE + "words/add";
}
