/*
 * Holds the /game/config body as nested beans: the top level wraps data, and DataBean carries the
 * verse clip bean and the lucky cooldown. Callers reach them only through getData() and the
 * DataBean getters. The clip bean has setters but no getters, so its five URLs can be replaced but
 * not read back through this class.
 */
package com.dalnora.pack.fragment.video.entity;

/**
 * The /game/config response: the verse clip URLs and the lucky reward cooldown.
 */
public class GameConfigEntity {
    /**
     * Stays null unless set, so getData() can return null and callers check it before reading
     * further.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null unless set, like every object field in these beans.
         */
        private VerseStaticInfoBean verse_static_info;
        private int lucky_cd_ts;

        public VerseStaticInfoBean getVerse_static_info() {
            return verse_static_info;
        }

        public int getLucky_cd_ts() {
            return lucky_cd_ts;
        }

        public static class VerseStaticInfoBean {
            private String verse_wait;
            private String verse_right;
            private String verse_fail;
            private String verse_relive;
            private String verse_double;

            public void setVerse_wait(String verse_wait) {
                this.verse_wait = verse_wait;
            }

            public void setVerse_right(String verse_right) {
                this.verse_right = verse_right;
            }

            public void setVerse_fail(String verse_fail) {
                this.verse_fail = verse_fail;
            }

            public void setVerse_relive(String verse_relive) {
                this.verse_relive = verse_relive;
            }

            public void setVerse_double(String verse_double) {
                this.verse_double = verse_double;
            }
        }
    }
}
