/*
 * Holds a book's reading data: the book has a catalogue of entries and a list of pages, and each
 * page holds tracks. A track ties a rectangle on the page to a span of audio and its text; the
 * rectangle edges are fractions of the page size. Page images and track audio resolve to a local
 * file path when that file exists and to the remote URL otherwise. Track times are stored in
 * seconds and turned into milliseconds on read.
 */
package refactor.business.learn.collation.collationDetail;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class FZCollationData implements FZBean {
    /**
     * Root of the parsed data; FZCollationDetailFragment reads it as getCollationData().book when
     * it opens the reader.
     */
    public BookBean book;

    /**
     * Serializable, unlike its wrapper, so the book can be passed inside an Intent.
     */
    public static class BookBean implements FZBean, Serializable {
        public String book_id;

        public String name;
        public String update_time;
        public String dif_volume;//不同册数  册
        public List<CatalogueBean> catalogue;
        public List<PageBean> page;

        public static class CatalogueBean implements FZBean, Serializable {
            public String catalogue_id;//主键
            public String title;//章节标题
            public String page_id;//页主键
            public String page;//第几页
            public String mp3url;//音频链接
            public String mp3name;//音频名称
            public String duration;//音频时长
            public String clickread;//是否可以点读
            public String unit;//所属第几单元
            public String unit_id;//所属单元主键
        }

        public static class PageBean implements FZBean, Serializable {
            public String page_id;//主键
            public String catalogue_id;//目录主键
            public String page_name;//图片下载在本地的路径
            public String page_url;//图片链接
            public List<TrackBean> track;

            public static class TrackBean implements FZBean, Serializable {
                public String track_id;//主键
                public float track_austart;//音频开始时间  单位 秒
                public float track_auend;//音频结束时间  单位 秒
                public String track_txt;//文本内容
                public String track_genre;
                public String track_sort;//排序
                public String page_id;//页主键
                public String catalogue_id;//目录主键

                public String mp3url;//音频链接
                public String mp3name;//音频下载在本地的路径
                public double track_left;//x轴区域占比
                public double track_top;//y轴区域占比
                public double track_right;//x轴区域占比
                public double track_bottom;//y轴区域占比

                /**
                 * Prefers the local file at mp3name and falls back to mp3url; mp3name must not be
                 * null, since the File constructor rejects a null path.
                 */
                public String getAudioUrl() {
                    if (new File(mp3name).exists()) {
                        return mp3name;
                    } else {
                        return mp3url;
                    }
                }

                /**
                 * Truncates to whole milliseconds and then starts 100 ms early, e.g. 2.5 s gives
                 * 2500 - 100 = 2400; a start of 0 s gives -100.
                 */
                public int getAudioStart() {
                    return (int) (track_austart * 1000) - 100;
                }

                /**
                 * No offset is applied here, so 3.25 s gives 3250.
                 */
                public int getAudioEnd() {
                    return (int) (track_auend * 1000);
                }
            }

            /**
             * Same local-first rule as getAudioUrl: page_name if that file exists, else page_url;
             * page_name must not be null.
             */
            public String getPagePic() {
                if (new File(page_name).exists()) {
                    return page_name;
                } else {
                    return page_url;
                }
            }

        }
    }
}
