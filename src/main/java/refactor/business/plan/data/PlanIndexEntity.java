/*
 * Turns one learning-plan item from the plan list into display values. The item's type string
 * picks which nested bean (main course, album, dub folder, audio or words) each getter reads from,
 * and any type outside the five constants makes those getters return null or 0. The static mapper
 * wraps an item as a completed plan whose getters read the same instance live, and whose
 * getPlanIndexEntity marks that instance as completed. Day counts and rounded minutes are worked
 * out from num, the nested counters and the duration strings each time a getter is called.
 */
package refactor.business.plan.data;

import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.data.IKeep;
import com.fz.peiyin.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.business.plan.impl.HomeTabCommonCompletedPlan;
import refactor.business.plan.impl.HomeTabCommonPlan;

public class PlanIndexEntity implements IKeep, HomeTabCommonPlan, Serializable {

    public static final String type_main_course = "main_course";
    public static final String type_album = "album";
    public static final String type_user_collect = "user_collect";
    public static final String type_audio = "audio";
    public static final String type_words = "words";
    /**
     * Values for voiceFlag; the field itself starts at -1, which matches neither of these.
     */
    public static final int voiceFlag_on = 0;
    public static final int voiceFlag_off = 1;

    public String id;
    public String uid;
    public String type;//audio:音频课   words:单词  album:配音专辑  user_collect:配音文件夹  main_course:主线课
    public String tyid;
    /**
     * Daily amount set for the plan: getMediaState divides the remaining lessons by it for albums
     * and folders, divides remaining seconds by 60*num for audio, and getNormalSubTitle1 shows it
     * as minutes for audio. Zero is treated as 1 in the day counts.
     */
    public int num;
    public String certificate_id;
    public String certificate_number;
    public String certificate_title;
    public String certificate_create_time;
    public String certificate_is_display;
    public MainCourseBean main_course;//主线课信息
    public AudioBean audio;
    public AlbumBean album;
    public UserCollectBean user_collect;
    public WordsBean words;

    public boolean isHide;
    /**
     * Stays -1 until setVoiceFlag stores a value; voiceFlag() reports it only when the item has a
     * video URL.
     */
    public int voiceFlag = -1;
    public String today_finish;
    public int today_finish_second;
    public int total_finish_second;
    /**
     * Plain finished titles; the completed-plan wrapper copies them as tags for album items.
     */
    public List<String> finish_album;
    public List<FinishAlbumItem> finish_album_show;
    /**
     * Copied as the tags of a completed dub-folder item.
     */
    public List<String> finish_user_collect;
    public List<FinishAlbumItem> finish_user_collect_show;
    public String tag;

    public String add_num;
    public List<String> avatar_list;
    public int finish_num;

    /**
     * Set to true by the wrappers from mapper each time their getPlanIndexEntity is called, which
     * changes this shared instance.
     */
    public boolean isCompleted;

    /**
     * Looks up a string resource through CommonData, so the text follows the app's current
     * language.
     */
    private static String getString(int stringId) {
        return CommonData.getString(stringId);
    }

    /**
     * Builds a completed-plan view over data without copying it, so each getter reads data's
     * fields when called. Main-course items get their own simpler view; all other types share the
     * general one. Example: a words item whose words.learn_num is 30 and total_words_num is 100
     * gets the tag formatted from study_s_s_word with 30 and 100.
     */
    public static HomeTabCommonCompletedPlan mapper(PlanIndexEntity data) {
        if (type_main_course.equals(data.type)) {
            return new HomeTabCommonCompletedPlan() {
                // Built lazily on the first getCertificateDelegate call and then reused.
                CertificateDelegate certificateDelegate = null;

                // Always a single tag saying that today's main course is done.
                @Override
                public List<String> getTags() {
                    List<String> list = new ArrayList<>();
                    list.add("今日主线课已完成");
                    return list;
                }

                @Override
                public PlanIndexEntity getPlanIndexEntity() {
                    data.isCompleted = true;
                    return data;
                }

                @Override
                public String getTitle() {
                    return data.main_course.main_course_title;
                }

                @Override
                public String getType() {
                    return data.type;
                }

                @Override
                public String getTag() {
                    return null;
                }

                @Override
                public String getCover() {
                    return data.main_course.main_course_pic;
                }

                // A main-course item has no progress bar values, so both max and progress are 0.
                @Override
                public int getMax() {
                    return 0;
                }

                @Override
                public int getProgress() {
                    return 0;
                }

                @Override
                public String getSubTitle() {
                    return data.tyid;
                }

                @Override
                public CertificateDelegate getCertificateDelegate() {
                    // No delegate is built while certificate_id is empty, so callers get null
                    // until an id is present; once built, it stays even if the id later changes.
                    if (certificateDelegate == null && !TextUtils.isEmpty(data.certificate_id)) {
                        certificateDelegate = new CertificateDelegate() {
                            @Override
                            public String getName() {
                                // The name slot is filled from certificate_is_display and the
                                // description slot from certificate_number.
                                return data.certificate_is_display;
                            }

                            @Override
                            public String getDescription() {
                                return data.certificate_number;
                            }

                            @Override
                            public long getCreateTime() {
                                // The creation time must be a plain number string; anything that
                                // fails to parse is logged and gives 0.
                                try {
                                    return Long.parseLong(data.certificate_create_time);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return 0;
                            }

                            @Override
                            public String getId() {
                                return data.certificate_id;
                            }
                        };
                    }
                    return certificateDelegate;
                }
            };
        }
        // General view for album, folder, audio, words and any other type.
        return new HomeTabCommonCompletedPlan() {
            CertificateDelegate certificateDelegate = null;

            @Override
            public List<String> getTags() {
                List<String> list = new ArrayList<>();
                // Words show one formatted tag of new and review counts, albums and folders show
                // their finished titles, audio shows the lesson title, and any other type shows
                // the learn_today string.
                switch (data.type) {
                    case PlanIndexEntity.type_words:
                        String wordStudied = String.format(getString(R.string.new_words_s_words_review_words_s_word), data.words.learn_new_num, data.words.learn_review_num);
                        list.add(wordStudied);
                        break;
                    case PlanIndexEntity.type_album:
                        list.addAll(data.finish_album);
                        break;
                    case PlanIndexEntity.type_user_collect:
                        list.addAll(data.finish_user_collect);
                        break;
                    case PlanIndexEntity.type_audio:
                        list.add(data.audio.lesson_title);
                        break;
                    default:
                        list.add(getString(R.string.learn_today));
                        break;
                }
                return list;
            }

            @Override
            public String getTitle() {
                // Words and folders take the media title, audio takes the lesson title, and every
                // other type takes the normal title.
                if (PlanIndexEntity.type_words.equals(data.type) || PlanIndexEntity.type_user_collect.equals(data.type)) {
                    return data.getMediaTitle();
                } else if (PlanIndexEntity.type_audio.equals(data.type)) {
                    return data.audio.lesson_title;
                } else {
                    return data.getNormalTitle();
                }
            }

            @Override
            public String getType() {
                return data.type;
            }

            @Override
            public String getTag() {
                // Words show learned/total words, for example 30 of 100; every other type falls
                // back to getMediaState's days-left text.
                if (PlanIndexEntity.type_words.equals(data.getType())) {
                    return String.format(getString(R.string.study_s_s_word), data.words.learn_num, data.words.total_words_num);
                }
                return data.getMediaState();
            }

            @Override
            public String getCover() {
                // Words use the image field here, while getMediaCover would give video_pic for
                // words.
                if (PlanIndexEntity.type_words.equals(data.type)) {
                    return data.words.image;
                } else {
                    return data.getMediaCover();
                }
            }

            @Override
            public int getMax() {
                return data.getMax();
            }

            @Override
            public int getProgress() {
                return data.getProgress();
            }

            @Override
            public String getSubTitle() {
                return data.tyid;
            }

            @Override
            public PlanIndexEntity getPlanIndexEntity() {
                data.isCompleted = true;
                return data;
            }

            @Override
            public CertificateDelegate getCertificateDelegate() {
                if (certificateDelegate == null && !TextUtils.isEmpty(data.certificate_id)) {
                    certificateDelegate = new CertificateDelegate() {
                        @Override
                        public String getName() {
                            return data.certificate_is_display;
                        }

                        @Override
                        public String getDescription() {
                            return data.certificate_number;
                        }

                        @Override
                        public long getCreateTime() {
                            try {
                                return Long.parseLong(data.certificate_create_time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }

                        @Override
                        public String getId() {
                            return data.certificate_id;
                        }
                    };
                }
                return certificateDelegate;
            }
        };
    }

    /**
     * Large cover for the current type; null for any type outside the five constants.
     */
    @Override
    public String getMediaCover() {
        String poster = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                poster = album.course_pic;
                break;
            case PlanIndexEntity.type_user_collect:
                poster = user_collect.course_pic;
                break;
            case PlanIndexEntity.type_words:
                poster = words.video_pic;
                break;
            case PlanIndexEntity.type_audio:
                // Audio prefers the lesson picture and falls back to the audio picture when the
                // lesson one is empty.
                poster = TextUtils.isEmpty(audio.lesson_pic) ? audio.audio_pic : audio.lesson_pic;
                break;
            case PlanIndexEntity.type_main_course:
                poster = main_course.main_course_pic;
                break;
        }
        return poster;
    }

    @Override
    public String getMediaCoverSmall() {
        String poster = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                poster = album.album_pic;
                break;
            case PlanIndexEntity.type_user_collect:
                poster = user_collect.course_pic;
                break;
            case PlanIndexEntity.type_words:
                poster = words.image;
                break;
            case PlanIndexEntity.type_audio:
                poster = audio.audio_pic;
                break;
            case PlanIndexEntity.type_main_course:
                poster = main_course.main_course_pic;
                break;
        }
        return poster;
    }

    @Override
    public String getMediaState() {
        // leftDays stays 0 and state stays null for main course and unknown types.
        int leftDays = 0;
        String state = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                // Remaining lessons divided by the daily amount, rounded up: course_num 10,
                // learn_num 4, num 3 gives ceil(6/3) = 2 days; num 0 is read as 1. A result of 0
                // shows the finished_yxw string.
                leftDays = (int) Math.ceil(((album.course_num - album.learn_num) * 1.0) / Math.max(1, num));
                state = leftDays == 0 ? getString(R.string.finished_yxw) : String.format(getString(R.string.left_s_day), leftDays);
                break;
            case PlanIndexEntity.type_user_collect:
                leftDays = (int) Math.ceil(((user_collect.course_num - user_collect.learn_num) * 1.0) / Math.max(1, num));
                state = leftDays == 0 ? getString(R.string.finished_yxw) : String.format(getString(R.string.left_s_day), leftDays);
                break;
            case PlanIndexEntity.type_words:
                // Words show finished only when learn_num equals total_words_num exactly;
                // otherwise the learned/total text.
                if (words.learn_num == words.total_words_num) {
                    state = getString(R.string.finished_yxw);
                } else {
                    state = String.format(getString(R.string.study_s_s_word), words.learn_num, words.total_words_num);
                }
                break;
            case PlanIndexEntity.type_audio:
                // A duration of zero or less shows course_has_been_discontinued instead of a day
                // count.
                if (audio.audio_duration <= 0)
                    state = getString(R.string.course_has_been_discontinued);
                else {
                    // Remaining seconds over daily seconds, rounded up: duration 1800, finished
                    // 600, num 10 gives ceil(1200/600) = 2 days.
                    leftDays = (int) Math.ceil(((audio.audio_duration - total_finish_second) * 1.0) / (60 * Math.max(1, num)));
                    state = leftDays == 0 ? getString(R.string.finished_yxw) : String.format(getString(R.string.left_s_day), leftDays);
                }
                break;
        }
        return state;
    }

    @Override
    public String getLeaningCountStr() {
        // An empty or null add_num shows as "0".
        return String.format(getString(R.string.s_people_are_learning), TextUtils.isEmpty(add_num) ? "0" : add_num);
    }

    @Override
    public List<String> getLearningAvatars() {
        if (FZUtils.isNotEmpty(avatar_list)) {
            // At most the first three avatars, as a subList view backed by avatar_list; when the
            // list check fails the result is null.
            return avatar_list.subList(0, Math.min(3, avatar_list.size()));
        }
        return null;
    }

    @Override
    public int getMax() {
        int max = 0;
        switch (type) {
            case PlanIndexEntity.type_album:
                max = album.course_num;
                break;
            case PlanIndexEntity.type_user_collect:
                max = user_collect.course_num;
                break;
            case PlanIndexEntity.type_words:
                max = words.total_words_num;
                break;
            case PlanIndexEntity.type_audio:
                // Taking the larger value keeps max at least equal to getProgress's
                // total_finish_second even after listening runs past the duration.
                max = Math.max(total_finish_second, audio.audio_duration);
                break;
        }
        return max;
    }

    /**
     * Paired with getMax for progress bars; main course and unknown types give 0 for both.
     */
    @Override
    public int getProgress() {
        int progress = 0;
        switch (type) {
            case PlanIndexEntity.type_album:
                progress = album.learn_num;
                break;
            case PlanIndexEntity.type_user_collect:
                progress = user_collect.learn_num;
                break;
            case PlanIndexEntity.type_words:
                // Once every word is learned, progress switches to the mastered count, so the bar
                // can drop from full to all_has_grasp.
                progress = words.learn_num == words.total_words_num ? words.all_has_grasp : words.learn_num;
                break;
            case PlanIndexEntity.type_audio:
                progress = total_finish_second;
                break;
        }
        return progress;
    }

    /**
     * Titles shown for the media itself; for albums this is the course title, unlike
     * getNormalTitle's album title.
     */
    @Override
    public String getMediaTitle() {
        String title = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                title = album.course_title;
                break;
            case PlanIndexEntity.type_user_collect:
                title = user_collect.collect_title;
                break;
            case PlanIndexEntity.type_audio:
                title = audio.audio_title;
                break;
            case PlanIndexEntity.type_words:
                title = words.title;
                break;
            case PlanIndexEntity.type_main_course:
                title = main_course.main_course_title;
                break;
        }
        return title;
    }

    /**
     * Category label for the current type, null for unknown types.
     */
    @Override
    public String getMediaTag() {
        String tag = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                tag = getString(R.string.course_album);
                break;
            case PlanIndexEntity.type_user_collect:
                tag = getString(R.string.dub_folder);
                break;
            case PlanIndexEntity.type_words:
                tag = getString(R.string.memorize_words);
                break;
            case PlanIndexEntity.type_audio:
                tag = getString(R.string.audio);
                break;
            case PlanIndexEntity.type_main_course:
                tag = getString(R.string.text_lesson);
                break;
        }
        return tag;
    }

    @Override
    public String getNormalTitle() {
        String title = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                title = album.album_title;
                break;
            case PlanIndexEntity.type_user_collect:
                title = user_collect.course_title;
                break;
            case PlanIndexEntity.type_audio:
                title = audio.lesson_title;
                break;
            case PlanIndexEntity.type_words:
                // Words still to do today, summed over review and new words: total_review_num 20,
                // learn_review_num 5, day_num 10, learn_new_num 4 gives 15 + 6 = 21.
                title = String.format(getString(R.string.today_to_learn_s_word), words.total_review_num - words.learn_review_num + words.day_num - words.learn_new_num);
                break;
            case PlanIndexEntity.type_main_course:
                title = main_course.main_course_title;
                break;
        }
        return title;
    }


    /**
     * Any unparsable value, including null or empty, is logged and counts as 0.
     */
    private static int getInt(String duration) {
        try {
            return Integer.parseInt(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * First subtitle line: sentence count for albums and folders, new words done of the daily
     * target for words, planned minutes for audio; null otherwise.
     */
    public String getNormalSubTitle1() {
        String subTitle = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                subTitle = String.format(getString(R.string.s_sentence), album.subtitle_num);
                break;
            case PlanIndexEntity.type_user_collect:
                subTitle = String.format(getString(R.string.s_sentence), user_collect.subtitle_num);
                break;
            case PlanIndexEntity.type_words:
                subTitle = String.format(getString(R.string.new_words_ss_words), words.learn_new_num, words.day_num);
                break;
            case PlanIndexEntity.type_audio:
                subTitle = String.format(getString(R.string.s_minutes), num);
                break;
        }
        return subTitle;
    }

    /**
     * Second subtitle line: estimated minutes for albums and folders, reviews done of total for
     * words, and today's whole minutes for audio.
     */
    public String getNormalSubTitle2() {
        String subTitle = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                //估时
                int minutes = album.courseDurationInt() / 60;
                // Rounds seconds up to whole minutes: course_duration "50" becomes 200 seconds,
                // 200/60 = 3 with 20 left over, so 4 minutes. The minutes variable declared in the
                // album case is reused by the folder case below.
                minutes += album.courseDurationInt() % 60 == 0 ? 0 : 1;
                subTitle = String.format(getString(R.string.estimated_s_minutes), minutes);
                break;
            case PlanIndexEntity.type_user_collect:
                minutes = user_collect.courseDurationInt() / 60;
                minutes += user_collect.courseDurationInt() % 60 == 0 ? 0 : 1;
                subTitle = String.format(getString(R.string.estimated_s_minutes), minutes);
                break;
            case PlanIndexEntity.type_words:
                subTitle = String.format(getString(R.string.review_words_ss_words), words.learn_review_num, words.total_review_num);
                break;
            case PlanIndexEntity.type_audio:
                // Integer division drops partial minutes, so 119 seconds shows as 1 minute.
                int todayMinutes = today_finish_second / 60;
                subTitle = String.format(getString(R.string.learn_s_minutes), todayMinutes);
                break;

        }
        return subTitle;
    }

    @Override
    public String getPlanId() {
        return id;
    }

    @Override
    public PlanIndexEntity getPlanIndexEntity() {
        return this;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getVideoUrl() {
        // Only albums, folders and words have a video URL; audio and main course give null, which
        // turns voiceFlag() off.
        String url = null;
        switch (type) {
            case PlanIndexEntity.type_album:
                url = album.course_video;
                break;
            case PlanIndexEntity.type_user_collect:
                url = user_collect.course_video;
                break;
            case PlanIndexEntity.type_words:
                url = words.video_url;
                break;
        }
        return url;
    }

    @Override
    public boolean isAudioPlaying() {
        // Only audio items can report playing; every other type gives false.
        if (type_audio.equals(type))
            return audio.isPlaying;
        return false;
    }

    @Override
    public boolean isHide() {
        return isHide;
    }

    @Override
    public void setVoiceFlag(int value) {
        voiceFlag = value;
    }

    @Override
    public int voiceFlag() {
        // Returns -1 for items with no video URL, whatever value was stored.
        if (!TextUtils.isEmpty(getVideoUrl()))
            return voiceFlag;
        else return -1;
    }

    public static class FinishAlbumItem implements IKeep {
        public String title;//	String	专辑标题
        public String course_id;//	String	课时ID
        public int show_id;//	Int	当前课时id
    }

    public static class MainCourseBean implements IKeep {
        public String main_course_id;
        public String main_course_title;
        public String main_course_pic;
        public PlanIndexEntity planIndexEntity;
        public boolean isHide;
    }

    public static class AlbumBean implements IKeep {
        public String album_title;
        public String album_pic;
        public String course_id;
        public String course_title;
        public int course_num;
        public String course_duration;    // 课时时长，学习时长按 course_duration*4 计算
        public String course_video;
        public String course_pic;
        public String course_words;
        public String subtitle_num;//true   string 课时字幕条数    相当于课时包含的句子的数量
        public int learn_num;//进度

        /**
         * Parsed course_duration times four, as the field's note describes; an unparsable value
         * gives 0.
         */
        public int courseDurationInt() {
            return getInt(course_duration) * 4;
        }
    }

    public static class UserCollectBean implements IKeep {
        public String collect_title;
        public String course_title;
        public String course_id;
        public int course_num;
        public String course_duration;    // 课时时长，学习时长按 course_duration*4 计算
        public String course_video;
        public String course_pic;
        public String course_words;
        public String subtitle_num;//true   string 课时字幕条数    相当于课时包含的句子的数量
        public int learn_num;//进度

        /**
         * Same rule as the album bean: parsed course_duration times four, 0 when it cannot be
         * parsed.
         */
        public int courseDurationInt() {
            return getInt(course_duration) * 4;
        }
    }

    public static class AudioBean implements IKeep {
        public String lesson_id;
        public String audio_title;
        public String lesson_title;
        public String audio_pic;
        public String lesson_pic;
        public int audio_duration;
        public boolean isPlaying;//Boolean	当前课时是否正在播放，true：当前课时正在播放中，false：课时未播放。可选
    }

    public static class WordsBean implements IKeep {
        public int learn_new_num;
        public int learn_review_num;
        public int total_words_num;//总词汇量
        public int learn_num;//学习进度
        public int not_learn_num;
        public String title;
        public String video_pic;
        public String image;
        public int total_review_num;
        public String dif_level;
        public int day_num;
        public int now_time;//当前时间戳;
        public String user_review_exercise_type;
        public String video_url;
        public List<ReviewExerciseTypeBean> review_exercise_type;
        public int all_has_grasp;//已掌握单词
        public int all_has_learn;//已经过学习单词
        public int all_not_learn;//未学习单词
        public int day_plan_num;//日计划记忆单词数
        public int surplus_days;//预计剩余天数
        public int group_num;//已完成组数
        public String share_pic;
        public String share_cn;
        public String share_en;
        public int study_days;//学习天数
        public int study_seconds;//学习时长

        public static class ReviewExerciseTypeBean implements IKeep {
            public String title;//类型名称
            public int value;//值
            public String type;
        }

    }
}
