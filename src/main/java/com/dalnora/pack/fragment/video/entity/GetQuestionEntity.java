/*
 * Holds the get_question data as a tree read only through getters. data holds dialog_info, with
 * the forced video flag, and game_info, with the correct count, the question id and two question
 * beans. this_question carries its subject, clip URL, cover URL and game_data, which holds the
 * question text and its answer list. next_question carries only a cover and a clip URL. Each
 * object field stays null unless set, so a caller walks down the chain checking each step.
 */
package com.dalnora.pack.fragment.video.entity;

import java.util.List;

/**
 * The /game/get_question response: the current question with its clip and two answers, and the
 * next question's clip to preload.
 */
public class GetQuestionEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DialogInfoBean dialog_info;
        private GameInfoBean game_info;

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public static class DialogInfoBean {
            /**
             * A boolean field, so it reads false unless set.
             */
            private boolean show_force_video;

            public boolean getShow_force_video() {
                return show_force_video;
            }
        }

        public static class GameInfoBean {
            /**
             * An int field, so it reads 0 unless set.
             */
            private int total_correct;
            private String question_id;
            private ThisQuestionBean this_question;
            private NextQuestionBean next_question;

            public int getTotal_correct() {
                return total_correct;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public NextQuestionBean getNext_question() {
                return next_question;
            }

            public static class ThisQuestionBean {
                private String subject_id;
                private String play_url;
                private String cover_url;
                private GameDataBean game_data;

                public String getSubject_id() {
                    return subject_id;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public static class GameDataBean {
                    private String question;
                    /**
                     * Null unless set; callers check it before iterating or indexing the answers.
                     */
                    private List<AnswerBean> answer;

                    public String getQuestion() {
                        return question;
                    }

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public static class AnswerBean {
                        private String answer_name;
                        /**
                         * An int here, while SubmitAnswerEntity's GameInfoBean holds is_right as a
                         * boolean, so the two must be read differently.
                         */
                        private int is_right;

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }
                    }
                }
            }

            /**
             * Carries no question text or answers, only the two URLs; the next question's content
             * is not part of this response.
             */
            public static class NextQuestionBean {
                private String cover_url;
                private String play_url;

                public String getCover_url() {
                    return cover_url;
                }

                public String getPlay_url() {
                    return play_url;
                }
            }
        }
    }
}
