/*
 * Holds the submit_game data as one DataBean of flat values and five nested info beans, all
 * private and read through getters only. GameInfoBean holds whether the answer was right;
 * force_video, pop_lucky and finish_game are flags that sit beside the lucky and finish reward
 * beans, each with its fund and cash. UserLevelInfoBean carries a level and schedule, and
 * CashExtractUpInfoBean the new withdraw rate. Object fields stay null and numbers 0 unless set.
 */
package com.dalnora.pack.fragment.video.entity;

/**
 * The /game/submit_game response: whether the answer was right, the new score and the rewards
 * and dialogs that follow it.
 */
public class SubmitAnswerEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GameInfoBean game_info;
        private int game_score;
        private double question_reward;
        private int show_video_count;
        /**
         * Boolean flags like this one read false unless set.
         */
        private boolean force_video;
        private boolean pop_lucky;
        private boolean finish_game;
        private LuckyRewardInfoBean lucky_reward_info;
        private FinishRewardInfoBean finish_reward_info;
        private UserLevelInfoBean user_level_info;
        private CashExtractUpInfoBean cash_extract_up_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public int getGame_score() {
            return game_score;
        }

        public double getQuestion_reward() {
            return question_reward;
        }

        public int getShow_video_count() {
            return show_video_count;
        }

        public boolean getForce_video() {
            return force_video;
        }

        public boolean getPop_lucky() {
            return pop_lucky;
        }

        public boolean getFinish_game() {
            return finish_game;
        }

        public LuckyRewardInfoBean getLucky_reward_info() {
            return lucky_reward_info;
        }

        public FinishRewardInfoBean getFinish_reward_info() {
            return finish_reward_info;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public static class GameInfoBean {
            private boolean is_right;

            /**
             * Named like the field, without a get or is prefix, unlike the other getters here.
             */
            public boolean is_right() {
                return is_right;
            }
        }

        public static class LuckyRewardInfoBean {
            private double fund;
            private double cash;

            public double getFund() {
                return fund;
            }

            public double getCash() {
                return cash;
            }
        }

        public static class FinishRewardInfoBean {
            private double fund;
            private double cash;
            /**
             * The extra fund offered for a video; DialogUtils.showRewardDialog writes its line
             * only when adFund is above 0, so 0 leaves the layout's own text.
             */
            private double ad_fund;

            public double getFund() {
                return fund;
            }

            public double getCash() {
                return cash;
            }

            public double getAd_fund() {
                return ad_fund;
            }
        }

        public static class UserLevelInfoBean {
            private int level;
            private double schedule;

            public int getLevel() {
                return level;
            }

            public double getSchedule() {
                return schedule;
            }
        }

        public static class CashExtractUpInfoBean {
            /**
             * A fraction: showCashExtractUpDialog shows Math.round(new_rate * 100) followed by %,
             * so 0.35 shows as 35% and 0.4 as 40%.
             */
            private double new_rate;

            public double getNew_rate() {
                return new_rate;
            }
        }
    }
}
